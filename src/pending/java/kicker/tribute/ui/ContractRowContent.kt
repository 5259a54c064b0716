/*
 * Draws one investment position in one of two parts, chosen by which constructor built the object.
 * One part is the text block: a title and a detail line that depends on the kind. The other is a
 * bordered card holding content built from the position, its kind style and its profit. Both parts
 * read the same contract and the styles object, which supplies font sizes, the game used to format
 * money, and the kind styles.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.InvestmentKind
import kicker.game.core.LeagueInfoHolder
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack

class ContractRowContent : @Composable (ComposeContext) -> ComposeResult {
    /**
     * Set only by the constructors and never changed, so each instance always draws the same part.
     */
    val section: Int
    val styles: TributeState2
    val contract: InvestmentPosition

    /**
     * The argument order (contract, styles) selects section 0, the text block.
     */
    constructor(contract: InvestmentPosition, styles: TributeState2) {
        section = 0
        this.contract = contract
        this.styles = styles
    }

    /**
     * The reversed order (styles, contract) selects section 1, the card, so swapping the arguments
     * changes what gets drawn.
     */
    constructor(styles: TributeState2, contract: InvestmentPosition) {
        section = 1
        this.styles = styles
        this.contract = contract
    }

    @Composable override fun invoke(composectx: ComposeContext): ComposeResult {
        when (section) {
            0 -> {
                // Title line and detail line of the position
                val contract = this.contract
                val name = contract.name
                val knockedOut = contract.isKnockedOut
                val styles = this.styles
                val title = Text(name).font(RetroFont.bold(styles.titleFontSize()))
                androidx.media3.common.util.e.o(1, title.foregroundColor(TributePalette.text), 0.6).Compose(composectx)
                val game = styles.game
                val kind = contract.kind
                val rate = contract.ratePercent
                val price = contract.price
                // The detail depends on the kind. Contracts show the rate and the elapsed and
                // total matchdays, for example "3 % p.a. · 4 von 34 Spieltagen". Season shows the
                // rate with a due-at-season-end note. Ipo shows shares and the price. Turbo is
                // split below.
                val detail = when (kind) {
                    InvestmentKind.contract ->
                        "$rate % p.a. · ${contract.elapsedMatchdays} von ${contract.totalMatchdays} Spieltagen"
                    InvestmentKind.season ->
                        androidx.compose.material.icons.filled.a.e(rate, " % pro Saison · fällig zum Saisonende")
                    InvestmentKind.ipo ->
                        androidx.compose.material.icons.filled.a.f(contract.shares, " Stück · Kurs ", game.money(price))
                    InvestmentKind.turbo ->
                        if (knockedOut) {
                            androidx.work.z.q("KNOCK-OUT · Einsatz ", game.money(contract.stake), " verloren")
                        } else {
                            "×" + LeagueInfoHolder.turboLeverage + " · Einstieg " + game.money(contract.entryPrice) + " · jetzt " + game.money(price) + " · K.O. " + game.money(contract.knockOutLevel)
                        }
                }
                androidx.media3.common.util.e.o(2,
                    Text(detail).font(RetroFont.body(styles.detailFontSize()))
                        .foregroundColor(if (knockedOut) TributePalette.busted else TributePalette.subtext), 0.7)
                    .Compose(composectx)
                return ComposeResult.ok
            }
            else -> {
                // Card with a border in the kind's color, or a thicker busted border once knocked out
                val contract = this.contract
                // Profit is the current value minus the stake: 1200 against a stake of 1000 gives
                // 200, and it goes negative when the value falls below the stake.
                val profit = contract.currentValue - contract.stake
                val kindStyle = TributeState2.kindStyle(contract.kind)
                val styles = this.styles
                val content = InvestmentCardContent(styles, kindStyle, contract, profit, 0)
                val view = VStack(HorizontalAlignment.leading, 6.0, content)
                    .padding(Edge.Set.vertical, 8.0)
                    .padding(Edge.Set.horizontal, 10.0)
                    .background(TributeState2.cardBackground())
                val rectangle = Rectangle()
                val knockedOut = contract.isKnockedOut
                // A knocked-out position gets a busted border 2 points wide. Otherwise the border
                // is kindStyle.c cast to Color at 45% opacity, 1 point wide.
                val borderColor = if (knockedOut) TributePalette.busted else (kindStyle.c as Color).opacity(0.45)
                view.overlay(rectangle.stroke(borderColor, if (knockedOut) 2.0 else 1.0)).Compose(composectx)
                return ComposeResult.ok
            }
        }
    }
}
