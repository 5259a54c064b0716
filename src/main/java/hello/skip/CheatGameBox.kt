/*
 * Wraps one GameState and exposes it as a read-only property.
 */
package hello.skip

import kicker.game.core.GameState

internal class CheatGameBox(game: GameState) {
    internal val game = game
}
