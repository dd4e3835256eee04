/*
 * Extends FragmentAccess with fetching the fully drawn reporter and triggering a report.
 */
package ui.fragment.host;

import ui.report.FullyDrawnReporterBase;

public interface FragmentHost extends FragmentAccess {
    FullyDrawnReporterBase getFullyDrawnReporter();
    void reportFullyDrawn();
}
