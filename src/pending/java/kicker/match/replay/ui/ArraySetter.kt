package kicker.match.replay.ui

import skip.lib.Array

// Writes an updated array back into the owner: kind 0 sets `values`, any other kind `rects`.
internal class ArraySetter(val owner: DrawBatch, val kind: Int): (Any?) -> Unit {
    override fun invoke(values: Any?) {
        // A value that is not an Array throws here.
        val values = values as Array<Any?>
        when (kind) {
            0 -> {
                owner.values = values
            }
            else -> {
                owner.rects = values
            }
        }
    }
}
