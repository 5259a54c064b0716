/*
 * Holds two strings; the internal constructor limits creation to this module.
 */
package kicker.game.core

data class
StringPair internal constructor(val first: String, val second: String) {
    companion object
}
