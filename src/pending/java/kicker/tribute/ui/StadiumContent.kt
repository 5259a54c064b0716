/*
 * Builds stadium screens for expanding or reducing capacity from a TributeStadiumView, with
 * expanding picking the direction and variant picking the piece. Variant 0 yields back and next
 * cards capped at 240 wide, followed by a Spacer. Any other variant switches on
 * viewModel.inputModeState: "done" gives a VStack that fills the available space, "confirm" works
 * out the build cost and resulting capacities, and every other state picks direction-specific
 * titles and checks for pending expansions.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.lib.max
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.VStack

internal class StadiumContent constructor(private val viewModel: TributeStadiumView, private val expanding: Boolean, private val variant: Int) {
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {

                TributeCardView(headline = "Zur\u00fcck", action = {

                })
                    .frame(maxWidth = 240.0)
                    .Compose(composectx)

                TributeCardView(headline = "Weiter", action = {

                })
                    .frame(maxWidth = 240.0)
                    .Compose(composectx)

                Spacer().Compose(composectx)
            }
            else -> {
                // States are compared as exact strings; any value other than "done" or "confirm",
                // including an empty one, falls to the last branch.
                when (viewModel.inputModeState) {
                    "done" -> {

                        VStack(spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ComposeResult.ok
                            }
                        }
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .Compose(composectx)
                    }
                    "confirm" -> {

                        // Serves as the lower bound when reducing, so neither capacity can go
                        // negative.
                        val initial = 0
                        val capacity = viewModel.data.stadiumCapacity
                        // Cost comes from the data model, using the entered standing amount, the
                        // entered seat count and the direction.
                        val buildCost = viewModel.data.stadiumBuildCost(addedStanding = viewModel.amount, addedSeats = viewModel.count, forExpansion = expanding)
                        // Expanding adds the entered amounts; reducing never goes below zero.
                        val newStanding = if (expanding) { capacity.firstId + viewModel.amount } else { max(initial, capacity.firstId - viewModel.amount) }
                        // Example: with 300 seats and 500 entered, reducing gives max(0, -200) =
                        // 0, while expanding gives 800.
                        val newSeats = if (expanding) { capacity.secondId + viewModel.count } else { max(initial, capacity.secondId - viewModel.count) }

                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ComposeResult.ok
                            }
                        }
                        .Compose(composectx)
                    }
                    else -> {
                        // The titles switch between build-out and removal wording for standing and
                        // seating, depending on expanding.
                        val title = if (expanding) { "Stehplatzausbau" } else { "Stehplatzabbau" }
                        val title2 = if (expanding) { "Sitzplatzausbau" } else { "Sitzplatzabbau" }

                        val capacity = viewModel.data.stadiumCapacity
                        // True when the data model lists at least one pending expansion.
                        val hasPending = !viewModel.data.pendingExpansions.isEmpty()

                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ComposeResult.ok
                            }
                        }
                        .Compose(composectx)
                    }
                }
            }
        }
        return ComposeResult.ok
    }
}
