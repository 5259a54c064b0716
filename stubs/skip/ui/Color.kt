// Stand-in for skip.ui's Color, ShapeStyle, LinearGradient, UnitPoint and Angle, drawn with Compose.
package skip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color as ComposeColor

/** Something that can fill or stroke a shape: a colour or a gradient. */
interface ShapeStyle {
    fun asBrush(): Brush

    fun backgroundModifier(): Modifier = Modifier.background(asBrush())
}

class Color(private val color: ComposeColor) : View, Renderable, ShapeStyle {
    constructor(red: Double, green: Double, blue: Double, opacity: Double = 1.0) :
        this(ComposeColor(red.toFloat().coerceIn(0f, 1f), green.toFloat().coerceIn(0f, 1f), blue.toFloat().coerceIn(0f, 1f), opacity.toFloat().coerceIn(0f, 1f)))

    /** Java's call of the default-argument constructor, `new Color(r, g, b, 0.0, 8, null)`. */
    constructor(red: Double, green: Double, blue: Double, opacity: Double, mask: Int, marker: Any?) :
        this(red, green, blue, if (mask and 8 != 0) 1.0 else opacity)

    constructor(white: Double, opacity: Double = 1.0) : this(white, white, white, opacity)

    fun colorImpl(): ComposeColor = color

    /** This colour in a colour scheme: primary follows the scheme (white on dark), the others stay as given. */
    internal fun resolved(scheme: ColorScheme): ComposeColor = if (this === primary && scheme == ColorScheme.dark) ComposeColor.White else color

    override fun asBrush(): Brush = SolidColor(color)

    override fun opacity(opacity: Double): Color = Color(color.copy(alpha = color.alpha * opacity.toFloat().coerceIn(0f, 1f)))

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        Box(modifier = context.modifier.fillMaxSize().background(color))
    }

    override fun equals(other: Any?): Boolean = other is Color && other.color == color

    override fun hashCode(): Int = color.hashCode()

    companion object {
        val `$stable`: Int get() = 0
        val clear = Color(ComposeColor.Transparent)
        val white = Color(ComposeColor.White)
        val black = Color(ComposeColor.Black)
        val gray = Color(ComposeColor(0xFF8E8E93))
        // The system colours here keep one fixed value, whereas SwiftUI's system colours shift in
        // dark appearance.
        val red = Color(ComposeColor(0xFFFF3B30))
        val orange = Color(ComposeColor(0xFFFF9500))
        val yellow = Color(ComposeColor(0xFFFFCC00))
        val green = Color(ComposeColor(0xFF34C759))
        val mint = Color(ComposeColor(0xFF00C7BE))
        val teal = Color(ComposeColor(0xFF30B0C7))
        val cyan = Color(ComposeColor(0xFF32ADE6))
        val blue = Color(ComposeColor(0xFF007AFF))
        val indigo = Color(ComposeColor(0xFF5856D6))
        val purple = Color(ComposeColor(0xFFAF52DE))
        val pink = Color(ComposeColor(0xFFFF2D55))
        val brown = Color(ComposeColor(0xFFA2845E))
        val primary = Color(ComposeColor.Black)
        // Fixed in this stub and left out of resolved, unlike SwiftUI, where secondary adapts to
        // the colour scheme.
        val secondary = Color(ComposeColor(0x993C3C43))
        val accentColor = blue
    }
}

class LinearGradient(val colors: Iterable<Color>, val startPoint: UnitPoint, val endPoint: UnitPoint) : View, Renderable, ShapeStyle {
    /**
     * Only vertical or horizontal: any start and end with different x values, diagonal ones
     * included, become a left-to-right or right-to-left gradient across the whole shape, unlike
     * SwiftUI, which follows the line between the two unit points.
     */
    override fun asBrush(): Brush {
        val vertical = startPoint.x == endPoint.x
        val composeColors = colors.map { it.colorImpl() }
        return if (vertical) Brush.verticalGradient(if (startPoint.y <= endPoint.y) composeColors else composeColors.reversed())
        else Brush.horizontalGradient(if (startPoint.x <= endPoint.x) composeColors else composeColors.reversed())
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        Box(modifier = context.modifier.fillMaxSize().background(asBrush()))
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class UnitPoint(val x: Double, val y: Double) {
    internal fun transformOrigin() = androidx.compose.ui.graphics.TransformOrigin(x.toFloat(), y.toFloat())

    companion object {
        val `$stable`: Int get() = 0
        val zero = UnitPoint(0.0, 0.0)
        val center = UnitPoint(0.5, 0.5)
        val leading = UnitPoint(0.0, 0.5)
        val trailing = UnitPoint(1.0, 0.5)
        val top = UnitPoint(0.5, 0.0)
        val bottom = UnitPoint(0.5, 1.0)
        val topLeading = UnitPoint(0.0, 0.0)
        val topTrailing = UnitPoint(1.0, 0.0)
        val bottomLeading = UnitPoint(0.0, 1.0)
        val bottomTrailing = UnitPoint(1.0, 1.0)
    }
}

class Angle(val radians: Double = 0.0) {
    val degrees: Double get() = radians * 180.0 / Math.PI

    companion object {
        val `$stable`: Int get() = 0
        val zero = Angle(0.0)
        fun degrees(degrees: Double): Angle = Angle(degrees * Math.PI / 180.0)
        fun radians(radians: Double): Angle = Angle(radians)
    }
}
