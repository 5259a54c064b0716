// Stand-in for skip.ui's layout views and types (VStack, HStack, ZStack, Spacer, ScrollView, Alignment, Edge, frames) on Compose layouts.
package skip.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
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
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment as ComposeAlignment

/** The Row or Column a view is drawn in (for Spacer and infinite frames), null inside a Box. */
val LocalStackScope = compositionLocalOf<Any?> { null }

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
        val firstTextBaseline = VerticalAlignment(ComposeAlignment.Top)
        val lastTextBaseline = VerticalAlignment(ComposeAlignment.Bottom)
    }
}

class Alignment(val horizontal: HorizontalAlignment, val vertical: VerticalAlignment) {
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
        Column(modifier = context.modifier, verticalArrangement = Arrangement.spacedBy((spacing ?: 8.0).dp), horizontalAlignment = alignment.alignment) {
            CompositionLocalProvider(LocalStackScope provides this) { viewOf(content).Compose(context.content()) }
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
        Row(modifier = context.modifier, horizontalArrangement = Arrangement.spacedBy((spacing ?: 8.0).dp), verticalAlignment = alignment.alignment) {
            CompositionLocalProvider(LocalStackScope provides this) { viewOf(content).Compose(context.content()) }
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

/** Takes the free room along its stack's axis; a fixed gap elsewhere. */
class Spacer(val minLength: Double? = null) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val min = (minLength ?: 0.0).dp
        val modifier = when (val scope = LocalStackScope.current) {
            is ColumnScope -> with(scope) { Modifier.weight(1f).heightIn(min = min) }
            is RowScope -> with(scope) { Modifier.weight(1f).widthIn(min = min) }
            else -> Modifier.size(min)
        }
        androidx.compose.foundation.layout.Spacer(modifier = context.modifier.then(modifier))
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class ScrollView(val axes: Axis.Set = Axis.Set.vertical, val showsIndicators: Boolean = true, val content: Any) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        if (axes.rawValue and Axis.Set.horizontal.rawValue != 0) {
            Row(modifier = context.modifier.horizontalScroll(rememberScrollState())) {
                CompositionLocalProvider(LocalStackScope provides null) { viewOf(content).Compose(context.content()) }
            }
        } else {
            Column(modifier = context.modifier.verticalScroll(rememberScrollState())) {
                CompositionLocalProvider(LocalStackScope provides null) { viewOf(content).Compose(context.content()) }
            }
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** `.frame(...)`: a Box of the given size bounds, the view aligned inside; an infinite maximum fills (or weighs in a stack). */
internal class FrameView(val target: View, val minWidth: Double?, val idealWidth: Double?, val maxWidth: Double?,
                         val minHeight: Double?, val idealHeight: Double?, val maxHeight: Double?, val alignment: Alignment) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        var modifier: Modifier = Modifier
        val scope = LocalStackScope.current
        modifier = when {
            maxWidth == Double.POSITIVE_INFINITY && scope is RowScope -> with(scope) { modifier.weight(1f) }
            maxWidth == Double.POSITIVE_INFINITY -> modifier.fillMaxWidth()
            minWidth != null && minWidth == maxWidth -> modifier.width(minWidth.dp)
            else -> modifier.widthIn(min = minWidth?.dp ?: Dp.Unspecified, max = maxWidth?.dp ?: Dp.Unspecified)
        }
        modifier = when {
            maxHeight == Double.POSITIVE_INFINITY && scope is ColumnScope -> with(scope) { modifier.weight(1f) }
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
        // A flexible frame under the layer keeps its share of the stack (SwiftUI sizes a background by its view).
        val scope = LocalStackScope.current
        val frame = target as? FrameView
        val share = when {
            frame?.maxHeight == Double.POSITIVE_INFINITY && scope is ColumnScope -> with(scope) { Modifier.weight(1f) }
            frame?.maxWidth == Double.POSITIVE_INFINITY && scope is RowScope -> with(scope) { Modifier.weight(1f) }
            else -> Modifier
        }
        Box(modifier = context.modifier.then(share), contentAlignment = alignment.composeAlignment) {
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
