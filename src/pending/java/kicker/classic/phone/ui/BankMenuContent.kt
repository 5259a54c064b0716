/*
 * Composes the phone bank screen from eight parts chosen by an integer kind: kind n yields
 * Content_(n+1), and any value outside 0–6 yields Content_8. The parts nest by building new
 * BankMenuContent instances over the same viewModel. Kind 4 wraps the state switch (kind 5), and
 * that switch composes kind 6 for "betting" and kind 7 for "exchange". Kind 1 wraps the menu list
 * (kind 3). All button actions and the screen state go through the shared BankViewModel.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.tribute.ui.InvestmentExchangeView
import kicker.tribute.ui.TributeBettingView
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility
import skip.ui.ZStack

/** Composable parts of the bank screen; [kind] selects which part is composed. */
class BankMenuContent(
    val viewModel: BankViewModel,
    val kind: Int,
) : (@Composable (ComposeContext) -> ComposeResult) {
    /**
     * The local functions close over viewModel, and the when at the end picks one by kind, so
     * callers pass a number one less than the Content suffix they want.
     */
    @Composable override operator fun invoke(composectx: ComposeContext): ComposeResult {
        @Composable fun Content_1(composectx: ComposeContext): ComposeResult {
            // This is the toolbar pair for an action screen. The back button closes the bank and
            // the second button confirms through completeAction, with each button at most 160
            // points wide.
            ToolbarButton("Zurück") { viewModel.closeBank() }.frame(maxWidth = 160.0).Compose(composectx)
            ToolbarButton("Anlegen") { viewModel.completeAction() }.frame(maxWidth = 160.0).Compose(composectx)
            return ComposeResult.ok
        }
        @Composable fun Content_2(composectx: ComposeContext): ComposeResult {
            VStack(HorizontalAlignment.leading, 0.0) {
                // Kind 3 is the menu list in Content_4, laid out leading-aligned with no spacing
                // between entries.
                ComposeBuilder(BankMenuContent(viewModel, 3))
            }.padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 10.0).Compose(composectx)
            return ComposeResult.ok
        }
        @Composable fun Content_3(composectx: ComposeContext): ComposeResult {
            ToolbarButton("Zurück") { viewModel.closeBank() }.frame(maxWidth = 160.0).Compose(composectx)
            // It matches kind 0 except for its label, and it confirms through the same
            // completeAction.
            ToolbarButton("Aufnehmen") { viewModel.completeAction() }.frame(maxWidth = 160.0).Compose(composectx)
            return ComposeResult.ok
        }
        @Composable fun Content_4(composectx: ComposeContext): ComposeResult {
            viewModel.menuButton("Finanz-Übersicht") { viewModel.openOverview() }.Compose(composectx)
            val formatter = viewModel.formatter
            viewModel.menuButton("Kredit aufnehmen") { viewModel.openBank(BankMode.Loan) }.Compose(composectx)
            viewModel.menuButton("Kredit zurückzahlen") { viewModel.openBank(BankMode.Repay) }.Compose(composectx)
            // Exactly one investment entry appears: exchange when supportsExchange is true,
            // otherwise time deposit.
            if (formatter.supportsExchange) {
                viewModel.menuButton("Geld anlegen") { viewModel.openBank(BankMode.Exchange) }.Compose(composectx)
            } else {
                viewModel.menuButton("Termingeld anlegen") { viewModel.openBank(BankMode.Deposit) }.Compose(composectx)
            }
            if (formatter.supportsBetting) {
                viewModel.menuButton("Wettbüro") { viewModel.openBettingOffice() }.Compose(composectx)
            }
            // The transfer entry is hidden when the target list is empty.
            if (!formatter.transferTargets().isEmpty) {
                viewModel.menuButton("Geld transferieren") { viewModel.openBank(BankMode.Transfer) }.Compose(composectx)
            }
            // Toto is the fallback when the betting office is not supported, so exactly one
            // betting entry is ever shown.
            if (!formatter.supportsBetting) {
                viewModel.menuButton("Fussballtoto spielen") { viewModel.openBank(BankMode.Bet) }.Compose(composectx)
            }
            return ComposeResult.ok
        }
        @Composable fun Content_5(composectx: ComposeContext): ComposeResult {
            return ZStack {
                // Kind 5 is the state switch in Content_6, and the navigation bar is hidden around
                // it.
                ComposeBuilder(BankMenuContent(viewModel, 5))
            }.toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
        }
        @Composable fun Content_6(composectx: ComposeContext): ComposeResult {
            // The background is drawn first and extends past the safe areas, so every branch below
            // is drawn over it.
            Color.paletteBackground.ignoresSafeArea().Compose(composectx)
            val formatter = viewModel.formatter
            // The selected bank action decides which screen is shown
            when (viewModel.state.wrappedValue) {
                "betting" -> {
                    // The "betting", "exchange" and "overview" branches never call followup(); the
                    // two hand-offs go to kinds 6 and 7.
                    VStack(spacing = 0.0) { ComposeBuilder(BankMenuContent(viewModel, 6)) }.Compose(composectx)
                }
                "take" -> {
                    // In the branches that call followup(), the formatter value is read first and
                    // then passed to the content view.
                    val ownCredit = formatter.ownCredit
                    viewModel.followup()
                    VStack(spacing = 14.0) { LoanActionContent(viewModel, ownCredit) }.Compose(composectx)
                }
                "toto" -> {
                    val totoMatches = formatter.totoMatches()
                    viewModel.followup()
                    // The matches are read during composition, and loadTotoMatches is also called
                    // each time the stack appears.
                    VStack(spacing = 0.0) { TotoBetActionContent(totoMatches, viewModel) }.onAppear { viewModel.loadTotoMatches() }.Compose(composectx)
                }
                "repay" -> {
                    val ownCredit = formatter.ownCredit
                    viewModel.followup()
                    VStack(spacing = 14.0) { RepayActionContent(ownCredit, viewModel) }.Compose(composectx)
                }
                "overview" -> {
                    OverviewContent(formatter, "Zurück") { viewModel.closeBank() }.Compose(composectx)
                }
                "transfer" -> {
                    val transferTargets = formatter.transferTargets()
                    viewModel.followup()
                    VStack(spacing = 14.0) { TransferActionContent(transferTargets, viewModel) }.Compose(composectx)
                }
                "deposit" -> {
                    val ownDeposit = formatter.ownDeposit
                    viewModel.followup()
                    VStack(spacing = 14.0) { DepositActionContent(viewModel, ownDeposit) }.Compose(composectx)
                }
                "exchange" -> {
                    VStack(spacing = 0.0) { ComposeBuilder(BankMenuContent(viewModel, 7)) }.Compose(composectx)
                }
                else -> {
                    // Any unrecognised state, including one no branch names, falls through to the
                    // bank home screen.
                    val ownCredit = formatter.ownCredit
                    viewModel.followup()
                    VStack(spacing = 0.0) { BankHomeContent(viewModel, ownCredit) }.Compose(composectx)
                }
            }
            return ComposeResult.ok
        }
        @Composable fun Content_7(composectx: ComposeContext): ComposeResult {
            Text("WETTBÜRO").Compose(composectx)
            TributeBettingView(viewModel.formatter, true).Compose(composectx)
            // The betting office is left through closeBettingOffice, with 12 points of vertical
            // padding around the button.
            ToolbarButton("Zurück") { viewModel.closeBettingOffice() }.frame(maxWidth = 160.0).padding(Edge.Set.vertical, 12.0).Compose(composectx)
            return ComposeResult.ok
        }
        @Composable fun Content_8(composectx: ComposeContext): ComposeResult {
            Text("GELD ANLEGEN").Compose(composectx)
            InvestmentExchangeView(viewModel.formatter, true).Compose(composectx)
            // The investment screen is also left through closeBettingOffice, not closeBank.
            ToolbarButton("Zurück") { viewModel.closeBettingOffice() }.frame(maxWidth = 160.0).padding(Edge.Set.vertical, 12.0).Compose(composectx)
            return ComposeResult.ok
        }
        // For example, kind 5 composes Content_6, and a negative kind or any kind of 7 or more
        // composes Content_8.
        when (kind) {
            0 -> return Content_1(composectx)
            1 -> return Content_2(composectx)
            2 -> return Content_3(composectx)
            3 -> return Content_4(composectx)
            4 -> return Content_5(composectx)
            5 -> return Content_6(composectx)
            6 -> return Content_7(composectx)
            else -> return Content_8(composectx)
        }
    }
}
