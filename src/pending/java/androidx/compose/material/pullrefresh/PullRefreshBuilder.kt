/*
 * j is a zero-argument function object whose mode chooses what it does when invoked. Mode 0 brings
 * a refresh state held in an i in line with the enabled flag and two float holders, and starts h
 * coroutines in that state's scope to move toward a new offset. Modes 1 to 4 call static content
 * builders on the retro and solo views with the stored values. Modes 5, 6 and higher wrap a
 * DeferredComposable in a ComposeBuilder. Each branch casts first, second and third to fixed
 * types, so a caller must pass values of the types its mode expects or invoke throws
 * ClassCastException.
 */
package androidx.compose.material.pullrefresh

import hello.skip.DeferredComposable
import hello.skip.RetroPositionsView
import hello.skip.RetroSponsorView
import hello.skip.SoloPlayerDetailView
import hello.skip.SoloSeasonEndView
import kicker.game.core.Player
import kicker.online.core.PlayerDTO
import kicker.online.core.SponsorContractDTO
import kicker.tribute.ui.SquadPositionsView
import kicker.tribute.ui.TransferScoutPanel
import kicker.tribute.ui.TributeLineupView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import skip.lib.Array
import skip.ui.Color
import skip.ui.ComposeBuilder

class j(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val enabled: Boolean,
    private val mode: Int,
) : () -> Any? {

    /**
     * Stores player, color and panel as first, second and third with mode 6, the order the mode 6
     * branch casts them back in.
     */
    constructor(player: Player, color: Color, enabled: Boolean, panel: TransferScoutPanel) :
        this(player, color, panel, enabled, 6)

    /**
     * Takes enabled as the second parameter and moves it to fourth place, so call sites can pass
     * arguments in this order.
     */
    constructor(first: Any?, enabled: Boolean, second: Any?, third: Any?, mode: Int) :
        this(first, second, third, enabled, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val i1 = first as i
                val b1 = second as Ref.FloatRef
                val b2 = third as Ref.FloatRef
                val isRefreshing: Boolean = i1.b()
                val coroutineScope = i1.a
                val state = i1.h
                // Acts only on a change of state. For example, with enabled true and i1.b() false,
                // d becomes true, f gets 0, and a coroutine heads for state.d(). With enabled
                // false the target is 0 instead.
                if (isRefreshing != enabled) {
                    i1.d.value = enabled
                    i1.f.e(0.0f)
                    val refreshingOffset: Float = if (enabled) state.d() else 0.0f
                    coroutineScope.launch(block = h(i1, refreshingOffset, 0) as suspend CoroutineScope.() -> Unit)
                }
                val invoke: Float = b1.element
                i1.g.e(invoke)
                val invoke_14: Float = b2.element
                // Writes the holder's value and animates only when it differs from state.d(). The
                // coroutine starts only while i1.b() reports refreshing, so an idle state just
                // records the new value.
                if (state.d() != invoke_14) {
                    state.e(invoke_14)
                    if (i1.b()) {
                        coroutineScope.launch(block = h(i1, invoke_14, 0) as suspend CoroutineScope.() -> Unit)
                    }
                }
                return Unit
            }
            1 -> return RetroPositionsView.playerContent(first as Color, second as PlayerDTO, third as RetroPositionsView, enabled)
            2 -> return RetroSponsorView.contractContent(first as SponsorContractDTO, enabled, second as RetroSponsorView, third as String)
            3 -> return SoloPlayerDetailView.detailContent(first as String, second as String, third as Color, enabled)
            4 -> return SoloSeasonEndView.summaryContent(first as Array<*>, second as Color, third as String, enabled)
            5 -> {
                val string: String = first as String
                val lineup = second as TributeLineupView
                val text: String = third as String
                return ComposeBuilder(DeferredComposable(string, lineup, text, enabled, 3))
            }
            6 -> {
                val player = first as Player
                val color = second as Color
                val panel = third as TransferScoutPanel
                return ComposeBuilder(DeferredComposable(player, color, enabled, panel))
            }
            else -> {
                val player = first as Player
                val positions = second as SquadPositionsView
                val color = third as Color
                return ComposeBuilder(DeferredComposable(player, enabled, positions, color))
            }
        }
    }
}
