/*
 * Builds the cup stages shown inside the league table screen: a replay of the own cup match, a
 * prize ceremony, a list of all results of a round and the draw announcement for a round. The
 * replay ends through finishCupScenes, the ceremony through finishCupFlow, and the announcement
 * returns to the hub via setFlow(MatchFlow.hub). Names, kit numbers and league labels look up the
 * active cup's international clubs first and the domestic data otherwise, so every step labels and
 * colours a club the same way. The isTablet flag scales fonts, ceremony layout and replay speed
 * across all steps.
 */
package hello.skip

import kicker.game.core.CountryNames
import kicker.game.core.Edition
import kicker.game.core.MatchSeed
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.match.replay.ui.RetroCupReplay
import kicker.online.core.CupFixtureDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.SceneGenerator
import kicker.tribute.ui.RetroCupPrizeCeremony
import skip.lib.MutableStruct
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.lowercased
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.linvokeComposable

class LeagueTableView(private val league: OnlineLeagueDTO): View, MutableStruct {
    /**
     * When true, the steps use larger fonts, the tablet layout of the ceremony and a replay speed
     * of 1.5 instead of 1.0.
     */
    private var isTablet = false

    /**
     * Both branches end in finishCupFlow: the ceremony calls it from its completion closure, and
     * without a prize text the black screen calls it as soon as it appears, so the flow never
     * stops on an empty step.
     */
    private fun cupPrizeStep(): View = ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val amount = cupPrizeAmountText()
                if (amount != null) {
                    return@l RetroCupPrizeCeremony(
                        competitionName = activeCupName,
                        wonRound = dfbPlayedRound,
                        prizeAmountText = amount,
                        isTablet = isTablet,
                    ) { finishCupFlow() }.Compose(composectx)
                } else {
                    return@l Color.kickerBlack.ignoresSafeArea()
                        .onAppear { finishCupFlow() }
                        .Compose(composectx)
                }
            }
            ComposeResult.ok
        }

    /**
     * Draws nothing while cupReplay is null; otherwise it builds the replay from the stored goals,
     * cards and scenes, each mapped with asReplay.
     */
    private fun cupReplayStep(): View = ComposeBuilder { composectx: ComposeContext ->
            val match = cupReplay
            if (match != null) {
                val homeID = match.homeClubID
                val awayID = match.awayClubID
                val homeT1 = cupTrikot1(homeID)
                // The away kits are chosen against the home first kit, and the returned pair is
                // used in order as awayT1 and awayT2.
                val awayTrikots = resolveAwayTrikot(homeT1, cupTrikot1(awayID), cupTrikot2(awayID))

                // The replay seed is derived from the lowercased fixture, home and away IDs, so
                // IDs differing only in case give the same seed, while simSeed is passed on
                // unchanged from the match.
                RetroCupReplay(
                    homeName = cupClubName(homeID),
                    awayName = cupClubName(awayID),
                    isOwnMatchHome = (homeID == ownClubID),
                    goals = match.goals.map { it.asReplay },
                    yellowCards = match.yellowCards.map { it.asReplay },
                    redCards = match.redCards.map { it.asReplay },
                    homeT1 = homeT1,
                    homeT2 = cupTrikot2(homeID),
                    awayT1 = awayTrikots.element0,
                    awayT2 = awayTrikots.element1,
                    simSeed = match.simSeed,
                    seed = MatchSeed.seed(arrayOf(match.fixtureID.lowercased(), homeID.lowercased(), awayID.lowercased())),
                    scenes = SceneGenerator.scenes(match, cupClubName(homeID)).map { it.asReplay },
                    simulationSpeed = if (isTablet) 1.5 else 1.0,
                    sounds = AndroidReplaySounds(),
                    onFinished = { finishCupScenes() },
                    // Scene style of the league's edition (classicPlus when unknown) decides the tribute presentation
                    isTribute = SceneStylePreferences.style(Edition.init(rawValue = league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute,
                ).overlay(PortraitCover()).Compose(composectx)
            }
            ComposeResult.ok
        }

    // International clubs are labelled with their country, domestic ones with their league
    private fun cupSideLabel(id: String, tier: Int): String {
        // An ID found among the cup's international clubs is labelled with its country name,
        // falling back to "Ausland" when the index has no name; any other ID falls through to the
        // domestic league label for the given tier.
        activeCupDTO?.internationalClubs?.first { it.id == id }?.let {
            return CountryNames.name(it.countryIndex) ?: "Ausland"
        }
        return dfbLeagueLabel(tier)
    }

    private fun cupTrikot1(id: String): Int {
        // Same lookup order as cupSideLabel; an ID known to neither source gets kit 0.
        activeCupDTO?.internationalClubs?.first { it.id == id }?.let { return it.trikot1 }
        return clubT1[id] ?: 0
    }

    private fun cupTrikot2(id: String): Int {
        // Second kit, with the same lookup order and the same 0 fallback.
        activeCupDTO?.internationalClubs?.first { it.id == id }?.let { return it.trikot2 }
        return clubT2[id] ?: 0
    }

    // Lists all fixtures of the round once there is more than one
    private fun dfbAllFixturesList(round: Int): View = ComposeBuilder { composectx: ComposeContext ->
            val fixtures = (activeCupDTO?.fixtures ?: arrayOf<CupFixtureDTO>())
                .filter { it.round == round }
                .map { cupFixtureAtDay(it) }
            // Fixtures are filtered by round and passed through cupFixtureAtDay first; with zero
            // or one fixture, for example when there is no active cup, nothing is drawn.
            if (fixtures.count > 1) {
                VStack(spacing = 8.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Alle Ergebnisse \u2014 ${dfbRoundLabel(round)}")
                            .font(RetroFont.bold(if (isTablet) 20.0 else 14.0))
                            .foregroundColor(Color.kickerYellow)
                            .padding(Edge.Set.top, 10.0)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        // A thin cyan divider, at most 420 wide, separates the heading from the
                        // result lines.
                        Rectangle()
                            .fill(Color.kickerCyan.opacity(0.3))
                            .frame(height = 1.0)
                            .frame(maxWidth = 420.0)
                            .Compose(composectx)
                        // Rows are keyed by fixture id.
                        ForEach(fixtures, { it.id }) { fixture ->
                            ComposeBuilder { composectx: ComposeContext ->
                                dfbCompactFixtureLine(fixture).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 20.0)
                .Compose(composectx)
            }
            ComposeResult.ok
        }

    private fun dfbAnnouncementMessage(round: Int): String {
        // The season suffix appears only from season 2 on, e.g. season 3 gives "<cup> (Saison 3)".
        val cupName = if (seasonNumber > 1) "${activeCupName} (Saison ${seasonNumber})" else activeCupName
        // Rounds 1 to 6 have fixed names; any other number, e.g. 7, becomes "7. Runde".
        val roundName = when (round) {
            1 -> "1. Runde"
            2 -> "2. Runde"
            3 -> "Achtelfinale"
            4 -> "Viertelfinale"
            5 -> "Halbfinale"
            6 -> "Finale"
            else -> "${round}. Runde"
        }

        // Holds the opponent's name, its side label and whether the own club plays at home; it
        // stays null without an active cup, without an own club ID, or when the own club has no
        // fixture in this round.
        var opponent: Tuple3<String, String, Boolean>? = null
        val cup = activeCupDTO.sref()
        if (cup != null) {
            val ownID = ownClubID
            if (ownID != null) {
                val fixture = cup.fixtures.first { it.round == round && (it.homeClubID == ownID || it.awayClubID == ownID) }
                if (fixture != null) {
                    val isHome = fixture.homeClubID == ownID
                    val opponentID = if (isHome) fixture.awayClubID else fixture.homeClubID
                    val opponentName = cupClubName(opponentID)
                    // An opponent missing from allClubs is labelled with tier 0.
                    val tier = allClubs.first { it.id == opponentID }?.leagueTier ?: 0
                    opponent = Tuple3(opponentName, cupSideLabel(opponentID, tier), isHome)
                }
            }
        }

        // The final uses its own wording whether or not the own club takes part.
        if (round == 6) {
            if (opponent != null) {
                return "Das Endspiel um den ${cupName} wird in einer Woche gegen den Verein ${opponent.opp} (${opponent.league}) sein."
            }
            return "Das Endspiel um den ${cupName} wird in einer Woche ausgetragen \u2014 Deine Mannschaft ist nicht beteiligt."
        }
        if (opponent != null) {
            val venue = if (opponent.isHome) "zu Hause gegen den Verein ${opponent.opp}" else "ausw\u00e4rts beim Verein ${opponent.opp}"
            // Rounds 1 and 2 call it the "1." game and use "der" with the round name; later rounds
            // say "nächstes" and the genitive form, e.g. "des Achtelfinales".
            val gameNumber = if (round < 3) "1." else "n\u00e4chstes"
            val draw = if (round < 3) "Nach der Auslosung der ${roundName} um den ${cupName}" else "Nach der Auslosung des ${roundName}s um den ${cupName}"
            return "${draw} wird Dein ${gameNumber} Spiel in einer Woche ${venue} (${opponent.league}) sein."
        }
        // Reached whenever opponent is null outside the final, so the own club is reported as not
        // taking part.
        return "Die ${roundName} des ${cupName} wird in einer Woche ausgetragen \u2014 Deine Mannschaft ist nicht beteiligt."
    }

    /**
     * Dismissing the announcement returns the flow to the hub; the second argument is passed as
     * null.
     */
    private fun dfbAnnouncementStep(round: Int): View =
        RetroDFBAnnouncementView(dfbAnnouncementMessage(round), null, onDismiss = { setFlow(MatchFlow.hub) })
}
