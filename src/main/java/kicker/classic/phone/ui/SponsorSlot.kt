/*
 * Draws one sponsor slot: a padded row with a faint accent divider along its bottom, plus label
 * contents showing whether the slot is taken, free and selectable, or free but dimmed.
 * sponsorSlotRow wraps a remembered SponsorSlotStack. sponsorSlotLabel composes the box, title,
 * spacer and status text in that order. A non-null sponsor always takes precedence over isFree.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.remember
import kicker.game.core.SponsorContract
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

/**
 * Content is remembered with sponsor, title and isFree as keys, so it is rebuilt only when one
 * changes. The overlay draws a 1-point divider at 20 percent accent, aligned to the bottom.
 */
internal fun sponsorSlotRow(sponsor: SponsorContract?, title: String, isFree: Boolean): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        HStack(spacing = 10.0, content = remember(sponsor, title, isFree) { SponsorSlotStack(sponsor, title, isFree, 1) })
            .padding(Edge.Set.horizontal, 8.0)
            .padding(Edge.Set.vertical, 13.0)
            .overlay(
                Rectangle().fill(PhoneColors.accent.opacity(0.2)).frame(height = 1.0),
                alignment = Alignment.bottom
            )
            .Compose(composectx)
        ComposeResult.ok
    }
}

/**
 * Picks one of three states in order: sponsor present, then isFree, then free but dimmed.
 */
internal fun sponsorSlotLabel(sponsor: SponsorContract?, title: String, isFree: Boolean): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        // Filled box = slot taken by a sponsor
        Rectangle()
            .fill(if (sponsor != null) PhoneColors.highlight else Color.clear)
            .overlay(Rectangle().stroke(PhoneColors.text, lineWidth = 2.0))
            .frame(width = 18.0, height = 18.0)
            .Compose(composectx)
        // The title is bold in the highlight color and may shrink to 70 percent on one line.
        Text(title).font(RetroFont.bold(15.0))
            .foregroundColor(PhoneColors.highlight)
            .lineLimit(1).minimumScaleFactor(0.7)
            .Compose(composectx)
        // The fixed 8-point spacer keeps the title apart from the status text.
        Spacer(8.0).Compose(composectx)
        if (sponsor != null) {
            // Example: a contract with 5 games remaining shows the sponsor name in capitals
            // followed by "5 HS".
            Text("${sponsor.sponsorName.uppercased()} ${sponsor.gamesRemaining} HS").font(RetroFont.body(11.0))
                .foregroundColor(PhoneColors.text)
                .lineLimit(1).minimumScaleFactor(0.7)
                .Compose(composectx)
        } else if (isFree) {
            // With no sponsor and isFree set, the label shows at full accent followed by a
            // half-faded ">" marker.
            Text("FREI").font(RetroFont.body(12.0))
                .foregroundColor(PhoneColors.accent)
                .Compose(composectx)
            Text(">").font(RetroFont.body(14.0))
                .foregroundColor(PhoneColors.text.opacity(0.5))
                .Compose(composectx)
        } else {
            // Otherwise the same label shows at 40 percent accent with no marker.
            Text("FREI").font(RetroFont.body(12.0))
                .foregroundColor(PhoneColors.accent.opacity(0.4))
                .Compose(composectx)
        }
        ComposeResult.ok
    }
}
