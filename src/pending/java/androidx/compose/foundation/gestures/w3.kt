package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class w3(@JvmField val a_2: i4, @JvmField var b: Boolean) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Nothing is consumed while b is false or while a_2.a_2.a() holds.
        if (!b || a_2.a_2.a()) {
            return Offset.Zero
        }
        val x = a_2.g(available)
        return a_2.h(a_2.d(a_2.a_2.e(a_2.d(x))))
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!b) {
            return Velocity.Zero
        }
        // When a_2.i is set, all available velocity is reported as consumed.
        val velocityLeft: Velocity = if (a_2.i) {
            Velocity.Zero
        } else {
            a_2.a(available)
        }
        // Returns the consumed part. For example, available 500 with 200 left over gives 300.
        return available - velocityLeft
    }
}
