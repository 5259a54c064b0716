// The football exchange's pieces that TributeExchangeView calls and the first commit defines nowhere, written
// from their callers: the body (ExchangeBodyContent: capital and depot value, the investment kinds, order size, the
// chosen kind's orders: fixed deposit, club bonds, shares, turbos; the own holdings to sell), its rows, labels and
// buttons, the depot choice and an investment kind's style.
package kicker.tribute.ui

import kicker.game.core.ExchangeEngine
import kicker.game.core.FinanceEngine
import kicker.game.core.InvestmentKind
import skip.lib.infinity
import skip.lib.max
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import androidx.compose.runtime.Composer

/// Which part of the exchange is open: the own depot, the choice of an investment, or one kind's orders
/// (the sections' order: fixed deposit, club bond, club shares, turbo).
enum class DepotKind { depot, choose, fixedDeposit, clubBond, clubShares, turbo }

/// An investment kind's look: its risk level, colour, risk label and short tag.
class InvestmentStyle(val risk: Int, val color: Color, val riskLabel: String, val tag: String)

/// An amount in the league's currency.
fun LeagueState.money(amount: Int): String = FinanceEngine.formatMoney(amount, currencyLabel)

/// The exchange's body: the summary, the order size, buy/sell mode, then the clubs to buy or the holdings to sell.
/// kind is the lowered case number; the body has one.
class ExchangeBodyContent(val view: TributeExchangeView, val kind: Int) : (ComposeContext, Composer, Int) -> ComposeResult {
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult = content().Compose(composectx, composer, changed and 0b1110)

