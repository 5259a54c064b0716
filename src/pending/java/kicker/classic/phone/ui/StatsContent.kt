/*
 * Composes the finance summary for a FinanceBalance through a class whose variant chooses the
 * piece to draw, with variants nesting one another. Variant 1 wraps variant 2 in a padded stack
 * with 14-point spacing. Variant 2, like any value other than 0 and 1, draws the income and
 * expense columns and then a bordered full-width box holding variant 0. Variant 0 shows firstLine
 * and secondLine separated by a thin rule.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable

import kicker.tribute.ui.FinanceBalance

import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.VStack

// variant selects which part of the finance summary is composed
internal class StatsContent(private val view: ClassicStatsView, private val balance: FinanceBalance, private val variant: Int) {

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                // Both summary lines pass true as the second argument to summaryLine.
                view.summaryLine(balance.firstLine, true).Compose(composectx)
                // Divider between the two summary lines
                Rectangle()
                    .fill(AppColors.TEAL.opacity(0.25))
                    .frame(height = 1.0)
                    .Compose(composectx)
                view.summaryLine(balance.secondLine, true).Compose(composectx)
            }
            1 -> {
                // Variant 1 adds only spacing and padding around variant 2.
                VStack(spacing = 14.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        StatsContent(view, balance, 2).invoke(composectx)
                    }
                }
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(composectx)
            }
            else -> {
                // Income comes first in green and expense second in red, each with its own
                // heading.
                view.balanceColumn(balance.income, AppColors.GREEN, "EINNAHMEN").Compose(composectx)
                view.balanceColumn(balance.expense, AppColors.RED, "AUSGABEN").Compose(composectx)
                VStack(spacing = 8.0) {
                    // Nests variant 0 so the two summary lines sit inside the bordered box at
                    // 8-point spacing.
                    ComposeBuilder { composectx: ComposeContext ->
                        StatsContent(view, balance, 0).invoke(composectx)
                    }
                }
                    .padding(14.0)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(AppColors.TEAL.opacity(0.3), lineWidth = 1.0))
                    .Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
