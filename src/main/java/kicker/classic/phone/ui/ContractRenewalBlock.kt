// ContractRenewalBlock is missing from the first commit: written from its caller (ContractRenewalContent).
package kicker.classic.phone.ui

import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Spacer
import skip.ui.Text

/// The contracts screen's closures by kind: 1 the phase body, 8 the titled list, 9 the list's column,
/// 4 its rows, 0 the list's title row; 2, 3, 5, 6 and 7 go back to the list, 10 leaves the screen.
class ContractRenewalBlock(val model: ClassicContractsView, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ComposeBuilder { composectx: ComposeContext ->
            Text("Spieler").Compose(composectx)
            Spacer().Compose(composectx)
            Text("Vertrag").Compose(composectx)
            ComposeResult.ok
        }
        1 -> ComposeBuilder(ContractRenewalContent(model, 1))
        8 -> ComposeBuilder(ContractRenewalContent(model, 2))
        9 -> ComposeBuilder(ContractRenewalContent(model, 4))
        4 -> ComposeBuilder(ContractRenewalContent(model, 3))
        10 -> model.onSelect()
        else -> { model.phase.wrappedValue = ClassicContractsPhases.list }
    }
}
