/*
 * Decides whether a result text reports a win by searching it for a substring.
 */
package kicker.game.core

import skip.lib.lowercased

/** Ergebnistext. */
class TotoResultMessage {
    companion object {
        fun isWin(message: String): Boolean {
            // Lowercasing first lets "Gewinn" or "GEWINN" match, at any position in the text.
            return message.lowercased().contains("gewinn")
        }
    }
}
