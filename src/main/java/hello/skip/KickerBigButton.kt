/*
 * Renders a full-width caption bar that runs the stored action when tapped; the caption stays on
 * one line and shrinks to as little as 60% of its size to fit.
 */
package hello.skip

import kicker.tribute.ui.RetroFont
import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.View

/// The wide retro button: black caption on a cyan bar with a white rule around it.
class KickerBigButton: View {
    /**
     * Caption text, shown as given in one line.
     */
    internal val title: String
    /**
     * Handed straight to Button, so it runs on each tap.
     */
    internal val action: () -> Unit

    constructor(title: String, action: () -> Unit) {
        this.title = title
        this.action = action
    }

    /**
     * The privatep parameter can only ever be null because its type is Nothing?; this overload
     * forwards text as title to the primary constructor.
     */
    constructor(text: String, action: () -> Unit, privatep: Nothing? = null): this(title = text, action = action)

    /**
     * The plain button style keeps the label's own cyan, black and white colours instead of adding
     * a default button look.
     */
    override fun body(): View {
        // Modifier order matters: padding follows the full-width frame, so the cyan background
        // fills the padded bar, and the white stroke is laid over that background.
        return ComposeBuilder { composectx: ComposeContext ->
            Button(action = action, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(title)
                        .font(RetroFont.bold(20.0))
                        .foregroundColor(Color.kickerBlack)
                        .lineLimit(1)
                        .minimumScaleFactor(0.6)
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.vertical, 12.0)
                        .background(Color.kickerCyan)
                        .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                        .Compose(composectx)
                    // Tells the compose builder the label content composed without error.
                    ComposeResult.ok
                }
            })
            .buttonStyle(ButtonStyle.plain)
            .Compose(composectx)
        }
    }
}
