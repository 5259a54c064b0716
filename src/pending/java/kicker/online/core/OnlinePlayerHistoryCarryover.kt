/*
 * Keeps a players array and a history array as one mutable value in the skip.lib MutableStruct
 * model. Each getter passes the stored array through sref with a callback that writes changes back
 * through the setter. Each setter runs the new value through sref before bracketing the store with
 * willmutate and didmutate, so mutation tracking via supdate and smutatingcount sees every
 * assignment. scopy creates a new instance through the private copy constructor.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref

class OnlinePlayerHistoryCarryover: MutableStruct {
    var players: Array<OnlinePlayerCarryover> = skip.lib.arrayOf()
        get() = field.sref({ this.players = it })
        set(newValue) {
            // The sref step runs before willmutate, so the incoming array is prepared before the
            // mutation bracket opens.
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }
    var history: Array<OnlinePlayerHistoryEntryDTO> = skip.lib.arrayOf()
        get() = field.sref({ this.history = it })
        set(newValue) {
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }

    // Copies both arrays through their getters and setters so the copy owns its own storage
    private constructor(copy: OnlinePlayerHistoryCarryover) {
        this.players = copy.players
        this.history = copy.history
    }

    constructor(players: Array<OnlinePlayerCarryover>, history: Array<OnlinePlayerHistoryEntryDTO>) {
        this.players = players
        this.history = history
    }

    /**
     * Both fields start empty and are maintained by the MutableStruct machinery, not by this
     * class's own code.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = OnlinePlayerHistoryCarryover(this)

    companion object {
    }
}
