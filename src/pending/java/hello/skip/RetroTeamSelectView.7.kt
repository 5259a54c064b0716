package hello.skip

import kicker.game.core.KickerWorld
import skip.lib.MutableStruct
import skip.ui.View

/**
 * Every var setter wraps the write in willmutate/didmutate so MutableStruct registers the change;
 * writing the backing field directly would skip that.
 */
@Suppress("MUST_BE_INITIALIZED", "UNCHECKED_CAST", "DEPRECATED_SINCE_KOTLIN", "DEPRECATION")
class RetroTeamSelectView: View, MutableStruct {
    /**
     * These connection and league identifiers are val, so they never change after construction and
     * need no mutation bracketing.
     */
    private val baseURL: String
    private val token: String
    private val leagueID: String
    private val leagueName: String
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

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Arguments follow the constructor's parameter order; a new stored field must be added here
     * too, or copies lose its value.
     */
    override fun scopy(): MutableStruct = RetroTeamSelectView(baseURL, token, leagueID, leagueName, leagueStatus, leagueEdition, leagueWorld, leagueFantasyNames, onCompleted, onBack, teams, selectedTier, selectedIndex, displayName, trikot1, trikot2, status, isError, busy)
}
