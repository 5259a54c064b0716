/*
 * Transforms each upstream value before handing it to the wrapped downstream collector, with the
 * transformation fixed by the index given at construction. Some branches map values (folding
 * features, UTF-8 text, filtered maps), some drop values, and branch 1 can throw instead. All
 * casts are unchecked, so a value of the wrong type fails at its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material3.adaptive

import androidx.datastore.core.c
import androidx.datastore.core.i0
import androidx.datastore.core.k0
import androidx.datastore.core.p0
import androidx.datastore.core.q0
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo

import io.livekit.android.room.track.c0
import io.livekit.android.room.track.f0
import io.livekit.android.room.track.x
import io.livekit.android.room.track.y

import kotlinx.coroutines.flow.FlowCollector

import skip.ui.vc

// Maps or filters each value for the downstream collector; the kind of mapping is picked by index.
class IndexedFlowCollector(val downstream: FlowCollector<Any?>, val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                downstream.emit((value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>())
            }
            1 -> {
                // A k0 rethrows its b, a c emits its b, i0 and q0 raise IllegalStateException
                // through error, and any other value calls vc.d() and emits nothing.
                val p = value as p0
                when (p) {
                    is k0 ->
                        throw p.b
                    is c ->
                        downstream.emit(p.b)
                    is i0, is q0 ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else ->
                        vc.d()
                }
            }
            2 -> {
                // Only false passes, so upstream false, true, false reaches downstream as false,
                // false.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            3 -> {
                downstream.emit(value)
            }
            4 -> {
                downstream.emit(String(value as ByteArray, Charsets.UTF_8))
            }
            5 -> {
                val pair = value as Pair<Boolean, c0?>
                // (false, x) with x non-null gives true, while (true, x) or (false, null) gives
                // false.
                downstream.emit(!pair.first && pair.second != null)
            }
            6 -> {
                downstream.emit((value as Map<Any?, Any?>).filterValues { (it as f0).d == x.AUDIO })
            }
            7 -> {
                downstream.emit((value as Map<Any?, Any?>).filterValues { (it as f0).d == x.VIDEO })
            }
            8 -> {
                // Downstream gets a pair of two nulls instead of null when no entry matches;
                // branches 9 and 10 do the same for CAMERA and SCREEN_SHARE.
                downstream.emit((value as List<Pair<f0, *>>).firstOrNull { (it.first.g == y.MICROPHONE) } ?: kotlin.Pair<Nothing?, Nothing?>(null, null))
            }
            9 -> {
                downstream.emit((value as List<Pair<f0, *>>).firstOrNull { (it.first.g == y.CAMERA) } ?: kotlin.Pair<Nothing?, Nothing?>(null, null))
            }
            10 -> {
                downstream.emit((value as List<Pair<f0, *>>).firstOrNull { (it.first.g == y.SCREEN_SHARE) } ?: kotlin.Pair<Nothing?, Nothing?>(null, null))
            }
            11 -> {
                // true becomes Unit, false becomes null
                downstream.emit(if (value as Boolean) Unit else null)
            }
            else -> {
                // Null values are dropped, and every other value passes unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
        }
    }
}
