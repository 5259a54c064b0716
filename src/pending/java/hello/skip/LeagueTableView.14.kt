/*
 * Draws the cup views of the league table screen: a one-line fixture row, a result card covering
 * one or two legs, a tier label and a full-screen outcome step. The outcome step picks a round and
 * asks dfbOutcomeKind for a kind string ("finalWin", "finalLoss", "advance", "eliminated" or
 * empty). dfbOutcomeImageName turns that kind into an image name, and the step either shows that
 * image with a Weiter button or calls afterCupOutcome at once. Each view compares club IDs with
 * ownClubID and uses isTablet to choose its font sizes.
 */
package hello.skip

import kicker.game.core.CupOutcome
import kicker.game.core.CupPresentationConstants
import kicker.online.core.CupFixtureDTO
import kicker.online.core.OnlineLeagueDTO
import skip.foundation.Bundle
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Each helper returns a View built through ComposeBuilder, and each of its blocks ends with
 * ComposeResult.ok after composing its children in order.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * Switches fonts to the larger size (for example 16 instead of 12) and is passed negated as
     * the compact flag when outcome images are looked up.
     */
    private var isTablet: Boolean
    /**
     * Only resolvedLeagueNames is read from it, by dfbLeagueLabel.
     */
    private val league: OnlineLeagueDTO

    // One compact line of a cup fixture; the own club's fixture is highlighted in yellow.
    private fun dfbCompactFixtureLine(fx: CupFixtureDTO): View {
        val ownID: String = ownClubID ?: ""
        val home: String = cupClubName(fx.homeClubID)
        val away: String = cupClubName(fx.awayClubID)
        // Prefers the single-match or return-leg goals, then the first-leg goals, then 0. For
        // example, homeGoals null with firstLegHome 2 shows 2.
        val homeGoals: Int = fx.homeGoals ?: fx.firstLegHome ?: 0
        val awayGoals: Int = fx.awayGoals ?: fx.firstLegAway ?: 0
        val color: Color = if (fx.homeClubID != ownID && fx.awayClubID != ownID) Color.kickerCyan else Color.kickerYellow
        return HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(home)
                    .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                    .foregroundColor(color)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.trailing)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6).Compose(composectx)
                // The score column has a fixed width of 48, while both names stretch and align
                // toward it, so scores stay centred between the names in every row.
                Text("${homeGoals}:${awayGoals}")
                    .font(RetroFont.bold(if (isTablet) 16.0 else 12.0))
                    .foregroundColor(Color.kickerWhite)
                    .frame(width = 48.0).Compose(composectx)
                Text(away)
                    .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                    .foregroundColor(color)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(Edge.Set.vertical, 3.0)
    }

    /**
     * Which blocks appear depends on which legs exist: hasFirstLeg is keyed on firstLegHome and
     * hasSecondLeg on homeGoals. The aggregate, penalty note and winner message are added below
     * them.
     */
    private fun dfbFixtureResultCard(fx: CupFixtureDTO): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val ownID: String = ownClubID ?: ""
            val home: String = cupClubName(fx.homeClubID)
            val away: String = cupClubName(fx.awayClubID)
            val hasFirstLeg: Boolean = fx.firstLegHome != null
            val hasSecondLeg: Boolean = fx.homeGoals != null
            // Aggregate over both legs
            val totalHome: Int = (fx.firstLegHome ?: 0) + (fx.homeGoals ?: 0)
            // With a first leg of 2:1 and return-leg homeGoals 1 and awayGoals 3, the aggregate
            // line reads home 3 : 4 away.
            val totalAway: Int = (fx.firstLegAway ?: 0) + (fx.awayGoals ?: 0)
            val scoreFont: Font = RetroFont.bold(if (isTablet) 24.0 else 16.0)
            VStack(spacing = 14.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (hasFirstLeg) {
                        // When only a first leg exists and the cup is not UEFA, the result is
                        // labelled "Ergebnis" as a single match. Otherwise it is labelled
                        // "Hinspiel".
                        Text(if (!hasSecondLeg && !cupIsUEFA) "Ergebnis" else "Hinspiel")
                            .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                            .foregroundColor(Color.kickerYellow).Compose(composectx)
                        Text("${home}  ${fx.firstLegHome ?: 0} : ${fx.firstLegAway ?: 0}  ${away}")
                            .font(scoreFont)
                            .foregroundColor(Color.kickerWhite)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6).Compose(composectx)
                    }
                    if (hasSecondLeg) {
                        // A second result with no first leg is labelled as the final ("Endspiel").
                        // It is labelled as the return leg only when a first leg exists.
                        Text(if (hasFirstLeg) "R\u00fcckspiel" else "Endspiel")
                            .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                            .foregroundColor(Color.kickerYellow).Compose(composectx)
                        // The return leg is played with home and away swapped
                        val line: String = if (hasFirstLeg) {
                            "${away}  ${fx.awayGoals ?: 0} : ${fx.homeGoals ?: 0}  ${home}"
                        } else {
                            "${home}  ${fx.homeGoals ?: 0} : ${fx.awayGoals ?: 0}  ${away}"
                        }
                        Text(line)
                            .font(scoreFont)
                            .foregroundColor(Color.kickerWhite)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6).Compose(composectx)
                    }
                    // The aggregate appears only when both legs are present. A yellow rule, 2 high
                    // and at most 280 wide, sets it apart from the legs.
                    if (hasFirstLeg && hasSecondLeg) {
                        Rectangle()
                            .fill(Color.kickerYellow)
                            .frame(height = 2.0)
                            .frame(maxWidth = 280.0).Compose(composectx)
                        Text("Gesamt: ${home} ${totalHome} : ${totalAway} ${away}")
                            .font(RetroFont.bold(if (isTablet) 22.0 else 15.0))
                            .foregroundColor(Color.kickerCyan)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6).Compose(composectx)
                    }
                    // The penalty note depends only on the flag, whatever the number of legs.
                    if (fx.penalties) {
                        Text("\u2014 nach Elfmeterschie\u00dfen \u2014")
                            .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                            .foregroundColor(Color.kickerWhite.opacity(0.8)).Compose(composectx)
                    }
                    val winnerID = fx.winnerID
                    if (winnerID != null) {
                        // The message is green and says the winner goes through only when the
                        // winner is the own club. In every other case it is the red elimination
                        // text naming the winner.
                        val advanced: Boolean = winnerID == ownID
                        val winnerName: String = cupClubName(winnerID)
                        Text(if (advanced) "${winnerName} ist eine Runde weiter!" else "Ausgeschieden \u2014 ${winnerName} ist weiter.")
                            .font(RetroFont.bold(if (isTablet) 24.0 else 16.0))
                            .foregroundColor(if (advanced) Color.kickerGreen else Color.kickerRed)
                            .multilineTextAlignment(TextAlignment.center)
                            .minimumScaleFactor(0.6)
                            .padding(Edge.Set.top, 6.0).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.vertical, 24.0)
            .padding(Edge.Set.horizontal, 20.0)
            .frame(maxWidth = Double.infinity)
            .background(Color.kickerBlack.opacity(0.55))
            .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.5), lineWidth = 1.0))
            .padding(Edge.Set.horizontal, 20.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Tier 1 is the top league; falls back to a generic label when the tier has no resolved name.
    private fun dfbLeagueLabel(tier: Int): String {
        // With three resolved names, tier 3 gives names[2], while tier 0 or tier 4 gives "Liga 0"
        // or "Liga 4".
        val names: Array<String> = league.resolvedLeagueNames.sref()
        if (tier >= 1 && tier <= names.count) {
            return names[tier - 1]
        }
        return "Liga ${tier}"
    }

    /**
     * The final kinds use finalImageName with a win flag. Advance and eliminated use
     * outcomeImageName with the compact flag !isTablet, and a null from it becomes an empty
     * string. Any other kind, including an empty one, also yields an empty name, which
     * dfbOutcomeStep treats as nothing to show.
     */
    private fun dfbOutcomeImageName(kind: String): String {
        if (kind == "finalWin") { return CupPresentationConstants.finalImageName(cupIsUEFA, true) }
        if (kind == "finalLoss") { return CupPresentationConstants.finalImageName(cupIsUEFA, false) }
        if (kind == "advance") { return CupPresentationConstants.outcomeImageName(cupIsUEFA, CupOutcome.advance, !isTablet) ?: "" }
        if (kind == "eliminated") { return CupPresentationConstants.outcomeImageName(cupIsUEFA, CupOutcome.eliminated, !isTablet) ?: "" }
        return ""
    }

    private fun dfbOutcomeKind(round: Int): String {
        val replayDay = cupReplayDay
        // When the current replay day is a final but cupReplay is null, no outcome is reported.
        if (replayDay != null && replayDay.isFinal && cupReplay == null) { return "" }
        // The kind is also empty when there is no own club, no own fixture for the round, or no
        // winner recorded yet.
        val clubID: String = ownClubID ?: return ""
        val fx: CupFixtureDTO = dfbOwnFixture(round) ?: return ""
        val winnerID: String = fx.winnerID ?: return ""
        // Without an active cup the last round defaults to 6. With 6 rounds, round 6 gives
        // finalWin or finalLoss, while round 3 gives advance or eliminated.
        val lastRound: Int = activeCupDTO?.totalRounds ?: 6
        val isFinalRound: Boolean = round >= lastRound
        if (winnerID == clubID) {
            if (isFinalRound) { return "finalWin" }
            return "advance"
        } else {
            if (isFinalRound) { return "finalLoss" }
            return "eliminated"
        }
    }

    private fun dfbOutcomeStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val playedRound: Int = if (dfbPlayedRound > 0) dfbPlayedRound else (activeCupDTO?.currentRound ?: 1)
            val kind: String = dfbOutcomeKind(playedRound)
            val imageName: String = dfbOutcomeImageName(kind)
            // An empty image name comes from an empty kind or from a lookup that returned null.
            if (imageName.isEmpty) {
                // Nothing to show: continue straight away
                Color.kickerBlack
                    .ignoresSafeArea()
                    .onAppear { afterCupOutcome() }.Compose(composectx)
            } else {
                // The layers are a black background, then the full-bleed image, then a
                // bottom-aligned button. On appear the kind's sound is played, and the navigation
                // bar is hidden.
                ZStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                        // The image fills the screen while keeping its aspect ratio, and clipped
                        // crops whatever overflows the frame.
                        Image(imageName, bundle = Bundle.module)
                            .resizable()
                            .aspectRatio(contentMode = ContentMode.fill)
                            .ignoresSafeArea()
                            .clipped().Compose(composectx)
                        VStack(spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Spacer().Compose(composectx)
                                // The outcome sounds are stopped before afterCupOutcome moves on,
                                // so the sound started on appear ends when the player continues.
                                KickerBigButton("Weiter") {
                                    MatchSound.shared.stopOutcomeSounds()
                                    afterCupOutcome()
                                }
                                .frame(maxWidth = 260.0)
                                .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .onAppear { playOutcomeSound(kind) }
                .onDisappear { }
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}
