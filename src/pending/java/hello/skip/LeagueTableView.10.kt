/*
 * Builds the debug cheats screen for an online league and decides when to show a kickoff warning
 * on the hub. cheatsStep composes a title bar, a scrolling list of cheat actions and a back
 * button. Each action starts a Task for its async work. A tap on a round button sets
 * cheatDFBRound, which changes the jump label and the highlighted button. Cheat state loads once,
 * on the first appearance, and two full-screen covers follow the scene-preview and recap-demo
 * flags. checkKickoffWarning reads the shared flow and season state and raises the warning at most
 * once per upcoming matchday.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.online.core.OnlineLeagueDTO
import skip.foundation.Date
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.optionalflatMap
import skip.lib.sref
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Swift-style view struct that is mutable through MutableStruct; its state is read both by the
 * composed UI and by checkKickoffWarning.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * Picks the larger font sizes, for example 20 instead of 16 on round buttons and 15 instead of
     * 12 on body text.
     */
    private var isTablet: Boolean
    /**
     * Its mode limits kickoff warnings to "saisonliga" leagues, and its edition picks the edition
     * for the scene preview.
     */
    private val league: OnlineLeagueDTO
    /**
     * Backing state for the scene-preview cover, read and written through the Binding built in
     * cheatsStep.
     */
    private var _showScenePreview: State<Boolean>
    /**
     * Backing state for the season-recap demo cover, bound the same way as the scene preview.
     */
    private var _showRecapDemo: State<Boolean>

    // Highlights the currently selected cup round; tapping selects it.
    private fun cheatRoundButton(round: Int): View {
        val text = Text(round.toString())
            .font(RetroFont.bold(if (isTablet) 20.0 else 16.0))
            .foregroundColor(if (cheatDFBRound == round) Color.kickerBlack else Color.kickerWhite)
        val frame = text.frame(width = 42.0, height = 34.0)
        // Both branches are cast to ShapeStyle so the if-expression has one type for background.
        val style = frame.background(if (cheatDFBRound == round) Color.kickerYellow as ShapeStyle else Color.kickerBlack.opacity(0.6) as ShapeStyle)
        val overlay = style.overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 1.0))
        return overlay.onTapGesture { _ ->
            cheatDFBRound = round
        }
    }

    // MARK: - Cheats Menu

    private fun cheatsStep(): View = ComposeBuilder { composectx: ComposeContext ->
        ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                // Zero spacing stacks the title bar, the scroll area and the back button directly
                // against each other.
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerPinkTitleBar("PATE-CHEATS").Compose(composectx)
                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                VStack(spacing = 18.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("Server-Cheats ben\u00f6tigen ALLOW_DEBUG_CHEATS; Spielszenen laufen lokal.")
                                            .font(RetroFont.body(if (isTablet) 15.0 else 12.0))
                                            .foregroundColor(Color.kickerYellow)
                                            .multilineTextAlignment(TextAlignment.center)
                                            .padding(Edge.Set.horizontal, 24.0)
                                            .Compose(composectx)
                                        // Only commissioners see the two local preview buttons,
                                        // and these just flip the cover flags.
                                        if (isCommissioner) {
                                            KickerBigButton("Spielszenen", { -> showScenePreview = true }).Compose(composectx)
                                            KickerBigButton("Saisonr\u00fcckblick", { -> showRecapDemo = true }).Compose(composectx)
                                        }
                                        // The status line appears only after some text has been
                                        // set, and its colour shows whether that text is an error.
                                        if (!cheatStatus.isEmpty) {
                                            Text(cheatStatus)
                                                .font(RetroFont.body(if (isTablet) 15.0 else 12.0))
                                                .foregroundColor(if (cheatStatusIsError) Color.kickerRed else Color.kickerGreen)
                                                .multilineTextAlignment(TextAlignment.center)
                                                .padding(Edge.Set.horizontal, 24.0)
                                                .Compose(composectx)
                                        }
                                        // The label shows the current cup-advance setting, and the
                                        // tap runs the toggle inside a Task so the UI does not
                                        // wait for it.
                                        cheatBlock(
                                            if (cheatCupAdvance) "DFB-Cheat: AN" else "DFB-Cheat: AUS",
                                            "Wenn aktiv, wird jeder Manager-Verein in jede Pokalrunde bis zum Finale reingezwungen und zum Sieger umdeklariert.",
                                            { -> Task { -> toggleCheatCupAdvance() } }
                                        ).Compose(composectx)
                                        // The target round in this label comes from cheatDFBRound,
                                        // which the row of round buttons below sets.
                                        cheatBlock(
                                            "Springe zu DFB-Runde ${cheatDFBRound}",
                                            "Spult Liga- und Pokalrunden bis kurz vor das Hinspiel der Zielrunde.",
                                            { -> Task { -> jumpToCheatDFBRound() } }
                                        ).Compose(composectx)
                                        // Offers target rounds 1 to 6; the selected one is drawn
                                        // yellow with black text.
                                        HStack(spacing = 8.0) { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                cheatRoundButton(1).Compose(composectx)
                                                cheatRoundButton(2).Compose(composectx)
                                                cheatRoundButton(3).Compose(composectx)
                                                cheatRoundButton(4).Compose(composectx)
                                                cheatRoundButton(5).Compose(composectx)
                                                cheatRoundButton(6).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                        cheatBlock(
                                            "Mensch gegen Mensch erzwingen",
                                            "Biegt den naechsten Spieltag so um, dass zwei Manager-Vereine aufeinandertreffen.",
                                            { -> Task { -> forceHumanVsHuman() } }
                                        ).Compose(composectx)
                                        cheatBlock(
                                            "Push-Test an dieses Geraet",
                                            "Schickt eine Test-Benachrichtigung an alle Geraete dieses Managers.",
                                            { -> Task { -> sendTestPush() } }
                                        ).Compose(composectx)
                                        Spacer(minLength = 20.0).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                                    .frame(maxWidth = 720.0)
                                    .frame(maxWidth = Double.infinity)
                                    .padding(Edge.Set.top, 18.0)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        // Leaves the cheats step by setting the shared flow back to the hub.
                        KickerBigButton("Zurueck", { -> flow = MatchFlow.hub })
                            .frame(maxWidth = 320.0)
                            .padding(Edge.Set.vertical, 16.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.onAppear { ->
            if (cheatDidLoad) {
                // Later appearances return here, so the cheat state loads only once per view
                // instance.
                return@onAppear
            }
            // The flag is set before the Task starts, so a quick second appearance cannot start
            // another load.
            cheatDidLoad = true
            Task { -> loadCheatState() }
        }.toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .fullScreenCover(isPresented = Binding({ _showScenePreview.wrappedValue }, { it -> _showScenePreview.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    val edition1 = Edition.init(league.edition ?: "") ?: Edition.classicPlus
                    CheatScenePreview(edition1, { -> showScenePreview = false }).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .fullScreenCover(isPresented = Binding({ _showRecapDemo.wrappedValue }, { it -> _showRecapDemo.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    SeasonRecapDemoView({ -> showRecapDemo = false }).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .Compose(composectx)
    }

    /**
     * Runs only on the hub of a loaded saisonliga league. It shows the warning for the next
     * matchday and remembers that day so the same warning is not repeated.
     */
    fun checkKickoffWarning(): Unit {
        if (league.mode != "saisonliga" || !didInitialLoad || flow != MatchFlow.hub) return
        // Nothing is shown until a kickoff-warning season is available.
        val s = kickoffWarningSeason.sref() ?: return
        // The warning belongs to the next matchday: with currentMatchday 7, day is 8.
        val day = s.currentMatchday + 1
        // If day 8 was already warned about, later calls return here until the matchday moves on.
        if (kickoffWarningShownForDay == day) return
        // An unparsable or absent nextMatchdayAt reaches kickoffWarningMessage as null, together
        // with the current time.
        val msg = s.kickoffWarningMessage(s.nextMatchdayAt.optionalflatMap { it -> parseKickoffISO(it) }, Date())
        // When there is no message, the day is not recorded, so a later call can still warn for
        // it.
        if (msg == null) return
        // The day is recorded before the alert flag is set, so a call during the display does not
        // raise the warning again.
        kickoffWarningShownForDay = day
        kickoffWarningText = msg
        showKickoffWarning = true
    }
}
