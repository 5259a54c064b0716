package kicker.game.core

import kicker.match.replay.ui.ReplayCard
import kicker.online.core.SeasonClubDTO

// Test or string step bound to a captured `value`, with the operation selected by `kind`.
class BoundPredicate(private val value: String, private val kind: Int): Function1<Any, Any> {
    /**
     * Kinds 0 to 5 return a Boolean; every other kind returns a String.
     */
    override fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> value == (receiver as ImportedWorld).id
            1 -> (receiver as Edition).id == value
            // Both checks must hold: matching name and a second yellow.
            2 -> (receiver as ReplayCard).playerName == value && (receiver as ReplayCard).isSecondYellow == true
            3 -> value == (receiver as SeasonClubDTO).name
            // Substring test: id "12" matches value "A123".
            4 -> value.contains((receiver as SeasonClubDTO).id)
            5 -> (receiver as SeasonClubDTO).id == value
            else -> {
                val s = receiver as String
                // A blank piece replaces the value only if it is at least as long; other pieces are appended.
                if (s.isBlank()) {
                    if (s.length >= value.length) s else value
                } else {
                    value + s
                }
            }
        }
    }
}
