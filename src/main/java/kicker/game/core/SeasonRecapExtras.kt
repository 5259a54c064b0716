package kicker.game.core

import skip.lib.Array

/**
 * Records handed to the recap from outside (the online league's server); each one given replaces
 * the team's own record of the same kind.
 */
class SeasonRecapExtras(
    val transfers: Array<SeasonTransferRecord>? = null,
    val cupSteps: Array<SeasonCupStep>? = null,
    val duelEntries: Array<SeasonRecapDuelEntry>? = null
) {

    companion object {
    }
}
