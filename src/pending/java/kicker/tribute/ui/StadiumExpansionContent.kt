/*
 * Composes one block of the stadium screen, chosen by the integer `section` given at construction,
 * from the `TributeStadiumView` state it holds. The state supplies club data, weeks remaining, the
 * selected action and seat or stand counts, and the dismiss callback. Each branch builds Skip UI
 * views and composes them straight into the caller's composer, passing on `unchanged and 0b1110`
 * and sometimes OR-ing in a view type's `$stable` shifted left by three. Nested content goes to
 * lambda classes picked by numeric index. Section 5 builds this same class again with section 8,
 * so that part is drawn by the fallback branch.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.StadiumSummaryLambda
import kicker.game.core.StadiumExpansion
import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

// Content blocks of the stadium screen; [section] selects which block is composed.
internal class StadiumExpansionContent(private val stadiumState: TributeStadiumView, private val section: Int) : (ComposeContext, Composer, Int) -> ComposeResult {
    /**
     * Section 0 returns the result of the VStack's own `Compose`. All other sections compose their
     * views and then reach `ComposeResult.ok` at the end.
     */
    override operator fun invoke(composectx: ComposeContext, composer: Composer, unchanged: Int): ComposeResult {
        val stadiumState = stadiumState
        when (section) {
            // The main column stretches to fill both axes of the space it is offered and paints
            // the screen background behind its content.
            0 -> return VStack(spacing = 0.0, content = StadiumLambda(stadiumState, 11))
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .background(Color.backgroundColor)
                .Compose(composectx, composer, unchanged and 0b1110)
            1 -> {
                Spacer().Compose(composectx, composer, Spacer.`$stable` shl 3 or (unchanged and 0b1110))
                // Chooses between singular and plural German wording. A value of exactly 1 gives
                // the fixed "einer Woche" text, and any other value, including 0, is inserted as a
                // number (for example 3 gives "in 3 Wochen").
                Text(if (stadiumState.weeksRemainingState.wrappedValue == 1) "Die Umbauten werden voraussichtlich in einer Woche beendet sein." else "Die Umbauten werden voraussichtlich in ${stadiumState.weeksRemainingState.wrappedValue} Wochen beendet sein.").font(RetroFont.bold(28.0)).foregroundColor(Color.positiveColor).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.Companion.horizontal, 60.0)
                    .Compose(composectx, composer, unchanged and 0b1110)
                Spacer().Compose(composectx, composer, Spacer.`$stable` shl 3 or (unchanged and 0b1110))
                // The continue button is capped at 320 points wide and sits 24 points above the
                // bottom edge.
                ColoredRowLambda("Weiter", StadiumLambda(stadiumState, 3)).frame(maxWidth = 320.0).padding(Edge.Set.Companion.bottom, 24.0)
                    .Compose(composectx, composer, unchanged and 0b1110)
            }
            2 -> {
                Spacer().Compose(composectx, composer, Spacer.`$stable` shl 3 or (unchanged and 0b1110))
                // The continue button appears only when at least one seat or one stand is
                // selected. With both counts at zero, only the spacer above is composed.
                if (stadiumState.selectedSeats() > 0 || stadiumState.selectedStands() > 0) ColoredRowLambda("Weiter", StadiumLambda(stadiumState, 8)).frame(maxWidth = 320.0)
                    .Compose(composectx, composer, unchanged and 0b1110)
            }
            3 -> {
                // The header's close action is the view's `dismiss`, so leaving this screen goes
                // through that callback.
                MatchReplayView("STADION", stadiumState.dismiss).Compose(composectx, composer, unchanged and 0b1110)
                val club = stadiumState.club
                // Capacity and own capital are read once here and handed to the summary lambda,
                // which draws its row from these two values.
                val stadiumCapacity = club.stadiumCapacity
                val ownCapital = club.ownCapital
                HStack(spacing = 0.0, content = StadiumSummaryLambda(stadiumState, stadiumCapacity, ownCapital, 16))
                    .overlay(Rectangle().fill(Color.borderColor.opacity(0.4)).frame(height = 1.0), Alignment.Companion.bottom)
                    .Compose(composectx, composer, unchanged and 0b1110)
                // Kotlin gives infix `and` and `or` equal precedence and evaluates them left to
                // right. This flag expression therefore equals the `$stable shl 3 or (unchanged
                // and 0b1110)` form used elsewhere.
                HStack(spacing = 0.0, content = StadiumLambda(stadiumState, 15))
                    .Compose(composectx, composer, unchanged and 0b1110 or (HStack.`$stable` shl 3))
            }
            4 -> {
                // A fixed 280-point side panel with its own panel color and a 1-point line on its
                // trailing edge separating it from the content area.
                VStack(spacing = 0.0, content = StadiumLambda(stadiumState, 18))
                    .frame(width = 280.0)
                    .background(TributeStadiumView.panelColor())
                    .overlay(Rectangle().fill(Color.borderColor.opacity(0.4)).frame(width = 1.0), Alignment.Companion.trailing)
                    .Compose(composectx, composer, unchanged and 0b1110)
                // The content area beside the panel takes all remaining width and height.
                VStack(spacing = 0.0, content = StadiumLambda(stadiumState, 17))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.backgroundColor)
                    .Compose(composectx, composer, unchanged and 0b1110)
            }
            5 -> {
                HStack(content = StadiumLambda(stadiumState, 19))
                    .padding(Edge.Set.Companion.horizontal, 28.0)
                    .padding(Edge.Set.Companion.vertical, 16.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Color.backgroundColor.opacity(0.5))
                    .overlay(Rectangle().fill(Color.borderColor.opacity(0.25)).frame(height = 1.0), Alignment.Companion.bottom)
                    .Compose(composectx, composer, unchanged and 0b1110)
                // Section 8 has no case of its own, so this nested builder is handled by the
                // fallback branch, which picks its content from the selected action.
                ComposeBuilder(StadiumExpansionContent(stadiumState, 8))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .Compose(composectx, composer, unchanged and 0b1110)
            }
            6 -> {
                // Composes one row per entry of `options`, with keys taken from
                // `ItemKeyLambda(15)`.
                ForEach(stadiumState.options, ItemKeyLambda(15), StadiumItemLambda(stadiumState, 4))
                    .Compose(composectx, composer, ForEach.`$stable` shl 3 or (unchanged and 0b1110))
                // A minimum length of 0 lets this spacer shrink to nothing when the option rows
                // need all the height, keeping the back button reachable below them.
                Spacer(minLength = 0.0).Compose(composectx, composer, Spacer.`$stable` shl 3 or (unchanged and 0b1110))
                ColoredRowLambda("Zurück", StadiumLambda(stadiumState, 21)).padding(Edge.Set.Companion.horizontal, 14.0)
                    .padding(Edge.Set.Companion.bottom, 16.0)
                    .padding(Edge.Set.Companion.top, 8.0)
                    .Compose(composectx, composer, unchanged and 0b1110)
            }
            7 -> {
                // Any action other than "prices", "shrink" or "cancel" gets the enlarge title.
                val title = when (stadiumState.selectedAction()) {
                    "prices" -> "Eintrittspreise festlegen"
                    "shrink" -> "Stadion verkleinern"
                    "cancel" -> "Stadionarbeiten abbrechen"
                    else -> "Stadion vergrössern"
                }
                Text(title.uppercased()).font(RetroFont.bold(26.0)).foregroundColor(Color.highlightColor).Compose(composectx, composer, Text.`$stable` shl 3 or (unchanged and 0b1110))
                Spacer().Compose(composectx, composer, Spacer.`$stable` shl 3 or (unchanged and 0b1110))
            }
            else -> {
                // Reached for section 8 and for every other unmatched value, such as 9 or a
                // negative number.
                val club = stadiumState.club
                when {
                    stadiumState.selectedAction() == "prices" -> {
                        val ticketPriceLadder = club.ticketPriceLadder.sref()
                        val ticketPrices = club.ticketPrices
                        ScrollView(content = TicketPriceLambda(stadiumState, ticketPriceLadder, ticketPrices, 0))
                            .Compose(composectx, composer, unchanged and 0b1110)
                    }
                    stadiumState.selectedAction() == "cancel" -> {
                        // Only the first pending expansion is shown. The binding is nullable, so
                        // the lambda receives null when there is no first entry.
                        val expansion: StadiumExpansion? = club.pendingExpansions.first.sref()
                        VStack(spacing = 24.0, content = ExpansionLambda(13, expansion, stadiumState))
                            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                            .Compose(composectx, composer, unchanged and 0b1110)
                    }
                    else -> {
                        // The flag passed on is true for every action except "shrink". "Prices"
                        // and "cancel" never reach this point, so false means shrinking and true
                        // means the enlarge case.
                        ComposeBuilder(StadiumContent(stadiumState, stadiumState.selectedAction() != "shrink", 1)).Compose(composectx, composer, unchanged and 0b1110)
                    }
                }
            }
        }
        return ComposeResult.ok
    }
}
