/*
 * Composes an action button in two stages, chosen by kind. Kind 0 builds a plain-styled Button
 * that runs the action's closure, and its label is a new instance of this class with kind 1. Any
 * other kind composes that label directly: the uppercased title on an amber bar. The label
 * therefore re-enters invoke through the else branch.
 */
package kicker.classic.phone.ui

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

class ActionButtonContent: Function3<ComposeContext, Composer, Int, ComposeResult> {
    val kind: Int
    val action: ClassicActionView

    constructor(action: ClassicActionView, kind: Int) {
        this.kind = kind
        this.action = action
    }

    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (kind) {
            0 -> {
                // action.action is cast to a no-argument closure for the Button. The label builder
                // passes kind 1, so the label is drawn by the else branch and not by another
                // Button.
                return Button(action.action as () -> Unit) { ComposeBuilder(ActionButtonContent(action, 1)) }
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx, composer, changed and 0xe)
            }
            else -> {
                // The bar stretches to the full available width and is at least 38 high. The
                // 1-wide outline uses TRANSPARENT at 40% opacity.
                Text(action.title.uppercased())
                    .font(RetroFont.bold(ClassicPhoneStyles.button))
                    .foregroundColor(Color.black)
                    .tracking(2.0)
                    .frame(maxWidth = Double.infinity)
                    .frame(minHeight = 38.0)
                    .background(AppColors.AMBER)
                    .overlay(
                        Rectangle()
                            .stroke(ClassicPhoneColors.TRANSPARENT.opacity(0.4), lineWidth = 1.0)
                    )
                    .Compose(composectx, composer, changed and 0xe)
                // Only the kind-0 branch returns the Button's own Compose result; this branch
                // composes the label and then reports ok.
                return ComposeResult.ok
            }
        }
    }
}
