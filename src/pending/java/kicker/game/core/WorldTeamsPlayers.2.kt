package kicker.game.core

import skip.lib.Array
import skip.lib.sref

class WorldTeamsPlayers(first: Array<*>, second: Array<*>?, third: Array<*>) {
    val firstArray = first.sref()
    /**
     * Null when no second array is passed, so callers must handle a nullable value here.
     */
    val secondArray = second.sref()
    val thirdArray = third.sref()

    companion object {
    }
}
