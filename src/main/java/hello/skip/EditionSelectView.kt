/*
 * Lets the user pick a game edition, writing each choice straight into the shared GameState and
 * handing control back through onConfirm or onBack. Evaluate runs first on every composition: it
 * restores the saveable selection state and reads the tablet flag, and only then does
 * super.Evaluate build body, which branches on that flag. On tablets the whole screen is delegated
 * to TributeEditionSelectView, which reads and writes game.edition itself. On phones a local
 * selection state drives the check marks and is mirrored from game.edition when the view appears.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Edition
import kicker.game.core.GameState
import kicker.tribute.ui.TributeEditionSelectView
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

// Edition-Auswahl.
//
// Schreibt die gewaehlte Edition direkt auf game.edition.

/// Edition-Picker. Der User waehlt hier zwischen KICKER Tribute
/// Edition, KICKER Klassik PLUS und KICKER – Das Original.
///
/// **Tablet**: nutzt direkt `TributeEditionSelectView` aus der
/// KICKERTribute-Lib.
///
/// **Phone**: Liste mit Auswahlzeilen untereinander, darunter
/// "Zurück" und "Weiter".
///
/// Nach Bestaetigung: ruft `onConfirm()` auf.
class EditionSelectView: View {
    /**
     * Only Evaluate sets this, just before body is built, so the default false means the phone
     * layout until the environment has been read.
     */
    private var isTablet = false

    /**
     * Each entry pairs an edition with its label, and this order is the on-screen order; ForEach
     * keys the rows by index.
     */
    private val options: Array<Tuple2<Edition, String>> = arrayOf(
        Tuple2(Edition.tribute, "KICKER Tribute Edition (modernes UI + Online)"),
        Tuple2(Edition.classicPlus, "KICKER Klassik PLUS (Klassik + Bilder + Online)"),
        Tuple2(Edition.classic, "KICKER – Das Original (V 1.82, nur Solo)")
    )

    internal val game: GameState
    internal val onConfirm: () -> Unit
    internal val onBack: () -> Unit

    // Lokale Auswahl fuer die Anzeige der Haken; wird beim Auswaehlen
    // zusammen mit `game.edition` gesetzt.
    private var selection: Edition
        get() = _selection.wrappedValue
        set(newValue) {
            _selection.wrappedValue = newValue
        }
    /**
     * Evaluate replaces this with the remembered State, so the constructor value only seeds the
     * first composition.
     */
    private var _selection: State<Edition>

    /**
     * The public constructor never passes selection, so the picker always starts at
     * Edition.tribute until onAppear copies game.edition in.
     */
    private constructor(game: GameState, onConfirm: () -> Unit, onBack: () -> Unit, selection: Edition = Edition.tribute, privatep: Nothing? = null) {
        this.game = game
        this.onConfirm = onConfirm
        this.onBack = onBack
        this._selection = State(selection)
    }

    constructor(game: GameState, onConfirm: () -> Unit, onBack: () -> Unit): this(game = game, onConfirm = onConfirm, onBack = onBack, privatep = null) {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                tabletBody.Compose(composectx)
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private val tabletBody: View
        get() {
            // Only game.edition is written here; the local selection state stays unused in the
            // tablet layout.
            return TributeEditionSelectView(
                game.edition,
                { it -> game.edition = it },
                { onConfirm() },
                { onBack() }
            )
        }

    private val phoneBody: View
        get() {
            return VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("EDITION WÄHLEN").Compose(composectx)

                    // Together with the second Spacer, this splits the free height so the option
                    // list sits centred between the title bar and the buttons.
                    Spacer().Compose(composectx)

                    VStack(HorizontalAlignment.leading, 22.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(Array(options.enumerated()), id = { it.offset }) { (_, opt) ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    val label = if (opt.edition == Edition.tribute) "KICKER Tribute Edition (alle neuen Funktionen + Online)" else opt.name
                                    // A row is checked when it matches the local selection. A tap
                                    // sets both the selection, so the check marks recompose, and
                                    // game.edition, which is the value the confirm path works
                                    // with.
                                    soloCheckRow(label, selection == opt.edition) {
                                        selection = opt.edition
                                        game.edition = opt.edition
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 24.0).Compose(composectx)

                    Spacer().Compose(composectx)

                    HStack(spacing = 16.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zurück") { onBack() }.Compose(composectx)
                            KickerBigButton("Weiter") { onConfirm() }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .onAppear {
                // Aktuelles game.edition auf den lokalen State spiegeln.
                selection = game.edition
            }
        }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable keeps the same State across recompositions and saved-state restores.
        // Writing it back to _selection makes the row closures and onAppear update the remembered
        // instance instead of a fresh one.
        val rememberedselection by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Edition>, Any>) { mutableStateOf(_selection) }
        _selection = rememberedselection

        // This is read on every evaluation, so the layout follows the current environment value.
        this.isTablet = EnvironmentValues.shared.isTablet

        return super.Evaluate(context, options)
    }
}
