/*
 * Builds the screens of a match flow: a matchday teaser, a cup opener and a cup round result.
 * Every piece of mutable data lives in a state wrapper. Each property reads a copy of its stored
 * value and writes changes back through its setter. The computed step views read this state and
 * change `flow` from their buttons, which moves the user to the next step. The teaser hands over
 * to `MatchFlow.question`, while the cup screens return to `MatchFlow.hub`.
 */
package hello.skip

import kicker.game.core.MatchdayTeaser
import kicker.game.core.SeasonRecap
import kicker.online.core.ClubDTO
import kicker.online.core.CupDTO
import kicker.online.core.CupFixtureDTO
import skip.foundation.Bundle
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Image
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * A View that is also a MutableStruct, so its properties can be changed in place and written back
 * through the state wrappers.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * Chooses the larger font sizes and the tablet artwork in the step views below; every other
     * case uses the phone values.
     */
    private var isTablet = false

    // State-backed values are copied on read; in-place changes are written back through the setter.
    private var allClubs: Array<ClubDTO>
        get() = _allClubs.wrappedValue.sref({ this.allClubs = it })
        set(newValue) {
            _allClubs.wrappedValue = newValue.sref()
        }

    /**
     * Follows the same copy-on-read pattern as `allClubs`; an in-place edit of the returned array
     * reaches state only through this setter.
     */
    private var allHumanReplays: Array<String>
        get() = _allHumanReplays.wrappedValue.sref({ this.allHumanReplays = it })
        set(newValue) {
            _allHumanReplays.wrappedValue = newValue.sref()
        }

    private var catchUpRecap: SeasonRecap?
        get() = _catchUpRecap.wrappedValue.sref({ this.catchUpRecap = it })
        set(newValue) {
            _catchUpRecap.wrappedValue = newValue.sref()
        }

    /**
     * These String-keyed dictionaries all use the same wrapper pattern, so a lookup of a missing
     * key yields null rather than failing.
     */
    private var clubNames: Dictionary<String, String>
        get() = _clubNames.wrappedValue.sref({ this.clubNames = it })
        set(newValue) {
            _clubNames.wrappedValue = newValue.sref()
        }

    private var clubSponsor: Dictionary<String, String>
        get() = _clubSponsor.wrappedValue.sref({ this.clubSponsor = it })
        set(newValue) {
            _clubSponsor.wrappedValue = newValue.sref()
        }

    private var clubT1: Dictionary<String, String>
        get() = _clubT1.wrappedValue.sref({ this.clubT1 = it })
        set(newValue) {
            _clubT1.wrappedValue = newValue.sref()
        }

    private var clubT2: Dictionary<String, String>
        get() = _clubT2.wrappedValue.sref({ this.clubT2 = it })
        set(newValue) {
            _clubT2.wrappedValue = newValue.sref()
        }

    private var clubs: Array<ClubDTO>
        get() = _clubs.wrappedValue.sref({ this.clubs = it })
        set(newValue) {
            _clubs.wrappedValue = newValue.sref()
        }

    private var cupDTO: CupDTO?
        get() = _cupDTO.wrappedValue.sref({ this.cupDTO = it })
        set(newValue) {
            _cupDTO.wrappedValue = newValue.sref()
        }

    /**
     * Being a set, it holds each String at most once, so inserting a duplicate leaves it
     * unchanged.
     */
    private var cupLineupSet: Set<String>
        get() = _cupLineupSet.wrappedValue.sref({ this.cupLineupSet = it })
        set(newValue) {
            _cupLineupSet.wrappedValue = newValue.sref()
        }

    /**
     * Full-screen teaser for the current matchday. A pink title bar shows the matchday number, and
     * the teaser title and subtitle sit centred between two spacers, so they float in the middle
     * of the black background. The button at the bottom first sets `flow` to the question step and
     * then calls `animateFlowIn()`.
     */
    private val asyncResultNoticeStep: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("SPIELTAG ${matchday}").Compose(composectx)
                            Spacer().Compose(composectx)
                            // The title and subtitle stack is inset 32 points on each side, so
                            // long teaser lines wrap before they reach the screen edges.
                            VStack(spacing = 24.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(MatchdayTeaser.pick(matchday).title)
                                        .font(RetroFont.bold(if (isTablet) 60.0 else 30.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .minimumScaleFactor(0.6).Compose(composectx)
                                    // Like the title, the subtitle may shrink to 60 percent of its
                                    // size to fit. On a phone that takes 16 points down to 9.6,
                                    // and the title from 30 down to 18.
                                    Text(MatchdayTeaser.pick(matchday).subtitle)
                                        .font(RetroFont.body(if (isTablet) 28.0 else 16.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .minimumScaleFactor(0.6).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 32.0).Compose(composectx)
                            Spacer().Compose(composectx)
                            // The button is capped at 260 points wide and lifted 36 points off the
                            // bottom edge.
                            KickerBigButton(MatchdayTeaser.buttonTitle) { ->
                                flow = MatchFlow.question
                                animateFlowIn()
                            }
                            .frame(maxWidth = 260.0)
                            .padding(Edge.Set.bottom, 36.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // True when the current cup round still has an undecided fixture involving the own club.
    private val cupEveningOffered: Boolean
        get() {
            // Returns false when there is no cup. Otherwise a fixture counts only if it belongs to
            // `currentRound`, has no `winnerID` and has the own club on either side. For example,
            // with `currentRound` 2, a round-2 fixture that already has a winner, or a round-1
            // fixture still open, does not count.
            return cupDTO?.let { cup ->
                cup.fixtures.contains(where = { fx ->
                    fx.round == cup.currentRound && fx.winnerID == null && (fx.homeClubID == ownClubID || fx.awayClubID == ownClubID)
                })
            } ?: false
        }

    private val dfbOpenerStep: View
        get() {
            // Continuing and skipping have the same effect: both set the flow back to the hub.
            return DFBOpenerView(onContinue = { -> flow = MatchFlow.hub }, onSkip = { -> flow = MatchFlow.hub })
        }

    private val dfbResultStep: View
        get() {
            // The round and the own-club fixture are read once here, so the title bar, the result
            // card and the fixture list all show the same round.
            val round = dfbResultRound
            val fx = latestCupFixture
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // The artwork is scaled to fill the whole screen and clipped, so it covers
                    // every aspect ratio without spilling past the view's bounds.
                    Image(if (isTablet) "pokalankuendigung" else "dfb_ankuendigung_iphone", bundle = Bundle.module)
                        .resizable()
                        .scaledToFill()
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .clipped()
                        .ignoresSafeArea().Compose(composectx)
                    // A 50 percent black overlay darkens the artwork so the cyan and yellow text
                    // above it stays readable.
                    Color.black.opacity(0.5).ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar(dfbRoundLabel(round)).Compose(composectx)
                            // Inside the scroll view the column is capped at 720 points and then
                            // centred in a frame of unlimited width, so wide tablet screens keep a
                            // readable column.
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 18.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Spacer(minLength = 24.0).Compose(composectx)
                                            // When the own club has no fixture in this round, a
                                            // cyan note takes the place of the result card.
                                            if (fx != null) {
                                                dfbFixtureResultCard(fx).Compose(composectx)
                                            } else {
                                                Text("Dein Verein war in dieser Pokalrunde nicht beteiligt.")
                                                    .font(RetroFont.bold(if (isTablet) 24.0 else 16.0))
                                                    .foregroundColor(Color.kickerCyan)
                                                    .multilineTextAlignment(TextAlignment.center)
                                                    .padding(Edge.Set.horizontal, 28.0).Compose(composectx)
                                            }
                                            // The replay notice is shown only when it has text, so
                                            // an empty notice adds no blank row.
                                            if (!cupReplayNotice.isEmpty) {
                                                Text(cupReplayNotice)
                                                    .font(RetroFont.body(if (isTablet) 16.0 else 12.0))
                                                    .foregroundColor(Color.kickerYellow)
                                                    .multilineTextAlignment(TextAlignment.center)
                                                    .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                                            }
                                            // The list of every fixture in the round is always
                                            // shown, whether or not the own club played.
                                            dfbAllFixturesList(round).Compose(composectx)
                                            Spacer(minLength = 24.0).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .frame(maxWidth = 720.0)
                                    .frame(maxWidth = Double.infinity).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // Both the label and the action depend on `cupReplayLoaded`. Once the
                            // replay is loaded the button reads "Weiter" and returns to the hub.
                            // Otherwise it reads "Erneut versuchen" and calls `dfbReplayRound()`
                            // again, keeping the user on this screen.
                            KickerBigButton(if (cupReplayLoaded) "Weiter" else "Erneut versuchen") { ->
                                if (cupReplayLoaded) {
                                    flow = MatchFlow.hub
                                } else {
                                    dfbReplayRound()
                                }
                            }
                            .frame(maxWidth = 320.0)
                            .padding(Edge.Set.vertical, 16.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }
}
