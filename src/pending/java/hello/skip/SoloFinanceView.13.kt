package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Array
import skip.lib.MutableStruct
import skip.ui.ComposeContext
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class SoloFinanceView: View, MutableStruct {
    private var isTablet: Boolean = false
    private var _sub: State<Sub>
    private var _creditAmount: State<Int>
    private var _creditWeeks: State<Int>
    private var _creditMsg: State<String>
    private var _repayMsg: State<String>
    private var _depositAmount: State<Int>
    private var _depositWeeks: State<Int>
    private var _depositMsg: State<String>
    private var _transferTargetIndex: State<Int>
    private var _transferAmount: State<Int>
    private var _transferMsg: State<String>
    private var _totoTips: State<Array<Int>>
    private var _totoStake: State<Int>
    private var _totoMsg: State<String>
    private var _totoLoaded: State<Boolean>

    // Keeps every state holder alive across recompositions, then evaluates the view body.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The initializer runs only on first composition, seeding from the field's current holder.
        // Later passes, and restores through context.stateSaver, hand back the remembered holder,
        // which is then written into the field so the body reads the surviving state. These calls
        // must run unconditionally and in the same order every pass, since rememberSaveable
        // matches slots by position.
        val rememberedsub by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Sub>, Any>) { mutableStateOf(_sub) }
        _sub = rememberedsub
        val rememberedcreditAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_creditAmount) }
        _creditAmount = rememberedcreditAmount
        val rememberedcreditWeeks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_creditWeeks) }
        _creditWeeks = rememberedcreditWeeks
        val rememberedcreditMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_creditMsg) }
        _creditMsg = rememberedcreditMsg
        val rememberedrepayMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_repayMsg) }
        _repayMsg = rememberedrepayMsg
        val remembereddepositAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_depositAmount) }
        _depositAmount = remembereddepositAmount
        val remembereddepositWeeks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_depositWeeks) }
        _depositWeeks = remembereddepositWeeks
        val remembereddepositMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_depositMsg) }
        _depositMsg = remembereddepositMsg
        val rememberedtransferTargetIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_transferTargetIndex) }
        _transferTargetIndex = rememberedtransferTargetIndex
        val rememberedtransferAmount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_transferAmount) }
        _transferAmount = rememberedtransferAmount
        val rememberedtransferMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_transferMsg) }
        _transferMsg = rememberedtransferMsg
        // The whole Array sits in one holder, so the tips are saved and restored together through
        // the same saver.
        val rememberedtotoTips by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Int>>, Any>) { mutableStateOf(_totoTips) }
        _totoTips = rememberedtotoTips
        val rememberedtotoStake by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_totoStake) }
        _totoStake = rememberedtotoStake
        val rememberedtotoMsg by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_totoMsg) }
        _totoMsg = rememberedtotoMsg
        val rememberedtotoLoaded by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_totoLoaded) }
        _totoLoaded = rememberedtotoLoaded

        // Read again on every evaluation and stored as a plain Boolean, not State. Writing it
        // triggers no recomposition by itself.
        isTablet = EnvironmentValues.shared.isTablet

        // Must come after every field has been reassigned. Otherwise the body would read the
        // fresh, unremembered holders and lose user input.
        return super.Evaluate(context, options)
    }
}
