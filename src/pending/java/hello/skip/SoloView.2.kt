/*
 * Runs a solo game's setup as a state machine on the phase value, composing exactly one screen per
 * phase inside a single ComposeBuilder. Each screen receives callbacks that either set phase
 * directly or hand off to helpers such as selectWorld, applyCustomScenario, selectTotalManagers
 * and selectManagerSetup. Setup moves from edition and world choice through scenario confirmation
 * or editing, manager count, difficulty and per-manager setup into playing; loading a save and
 * resuming an autosave also lead to playing. The callbacks and the rendered views share state such
 * as currentSetupIndex, pendingManagerSetups and the current scenario fields.
 */
package hello.skip

import kicker.game.core.GameState
import kicker.game.core.ImportedWorld
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetup
import kicker.game.core.SaveMetadata
import kicker.game.core.ScenarioConfig
import kicker.tribute.ui.GameRepository

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeResult
import skip.ui.State
import skip.ui.View

class SoloView: View, MutableStruct {

    //  phases
    internal enum class SoloPhase {
        /**
         * Back navigation in phaseContent mostly walks this list in reverse. The exceptions are
         * scenarioEdit, which returns to scenarioConfirm, managerCount, which also goes back to
         * scenarioConfirm and so skips scenarioEdit, and loadGame, which goes back to
         * editionSelect.
         */
        editionSelect, worldSelect, scenarioConfirm, scenarioEdit, managerCount, difficulty, playerSetup, loadGame, playing
    }

    private fun phaseContent(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            when (phase) {
                SoloView.SoloPhase.editionSelect -> {
                    configView(
                        onExit = { -> exit() },
                        onPlay = { -> phase = SoloView.SoloPhase.worldSelect }
                    ).Compose(composectx)
                }
                SoloView.SoloPhase.worldSelect -> {
                    webWorldSelectView(
                        onSelect = { world -> selectWorld(world) },
                        onBack = { -> phase = SoloView.SoloPhase.editionSelect },
                        onSelectImported = { importedWorld -> selectImportedWorld(importedWorld) }
                    ).Compose(composectx)
                }
                // Confirming skips the editor and goes straight to managerCount. Customizing opens
                // scenarioEdit, whose back callback leads here again.
                SoloView.SoloPhase.scenarioConfirm -> {
                    ScenarioConfirmView(
                        scenario = currentScenario,
                        importedContent = currentImportedContent,
                        onConfirm = { -> phase = SoloView.SoloPhase.managerCount },
                        onCustomize = { -> phase = SoloView.SoloPhase.scenarioEdit },
                        onBack = { -> phase = SoloView.SoloPhase.worldSelect }
                    ).Compose(composectx)
                }
                SoloView.SoloPhase.scenarioEdit -> {
                    ScenarioEditorView(
                        initialScenario = currentScenario,
                        onBack = { -> phase = SoloView.SoloPhase.scenarioConfirm },
                        onApply = { config -> applyCustomScenario(config) }
                    ).Compose(composectx)
                }
                SoloView.SoloPhase.managerCount -> {
                    webSetupView(
                        onSelect = { count -> selectTotalManagers(count) },
                        onBack = { -> phase = SoloView.SoloPhase.scenarioConfirm }
                    ).Compose(composectx)
                }
                // Choosing a difficulty restarts manager setup at slot 0 with an empty list.
                // Re-entering after backing out therefore discards earlier setups instead of
                // appending to them.
                SoloView.SoloPhase.difficulty -> {
                    webDifficultyView(
                        onSelect = { ->
                            currentSetupIndex = 0
                            pendingManagerSetups = arrayOf()
                            phase = SoloView.SoloPhase.playerSetup
                        },
                        onBack = { -> phase = SoloView.SoloPhase.managerCount }
                    ).Compose(composectx)
                }
                SoloView.SoloPhase.playerSetup -> {
                    webManagerSetupView(
                        managerIndex = currentSetupIndex,
                        takenSlots = takenSlots,
                        onSelect = { setup -> selectManagerSetup(setup) },
                        onBack = { ->
                            if (currentSetupIndex == 0) {
                                phase = SoloView.SoloPhase.difficulty
                            } else {
                                currentSetupIndex = currentSetupIndex - 1
                            }
                        }
                    ).Compose(composectx)
                }
                // A successful load goes straight to playing. Back returns to editionSelect rather
                // than to any setup phase.
                SoloView.SoloPhase.loadGame -> {
                    LoadGameView(
                        repository = ensureRepository(),
                        saves = loadedSaves,
                        onLoaded = { -> phase = SoloView.SoloPhase.playing },
                        onBack = { -> phase = SoloView.SoloPhase.editionSelect }
                    ).Compose(composectx)
                }
                SoloView.SoloPhase.playing -> {
                    MainView(
                        game = game,
                        repository = ensureRepository(),
                        onExit = { -> exit() }
                    ).Compose(composectx)
                }
            }
            // This result is returned after whichever view the current phase selected has been
            // composed.
            ComposeResult.ok
        }
    }

    /// Setzt den letzten Auto-Save fort; ohne Auto-Save geht es zur Edition-Auswahl.
    private fun resumeFromAutosave() {
        // resuming is set only for the duration of this call and is cleared after the next phase
        // has been chosen, whichever branch runs.
        resuming = true
        val repository = ensureRepository()
        // The Boolean from loadAutosave alone decides the next phase. True jumps to playing and
        // skips all setup phases, while false starts over at editionSelect.
        if (repository.loadAutosave()) {
            phase = SoloView.SoloPhase.playing
        } else {
            phase = SoloView.SoloPhase.editionSelect
        }
        resuming = false
    }

}
