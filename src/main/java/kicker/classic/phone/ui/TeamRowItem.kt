// TeamRowItem is missing from the first commit: written from its callers, one club row of a team-select tab.
package kicker.classic.phone.ui

class TeamRowItem(
    val index: Int,
    val trikot1: Int,
    val trikot2: Int,
    val name: String,
    val takenBy: String?,
    val isTaken: Boolean
)
