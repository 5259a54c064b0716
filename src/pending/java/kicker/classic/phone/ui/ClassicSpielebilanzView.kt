package kicker.classic.phone.ui

import kicker.tribute.ui.GameSession
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Text
import skip.ui.View

class ClassicSpielebilanzView: View {
    private val store: GameSession
    private val onClick: () -> Unit

    constructor(
        store: GameSession,
        onClick: () -> Unit,
    ) {
        this.store = store.sref()
        this.onClick = onClick
    }

    /**
     * Prints the numbers as given on one bold line. For example, "A", 3, 1, 5, -2 gives "A  P:3
     * TG:1 T+:5 TD:-2".
     */
    private fun buildHeader(label: String, points: Int, bg: Int, goals: Int, diff: Int): View {
        return HStack(spacing = 6.0) { composectx: ComposeContext ->
            Text("${label}  P:${points} TG:${bg} T+:${goals} TD:${diff}").Compose(composectx)
            ComposeResult.ok
        }
        .font(RetroFont.bold(13.0))
    }

    /**
     * Only the title is drawn, and tapping it calls onClick.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text("=== Spieleabrechnung ===")
                .font(RetroFont.bold(16.0))
                .onTapGesture(perform = onClick)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    companion object {
    }
}
