/*
 * Bundles many different zero-argument callbacks into one class. An integer kind selects the body,
 * and two untyped slots hold the values that body needs. In invoke, each branch casts first and
 * second to the types it expects. View-building kinds wrap new content in a ComposeBuilder,
 * state-changing kinds write to bindings and return Unit, and the rest return a computed value or
 * throw. Kind 26 builds and schedules a kind 27 instance of this class, which invoke handles in
 * its else branch.
 */
package kicker.tribute.ui

import java.io.IOException
import kicker.classic.phone.ui.PhoneContent
import kicker.game.core.Edition
import kicker.game.core.GameSounds
import kicker.game.core.PlayerPosition
import kicker.game.core.ScenarioConfig
import kicker.game.core.SponsorContract
import kicker.game.core.StadiumExpansion
import kicker.match.replay.ui.ReplayContent
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import skip.lib.Tuple2
import skip.ui.Color
import skip.ui.ComposeBuilder

/*
 * A no-argument callback shared by several screens and helpers.
 * [kind] selects which body runs; [first] and [second] are its captured values.
 */
class MergedLambda : () -> Any? {
    /**
     * Kinds 0 to 26 have their own branches; every other value runs the else branch.
     */
    val kind: Int
    /**
     * Which slot holds which value differs per kind; a mismatch fails with a ClassCastException in
     * invoke.
     */
    val first: Any?
    val second: Any?

    constructor(factory: kotlinx.coroutines.internal.o, factories: ArrayList<*>, testFactory: TestMainDispatcherFactory) {
        // Fixed to kind 22: the factory goes in first and the factory list in second.
        kind = 22
        first = factory
        second = factories
    }

    /**
     * The argument order is reversed on purpose: the view goes in first and the entry in second,
     * matching the casts in kind 1.
     */
    constructor(entry: HomeEntry, view: HomeView) {
        kind = 1
        second = entry
        first = view
    }

