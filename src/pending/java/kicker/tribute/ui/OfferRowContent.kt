/*
 * Renders one offer row in two parts chosen by i. Branch 0 builds the bold, padded row container,
 * with a one-point divider along the bottom and a tint when the offer is current. Any other value
 * composes the four cells. The container's HStack content is a LazyComposeFactory kept in the
 * composer's remembered slot.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import kicker.match.replay.ui.LazyComposeFactory
import skip.lib.infinity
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

/**
 * offer supplies every text and colour; i is 0 for the container and any other value for the
 * cells.
 */
class OfferRowContent(@JvmField val offer: OfferData, @JvmField val i: Int) : (ComposeContext, Composer, Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ComposeContext, p2: Composer, p3: Int): Any {
        when (i) {
            0 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(-732195067)
                val changed = composer.changedInstance(offer)
                var content = composer.rememberedValue()
                // A new LazyComposeFactory is made only when composer.changedInstance(offer) is true or
                // composer.rememberedValue() returns the l.a marker. Otherwise the earlier one is reused, so it
                // follows offer changes only.
                if (changed || content === androidx.compose.runtime.Composer.Empty) {
                    content = LazyComposeFactory(offer, 13)
                    composer.updateRememberedValue(content)
                }
                // The remembered slot is typed Any, so it is cast back to a view closure; the
                // @Suppress above covers this unchecked cast.
                val function = content as () -> View
                val padded = HStack(spacing = 8.0, content = function)
                    .font(RetroFont.bold(18.0))
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 10.0)
                // Only the current offer gets the 0.1-opacity accent tint; other rows stay clear
                // but still get the divider overlay.
                val color: Color = if (offer.current) {
                    TributeColors.accentColor.opacity(0.1)
                } else {
                    Color.clear
                }
                padded.background(color as ShapeStyle)
                    .overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.12)).frame(height = 1.0), Alignment.bottom)
                    .Compose(p1, composer, p3 and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(-1862217709)
                val changed = p3 and 0xe
                // Fixed widths on three cells (44, 110, 64) keep columns aligned across rows while
                // the name takes the rest; minute 12 shows "12.".
                Text("${offer.minute}.")
                    .frame(width = 44.0, alignment = Alignment.leading)
                    .foregroundColor(TributeColors.accentColor)
                    .Compose(p1, composer, changed)
                // Name colour: current gets highlightColor; otherwise minute 1 gets plainColor and
                // any other minute accentColor.
                Text(offer.from)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .foregroundColor(if (offer.current) TributeColors.highlightColor else (if (offer.minute == 1) TributeColors.plainColor else TributeColors.accentColor))
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(p1, composer, changed)
                Text("${offer.leftValue}:${offer.rightValue}")
                    .frame(width = 110.0, alignment = Alignment.trailing)
                    .foregroundColor(TributeColors.accentColor)
                    .Compose(p1, composer, changed)
                // With toName null the numeric toId is shown, e.g. toId 7 gives "7".
                Text(offer.toName ?: offer.toId.toString())
                    .frame(width = 64.0, alignment = Alignment.trailing)
                    .foregroundColor(TributeColors.highlightColor)
                    .Compose(p1, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
