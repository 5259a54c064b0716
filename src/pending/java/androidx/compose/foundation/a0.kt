/*
 * Bundles many unrelated two-argument callbacks into one class. The integer a_2, fixed at
 * construction, picks the callback, and b_2 and c hold the values that callback captured. Each
 * call to invoke casts the captured values and its arguments p1 and p2 to the types the chosen
 * branch expects. It then forwards them to composable calls, layout measurement, scroll
 * bookkeeping, context-menu building, slot disposal, state saving or the game screens. Branch 4
 * creates a new a0 of kind 5 around its captured content, so those two kinds work as a pair.
 * Several branches cache values across recompositions with composer.rememberedValue and
 * updateRememberedValue.
 */
package androidx.compose.foundation

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.gestures.n3
import androidx.compose.material3.c6
import androidx.compose.material3.g3
import androidx.compose.material3.h3
import androidx.compose.material3.i3
import androidx.compose.material3.o3
import androidx.compose.material3.r3
import androidx.compose.material3.sa
import androidx.compose.material3.x7
import androidx.compose.material3.y5
import androidx.compose.runtime.o2
import androidx.compose.runtime.p2
import androidx.compose.ui.tooling.PreviewActivity

import hello.skip.ViewHelpers

import kicker.classic.phone.ui.ClassicColors
import kicker.classic.phone.ui.ClassicFonts
import kicker.classic.phone.ui.ManagerTabContent
import kicker.classic.phone.ui.ManagerTabView
import kicker.classic.phone.ui.PlayerDetailContent
import kicker.classic.phone.ui.PlayerDetailView
import kicker.classic.phone.ui.PlayerMissingContent
import kicker.classic.phone.ui.PlayerSelectionUpdate
import kicker.game.core.Manager
import kicker.game.core.Player
import kicker.game.core.Team
import kicker.tribute.ui.ClubSelectionState
import kicker.tribute.ui.ClubStatusActions
import kicker.tribute.ui.ClubStatusView
import kicker.tribute.ui.GameSession
import kicker.tribute.ui.PlayerIdFilter
import kicker.tribute.ui.PlayerProfileContent
import kicker.tribute.ui.PlayerProfileView
import kicker.tribute.ui.ProfileFallbackContent
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeFonts
import kicker.tribute.ui.TributeManagerContent
import kicker.tribute.ui.TributeManagerView

import skip.foundation.UUID
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

// Shared two-argument function whose behaviour is selected by a_2.
class a0(@JvmField val a_2: Int, @JvmField val b_2: Any?, @JvmField val c: Any?) : (Any?, Any?) -> Any? {

    /**
     * Maps kind to a_2, first to b_2 and second to c; marker is not stored, so two instances that
     * differ only in marker behave the same.
     */
    constructor(first: Any?, second: Any?, marker: Int, kind: Int) : this(kind, first, second)

