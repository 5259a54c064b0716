/*
 * h is a suspending one-argument function object with three modes. Mode 0 runs g for an i state
 * and offset inside that state's mutate call at default priority. Mode 1 settles a t7 sheet's
 * draggable on an anchor, using offset as the fling velocity. Any other mode performs a semantics
 * scroll-by-offset action on a scroll-capture callback and returns the vertical amount that the
 * action reports.
 */
package androidx.compose.material.pullrefresh

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.t7
import androidx.compose.ui.semantics.m
import androidx.compose.ui.semantics.v

class h(private val target: Any?, private val offset: Float, private val mode: Int) : suspend (Any?) -> Any? {

    /**
     * Fixes mode 2 with an offset of 0, which that branch never reads. Its scroll delta comes from
     * the invoke argument.
     */
    constructor(callback: androidx.compose.ui.scrollcapture.c) : this(callback, 0.0f, 2)

    override suspend fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val state = target as i
                state.i.mutate(MutatePriority.Default, g(state, offset, null))
                return Unit
            }
            1 -> {
                val sheetState = target as t7
                val velocity = offset
                val draggable = sheetState.d
                val current = draggable.g.value
                // c computes a candidate anchor from f(), the velocity and the current value.
                val proposed = draggable.c(draggable.f(), velocity, current)
                // settle on the proposed anchor only if it is accepted, else stay on the current one
                if (draggable.d.invoke(proposed)) {
                    draggable.b(proposed, MutatePriority.Default, androidx.compose.material3.internal.g(draggable, velocity, null))
                } else {
                    draggable.b(current, MutatePriority.Default, androidx.compose.material3.internal.g(draggable, velocity, null))
                }
                return Unit
            }
            else -> {
                val callback = target as androidx.compose.ui.scrollcapture.c
                // The argument can be any Number. For example, Int 5 becomes 5.0f.
                val delta = (arg as Number).toFloat()
                // checkNotNull throws IllegalStateException when the semantics configuration lacks
                // the action under m.e.
                val scrollByOffset = checkNotNull(
                    callback.a.d.a.g(m.e) as (suspend (androidx.compose.ui.geometry.b) -> androidx.compose.ui.geometry.b)?
                )
                callback.a.d.p(v.w)
                // x = 0 in the high 32 bits, y = delta in the low 32 bits
                val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
                val result = scrollByOffset(androidx.compose.ui.geometry.b(packed))
                // Reads back only the low 32 bits as a Float, which is the y component. For
                // example, a result with y 12.5f and any x returns 12.5f.
                return Float.fromBits((result.a and 0xffffffffL).toInt())
            }
        }
    }
}
