package kicker.classic.phone.ui

import hello.skip.CodecHelpers
import kicker.tribute.ui.GameSession
import skip.lib.*
import skip.ui.ComposeBuilder
import skip.ui.View

class ClassicManagerPointsView(
    model: GameSession,
    val onTap: () -> Unit
): View {
    val model: GameSession = model.sref()

    override fun body(): View {
        return ComposeBuilder(ManagerPointsBody(this, 0))
    }

    // Formats a percentage with one decimal place, e.g. "12.5 %".
    fun formatPercent(value: Double): String {
        // Rounds to tenths first: 12.46 gives 12.5, whole 12, fraction digit Int(5.0 + 0.5) = 5;
        // the +0.5 stops 0.2999… truncating to 2.
        val rounded = (value * 10.0).rounded() / 10.0
        val whole = Int(rounded)
        return CodecHelpers.concat(".", " %", whole, Int((rounded - Double(whole)) * 10.0 + 0.5))
    }

    companion object {
    }
}
