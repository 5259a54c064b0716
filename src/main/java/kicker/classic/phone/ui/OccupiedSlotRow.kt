/*
 * Draws one selectable team slot for the team-select screen. With kind 0 it builds a plain button
 * that records the slot's team id in the owner's selectedPlayerIndex. For the button label it
 * creates a new instance of itself with kind 1, which draws the styled text. The colours depend on
 * the slot's highlight flag and on whether its team id matches the owner's current player.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.tribute.ui.RetroFont
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Text

// Row for one team slot; kind 0 wraps the row in a plain button, any other kind draws the row itself.
class OccupiedSlotRow(
    private val slot: TeamRowItem,
    private val owner: ClassicTeamSelectView,
    private val kind: Int,
) : @Composable (ComposeContext) -> ComposeResult {

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                // The label is the same slot rebuilt with kind 1, so the tappable and the drawn
                // row never differ. Tapping overwrites selectedPlayerIndex with this slot's
                // teamId.
                Button({ owner.selectedPlayerIndex.wrappedValue = slot.teamId }, { ComposeBuilder(OccupiedSlotRow(slot, owner, 1)) })
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(context)
            }
            else -> {
                // Occupied slots name the occupant, if known.
                val text = slot.teamName + (if (slot.highlighted) (if (slot.subtitle != null) "  (belegt \u2014 " + slot.subtitle + ")" else "  (belegt)") else "")
                // For a highlighted slot with subtitle "X", the text is the team name plus "
                // (belegt — X)". The highlight colour takes priority over the current-player blue.
                // The background only checks the current player, so a slot can be both dimmed
                // yellow and shaded.
                Text(text)
                    .font(RetroFont.bold(18.0))
                    .foregroundColor(if (slot.highlighted) AppColors.accentYellow.opacity(0.6) else if (slot.teamId == owner.currentPlayerIndex()) AppColors.accentBlue else AppColors.accent)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .padding(Edge.Set.horizontal, 10.0)
                    .padding(Edge.Set.vertical, 5.0)
                    .background(if (slot.teamId == owner.currentPlayerIndex()) AppColors.accent.opacity(0.3) else AppColors.bgCard)
                    .Compose(context)
            }
        }
        // Both branches always report success; the result does not depend on kind.
        return ComposeResult.ok
    }
}
