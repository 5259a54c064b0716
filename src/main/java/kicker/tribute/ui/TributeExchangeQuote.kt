/*
 * Holds one quote's fixed values, and its id simply returns uuid, so a quote's identity for
 * Identifiable follows its uuid alone.
 */
package kicker.tribute.ui

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.sref

internal class TributeExchangeQuote(
    val uuid: UUID,
    val name: String,
    val rank: Int,
    val goals: Int,
    val turn: Int,
    entries: Array<*>,
    val points: Int
) : Identifiable<UUID> {
    /**
     * The entries array is kept through sref() rather than stored as passed in.
     */
    val entries: Array<*> = entries.sref()

    override val id: UUID
        get() = uuid

    companion object
}
