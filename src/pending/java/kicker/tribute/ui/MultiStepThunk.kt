/*
 * Packs many small callbacks into one function object. Invoke switches on kind and casts the
 * stored receiver and argument to the types that case expects, so each kind must be paired with
 * matching values or a ClassCastException follows. Most cases only wrap a builder in
 * ComposeBuilder, while others set a selection on a view, play a recap sound, or handle a sponsor
 * or stadium choice. The higher kinds serve coroutine, serialization and HTTP/2 work: resolving
 * the Main dispatcher, building an enum descriptor, collecting JsonNames aliases and notifying a
 * stream listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package kicker.tribute.ui

import java.io.IOException
import kicker.classic.phone.ui.TileBuilder
import kicker.game.core.Edition
import kicker.game.core.PlayerPosition
import kicker.game.core.RecapSounds
import kicker.game.core.ScenarioConfig
import kicker.game.core.SponsorContract
import kicker.game.core.StadiumExpansion
import kicker.match.replay.ui.ContentBuilder
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.platform.Platform
import skip.lib.Array
import skip.lib.Tuple2
import skip.ui.AnyView
import skip.ui.Color
import skip.ui.ComposeBuilder

// Bündelt mehrere Callbacks; `kind` wählt den Fall, `receiver` und `argument` sind die gebundenen Werte
class MultiStepThunk(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?
) : () -> Any? {

    /**
     * Fixes kind 26, with the factory as receiver and the list as argument; owner is not kept.
     */
    constructor(factory: MainDispatcherFactory, factories: ArrayList<*>, owner: TestMainDispatcherFactory) : this(26, factory, factories)

    override fun invoke(): Any? = when (kind) {
        0 -> ComposeBuilder(ContentBuilder(18, receiver as DialogView, argument as () -> Unit))
        1 -> ComposeBuilder(ContentBuilder(20, receiver as AnyView, argument as String))
        2 -> ComposeBuilder(ContentBuilder(21, receiver as Array<*>, argument as TableView))
        3 -> ComposeBuilder(RowBuilder(receiver as SquadView, argument as SquadRow, 1))
        4 -> ComposeBuilder(ContentBuilder(23, receiver as SquadScreen, argument as SquadView))
        5 -> {
            (receiver as ContractScreenAction).model.edition = (argument as Tuple2<*, *>).element0 as Edition
            Unit
        }
        6 -> ComposeBuilder(BadgeBuilder(receiver as Color, argument as Int))
        7 -> ComposeBuilder(ContentBuilder(28, receiver as String, argument as InfoPanel))
        8 -> ComposeBuilder(SectionBuilder(receiver as PositionView, 3, argument as PlayerPosition))
        9 -> {
            (receiver as FilterView).selectedOption = (argument as Tuple2<*, *>).element0 as FilterOption
            Unit
        }
        10 -> ComposeBuilder(CardBuilder(2, receiver as Array<*>, argument as FilterView))
        11 -> ComposeBuilder(SectionBuilder(4, receiver as FilterSection, argument as FilterView))
        12 -> ComposeBuilder(PanelBuilder(receiver as HeaderView, argument as Color, 1))
        13 -> {
            val holder = receiver as RecapHolder
            val proceed = argument as (Any?) -> Unit
            holder.playSound(RecapSounds.blip)
            // The entry reaches proceed only after playSound has been called.
            proceed(holder.entry)
            Unit
        }
        14 -> ComposeBuilder(CardBuilder(6, receiver as SponsorsView, argument as SponsorContract))
        15 -> {
            val view = receiver as SponsorsView
            val slot = argument as SponsorContract.SponsorSlot
            // Only a slot without an active contract reacts. With no offers it shows a notice and
            // clears the selection; otherwise it clears the notice and selects the slot.
            if (view.activeContract(slot) == null) {
                if (view.model.sponsorOffers(slot).isEmpty()) {
                    view.notice = "Es liegt kein Angebot einer Firma f\u00fcr einen Werbevertrag vor."
                    view.showsNotice = true
                    view.selectedSlot = null
                } else {
                    view.notice = ""
                    view.showsNotice = false
                    view.selectedSlot = slot
                }
            }
            Unit
        }
        16 -> ComposeBuilder(SectionBuilder(receiver as SponsorsView, 6, argument as SponsorOfferRow))
        17 -> ComposeBuilder(CardBuilder(8, receiver as StadiumExpansion, argument as StadiumView))
        18 -> {
            val view = receiver as StadiumView
            val choice = argument as Tuple2<*, *>
            // Each choice records itself in pendingAction. Cancel also ends confirming and clears
            // the price text, expand and shrink reset the expansion first, and an unknown string
            // changes nothing.
            when (choice.element0 as String) {
                "cancel" -> {
                    view.isConfirming = false
                    view.setPriceText("")
                    view.pendingAction = "cancel"
                }
                "expand" -> {
                    view.resetExpansion()
                    view.pendingAction = "expand"
                }
                "prices" -> {
                    view.setPriceText("")
                    view.pendingAction = "prices"
                }
                "shrink" -> {
                    view.resetExpansion()
                    view.pendingAction = "shrink"
                }
                else -> {
                }
            }
            Unit
        }
        19 -> ComposeBuilder(CardBuilder(9, receiver as StadiumView, argument as StadiumOption))
        20 -> {
            (receiver as TrainingView).selectedItem = argument as TrainingItem
            Unit
        }
        21 -> ComposeBuilder(TileBuilder(receiver as HeaderView, argument as TrainingView, 1))
        22 -> {
            (receiver as ScenarioListView).selectedScenarioId = (argument as ScenarioItem).id
            Unit
        }
        23 -> ComposeBuilder(CardBuilder(20, receiver as ScenarioItem, argument as ScenarioConfig))
        24 -> {
            (receiver as (String) -> Unit)((argument as ScenarioListView).selectedScenarioId)
            Unit
        }
        // Searches from index 0 and returns the first MatchResult, or null when nothing matches.
        25 -> (receiver as Regex).find(argument as CharSequence, 0)
        26 -> {
            val factory = receiver as MainDispatcherFactory
            val factories = argument as ArrayList<MainDispatcherFactory>
            // Any failure while creating the dispatcher is rethrown as IllegalStateException with
            // the original as its cause.
            val dispatcher: MainCoroutineDispatcher = try {
                factory.createDispatcher(factories)
            } catch (e: Throwable) {
                throw IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", e)
            }
            // The created dispatcher is returned unless its immediate form is of the internal type
            // checked here, in which case an error is always thrown.
            if (dispatcher.immediate !is kotlinx.coroutines.internal.q) {
                dispatcher
            } else {
                // Ein Dispatch auf den fehlenden Dispatcher liefert die eigentliche Ursache
                val failure = runCatching { dispatcher.dispatch(dispatcher, androidx.compose.ui.platform.j(2)) }.exceptionOrNull()
                // exceptionOrNull gives null if the trial dispatch succeeds, so this error can
                // carry no cause.
                throw IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", failure)
            }
        }
        27 -> {
            val serializer = receiver as androidx.savedstate.serialization.serializers.g
            val serialName = argument as String
            // Each enum constant is added by name, in array order, as a non-optional element, so
            // element i of the descriptor matches values[i].
            val values = serializer.b as kotlin.Array<Enum<*>>
            val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(serialName, values.size)
            for (e in values) {
                descriptor.addElement(e.name, false)
            }
            descriptor
        }
        28 -> {
            val descriptor = receiver as SerialDescriptor
            val json = argument as Json
            val map: MutableMap<String, Int> = LinkedHashMap()
            kotlinx.serialization.json.internal.j.n(descriptor, json)
            for (i in 0 until descriptor.elementsCount) {
                // singleOrNull yields null when an element has no JsonNames annotation or several,
                // and such an element adds no aliases.
                val names = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names
                if (names != null) {
                    for (name in names) {
                        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // For example, if elements 0 and 2 both list the alias "id", reaching it
                        // for element 2 throws and names both elements.
                        if (map.containsKey(name)) {
                            throw kotlinx.serialization.f("The suggested name '" + name + "' for " + entity
                                    + " " + descriptor.getElementName(i) + " is already one of the names for " + entity + " "
                                    + descriptor.getElementName(map.getValue(name)) + " in "
                                    + descriptor)
                        }
                        map[name] = i
                    }
                }
            }
            // An empty result becomes the shared emptyMap; otherwise the insertion-ordered
            // LinkedHashMap of alias to element index is returned.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        else -> {
            // Every kind not matched above, out-of-range values included, lands here and treats
            // its values as an HTTP/2 connection and stream.
            val connection = receiver as Http2Connection
            val stream = argument as Http2Stream
            try {
                connection.listener.onStream(stream)
            } catch (e: IOException) {
                // Only an IOException from the listener is handled: it is logged at INFO and the
                // stream is closed with PROTOCOL_ERROR, while a failure during that close is
                // swallowed.
                Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, Platform.INFO, e)
                try {
                    stream.close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }
    }
}
