/*
 * Draws one footer cell as a marker shape followed by a label. Variant 0 pairs a teal left marker
 * with model.left, and any other variant pairs an amber center marker with model.center. When the
 * model is null, or the field yields null, a dash is shown instead.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text

class TributeFooterContent {
    private val model: ColorRowState?
    private val variant: Int

    constructor(model: ColorRowState?, variant: Int) {
        this.model = model
        this.variant = variant
    }

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        return when (variant) {
            0 -> {
                LeftMarkerShape()
                    .fill(TributeColors.teal.opacity(0.7))
                    .frame(width = 18.0, height = 18.0)
                    .Compose(composectx)
                // The label stays on one line and may shrink to 60% of 17 points, so long text
                // fits beside the fixed 18-point marker.
                Text(model?.left ?: "—")
                    .font(RetroFont.body(17.0))
                    .foregroundColor(TributeColors.white.opacity(0.8))
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx)
                ComposeResult.ok
            }
            else -> {
                CenterMarkerShape()
                    .fill(TributeColors.amber.opacity(0.8))
                    .frame(width = 18.0, height = 18.0)
                    .Compose(composectx)
                Text(model?.center ?: "—")
                    .font(RetroFont.body(17.0))
                    .foregroundColor(TributeColors.white.opacity(0.8))
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
