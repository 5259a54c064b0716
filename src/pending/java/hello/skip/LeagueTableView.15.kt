/*
 * Drives part of a league screen's match flow: cup outcome sounds and pairing texts, the step from
 * the opener into the table, the end of a cup replay with the hand-over to league matches, and
 * season finalizing on the backend. The methods move the shared `flow` state between MatchFlow
 * stages and read shared fields such as activeCupDTO, ownClubID, cupReplay and matchday.
 * finishCupFlow does nothing unless cupReplayLoaded is set. When it runs, it records the seen
 * schedule index and then clears cupReplayDay and cupReplay.
 */
package hello.skip

import kicker.game.core.CupPresentationConstants
import kicker.online.core.CupFixtureDTO
import kicker.online.core.OnlineCupReplayDay
import kicker.online.core.OnlineLeagueDTO
import skip.foundation.UserDefaults
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.Task
import skip.lib.aserror
import skip.lib.joined
import skip.lib.sref
import skip.ui.View

class LeagueTableView internal constructor(internal val league: OnlineLeagueDTO): View, MutableStruct {

    /**
     * While dfbOutcomeSoundPlayed stays true, no further sound plays. "advance" in a UEFA cup
     * plays nothing, and any outcome other than "advance" or "finalWin" plays the loser sound.
     */
    private fun playDfbOutcomeSound(outcome: String) {
        if (dfbOutcomeSoundPlayed) {
            return
        }
        dfbOutcomeSoundPlayed = true
        if (outcome == "advance" && !cupIsUEFA) {
            MatchSound.shared.dfbWeiter()
        } else if (outcome == "finalWin") {
            MatchSound.shared.champions()
        } else if (outcome != "advance") {
            MatchSound.shared.loser()
        }
    }

    private fun stopDfbOutcomeSounds() {
        MatchSound.shared.stopOutcomeSounds()
    }

    /**
     * Looks for the own club's fixture in the given round of the active cup, at home or away, and
     * passes it through cupFixtureAtDay. Returns null if there is no own club, no cup or no
     * fixture.
     */
    private fun dfbOwnFixture(round: Int): CupFixtureDTO? {
        val cid = ownClubID ?: return null
        return activeCupDTO?.fixtures?.first({ f -> f.round == round && (f.homeClubID == cid || f.awayClubID == cid) })?.let({ fixture ->
            cupFixtureAtDay(fixture)
        })
    }

    private fun dfbOwnPairingText(round: Int): String? {
        val cup = activeCupDTO.sref()
        if (cup != null) {
            val cid = ownClubID
            if (cid != null) {
                val fixture = cup.fixtures.first({ f -> f.round == round && (f.homeClubID == cid || f.awayClubID == cid) })
                if (fixture != null) {
                    // cupClubName gets true only for the side that is not the own club. For
                    // example, own club away yields "Opponent — Own" with the flag set on the home
                    // side.
                    return "${cupClubName(fixture.homeClubID, fixture.homeClubID != cid)} \u2014 ${cupClubName(fixture.awayClubID, fixture.awayClubID != cid)}"
                }
            }
        }
        return null
    }

    private fun dfbRoundLabel(round: Int): String {
        return "${activeCupName} \u00b7 ${CupPresentationConstants.roundName(round)}"
    }

    private fun enterAfterOpener() {
        // A matchday below 1 skips loading and the table and goes straight to the events stage.
        if (matchday < 1) {
            flow = MatchFlow.events
            return
        }
        Task(isMainActor = true) {
            load()
            tableContinuation()
        }
    }

    private fun finalizeSeasonOnBackend() {
        Task(isMainActor = true) l@{
            // A failed status lookup does not block finalizing the season
            val recap = try {
                api.getSeasonRecapStatus(league.id)
            } catch (_: Throwable) {
                null
            }
            // A known status with players still missing stops here, lists their names joined by ",
            // ", and leaves the season unfinalized.
            if (recap != null && !recap.allSeen) {
                status = "Die neue Saison startet erst, wenn alle Mitspieler ihren Saisonr\u00fcckblick gesehen haben. Es fehlen noch: " + recap.missingNames.joined(separator = ", ")
                return@l
            }
            try {
                api.finalizeSeason(league.id)
                load()
                status = ""
                flow = MatchFlow.hub
                animateFlowIn()
            } catch (error: Throwable) {
                val err = error.aserror()
                // Reloading after a failure shows whether the backend still reports "finalizing".
                // Only then is the error shown; otherwise the hub is entered as if finalizing had
                // succeeded.
                load()
                if (seasonStatus == "finalizing") {
                    status = "Neue Saison: ${err}"
                } else {
                    status = ""
                    flow = MatchFlow.hub
                    animateFlowIn()
                }
            }
        }
    }

    private fun finishCupFlow() {
        if (!cupReplayLoaded) {
            return
        }
        UserDefaults.standard.removeObject(pendingCupKey)
        val day = cupReplayDay
        if (day != null) {
            var nextIndex = day.index + 1
            // A following DFB day of the same round is marked as seen as well
            if (day.kind == "dfb" && !day.isContinuation) {
                val following = try {
                    OnlineCupReplayDay(nextIndex)
                } catch (_: NullReturnException) {
                    null
                }
                if (following != null && following.kind == "dfb" && following.isContinuation && following.round == day.round) {
                    nextIndex = day.index + 2
                }
            }
            setSeenScheduleIndex(nextIndex)
        }
        cupReplayDay = null
        cupReplay = null
        // Because && binds tighter than ||, the table continues when no league follows and the
        // edition is not "tribute", or when this matchday was already seen. Otherwise the league
        // matches follow the cup.
        if (!leagueFollowsCup && league.edition != "tribute" || matchday <= seenMatchday()) {
            leagueFollowsCup = false
            tableContinuation()
            return
        }
        leagueFollowsCup = false
        continueWithLeagueAfterCup()
    }

    private fun finishCupScenes() {
        val replay = cupReplay
        if (replay != null) {
            // Penalties in the replay get their own stage before the result. Without a replay, the
            // result stage is shown directly.
            if (!replay.penalties.isEmpty) {
                flow = MatchFlow.cupPenalties
                return
            }
            flow = MatchFlow.dfbResult
            return
        }
        flow = MatchFlow.dfbResult
    }
}
