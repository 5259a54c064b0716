// Stand-in for skip.ui's lists and grids (List, Section, Form, LazyVStack, LazyHStack, LazyVGrid, LazyHGrid, GridItem): Compose columns and a grid layout.
package skip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** A scrolling column of rows (List, Form). */
class List(val content: Any) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        // A plain scrolling column with rows 1 dp apart in this stub; it draws no separators,
        // insets or row backgrounds, unlike SwiftUI's List.
        Column(modifier = context.modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(1.dp)) {
            CompositionLocalProvider(LocalStackScope provides null) { viewOf(content).Compose(context.content()) }
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class Form(val content: Any) : View {
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult = List(content).Compose(context)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = List(content).Evaluate(context, options)

    companion object {
        val `$stable`: Int get() = 0
    }
}

class Section(val header: (() -> View)? = null, val footer: (() -> View)? = null, val content: Any) : View, Renderable {
    constructor(title: String, content: Any) : this({ Text(verbatim = title) }, null, content)

    constructor(content: Any) : this(null, null, content)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        Stack(vertical = true, spacing = 4.dp, modifier = context.modifier, alignX = androidx.compose.ui.Alignment.Start) {
            header?.invoke()?.Compose(ComposeContext())
            viewOf(content).Compose(ComposeContext())
            footer?.invoke()?.Compose(ComposeContext())
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class LazyVStack(val alignment: HorizontalAlignment = HorizontalAlignment.center, val spacing: Double? = null, val content: Any) : View {
    /**
     * Every child is composed at once as a plain VStack here, while SwiftUI creates a lazy stack's
     * children only as they come into view.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = VStack(alignment, spacing, content).Evaluate(context, options)

    companion object {
        val `$stable`: Int get() = 0
    }
}

class LazyHStack(val alignment: VerticalAlignment = VerticalAlignment.center, val spacing: Double? = null, val content: Any) : View {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = HStack(alignment, spacing, content).Evaluate(context, options)

    companion object {
        val `$stable`: Int get() = 0
    }
}

class GridItem(val size: Size = Size.flexible(), val spacing: Double? = null, val alignment: Alignment? = null) {
    class Size private constructor(val minimum: Double, val maximum: Double) {
        companion object {
            fun fixed(size: Double): Size = Size(size, size)
            fun flexible(minimum: Double = 10.0, maximum: Double = Double.POSITIVE_INFINITY): Size = Size(minimum, maximum)
            fun adaptive(minimum: Double, maximum: Double = Double.POSITIVE_INFINITY): Size = Size(minimum, maximum)
        }
    }

    companion object {
        val `$stable`: Int get() = 0
        fun flexible(minimum: Double = 10.0, maximum: Double = Double.POSITIVE_INFINITY, spacing: Double? = null): GridItem = GridItem(Size.flexible(minimum, maximum), spacing)
    }
}

/** Places its children row by row in as many equal columns as it has items (or column by column for rows). */
internal class GridView(val lines: kotlin.collections.List<GridItem>, val vertical: Boolean, val spacing: Double?, val alignment: HorizontalAlignment, val content: Any) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        // Each GridItem is one equal column here, whatever its size; its alignment and every
        // spacing but the first item's are ignored, while SwiftUI sizes columns by their bounds
        // and fits as many adaptive columns as the width allows.
        val count = maxOf(1, lines.size)
        val gap = (lines.firstOrNull()?.spacing ?: 8.0).dp
        val lineGap = (spacing ?: 8.0).dp
        Layout(modifier = context.modifier, content = {
            CompositionLocalProvider(LocalStackScope provides null) { viewOf(content).Compose(ComposeContext()) }
        }) { measurables, constraints ->
            val gapPx = gap.roundToPx()
            val lineGapPx = lineGap.roundToPx()
            if (vertical) {
                val width = if (constraints.hasBoundedWidth) constraints.maxWidth else 360.dp.roundToPx() * count
                val cell = ((width - gapPx * (count - 1)) / count).coerceAtLeast(0)
                val placeables = measurables.map { it.measure(Constraints(maxWidth = cell)) }
                val rows = placeables.chunked(count)
                val heights = rows.map { row -> row.maxOf { it.height } }
                val height = heights.sum() + lineGapPx * (rows.size - 1).coerceAtLeast(0)
                layout(width, height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
                    var y = 0
                    rows.forEachIndexed { r, row ->
                        row.forEachIndexed { c, placeable ->
                            val x = c * (cell + gapPx) + when (alignment) {
                                HorizontalAlignment.leading -> 0
                                HorizontalAlignment.trailing -> cell - placeable.width
                                else -> (cell - placeable.width) / 2
                            }
                            placeable.place(x, y)
                        }
                        y += heights[r] + lineGapPx
                    }
                }
            } else {
                val height = if (constraints.hasBoundedHeight) constraints.maxHeight else 120.dp.roundToPx() * count
                val cell = ((height - gapPx * (count - 1)) / count).coerceAtLeast(0)
                val placeables = measurables.map { it.measure(Constraints(maxHeight = cell)) }
                val columns = placeables.chunked(count)
                val widths = columns.map { column -> column.maxOf { it.width } }
                val width = widths.sum() + lineGapPx * (columns.size - 1).coerceAtLeast(0)
                layout(width.coerceIn(constraints.minWidth, constraints.maxWidth), height) {
                    var x = 0
                    columns.forEachIndexed { c, column ->
                        column.forEachIndexed { r, placeable -> placeable.place(x, r * (cell + gapPx)) }
                        x += widths[c] + lineGapPx
                    }
                }
            }
        }
    }
}

class LazyVGrid(val columns: Iterable<GridItem>, val alignment: HorizontalAlignment = HorizontalAlignment.center, val spacing: Double? = null, val content: Any) : View {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> =
        GridView(columns.toList(), true, spacing, alignment, content).Evaluate(context, options)

    companion object {
        val `$stable`: Int get() = 0
    }
}

class LazyHGrid(val rows: Iterable<GridItem>, val alignment: VerticalAlignment = VerticalAlignment.center, val spacing: Double? = null, val content: Any) : View {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> =
        GridView(rows.toList(), false, spacing, HorizontalAlignment.center, content).Evaluate(context, options)

    companion object {
        val `$stable`: Int get() = 0
    }
}
