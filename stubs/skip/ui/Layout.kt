// Stand-in for skip.ui's layout views and types (VStack, HStack, ZStack, Spacer, ScrollView, Alignment, Edge, frames) on Compose layouts.
package skip.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment as ComposeAlignment

/** The axis of the stack a view is drawn in (Axis.vertical in a VStack, for Spacer and ScrollView), null elsewhere. */
val LocalStackScope = compositionLocalOf<Any?> { null }

/**
 * A flexible view's largest intrinsic size along its flexible axis. A stack asks each child for it before measuring,
 * as SwiftUI asks a child's flexibility: spacers, scroll views and infinite frames answer this, and a container
 * holding one answers it too (its intrinsic size sums or takes the largest of its children's). Compose's default
 * intrinsics build Constraints of these sizes, whose two sides share 31 bits: 2^13 leaves room for the other side.
 */
internal const val FLEXIBLE = 1 shl 13

internal fun Modifier.flexible(width: Boolean, height: Boolean): Modifier = if (width || height) then(FlexibleModifier(width, height)) else this

private data class FlexibleModifier(val width: Boolean, val height: Boolean) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        if (width) FLEXIBLE else measurable.maxIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        if (height) FLEXIBLE else measurable.maxIntrinsicHeight(width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        if (width) 0 else measurable.minIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        if (height) 0 else measurable.minIntrinsicHeight(width)
}

/** The layout id that marks a Spacer among its stack's children. */
internal object SpacerId

/**
 * SwiftUI's stack layout along one axis: the fixed children first, the least flexible (max less min intrinsic size)
 * first, each offered an equal part of the room left to them but not less than its own minimum; then the flexible ones
 * (see FLEXIBLE) share what is left in equal parts, and the spacers last what they leave, as on the host, where a
 * Spacer takes only the room the others leave (each keeps its minimum length). Unbounded along its axis (in a scroll
 * view), every child takes its own size. Children are `spacing` apart and aligned across the axis.
 */
internal class StackPolicy(val vertical: Boolean, val spacing: Dp, val alignX: ComposeAlignment.Horizontal, val alignY: ComposeAlignment.Vertical) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: kotlin.collections.List<Measurable>, constraints: Constraints): MeasureResult {
        val gap = spacing.roundToPx()
        val maxMain = if (vertical) constraints.maxHeight else constraints.maxWidth
        val maxCross = if (vertical) constraints.maxWidth else constraints.maxHeight
        val bounded = maxMain != Constraints.Infinity
        val flexible = measurables.map { bounded && (if (vertical) it.maxIntrinsicHeight(maxCross) else it.maxIntrinsicWidth(maxCross)) >= FLEXIBLE / 2 }
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var used = gap * (measurables.size - 1).coerceAtLeast(0)
        fun measure(index: Int, min: Int, max: Int) {
            val placeable = measurables[index].measure(if (vertical) Constraints(0, maxCross, min, max) else Constraints(min, max, 0, maxCross))
            placeables[index] = placeable
            used += if (vertical) placeable.height else placeable.width
        }
        fun intrinsic(index: Int, max: Boolean): Int = measurables[index].let {
            if (vertical) (if (max) it.maxIntrinsicHeight(maxCross) else it.minIntrinsicHeight(maxCross))
            else (if (max) it.maxIntrinsicWidth(maxCross) else it.minIntrinsicWidth(maxCross))
        }
        val fixed = measurables.indices.filter { !flexible[it] }
            .let { if (bounded) it.sortedBy { index -> intrinsic(index, true) - intrinsic(index, false) } else it }
        for ((done, index) in fixed.withIndex()) {
            val room = if (bounded) (maxMain - used).coerceAtLeast(0) else Constraints.Infinity
            measure(index, 0, if (bounded) maxOf(room / (fixed.size - done), intrinsic(index, false)).coerceAtMost(room) else room)
        }
        val spacers = measurables.indices.filter { flexible[it] && measurables[it].layoutId === SpacerId }
        val spacersMin = spacers.sumOf { intrinsic(it, false) }
        for (last in listOf(false, true)) {
            val sharing = measurables.indices.filter { flexible[it] && (it in spacers) == last }
            // The other flexible children leave the spacers their minimum lengths.
            val free = if (bounded) (maxMain - used - if (last) 0 else spacersMin).coerceAtLeast(0) else 0
            for ((shared, index) in sharing.withIndex()) {
                val share = free / sharing.size + if (shared < free % sharing.size) 1 else 0
                measure(index, share, share)
            }
        }
        val main = used.coerceIn(if (vertical) constraints.minHeight else constraints.minWidth, maxMain)
        val cross = (placeables.maxOfOrNull { if (vertical) it!!.width else it!!.height } ?: 0)
            .coerceIn(if (vertical) constraints.minWidth else constraints.minHeight, maxCross)
        return layout(if (vertical) cross else main, if (vertical) main else cross) {
            var position = 0
            for (placeable in placeables) {
                placeable!!
                if (vertical) {
                    placeable.place(alignX.align(placeable.width, cross, layoutDirection), position)
                    position += placeable.height + gap
                } else {
                    placeable.placeRelative(position, alignY.align(placeable.height, cross))
                    position += placeable.width + gap
                }
            }
        }
    }

    /** Along the axis the children's sizes add up (capped at FLEXIBLE); across it the largest counts. */
    private fun IntrinsicMeasureScope.combine(measurables: kotlin.collections.List<IntrinsicMeasurable>, along: Boolean, size: (IntrinsicMeasurable) -> Int): Int {
        if (!along) return measurables.maxOfOrNull(size) ?: 0
        var total = spacing.roundToPx().toLong() * (measurables.size - 1).coerceAtLeast(0)
        for (measurable in measurables) total += size(measurable)
        return minOf(total, FLEXIBLE.toLong()).toInt()
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: kotlin.collections.List<IntrinsicMeasurable>, width: Int): Int =
        combine(measurables, vertical) { it.maxIntrinsicHeight(if (vertical) width else Constraints.Infinity) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: kotlin.collections.List<IntrinsicMeasurable>, width: Int): Int =
        combine(measurables, vertical) { it.minIntrinsicHeight(if (vertical) width else Constraints.Infinity) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: kotlin.collections.List<IntrinsicMeasurable>, height: Int): Int =
        combine(measurables, !vertical) { it.maxIntrinsicWidth(if (vertical) Constraints.Infinity else height) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: kotlin.collections.List<IntrinsicMeasurable>, height: Int): Int =
        combine(measurables, !vertical) { it.minIntrinsicWidth(if (vertical) Constraints.Infinity else height) }
}

