/*
 * Renders the money transfer form in two passes keyed by section. Section 0 builds a
 * leading-aligned VStack and takes its content from TransferSectionContent with tag 1. Any other
 * value shows either an empty-state message or the form. The form reads the selected index and
 * amount from the TributeFinanceView state and wires the header, balances, amount stepper and
 * confirm card through tagged builder and action objects.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.classic.phone.ui.ActionDispatcher
import kicker.classic.phone.ui.ComposeBuilderFactory
import skip.lib.Array
import skip.lib.min
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

class TransferScreen(val managers: Array<Manager2>, val state: TributeFinanceView, val section: Int) {
    // section 0: Rahmen, sonst das Überweisungsformular
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (section) {
            0 -> {
                val content = remember(managers, state) { TransferSectionContent(managers, state, 1) }
                VStack(HorizontalAlignment.leading, 20.0, content).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Besides choosing the message, this check guards the clamp below, which would
                // give -1 for an empty list.
                if (managers.isEmpty) {
                    Text("Keine anderen Manager zum \u00dcberweisen vorhanden.")
                        .font(RetroFont.bold(22.0))
                        .foregroundColor(TributeColors.accentColor.opacity(0.7))
                        .multilineTextAlignment(TextAlignment.leading)
                        .Compose(context)
                } else {
                    // The stored index is clamped to the last manager, so a selection kept from a
                    // longer list cannot point past the end. For example, index 4 with 3 managers
                    // becomes 2.
                    val index = min(state.selectedIndex.wrappedValue, managers.count - 1)
                    val manager = managers[index]
                    val header = remember(state) { TributeViewActions(22, state) } as () -> View
                    HStack(spacing = 8.0, content = header).Compose(context)
                    // This builder is keyed on the clamped index and the chosen manager as well as
                    // the state, so it is rebuilt when the selection or the list changes.
                    val balances = remember(state, index, managers, manager) { ComposeBuilderFactory(state, index, managers, manager, 6) }
                    HStack(spacing = 14.0, content = balances).Compose(context)
                    // The amount label is formatted anew from selectedAmount by the model's money
                    // function on each composition.
                    val amountText = state.model.money(state.selectedAmount)
                    val decrease = remember(state) { TributeViewActions(23, state) } as () -> Unit
                    val increase = remember(state) { TributeViewActions(24, state) } as () -> Unit
                    state.stepperRow("Betrag", amountText, decrease, increase).Compose(context)
                    state.amountControls().Compose(context)
                    // The confirm action captures the manager chosen in this composition, and it
                    // is rebuilt when that manager changes.
                    val confirm = remember(state, manager) { ActionDispatcher(25, state, manager) }
                    TributeCardView("\u00dcberweisen", confirm).frame(maxWidth = 360.0).Compose(context)
                }
                return ComposeResult.ok
            }
        }
    }
}
