// RetroDFBAnnouncementView is missing from the first commit (only its lowered lambdas remain): written from
// its caller (SoloHubView's cup-announcement step): the cup message over the cup art, and Weiter.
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
 * Shows a cup message screen: a full-bleed background image, the POKAL title bar at the top, the
 * message in the middle and a Weiter button at the bottom. The only way forward is the button,
 * which calls onContinue.
 */
class RetroDFBAnnouncementView: View {
    internal val message: String
    /**
     * Defaults to empty, which selects the built-in cup art.
     */
    internal val backgroundName: String
    internal val onContinue: () -> Unit

    constructor(message: String, backgroundName: String = "", onContinue: () -> Unit) {
        this.message = message
        this.backgroundName = backgroundName
        this.onContinue = onContinue
    }

    override fun body(): View {
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                // Without a background name the DFB cup's own announcement art is shown.
                Image(if (backgroundName.isEmpty) "pokalankuendigung" else backgroundName, bundle = Bundle.module)
                    .resizable().scaledToFill().ignoresSafeArea().Compose(composectx)
                // Zero spacing plus two Spacers split the free height evenly, so the message sits
                // midway between title bar and button.
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerPinkTitleBar("POKAL").Compose(composectx)
                        Spacer().Compose(composectx)
                        // Centred, wrapping text in bold 24 yellow. The padding is applied before
                        // the background, so the 60 % black backdrop extends 24 points past the
                        // text on both sides and keeps it readable over the art.
                        Text(message)
                            .font(RetroFont.bold(24.0))
                            .foregroundColor(Color.kickerYellow)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.horizontal, 24.0)
                            .background(Color.kickerBlack.opacity(0.6))
                            .Compose(composectx)
                        Spacer().Compose(composectx)
                        // The button is capped at 320 points wide and kept 14 points above the
                        // bottom edge.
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
