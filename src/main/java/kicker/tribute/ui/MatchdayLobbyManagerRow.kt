package kicker.tribute.ui

/// One roster line: who, which position, how many points — and the submitted checkmark while the matchday is open.
class MatchdayLobbyManagerRow {
    val managerId: String
    val managerName: String
    val teamName: String
    val points: Int
    val position: Int
    val submitted: Boolean
    /**
     * Kept apart from submitted, so a row can hold the submitted state while the checkmark stays
     * hidden.
     */
    val showSubmitted: Boolean
    constructor(managerId: String, managerName: String, teamName: String, points: Int, position: Int, submitted: Boolean, showSubmitted: Boolean) {
        this.managerId = managerId
        this.managerName = managerName
        this.teamName = teamName
        this.points = points
        this.position = position
        this.submitted = submitted
        this.showSubmitted = showSubmitted
    }

    /**
     * Rows are identified by manager, so two rows for the same manager share an id.
     */
    val id: String
        get() = managerId

    companion object {
    }
}
