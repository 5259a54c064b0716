/*
 * Fills the screen with black and centres a yellow message on it, in a bold retro font at a chosen
 * size.
 */
package hello.skip

import kicker.tribute.ui.RetroFont
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View
import skip.ui.ZStack

/// A black screen with a yellow line of text while something is being prepared.
class KickerWaitView: View {
    internal val text: String
    /**
     * Point size for the message; 18 when the caller gives none.
     */
    internal val fontSize: Double

    constructor(text: String, fontSize: Double = 18.0) {
        this.text = text
        this.fontSize = fontSize
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // Later children of the ZStack draw on top, so the text lies over the black;
                    // only the colour ignores the safe area, so the text stays clear of notches
                    // and system bars.
                    Text(text)
                        .font(RetroFont.bold(fontSize))
                        .foregroundColor(Color.kickerYellow)
                        .multilineTextAlignment(TextAlignment.center)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .Compose(composectx)
        }
    }
}
