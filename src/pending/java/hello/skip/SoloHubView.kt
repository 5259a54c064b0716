package hello.skip

import kicker.game.core.Edition
import kicker.game.core.GameConstants
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.HubDestination

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.AnyView
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

internal class SoloHubView : View, MutableStruct {
    /**
     * This is set once when the view is created. Every font size and layout choice that depends on
     * the device reads this flag.
     */
    private var isTablet: Boolean = !IDOM.isPhone
    private val repo: GameRepository

    constructor(repo: GameRepository) {
        this.repo = repo

        // Modern edition starts on the modern screen; every other edition starts on the menu.
        if (repo.edition == Edition.modern) {
            this.screen = HubScreen.modern
        } else {
            this.screen = HubScreen.menu
        }
    }

    private val hubBackChip: View
        get() {
            // The chip always returns to the menu screen, whatever the edition's starting screen
            // was.
            return Button(action = {
                this.screen = HubScreen.menu
            }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 5.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("\u2039")
                                .font(RetroFont.bold(if (this.isTablet) 24.0 else 20.0)).Compose(composectx)
                            Text("ZURÜCK")
                                .font(RetroFont.bold(if (this.isTablet) 16.0 else 13.0)).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.foregroundColor(Color.kickerBlack)
                        .padding(Edge.Set.horizontal, 12.0)
                        .padding(Edge.Set.vertical, 6.0)
                        .background(Color.kickerYellow)
                        .overlay(Rectangle().stroke(Color.kickerBlack, lineWidth = 1.5)).Compose(composectx)
                    ComposeResult.ok
                }
            })
        }

    private val hub: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("HAUPTMENÜ").Compose(composectx)

                    this.statusBar.Compose(composectx)

                    // The heading follows the current tab and is shown in upper case.
                    Text(this.tab.title.uppercased())
                        .font(RetroFont.bold(16.0)).foregroundColor(Color.kickerCyan)
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.vertical, 8.0).Compose(composectx)

                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    val screens = this.items(this.tab)
                                    // Menu icons are only shown in the classicPlus edition
                                    val showIcon = this.repo.edition == Edition.classicPlus
                                    // Rows are keyed by each item's id, not by position, so
                                    // reordering keeps row identity. The index only marks the
                                    // first row as primary. An empty list renders no rows and no
                                    // primary row.
                                    ForEach(Array(screens.enumerated()), id = { it.element.id }) { (index, screen) ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            this.menuRow(
                                                item = screen,
                                                primary = index == 0,
                                                showIcon = showIcon
                                            ).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)

                    KickerBigButton("Spielzug beenden") {
                        // Ending the turn is gated on the squad check: only GameConstants.ok
                        // finishes the turn. Any other status is stored in pendingWarning and the
                        // turn stays open. The same rule is repeated in modernTabletMenu and
                        // originalMenuCanvas, so change all three together.
                        val warn = this.repo.squadStatus()

                        if (warn == GameConstants.ok) {
                            this.finishTurn()
                        } else {
                            // The warning is kept instead of being acted on, so a later step can
                            // show it before the turn ends.
                            this.pendingWarning = warn
                        }
                    }.frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.horizontal, 12.0)
                        .padding(Edge.Set.vertical, 10.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // ============ MODERN TABLET ============

    private val modernTabletMenu: View
        get() {
            return ModernHubMenu(
                icon = { destination ->
                    AnyView(this.tileIcon(this.hubScreen(destination)))
                },
                select = { destination ->
                    this.lastHubTab = destination.tab
                    this.screen = this.hubScreen(destination)
                },
                endTurn = {
                    val warn = this.repo.squadStatus()

                    if (warn == GameConstants.ok) {
                        this.finishTurn()
                    } else {
                        this.pendingWarning = warn
                    }
                }
            )
        }

    private val openerView: View
        get() {
            val title = this.repo.openerTitle
            // There are three layouts. A tablet with the classic look gets ClassicScreen. Any
            // other tablet gets tributeOpener. A phone gets the stacked layout with its own Weiter
            // button.
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (this.isTablet && this.repo.edition.usesClassicLook) {
                        ClassicScreen(title) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                this.classicOpenerBody().Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    } else if (this.isTablet) {
                        this.tributeOpener(title).Compose(composectx)
                    } else {
                        VStack(spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                KickerPinkTitleBar(title.uppercased()).Compose(composectx)

                                this.openerBody().Compose(composectx)

                                KickerBigButton("Weiter") {
                                    // Only the phone layout calls proceedAfterOpener from here.
                                    // The tablet branches rely on their own bodies to move on.
                                    this.proceedAfterOpener()
                                }.frame(maxWidth = 320.0)
                                    .padding(Edge.Set.horizontal, 16.0)
                                    .padding(Edge.Set.bottom, 14.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

    // ============ CLASSIC TABLET SPLIT ============

    private val originalMenuCanvas: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Spacer().frame(height = 6.0).Compose(composectx)

                    // Aufstellung is built with originalItem, while every other entry uses
                    // originalItemL.
                    this.originalItem(title = "Aufstellung", scr = HubScreen.lineup).Compose(composectx)

                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalItemL(title = "Positionen", scr = HubScreen.positions).Compose(composectx)
                            this.originalItemL(title = "Bewertung", scr = HubScreen.evaluation).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalItemL(title = "Trainingslager", scr = HubScreen.training).Compose(composectx)
                            this.originalItemL(title = "Spieltaktik", scr = HubScreen.tactics).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 24.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalItemL(title = "Transfer", scr = HubScreen.transfer).Compose(composectx)
                            this.originalItemL(title = "Verträge", scr = HubScreen.contracts).Compose(composectx)
                            this.originalItemL(title = "Finanzen", scr = HubScreen.finance).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 24.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalItemL(title = "Spieltag", scr = HubScreen.gameday).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalItemL(title = "Trainer/Mitarbeiter", scr = HubScreen.staff).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalItemL(title = "Verein", scr = HubScreen.club).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ComposeResult.ok
                        }
                    }.Compose(composectx)

                    // A zero minimum length pushes the end-turn button to the bottom without
                    // reserving space when the items already fill the height.
                    Spacer(minLength = 0.0).Compose(composectx)

                    KickerBigButton("Spielzug beenden") {
                        val warn = this.repo.squadStatus()

                        if (warn == GameConstants.ok) {
                            this.finishTurn()
                        } else {
                            this.pendingWarning = warn
                        }
                    }.frame(maxWidth = 380.0)
                        .padding(Edge.Set.bottom, 14.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    companion object {
        /**
         * The result is nullable, so callers must handle a raw value that maps to no tab.
         */
        internal fun HubTab(rawValue: String): HubTab? {
            return HubTab.init(rawValue = rawValue)
        }
    }
}
