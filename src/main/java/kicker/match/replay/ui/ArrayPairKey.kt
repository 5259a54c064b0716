/*
 * Pairs two arrays into one key; two keys are equal only when both their first and second arrays
 * compare equal with ==.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.sref

/// Schlüssel aus zwei Arrays; gleich, wenn beide Arrays übereinstimmen.
internal class ArrayPairKey(first: Array<*>, second: Array<*>) {
    val first: Array<*> = first.sref()
    val second: Array<*> = second.sref()

    override fun equals(other: Any?): Boolean {
        if (other !is ArrayPairKey) {
            return false
        }
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }
}
