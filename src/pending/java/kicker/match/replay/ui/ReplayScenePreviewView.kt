/*
 * Previews a replay scene whose state lives in Compose-remembered State wrappers. Speed, flag and
 * enabled buttons store their choice and then call startReplay, which stops the running
 * controller, swaps in a fresh one and bumps the model's generation. The generation lets
 * markFinished ignore completions from runs that have since been replaced. Evaluate must rebind
 * every State before body reads the model, which shows the current replay name as a caption.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.ScenePhase
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Previews a replay scene, with buttons for speed, flag and sound settings.
class ReplayScenePreviewView : View {
    /**
     * Assigned in Evaluate, so reading it before the first evaluation throws.
     */
    private lateinit var scenePhase: ScenePhase
    /**
     * These initial values only seed the first composition; Evaluate replaces each State with its
     * remembered instance.
     */
    private var modelState: State<RowFactory> = State(RowFactory(null, 0, false))
    private var selectedFlag: State<Boolean?> = State(null)
    private var selectedSpeed: State<Double> = State(1.0)
    /**
     * Read from Preferences once, when the view is constructed.
     */
    private var enabledState: State<Boolean> = State(Preferences.enabled)
    private val autoplay: Boolean
    /**
     * Kept so every restart can build a new ReplayControlAction around the same effects.
     */
    private val replayEngine: MatchSoundEffects
    private val onDismiss: () -> Unit
    private var playerState: State<ReplayControlAction>

    internal constructor(autoplay: Boolean, effects: MatchSoundEffects, onDismiss: () -> Unit) {
        this.autoplay = autoplay
        this.replayEngine = effects.sref()
        this.onDismiss = onDismiss
        this.playerState = State(ReplayControlAction(effects))
    }

    /// Marks the current replay as finished, unless a newer replay has been started since.
    fun markFinished(generation: Int) {
        // startReplay moving the generation from 3 to 4 makes a late call with 3 return here
        // without touching the newer run.
        if (generation != currentModel().generation) {
            return
        }
        playerState.wrappedValue.isActive = false
        playerState.wrappedValue.scene.stopReplay()

        val model = currentModel()
        // After clearSelection the name is null, so a finish in that state stops the scene but
        // never marks the model finished.
        if (model.replayName != null) {
            model.isFinished = true
        }
    }

    fun currentModel(): RowFactory {
        // Returns the model with a write-back closure, so changes made through it reach
        // modelState.
        return modelState.wrappedValue.sref({ modelState.wrappedValue = it })
    }

    fun speedButton(label: String, speed: Double, replayName: String): View {
        // The comparison is made when the button is built, so the dimmed or full opacity updates
        // only when the view re-renders after selectedSpeed changes.
        val isEnabledVar = selectedSpeed.wrappedValue == speed
        return Button(action = {
            selectedSpeed.wrappedValue = speed
            startReplay(replayName)
        }, label = { pillLabel(label).opacity(if (isEnabledVar) 1.0 else 0.5) }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * The old controller is deactivated and stopped before being replaced, and the generation bump
     * makes any pending markFinished for it a no-op.
     */
    fun startReplay(replayScore: String) {
        playerState.wrappedValue.isActive = false
        playerState.wrappedValue.scene.stopReplay()
        playerState.wrappedValue = ReplayControlAction(replayEngine)

        currentModel().replayName = replayScore
        currentModel().generation += 1
        currentModel().isFinished = false
    }

    /**
     * Unlike startReplay, this keeps the stopped controller in place rather than creating a new
     * one.
     */
    fun clearSelection() {
        playerState.wrappedValue.isActive = false
        playerState.wrappedValue.scene.stopReplay()

        currentModel().replayName = null
        currentModel().generation += 1
        currentModel().isFinished = false
    }

    fun flagButton(label: String, replayName: String, flag: Boolean?): View {
        // A null flag equals the initial selection, so that button starts out shown as selected.
        val isSelected = selectedFlag.wrappedValue == flag
        return Button(action = {
            selectedFlag.wrappedValue = flag
            startReplay(replayName)
        }, label = { pillLabel(label).opacity(if (isSelected) 1.0 else 0.5) }).buttonStyle(ButtonStyle.plain)
    }

    fun toggleButton(label: String, replayName: String, enabled: Boolean): View {
        // The choice is only stored in this view's state; nothing here writes it back to
        // Preferences.
        val isOnVar = enabledState.wrappedValue == enabled
        return Button(action = {
            enabledState.wrappedValue = enabled
            startReplay(replayName)
        }, label = { pillLabel(label).opacity(if (isOnVar) 1.0 else 0.5) }).buttonStyle(ButtonStyle.plain)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each rememberSaveable keeps its State across recomposition and saved-state restore, and
        // these rebinds must happen before super.Evaluate renders body.
        val rememberedModelState by rememberSaveable(stateSaver = context.stateSaver as Saver<State<RowFactory>, Any>) { mutableStateOf(modelState) }
        this.modelState = rememberedModelState
        val rememberedSelectedFlag by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean?>, Any>) { mutableStateOf(selectedFlag) }
        this.selectedFlag = rememberedSelectedFlag
        val rememberedSelectedSpeed by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(selectedSpeed) }
        this.selectedSpeed = rememberedSelectedSpeed
        val rememberedEnabledState by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(enabledState) }
        this.enabledState = rememberedEnabledState
        val rememberedPlayerState by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ReplayControlAction>, Any>) { mutableStateOf(playerState) }
        this.playerState = rememberedPlayerState
        // Refreshed from the shared environment on every evaluation.
        scenePhase = EnvironmentValues.shared.scenePhase
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = ReplayPreviewStyle.rowSpacing) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    val replayName = currentModel().replayName
                    // No caption is drawn while no replay is selected.
                    if (replayName != null) {
                        captionLabel(replayName).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    companion object {
        fun pillLabel(label: String): View {
            val style = ReplayPreviewStyle
            // The minimum frame keeps every pill at least tapMinimum in both directions, whatever
            // the label length.
            return Text(label).padding(Edge.Set.horizontal, style.rowSpacing).frame(minWidth = style.tapMinimum, minHeight = style.tapMinimum).background(style.background)
        }

        fun captionLabel(value: String): View {
            val style = ReplayPreviewStyle
            // White text on black at 55% opacity, at least 36 points tall.
            return Text(value).font(style.captionFont).foregroundStyle(Color.white).padding(Edge.Set.horizontal, 10.0).frame(minHeight = 36.0).background(Color.black.opacity(0.55))
        }
    }
}
