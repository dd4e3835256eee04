/*
 * Declares a final FlowCollector implementation that defines no fields or methods.
 */
package app.flow;

public final class NullSubscriber implements FlowCollector {
}
