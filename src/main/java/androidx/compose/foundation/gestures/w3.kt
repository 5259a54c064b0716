/*
 * Acts as a nested scroll parent for a scrollable. After a child scrolls, leftover delta goes to
 * scrollingLogic's state; after a child flings, leftover velocity drives scrollingLogic's fling
 * animation. The mutable enabled flag turns both paths off, and they then consume nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class w3(@JvmField val scrollingLogic: ScrollingLogic, @JvmField var enabled: Boolean) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Nothing is consumed while enabled is false or while scrollingLogic.scrollableState.isScrollInProgress holds.
        if (!enabled || scrollingLogic.scrollableState.isScrollInProgress) {
            return Offset.Zero
        }
        val x = with(scrollingLogic) { available.toFloat() }
        // The delta passes through reverseIfNeeded before dispatch and the consumed amount passes
        // through it again, so the result is in the caller's direction.
        return with(scrollingLogic) { scrollableState.dispatchRawDelta(x.reverseIfNeeded()).reverseIfNeeded().toOffset() }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) {
            return Velocity.Zero
        }
        // When scrollingLogic.isFlinging is set, all available velocity is reported as consumed.
        val velocityLeft: Velocity = if (scrollingLogic.isFlinging) {
            Velocity.Zero
        } else {
            scrollingLogic.doFlingAnimation(available)
        }
        // Consumed velocity is the part doFlingAnimation did not leave over: available 1000 with
        // 200 left reports 800.
        return available - velocityLeft
    }
}
