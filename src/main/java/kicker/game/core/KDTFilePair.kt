package kicker.game.core

/**
 * The teams text and the players text of one world.
 */
class KDTFilePair(val teamsKDT: String, val playersKDT: String) {
	companion object {
	}
}
