/*
 * Holds two arrays taken through sref() from the constructor's taker and receiver arguments; two
 * pairs are equal when both arrays match.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array

class ArrayPair<T> {
    val first: Array<T>
    val second: Array<T>

    constructor(taker: Array<T>, receiver: Array<T>) {
        this.first = taker.sref()
        this.second = receiver.sref()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ArrayPair<*>) {
            return false
        }
        return first == other.first && second == other.second
    }
}
