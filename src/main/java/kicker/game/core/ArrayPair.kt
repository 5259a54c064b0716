/*
 * Holds two arrays side by side, each passed through sref() when the pair is built.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.sref

class ArrayPair {
    val first: Array<*>
    val second: Array<*>

    constructor(first: Array<*>, second: Array<*>) {
        this.first = first.sref()
        this.second = second.sref()
    }

    companion object {
    }
}
