/*
 * Builds the finance page's view trees. Each function returns a ComposeBuilder whose lambda
 * composes its views into the given context, one after another, and then returns ComposeResult.ok.
 * The page content comes from TributeLabelView, which is built with the view model, the balance
 * and an integer (0, 1 or 2). The remaining pieces come from the view model's statRow and
 * financeColumn helpers, fed with the balance's income and expense fields.
 */
package kicker.tribute.ui

import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.VStack
import skip.ui.VerticalAlignment

/** Finance page content, capped at a maximum width. */
internal fun financeSummaryContent(viewModel: TributeViewModel, financeModel: FinanceBalance): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        VStack(spacing = 22.0, content = TributeLabelView(viewModel, financeModel, 0))
            .padding(Edge.Set.horizontal, 28.0)
            .padding(Edge.Set.vertical, 24.0)
            .frame(maxWidth = 1000.0)
            .frame(maxWidth = Double.infinity)
            .Compose(composectx)
        // By now the stack has been composed. The 1000-point maxWidth frame is applied before the
        // unbounded one, so the content stops at 1000 points while the outer frame takes the full
        // available width.
        ComposeResult.ok
    }

/** Side-by-side columns followed by an outlined panel. */
internal fun financeSplitContent(viewModel: TributeViewModel, financeModel: FinanceBalance): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        HStack(VerticalAlignment.top, 22.0, TributeLabelView(viewModel, financeModel, 1))
            .Compose(composectx)
        // Composed after the HStack, so the panel follows the columns. Padding comes before
        // background and overlay, so the fill and the 1-point stroke at 30% accent both cover the
        // padded area.
        VStack(spacing = 12.0, content = TributeLabelView(viewModel, financeModel, 2))
            .padding(24.0)
            .frame(maxWidth = Double.infinity)
            .background(TributeViewModel.panelBackground())
            .overlay(Rectangle().stroke(Color.tributeAccent.opacity(0.3), 1.0))
            .Compose(composectx)
        ComposeResult.ok
    }

/** Income and expense totals separated by a hairline. */
internal fun labelListInPage(viewModel: TributeViewModel, financeModel: FinanceBalance): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        viewModel.statRow(financeModel.income, true).Compose(composectx)
        // A 1-point-high filled rectangle gives the hairline; its width comes from the surrounding
        // layout.
        Rectangle()
            .fill(Color.tributeAccent.opacity(0.25))
            .frame(height = 1.0)
            .Compose(composectx)
        // Uses the same true flag as the income row, so both totals are styled alike.
        viewModel.statRow(financeModel.expense, true).Compose(composectx)
        ComposeResult.ok
    }

/** Income entries followed by expense entries. */
internal fun financeColumns(viewModel: TributeViewModel, financeModel: FinanceBalance): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        viewModel.financeColumn(financeModel.incomes, Color.tributePositive, "EINNAHMEN").Compose(composectx)
        // Income is composed first, so the income column always comes before the expense column.
        viewModel.financeColumn(financeModel.expenses, Color.tributeNegative, "AUSGABEN").Compose(composectx)
        ComposeResult.ok
    }
