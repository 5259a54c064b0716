/*
 * Builds a tappable training camp row by nesting itself. Mode 2 wraps a mode 0 cell in a plain
 * button, mode 0 places a mode 1 cell in a padded, ruled row, and mode 1 draws the box and the
 * camp name. A tap calls viewModel.selectCamp with this cell's campIndex, and the name is read
 * from viewModel.game.trainingCamps at that same index.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

// Composable parts of a training camp row, picked by mode:
// 0 = padded row with a thin bottom rule, 1 = checkbox frame and camp name,
// 2 = plain button wrapping the row.
internal class TrainingCampCell {
    internal val mode: Int
    internal val viewModel: CampViewModel
    internal val campIndex: Int

    constructor(viewModel: CampViewModel, campIndex: Int, mode: Int) {
        this.mode = mode
        this.viewModel = viewModel
        this.campIndex = campIndex
    }

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (mode) {
            0 -> {
                // The rule is a bottom-aligned overlay, 1 point high at 20% teal, so it sits
                // inside the 13-point vertical padding instead of adding height.
                HStack(spacing = 12.0) {
                    ComposeBuilder { composectx: ComposeContext -> TrainingCampCell(viewModel, campIndex, 1)(composectx) }
                }.padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 13.0)
                    .overlay(Rectangle().fill(ClassicPhoneColors.teal.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
                return ComposeResult.ok
            }
            1 -> {
                // An empty 20-point square with a 2-point white outline; nothing here varies it by
                // selection.
                Rectangle().stroke(ClassicPhoneColors.white, lineWidth = 2.0).frame(width = 20.0, height = 20.0)
                    .Compose(context)
                // campIndex must lie within trainingCamps. Long names stay on one line and shrink
                // down to 70% of 20 points, which is 14 points, before being cut.
                Text(viewModel.game.trainingCamps[campIndex].name)
                    .font(ClassicPhoneFonts.bold(20.0))
                    .foregroundColor(ClassicPhoneColors.accent)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(context)
                // A spacer with zero minimum length pushes the box and name to the leading edge.
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Every mode other than 0 and 1 ends up here. The plain style keeps the row's own
                // look while the whole row becomes the tap target.
                Button(action = {
                    viewModel.selectCamp(campIndex)
                }, label = {
                    ComposeBuilder { composectx: ComposeContext -> TrainingCampCell(viewModel, campIndex, 0)(composectx) }
                }).buttonStyle(ButtonStyle.plain)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
