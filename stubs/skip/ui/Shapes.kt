// Stand-in for skip.ui's shapes (Shape, Path, Rectangle, RoundedRectangle, Circle, Ellipse, Capsule, StrokeStyle): outlines drawn with Compose.
package skip.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import skip.lib.CGPoint
import skip.lib.CGRect
import androidx.compose.ui.graphics.Path as ComposePath
import androidx.compose.ui.graphics.Shape as ComposeShape

/** Marks a shape type's companion. */
interface ShapeCompanion

class FillStyle(val eoFill: Boolean = false, val antialiased: Boolean = true)

enum class CGLineJoin { miter, round, bevel }

enum class CGLineCap { butt, round, square }

class StrokeStyle(val lineWidth: Double = 1.0, val lineCap: CGLineCap = CGLineCap.butt, val lineJoin: CGLineJoin = CGLineJoin.miter)

/** A shape view: fills its frame with the foreground style unless filled or stroked with its own. */
interface Shape : View, Renderable {
    /** The outline in a rect of points; custom shapes override this. */
    fun path(in_: CGRect): Path = Path().apply { addRect(in_) }

    fun composeShape(): ComposeShape = PathShape(this)

    /**
     * The style argument is ignored, so eoFill has no effect, unlike SwiftUI, which fills by the
     * even-odd rule when it is set. With no content the fill is black, where SwiftUI uses the
     * foreground style.
     */
    fun fill(content: ShapeStyle = Color.black, style: FillStyle = FillStyle()): View = ShapeView(this, content, null)

    fun stroke(content: ShapeStyle, lineWidth: Double = 1.0): View = ShapeView(this, content, StrokeStyle(lineWidth))

    fun stroke(content: ShapeStyle, style: StrokeStyle): View = ShapeView(this, content, style)

    /**
     * This is the same as stroke in this stub: the line straddles the outline. SwiftUI's
     * strokeBorder insets the shape by half the line width so the line stays inside.
     */
    fun strokeBorder(content: ShapeStyle, lineWidth: Double = 1.0): View = ShapeView(this, content, StrokeStyle(lineWidth))

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        ShapeView(this, LocalEnvironment.current.foregroundStyle ?: Color.black, null).Render(context)
    }
}

/** A custom shape as a Compose shape: its path for the frame in points, scaled to pixels. */
internal class PathShape(val shape: Shape) : ComposeShape {
    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline {
        val rect = CGRect(0.0, 0.0, (size.width / density.density).toDouble(), (size.height / density.density).toDouble())
        return androidx.compose.ui.graphics.Outline.Generic(shape.path(rect).composePath(density.density))
    }
}

internal class ShapeView(val shape: Shape, val style: ShapeStyle, val stroke: StrokeStyle?) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val outline = shape.composeShape()
        val brush = style.asBrush()
        // A shape takes the room it is offered (flexible in its stack, as SwiftUI lays it out).
        Box(modifier = context.modifier.flexible(width = true, height = true).fillMaxSize().drawBehind {
            // Only lineWidth and a round join are honoured here. A bevel join draws as miter, and
            // lineCap is ignored, leaving Compose's default butt cap; SwiftUI applies each of
            // them.
            val drawStyle = if (stroke == null) Fill else Stroke(width = stroke.lineWidth.dp.toPx(), join = if (stroke.lineJoin == CGLineJoin.round) StrokeJoin.Round else StrokeJoin.Miter)
            drawOutline(outline.createOutline(size, layoutDirection, this), brush, style = drawStyle)
        })
    }
}

/** A path in points; drawn as a shape that fills or strokes exactly what was added. */
class Path() : Shape {
    private val operations = ArrayList<(ComposePath, Float) -> Unit>()
    private var hasCurrentPoint = false

    constructor(build: (Path) -> Unit) : this() {
        build(this)
    }

    constructor(rect: CGRect) : this() {
        addRect(rect)
    }

    override fun path(in_: CGRect): Path = this

    fun move(to: CGPoint) {
        val (x, y) = to.x.toFloat() to to.y.toFloat()
        operations.add { path, scale -> path.moveTo(x * scale, y * scale) }
        hasCurrentPoint = true
    }

