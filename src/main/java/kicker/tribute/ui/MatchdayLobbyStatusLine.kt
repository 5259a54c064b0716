/*
 * Carries one status line's kind, its matchday number and its submitted, expected and waiting
 * counts exactly as passed in. Nothing is derived here, and id and kind are separate constructor
 * arguments.
 */
package kicker.tribute.ui

/// A short status line under the roster.
class MatchdayLobbyStatusLine {
    val id: MatchdayLobbyStatusLine.Kind
    val kind: MatchdayLobbyStatusLine.Kind
    val matchDay: Int
    val submitted: Int
    val expected: Int
    val waiting: Int
    constructor(id: MatchdayLobbyStatusLine.Kind, kind: MatchdayLobbyStatusLine.Kind, matchDay: Int, submitted: Int, expected: Int, waiting: Int) {
        this.id = id
        this.kind = kind
        this.matchDay = matchDay
        this.submitted = submitted
        this.expected = expected
        this.waiting = waiting
    }

    enum class Kind {
        ;

        companion object {
        }
    }

    companion object {
    }
}
