/*
 * Describes one save entry, identified by its string id through Identifiable.
 */
package kicker.game.core

import skip.foundation.Date
import skip.lib.Identifiable
import skip.lib.sref

/** Save metadata. */
class SaveMetadata(
    override val id: String,
    val title: String,
    date: Date,
    val finished: Boolean,
    val version: Int,
    val notes: String?,
    val playerName: String?,
    val teamName: String?,
    val slot: Int?,
) : Identifiable<String> {
    /**
     * The constructor's date is kept only as savedAt, passed through sref().
     */
    val savedAt: Date = date.sref()

    companion object
}