/** A stack's children laid out by StackPolicy; the content learns the stack's axis. */
@Composable
internal fun Stack(vertical: Boolean, spacing: Dp, modifier: Modifier, alignX: ComposeAlignment.Horizontal = ComposeAlignment.CenterHorizontally,
                   alignY: ComposeAlignment.Vertical = ComposeAlignment.CenterVertically, content: @Composable () -> Unit) {
    val policy = androidx.compose.runtime.remember(vertical, spacing, alignX, alignY) { StackPolicy(vertical, spacing, alignX, alignY) }
    Layout(content = {
        CompositionLocalProvider(LocalStackScope provides if (vertical) Axis.vertical else Axis.horizontal) { content() }
    }, modifier = modifier, measurePolicy = policy)
}

class HorizontalAlignment(val alignment: ComposeAlignment.Horizontal) {
    companion object {
        val `$stable`: Int get() = 0
        val leading = HorizontalAlignment(ComposeAlignment.Start)
        val center = HorizontalAlignment(ComposeAlignment.CenterHorizontally)
        val trailing = HorizontalAlignment(ComposeAlignment.End)
    }
}

class VerticalAlignment(val alignment: ComposeAlignment.Vertical) {
    companion object {
        val `$stable`: Int get() = 0
        val top = VerticalAlignment(ComposeAlignment.Top)
        val center = VerticalAlignment(ComposeAlignment.CenterVertically)
        val bottom = VerticalAlignment(ComposeAlignment.Bottom)
        /**
         * Baseline alignments fall back to the top and bottom edges in this stub, while SwiftUI
         * aligns the children's first or last text baselines.
         */
        val firstTextBaseline = VerticalAlignment(ComposeAlignment.Top)
        val lastTextBaseline = VerticalAlignment(ComposeAlignment.Bottom)
    }
}

class Alignment(val horizontal: HorizontalAlignment, val vertical: VerticalAlignment) {
    /**
     * Only leading, trailing, top and bottom move off centre here, so an alignment built on a
     * baseline centres vertically in a ZStack, frame or layer, where SwiftUI aligns baselines.
     */
    val composeAlignment: ComposeAlignment
        get() = androidx.compose.ui.BiasAlignment(
            when (horizontal) { HorizontalAlignment.leading -> -1f; HorizontalAlignment.trailing -> 1f; else -> 0f },
            when (vertical) { VerticalAlignment.top -> -1f; VerticalAlignment.bottom -> 1f; else -> 0f })

