package kicker.tribute.ui

import kotlin.math.max

/// One published matchday's holding screen: which league, how far the matchday has come, who is in.
class MatchdayLobbyContent {
    val league: League
    val published: Int
    val expected: Int
    val submitted: Int
    val open: Boolean
    val results: Boolean
    val cooldown: SecondsCdPortionRb?
    constructor(league: League, published: Int, expected: Int, submitted: Int, open: Boolean, results: Boolean, cooldown: SecondsCdPortionRb?) {
        this.league = league
        this.published = published
        this.expected = expected
        this.submitted = submitted
        this.open = open
        this.results = results
        this.cooldown = cooldown
    }

    /**
     * Clamped at zero: 10 expected and 12 submitted give 0, not −2.
     */
    val waiting: Int
        get() = max(expected - submitted, 0)

    companion object {
    }
}
