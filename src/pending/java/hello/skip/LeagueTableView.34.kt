/*
 * Holds the inputs of a league-table screen as a struct-like view: three read-only values and two
 * mutable ones. Both mutable setters wrap each assignment between willmutate and didmutate.
 * supdate and smutatingcount are the members MutableStruct requires alongside those hooks. scopy
 * builds a new instance from the constructor values plus the current value of every state getter,
 * so a copy carries both the inputs and the screen state.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.MutableStruct
import skip.ui.View

/**
 * Implementing both View and MutableStruct obliges the class to supply supdate, smutatingcount and
 * scopy next to its view properties.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * Callback for leaving to the main screen; replacing it goes through the same mutation hooks
     * as prepareMode.
     */
    internal var onExitToMain: () -> Unit
        set(newValue) {
            // Runs before the field changes, so the mutation is announced first; didmutate runs
            // only after the new value is stored.
            willmutate()
            field = newValue
            didmutate()
        }
    internal var prepareMode: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

}
