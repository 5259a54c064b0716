/*
 * Draws one sponsor slot as a row from two variants. Variant 0 pads a remembered horizontal stack
 * and overlays a one-point divider along its bottom edge, while the other variant supplies the
 * row's contents. Those contents are an 18-point square filled yellow only when a sponsor contract
 * exists, the slot label, a spacer and a trailing text. The trailing text has three cases: a
 * sponsor shows its uppercased name and remaining games, a free slot shows "FREI" with a chevron,
 * and otherwise a dimmed "FREI" appears. The row content is rebuilt when the sponsor instance, the
 * label or the free flag changes.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer

import kicker.game.core.SponsorContract

import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

// Variant 0 composes the padded sponsor row with its divider line, any other variant the row's badge, label and sponsor text.
class SponsorBadge : Function3<ComposeContext, Composer, Int, ComposeResult> {
    val variant: Int
    /**
     * Null means no contract; this decides the badge fill and takes priority over free when the
     * trailing text is chosen.
     */
    val sponsor: SponsorContract?
    val label: String
    /**
     * Read only when sponsor is null; true adds the chevron and full-brightness text, and false
     * dims the text to 40% opacity.
     */
    val free: Boolean

    constructor(sponsor: SponsorContract?, label: String, free: Boolean, variant: Int) {
        this.variant = variant
        this.sponsor = sponsor
        this.label = label
        this.free = free
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (variant) {
            0 -> {
                composer.startReplaceGroup(2117793682)
                // The sponsor is compared by instance, label and free by value; all three checks
                // run, so the composer's slot order stays fixed.
                val invalid = composer.changedInstance(sponsor) or composer.changed(label) or composer.changed(free)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = SponsorBadgeRowContent(sponsor, label, free, 1)
                    composer.updateRememberedValue(content)
                }
                val view = HStack(spacing = 10.0, content = content as () -> View)
                    .padding(Edge.Set.horizontal, 8.0)   // Padding außen
                    .padding(Edge.Set.vertical, 13.0)     // Zusätzlicher vertikaler Padding für mehr Höhe
                // The divider is an overlay aligned to the bottom, so it adds no height to the
                // row; it is one point high at 20% opacity.
                view.overlay(Rectangle().fill(ClassicPhoneColors.bright.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                composer.startReplaceGroup(-2096734787)
                val rectangle = Rectangle()
                // Only the fill depends on the sponsor; the 2-point stroke outline is drawn in
                // both cases.
                val fillColor = if (sponsor != null) ClassicPhoneColors.paperYellow else Color.clear
                val strokeColor = ClassicPhoneColors.stroke
                val badge = rectangle.fill(fillColor)
                    .overlay(Rectangle().stroke(strokeColor, 2.0))
                    .frame(width = 18.0, height = 18.0)
                val changedBits = changed and 0xe
                badge.Compose(context, composer, changedBits)
                Text(label)
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(ClassicPhoneColors.paperYellow)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(context, composer, changedBits)
                // The spacer has a minimum length of 8 points, which keeps the label and the
                // trailing text apart and pushes the trailing text to the row's end.
                Spacer(8.0).Compose(context, composer, (Spacer.`$stable` shl 3) or changedBits)
                if (sponsor != null) {
                    composer.startReplaceGroup(-2115986078)
                    val sponsorName = sponsor.sponsorName.uppercased()
                    // Example: a sponsor named "abc" with 12 games remaining renders "ABC 12 HS".
                    Text(sponsorName + " " + sponsor.gamesRemaining + " HS")
                        .font(RetroFont.body(11.0))
                        .foregroundColor(strokeColor)
                        .lineLimit(1)
                        .minimumScaleFactor(0.7)
                        .Compose(context, composer, changedBits)
                    composer.endReplaceGroup()
                } else if (free) {
                    composer.startReplaceGroup(-2115581869)
                    val freeText = Text("FREI").font(RetroFont.body(12.0)).foregroundColor(ClassicPhoneColors.bright)
                    // Both texts in this branch are Text views, so they share the same flags.
                    val textFlags = (Text.`$stable` shl 3) or changedBits
                    freeText.Compose(context, composer, textFlags)
                    Text(">").font(RetroFont.body(14.0)).foregroundColor(strokeColor.opacity(0.5))
                        .Compose(context, composer, textFlags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2115213961)
                    Text("FREI")
                        .font(RetroFont.body(12.0))
                        .foregroundColor(ClassicPhoneColors.bright.opacity(0.4))
                        .Compose(context, composer, (Text.`$stable` shl 3) or changedBits)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
