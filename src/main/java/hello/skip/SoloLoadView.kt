// SoloLoadView (missing, written from its callers SoloView and SoloLoadViewLoadSave.kt): the "Laden" list of saved games.
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.SaveMetadata
import kicker.tribute.ui.GameRepository
import skip.lib.Array
import skip.lib.Task
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Lists the saves; tapping one loads it into the repository's game and then calls onLoaded.
class SoloLoadView: View {
    internal val repository: GameRepository
    internal val loadedSaves: Array<SaveMetadata>
    internal val onBack: () -> Unit
    internal val onLoaded: () -> Unit

    /**
     * Set when a load starts; while it is true, further taps on saves are ignored.
     */
    internal var loading: Boolean
        get() = _loading.wrappedValue
        set(newValue) {
            _loading.wrappedValue = newValue
        }
    private var _loading: State<Boolean>
    /**
     * Shown in red below the list whenever it is not null; it is cleared when a new load starts.
     */
    internal var errorText: String?
        get() = _errorText.wrappedValue
        set(newValue) {
            _errorText.wrappedValue = newValue
        }
    private var _errorText: State<String?>

    constructor(repository: GameRepository, loadedSaves: Array<SaveMetadata>, onBack: () -> Unit, onLoad: () -> Unit) {
        this.repository = repository
        this.loadedSaves = loadedSaves.sref()
        this.onBack = onBack
        this.onLoaded = onLoad
        this._loading = State(false)
        // These States are only starting values; Evaluate swaps them for remembered ones before
        // the body is built.
        this._errorText = State(null)
    }

    private fun load(save: SaveMetadata) {
        // One load at a time; the list stays until the game is in.
        if (loading) {
            return
        }
        // The flag is set before the Task starts, so a second tap arriving before the load ends
        // already hits the guard above.
        loading = true
        // An error from an earlier attempt is cleared so it does not stay under a new one.
        errorText = null
        // loadSaveAsync runs inside a Task, so load returns at once without waiting for it.
        Task {
            loadSaveAsync(repository, save.id)
        }
    }

    override fun body(): View {
        return VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("SPIELSTAND LADEN").Compose(composectx)
                // With no saves, one message sits between two Spacers, which centres it
                // vertically.
                if (loadedSaves.isEmpty) {
                    Spacer().Compose(composectx)
                    Text("Keine Spielstände vorhanden.")
                        .font(RetroFont.bold(20.0))
                        .foregroundColor(Color.kickerYellow)
                        .Compose(composectx)
                    Spacer().Compose(composectx)
                } else {
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(HorizontalAlignment.leading, 18.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(loadedSaves, id = { it.id }) { save ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            soloCheckRow(save.title, false) { load(save) }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 24.0)
                            .padding(Edge.Set.top, 24.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                // Copied into a local so the null check below holds for the Text that uses it.
                val errorText = errorText
                if (errorText != null) {
                    Text(errorText)
                        .font(RetroFont.bold(18.0))
                        .foregroundColor(Color.kickerRed)
                        .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                }
                // The back button is always shown, also while a load is running.
                KickerBigButton("Zurück") { onBack() }
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 24.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
    }

    /**
     * rememberSaveable hands back the same State objects on each composition, replacing the ones
     * made by the constructor.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Kept across recompositions, so a load that finishes later still reaches this screen.
        val rememberedloading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_loading) }
        // This is assigned before super.Evaluate, because the body built there reads loading and
        // errorText through these fields.
        _loading = rememberedloading
        val rememberederrorText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_errorText) }
        _errorText = rememberederrorText
        return super.Evaluate(context, options)
    }
}
