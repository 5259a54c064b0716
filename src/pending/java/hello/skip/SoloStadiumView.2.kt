/*
 * Declares an internal view that keeps its screen state in State wrappers, and a nested
 * TabletSection type that is identified by its String id.
 */
package hello.skip

import kicker.classic.phone.ui.CampSelectionView
import kicker.game.core.StadiumExpansion
import kicker.tribute.ui.GameRepository

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.abs
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.infinity
import skip.lib.joined
import skip.lib.max
import skip.lib.optionalflatMap
import skip.lib.optionalmap
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

// Stadionansicht: auf dem Tablet mit Sektionen und Statusleiste, sonst die klassische Telefonansicht.
internal class SoloStadiumView(
    private val repo: GameRepository,
    private var isTablet: Boolean = false,
    private var onBack: () -> Unit = { },
) : View, MutableStruct {
    // Phase starts as "menu".
    private var _phase: State<String> = State("menu")

    // Pending standing addition starts at zero.
    private var _addStanding: State<Int> = State(0)

    // Pending seating addition starts at zero, like the standing one.
    private var _addSeating: State<Int> = State(0)

    // Build step starts at "input" and is held apart from the phase.
    private var _buildStep: State<String> = State("input")

    // Count of completed weeks starts at zero.
    private var _doneWeeks: State<Int> = State(0)

    // Status starts empty; _isError decides whether it is shown as an error.
    private var _status: State<String> = State("")

    private var _isError: State<Boolean> = State(false)

    // Starts false, so nothing counts as cancelled until it is set.
    private var _cancelled: State<Boolean> = State(false)

    // Identity comes from id alone, so sections need distinct ids to be told apart.
    internal class TabletSection(
        override val id: String,
        internal val title: String,
        internal val active: Boolean,
    ) : Identifiable<String>

}
