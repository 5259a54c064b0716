/*
 * Holds a team-selection view's league status, edition, world, fantasy-names flag and two
 * callbacks as mutable struct state. Every property setter places its assignment between
 * willmutate() and didmutate(), so each change is bracketed by a call before and a call after it.
 */
package hello.skip

import kicker.game.core.KickerWorld
import skip.lib.MutableStruct
import skip.ui.View

@Suppress("MUST_BE_INITIALIZED", "UNCHECKED_CAST", "DEPRECATED_SINCE_KOTLIN", "DEPRECATION")
class RetroTeamSelectView: View, MutableStruct {
    internal var leagueStatus: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var leagueEdition: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var leagueWorld: KickerWorld
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var leagueFantasyNames: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Callbacks are stored like the other properties, so replacing one also passes through
     * willmutate() and didmutate().
     */
    internal var onCompleted: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

}
