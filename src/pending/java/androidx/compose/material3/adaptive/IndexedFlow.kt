/*
 * Collects a stored source in a way chosen by index. Indexes 0 to 2 cast the source to a flow type
 * and collect it through an IndexedFlowCollector, whose own index picks how each value is mapped.
 * Index 3 emits the source itself as its one value. Any other index runs the source as a suspend
 * block that writes into a SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material3.adaptive

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.r

class IndexedFlow(val source: Any?, val index: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>): Unit {
        when (index) {
            0 -> (source as Flow<Any?>).collect(IndexedFlowCollector(collector, 0))
            1 -> (source as r<Any?>).collect(IndexedFlowCollector(collector, 1))
            // Source index 2 pairs with collector index 4, so each element must be a ByteArray and
            // reaches downstream decoded as UTF-8 text.
            2 -> (source as kotlinx.coroutines.flow.d<Any?>).collect(IndexedFlowCollector(collector, 4))
            3 -> {
                collector.emit(source)
            }
            else -> {
                // Runs the flow block through a SafeCollector and always releases it afterwards
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
