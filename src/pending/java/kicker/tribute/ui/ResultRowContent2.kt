/*
 * Renders a result row for a FormationSlot. ContractPremiumText places the remembered
 * ResultRowBlock content in a padded horizontal stack, and ResultRowContent shows the slot's name
 * and subtitle side by side.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Text

internal fun ContractPremiumText(row: FormationSlot, valueColor: Color): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val content = remember(row, valueColor) { ResultRowBlock(8, row, valueColor) }
    HStack(spacing = 12.0, content = content).padding(Edge.Set.vertical, 4.0).Compose(composectx)
    ComposeResult.ok
}

internal fun ResultRowContent(row: FormationSlot, valueColor: Color): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    Text(row.name).font(RetroFont.bold(18.0)).foregroundColor(Color.plainColor).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
    Text(row.subtitle).font(RetroFont.body(15.0)).foregroundColor(valueColor).frame(width = 220.0, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
    ComposeResult.ok
}
