/*
 * Draws a sponsor contract card by having the view rebuild itself at deeper variant numbers, each
 * level wrapping the next: variant 0 puts a variant 1 instance in a padded, stroked frame, and
 * variant 1 nests a variant 2 instance in its label column. Every nested instance gets the same
 * contract, both labels and the same action, so only the variant number changes between levels.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.SponsorOffer
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * Content of a contract card. Variant 0 is the framed card, variant 1 the row inside it
 * and every other variant the label column inside that row.
 */
class ContractContent(private val contract: SponsorOffer, private val singularLabel: String, private val pluralLabel: String, private val action: TributeSponsorView, private val variant: Int): View {
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        // Any variant other than 0 or 1 falls through to the label column, so a value such as 5
        // renders the bare labels without circle or frame.
        when (variant) {
            0 -> PremiumBadge(context)
            1 -> CircleBadge(context)
            else -> LabelRow(context)
        }
        // The result is ok for every variant, since all drawing goes through the nested Compose
        // calls.
        return ComposeResult.ok
    }
    @Composable
    private fun PremiumBadge(context: ComposeContext) {
        // Top alignment keeps the circle level with the first label line rather than centred
        // against the whole label column.
        HStack(alignment = VerticalAlignment.top, spacing = 18.0) { ->
            ContractContent(contract, singularLabel, pluralLabel, action, 1)
        }.padding(20.0).frame(maxWidth = Double.infinity, alignment = Alignment.leading).background(Color(red = 0.059, green = 0.086, blue = 0.078)).overlay(Rectangle().stroke(Color.accent.opacity(0.3), lineWidth = 1.0)).Compose(context)
    }
    @Composable
    private fun CircleBadge(context: ComposeContext) {
        Circle().fill(Color.accent).frame(width = 38.0, height = 38.0).Compose(context)
        VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
            ContractContent(contract, singularLabel, pluralLabel, action, 2)
        }.Compose(context)
        // A zero minimum length lets the spacer push the chevron to the trailing edge yet shrink
        // to nothing when the labels fill the row.
        Spacer(minLength = 0.0).Compose(context)
        Text(verbatim= "›").font(RetroFont.bold(28.0)).foregroundColor(Color.highlight).Compose(context)
    }
    @Composable
    private fun LabelRow(context: ComposeContext) {
        // The name stays on one line and may shrink to 60 percent before truncating, so a 26 point
        // font can drop to about 15.6 points.
        Text(contract.sponsorName.uppercased()).font(RetroFont.bold(26.0)).foregroundColor(Color.textPrimary).lineLimit(1).minimumScaleFactor(0.6).Compose(context)
        // Only a duration of exactly 1 takes the singular label; 0, 2 or 3 all take the plural, so
        // duration 3 reads as the number followed by pluralLabel.
        Text("Vertrag für ${contract.duration} ${if (contract.duration == 1) singularLabel else pluralLabel}").font(RetroFont.body(18.0)).foregroundColor(Color.textSecondary).Compose(context)
        // Whatever action.contractMarks emits for this contract is laid out side by side with no
        // gap between items.
        HStack(spacing = 0.0) { ->
            action.contractMarks(contract)
        }.Compose(context)
    }
}
