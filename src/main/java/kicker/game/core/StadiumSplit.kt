package kicker.game.core

/**
 * A standing/seating split; equal when both counts match.
 */
data class StadiumSplit(val standing: Int, val seating: Int) {

    companion object {
    }
}
