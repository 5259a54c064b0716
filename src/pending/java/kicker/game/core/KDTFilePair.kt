package kicker.game.core

/**
 * Has no members; its companion object is empty as well.
 */
class KDTFilePair {
	companion object {
	}
}
