/*
 * Immutable snapshot of one league lobby's metadata, kept as passed in except that the dates and
 * the member list are taken through sref when the object is built.
 */
package kicker.tribute.ui

import skip.foundation.Date
import skip.lib.Array
import skip.lib.sref

class TributeLeagueLobbyModel(
    val id: String,
    val title: String?,
    val code: String,
    val isHost: Boolean,
    val memberCount: Int,
    val ownerName: String?,
    createdAt: Date?,
    val currentMatchday: Int,
    val note: String?,
    val status: String,
    members: Array<String>,
    val subtitle: String?,
    val isReady: Boolean,
    val seasonName: String?,
    val isStarted: Boolean,
    val isFinished: Boolean,
    updatedAt: Date?
) {
    val createdAt: Date? = createdAt.sref()
    /**
     * Fixed at 34 for every instance, since no constructor argument sets it.
     */
    val matchdayCount: Int = 34
    val members: Array<String> = members.sref()
    val updatedAt: Date? = updatedAt.sref()

    companion object {
    }
}
