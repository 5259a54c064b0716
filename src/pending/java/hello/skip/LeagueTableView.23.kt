/*
 * Steps through a list of match replays, mirrors the online league into a local game state and
 * reads how far the player has already watched. scenesStep shows the replay at flowReplayIndex.
 * Its callbacks report "result" and "resume" actions to the server through sendScene, and the
 * continue callback also changes flow. Once the index passes the end, flow moves to
 * managerResults. The two seen readers prefer the own club's server values and fall back to
 * per-league UserDefaults keys, and the cheat actions report through setCheatStatus.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.GameState
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.match.replay.ui.MatchReplayView
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.OnlineStateBuilder
import kicker.online.core.OnlineStateInput
import kicker.online.core.RelegationStateMapper
import skip.foundation.UserDefaults
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View
import skip.ui.linvokeComposable

class LeagueTableView: View, MutableStruct {
    /**
     * Renders one replay per call. An index at or past the count shows a black screen whose
     * onAppear switches flow.
     */
    private fun scenesStep(): View = ComposeBuilder { composectx: ComposeContext ->
        if (flowReplayIndex < flowReplays.count) {
            val replay = flowReplays[flowReplayIndex].sref()
            // Tablets play scenes at 1.5 times speed. Tribute styling applies when the stored
            // scene style for the league's edition is tribute, and a missing or unknown edition
            // falls back to classicPlus.
            MatchReplayView(home = replay.homeName, away = replay.awayName, ownIsHome = replay.ownIsHome, goals = replay.goals.map { it.asReplay }, yellows = replay.yellowCards.map { it.asReplay }, reds = replay.redCards.map { it.asReplay }, homeT1 = replay.homeT1, homeT2 = replay.homeT2, awayT1 = replay.awayT1, awayT2 = replay.awayT2, attendance = replay.attendance, halftimeResumed = halftimeResumed, seed = replay.seed, scenes = replay.scenes?.map { it.asReplay }, speedMultiplier = if (isTablet) 1.5 else 1.0, startDate = sceneStart, stadiumCapacity = replay.stadiumCapacity, soundPlayer = AndroidReplaySounds(), onContinueTapped = {
                this.sendScene("result", flowReplayIndex)
                flow = MatchFlow.result
            }, onExit = {
                halftimeResumed = true
                this.sendScene("resume", flowReplayIndex)
            }, tributeStyle = SceneStylePreferences.style(Edition.init(league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute).overlay(PortraitCover()).Compose(composectx)
        } else {
            // All replays shown: move on to the manager results.
            Color.kickerBlack.ignoresSafeArea().onAppear {
                flow = MatchFlow.managerResults
            }.Compose(composectx)
        }
        ComposeResult.ok
    }

    /**
     * Builds from allClubs, or from clubs when allClubs is empty, with points per win defaulting
     * to 3 and start year to 1990. The edition is set after the build, and relegation is applied
     * only when relegationDTO is present.
     */
    fun seasonFinaleMirror(): GameState {
        val state = OnlineStateBuilder.build(OnlineStateInput(if (allClubs.isEmpty) clubs else allClubs, ownClubID, matchday, seasonNumber, ownCapital, league.pointsPerWin ?: 3, league.startYear ?: 1990, ownPlayersDTO, ownLineupIDs, financesDTO, marketPlayersDTO, playedMatches, ownSponsorsDTO, onlineTactic, league.currencyLabel, league.moneyScale, league.world, totoTicketsDTO))
        val editionRawValue = league.edition ?: "classicPlus"
        // Matches by raw value, so both a missing edition and an unrecognised one end up as
        // classicPlus.
        state.editionState.wrappedValue = Edition.allCases.first(where = { item -> item.rawValue == editionRawValue }) ?: Edition.classicPlus
        relegationDTO?.let { dto ->
            state.applyRelegation(RelegationStateMapper.state(dto))
        }
        return state
    }

    /**
     * The own club's server value wins. Otherwise the stored stamp is used, which is 0 when
     * nothing was stored.
     */
    fun seenMatchday(): Int {
        allClubs.first(where = { it.isOwn })?.let { own ->
            own.seenMatchday?.let { sm ->
                return sm.toInt()
            }
        }
        val defaults = UserDefaults.standard
        val stamp = defaults.integer(forKey = "kicker.seenMatchday." + league.id)
        // A stored value ahead of the current matchday is not trusted.
        if (!allClubs.isEmpty && stamp > matchday) { return 0 }
        return stamp
    }

    fun seenScheduleIndex(): Int {
        allClubs.first(where = { it.isOwn })?.let { own ->
            own.seenScheduleIndex?.let { idx ->
                return idx.toInt()
            }
        }
        val key = "kicker.seenScheduleIndex." + league.id
        // Presence is checked first because integer(forKey:) gives 0 for a missing key, while here
        // -1 means nothing seen and 0 is a valid index.
        if (UserDefaults.standard.object_(forKey = key) == null) { return -1 }
        return UserDefaults.standard.integer(forKey = key)
    }

    private fun sendScene(action: String, idx: Int) {
        // The post runs in its own task, so the callers in scenesStep carry on without waiting for
        // it.
        Task {
            // Best effort: failures are ignored.
            try {
                api.postSceneControl(league.id, matchday, action, idx)
            } catch (error: Throwable) {
            }
        }
    }

    private fun seriesReplayView(watch: SeriesWatchA): View = ComposeBuilder { composectx: ComposeContext ->
        linvokeComposable {
            SeriesReplayView(watch, this).Compose(composectx)
        }
        ComposeResult.ok
    }

    suspend fun runForceDerby() {
        // Runs the call and the status update on the main actor. Any error is turned into text and
        // flagged as an error.
        MainActor.run {
            try {
                api.forceDerby(league.id)
                setCheatStatus("Naechster Spieltag wurde umgebogen.", false)
            } catch (error: Throwable) {
                setCheatStatus(cheatErrorText(error.aserror()), true)
            }
        }
    }

    suspend fun runTestPush() {
        MainActor.run {
            try {
                val result = api.testPush(league.id)
                // The flag is true when the push was not sent, so an unsent push shows the
                // server's message as an error.
                setCheatStatus(result.message, !result.sent)
            } catch (error: Throwable) {
                setCheatStatus(cheatErrorText(error.aserror()), true)
            }
        }
    }

    internal val league: OnlineLeagueDTO
    /**
     * Selects the replay speed in scenesStep.
     */
    private var isTablet: Boolean
}
