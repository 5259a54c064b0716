/*
 * Shows the end of a cup final on a black screen: the final's picture when one is named, a banner
 * over it coloured by whether the own club won, and a Weiter button that calls onContinue. The
 * banner text lives in State seeded with winnerText, and showSecond in State starting false. A
 * task started with the view runs SoloCupFinalOutcomeViewDelayAction on this view. The score line
 * is kept as pairingText for that step.
 */
package hello.skip

import kicker.tribute.ui.RetroFont
import skip.foundation.Bundle
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.Image
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// After a cup final: the final's picture, a banner naming the winner, then (after 3.5 s) the final's score line.
internal class SoloCupFinalOutcomeView: View {
    internal val ownWon: Boolean
    internal val pairingText: String
    internal val winnerText: String
    internal val imageName: String
    internal val onContinue: () -> Unit

    /**
     * Starts false on every new instance.
     */
    private var _showSecond: State<Boolean> = State(false)
    internal var showSecond: Boolean
        get() = _showSecond.wrappedValue
        set(newValue) {
            _showSecond.wrappedValue = newValue
        }
    /**
     * Seeded from winnerText in the constructor; the banner reads it, so reassigning it redraws
     * the banner.
     */
    private var _bannerText: State<String>
    internal var bannerText: String
        get() = _bannerText.wrappedValue
        set(newValue) {
            _bannerText.wrappedValue = newValue
        }

    constructor(ownWon: Boolean, scoreLine: String, winnerText: String, imageName: String, onContinue: () -> Unit) {
        this.ownWon = ownWon
        // The constructor's scoreLine is stored under the name pairingText.
        this.pairingText = scoreLine
        this.winnerText = winnerText
        this.imageName = imageName
        this.onContinue = onContinue
        this._bannerText = State(winnerText)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // An empty imageName skips the picture, leaving the banner over plain black.
                    if (imageName != "") {
                        Image(imageName, bundle = Bundle.module).resizable().aspectRatio(contentMode = ContentMode.fit).Compose(composectx)
                    }
                    VStack(spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(bannerText)
                                .font(RetroFont.bold(20.0))
                                .foregroundColor(if (ownWon) Color.kickerYellow else Color.kickerWhite)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.vertical, 10.0)
                                .frame(maxWidth = Double.infinity)
                                .background(if (ownWon) Color.kickerMaroon else Color.kickerBlue)
                                .Compose(composectx)
                            Spacer().Compose(composectx)
                            // Weiter is present from the first composition, so it can be tapped
                            // before the delayed step runs.
                            KickerBigButton("Weiter", action = onContinue).frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .task { -> SoloCupFinalOutcomeViewDelayAction(this).execute() }
            .Compose(composectx)
        }
    }
}