    private fun content(): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                val info = view.exchange.exchangeInfo()
                // Read here, so a new order size (also the one a loaded snapshot gives) redraws the whole body.
                val orderSize = view.maxValue
                // The order size steps by the holdings step (a twentieth of the capital, at least the minimum order).
                val step = max(info.minOrder, info.capital / 20)
                view.summaryColumn(info).Compose(composectx)
                HStack(spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        view.modeButton(false).Compose(composectx)
                        view.modeButton(true).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                if (!view.sellMode) {
                    // The four kinds of investment; the chosen one's orders follow (club shares until one is chosen).
                    view.investmentButton(InvestmentKind.fixedDeposit, "Festgeld", "${ExchangeEngine.fixedDepositRate(ExchangeEngine.depositTerms.first!!, 0, info.depositReference)}\u2013${ExchangeEngine.fixedDepositRate(ExchangeEngine.depositTerms.last!!, info.depositReference, info.depositReference)} %", "${ExchangeEngine.depositTerms.joined(separator = "/")} Wo.", DepotKind.fixedDeposit).Compose(composectx)
                    view.investmentButton(InvestmentKind.clubBond, "Anleihen", "bis ${info.teams.map { it.bondRate }.max() ?: 0} %", "bis Saisonende", DepotKind.clubBond).Compose(composectx)
                    view.investmentButton(InvestmentKind.clubShares, "Aktien", "Dividende", "Kurs", DepotKind.clubShares).Compose(composectx)
                    view.investmentButton(InvestmentKind.turbo, "Turbos", "${ExchangeEngine.turboLeverage}-fach", "Knock-out", DepotKind.turbo).Compose(composectx)
                    HStack(spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            view.labelText("Ordergr\u00f6\u00dfe").Compose(composectx)
                            view.textButton("\u2212", view.maxValue <= info.minOrder) { view.maxValue = max(info.minOrder, view.maxValue - step) }.Compose(composectx)
                            Text(view.exchange.money(orderSize)).font(RetroFont.bold(view.fontSize)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                            view.textButton("+", false) { view.maxValue = view.maxValue + step }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    when (view.depot) {
                        DepotKind.fixedDeposit -> depositSection(info).Compose(composectx)
                        DepotKind.clubBond, DepotKind.turbo -> for (team in info.teams) {
                            teamRow(team, view.depot).frame(minHeight = view.rowHeight).Compose(composectx)
                        }
                        else -> for (team in info.teams) {
                            teamRow(team, DepotKind.clubShares).frame(minHeight = view.rowHeight).Compose(composectx)
                        }
                    }
                } else if (info.positions.isEmpty) {
                    view.labelText("Keine Anlagen im Depot.").Compose(composectx)
                } else {
                    for (index in 0 until info.positions.count) {
                        view.holdingsRow(info, index).frame(minHeight = view.rowHeight).Compose(composectx)
                    }
                }
                if (!view.orderMessage.isEmpty()) {
                    Text(view.orderMessage).font(RetroFont.body(view.fontSize)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                }
                ComposeResult.ok
            }
        }.padding(if (view.compact) 10.0 else 20.0).frame(maxWidth = Double.infinity, alignment = Alignment.topLeading).background(TributeExchangeView.backgroundColor())
    }

    /// A club's row in the chosen section: its share price and change with Kaufen, its bond rate with Zeichnen,
    /// or its price with a long and a short turbo; each order has the order size.
    private fun teamRow(team: ExchangeTeamRow, section: DepotKind): View = HStack(spacing = 8.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            val amount = view.maxValue
            val money = view.exchange.money(amount)
            view.labelText(team.name).Compose(composectx)
            if (section == DepotKind.clubBond) {
                Text("${team.bondRate} %").font(RetroFont.body(view.fontSize)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                view.textButton("Zeichnen", view.isBusy) {
                    view.submitOrder(ExchangeOrder(TributeExchangeOrderKind.buyBond, team.teamID, amount), "Anleihe von ${team.name} \u00fcber $money gezeichnet.")
                }.Compose(composectx)
                return@ComposeBuilder ComposeResult.ok
            }
            Text(view.exchange.money(team.sharePrice)).font(RetroFont.body(view.fontSize)).foregroundColor(TributeColors.plainColor).Compose(composectx)
            Text(TributeExchangeView.formatPercent(team.changePermille)).font(RetroFont.body(view.fontSize)).foregroundColor(if (team.changePermille >= 0) TributeColors.positiveColor else TributeColors.negativeColor).Compose(composectx)
            if (section == DepotKind.turbo) {
                view.textButton("Long", view.isBusy) {
                    view.submitOrder(ExchangeOrder(TributeExchangeOrderKind.buyTurboLong, team.teamID, amount), "Turbo Long auf ${team.name} f\u00fcr $money gekauft.")
                }.Compose(composectx)
                view.textButton("Short", view.isBusy) {
                    view.submitOrder(ExchangeOrder(TributeExchangeOrderKind.buyTurboShort, team.teamID, amount), "Turbo Short auf ${team.name} f\u00fcr $money gekauft.")
                }.Compose(composectx)
            } else {
                view.textButton("Kaufen", view.isBusy) {
                    view.submitOrder(ExchangeOrder(TributeExchangeOrderKind.buyShares, team.teamID, amount), "Aktien von ${team.name} f\u00fcr $money gekauft.")
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// The fixed deposit: its term (one of the engine's terms, kept in visibleCount), rate and interest for the
    /// order size, and the order (FinanceActions' deposit case).
    private fun depositSection(info: ExchangeInfo): View = VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            val terms = ExchangeEngine.depositTerms
            val weeks = view.visibleCount
            val index = terms.firstIndex(of = weeks) ?: 0
            HStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    view.labelText("Laufzeit").Compose(composectx)
                    view.textButton("\u2212", index == 0) { view._visibleCount.wrappedValue = terms[max(0, index - 1)] }.Compose(composectx)
                    Text("$weeks Wo.").font(RetroFont.bold(view.fontSize)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                    view.textButton("+", index == terms.count - 1) { view._visibleCount.wrappedValue = terms[Math.min(terms.count - 1, index + 1)] }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            val rate = ExchangeEngine.fixedDepositRate(weeks, view.maxValue, info.depositReference)
            view.valueRow("Zinssatz", "$rate %", TributeColors.plainColor).Compose(composectx)
            view.valueRow("Ertrag", view.exchange.money(ExchangeEngine.interest(view.maxValue, rate, weeks)), TributeColors.positiveColor).Compose(composectx)
            view.textButton("Festgeld anlegen", view.isBusy, FinanceActions(view, 13) as () -> Unit).Compose(composectx)
            ComposeResult.ok
        }
    }
}


/// Capital, depot value and their sum. kind is the lowered case number.
class SummaryColumnContent(val info: ExchangeInfo, val view: TributeExchangeView, val kind: Int) : () -> View {
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        view.valueRow("Kapital", view.exchange.money(info.capital), TributeColors.plainColor).Compose(composectx)
        view.valueRow("Depotwert", view.exchange.money(info.portfolioValue), TributeColors.plainColor).Compose(composectx)
        view.valueRow("Verm\u00f6gen", view.exchange.money(info.capital + info.portfolioValue), TributeColors.highlightColor).Compose(composectx)
        ComposeResult.ok
    }
}

/// One holding: its title, current value and gain, and the order that ends it (a bond runs to the season's end).
/// step is the order size's step (the body's stepper); kind is the lowered case number.
class HoldingsRowContent(val view: TributeExchangeView, val info: ExchangeInfo, val step: Int, val index: Int, val kind: Int) : () -> View {
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        val row = info.positions[index]
        val style = TributeExchangeView.styleFor(row.kind)
        Text(style.tag).font(RetroFont.bold(view.fontSize - 1.0)).foregroundColor(TributeColors.backgroundColor).frame(width = if (view.compact) 46.0 else 54.0).background(style.color).Compose(composectx)
        VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                view.labelText(if (row.shares > 0) "${row.title} (${row.shares})" else row.title).Compose(composectx)
                HStack(spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(view.exchange.money(row.currentValue)).font(RetroFont.body(view.fontSize)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                        Text(view.signedMoney(row.currentValue - row.amount)).font(RetroFont.body(view.fontSize)).foregroundColor(if (row.currentValue >= row.amount) TributeColors.positiveColor else TributeColors.negativeColor).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
        val order: TributeExchangeOrderKind? = when (row.kind) {
            InvestmentKind.clubShares -> TributeExchangeOrderKind.sellShares
            InvestmentKind.turbo -> TributeExchangeOrderKind.sellTurbo
            InvestmentKind.fixedDeposit -> TributeExchangeOrderKind.closeDeposit
            InvestmentKind.clubBond -> null
        }
        if (order != null) {
            view.textButton("Verkaufen", view.isBusy) { view.submitOrder(ExchangeOrder(order, row.id), "${row.title} verkauft.") }.Compose(composectx)
        }
        ComposeResult.ok
    }
}

/// The buy / sell switch's label, filled in its colour when selected. kind is the lowered case number.
class ModeButtonLabel(val selling: Boolean, val view: TributeExchangeView, val isSelected: Boolean, val color: Color, val kind: Int) : () -> View {
    override fun invoke(): View = Text(if (selling) "VERKAUFEN" else "KAUFEN").font(RetroFont.bold(view.fontSize)).foregroundColor(if (isSelected) TributeColors.backgroundColor else color)
        .padding(Edge.Set.horizontal, 10.0).padding(Edge.Set.vertical, 4.0).background(if (isSelected) color else TributeColors.backgroundColor)
}

/// An investment kind's button: style tag, name, yield and amount. kind is the lowered case number.
class InvestmentButtonLabel(val name: String, val view: TributeExchangeView, val style: InvestmentStyle, val yieldText: String, val amountText: String, val kind: Int) : () -> View {
    override fun invoke(): View = HStack(spacing = 8.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text(style.tag).font(RetroFont.bold(view.fontSize - 1.0)).foregroundColor(TributeColors.backgroundColor).background(style.color).Compose(composectx)
            view.labelText(name).Compose(composectx)
            Text("${style.riskLabel} $yieldText $amountText").font(RetroFont.body(view.fontSize)).foregroundColor(style.color).Compose(composectx)
            ComposeResult.ok
        }
    }
}

/// Opens the chosen part of the exchange: ResetAction, under the name TributeExchangeView calls it by.
typealias DepotSelectAction = ResetAction

/// The exchange's reload (the online snapshot), as FinanceActions' detail load runs it in a Task; the order size,
/// first taken from the snapshot held before, then follows the loaded one (and the screen shows it).
fun reloadOperation(view: TributeExchangeView): suspend () -> Unit = {
    view.exchange.exchangeReloadAsync()
    view.exchange.exchangeInfo().let { info -> view.maxValue = max(info.minOrder, info.capital / 10) }
}

/// A full-width action button in the exchange's colours.
class ExchangeActionButton(val title: String, val action: () -> Unit) : View {
    override fun body(): View = Button(action = action, label = { ->
        Text(title).font(RetroFont.bold(16.0)).foregroundColor(TributeColors.backgroundColor).frame(maxWidth = Double.infinity)
            .padding(Edge.Set.vertical, 8.0).background(TributeColors.highlightColor)
    }).buttonStyle(ButtonStyle.plain)
}
