// The cup prize ceremony the online table shows after a won cup round (written from LeagueTableView's call): the cup,
// the round won and the prize, with a button that ends it.
package kicker.tribute.ui

import hello.skip.PlainStepView
import skip.lib.arrayOf
import skip.lib.uppercased
import skip.ui.View

class RetroCupPrizeCeremony(
    val competitionName: String,
    val wonRound: Int,
    val prizeAmountText: String,
    val isTablet: Boolean,
    val onFinish: () -> Unit
) : View {
    override fun body(): View {
        val roundText = if (wonRound >= 6) "Pokalsieg!" else "${wonRound}. Runde gewonnen"
        return PlainStepView(competitionName.uppercased(), arrayOf(roundText, prizeAmountText), arrayOf(Pair("Weiter", onFinish)))
    }
}
