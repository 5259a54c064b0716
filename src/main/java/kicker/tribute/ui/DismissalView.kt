/*
 * Shows the board's dismissal notices for fired managers on a black screen under a pink title bar,
 * and offers one button to continue. The constructor only stores the notices, the game-over flag
 * and the callback, and holds no state of its own. The body stacks the black backdrop, which fills
 * the safe area, under a full-width column. That column holds the title bar, the scrolling
 * notices, an optional game-over line, a spacer and the button. What happens after the button is
 * pressed is decided entirely by the caller's onContinue.
 */
package kicker.tribute.ui

import hello.skip.KickerBigButton
import hello.skip.KickerPinkTitleBar
import hello.skip.kickerBlack
import hello.skip.kickerYellow
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The board's notices to fired managers after a season; when every manager is fired the game is over.
class DismissalView: View {
    /**
     * Each notice becomes one centred white text line in the scrolling list.
     */
    internal val notices: Array<String>
    /**
     * Adds the yellow game-over line and changes the button label from "Weiter" to "Zum
     * Hauptmenü".
     */
    internal val isGameOver: Boolean
    /**
     * The button's only action; the view itself changes no game state.
     */
    internal val onContinue: () -> Unit

    constructor(notices: Array<String>, isGameOver: Boolean, onContinue: () -> Unit) {
        this.notices = notices
        this.isGameOver = isGameOver
        this.onContinue = onContinue
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // The maxWidth infinity frame below stretches this column across the screen,
                    // so its centred content sits in the middle.
                    VStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("ENTLASSUNG").Compose(composectx)
                            // Only the notices scroll; the title bar above and the button below
                            // stay in place however many notices there are.
                            ScrollView { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 14.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            ForEach(notices, id = { it }) { notice ->
                                                Text(notice).font(RetroFont.body(16.0)).foregroundColor(Color.white).multilineTextAlignment(TextAlignment.center)
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.padding(Edge.Set.horizontal, 20.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            if (isGameOver) {
                                Text("Das Spiel ist zu Ende.").font(RetroFont.bold(20.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                            }
                            // Takes up the leftover height, so the button sits at the bottom, 24
                            // points above the edge.
                            Spacer().Compose(composectx)
                            // The button is at most 260 points wide.
                            KickerBigButton(if (isGameOver) "Zum Hauptmenü" else "Weiter", action = onContinue).frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
