/*
 * Declares a view type whose only stored state is the GameRepository given to its constructor.
 */
package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.TotoTicket
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.CGSize
import skip.lib.Double
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.infinity
import skip.lib.optionalmap
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * Conforms to both View and MutableStruct while declaring no other stored fields.
 */
class SoloFinanceView: View, MutableStruct {

    /**
     * Assigned once in the constructor and never reassigned, since it is a val; internal
     * visibility lets other code in the same module read it.
     */
    internal val repo: GameRepository

    /**
     * Stores the given repository as passed, with no checks.
     */
    constructor(repo: GameRepository) {
        this.repo = repo
    }

    // MARK: - Shared helpers

}
