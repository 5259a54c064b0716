/*
 * Restores this sponsor view's saved UI values on each composition pass and then hands rendering
 * to the inherited View evaluation. Evaluate first copies nine rememberSaveable values into their
 * backing fields, so they persist across recomposition and saved-state restoration. It then
 * samples the tablet flag and only after that calls super.Evaluate, which therefore sees the
 * restored values.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeSponsorView
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.View
import skip.ui.Visibility

internal class SoloSponsorView: View, MutableStruct {
    /**
     * Refreshed from the shared environment on every Evaluate call, so it stays false only until
     * the first call.
     */
    private var isTablet: Boolean = false

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The initializer runs only when no saved value exists, seeding the slot from the current
        // field. Later passes return the stored value, which is copied into the field. The
        // context's state saver is cast to the State type matching each slot.
        val rememberedOfferSlot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SponsorContract.SponsorSlot?>, Any>) { mutableStateOf(_offerSlot) }
        _offerSlot = rememberedOfferSlot

        val rememberedStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedStatus

        val rememberedStatusError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_statusError) }
        _statusError = rememberedStatusError

        val rememberedReloadTick by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_reloadTick) }
        _reloadTick = rememberedReloadTick

        val rememberedFlowStage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_flowStage) }
        _flowStage = rememberedFlowStage

        val rememberedPendingSlot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SponsorContract.SponsorSlot?>, Any>) { mutableStateOf(_pendingSlot) }
        _pendingSlot = rememberedPendingSlot

        val rememberedAcceptedName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_acceptedName) }
        _acceptedName = rememberedAcceptedName

        val rememberedAcceptedGames by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_acceptedGames) }
        _acceptedGames = rememberedAcceptedGames

        val rememberedAcceptedPayment by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_acceptedPayment) }
        _acceptedPayment = rememberedAcceptedPayment

        // Read after the restores and before super.Evaluate, so the rendered body uses the current
        // device class.
        isTablet = EnvironmentValues.shared.isTablet

        // Builds the renderables from the fields restored above.
        return super.Evaluate(context, options)
    }
}
