package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.MatchResult
import kicker.game.core.ScenarioConfig
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import kicker.tribute.ui.PrizeHeadlineView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.filter
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View
import skip.ui.linvokeComposable

class SoloMatchDayView: View, MutableStruct {

    private val repo: GameRepository
    private val _ownResult = State<MatchResult?>(null)
    private val _phase: State<SoloMatchPhase>
    private val _playedDay: State<Int>
    private val _playedKind: State<PlayedKind>
    private val _phaseOpacity: State<Double>
    private val _forfeitSnapshot: State<Boolean>
    private val _forfeitTeamsSnapshot: State<Set<UUID>>
    private val _cupStep: State<Int>
    private val _cupOutcomeSoundPlayed: State<Boolean>
    private val _cupFinal: State<CupFinalKind>
    private var isTablet: Boolean
    private var onDone: () -> Unit

    @Composable
    private fun cupOutcomeStepBody(outcome: SoloCupOutcome, context: ComposeContext): ComposeResult {
        // On tablets the pink title bar is left out; the outcome text is also larger there, 34
        // points instead of 22.
        if (!isTablet) {
            KickerPinkTitleBar(getCupTitle().uppercased()).Compose(context)
        }
        Spacer().Compose(context)
        Text(outcome.message).font(RetroFont.bold(if (isTablet) 34.0 else 22.0)).foregroundColor(outcome.color).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 32.0).Compose(context)
        Spacer().Compose(context)
        KickerBigButton("Weiter") { afterCupOutcome() }.frame(maxWidth = 260.0).padding(Edge.Set.vertical, 16.0).Compose(context)
        return ComposeResult.ok
    }

    private fun cupPrizeStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val prizeRound = pendingCupPrizeRound()
                if (prizeRound != null) {
                    val amount = PrizeHeadlineView.amountText(true, prizeRound, false, repo.game().currency())
                    if (amount != null) {
                        return@l PrizeHeadlineView(repo.game().scenarioConfig().nationalCupName, prizeRound, amount, isTablet, { advanceAfterTable() }).Compose(composectx)
                    }
                    // No prize text to show: move straight on
                    return@l Color.kickerBlack.ignoresSafeArea().onAppear { advanceAfterTable() }.Compose(composectx)
                }
                // With no pending prize round, an empty black screen moves on as soon as it
                // appears.
                return@l Color.kickerBlack.ignoresSafeArea().onAppear { advanceAfterTable() }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * The phase is set to done before onDone runs, so the callback already sees the finished
     * phase.
     */
    private fun finishMatchDay() {
        setPhase(SoloMatchPhase.done)
        onDone()
    }

    private fun getSeasonClubsOfOwnLeague(): Array<SeasonClubDTO> = getOwnLeagueClubs()

    private fun getOwnLeagueClubs(): Array<SeasonClubDTO> {
        // Only clubs in the own tier, sorted by name so the order is the same every time.
        return getSeasonClubs().filter { it.tier == getOwnTier() }.sorted(by = { lhs, rhs -> lhs.name < rhs.name })
    }

    private fun getCupRows(): Array<SoloCupRow> {
        val playedDay: Int = this.getPlayedDay()
        val playedKind: PlayedKind = this.getPlayedKind()
        // League rows match on matchday alone; every other kind also needs the competition code,
        // because several competitions can share a matchday number.
        val matches: Array<MatchResult> = when (playedKind) {
            PlayedKind.league -> this.repo.game().matchResults().filter { it.matchday == playedDay }
            else -> {
                val bucketValue = playedKind.code()
                this.repo.game().matchResults().filter { it.matchday == playedDay && it.competition == bucketValue }
            }
        }
        return matches.map { SoloCupRow(it, teamNames(it)) }
    }

    private fun getCupTitle(): String {
        return when (this.getPlayedKind()) {
            PlayedKind.league -> "Spiel"
            PlayedKind.nationalCup -> this.repo.game().scenarioConfig().nationalCupName
            PlayedKind.internationalCup -> this.repo.game().scenarioConfig().internationalCupName
            PlayedKind.playoff -> "Meisterschafts-Playoff"
            PlayedKind.relegation -> "Relegation"
        }
    }

    private fun getMatchResultTitle(): String {
        return when (this.getPlayedKind()) {
            // League results are titled by matchday, for example "5. Spieltag"; other kinds reuse
            // the cup title.
            PlayedKind.league -> "${this.getPlayedDay()}. Spieltag"
            else -> this.getCupTitle()
        }
    }

    private fun getOwnResult(): MatchResult? {
        return this._ownResult.wrappedValue.sref({ setOwnResult(it) })
    }

    private fun getForfeitSnapshot(): Boolean {
        return this._forfeitSnapshot.wrappedValue
    }

    private fun getForfeitTeamsSnapshot(): Set<UUID> {
        return this._forfeitTeamsSnapshot.wrappedValue.sref({ setForfeitTeamsSnapshot(it) })
    }

    /**
     * Null when there is no current manager or no pairing for that manager today.
     */
    private fun getOwnPairingThisDay(): Pairing? {
        val managerID = this.repo.currentManagerID() ?: return null
        val pairing = this.repo.pairingToday(managerID) ?: return null
        return this.makePairing(pairing.home, pairing.away)
    }

    private fun getPhase(): SoloMatchPhase {
        return this._phase.wrappedValue
    }

    private fun getPhaseOpacity(): Double {
        return this._phaseOpacity.wrappedValue
    }

    private fun getCupFinal(): CupFinalKind {
        return this._cupFinal.wrappedValue
    }

    /**
     * Names the winner of the cup final for the banner; the national final is always decided from
     * this result's score.
     */
    private fun finalWinnerText(r: MatchResult): String {
        val isUEFA = this.getCupFinal() == CupFinalKind.uefa
        val names: ScenarioConfig = this.repo.game().scenarioConfig()
        val cupName: String = if (isUEFA) names.internationalCupName else names.nationalCupName
        val winnerName: String
        // The international winner is the first team with uefaCupCurrentStatus 9, searched in
        // internationalTeams and then in teams; only if neither has one is the score used.
        if (isUEFA) {
            val cup = (this.repo.game().internationalTeams().first(where = { it.uefaCupCurrentStatus == 9 }) ?: this.repo.game().teams().first(where = { it.uefaCupCurrentStatus == 9 })).sref()
            winnerName = cup?.name ?: run {
                val homeGoals = r.homeGoals
                val awayGoals = r.awayGoals
                val teams = teamNames(r)
                // A draw counts as a home win here, as it does below.
                if (homeGoals >= awayGoals) teams.home else teams.away
            }
        } else {
            val homeGoals = r.homeGoals
            val awayGoals = r.awayGoals
            val teams = teamNames(r)
            winnerName = if (homeGoals >= awayGoals) teams.home else teams.away
        }
        return "${cupName.uppercased()}-SIEGER  ·  ${winnerName.uppercased()}"
    }

    /**
     * currentLeagueIndex is zero-based and tiers start at 1, so index 0 gives tier 1 and index 2
     * gives tier 3; with no index the own tier is 1.
     */
    private fun getOwnTier(): Int {
        return (this.repo.currentLeagueIndex() ?: 0) + 1
    }

    private fun getCupOutcomeSoundPlayed(): Boolean {
        return this._cupOutcomeSoundPlayed.wrappedValue
    }

    private fun getCupStep(): Int {
        return this._cupStep.wrappedValue
    }

    private fun getPreMatchStep(): View {
        var pairing: Pairing? = this.getOwnPairingThisDay()
        // After simulation the pairing is rebuilt from the own result's team IDs and replaces
        // today's pairing.
        if (this.getSimulated()) {
            val match: MatchResult? = this.getOwnResult()?.sref()
            if (match != null) {
                pairing = this.makePairing(match.homeTeamID, match.awayTeamID)
            }
        }
        // Without a pairing the own team plays at home against "Spielfrei", and "?" is used when
        // there is no current team either.
        val homeName: String = pairing?.home ?: this.repo.currentTeam?.name ?: "?"
        val awayName: String = pairing?.away ?: "Spielfrei"
        // Without a pairing, default trikot indexes are used: 0 for home, 2 for the away shirt and
        // 0 for both shorts.
        val homeTrikot = trikotColor(if (pairing != null) pairing.homeT1 else 0)
        val awayTrikot = trikotColor(if (pairing != null) pairing.awayT1 else 2)
        val homeShort = trikotColor(if (pairing != null) pairing.homeT2 else 0)
        val awayShort = trikotColor(if (pairing != null) pairing.awayT2 else 0)
        val homeSponsor = this.jerseySponsor(if (pairing != null) pairing.homeID else null)
        val awaySponsor = this.jerseySponsor(pairing?.awayID)
        val advanceAfterTable = { this.advanceAfterTable() }
        val afterCupOutcome = { this.afterCupOutcome() }
        // The manager's name is only shown when more than one manager plays
        val playerIntroName: String = if (this.repo.game().managers().count <= 1) "" else (this.repo.currentManager?.name ?: "")
        return RetroHighlightsQuestionView(homeName, awayName, homeTrikot, awayTrikot, homeShort, awayShort, homeSponsor, awaySponsor, advanceAfterTable, afterCupOutcome, playerIntroName)
    }

    private fun getPlayedDay(): Int {
        return this._playedDay.wrappedValue
    }

    private fun getPlayedKind(): PlayedKind {
        return this._playedKind.wrappedValue
    }

    enum class SoloMatchPhase {
        preMatch,
        simulating,
        scenes,
        result,
        allResults,
        cupOutcome,
        cupPrize,
        table,
        seasonEnd,
        done;
    }
}
