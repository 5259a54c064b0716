package kicker.game.core

/**
 * Has no members; the companion is empty.
 */
class StadiumSplit {

    companion object {
    }
}
