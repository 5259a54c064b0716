package kicker.tribute.ui

import hello.skip.KickerBigButton
import hello.skip.KickerPinkTitleBar
import hello.skip.kickerBlack
import hello.skip.kickerYellow
import kicker.game.core.FinanceEngine
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The cup prize money of a round (modern economy), with a Weiter button.
class PrizeHeadlineView: View {
    internal val cupName: String
    internal val round: Int
    internal val amount: String
    internal val isTablet: Boolean
    internal val onContinue: () -> Unit

    constructor(cupName: String, round: Int, amount: String, isTablet: Boolean, onContinue: () -> Unit) {
        this.cupName = cupName
        this.round = round
        this.amount = amount
        this.isTablet = isTablet
        this.onContinue = onContinue
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar(cupName.uppercased()).Compose(composectx)
                            Spacer().Compose(composectx)
                            Text("Prämie für die ${round}. Runde").font(RetroFont.body(if (isTablet) 22.0 else 16.0)).foregroundColor(Color.white).Compose(composectx)
                            Text(amount).font(RetroFont.bold(if (isTablet) 34.0 else 24.0)).foregroundColor(Color.kickerYellow).multilineTextAlignment(TextAlignment.center).Compose(composectx)
                            Spacer().Compose(composectx)
                            KickerBigButton("Weiter", action = onContinue).frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    companion object {
        /// The prize of a national cup round as text ("250.000 DM"); null for the international cup,
        /// whose rounds pay no prize.
        fun amountText(national: Boolean, round: Int, wonFinal: Boolean, currency: String): String? {
            if (!national) return null
            val amount = FinanceEngine.dfbCupPrize(round, wonFinal)
            val digits = "${amount}".reversed().chunked(3).joinToString(".").reversed()
            return "${digits} ${currency}"
        }
    }
}
