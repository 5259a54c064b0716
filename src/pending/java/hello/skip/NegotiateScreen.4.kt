/*
 * Gives a view value semantics: each callback setter wraps its write in mutation notifications,
 * and scopy builds a second instance from the current state.
 */
package hello.skip

import kicker.game.core.Player
import kicker.tribute.ui.GameRepository

import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.ui.View

internal class NegotiateScreen: View, MutableStruct {
    internal var onCancel: () -> Unit
        set(newValue) {
            // willmutate runs before the write and didmutate after it, so the change is signalled
            // around the new value.
            willmutate()
            field = newValue
            didmutate()
        }

    internal var onAccepted: ((Int) -> Unit)
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    internal var onRefusedTerms: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Arguments go in the constructor's parameter order, so reordering either one would put values
     * in the wrong fields.
     */
    override fun scopy(): MutableStruct = NegotiateScreen(repo, player, teamID, onCancel, onAccepted, onRefusedTerms, durationChoice, bid, minimum, premium, salaries, loaded)
}
