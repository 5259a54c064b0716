/*
 * Renders a full-width, uppercase title bar that acts as a plain-styled button, using the same
 * class twice. Mode 0 builds the Button, and its label closure wraps a new instance in mode 1.
 * When the button composes its label, that instance draws the styled text. Both instances read
 * title and content from the shared owner.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.Text

// Mode 0 composes the plain-styled button, any other mode composes its label.
class LabelButtonContent : Function3<ComposeContext, Composer, Int, ComposeResult> {
    val mode: Int
    val owner: TributeCardView
    constructor(owner: TributeCardView, mode: Int) {
        this.mode = mode
        this.owner = owner
    }
    /**
     * Each child receives only bits 1–3 of the incoming flags (changed and 0xe).
     */
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (mode) {
            0 -> {
                // The action is owner.content cast to a no-argument function, and the suppression
                // covers that cast because its type arguments are not checked at run time.
                @Suppress("UNCHECKED_CAST")
                return Button(action = owner.content as () -> Unit, label = { ComposeBuilder(LabelButtonContent(owner, 1)) }).buttonStyle(ButtonStyle.plain).Compose(composectx, composer, changed and 0xe)
            }
            else -> {
                    // The label fills the available width and is at least 38.0 high. Tracking of
                    // 2.0 spreads the uppercase letters, and a 1.0-wide outline at 40% opacity is
                    // drawn over the plainColor fill.
                    Text(owner.title.uppercased()).font(RetroFont.bold(15.0)).foregroundColor(Color.backgroundColor).tracking(2.0).frame(maxWidth = Double.infinity).frame(minHeight = 38.0).background(Color.plainColor).overlay(Rectangle().stroke(Color.backgroundColor.opacity(0.4), lineWidth = 1.0)).Compose(composectx, composer, changed and 0xe)
                    return ComposeResult.ok
            }
        }
    }
}
