// TributeTrainingContent is missing from the first commit: written from its caller (TributeTrainingView.body, as TrainingView.kt calls it).
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.OriginalTrainingCamp
import kicker.game.core.Player
import kicker.game.core.rating
import skip.lib.*
import skip.ui.*

/// The tribute training camp: tick the players to send, pick a camp (weeks, cost, grade), book it.
/// With no camps left this season the board's refusal stands in place of the lists.
internal fun TributeTrainingContent(view: TributeTrainingView, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val model = view.model
    val camps = model.trainingCamps
    val campIndex = camps.firstIndex(where = { it.name == view._pendingSelection.wrappedValue })
    VStack(spacing = 10.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text("TRAININGSLAGER").font(RetroFont.bold(24.0)).foregroundColor(Color.retroHighlight).Compose(composectx)
            // With no camps left, the board's refusal replaces the whole selection area. The
            // Zurück button below is drawn in both branches.
            if (model.trainingCampsRemaining <= 0) {
                Text("Der Vorstand erlaubt in dieser Saison keine weiteren Trainingslager.")
                    .font(RetroFont.bold(18.0)).foregroundColor(Color.tributeNegative).multilineTextAlignment(TextAlignment.center).Compose(composectx)
            } else {
                Text("Du darfst noch ${model.trainingCampsRemaining} Trainingslager besuchen.").font(RetroFont.body(14.0)).foregroundColor(Color.retroText).Compose(composectx)
                // Players and camps share one scroll list, with the roster rows first and the camp
                // rows after them.
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(spacing = 4.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(model.ownRoster) { player -> trainingPlayerRow(view, player) }.Compose(composectx)
                                // A camp row only records the chosen camp's name and rating;
                                // booking happens through the button below.
                                ForEach(camps) { camp -> trainingCampRow(view, camp) }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // The booking button shows only when the pending name matches a camp and at least
                // one player is ticked. campIndex is the first camp with that name.
                if (campIndex != null && !view.currentSelection.isEmpty) {
                    val camp = camps[campIndex]
                    // The price shown uses trainingCampCost for the current selection. State is
                    // reset and onConfirm runs only when bookTrainingCamp returns true; otherwise
                    // the screen stays as it is.
                    Button(action = {
                        if (model.bookTrainingCamp(camp, campIndex, view.currentSelection)) {
                            // The ticks and the pending camp are cleared before leaving, so the
                            // next visit starts without a selection.
                            view._selectedIds.wrappedValue = setOf()
                            view._pendingSelection.wrappedValue = null
                            view.onConfirm()
                        }
                    }) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("Buchen: ${camp.name} (${model.trainingCampCost(camp, view.currentSelection)} ${model.currencyLabel})")
                                .font(RetroFont.bold(18.0)).foregroundColor(Color.tributePositive).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.buttonStyle(ButtonStyle.plain).Compose(composectx)
                }
            }
            // Zurück leaves through the same onConfirm as a successful booking, but books nothing.
            Button(action = { view.onConfirm() }) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Zurück").font(RetroFont.bold(18.0)).foregroundColor(Color.tributeAccent).padding(10.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.buttonStyle(ButtonStyle.plain).Compose(composectx)
            ComposeResult.ok
        }
    }.padding(Edge.Set.vertical, 16.0).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
}

/// A player who is not away already can be ticked for the camp.
private fun trainingPlayerRow(view: TributeTrainingView, player: Player): View {
    // A null trainingCampWeeks counts as 0, so only a player with a positive week count is away.
    val away = (player.trainingCampWeeks ?: 0) > 0
    val ticked = view.currentSelection.contains(player.id)
    // The label checks ticked before away, so it reads [x] when ticked, blanks when away and
    // unticked, and [ ] otherwise. Taps on away players change nothing.
    return Button(action = {
        if (!away) {
            val ids = view.currentSelection
            // The tap toggles membership: a ticked player is removed and any other is inserted.
            // The set is then written back to _selectedIds so the state changes.
            if (ticked) ids.remove(player.id) else ids.insert(player.id)
            view._selectedIds.wrappedValue = ids
        }
    }) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text("${if (ticked) "[x]" else if (away) "   " else "[ ]"} ${player.position.label} ${player.name}")
                .font(RetroFont.body(16.0)).foregroundColor(if (away) Color.retroText.opacity(0.5) else Color.retroText)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
            ComposeResult.ok
        }
    }.buttonStyle(ButtonStyle.plain)
}

private fun trainingCampRow(view: TributeTrainingView, camp: OriginalTrainingCamp): View {
    // The chosen check compares names, so camps sharing a name would all show the positive colour.
    val chosen = view._pendingSelection.wrappedValue == camp.name
    // Name and rating are stored together, and the booking button looks the camp up by this name.
    return Button(action = {
        view._pendingSelection.wrappedValue = camp.name
        view._pendingRating.wrappedValue = camp.rating
    }) { ->
        ComposeBuilder { composectx: ComposeContext ->
            TributeTrainingView.makeRow(camp.name, "${camp.weeks} Wochen, ${TributeTrainingView.ratingLabel(camp.rating)}",
                if (chosen) Color.tributePositive else Color.retroText).Compose(composectx)
            ComposeResult.ok
        }
    }.buttonStyle(ButtonStyle.plain)
}
