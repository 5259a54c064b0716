/*
 * Declares an internal view type that holds its own game repository and a tablet flag, and defines
 * no members beyond these two fields.
 */
package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.GameEvent
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.HandoverView
import kicker.tribute.ui.TributeSellOffersView
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

internal class SoloHubView: View, MutableStruct {
    /**
     * Each instance creates its own GameRepository at construction, so separate views do not share
     * one.
     */
    private val repo = GameRepository()
    /**
     * Starts false and, being private, can only be changed from inside this class.
     */
    private var isTablet = false

    internal companion object {
    }

}
