/*
 * Draws one contract offer from two variants. Variant 0 wraps remembered row content in a
 * vertically padded horizontal stack, and the other variant supplies that row's pieces. Those
 * pieces are a 22-point stroked square filled with the accent colour when the panel's selected
 * offer equals this row's index, a caption naming the game count, and the salary at that index
 * passed through ClassicPhoneColors.formatThousands. The row content is rebuilt only when the
 * panel instance, the index or the game count changes.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer

import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.View

// Variant 0 composes a contract offer row, any other variant its selection box, caption and salary.
class ContractRow : Function3<ComposeContext, Composer, Int, ComposeResult> {
    /**
     * Set directly by the caller; 0 gives the row wrapper and any other value the row contents.
     */
    val variant: Int
    val panel: RatingPanel
    /**
     * Position of this offer; it is compared against panel.selectedOffer() and used to index the
     * salary list.
     */
    val index: Int
    val games: Int

    constructor(panel: RatingPanel, index: Int, games: Int, variant: Int) {
        this.variant = variant
        this.panel = panel
        this.index = index
        this.games = games
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (variant) {
            0 -> {
                composer.startReplaceGroup(742798262)
                // All three checks run because bitwise or is used, so each keeps its place in the
                // composer's slot order; the panel is compared by instance, index and games by
                // value.
                val invalid = composer.changedInstance(panel) or composer.changed(index) or composer.changed(games)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = ContractRowContent(panel, index, games, 1)
                    composer.updateRememberedValue(content)
                }
                HStack(spacing = 8.0, content = content as () -> View)
                    .padding(Edge.Set.vertical, 4.0)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                composer.startReplaceGroup(1989708480)
                val rectangle = Rectangle()
                // Only the selected offer gets a filled box; every other row shows a clear
                // background behind the 2-point stroke.
                val selectionStyle: ShapeStyle = if (panel.selectedOffer() == index) ClassicPhoneColors.accent else Color.clear
                val box = (rectangle.stroke(ClassicPhoneColors.stroke, 2.0) as View)
                    .background(selectionStyle)
                    .frame(width = 22.0, height = 22.0)
                val changedBits = changed and 0xe
                box.Compose(context, composer, changedBits)
                val bright = ClassicPhoneColors.bright
                // Example: games 34 renders "Für 34 Spiele, Gehalt:".
                Text("Für " + games + " Spiele, Gehalt:")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(bright)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context, composer, changedBits)
                // The index must be a valid position in this list; the salary is read again on
                // every composition of this branch.
                val salaries = panel._salaries.wrappedValue.sref(RatingPanelSalariesUpdate(panel, 1))
                // The salary text stays on one line and may shrink to 60% of its size before being
                // cut off.
                Text(ClassicPhoneColors.formatThousands(salaries[index]))
                    .font(RetroFont.body(16.0))
                    .foregroundColor(bright)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context, composer, changedBits)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