    /**
     * Returns Unit from branches that only render or update state, and the computed value from the
     * layout, grid, saving and screen branches; a b_2, c, p1 or p2 of the wrong type for the
     * chosen branch fails its cast with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values read through composer.rememberedValue() are rebuilt when they are identical to this object.
        val empty = androidx.compose.runtime.Composer.Empty
        // Kinds 0 through 28 have their own branches; every other value, negatives included,
        // reaches the final PlayerProfileView branch.
        return when (a_2) {
            0 -> {
                // Kinds 0, 1, 13, 14, 15 and 17 through 21 only forward the two captured values
                // and the composer to a single call, adding a changed-flags argument built by g.E;
                // p2 is never read in those branches.
                val modifier = b_2 as androidx.compose.ui.r
                val function = c as Function1<*, *>
                val composer = p1 as androidx.compose.runtime.Composer
                r.b(modifier, function, composer, androidx.compose.runtime.g.E(1))
                Unit
            }
            1 -> {
                val menu = b_2 as androidx.compose.foundation.contextmenu.f
                val colors = c as androidx.compose.foundation.contextmenu.d
                val composer = p1 as androidx.compose.runtime.Composer
                menu.a(colors, composer, androidx.compose.runtime.g.E(1))
                Unit
            }
            2 -> {
                // Passes both floats to target.a, then stores p1 in ref.a so the shared holder
                // keeps the last value seen.
                val target = b_2 as androidx.compose.foundation.gestures.a0
                val ref = c as kotlin.jvm.internal.b0
                val value = p1 as Float
                target.a(value, p2 as Float)
                ref.a = value
                Unit
            }
            3 -> {
                val ref = b_2 as kotlin.jvm.internal.b0
                val scroller = c as n3
                val value = p1 as Float
                // ref.a is a running position: only the difference from it goes to scroller.a, and
                // the position advances by what scroller.a returns. Example: ref.a 10, p1 15 and a
                // return of 3 give ref.a 13, so a next call with 15 sends only 2.
                val previous = ref.a
                ref.a = scroller.a(value - previous) + previous
                Unit
            }
            4 -> {
                val measurePolicy = b_2 as androidx.compose.ui.layout.r0
                val content = c as androidx.compose.runtime.internal.p
                val scope = p1 as androidx.compose.ui.layout.q1
                val constraints = p2 as androidx.compose.ui.unit.a
                // The scope and the raw constraints value go into z, and the new a0 gets content
                // as b_2 and z as c, which is the order branch 5 reads them back in.
                val boxScope = androidx.compose.foundation.layout.z(scope, constraints.a)
                val wrapped = a0(5, content, boxScope)
                // The wrapped lambda is put in p with a fixed key and true, handed to scope.g with
                // Unit as the slot id, and that result plus the constraints go to measurePolicy,
                // whose result this branch returns.
                measurePolicy.measure_3p2s80s(
                    scope,
                    scope.g(Unit, androidx.compose.runtime.internal.p(wrapped, true, -431986394)),
                    constraints.a
                )
            }
            5 -> {
                val content = b_2 as androidx.compose.runtime.internal.p
                val boxScope = c as androidx.compose.foundation.layout.z
                val changed = p2 as Int
                // Only the low two bits of changed decide shouldRun, and bit 0 is passed along.
                // With changed 2, X receives (0, false); with changed 1 it receives (1, true).
                // When X returns false, a0 runs instead of the content. Branches 8, 10, 12 and 24
                // use the same check.
                val shouldRun = (changed and 3) != 2
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.X(changed and 1, shouldRun)) {
                    content.invoke(boxScope, composer, 0)
                } else {
                    composer.a0()
                }
                Unit
            }
            6 -> {
                val cells = b_2 as androidx.compose.foundation.lazy.grid.d
                val arrangement = c as androidx.compose.foundation.layout.f
                val density = p1 as androidx.compose.ui.unit.c
                val constraints = p2 as androidx.compose.ui.unit.a
                // An unbounded width cannot be divided into columns, so a width of Int.MAX_VALUE
                // leads to the internal.b.a call with the message before the width is used.
                if (androidx.compose.ui.unit.a.i(constraints.a) == Int.MAX_VALUE) {
                    androidx.compose.foundation.internal.b.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = androidx.compose.ui.unit.a.i(constraints.a)
                // Column sizes come from cells.a with the width and the arrangement spacing
                // converted through density.C; arrangement.c fills positions for a left-to-right
                // layout, and z pairs both arrays as the result.
                val sizes = cells.a(density, width, density.C(arrangement.a())).toIntArray()
                val positions = IntArray(sizes.size)
                arrangement.c(density, width, sizes, androidx.compose.ui.unit.m.Ltr, positions)
                androidx.compose.foundation.lazy.grid.z(sizes, positions)
            }
            7 -> {
                val cells = b_2 as androidx.compose.foundation.lazy.grid.d
                val arrangement = c as androidx.compose.foundation.layout.j
                val density = p1 as androidx.compose.ui.unit.c
                val constraints = p2 as androidx.compose.ui.unit.a
                // Row variant of branch 6: height replaces width, and arrangement.b takes no
                // layout direction.
                if (androidx.compose.ui.unit.a.h(constraints.a) == Int.MAX_VALUE) {
                    androidx.compose.foundation.internal.b.a("LazyHorizontalGrid's height should be bound by parent.")
                }
                val height = androidx.compose.ui.unit.a.h(constraints.a)
                val sizes = cells.a(density, height, density.C(arrangement.a())).toIntArray()
                val positions = IntArray(sizes.size)
                arrangement.b(density, height, sizes, positions)
                androidx.compose.foundation.lazy.grid.z(sizes, positions)
            }
            8 -> {
                val contentFactory = b_2 as androidx.compose.foundation.lazy.layout.k0
                val itemHolder = c as androidx.compose.foundation.lazy.layout.j0
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.X(changed and 1, shouldRun)) {
                    // The provider is fetched from contentFactory.b on every run, so the item
                    // count and keys may differ between compositions.
                    val itemProvider = contentFactory.b.invoke() as androidx.compose.foundation.lazy.layout.l0
                    var index = itemHolder.c
                    val key = itemHolder.a
                    // itemHolder.c caches the last index for key and is reused only while it is in
                    // range and still holds key. Example: a cached index 5 with only 3 items
                    // forces a lookup through itemProvider.c(key). A lookup result of -1 leaves
                    // the cached index unchanged.
                    if (index >= itemProvider.a() || itemProvider.d(index) != key) {
                        index = itemProvider.c(key)
                        if (index != -1) {
                            itemHolder.c = index
                        }
                    }
                    // When the key is no longer present, an empty replace group with its own key
                    // is emitted in place of the item content.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        androidx.compose.foundation.lazy.layout.r.h(itemProvider, contentFactory.a, index, itemHolder.a, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.endReplaceGroup()
                    }
                    val holderChanged = composer.changed(itemHolder)
                    var disposeEffect = composer.rememberedValue()
                    // The stored value is rebuilt when composer.changed(itemHolder) returns true or the
                    // value read from S() is identical to empty.
                    if (holderChanged || disposeEffect === empty) {
                        // Rebuilt from itemHolder and kind 9 whenever itemHolder changes, then
                        // passed with key to g.d.
                        disposeEffect = androidx.compose.animation.core.r1(itemHolder, 9)
                        composer.updateRememberedValue(disposeEffect)
                    }
                    androidx.compose.runtime.g.d(key, disposeEffect as Function1<*, *>, composer)
                } else {
                    composer.a0()
                }
                Unit
            }
            9 -> {
                val contentFactory = b_2 as androidx.compose.foundation.lazy.layout.k0
                val measurePolicy = c as androidx.compose.foundation.lazy.layout.p0
                val scope = p1 as androidx.compose.ui.layout.q1
                val constraints = p2 as androidx.compose.ui.unit.a
                // q0 combines contentFactory and the measure scope; whatever measurePolicy.a
                // returns for the raw constraints is this branch's result.
                measurePolicy.a(androidx.compose.foundation.lazy.layout.q0(contentFactory, scope), constraints.a)
            }
            10 -> {
                val content = b_2 as androidx.compose.runtime.internal.p
                val itemScope = c as androidx.compose.foundation.lazy.layout.i1
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.X(changed and 1, shouldRun)) {
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.a0()
                }
                Unit
            }
            11 -> {
                val ref = b_2 as kotlin.jvm.internal.b0
                val state = c as androidx.compose.foundation.lazy.z
                val value = p1 as Float
                // Same running-total pattern as branch 3, but only what state.b_2.a returns is
                // added. Example: ref.a 4 and p1 10 give a delta of 6; a return of 6 makes ref.a
                // 10, a return of 2 makes it 6, and the next call sends the remainder again.
                val delta = value - ref.a
                val consumed = state.b_2.a(delta)
                ref.a += consumed
                Unit
            }
            12 -> {
                val provider = b_2 as androidx.compose.foundation.text.contextmenu.provider.e
                val session = c as androidx.compose.foundation.text.contextmenu.data.g
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.X(changed and 1, shouldRun)) {
                    val providerChanged = composer.changed(provider)
                    var dataState = composer.rememberedValue()
                    if (providerChanged || dataState === empty) {
                        // The derived state is rebuilt only when composer.changed(provider) returns true
                        // or the slot value is identical to empty. Otherwise the same state object
                        // keeps wrapping provider's data().
                        dataState = androidx.compose.runtime.g.q(
                            q0(
                                0, provider,
                                androidx.compose.foundation.text.contextmenu.provider.e::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                1
                            )
                        )
                        composer.updateRememberedValue(dataState)
                    }
                    // Reads the remembered holder's current value on each run and passes it with
                    // session to m.a with a zero changed flag, unlike branch 13, which passes
                    // g.E(1).
                    androidx.compose.foundation.text.contextmenu.internal.m.a(
                        session,
                        (dataState as o2).getValue() as androidx.compose.foundation.text.contextmenu.data.c, composer, 0
                    )
                } else {
                    composer.a0()
                }
                Unit
            }
            13 -> {
                val session = b_2 as androidx.compose.foundation.text.contextmenu.data.g
                val data = c as androidx.compose.foundation.text.contextmenu.data.c
                val composer = p1 as androidx.compose.runtime.Composer
                androidx.compose.foundation.text.contextmenu.internal.m.a(session, data, composer, androidx.compose.runtime.g.E(1))
                Unit
            }
            14 -> {
                val item = b_2 as androidx.compose.foundation.text.contextmenu.internal.s
                val drawable = c as Drawable
                val composer = p1 as androidx.compose.runtime.Composer
                item.a(drawable, composer, androidx.compose.runtime.g.E(49))
                Unit
            }
            15 -> {
                val modifier = b_2 as androidx.compose.ui.r
                val content = c as androidx.compose.runtime.internal.p
                val composer = p1 as androidx.compose.runtime.Composer
                _COROUTINE.a.b(modifier, content, composer, androidx.compose.runtime.g.E(49))
                Unit
            }
            16 -> {
                val manager = b_2 as androidx.compose.foundation.text.selection.y0
                val scope = c as kotlinx.coroutines.a0
                val builder = p1 as androidx.compose.foundation.text.contextmenu.builder.a
                val context = p2 as Context
                // text stays null when manager.m() returns null, and that later limits the menu to
                // default items.
                val editable = manager.j()
                val annotatedString = manager.m()
                val text: String? = if (annotatedString != null) {
                    annotatedString.b
                } else {
                    null
                }
                val value = manager.w_2
                val selection: androidx.compose.ui.text.m0? = if (value != null) {
                    // value.a packs the selection into one Long, with the start in the upper 32
                    // bits and the end in the lower 32 bits. Example: 0x0000000300000007 gives
                    // start 3 and end 7; each goes through offsetMapping.w before e0.b joins them
                    // again.
                    val range = value.a
                    val offsetMapping = manager.b_2
                    val transformed = androidx.compose.ui.text.e0.b(
                        offsetMapping.w((range shr 32).toInt()),
                        offsetMapping.w((range and 0xffffffffL).toInt())
                    )
                    androidx.compose.ui.text.m0(transformed)
                } else {
                    null
                }
                val textClassifier = manager.j_2
                // Built from manager, scope, context and kind 9; every path through this branch
                // invokes it exactly once.
                val addDefaultItems = androidx.compose.foundation.gestures.j0(manager, scope, context, 9)
                val compositionLocal: p2 = androidx.compose.foundation.text.selection.t.a
                // Classifier items need text, selection and a classifier. Without any one of them,
                // only default items are added, followed by the b.a call when text and selection
                // both exist.
                if (text != null && selection != null && textClassifier != null) {
                    val range = selection.a
                    val owner = textClassifier.h
                    val mutex = textClassifier.e
                    var classification: TextClassification? = null
                    // A stored result is read only when mutex.h() returns true, and it is used
                    // only if its range b equals the current selection and its text a equals text.
                    // mutex.d(null) follows any read; in every other case classification stays
                    // null.
                    if (mutex.h()) {
                        val result = textClassifier.g_2.getValue() as androidx.compose.foundation.text.selection.o0?
                        classification = if (result != null && androidx.compose.ui.text.m0.b(range, result.b)
                            && text == result.a) result.c else null
                        mutex.d(null)
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(builder)
                    } else {
                        // When actions exist, the item for action 0 goes before the defaults and
                        // the others after them. Example: three actions give item 0, defaults,
                        // item 1, item 2. With no actions, one item with index -1 is added only
                        // for an icon or label together with an intent or click listener.
                        if (!classification.actions.isEmpty()) {
                            val item = androidx.compose.foundation.text.contextmenu.data.h(owner, classification, 0)
                            builder.a.a(item)
                        } else if ((classification.icon != null
                                || !TextUtils.isEmpty(classification.label)) && (classification.intent
                                != null || classification.onClickListener != null)) {
                            val item = androidx.compose.foundation.text.contextmenu.data.h(owner, classification, -1)
                            builder.a.a(item)
                        }
                        addDefaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        for (i in 0 until size) {
                            val action: RemoteAction = actions[i]
                            if (i > 0) {
                                val item = androidx.compose.foundation.text.contextmenu.data.h(owner, classification, i)
                                builder.a.a(item)
                            }
                        }
                    }
                    // Runs after the classifier items whenever text and selection exist, whether
                    // or not a classification was found.
                    androidx.compose.foundation.text.contextmenu.b.a(builder, context, editable, text, selection.a)
                } else {
                    addDefaultItems.invoke(builder)
                    if (text != null && selection != null) {
                        androidx.compose.foundation.text.contextmenu.b.a(builder, context, editable, text, selection.a)
                    }
                }
                Unit
            }
            17 -> {
                val target = b_2 as g3
                val argument = c as com.google.firebase.messaging.v
                val composer = p1 as androidx.compose.runtime.Composer
                target.a(argument, composer, androidx.compose.runtime.g.E(1))
                Unit
            }
            18 -> {
                val target = b_2 as h3
                val argument = c as y5
                val composer = p1 as androidx.compose.runtime.Composer
                target.a(argument, composer, androidx.compose.runtime.g.E(1))
                Unit
            }
            19 -> {
                val target = b_2 as i3
                val argument = c as c6
                val composer = p1 as androidx.compose.runtime.Composer
                target.a(argument, composer, androidx.compose.runtime.g.E(1))
                Unit
            }
            20 -> {
                val target = b_2 as o3
                val argument = c as x7
                val composer = p1 as androidx.compose.runtime.Composer
                target.a(argument, composer, androidx.compose.runtime.g.E(1))
                Unit
            }
            21 -> {
                val target = b_2 as r3
                val argument = c as sa
                val composer = p1 as androidx.compose.runtime.Composer
                target.a(argument, composer, androidx.compose.runtime.g.E(1))
                Unit
            }
            22 -> {
                val rememberManager = b_2 as androidx.compose.runtime.internal.v
                val slots = c as androidx.compose.runtime.composer.gapbuffer.k
                val index = p1 as Int
                // Dispatches on the type of p2. h goes to rememberManager.f.b and e2 is skipped.
                // k0 and s1 are first passed to g.B with the slots and index; then k0 goes to
                // rememberManager.e and s1 has c() called. Any other type is ignored.
                if (p2 is androidx.compose.runtime.h) {
                    rememberManager.f.b(p2)
                } else if (p2 !is androidx.compose.runtime.e2) {
                    if (p2 is androidx.compose.runtime.k0) {
                        androidx.compose.runtime.g.B(slots, index, p2)
                        rememberManager.e(p2)
                    } else if (p2 is androidx.compose.runtime.s1) {
                        androidx.compose.runtime.g.B(slots, index, p2)
                        p2.c()
                    }
                }
                Unit
            }
            23 -> {
                val serializer = b_2 as androidx.navigation3.runtime.serialization.a
                val configuration = c as androidx.savedstate.serialization.d
                val saverScope = p1 as androidx.compose.runtime.saveable.m
                // Starts from a Bundle built by b0.d with no pairs and writes p2 into it through
                // serializer with configuration; that Bundle is the returned saved form, and p1 is
                // only cast.
                val bundle: Bundle = androidx.compose.ui.text.input.b0.d(*arrayOf<kotlin.j>())
                androidx.savedstate.serialization.g(bundle, configuration).i(serializer, p2)
                bundle
            }
            24 -> {
                val first = b_2 as String
                val second = c as String
                val changed = p2 as Int
                val previewFlag = PreviewActivity.b
                val shouldRun = (changed and 3) != 2
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.X(changed and 1, shouldRun)) {
                    // Both strings reach scrollcapture.i.I only on the path where X returns true.
                    androidx.compose.ui.scrollcapture.i.I(first, second, composer)
                } else {
                    composer.a0()
                }
                Unit
            }
            25 -> {
                val view = b_2 as ManagerTabView
                val context = c as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-1037980259)
                // Content needs both manager and team. A missing manager or a missing team both
                // lead to the same muted "Kein Manager." text, followed by a Spacer whose compose
                // result is returned.
                val store: GameSession = view.store
                val currentManager: Manager? = store.currentManager
                val result: ComposeResult
                if (currentManager != null) {
                    composer.startReplaceGroup(1294872793)
                    val currentTeam: Team? = store.currentTeam
                    if (currentTeam != null) {
                        composer.startReplaceGroup(1295005039)
                        // Unlike ||, or always evaluates all three changed calls, so each
                        // composition makes the same three checks; a change in any input rebuilds
                        // the remembered ManagerTabContent.
                        val inputsChanged = composer.changed(currentManager) or composer.changed(view) or composer.changed(currentTeam)
                        var content = composer.rememberedValue()
                        if (inputsChanged || content === empty) {
                            content = ManagerTabContent(currentManager, view, currentTeam, 0)
                            composer.updateRememberedValue(content)
                        }
                        val function = content as Function0<*>
                        val scrollResult = ScrollView(content = function)
                            .Compose(context, composer, ScrollView.`$stable` shl 3)
                        // With both manager and team present, the scroll view's result is returned
                        // directly from inside the open groups, right after e.q is called with the
                        // composer.
                        androidx.media3.common.util.e.q(composer, false, false, false)
                        return scrollResult
                    }
                    val spacer = ViewHelpers.startSpacer(composer, 1298823867, null, 1, null)
                    val spacerChanged = Spacer.`$stable` shl 3
                    val text = ViewHelpers.composeAndText(spacer, context, composer, spacerChanged, "Kein Manager.")
                        .font(ClassicFonts.shared.`bold$KickerClassicPhoneUI`(16.0))
                    val baseColor = ClassicColors.base
                    text.foregroundColor(ClassicColors.muted).Compose(context, composer, Text.`$stable` shl 3)
                    // result is the Spacer's compose result, not the text's.
                    result = Spacer().Compose(context, composer, spacerChanged)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    val spacer = ViewHelpers.startSpacer(composer, 1299142671, null, 1, null)
                    val spacerChanged = Spacer.`$stable` shl 3
                    val text = ViewHelpers.composeAndText(spacer, context, composer, spacerChanged, "Kein Manager.")
                        .font(ClassicFonts.shared.`bold$KickerClassicPhoneUI`(16.0))
                    val baseColor = ClassicColors.base
                    text.foregroundColor(ClassicColors.muted).Compose(context, composer, Text.`$stable` shl 3)
                    result = Spacer().Compose(context, composer, spacerChanged)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                result
            }
            26 -> {
                val view = b_2 as PlayerDetailView
                val context = c as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(1828871906)
                // The selected player is read through sref with PlayerSelectionUpdate(view, 5); a
                // null value selects the fallback layout below.
                val player = view.selectedPlayer.wrappedValue.sref(PlayerSelectionUpdate(view, 5)) as Player?
                val result: ComposeResult
                if (player != null) {
                    composer.startReplaceGroup(-2032069277)
                    val onTransferList = player.onTransferList
                    result = VStack(spacing = 20.0, content = PlayerDetailContent(player, view, onTransferList))
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .Compose(context, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2031940689)
                    // onPlayerMissing runs on every composition pass that finds no player, before
                    // the fallback VStack is built.
                    view.onPlayerMissing()
                    result = VStack(spacing = 0.0, content = PlayerMissingContent(view, 0)).Compose(context, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                result
            }
            27 -> {
                val view = b_2 as ClubStatusView
                val context = c as ComposeContext
                val largeSpacing = 6.0
                val smallSpacing = 2.0
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-494953496)
                // With no club name, a muted prompt and a plain button are shown. With a name,
                // infoRow and accent text come first, followed by at most one status line chosen
                // below.
                val state: ClubSelectionState = view.state
                val clubName = state.clubName
                val joined = state.joined
                val result: Any?
                if (clubName != null) {
                    composer.startReplaceGroup(-536706998)
                    view.infoRow("Dein Verein", clubName).Compose(context, composer, 0)
                    val text = Text("Du hast deinen Verein gew\u00e4hlt - viel Erfolg!").font(view.font(12.0))
                    val baseColor = TributeColors.base
                    val accent = TributeColors.accent
                    val coloredText = text.foregroundColor(accent)
                    coloredText.padding(Edge.Set.top, smallSpacing).Compose(context, composer, 0)
                    if (view.isRegistrationOpen() && joined) {
                        androidx.media3.common.util.e.m(composer, -536395200,
                                "Aufstellen kannst du erst nach dem Anmeldeschluss \u2014 dann steht der Spielplan.")
                            .font(view.font(12.0)).foregroundColor(accent.opacity(0.7)).padding(Edge.Set.top, largeSpacing)
                            .Compose(context, composer, 0)
                        composer.endReplaceGroup()
                    } else if (view.isRegistrationClosed() && joined && state.needsPreparation) {
                        composer.startReplaceGroup(-536020007)
                        val viewChanged = composer.changed(view)
                        var action = composer.rememberedValue()
                        if (viewChanged || action === empty) {
                            // ClubStatusActions kinds 2 and 3 become Button's first and second
                            // arguments here; kinds 4 and 5 fill the same places for the prompt's
                            // button further down.
                            action = ClubStatusActions(view, 2)
                            composer.updateRememberedValue(action)
                        }
                        val function = action as Function0<*>
                        // Each remembered lambda does its own composer.changed(view) check, so both
                        // stored values are rebuilt whenever view changes.
                        val viewChangedAgain = composer.changed(view)
                        var label = composer.rememberedValue()
                        if (viewChangedAgain || label === empty) {
                            label = ClubStatusActions(view, 3)
                            composer.updateRememberedValue(label)
                        }
                        val labelFunction = label as Function0<*>
                        androidx.media3.common.util.e.n(Button(function, labelFunction)
                                .buttonStyle(ButtonStyle.plain)
                                .padding(Edge.Set.top, 10.0), context, composer, 0,
                                "Aufstellung, Taktik, Transfers \u2014 danach bist du \u201ebereit\u201c.")
                            .font(view.font(12.0)).foregroundColor(accent.opacity(0.7)).padding(Edge.Set.top, smallSpacing)
                            .Compose(context, composer, 0)
                        composer.endReplaceGroup()
                    } else if (view.isRegistrationClosed() && joined) {
                        androidx.media3.common.util.e.m(composer, -534893188,
                                "\u2714 Du bist bereit. Ansto\u00df, sobald alle aufgestellt haben.")
                            .font(view.font(12.0)).foregroundColor(TributeColors.positive).padding(Edge.Set.top, largeSpacing)
                            .Compose(context, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-534649094)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // result is Unit when a club name exists and the button's compose result
                    // otherwise, which is why it is typed Any?.
                    result = Unit
                } else {
                    val text = androidx.media3.common.util.e.m(composer, -534599897,
                            "Du hast noch keinen Verein gew\u00e4hlt.").font(view.font(13.0))
                    val baseColor = TributeColors.base
                    text.foregroundColor(TributeColors.muted).Compose(context, composer, Text.`$stable` shl 3)
                    val viewChanged = composer.changed(view)
                    var action = composer.rememberedValue()
                    if (viewChanged || action === empty) {
                        action = ClubStatusActions(view, 4)
                        composer.updateRememberedValue(action)
                    }
                    val function = action as Function0<*>
                    val viewChangedAgain = composer.changed(view)
                    var label = composer.rememberedValue()
                    if (viewChangedAgain || label === empty) {
                        label = ClubStatusActions(view, 5)
                        composer.updateRememberedValue(label)
                    }
                    val labelFunction = label as Function0<*>
                    result = Button(function, labelFunction).buttonStyle(ButtonStyle.plain)
                        .padding(Edge.Set.top, 8.0).Compose(context, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                result
            }
            28 -> {
                val view = b_2 as TributeManagerView
                val context = c as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(1949480785)
                // Uses the same manager and team gating as branch 25, but the content is not
                // remembered: TributeManagerContent is built anew on each composition, and the
                // fallback text uses a bold font of size 22.
                val store: GameSession = view.store
                val currentManager: Manager? = store.currentManager
                val result: ComposeResult
                if (currentManager != null) {
                    composer.startReplaceGroup(434407876)
                    val currentTeam: Team? = store.currentTeam
                    if (currentTeam != null) {
                        composer.startReplaceGroup(434541021)
                        val scrollResult = ScrollView(content = TributeManagerContent(view, currentManager, currentTeam, 1))
                            .Compose(context, composer, 0)
                        androidx.media3.common.util.e.q(composer, false, false, false)
                        return scrollResult
                    }
                    val spacer = ViewHelpers.startSpacer(composer, 434697540, null, 1, null)
                    val spacerChanged = Spacer.`$stable` shl 3
                    val text = ViewHelpers.composeAndText(spacer, context, composer, spacerChanged, "Kein Manager.")
                        .font(TributeFonts.shared.`bold$KickerTributeUI`(22.0))
                    val baseColor = TributeColors.base
                    text.foregroundColor(TributeColors.muted).Compose(context, composer, Text.`$stable` shl 3)
                    result = Spacer().Compose(context, composer, spacerChanged)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    val spacer = ViewHelpers.startSpacer(composer, 434987700, null, 1, null)
                    val spacerChanged = Spacer.`$stable` shl 3
                    val text = ViewHelpers.composeAndText(spacer, context, composer, spacerChanged, "Kein Manager.")
                        .font(TributeFonts.shared.`bold$KickerTributeUI`(22.0))
                    val baseColor = TributeColors.base
                    text.foregroundColor(TributeColors.muted).Compose(context, composer, Text.`$stable` shl 3)
                    result = Spacer().Compose(context, composer, spacerChanged)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                result
            }
            else -> {
                val view = b_2 as PlayerProfileView
                val context = c as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-982655976)
                // Without a selected id no lookup runs. Otherwise the value returned by first for
                // PlayerIdFilter(selectedId, 20), cast to Player?, decides between profile and
                // fallback.
                val selectedId = view.selectedPlayerId.wrappedValue as UUID?
                var player: Player? = null
                if (selectedId != null) {
                    player = view.players().first(PlayerIdFilter(selectedId, 20)) as Player?
                }
                val result: ComposeResult
                if (player != null) {
                    composer.startReplaceGroup(193023098)
                    // A found player is shown in a leading-aligned VStack with spacing 0 at full
                    // width; the fallback uses spacing 20.
                    result = VStack(HorizontalAlignment.leading, 0.0, PlayerProfileContent(player, view, 2))
                        .frame(maxWidth = Double.infinity)
                        .Compose(context, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(193170410)
                    result = VStack(spacing = 20.0, content = ProfileFallbackContent(view, 10))
                        .frame(maxWidth = Double.infinity)
                        .Compose(context, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                result
            }
        }
    }
}