    companion object {
        val `$stable`: Int get() = 0
        val center = Alignment(HorizontalAlignment.center, VerticalAlignment.center)
        val leading = Alignment(HorizontalAlignment.leading, VerticalAlignment.center)
        val trailing = Alignment(HorizontalAlignment.trailing, VerticalAlignment.center)
        val top = Alignment(HorizontalAlignment.center, VerticalAlignment.top)
        val bottom = Alignment(HorizontalAlignment.center, VerticalAlignment.bottom)
        val topLeading = Alignment(HorizontalAlignment.leading, VerticalAlignment.top)
        val topTrailing = Alignment(HorizontalAlignment.trailing, VerticalAlignment.top)
        val bottomLeading = Alignment(HorizontalAlignment.leading, VerticalAlignment.bottom)
        val bottomTrailing = Alignment(HorizontalAlignment.trailing, VerticalAlignment.bottom)
    }
}

enum class Edge {
    top, leading, bottom, trailing;

    class Set(val rawValue: Int) {
        operator fun contains(edge: Edge): Boolean = rawValue and (1 shl edge.ordinal) != 0

        internal fun padding(length: Double): Modifier {
            fun on(edge: Edge): Dp = if (contains(edge)) length.dp else 0.dp
            return Modifier.padding(on(Edge.leading), on(Edge.top), on(Edge.trailing), on(Edge.bottom))
        }

        companion object {
            val `$stable`: Int get() = 0
            val top = Set(1)
            val leading = Set(2)
            val bottom = Set(4)
            val trailing = Set(8)
            val horizontal = Set(10)
            val vertical = Set(5)
            val all = Set(15)
        }
    }
}

class EdgeInsets(val top: Double = 0.0, val leading: Double = 0.0, val bottom: Double = 0.0, val trailing: Double = 0.0) {
    companion object {
        val `$stable`: Int get() = 0
    }
}

enum class SafeAreaRegions { container, keyboard, all }

enum class Axis {
    horizontal, vertical;

    class Set(val rawValue: Int) {
        companion object {
            val `$stable`: Int get() = 0
            val horizontal = Set(1)
            val vertical = Set(2)
        }
    }
}

