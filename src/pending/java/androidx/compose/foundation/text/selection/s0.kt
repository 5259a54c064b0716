/*
 * Picks one step on the y0 by kind: 0 clears B, 2 passes B to d, 1 calls f, and any other kind
 * calls p.
 */
package androidx.compose.foundation.text.selection

class s0(val manager: y0, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                manager.B = false
            }
            1 -> {
                manager.f()
            }
            2 -> {
                manager.d(manager.B)
            }
            else -> {
                manager.p()
            }
        }
    }
}
