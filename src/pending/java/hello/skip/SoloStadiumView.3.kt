/*
 * Declares a view type that keeps a single private callback, conforming to both View and
 * MutableStruct from the skip libraries.
 */
package hello.skip

import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeStadiumView
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.infinity
import skip.lib.max
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility

/**
 * Its only state is the private onBack field; no other members are declared here.
 */
class SoloStadiumView: View, MutableStruct {
    /**
     * Defaults to an empty lambda, so calling it before any other value is assigned does nothing
     * instead of failing on null.
     */
    private var onBack: () -> Unit = {}

}
