/*
 * Packs the captured values of several Compose UI bodies into one callable, whose invoke picks a
 * body by kind and renders it with the context, composer and changed mask passed in. Each
 * constructor stores its arguments in four untyped slots plus enabled, and invoke casts them back.
 * What a slot holds therefore depends on kind, and a mismatch fails with a ClassCastException at
 * render time, not at construction. Branches 0 to 2 wrap their views in a replace group and return
 * ComposeResult.ok. Branch 3 and the default hand every value to another helper and return
 * whatever that helper returns.
 */
package kicker.tribute.ui

import hello.skip.ComposeHelpers
import skip.lib.infinity
import skip.lib.max
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeLayoutsKt
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.List
import skip.ui.ListStyling
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.View

class ComposeBlock : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The typed constructors fix it at 1, 2 or 4, and only the last
     * constructor can set 0, 3 or another value, which falls to the default branch.
     */
    val kind: Int
    /**
     * subject, source, label and extra have no fixed meaning: for kind 2, label holds a Color and
     * extra a String, while for kind 1 label and extra hold the two row titles. The casts in
     * invoke must match the constructor used.
     */
    val subject: Any?
    val source: Any?
    val label: Any?
    val extra: Any?
    val enabled: Boolean

    /**
     * Body for the two-row amount editor; entry supplies the primary and secondary amounts that
     * bound each row.
     */
    constructor(subject: ScreenState, label: String, enabled: Boolean, source: GameEntry, extra: String) {
        this.kind = 1
        this.subject = subject
        this.label = label
        this.enabled = enabled
        this.source = source
        this.extra = extra
    }

    /**
     * Body for one menu row; enabled marks the row as highlighted.
     */
    constructor(subject: TributeViewModel, source: MenuItem, label: Color, extra: String, enabled: Boolean) {
        this.kind = 2
        this.subject = subject
        this.source = source
        this.label = label
        this.extra = extra
        this.enabled = enabled
    }

    /**
     * Body for a list item, rendered by the default branch through List.s5.
     */
    constructor(subject: List, label: Renderable, source: ComposeContext, extra: ListStyling, enabled: Boolean) {
        this.kind = 4
        this.subject = subject
        this.label = label
        this.source = source
        this.extra = extra
        this.enabled = enabled
    }

    /**
     * The only constructor that takes kind directly, so it is the sole way to build kind 0 or kind
     * 3; arguments are stored without checks.
     */
    constructor(enabled: Boolean, subject: Any?, label: Any?, source: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.enabled = enabled
        this.subject = subject
        this.label = label
        this.source = source
        this.extra = extra
    }

    // Selects which composable body this instance renders.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty marks a slot with no remembered value yet, as on first composition, so
        // each remember step below rebuilds either then or when one of its keys changed.
        val empty = androidx.compose.runtime.Composer.Empty
        return when (kind) {
            0 -> {
                val stat = subject as TributeStatKind
                val color = label as Color
                val color1 = source as Color
                val color2 = extra as Color
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1184071172)
                // Both outcomes open a group of their own, the else one empty, so the slots read
                // after this point line up whether or not the label is shown.
                if (enabled) {
                    val text = androidx.media3.common.util.e.m(composer, -97816383, "⚡ DERBY ⚡")
                        .font(RetroFont.bold(11.0))
                    text.foregroundColor(TributeColors.negativeColor).tracking(2.0)
                        .Compose(context, composer, (changed and 0xe) or (Text.`$stable` shl 3))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-97627066)
                    composer.endReplaceGroup()
                }
                val spacing = 6.0
                // The builder is rebuilt only when stat or one of the three colors changes, so
                // HStack receives the same content object across recompositions that leave these
                // values alone.
                val changedAny = composer.changedInstance(stat) or composer.changed(color) or composer.changed(color1) or composer.changed(color2)
                var content = composer.rememberedValue()
                if (changedAny || content === empty) {
                    val builder = androidx.compose.animation.core.n0(stat, color, color1, color2, 18)
                    composer.updateRememberedValue(builder)
                    content = builder
                }
                HStack(spacing = spacing, content = content as () -> View)
                    .Compose(context, composer, (changed and 0xe) or (HStack.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            1 -> {
                val spacing = 20.0
                val state = subject as ScreenState
                val firstLabel = label as String
                val entry = source as GameEntry
                val secondLabel = extra as String
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val zero = 0
                composer.startReplaceGroup(-1468230714)
                val amount = state.amount
                // When enabled, the first row's limit is derived from ComposeHelpers.clampedValue,
                // given what remains of 100000 after count and primaryAmount, plus secondaryAmount
                // and 0. Otherwise the limit is primaryAmount itself.
                val firstMax = if (enabled) {
                    (ComposeHelpers.clampedValue(100000 - state.count - entry.primaryAmount, entry.secondaryAmount, zero) as Number).toInt()
                } else {
                    entry.primaryAmount
                }
                val secondary = entry.secondaryAmount
                val stateChanged = composer.changed(state)
                var setter = composer.rememberedValue()
                if (stateChanged || setter === empty) {
                    // Remembered against state only; the two rows differ only in the second
                    // argument, 2 here and 3 below.
                    setter = TributePriceAction(state, 2)
                    composer.updateRememberedValue(setter)
                }
                val view: View = HStack(
                    spacing = spacing,
                    content = androidx.compose.foundation.text.selection.z(firstLabel, setter as Function1<*, *>, amount, state, firstMax, 7) as () -> View
                )
                // The same masked flags are reused for every child in this branch.
                val childChanged = changed and 0xe
                view.Compose(context, composer, childChanged)
                val rectangle = Rectangle()
                rectangle.fill(TributeColors.accentColor.opacity(0.25)).frame(height = 1.0)
                    .Compose(context, composer, childChanged)
                val count = state.count
                val secondMax = if (enabled) {
                    // Remaining room, floored at zero: amount 30000, primary 40000, secondary
                    // 10000 gives 20000, while amount 60000 would give -10000 and so 0.
                    max(zero, 100000 - state.amount - entry.primaryAmount - secondary)
                } else {
                    secondary
                }
                val stateChanged1 = composer.changed(state)
                // This reads the slot after the first setter's, so the remember calls in this
                // branch must keep this order on every composition.
                var setter1 = composer.rememberedValue()
                if (stateChanged1 || setter1 === empty) {
                    setter1 = TributePriceAction(state, 3)
                    composer.updateRememberedValue(setter1)
                }
                HStack(
                    spacing = spacing,
                    content = androidx.compose.foundation.text.selection.z(secondLabel, setter1 as Function1<*, *>, count, state, secondMax, 7) as () -> View
                ).Compose(context, composer, childChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            2 -> {
                val viewModel = subject as TributeViewModel
                val item = source as MenuItem
                val color = label as Color
                val title = extra as String
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(2073200873)
                val spacing = 16.0
                // item is compared by its ordinal and title by instance, so a new but equal item
                // does not rebuild the content.
                val changedAny = composer.changed(viewModel) or composer.changed(item.ordinal) or composer.changed(color) or composer.changedInstance(title)
                var content = composer.rememberedValue()
                if (changedAny || content === empty) {
                    val builder = androidx.compose.animation.core.n0(viewModel, item, color, title, 19)
                    composer.updateRememberedValue(builder)
                    content = builder
                }
                val stack = HStack(spacing = spacing, content = content as () -> View)
                // spacing doubles as the vertical padding, giving the row 16 above and below.
                val view = stack.padding(Edge.Set.vertical, spacing)
                    .padding(Edge.Set.horizontal, 20.0)
                val view1 = view.frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                // Only an enabled row gets the tint and the 4-wide leading bar. Otherwise both use
                // Color.clear, so the layout is the same in both states.
                val background = if (enabled) {
                    TributeColors.accentColor.opacity(0.1)
                } else {
                    Color.clear
                }
                val view2 = view1.background(background as ShapeStyle)
                val marker = if (enabled) {
                    TributeColors.highlightColor
                } else {
                    Color.clear
                }
                view2.overlay(Rectangle().fill(marker).frame(width = 4.0), Alignment.leading)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            3 -> {
                val alignment = subject as Alignment
                val content = label as Function3<*, *, *, *>
                val context = source as ComposeContext
                val content1 = extra as Function3<*, *, *, *>
                val modifier = p1 as androidx.compose.ui.r
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Returns the helper's result directly, without a replace group of its own.
                ComposeLayoutsKt.t(enabled, alignment, content, context, content1, modifier, composer, changed)
            }
            else -> {
                // Handles kind 4 and every kind not matched above.
                val list = subject as List
                val renderable = label as Renderable
                val context = source as ComposeContext
                val styling = extra as ListStyling
                val itemScope = p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                List.s5(list, renderable, context, styling, enabled, itemScope, composer, changed)
            }
        }
    }
}
