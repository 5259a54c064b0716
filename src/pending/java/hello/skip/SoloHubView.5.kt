/*
 * Declares SoloHubView as a View and MutableStruct, and gives it a companion function that maps a
 * raw string to a HubTab.
 */
package hello.skip

import kicker.game.core.ChargedLineupWarning
import kicker.game.core.FinedLineupWarning
import kicker.game.core.LineupWarning
import kicker.tribute.ui.GameRepository

import skip.lib.MutableStruct
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.linvokeComposable

class SoloHubView: View, MutableStruct {
    companion object {
        /**
         * Passes the raw string unchanged to HubTab.init and returns its nullable result directly,
         * so callers must handle a null tab. Because it is internal, only code in the same module
         * can call it.
         */
        internal fun HubTab(rawValue: String): HubTab? = HubTab.init(rawValue)
    }
}
