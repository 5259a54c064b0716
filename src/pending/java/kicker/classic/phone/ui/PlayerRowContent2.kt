/*
 * Draws one selectable option of a TransferBudgetView as a plain button whose label is a square
 * marker followed by a single line of text. Tapping writes the row's index into the model's
 * selectedIndex binding. Both the square's fill and the text colour compare that binding with the
 * index, so only the row whose index matches is highlighted.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

@Composable
internal fun BudgetOptionButton(composectx: ComposeContext, model: TransferBudgetView, index: Int): ComposeResult {
    Button(
        action = { model.selectedIndex.wrappedValue = index },
        label = { ComposeBuilder { context: ComposeContext -> BudgetOptionRow(context, model, index) } }
    )
        .buttonStyle(ButtonStyle.plain)
        .Compose(composectx)
    return ComposeResult.ok
}

@Composable
internal fun BudgetOptionRow(composectx: ComposeContext, model: TransferBudgetView, index: Int): ComposeResult {
    HStack(spacing = 8.0) { ComposeBuilder { context: ComposeContext -> PlayerRowContent(context, model, index) } }
        .padding(Edge.Set.vertical, 4.0)
        .Compose(composectx)
    return ComposeResult.ok
}

@Composable
internal fun PlayerRowContent(composectx: ComposeContext, model: TransferBudgetView, index: Int): ComposeResult {
    // The selected row gets a filled amber square; the others stay clear inside the same amber
    // outline.
    Rectangle()
        .fill(if (model.selectedIndex.wrappedValue == index) ClassicPhoneColors.AMBER else Color.clear)
        .overlay(Rectangle().stroke(ClassicPhoneColors.AMBER, lineWidth = 2.0))
        .frame(width = 16.0, height = 16.0)
        .Compose(composectx)
    // The game count grows by 15 per index, so index 0 shows 15 and index 2 shows 45; the salary
    // comes from model.salary(index) passed through formattedThousands.
    Text("${index * 15 + 15} Spiele · Gehalt ${model.salary(index).formattedThousands()}")
        .font(RetroFontHolder.bold(16.0))
        .foregroundColor(if (model.selectedIndex.wrappedValue == index) ClassicPhoneColors.AMBER else ClassicPhoneColors.BRIGHT_RED)
        .lineLimit(1)
        .minimumScaleFactor(0.6)
        .Compose(composectx)
    // The zero-minimum spacer pushes the square and text to the leading edge of the row.
    Spacer(minLength = 0.0).Compose(composectx)
    return ComposeResult.ok
}
