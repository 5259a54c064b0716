package hello.skip

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.joined
import skip.lib.setOf
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/**
 * Training screen that shows one classic screen for each value of phase. Taps change phase and
 * redraw the matching screen.
 */
class SoloTrainingView: View, MutableStruct {

    /**
     * Called to leave this screen entirely. Buttons that only move between phases set phase
     * instead.
     */
    private var onBack: () -> Unit

    // One classic screen per training phase
    private fun classicTraining(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            when (val iterating_var = phase) {
                is Phase.SelectionCase -> {
                    ClassicScreen(title = "TRAININGSLAGER") {
                        ComposeBuilder { composectx: ComposeContext ->
                            if (remainingBudget <= 0) {
                                // This repeats the NoBudgetCase screen. Here too the button leaves
                                // through onBack instead of going back to a selection phase.
                                VStack(spacing = 20.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Spacer(minLength = 0.0).Compose(composectx)
                                        Text("Der Vorstand erlaubt in dieser Saison keine weiteren Trainingslager.")
                                            .font(RetroFont.bold(26.0))
                                            .foregroundColor(Color.kickerRed)
                                            .multilineTextAlignment(TextAlignment.center)
                                            .padding(Edge.Set.horizontal, 60.0).Compose(composectx)
                                        Spacer(minLength = 0.0).Compose(composectx)
                                        KickerBigButton("Zurück") { onBack() }
                                            .frame(maxWidth = 300.0)
                                            .padding(Edge.Set.bottom, 20.0).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            } else {
                                classicTrainingTable.Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                is Phase.CampListCase -> {
                    ClassicScreen(title = "Trainingslager") {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) {
                                // Rows are keyed by their position, and a tap passes only the
                                // index into campDetail, so camps must keep the same order until
                                // that detail screen reads it.
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(Array(camps.enumerated()), id = { it.offset }) { (index, camp) ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            OriginalListRow(camp.name) { phase = Phase.campDetail(index) }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    // Returns to the selection phase and stays inside this view,
                                    // unlike the onBack buttons.
                                    KickerBigButton("Zurück") { phase = Phase.selection }
                                        .frame(maxWidth = 320.0)
                                        .padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.frame(width = 760.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                is Phase.CampDetailCase -> {
                    val index = iterating_var.associated0
                    ClassicScreen(title = "Trainingslager") {
                        ComposeBuilder { composectx: ComposeContext ->
                            classicCampDetail(index).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                is Phase.ConfirmationCase -> {
                    // The associated values hold the travelling names, the camp name and the
                    // duration in weeks, in that order.
                    val names = iterating_var.associated0
                    val campName = iterating_var.associated1
                    val weeks = iterating_var.associated2
                    ClassicScreen(title = "Trainingslager") {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    // Up to four lines are allowed, and the text may shrink to
                                    // half size so that long name lists still fit.
                                    Text(confirmationMessage(names, campName, weeks))
                                        .font(RetroFont.bold(36.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .lineLimit(4)
                                        .minimumScaleFactor(0.5).Compose(composectx)
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    // The selection is cleared before going back, so the next camp
                                    // starts with nothing chosen.
                                    KickerBigButton("Weiter") {
                                        selectedIDs = setOf()
                                        phase = Phase.selection
                                    }
                                        .frame(maxWidth = 320.0)
                                        .padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                is Phase.NoBudgetCase -> {
                    ClassicScreen(title = "TRAININGSLAGER") {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 20.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    Text("Der Vorstand erlaubt in dieser Saison keine weiteren Trainingslager.")
                                        .font(RetroFont.bold(26.0))
                                        .foregroundColor(Color.kickerRed)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .padding(Edge.Set.horizontal, 60.0).Compose(composectx)
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    KickerBigButton("Zurück") { onBack() }
                                        .frame(maxWidth = 300.0)
                                        .padding(Edge.Set.bottom, 20.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
            }
        }
    }

}
