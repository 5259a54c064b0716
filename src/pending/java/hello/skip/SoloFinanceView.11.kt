/*
 * Declares SoloFinanceView, a Compose-stable type that conforms to the skip.ui View and
 * MutableStruct types and holds one private flag.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import kicker.game.core.TotoStakeHolder
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.CGRect
import skip.lib.CGSize
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * Marks the class as stable for Compose, so recomposition can be skipped when its inputs are
 * equal.
 */
@Stable
internal class SoloFinanceView: View, MutableStruct {

    /**
     * Every new instance starts with this set to false.
     */
    private var isTablet = false

    companion object {
    }
}
