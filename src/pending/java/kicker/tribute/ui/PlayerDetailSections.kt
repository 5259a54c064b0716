/*
 * Builds the negotiation sheet from numbered sections, chosen by one integer switch. Most sections
 * lay out a stack, scroll view or button and hand its inner content to `SheetContent` with another
 * number, so sections nest one inside another. Every branch composes its views into the shared
 * `composectx` in call order, and that order sets the on-screen order inside the parent stack. All
 * data is read from the `NegotiationSheet` passed in; nothing here keeps state of its own.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment

/**
 * Composes one section of the negotiation sheet, selected by [section].
 */
@Composable
internal fun PlayerDetailSections(s: NegotiationSheet, section: Int, composectx: ComposeContext): ComposeResult {
    // Every branch except 7 ends with `ComposeResult.ok`. Branch 7 returns whatever its single
    // Compose call returns.
    return when (section) {
        0 -> {
            val player = s.player
            val display = s.display
            // One line with a 0.55 scale factor lets a long name shrink from 26pt to about 14.3pt
            // instead of wrapping.
            Text(player.name)
                .font(RetroFont.bold(26.0))
                .foregroundColor(TributeColors.heading)
                .lineLimit(1)
                .minimumScaleFactor(0.55)
                .padding(Edge.Set.bottom, 6.0)
                .Compose(composectx)
            Text(player.position.fullName)
                .font(RetroFont.bold(18.0))
                .foregroundColor(when (player.position) {
                    PlayerPosition.goalkeeper -> TributeColors.goalkeeper
                    PlayerPosition.defender -> TributeColors.defender
                    PlayerPosition.midfielder -> TributeColors.midfielder
                    PlayerPosition.forward -> TributeColors.forward
                })
                .padding(Edge.Set.bottom, 16.0)
                .Compose(composectx)
            // Thin divider line under the header
            Rectangle()
                .fill(TributeColors.secondary.opacity(0.3))
                .frame(height = 1.0)
                .padding(Edge.Set.bottom, 16.0)
                .Compose(composectx)
            NegotiationSheet.infoRow("Einschätzung", player.rating.rawValue, TributeColors.primary).Compose(composectx)
            // Only the `ok` status is shown as the fixed text "OK"; every other status shows its
            // raw value.
            NegotiationSheet.infoRow("Status", if (player.status == PlayerStatus.ok) "OK" else player.status.rawValue, TributeColors.primary).Compose(composectx)
            NegotiationSheet.infoRow("Transferwert", display.money(player.transferValue), TributeColors.secondary).Compose(composectx)
            // The bonus row shows the sheet's `bidFee`, not a value taken from the player.
            NegotiationSheet.infoRow("Extraprämie", display.money(s.bidFee), TributeColors.secondary).Compose(composectx)
            NegotiationSheet.infoRow("bish. Gehalt", display.money(player.salary), TributeColors.primary).Compose(composectx)
            ComposeResult.ok
        }

        1 -> {
            // The overlay is applied after padding and background, so the 1.5pt stroke traces the
            // outer edge of the padded, full-width dark box.
            VStack(alignment = HorizontalAlignment.leading, spacing = 14.0, content = SheetContent(s, 2))
                .padding(24.0)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .background(Color(red = 0.059, green = 0.086, blue = 0.078))
                .overlay(Rectangle().stroke(TributeColors.heading, lineWidth = 1.5))
                .Compose(composectx)
            // Content 3 sits below the bordered box, not inside it.
            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0, content = SheetContent(s, 3))
                .Compose(composectx)
            ComposeResult.ok
        }

        2 -> {
            Text("VERTRAGSDAUER & GEHALT")
                .font(RetroFont.bold(20.0))
                .foregroundColor(TributeColors.heading)
                .Compose(composectx)
            // The range 0 until 5 gives five rows, indices 0 to 4, and each index is its own
            // identity. Every row is built by the same `SheetRowContent(s, 0)`.
            ForEach(0 until 5, { it }, SheetRowContent(s, 0)).Compose(composectx)
            ComposeResult.ok
        }

        3 -> {
            Text("PRÄMIE (GEBOT)")
                .font(RetroFont.bold(20.0))
                .foregroundColor(TributeColors.heading)
                .Compose(composectx)
            HStack(spacing = 12.0, content = SheetContent(s, 4)).Compose(composectx)
            ComposeResult.ok
        }

        4 -> {
            // Both buttons are capped at 320pt wide. Their actions come from contents 13 and 21.
            GBoyBtn("Zurück", SheetContent(s, 13))
                .frame(maxWidth = 320.0)
                .Compose(composectx)
            GBoyBtn("Weiter", SheetContent(s, 21))
                .frame(maxWidth = 320.0)
                .Compose(composectx)
            ComposeResult.ok
        }

        // The stepper has three decrement and three increment buttons on either side of the
        // amount. The zero-length spacers let the amount sit flush against them when space is
        // tight.
        5 -> {
            // Step buttons on both sides of the current fee
            NegotiationSheet.stepButton("-100k", SheetContent(s, 5)).Compose(composectx)
            NegotiationSheet.stepButton("-10k", SheetContent(s, 6)).Compose(composectx)
            NegotiationSheet.stepButton("-1k", SheetContent(s, 7)).Compose(composectx)
            Spacer(0.0).Compose(composectx)
            // The fee is read from `offeredFee()` on each composition. A scale factor of 0.5 lets
            // the 30pt text shrink to 15pt before it would be cut off.
            Text(s.display.money(s.offeredFee()))
                .font(RetroFont.bold(30.0))
                .foregroundColor(TributeColors.heading)
                .lineLimit(1)
                .minimumScaleFactor(0.5)
                .Compose(composectx)
            Spacer(0.0).Compose(composectx)
            NegotiationSheet.stepButton("+1k", SheetContent(s, 8)).Compose(composectx)
            NegotiationSheet.stepButton("+10k", SheetContent(s, 9)).Compose(composectx)
            NegotiationSheet.stepButton("+100k", SheetContent(s, 10)).Compose(composectx)
            ComposeResult.ok
        }

        6 -> {
            // The left pane is fixed at 380pt wide. A 1pt line drawn on its trailing edge divides
            // it from the right pane, which takes the remaining width.
            ScrollView(content = SheetContent(s, 23))
                .frame(width = 380.0)
                .background(Color(red = 0.055, green = 0.082, blue = 0.078))
                .overlay(Rectangle()
                    .fill(TributeColors.secondary.opacity(0.4))
                    .frame(width = 1.0), alignment = Alignment.trailing)
                .Compose(composectx)
            ScrollView(content = SheetContent(s, 24))
                .frame(maxWidth = Double.infinity)
                .Compose(composectx)
            ComposeResult.ok
        }

        7 -> {
            // This stack fills all available space. Content 19 runs when it appears.
            VStack(spacing = 0.0, content = SheetContent(s, 18))
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .background(TributeColors.backgroundColor)
                .onAppear(SheetContent(s, 19))
                .Compose(composectx)
        }

        8 -> {
            // The title bar's back action is the sheet's `onBack`.
            TitleBar("VERTRÄGE", s.onBack).Compose(composectx)
            // Top alignment makes the two panes start at the same top edge even when their heights
            // differ.
            HStack(alignment = VerticalAlignment.top, spacing = 0.0, content = SheetContent(s, 20))
                .Compose(composectx)
            HStack(spacing = 24.0, content = SheetContent(s, 22))
                .padding(Edge.Set.horizontal, 28.0)
                .padding(Edge.Set.vertical, 18.0)
                .Compose(composectx)
            ComposeResult.ok
        }

        9 -> {
            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0, content = SheetContent(s, 0))
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .padding(28.0)
                .Compose(composectx)
            ComposeResult.ok
        }

        else -> {
            // Any section number outside 0 to 9, negative ones included, falls through to this
            // padded stack built from content 1.
            VStack(alignment = HorizontalAlignment.leading, spacing = 28.0, content = SheetContent(s, 1))
                .padding(28.0)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .Compose(composectx)
            ComposeResult.ok
        }
    }
}
