/*
 * Draws one sponsor slot as a row with a framed marker, a slot icon and a two-line text column.
 * Whether a sponsor is present decides every fill colour, the label colour and the status text.
 * For a taken slot, the status is built from the contract's name and remaining games, with the
 * German noun made plural. For a free slot, offersAvailable picks between two fixed messages. The
 * view keeps no state of its own; it works only from the four values given to its constructor.
 */
package kicker.tribute.ui

import kicker.game.core.SponsorContract
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class SponsorSlotContent: View {
    internal val sponsor: SponsorContract?
    internal val slot: SponsorContract.SponsorSlot
    internal val label: String
    /**
     * Only read when sponsor is null, so it has no effect on a slot that is already sponsored.
     */
    internal val offersAvailable: Boolean

    constructor(sponsor: SponsorContract?, slot: SponsorContract.SponsorSlot, label: String, offersAvailable: Boolean) {
        this.sponsor = sponsor
        this.slot = slot
        this.label = label
        this.offersAvailable = offersAvailable
    }

    override fun body(): View {
        return HStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                // Framed marker, filled only while a sponsor holds the slot
                Rectangle().fill(if (sponsor != null) TributeColors.positiveColor else Color.clear)
                    .overlay(Rectangle().stroke(TributeColors.plainColor, lineWidth = 2.0))
                    .frame(width = 24.0, height = 24.0).Compose(composectx)

                // Shirt silhouette for the jersey slot, a flat bar for any other slot
                if (slot == SponsorContract.SponsorSlot.jersey) {
                    JerseyShape().fill(if (sponsor != null) TributeColors.positiveColor else TributeColors.accentColor)
                        .frame(width = 26.0, height = 26.0).Compose(composectx)
                } else {
                    // Any slot other than jersey gets a 26x8 bar, coloured by the same
                    // sponsored-or-not rule as the shirt.
                    Rectangle().fill(if (sponsor != null) TributeColors.positiveColor else TributeColors.accentColor)
                        .frame(width = 26.0, height = 8.0).Compose(composectx)
                }

                VStack(alignment = HorizontalAlignment.leading, spacing = 3.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(label).font(RetroFont.bold(20.0))
                            .foregroundColor(if (sponsor != null) TributeColors.plainColor else TributeColors.positiveColor)
                            .lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)

                        // Remaining games of the contract, or whether offers are open for the free slot
                        val status: String
                        if (sponsor != null) {
                            // The unit word depends on the slot: a jersey deal counts games, while
                            // any other slot counts home games.
                            val unit = if (slot == SponsorContract.SponsorSlot.jersey) "Spiel" else "Heimspiel"
                            // The "e" suffix is added for every count except 1, so 1 gives "ACME -
                            // 1 Spiel" and 3 gives "ACME - 3 Heimspiele"; a count of 0 also takes
                            // the plural form.
                            status = sponsor.sponsorName.uppercased() + " - " + sponsor.gamesRemaining + " " + unit + (if (sponsor.gamesRemaining == 1) "" else "e")
                        } else {
                            status = if (offersAvailable) "FREI - Angebote ansehen" else "FREI - keine Angebote"
                        }
                        // The status colour has three cases: accent when sponsored, highlight when
                        // offers are open, and plain at 40% opacity when the slot is free with
                        // nothing on offer.
                        Text(status).font(RetroFont.body(14.0))
                            .foregroundColor(if (sponsor != null) TributeColors.accentColor else (if (offersAvailable) TributeColors.highlightColor else TributeColors.plainColor.opacity(0.4)))
                            .lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)

                // A spacer with zero minimum length pushes the content to the leading edge without
                // forcing a gap when the row is narrow.
                Spacer(minLength = 0.0).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
