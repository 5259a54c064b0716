/*
 * Draws the training-camp booking screen in three pieces chosen by mode. Mode 0 is the padded card
 * whose VStack composes mode 2. Mode 2 lists focus, stay, rating, players and the total cost. Mode
 * 1 is the Zurück and Buchen button pair, which calls closeBooking or book on the CampViewModel
 * with the same camp, cost and players this content shows. Every mode returns ok.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.game.core.OriginalTrainingCamp
import skip.lib.*
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment

// Inhalt der Trainingslager-Buchung: 0 = Karte, 1 = Schaltflächen, sonst Detailzeilen.
class CampBookingContent(val camp: CampViewModel, val trainingCamp: OriginalTrainingCamp?, val players: Array<*>, val cost: Int, val mode: Int) {
    /**
     * The secondary constructor takes cost before players and always builds mode 1, the button
     * pair.
     */
    constructor(camp: CampViewModel, trainingCamp: OriginalTrainingCamp?, cost: Int, players: Array<*>): this(camp, trainingCamp, players, cost, 1)

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (mode) {
            0 -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        CampBookingContent(camp, trainingCamp, players, cost, 2)(composectx)
                    }
                }
                .padding(Edge.Set.horizontal, 18.0)
                .padding(Edge.Set.vertical, 14.0)
                .Compose(composectx)
            }
            1 -> {
                TextButton("Zurück") { camp.closeBooking() }
                    .frame(maxWidth = 160.0)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                TextButton("Buchen") { camp.book(trainingCamp, cost, players) }
                    .frame(maxWidth = 160.0)
                    .Compose(composectx)
            }
            else -> {
                // schwerpunkteText only runs for a non-null camp; with no camp the row shows -.
                val schwerpunkte = trainingCamp.optionalmap(camp::schwerpunkteText)
                CampViewModel.splitRow("Schwerpunkte", schwerpunkte ?: "-").Compose(composectx)
                // A missing camp counts as one week: null weeks or 1 gives 1 Woche, and 3 gives 3
                // Wochen.
                CampViewModel.splitRow("Aufenthalt", if ((trainingCamp?.weeks ?: 1) == 1) "1 Woche" else "${trainingCamp?.weeks ?: 0} Wochen").Compose(composectx)
                // The rating is clamped to 1...5 before the lookup, so a missing camp (0) reads
                // sehr schwach and 7 reads sehr gut.
                val rating = min(max(trainingCamp?.rating ?: 0, 1), 5)
                val ratingLabel = when (rating) {
                    1 -> "sehr schwach"
                    2 -> "schwach"
                    3 -> "befriedigend"
                    4 -> "gut"
                    else -> "sehr gut"
                }
                CampViewModel.splitRow("Bewertung", ratingLabel).Compose(composectx)
                // Each player is turned into text by string interpolation, and the results are
                // joined with commas, for example A, B.
                CampViewModel.splitRow("Spieler", players.map { player: Any? -> "$player" }.joined(separator = ", ")).Compose(composectx)
                // A one-point teal line at 30% opacity separates the detail rows from the total.
                Rectangle()
                    .fill(ClassicPhoneColors.TEAL.opacity(0.3))
                    .frame(height = 1.0)
                    .padding(Edge.Set.vertical, 4.0)
                    .Compose(composectx)
                // The displayed total is the text that camp.game.money returns for cost, not the
                // raw number.
                val total = camp.game.money(cost)
                HStack(alignment = VerticalAlignment.top, spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Kosten insg.").font(RetroFont.bold(16.0)).foregroundColor(ClassicPhoneColors.AMBER).Compose(composectx)
                        Spacer().Compose(composectx)
                        Text(total).font(RetroFont.bold(16.0)).foregroundColor(ClassicPhoneColors.AMBER).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
