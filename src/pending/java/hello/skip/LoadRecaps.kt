/*
 * Runs a recap loader for a game and stores the loaded recaps and a load state in the view.
 */
package hello.skip

import kicker.game.core.GameState
import skip.lib.Array

// Origin: SoloSeasonEndView.loadRecaps
private suspend fun <T> loadRecaps(
    loader: suspend (GameState) -> Array<T>,
    game: GameState,
    view: SoloSeasonEndView,
) {
    val loaded: Array<T> = loader(game)
    view.recaps = loaded
    view.recapState = if (loaded.isEmpty) 2 else 1
}
