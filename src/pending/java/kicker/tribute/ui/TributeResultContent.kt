/*
 * Draws the result screen after a transfer and picks its layout by variant. Variant 0 builds the
 * full-screen frame, variant 1 fills it with a column of header, amount, value and a fixed
 * transfer sentence, and any other value draws the centered continue button. Each level creates a
 * fresh instance with the same model and the next variant, so one model drives all three levels.
 * isCredit switches every font size and gap to a larger set.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility

class TributeResultContent {
    private val model: Initialized
    private val variant: Int

    constructor(model: Initialized, variant: Int) {
        this.model = model
        this.variant = variant
    }

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        return when (variant) {
            0 -> {
                // Fills all available space, lets the background run under the safe areas and
                // hides the navigation bar, so only the nested column shows.
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext -> TributeResultContent(model, 1)(composectx) }
                }
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(composectx)
            }
            1 -> {
                TributeHeader(model.title.uppercased(), null).Compose(composectx)
                // Flexible spacers above and below the text block center it vertically between the
                // header and the button row.
                Spacer(minLength = 0.0).Compose(composectx)
                Text(model.amount)
                    .font(RetroFont.bold(if (model.isCredit) 30.0 else 20.0))
                    .foregroundColor(TributeColors.teal)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(composectx)
                // Kept to one line, the value may shrink to 60% of its 52 or 32 point size before
                // it gets cut off.
                Text(model.value)
                    .font(RetroFont.bold(if (model.isCredit) 52.0 else 32.0))
                    .foregroundColor(TributeColors.green)
                    .multilineTextAlignment(TextAlignment.center)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .padding(Edge.Set.top, if (model.isCredit) 24.0 else 14.0)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(composectx)
                Text("wurden in die Vereinskasse \u00fcberwiesen.")
                    .font(RetroFont.body(if (model.isCredit) 22.0 else 15.0))
                    .foregroundColor(TributeColors.amber)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.top, if (model.isCredit) 24.0 else 14.0)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
                HStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext -> TributeResultContent(model, 2)(composectx) }
                }
                    .padding(Edge.Set.bottom, if (model.isCredit) 32.0 else 20.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
            else -> {
                Spacer(minLength = 0.0).Compose(composectx)
                // Spacers on both sides center the button. A tap calls model.onDone, and the
                // button is 260 wide for credits and 200 otherwise.
                TributeButton("Weiter", { model.onDone() })
                    .frame(width = if (model.isCredit) 260.0 else 200.0)
                    .Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
