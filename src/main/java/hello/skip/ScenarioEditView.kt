// ScenarioEditView (missing, written from its caller SoloView): changes the scenario's rules before a new game.
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.ScenarioConfig
import skip.lib.infinity
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

/// Toggles the scenario's rules on a copy; "Übernehmen" hands the copy back, "Zurück" drops it.
class ScenarioEditView: View {
    /**
     * The caller's scenario; it only seeds _draft and is never written here.
     */
    internal val scenario: ScenarioConfig
    /**
     * Receives the edited draft; the caller decides what to keep.
     */
    internal val onSave: (ScenarioConfig) -> Unit
    internal val onBack: () -> Unit

    /**
     * Reads and writes pass through the State, so assigning draft is what redraws the rows.
     */
    private var draft: ScenarioConfig
        get() = _draft.wrappedValue
        set(newValue) {
            _draft.wrappedValue = newValue
        }
    /**
     * A var because Evaluate reassigns it on every pass to the State held by rememberSaveable.
     */
    private var _draft: State<ScenarioConfig>

    constructor(scenario: ScenarioConfig, onSave: (ScenarioConfig) -> Unit, onBack: () -> Unit) {
        this.scenario = scenario
        this.onSave = onSave
        this.onBack = onBack
        // sref gives the draft its own copy, so toggles cannot reach the caller's scenario before
        // Übernehmen.
        this._draft = State(scenario.sref())
    }

    /** Changes a copy of the draft, so the caller's scenario stays as it was. */
    private fun edit(change: (ScenarioConfig) -> Unit) {
        // The change is applied to a fresh copy, and the assignment back to draft goes through the
        // State setter, which signals the change.
        val copy = draft.sref()
        change(copy)
        draft = copy
    }

    override fun body(): View {
        return VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("SZENARIO ANPASSEN").Compose(composectx)
                Spacer().Compose(composectx)
                VStack(HorizontalAlignment.leading, 22.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        soloCheckRow("3 Punkte pro Sieg", draft.pointsPerWin == 3) {
                            // A two-way choice: 3 becomes 2, and anything else becomes 3. For
                            // example, a draft starting at 1 goes to 3 on the first tap, then
                            // alternates 2, 3.
                            edit { it.pointsPerWin = if (it.pointsPerWin == 3) 2 else 3 }
                        }.Compose(composectx)
                        soloCheckRow("Playoffs", draft.playoffEnabled) {
                            edit { it.playoffEnabled = !it.playoffEnabled }
                        }.Compose(composectx)
                        // The cup rows are labelled by the draft's own cup names, so the labels
                        // follow the scenario.
                        soloCheckRow(draft.nationalCupName, draft.nationalCupEnabled) {
                            edit { it.nationalCupEnabled = !it.nationalCupEnabled }
                        }.Compose(composectx)
                        soloCheckRow(draft.internationalCupName, draft.internationalCupEnabled) {
                            edit { it.internationalCupEnabled = !it.internationalCupEnabled }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                Spacer().Compose(composectx)
                HStack(spacing = 16.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerBigButton("Zurück") { onBack() }.Compose(composectx)
                        // Hands over the draft as it stands at the tap; leaving by Zurück passes
                        // nothing back.
                        KickerBigButton("Übernehmen") { onSave(draft) }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 24.0)
                .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The draft survives recomposition; the constructor's copy only seeds the first one.
        val remembereddraft by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ScenarioConfig>, Any>) { mutableStateOf(_draft) }
        // Points the property at the remembered State, so later reads and writes of draft use it.
        _draft = remembereddraft
        return super.Evaluate(context, options)
    }
}