    fun addLine(to: CGPoint) {
        val (x, y) = to.x.toFloat() to to.y.toFloat()
        operations.add { path, scale -> path.lineTo(x * scale, y * scale) }
        hasCurrentPoint = true
    }

    fun addCurve(to: CGPoint, control1: CGPoint, control2: CGPoint) {
        val values = floatArrayOf(control1.x.toFloat(), control1.y.toFloat(), control2.x.toFloat(), control2.y.toFloat(), to.x.toFloat(), to.y.toFloat())
        operations.add { path, s -> path.cubicTo(values[0] * s, values[1] * s, values[2] * s, values[3] * s, values[4] * s, values[5] * s) }
        hasCurrentPoint = true
    }

    fun addQuadCurve(to: CGPoint, control: CGPoint) {
        val values = floatArrayOf(control.x.toFloat(), control.y.toFloat(), to.x.toFloat(), to.y.toFloat())
        operations.add { path, s -> path.quadraticTo(values[0] * s, values[1] * s, values[2] * s, values[3] * s) }
        hasCurrentPoint = true
    }

    fun addRect(rect: CGRect) {
        val r = floatArrayOf(rect.minX.toFloat(), rect.minY.toFloat(), rect.maxX.toFloat(), rect.maxY.toFloat())
        operations.add { path, s -> path.addRect(Rect(r[0] * s, r[1] * s, r[2] * s, r[3] * s)) }
    }

    fun addRoundedRect(in_: CGRect, cornerSize: skip.lib.CGSize) {
        val r = floatArrayOf(in_.minX.toFloat(), in_.minY.toFloat(), in_.maxX.toFloat(), in_.maxY.toFloat(), cornerSize.width.toFloat(), cornerSize.height.toFloat())
        operations.add { path, s ->
            path.addRoundRect(androidx.compose.ui.geometry.RoundRect(r[0] * s, r[1] * s, r[2] * s, r[3] * s, r[4] * s, r[5] * s))
        }
    }

    fun addEllipse(in_: CGRect) {
        val r = floatArrayOf(in_.minX.toFloat(), in_.minY.toFloat(), in_.maxX.toFloat(), in_.maxY.toFloat())
        operations.add { path, s -> path.addOval(Rect(r[0] * s, r[1] * s, r[2] * s, r[3] * s)) }
    }

    /** Angles as on screen (y down): `clockwise = false` sweeps with increasing angle. */
    fun addArc(center: CGPoint, radius: Double, startAngle: Angle, endAngle: Angle, clockwise: Boolean) {
        val start = startAngle.degrees
        val end = endAngle.degrees
        val sweep = if (clockwise) -((start - end) % 360.0 + 360.0) % 360.0 else ((end - start) % 360.0 + 360.0) % 360.0
        val values = floatArrayOf(center.x.toFloat(), center.y.toFloat(), radius.toFloat(), start.toFloat(), sweep.toFloat())
        val moveFirst = !hasCurrentPoint
        operations.add { path, s ->
            val (cx, cy, r) = Triple(values[0] * s, values[1] * s, values[2] * s)
            path.arcTo(Rect(Offset(cx, cy), r), values[3], values[4], moveFirst)
        }
        hasCurrentPoint = true
    }

    fun closeSubpath() {
        operations.add { path, _ -> path.close() }
    }

    internal fun composePath(scale: Float): ComposePath {
        val path = ComposePath()
        for (operation in operations) operation(path, scale)
        return path
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class Rectangle : Shape {
    override fun composeShape(): ComposeShape = RectangleShape

    companion object {
        val `$stable`: Int get() = 0
    }
}

class RoundedRectangle(val cornerRadius: Double) : Shape {
    override fun composeShape(): ComposeShape = RoundedCornerShape(cornerRadius.dp)

    companion object {
        val `$stable`: Int get() = 0
    }
}

class Circle : Shape {
    override fun composeShape(): ComposeShape = CircleShape

    companion object {
        val `$stable`: Int get() = 0
    }
}

class Ellipse : Shape {
    override fun composeShape(): ComposeShape = GenericShape { size, _ -> addOval(Rect(0f, 0f, size.width, size.height)) }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class Capsule : Shape {
    override fun composeShape(): ComposeShape = RoundedCornerShape(50)

    companion object {
        val `$stable`: Int get() = 0
    }
}
