/*
 * Tests whether a model value matches the stored UUID. The integer kind picks the type that value
 * is cast to and which of its ids is compared. The result is returned as a Boolean boxed in Any,
 * so an instance can be passed wherever an (Any?) -> Any function is expected.
 */
package kicker.classic.phone.ui

import kicker.game.core.Investment
import kicker.game.core.Manager
import kicker.game.core.MatchResult
import kicker.game.core.Player
import kicker.game.core.Team
import skip.foundation.UUID

/**
 * Predicates that match a model value against [id], selected by [kind].
 */
class EngineLookupFunction(val id: UUID, val kind: Int) : (Any?) -> Any {

    /**
     * Every branch casts value unchecked, so a value of any other type, or null, makes the cast
     * throw instead of returning false. Kinds outside 0 to 28, negatives included, fall through to
     * the else branch and compare a Team id.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> return (value as Player).id == id
            1 -> return (value as Player).id == id
            2 -> return (value as Player).id == id
            3 -> return (value as Player).id == id
            // Kinds 4, 7, 8, 23 and 24 expect the UUID itself rather than a model object that
            // carries one.
            4 -> return id == (value as UUID)
            5 -> return (value as Team).id == id
            6 -> return (value as Team).id == id
            7 -> return id == (value as UUID)
            8 -> return id == (value as UUID)
            9 -> return (value as Team).id == id
            10 -> return (value as Team).id == id
            11 -> return id == (value as Manager).id
            12 -> return (value as Team).id == id
            13 -> return id == (value as Investment).id
            14 -> return id == (value as Investment).id
            15 -> return id == (value as Investment).id
            16 -> return id == (value as Investment).id
            17 -> return (value as Team).id == id
            18 -> return (value as Team).id == id
            19 -> {
                val manager = value as Manager
                // Kind 19 is the one branch that matches a manager by its teamID field; kinds 11,
                // 20 and 21 compare the manager's own id.
                return manager.teamID == id
            }
            20 -> {
                val manager = value as Manager
                return manager.id == id
            }
            21 -> {
                val manager = value as Manager
                return manager.id == id
            }
            22 -> return (value as Player).id == id
            23 -> return id == (value as UUID)
            24 -> return id == (value as UUID)
            25 -> return (value as Team).id == id
            26 -> return (value as Team).id == id
            27 -> return (value as Team).id == id
            28 -> return id == (value as MatchResult).id
            else -> return (value as Team).id == id
        }
    }
}
