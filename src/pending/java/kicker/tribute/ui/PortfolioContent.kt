/*
 * Composes one section of the portfolio exchange screen, picked by an integer code. The data comes
 * from TributeExchangeInfo (quotes, holdings, depot value, balance, matchday), and the layout
 * state and helper views come from TributeExchangeView (compact mode, selected tab, deposit term
 * and amount). Section 1 is the main depot page. It computes invested total, profit and return,
 * then reuses sections 5 and 4 by calling this function again with those codes. Section 6 switches
 * its content on the selected tab. Any code outside 0 to 8 falls through to the balance display.
 */
package kicker.tribute.ui

import kicker.game.core.ExchangeEngine
import kicker.game.core.InvestmentKind
import skip.lib.filter
import skip.lib.infinity
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

// Builds one part of the exchange screen; `section` selects which part is composed.
internal fun PortfolioContent(viewModel: TributeExchangeView, portfolio: TributeExchangeInfo, section: Int): ComposeBuilder {
    // Every branch composes its views straight into the same composectx, so the order of the
    // Compose calls inside a branch is the order on screen.
    return ComposeBuilder { composectx: ComposeContext ->
        when (section) {
            // Section 0 emits one infoColumn per quote, in the order the quotes are stored.
            0 -> ForEach(portfolio.quotes) { rangInfo ->
                viewModel.infoColumn(rangInfo = rangInfo, portfolio = portfolio)
            }.Compose(composectx)
            1 -> {
                // Adds up the invested amount of every holding as an Int. With no holdings the
                // total stays 0.
                var marketValue = 0
                val holdings = portfolio.holdings
                for (fund in holdings.sref()) {
                    marketValue = marketValue + fund.invested
                }
                // Profit is the depot value minus the invested total. Return is in permille and
                // truncated by integer division. For example, 2000 invested and a depot value of
                // 2300 give result 300 and rendite 300 * 1000 / 2000 = 150, that is 15.0 %. The
                // guard returns 0 when nothing is invested, which avoids dividing by zero.
                val result = portfolio.depotValue - marketValue
                val rendite = if (marketValue > 0) (result * 1000) / marketValue else 0
                // The summary panel is padded by compact mode, stretched to full width and
                // left-aligned, then drawn on the panel background with a 2-point accent border.
                VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        PortfolioSectionContent(viewModel = viewModel, portfolio = portfolio, marketValue = marketValue, result = result, rendite = rendite).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .padding(if (viewModel.compact) 12.0 else 16.0)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .background(TributeExchangeView.panelBackground())
                    .overlay(Rectangle().stroke(Color.tributeAccent.opacity(0.6), lineWidth = 2.0))
                    .Compose(composectx)
                ComposeBuilder { composectx: ComposeContext ->
                    viewModel.sectionDivider().Compose(composectx)
                    ComposeResult.ok
                }.Compose(composectx)
                // Recursing into section 5 adds the market movers block, which composes nothing
                // when fewer than four quotes are listed.
                PortfolioContent(viewModel, portfolio, 5).Compose(composectx)
                // The count is shown in the header only when there is at least one holding.
                viewModel.sectionHeader(if (holdings.isEmpty) "DEINE ANLAGEN" else "DEINE ANLAGEN (${holdings.count})").Compose(composectx)
                if (holdings.isEmpty) {
                    viewModel.hintText("Noch nichts angelegt. Wähle unten, wie viel Risiko du eingehen willst.").Compose(composectx)
                } else {
                    // Section 4 gives one row per holding inside this 6-point stack.
                    VStack(spacing = 6.0) { -> PortfolioContent(viewModel, portfolio, 4) }.Compose(composectx)
                }
                viewModel.sectionHeader("GELD ANLEGEN").Compose(composectx)
                // The four cards are built first and composed below in a fixed order: deposit,
                // bonds, shares, turbo. Each card carries the ExchangeTab it belongs to.
                val depositCard = viewModel.investmentCard(InvestmentKind.fixedDeposit, "Festgeld",
                    "Fester Zins, kein Risiko. 5, 17 oder 34 Spieltage.", "3–7 % pro Jahr", ExchangeTab.deposit)
                val bondCard = viewModel.investmentCard(InvestmentKind.clubBond, "Vereinsanleihen",
                    "Leih einem Verein Geld. Schwache Vereine zahlen mehr, können aber ausfallen.",
                    "4–30 % pro Saison", ExchangeTab.bonds)
                val shareCard = viewModel.investmentCard(InvestmentKind.clubShares, "Vereinsaktien",
                    "Kurs steigt mit Siegen, fällt mit Niederlagen. Dividende zum Saisonende.",
                    "Ø ca. 10 % pro Saison", ExchangeTab.shares)
                // The turbo card text inserts the engine's leverage constant, so the description
                // follows any change to that value.
                val turboCard = viewModel.investmentCard(InvestmentKind.turbo, "Turbo-Zertifikate",
                    "Hebel ${ExchangeEngine.turboLeverage} auf steigende oder fallende Kurse. Knock-out = alles weg.",
                    "Verdopplung oder Totalverlust", ExchangeTab.turbo)
                VStack(spacing = 10.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        depositCard.Compose(composectx)
                        bondCard.Compose(composectx)
                        shareCard.Compose(composectx)
                        turboCard.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            // Section 2 shows the header row in a horizontal stack, followed by the full holdings
            // list.
            2 -> {
                HStack(spacing = 10.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        viewModel.headerRow().Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                viewModel.holdingsList(portfolio).Compose(composectx)
            }
            3 -> {
                // Compact mode tightens both the row spacing (14 vs 20) and the padding (12 vs 28
                // horizontal, 12 vs 22 vertical).
                val compact = viewModel.compact
                VStack(alignment = HorizontalAlignment.leading, spacing = if (compact) 14.0 else 20.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        viewModel.rowsFor(portfolio = portfolio).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .padding(Edge.Set.horizontal, if (compact) 12.0 else 28.0)
                    .padding(Edge.Set.vertical, if (compact) 12.0 else 22.0)
                    .Compose(composectx)
            }
            // Section 4 emits one rowContent per holding, with no container of its own. Callers
            // such as section 1 wrap it in a stack.
            4 -> ForEach(portfolio.holdings) { row ->
                viewModel.rowContent(row = row)
            }.Compose(composectx)
            5 -> {
                // Only listed quotes count as market movers. With fewer than four, the section
                // stays empty.
                val listed = portfolio.quotes.filter { it.isListed }
                if (listed.count >= 4) {
                    // Sorting by changePermille in descending order puts the largest gains first
                    // and the largest losses last.
                    val sorted = listed.sorted(by = { lhs, rhs -> lhs.changePermille > rhs.changePermille })
                    // moverCount is half the listed count, capped at 3. With 4 listed it is 2,
                    // with 5 it is 2, and with 7 or more it is 3.
                    val moverCount = min(3, sorted.count / 2)
                    VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            viewModel.marketMovers(sorted, moverCount).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
            }
            6 -> {
                // Section 6 shows the depot summary when the depot tab is selected. Otherwise it
                // shows an info block and a tab-specific tool for the selected investment type.
                if (viewModel.selectedTab == ExchangeTab.depot) {
                    VStack(alignment = HorizontalAlignment.leading, spacing = if (viewModel.compact) 14.0 else 20.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            depotSummary(viewModel, portfolio).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                } else {
                    // All three values are assigned in every branch of the when below. The else
                    // branch covers the turbo tab and any other tab value.
                    val kind: InvestmentKind
                    val headline: String
                    val explanation: String
                    when (viewModel.selectedTab) {
                        ExchangeTab.deposit -> {
                            kind = InvestmentKind.fixedDeposit
                            headline = "Festgeld"
                            explanation = "Mehr Zins für längere Laufzeit und höhere Beträge. Vorzeitig kündbar, dann verfallen die Zinsen."
                        }
                        ExchangeTab.bonds -> {
                            kind = InvestmentKind.clubBond
                            headline = "Vereinsanleihen"
                            explanation = "Fester Zins bis Saisonende, anteilig ab heute. Steigt der Verein ab oder rutscht ins Minus, kommen nur drei Viertel zurück."
                        }
                        ExchangeTab.shares -> {
                            kind = InvestmentKind.clubShares
                            headline = "Vereinsaktien"
                            explanation = "Dividende zum Saisonende: 10 %, Meister 20 %, Absteiger nichts. 1 % Gebühr je Kauf und Verkauf."
                        }
                        else -> {
                            kind = InvestmentKind.turbo
                            // The barrier is stored in permille and shown in whole percent by
                            // integer division. For example, 155 would read as "15 %".
                            explanation = "Jedes Prozent Kursbewegung zählt ${ExchangeEngine.turboLeverage}-fach. Bewegt sich der Kurs ${ExchangeEngine.turboBarrierPermille / 10} % gegen dich, ist der Einsatz weg (Knock-out). Höchstens ${ExchangeEngine.maxTurbos} gleichzeitig."
                            headline = "Turbo-Zertifikate"
                        }
                    }
                    // The risk profile is looked up for the kind chosen above and passed to the
                    // info block next to the headline and explanation.
                    val riskInfo = TributeExchangeView.riskProfile(kind)
                    VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            infoBlock(viewModel, headline, riskInfo, explanation).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The divider separates the explanatory block from the interactive part that
                    // follows.
                    ComposeBuilder { composectx: ComposeContext ->
                        viewModel.sectionDivider().Compose(composectx)
                        ComposeResult.ok
                    }.Compose(composectx)
                    when (viewModel.selectedTab) {
                        ExchangeTab.depot -> EmptyView().Compose(composectx)
                        ExchangeTab.deposit -> {
                            // The rate depends on the chosen term, the amount and the current
                            // matchday. Interest is then computed from the same amount, rate and
                            // term, so the preview follows the user's current inputs.
                            val fixedDepositRate = ExchangeEngine.fixedDepositRate(viewModel.depositTerm, viewModel.depositAmount, portfolio.matchday)
                            val interest = ExchangeEngine.interest(viewModel.depositAmount, fixedDepositRate, viewModel.depositTerm)
                            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    depositRows(viewModel, portfolio, fixedDepositRate, interest).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                        }
                        // The bonds and shares tabs both reuse the general holdings list, not a
                        // dedicated view.
                        ExchangeTab.bonds -> viewModel.holdingsList(portfolio).Compose(composectx)
                        ExchangeTab.shares -> viewModel.holdingsList(portfolio).Compose(composectx)
                        // The turbo tab shows its analysis view in a 12-point stack.
                        ExchangeTab.turbo -> {
                            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    turboAnalysis(viewModel, portfolio).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                        }
                    }
                }
            }
            // Section 7 puts the captions on the left and the values on the right, with at least 6
            // points of spacer between them.
            7 -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        captionRow(viewModel, portfolio).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                Spacer(minLength = 6.0).Compose(composectx)
                VStack(alignment = HorizontalAlignment.trailing, spacing = 2.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        valuegrid(viewModel, portfolio).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            // Section 8 shows the depot value in large text. If it does not fit on one line, it
            // can shrink to half size.
            8 -> {
                Text("DEPOTWERT")
                    .font(RetroFont.bold(viewModel.labelFontSize))
                    .foregroundColor(Color.tributeLabel)
                    .Compose(composectx)
                Text(viewModel.formatter.money(portfolio.depotValue))
                    .font(RetroFont.bold(if (viewModel.compact) 26.0 else 34.0))
                    .foregroundColor(Color.tributeAccent)
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(composectx)
            }
            else -> {
                // Every section code not matched above, including negative numbers, shows the
                // account balance.
                Text("KONTOSTAND")
                    .font(RetroFont.bold(viewModel.labelFontSize))
                    .foregroundColor(Color.tributeLabel)
                    .Compose(composectx)
                Text(viewModel.formatter.money(portfolio.balance))
                    .font(RetroFont.bold(viewModel.valueFontSize))
                    .foregroundColor(Color.tributeValue)
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(composectx)
            }
        }
        // The builder returns ok whichever section was composed, including when section 5 composes
        // nothing.
        ComposeResult.ok
    }
}
