/*
 * Holds an integer array with three integer bounds named start, end and limit, and defines
 * equality by value across those four fields, so two separately built instances with matching
 * contents compare equal.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.sref

class ContractTerms {
    internal val entries: Array<Int>
    internal val start: Int
    internal val end: Int
    internal val limit: Int

    constructor(entries: Array<Int>, start: Int, end: Int, limit: Int) {
        // Keep a value-semantics copy of the array.
        this.entries = entries.sref()
        this.start = start
        this.end = end
        this.limit = limit
    }

    /**
     * Returns false for null or any non-ContractTerms object, then requires the arrays and all
     * three integers to match; any single differing field makes the result false.
     */
    override fun equals(other: Any?): Boolean {
        val rhs = other as? ContractTerms ?: return false
        return this.entries == rhs.entries &&
        this.start == rhs.start &&
        this.end == rhs.end &&
        this.limit == rhs.limit
    }

    companion object {
    }
}
