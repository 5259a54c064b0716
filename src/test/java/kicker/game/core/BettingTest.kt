/*
 * Plays a solo game up to the first match day that takes bets, then runs one bet through the
 * office. A stake one above maxStake is refused with the percent message and leaves capital as it
 * was. The minimum stake on the home side of the manager's match is taken from capital and stored
 * with that day and the home odds. Playing the day then clears the open bets, adds stake and
 * payout to the season totals and leaves a betting announcement.
 */
package kicker.game.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The betting office: a bet placed on the board and settled after the match day, and the stake limit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class BettingTest {

    @Test
    fun betIsSettledAfterTheMatchDayAndTooHighStakeRefused() {
        val game = newSoloGame()
        val teamID = game.managers[0].teamID
        // Whole match days are played until openMatchDay names a day; day is that open match day.
        while (BettingEngine.openMatchDay(game) == null) SeasonEngine.playMatchDay(game)
        val day = BettingEngine.openMatchDay(game)!!
        val fixture = BettingEngine.fixtures(game, teamID).first { it.ownSide == 0 }!!
        val index = game.teamIndex(teamID)!!
        val capital = game.teams[index].capital

        val tooHigh = BettingEngine.maxStake(game, teamID) + 1
        // place returns the refusal message as a string, and null once the bet is accepted.
        assertEquals("Höchstens ${BettingEngine.maxStakePercent} % des Kontostands.", BettingEngine.place(game, teamID, fixture.homeID, fixture.awayID, 0, 0, 0, tooHigh))
        assertEquals(capital, game.teams[index].capital)

        val stake = BettingEngine.minStake(game)
        assertNull(BettingEngine.place(game, teamID, fixture.homeID, fixture.awayID, 0, 0, 0, stake))
        assertEquals(capital - stake, game.teams[index].capital)
        val bet = game.teams[index].bets[0]
        assertEquals(day, bet.matchDay)
        assertEquals(fixture.homeOdds, bet.oddsTenths)

        SeasonEngine.playMatchDay(game)
        val result = game.matches.first { it.homeTeamID == fixture.homeID && it.awayTeamID == fixture.awayID }!!
        // The bet was on the home side, so it counts as a hit only when the home club scored more.
        // Then the season payout must equal bet.payout; otherwise it must be 0.
        val hit = result.homeGoals > result.awayGoals
        assertTrue(game.teams[index].bets.isEmpty())
        assertEquals(stake, game.teams[index].betSeasonStake)
        assertEquals(if (hit) bet.payout else 0, game.teams[index].betSeasonPayout)
        val note = game.announcements[teamID]?.first { it.kind == Game.PendingAnnouncement.Kind.betting }
        assertNotNull(note)
        assertTrue(note!!.message.contains(if (hit) "Treffer" else "daneben"))
    }
}
