package kicker.game.core

/**
 * Has no members, and its companion object is empty as well.
 */
class WorldTeams {
    companion object {
    }
}
