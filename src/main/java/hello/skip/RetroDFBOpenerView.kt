// RetroDFBOpenerView is missing from the first commit (only its lowered lambdas remain): written from its
// caller (SoloHubView's cup-opener step): the round, both clubs with league and best cup round (none when the club is out), Weiter.
package hello.skip

import skip.foundation.Bundle
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Image
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * A full-screen cup-round announcement: a background image, a title bar with the round, the
 * pairing when at least one club is known, and a Weiter button. Tapping the background image calls
 * onSkip; the button calls onContinue.
 */
class RetroDFBOpenerView: View {
    internal val roundLabel: String
    /**
     * Either name may be null; the pairing block appears when at least one is non-null, and a null
     * name inside it shows as empty text.
     */
    internal val homeName: String?
    internal val awayName: String?
    internal val homeLeague: String
    internal val awayLeague: String
    internal val homeBest: String
    /**
     * An empty best round hides that club's "BESTES ERGEBNIS" line in clubBlock, as an empty
     * league hides the bracketed league line.
     */
    internal val awayBest: String
    /**
     * The empty default selects the bundled "pokalankuendigung" image; any other value is looked
     * up by that name in Bundle.module.
     */
    internal val backgroundName: String
    internal val onContinue: () -> Unit
    internal val onSkip: () -> Unit

    constructor(roundLabel: String, homeName: String?, awayName: String?, homeLeague: String, awayLeague: String, homeBest: String, awayBest: String, backgroundName: String = "", onContinue: () -> Unit, onSkip: () -> Unit) {
        this.roundLabel = roundLabel
        this.homeName = homeName
        this.awayName = awayName
        this.homeLeague = homeLeague
        this.awayLeague = awayLeague
        this.homeBest = homeBest
        this.awayBest = awayBest
        this.backgroundName = backgroundName
        this.onContinue = onContinue
        this.onSkip = onSkip
    }

    // One club: name, its league in brackets and its best cup round (when known).
    private fun clubBlock(name: String?, league: String, best: String): View {
        // The name keeps to one line by shrinking down to half its size first, so a long club name
        // stays on a single row; with league "" and best "" only the name is shown.
        return VStack(spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(name ?: "").font(RetroFont.bold(26.0)).foregroundColor(Color.kickerYellow)
                    .multilineTextAlignment(TextAlignment.center).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                if (!league.isEmpty) {
                    Text("( ${league} )").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                }
                if (!best.isEmpty) {
                    Text("BESTES ERGEBNIS: ${best}").font(RetroFont.body(13.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }

    override fun body(): View {
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Image(if (backgroundName.isEmpty) "pokalankuendigung" else backgroundName, bundle = Bundle.module)
                    .resizable().scaledToFill().ignoresSafeArea()
                    .onTapGesture { onSkip() }
                    .Compose(composectx)
                // The column is framed to fill the whole ZStack, so the two Spacers push the
                // pairing to the middle and the button to the bottom.
                VStack(spacing = 12.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerPinkTitleBar(roundLabel).Compose(composectx)
                        Spacer().Compose(composectx)
                        // A club out of the cup has no pairing on the cup day: only the round is shown.
                        if (homeName != null || awayName != null) {
                            // Home is always drawn above away, joined by "gegen"; with only
                            // awayName set, the home block still renders, with an empty name line.
                            clubBlock(homeName, homeLeague, homeBest).Compose(composectx)
                            Text("gegen").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                            clubBlock(awayName, awayLeague, awayBest).Compose(composectx)
                        }
                        Spacer().Compose(composectx)
                        // Capped at 320 wide and lifted 14 from the bottom edge.
                        KickerBigButton("Weiter") { onContinue() }
                            .frame(maxWidth = 320.0)
                            .padding(Edge.Set.bottom, 14.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
