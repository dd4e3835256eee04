/*
 * Declares a final FlowCollector implementation that adds no members of its own.
 */
package app.flow;

public final class IdleSubscriber implements FlowCollector {
}
