/*
 * A context element carrying one string, which the no-argument constructor fixes, and keyed by the
 * shared companion instance c. Equality and hashing use only that string, so any two instances
 * compare equal.
 */
package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement

// Coroutine name element with a fixed name.
class z: AbstractCoroutineContextElement {
    companion object {
        @JvmField
        val c = x()
    }

    @JvmField
    val b: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is z) return false
        if (b != other.b) return false
        return true
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }

    override fun toString(): String {
        return "CoroutineName($b)"
    }

    /**
     * Every instance gets the same key c and the same name.
     */
    constructor(): super(c) {
        this.b = "Room Invalidation Tracker Refresh"
    }
}
