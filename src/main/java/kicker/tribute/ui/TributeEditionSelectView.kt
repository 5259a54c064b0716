// TributeEditionSelectView in the form its caller EditionSelectView uses (tablet; Edition plus three closures). The lowered Java
// form in src/pending takes dispatch classes that no caller builds.
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.KickerBigButton
import hello.skip.KickerPinkTitleBar
import hello.skip.soloCheckRow
import kicker.game.core.Edition
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

/// The three editions, newest first; a tap selects and reports it, "Weiter" confirms.
class TributeEditionSelectView: View {
    /**
     * Called on every tap with the tapped edition, before and apart from onConfirm.
     */
    internal val onEditionChange: (Edition) -> Unit
    internal val onConfirm: () -> Unit
    internal val onBack: () -> Unit

    /**
     * Reads and writes go through _selection, so the assignment in a row's tap closure updates the
     * State and redraws the check marks.
     */
    private var selection: Edition
        get() = _selection.wrappedValue
        set(newValue) {
            _selection.wrappedValue = newValue
        }
    /**
     * It is a var because Evaluate replaces it with the remembered State on each composition.
     */
    private var _selection: State<Edition>

    constructor(edition: Edition, onEditionChange: (Edition) -> Unit, onConfirm: () -> Unit, onBack: () -> Unit) {
        this.onEditionChange = onEditionChange
        this.onConfirm = onConfirm
        this.onBack = onBack
        // The constructor's edition only seeds the State. Once rememberSaveable holds a value,
        // Evaluate swaps in the remembered one, so a later call with another edition does not
        // change what is checked.
        this._selection = State(edition)
    }

    override fun body(): View {
        return VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("EDITION WÄHLEN").Compose(composectx)
                Spacer().Compose(composectx)
                VStack(HorizontalAlignment.leading, 22.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(Edition.allCases.reversed(), id = { it }) { edition ->
                            ComposeBuilder { composectx: ComposeContext ->
                                soloCheckRow(edition.displayName, selection == edition) {
                                    // The local selection moves the check mark first. Then the
                                    // same edition is reported to the caller, so both hold the
                                    // tapped value.
                                    selection = edition
                                    onEditionChange(edition)
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 48.0).Compose(composectx)
                Spacer().Compose(composectx)
                HStack(spacing = 16.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerBigButton("Zurück") { onBack() }.Compose(composectx)
                        // onConfirm gets no edition. The caller has to use what onEditionChange
                        // reported, or its own starting edition if no row was tapped.
                        KickerBigButton("Weiter") { onConfirm() }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 48.0)
                .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The initializer wraps the constructor's State only on the first composition. The
        // context's stateSaver lets the selection outlive recomposition and saved instance state.
        val rememberedselection by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Edition>, Any>) { mutableStateOf(_selection) }
        _selection = rememberedselection
        // The body is rendered only after the swap, so it reads the remembered selection.
        return super.Evaluate(context, options)
    }
}