    /**
     * Accepts any kind with any values; nothing checks that they fit the branch.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val view = first as HomeView
                val section = second as HomeSection
                ComposeBuilder(HomeSectionContent(view, section, 1))
            }
            1 -> {
                val entry = second as HomeEntry
                val view = first as HomeView
                ComposeBuilder(ReplayContent(20, entry, view))
            }
            2 -> {
                val picker = first as EditionPicker
                val selection = second as Tuple2<*, *>
                // The chosen edition is element0 of the tuple.
                picker.model.edition = selection.element0 as Edition
                Unit
            }
            3 -> {
                val color = first as Color
                val count = second as Int
                ComposeBuilder(ColorBadgeContent(color, count))
            }
            4 -> {
                val picker = first as PositionPicker
                val position = second as PlayerPosition
                ComposeBuilder(androidx.compose.foundation.text.input.internal.h(picker, 28, position))
            }
            5 -> {
                val tabs = first as TabsView
                // element0 of the tuple becomes the selected tab.
                val selected = (second as Tuple2<*, *>).element0 as TabItem
                tabs.selectedTab.wrappedValue = selected
                Unit
            }
            6 -> {
                val items = first as skip.lib.Array<*>
                val tabs = second as TabsView
                ComposeBuilder(ReplayContent(28, items, tabs))
            }
            7 -> {
                val tabBar = first as TabBar
                val tabs = second as TabsView
                ComposeBuilder(androidx.compose.foundation.text.input.internal.h(tabBar, tabs))
            }
            8 -> {
                val palette = first as Palette
                val color = second as Color
                ComposeBuilder(PaletteContent(palette, color, 1))
            }
            9 -> {
                val button = first as SoundButton
                val action = second as Function1<Any?, Any?>
                // The blip sound plays before the action receives the button's current value.
                button.playSound(GameSounds.shared.blip)
                action.invoke(button.value)
                Unit
            }
            10 -> {
                val view = first as SponsorView
                val contract = second as SponsorContract
                ComposeBuilder(DetailContent(2, view, contract))
            }
            11 -> {
                val view = first as SponsorView
                val slot = second as SponsorContract.SponsorSlot
                // Only slots without a running contract can be opened
                if (view.contractFor(slot) == null) {
                    // Runs only for a slot with no contract. With no offers, it shows a fixed
                    // notice and clears the selection. Otherwise it clears and hides the notice
                    // and selects the slot.
                    val empty = view.model.sponsorOffers(slot).isEmpty()
                    val message = view.message
                    if (empty) {
                        message.wrappedValue = "Es liegt kein Angebot einer Firma f\u00fcr einen Werbevertrag vor."
                        view.showsMessage.wrappedValue = true
                        view.selectedSlot.wrappedValue = null
                    } else {
                        message.wrappedValue = ""
                        view.showsMessage.wrappedValue = false
                        view.selectedSlot.wrappedValue = slot
                    }
                }
                Unit
            }
            12 -> {
                val view = first as SponsorView
                val offer = second as SponsorOfferItem
                ComposeBuilder(SponsorContent(view, 1, offer))
            }
            13 -> {
                val expansion = first as StadiumExpansion
                val view = second as StadiumView
                ComposeBuilder(DetailContent(4, expansion, view))
            }
            14 -> {
                val view = first as StadiumView
                val selection = second as Tuple2<*, *>
                // Each of the four known choices records itself in lastAction. An unknown string
                // changes nothing. Only "cancel" hides the dialog, and "expand" and "shrink" both
                // call prepareResize.
                when (selection.element0 as String) {
                    "cancel" -> {
                        view.showsDialog.wrappedValue = false
                        view.setMessage("")
                        view.lastAction.wrappedValue = "cancel"
                    }
                    "expand" -> {
                        view.prepareResize()
                        view.lastAction.wrappedValue = "expand"
                    }
                    "prices" -> {
                        view.setMessage("")
                        view.lastAction.wrappedValue = "prices"
                    }
                    "shrink" -> {
                        view.prepareResize()
                        view.lastAction.wrappedValue = "shrink"
                    }
                    else -> {
                    }
                }
                Unit
            }
            15 -> {
                val view = first as StadiumView
                val row = second as PriceRow
                ComposeBuilder(DetailContent(5, view, row))
            }
            16 -> {
                val table = first as TableView
                val row = second as TableRow
                // Writes the row straight into the table's selection binding.
                table.selection.wrappedValue = row
                Unit
            }
            17 -> {
                val palette = first as Palette
                val table = second as TableView
                ComposeBuilder(PhoneContent(palette, table, 1))
            }
            18 -> {
                val picker = first as ScenarioPicker
                // Only the option's id is stored, not the option itself.
                val id = (second as ScenarioOption).id
                picker.selectedId.wrappedValue = id
                Unit
            }
            19 -> {
                val option = first as ScenarioOption
                val config = second as ScenarioConfig
                ComposeBuilder(DetailContent(16, option, config))
            }
            // Passes the picker's current selectedId to the callback in first; a null id fails the
            // String cast.
            20 -> {
                (first as Function1<Any?, Any?>).invoke((second as ScenarioPicker).selectedId.wrappedValue as String)
                Unit
            }
            21 -> {
                val regex = first as kotlin.text.j
                val input = second as CharSequence
                val matcher = regex.a.matcher(input)
                // Searches from index 0; with no match the result is null.
                if (matcher.find(0)) kotlin.text.h(matcher, input) else null
            }
            22 -> {
                val factory = first as kotlinx.coroutines.internal.o
                val factories = second as ArrayList<*>
                val dispatcher: kotlinx.coroutines.s1 = try {
                    // Any Throwable from building the dispatcher is rethrown as an
                    // IllegalStateException with the fixed text, keeping the original as its
                    // cause.
                    factory.a(factories)
                } catch (e: Throwable) {
                    throw IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                            e)
                }
                // Only when e0() is not a q is the dispatcher returned; otherwise this branch
                // always ends in a throw.
                if (dispatcher.e0() !is kotlinx.coroutines.internal.q) {
                    return dispatcher
                }
                // a0 runs only to capture a failure as the cause; if it succeeds, the cause is
                // null and the same exception still follows.
                val failure = runCatching {
                    dispatcher.a0(dispatcher, androidx.compose.ui.platform.j(2))
                }.exceptionOrNull()
                throw IllegalStateException("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                        failure)
            }
            23 -> {
                val serializer = first as androidx.savedstate.serialization.serializers.g
                val serialName = second as String
                val values = serializer.b as kotlin.Array<Enum<*>>
                // Sized by the number of enum constants, and each constant's name is added in
                // array order.
                val descriptor: PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.t(serialName, values.size)
                for (value in values) {
                    descriptor.j(value.name, false)
                }
                descriptor
            }
            24 -> {
                val descriptor = first as SerialDescriptor
                val json = second as kotlinx.serialization.json.c
                // Maps each suggested name to the element index that claimed it, in insertion
                // order.
                val names: MutableMap<String, Int> = LinkedHashMap()
                kotlinx.serialization.json.internal.j.n(descriptor, json)
                val count = descriptor.d()
                // For each element, only annotations of type t are collected before one is picked.
                for (index in 0 until count) {
                    val annotations = ArrayList<Any?>()
                    for (annotation in descriptor.f(index)) {
                        if (annotation is kotlinx.serialization.json.t) {
                            annotations.add(annotation)
                        }
                    }
                    val jsonNames = kotlin.collections.o.f1(annotations) as kotlinx.serialization.json.t?
                    if (jsonNames != null) {
                        val suggested = jsonNames.names()
                        if (suggested != null) {
                            for (name in suggested) {
                                val entity = if (descriptor.m() == kotlinx.serialization.descriptors.g.c) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name already in the map throws, naming both elements. For
                                // example, if elements 0 and 2 both suggest "id", index 2 fails. A
                                // name repeated within one element fails against itself.
                                if (names.containsKey(name)) {
                                    throw kotlinx.serialization.f("The suggested name '" + name + "' for " + entity
                                            + " " + descriptor.e(index) + " is already one of the names for " + entity + " "
                                            + descriptor.e((kotlin.collections.y.f0(name, names) as Number).toInt()) + " in "
                                            + descriptor)
                                }
                                names[name] = index
                            }
                        }
                    }
                }
                // An empty map is never returned; u.a stands in for it.
                if (names.isEmpty()) kotlin.collections.u.a else names
            }
            25 -> {
                val connection = first as okhttp3.internal.http2.m
                val stream = second as okhttp3.internal.http2.u
                try {
                    // On IOException the failure is logged with the connection's c_2. stream.c is
                    // then called with PROTOCOL_ERROR, and any second IOException is swallowed.
                    connection.a.b(stream)
                } catch (e: IOException) {
                    okhttp3.internal.platform.f.a_2.i("Http2Connection.Listener failure for " + connection.c_2, 4, e)
                    try {
                        stream.c(okhttp3.internal.http2.b.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            26 -> {
                val reader = first as androidx.compose.material3.q3
                val settings = second as okhttp3.internal.http2.y
                // A mutable holder, so the kind 27 callback scheduled below can read the merged
                // settings.
                val merged = kotlin.jvm.internal.e0()
                val connection = reader.c_2 as okhttp3.internal.http2.m
                var delta = 0L
                var streams: kotlin.Array<okhttp3.internal.http2.u>? = null
                // Locks connection.F first and then connection. Code that takes both must use this
                // order.
                synchronized(connection.F) {
                    synchronized(connection) {
                        val previous = connection.A
                        val combined = okhttp3.internal.http2.y()
                        // Start from the current settings, then apply every value the peer sent
                        for (index in 0 until 10) {
                            if (((1 shl index) and previous.a) != 0) {
                                combined.b(index, previous.b[index])
                            }
                        }
                        for (index in 0 until 10) {
                            if (((1 shl index) and settings.a) != 0) {
                                combined.b(index, settings.b[index])
                            }
                        }
                        merged.a = combined
                        // Difference between the new and old a() values, e.g. 65535 to 131070
                        // gives 65535.
                        delta = combined.a().toLong() - previous.a()
                        // Streams are snapshotted under the lock only when delta is non-zero, so
                        // they can be adjusted after both locks are released.
                        if (delta != 0L && !connection.b_2.isEmpty()) {
                            streams = connection.b_2.values.toTypedArray()
                        }
                        val applied = merged.a as okhttp3.internal.http2.y
                        connection.A = applied
                        // Queues a kind 27 instance with the " onSettings" name suffix and a 0
                        // delay, while both locks are still held.
                        okhttp3.internal.concurrent.c.b(connection.s, connection.c_2 + " onSettings", 0L, MergedLambda(27, connection, merged),
                                6)
                    }
                    try {
                        // Still holds F. On IOException the connection is passed PROTOCOL_ERROR
                        // for both codes along with the exception.
                        connection.F.a(merged.a as okhttp3.internal.http2.y)
                    } catch (e: IOException) {
                        val code = okhttp3.internal.http2.b.PROTOCOL_ERROR
                        connection.a(code, code, e)
                    }
                }
                val toNotify = streams
                if (toNotify != null) {
                    // Each stream's n changes by delta under that stream's own monitor; waiters
                    // are woken only when delta is positive, so -100 lowers n silently.
                    for (stream in toNotify) {
                        synchronized(stream) {
                            stream.n += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                // Reached for kind 27 and any unlisted kind; it hands the connection and the
                // holder's settings to connection.a.a.
                val connection = first as okhttp3.internal.http2.m
                val settings = second as kotlin.jvm.internal.e0
                connection.a.a(connection, settings.a as okhttp3.internal.http2.y)
                Unit
            }
        }
    }
}
