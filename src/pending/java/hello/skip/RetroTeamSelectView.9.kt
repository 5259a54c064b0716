/*
 * Declares a view whose constructor fills in default league settings and do-nothing callbacks,
 * then forwards everything to another constructor.
 */
package hello.skip

import kicker.game.core.KickerWorld
import skip.lib.MutableStruct
import skip.ui.View

internal class RetroTeamSelectView: View, MutableStruct {
    /**
     * Callers of this constructor can never supply privatep, because it always passes null for it.
     */
    internal constructor(baseURL: String, token: String, leagueID: String, leagueName: String, leagueStatus: String = "pending", leagueEdition: String = "classicPlus", leagueWorld: KickerWorld = KickerWorld.bundesliga91, leagueFantasyNames: Boolean = false, onCompleted: () -> Unit = {  }, onBack: () -> Unit = {  }): this(baseURL, token, leagueID, leagueName, leagueStatus, leagueEdition, leagueWorld, leagueFantasyNames, onCompleted, onBack, privatep = null)
}
