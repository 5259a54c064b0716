package kicker.game.core

/**
 * Carries no state; its companion object declares no members.
 */
class SeasonRecapExtras {

    companion object {
    }
}
