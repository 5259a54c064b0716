/*
 * Draws a plain horizontal bar with two buttons, "Spielmanager" and "Schließen", that forward taps
 * to the onOpen and onClose callbacks given at construction; the stored state is not read when
 * drawing.
 */
package kicker.tribute.ui

import skip.lib.*
import skip.ui.AnyView
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Text
import skip.ui.View

class MatchdayLobbyContent : View {
    internal val state: PortfolioViewState
    internal val onOpen: () -> Unit
    internal val onClose: () -> Unit

    // The passed content view is accepted but not kept.
    constructor(state: PortfolioViewState, content: AnyView, onOpen: () -> Unit, onClose: () -> Unit) {
        this.state = state.sref()
        this.onOpen = onOpen
        this.onClose = onClose
    }

    override fun body(): View {
        // Each button composes straight into the context, so the order of the calls below sets
        // their left-to-right order with 12 points between them.
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(action = { onOpen() }, label = { -> Text("Spielmanager") })
                        .buttonStyle(ButtonStyle.plain)
                        .Compose(composectx)
                    Button(action = { onClose() }, label = { -> Text("Schlie\u00dfen") })
                        .buttonStyle(ButtonStyle.plain)
                        .Compose(composectx)
                    // Ends the inner builder once both buttons are composed.
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    companion object {
    }
}
