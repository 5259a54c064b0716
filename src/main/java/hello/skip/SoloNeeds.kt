// Small helpers that the solo career's files call and nothing declares.
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.GameSetup
import kicker.game.core.ImportedWorld
import kicker.game.core.KDTLoader
import kicker.game.core.GameState
import kicker.game.core.KDTFilePair
import kicker.game.core.ManagerSetup
import kicker.game.core.ScenarioConfig
import skip.lib.Array
import skip.model.Observed

/** This value less `difference`, but not below `floor`. */
fun Int.maxWithDifference(difference: Int, floor: Int): Int = maxOf(floor, this - difference)

/** Sets up a new game for the given managers, in an imported world when its content is given. */
internal fun GameState.multiManagerSetup(configs: Array<ManagerSetup>, world: SoloFootballWorld, scenario: ScenarioConfig, importedContent: KDTFilePair?) {
    if (importedContent != null) {
        GameSetup.createNewGame(this, configs, importedContent.teamsKDT, importedContent.playersKDT, scenario)
    } else {
        GameSetup.createNewGame(this, configs, world.kdtWorld, scenario)
    }
}

/** What is wrong with pasted teams and players files, or null when they can be imported. */
internal fun ImportedWorld.Companion.diagnose(teamsKDT: String, playersKDT: String): String? = KDTLoader.validateImportedKDT(teamsKDT, playersKDT)

/** The game's difficulty level (0 easiest to 4 hardest) and the state it is kept in. */
internal fun GameState.difficultyLevel(): Int = difficulty
internal val GameState.difficultyState: Observed<Int>
    get() = _difficulty
/** The edition's settings that decide the look. */
internal fun GameState.settings(): Edition = edition
