/*
 * Renders one investment holding in one of two layouts chosen by `mode`. Mode 0 puts a holding
 * summary beside an optional action button whose label depends on the holding's kind. Mode 1
 * builds a colored badge, a stack of labels and a trailing column. Each child's content is wrapped
 * in `remember`, keyed on the values it uses, so it is rebuilt only when one of those keys
 * changes.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.classic.phone.ui.HoldingColumn
import kicker.game.core.InvestmentKind
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment

// mode 0: Zeile mit Aktionsknopf, mode 1: Kennzeichen mit Angaben zur Anlage
class InvestmentActions(val model: TributeExchangeView, val option: com.google.android.gms.cloudmessaging.o, val holding: ContractInfo, val index: Int, val mode: Int) {

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        // Any mode other than 0 falls through to the badge layout in the else branch.
        when (mode) {
            0 -> {
                HStack(VerticalAlignment.center, 10.0, remember(model, option, holding, index) { HoldingSummary(model, option, holding, index, 1) }).Compose(context)
                // The label comes from the holding kind: savings are dissolved without interest,
                // stocks are sold, and bonds are sold or, once defaulted, written off. Null means
                // the holding has no action.
                val label: String? = when (holding.kind) {
                    InvestmentKind.savings -> "Aufl\u00f6sen (ohne Zins)"
                    InvestmentKind.loan -> null
                    InvestmentKind.stock -> "Verkaufen"
                    InvestmentKind.bond -> if (holding.isDefaulted) "Ausbuchen" else "Verkaufen"
                }
                // Loans produce a null label, so they get no button.
                if (label != null) {
                    HStack(content = remember(model, label, holding) { androidx.compose.foundation.gestures.k0(model, label, holding, 24) }).Compose(context)
                }
            }
            else -> {
                // The badge is 46 wide in compact mode and 54 otherwise, and its font is one point
                // below the base size. The text stays on one line and may shrink to 60 percent to
                // fit.
                Text(option.d as String).font(RetroFont.bold(model.baseFontSize() - 1.0)).foregroundColor(TributeColors.backgroundColor).lineLimit(1).minimumScaleFactor(0.6).frame(width = if (model.isCompact) 46.0 else 54.0, height = 22.0).background(option.c as Color).Compose(context)
                VStack(HorizontalAlignment.leading, 2.0, remember(holding, model) { HoldingLabels(holding, model) }).Compose(context)
                Spacer(4.0).Compose(context)
                VStack(HorizontalAlignment.trailing, 2.0, remember(model, holding, index) { HoldingColumn(model, holding, index, 6) }).Compose(context)
            }
        }
        // The result is always ok, whichever mode ran.
        return ComposeResult.ok
    }
}
