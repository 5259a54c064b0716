package hello.skip

import kicker.game.core.TotoStake
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeFinanceView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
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
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/**
 * Solo-mode finance screen. Form inputs and result messages live in State, so the view keeps them
 * across redraws.
 */
class SoloFinanceView: View, MutableStruct {
    private var onBack: () -> Unit = {
    }

    /**
     * Every screen opens on the menu, and the sub-screen resets whenever this state is recreated.
     */
    private var _sub: State<Sub> = State(initialValue = Sub.menu)
    private var _creditAmount: State<Int> = State<Int>(0)
    private var _creditWeeks: State<Int> = State<Int>(12)
    private var _creditMsg: State<String> = State<String>("")
    private var _repayMsg: State<String> = State<String>("")
    private var _depositAmount: State<Int> = State<Int>(0)
    private var _depositWeeks: State<Int> = State<Int>(13)
    private var _depositMsg: State<String> = State<String>("")
    private var _transferTargetIndex: State<Int> = State<Int>(0)
    private var _transferAmount: State<Int> = State<Int>(0)
    private var _transferMsg: State<String> = State<String>("")
    // A negative entry marks a match without a tip.
    private var _totoTips: State<Array<Int>> = State<Array<Int>>(arrayOf(-1, -1, -1, -1, -1, -1, -1, -1, -1))
    private var _totoStake: State<Int> = State<Int>(0)
    private var _totoMsg: State<String> = State<String>("")
    private var _totoLoaded: State<Boolean> = State<Boolean>(false)
    companion object {
    }
}
