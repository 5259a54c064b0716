package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array

class ArrayPair {
    val first: Array<Any>
    val second: Array<Any>

    constructor(first: Array<Any>, second: Array<Any>) {
        this.first = first.sref()
        this.second = second.sref()
    }

    /**
     * Two pairs are equal when both arrays match element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ArrayPair) {
            return false
        }
        return first == other.first && second == other.second
    }
}
