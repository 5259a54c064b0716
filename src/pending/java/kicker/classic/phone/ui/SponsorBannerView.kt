package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameSession
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Renderable
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * Sponsor slots around the pitch: the jersey and the four advertising banners.
 */
class ClassicSponsorView: View {
    val store: GameSession
    val onDismiss: () -> Unit

    private var selectedIndex: Int
        get() = _selectedIndex.wrappedValue
        set(newValue) {
            _selectedIndex.wrappedValue = newValue
        }
    /**
     * Evaluate swaps this holder for the remembered one, so the initial 0 only applies the first
     * time the view is composed.
     */
    var _selectedIndex: skip.ui.State<Int> = skip.ui.State(0)

    private var slot: SponsorContract.SponsorSlot
        get() = _slot.wrappedValue
        set(newValue) {
            _slot.wrappedValue = newValue
        }
    /**
     * The jersey is the initial slot; it is not one of the labelled banner entries.
     */
    var _slot: skip.ui.State<SponsorContract.SponsorSlot> = skip.ui.State(SponsorContract.SponsorSlot.jersey)

    private var label: String
        get() = _label.wrappedValue
        set(newValue) {
            _label.wrappedValue = newValue
        }
    var _label: skip.ui.State<String> = skip.ui.State("")

    private var pendingIndex: Int
        get() = _pendingIndex.wrappedValue
        set(newValue) {
            _pendingIndex.wrappedValue = newValue
        }
    var _pendingIndex: skip.ui.State<Int> = skip.ui.State(0)

    private var cursorIndex: Int
        get() = _cursorIndex.wrappedValue
        set(newValue) {
            _cursorIndex.wrappedValue = newValue
        }
    var _cursorIndex: skip.ui.State<Int> = skip.ui.State(0)

    private var sponsorIndex: Int
        get() = _sponsorIndex.wrappedValue
        set(newValue) {
            _sponsorIndex.wrappedValue = newValue
        }
    var _sponsorIndex: skip.ui.State<Int> = skip.ui.State(0)

    /**
     * The jersey slot has no entry here, so the body lists only the four banners, in this order.
     */
    val slotLabels: Array<Tuple2<SponsorContract.SponsorSlot, String>> = arrayOf(
        Tuple2(SponsorContract.SponsorSlot.bannerNorth, "Bandenwerbung Nord"),
        Tuple2(SponsorContract.SponsorSlot.bannerEast, "Bandenwerbung Ost"),
        Tuple2(SponsorContract.SponsorSlot.bannerSouth, "Bandenwerbung S\u00fcd"),
        Tuple2(SponsorContract.SponsorSlot.bannerWest, "Bandenwerbung West")
    )

    constructor(store: GameSession, onDismiss: () -> Unit) {
        this.store = store.sref()
        this.onDismiss = onDismiss
    }

    fun sponsorFor(slot: SponsorContract.SponsorSlot): SponsorContract? {
        // Read so that the lookup is redone whenever a contract changes.
        @Suppress("UNUSED_VARIABLE")
        val version = sponsorIndex
        // If several contracts share a slot, the first one in store order wins.
        return store.sponsors.first { it.slot == slot }
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    for (entry in slotLabels) {
                        // Only the label text of each pair is shown; the slot half is not read
                        // here.
                        Text(entry.element1).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The remembered holder replaces the field created with this instance, so state survives
        // recomposition and saved-state restore. Each state must be rebound this way before
        // super.Evaluate runs body(), or the accessors would read a fresh default.
        val rememberedselectedIndex by rememberSaveable<skip.ui.State<Int>>(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_selectedIndex) }
        _selectedIndex = rememberedselectedIndex

        val rememberedslot by rememberSaveable<skip.ui.State<SponsorContract.SponsorSlot>>(stateSaver = context.stateSaver as Saver<skip.ui.State<SponsorContract.SponsorSlot>, Any>) { mutableStateOf(_slot) }
        _slot = rememberedslot

        val rememberedlabel by rememberSaveable<skip.ui.State<String>>(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(_label) }
        _label = rememberedlabel

        val rememberedpendingIndex by rememberSaveable<skip.ui.State<Int>>(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_pendingIndex) }
        _pendingIndex = rememberedpendingIndex

        val rememberedcursorIndex by rememberSaveable<skip.ui.State<Int>>(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_cursorIndex) }
        _cursorIndex = rememberedcursorIndex

        val rememberedsponsorIndex by rememberSaveable<skip.ui.State<Int>>(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_sponsorIndex) }
        _sponsorIndex = rememberedsponsorIndex

        // All six states are rebound above, so body() sees the remembered values.
        return super.Evaluate(context, options)
    }

    companion object {
    }
}
