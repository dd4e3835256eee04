package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

public class h_2(
    @JvmField public val b: ProducerScope<Any?>,
    @JvmField public val a: Int,
) : FlowCollector<Any?> {
    // Kinds 1 and 2 replace null values with the flow's null marker before sending.
    override suspend fun emit(value: Any?): Unit = when (a) {
        // Kind 0 sends nulls unchanged. send suspends while the channel cannot take the value.
        0 -> b.send(value)
        1 -> b.send(value ?: of.c_2.b)
        else -> b.send(value ?: of.c_2.b)
    }
}