class VStack(val alignment: HorizontalAlignment = HorizontalAlignment.center, val spacing: Double? = null, val content: Any) : View, Renderable {
    /** Java's call of the default-argument constructor, `new VStack(null, spacing, content, 1, null)`. */
    constructor(alignment: HorizontalAlignment?, spacing: Double?, content: Any, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) HorizontalAlignment.center else alignment!!, if (mask and 2 != 0) null else spacing, content)

    /** `VStack(alignment = Alignment.leading)`: the horizontal part of a two-way alignment. */
    constructor(alignment: Alignment, spacing: Double? = null, content: Any) : this(alignment.horizontal, spacing, content)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        // A spacing of null becomes a fixed 8 points in this stub, while SwiftUI picks a default
        // spacing for each pair of adjacent views.
        Stack(vertical = true, spacing = (spacing ?: 8.0).dp, modifier = context.modifier, alignX = alignment.alignment) {
            viewOf(content).Compose(context.content())
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class HStack(val alignment: VerticalAlignment = VerticalAlignment.center, val spacing: Double? = null, val content: Any) : View, Renderable {
    constructor(alignment: VerticalAlignment?, spacing: Double?, content: Any, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) VerticalAlignment.center else alignment!!, if (mask and 2 != 0) null else spacing, content)

    /** `HStack(alignment = Alignment.top)`: the vertical part of a two-way alignment. */
    constructor(alignment: Alignment, spacing: Double? = null, content: Any) : this(alignment.vertical, spacing, content)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        // The same fixed 8-point default as VStack, unlike SwiftUI's per-pair spacing.
        Stack(vertical = false, spacing = (spacing ?: 8.0).dp, modifier = context.modifier, alignY = alignment.alignment) {
            viewOf(content).Compose(context.content())
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class ZStack(val alignment: Alignment = Alignment.center, val content: Any) : View, Renderable {
    constructor(alignment: Alignment?, content: Any, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) Alignment.center else alignment!!, content)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        Box(modifier = context.modifier, contentAlignment = alignment.composeAlignment) {
            CompositionLocalProvider(LocalStackScope provides null) { viewOf(content).Compose(context.content()) }
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Flexible along its stack's axis (it takes a share of the room the other children leave); a fixed gap elsewhere. */
class Spacer(val minLength: Double? = null) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val min = (minLength ?: 0.0).dp
        val modifier = when (LocalStackScope.current) {
            Axis.vertical -> Modifier.layoutId(SpacerId).heightIn(min = min).flexible(width = false, height = true)
            Axis.horizontal -> Modifier.layoutId(SpacerId).widthIn(min = min).flexible(width = true, height = false)
            else -> Modifier.size(min)
        }
        androidx.compose.foundation.layout.Spacer(modifier = context.modifier.then(modifier))
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Flexible along its scrolling axis and along its stack's axis: it fills the room it is given there. */
class ScrollView(val axes: Axis.Set = Axis.Set.vertical, val showsIndicators: Boolean = true, val content: Any) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        // showsIndicators is ignored here, and Compose's scroll modifiers draw no scroll bar,
        // while SwiftUI shows indicators by default; a set holding both axes scrolls only
        // horizontally here, where SwiftUI scrolls both ways.
        val horizontal = axes.rawValue and Axis.Set.horizontal.rawValue != 0
        val wide = horizontal || LocalStackScope.current == Axis.horizontal
        val tall = !horizontal || LocalStackScope.current == Axis.vertical
        val fill = context.modifier.flexible(wide, tall).then(if (wide) Modifier.fillMaxWidth() else Modifier).then(if (tall) Modifier.fillMaxHeight() else Modifier)
        if (horizontal) {
            Row(modifier = fill.horizontalScroll(rememberScrollState())) {
                CompositionLocalProvider(LocalStackScope provides null) { viewOf(content).Compose(context.content()) }
            }
        } else {
            Column(modifier = fill.verticalScroll(rememberScrollState())) {
                CompositionLocalProvider(LocalStackScope provides null) { viewOf(content).Compose(context.content()) }
            }
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** `.frame(...)`: a Box of the given size bounds, the view aligned inside; an infinite maximum fills and is flexible. */
internal class FrameView(val target: View, val minWidth: Double?, val idealWidth: Double?, val maxWidth: Double?,
                         val minHeight: Double?, val idealHeight: Double?, val maxHeight: Double?, val alignment: Alignment) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        // idealWidth and idealHeight are ignored in this stub, while SwiftUI reports them as the
        // frame's size along an axis when it is offered no size there, as under fixedSize.
        var modifier: Modifier = Modifier.flexible(maxWidth == Double.POSITIVE_INFINITY, maxHeight == Double.POSITIVE_INFINITY)
        modifier = when {
            maxWidth == Double.POSITIVE_INFINITY -> modifier.fillMaxWidth()
            minWidth != null && minWidth == maxWidth -> modifier.width(minWidth.dp)
            else -> modifier.widthIn(min = minWidth?.dp ?: Dp.Unspecified, max = maxWidth?.dp ?: Dp.Unspecified)
        }
        modifier = when {
            maxHeight == Double.POSITIVE_INFINITY -> modifier.fillMaxHeight()
            minHeight != null && minHeight == maxHeight -> modifier.height(minHeight.dp)
            else -> modifier.heightIn(min = minHeight?.dp ?: Dp.Unspecified, max = maxHeight?.dp ?: Dp.Unspecified)
        }
        Box(modifier = context.modifier.then(modifier), contentAlignment = alignment.composeAlignment) {
            CompositionLocalProvider(LocalStackScope provides null) { target.Compose(ComposeContext()) }
        }
    }
}

/** `.background(view)` / `.overlay(view)`: the layer takes the view's size. */
internal class LayerView(val target: View, val layer: View, val alignment: Alignment, val behind: Boolean) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        Box(modifier = context.modifier, contentAlignment = alignment.composeAlignment) {
            CompositionLocalProvider(LocalStackScope provides null) {
                if (behind) Layer(this, layer)
                target.Compose(ComposeContext())
                if (!behind) Layer(this, layer)
            }
        }
    }

    @Composable
    private fun Layer(scope: BoxScope, layer: View) {
        Box(modifier = with(scope) { Modifier.matchParentSize() }, contentAlignment = alignment.composeAlignment) {
            layer.Compose(ComposeContext())
        }
    }
}

/** `.position(x, y)`: the view's centre at that point of its parent. */
internal class PositionView(val target: View, val x: Double, val y: Double) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val place = Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
            val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeable.width
            val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeable.height
            layout(width, height) {
                placeable.place(x.dp.roundToPx() - placeable.width / 2, y.dp.roundToPx() - placeable.height / 2)
            }
        }
        target.Compose(context + place)
    }
}
