@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class w3(@JvmField val a_2: ScrollingLogic, @JvmField var b: Boolean) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Nothing is consumed while b is false or while a_2.scrollableState.isScrollInProgress holds.
        if (!b || a_2.scrollableState.isScrollInProgress) {
            return Offset.Zero
        }
        val x = with(a_2) { available.toFloat() }
        return with(a_2) { scrollableState.dispatchRawDelta(x.reverseIfNeeded()).reverseIfNeeded().toOffset() }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!b) {
            return Velocity.Zero
        }
        // When a_2.isFlinging is set, all available velocity is reported as consumed.
        val velocityLeft: Velocity = if (a_2.isFlinging) {
            Velocity.Zero
        } else {
            a_2.doFlingAnimation(available)
        }
        // Returns the consumed part. For example, available 500 with 200 left over gives 300.
        return available - velocityLeft
    }
}
