// Stand-in for skip.ui's Text, Font and TextAlignment: a material3 Text styled from the environment.
package skip.ui

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class Text(val verbatim: String) : View, Renderable {
    /** Text styles (font, colour ...) keep the view a Text, as SwiftUI's do. */
    private var styles: kotlin.collections.List<(EnvironmentValues) -> Unit> = emptyList()

    /** The localized form; the app's strings are its own, shown as written. */
    constructor(key: String, tableName: String? = null) : this(verbatim = key)

    constructor(key: LocalizedStringKey) : this(verbatim = key.value)

    private fun styled(style: (EnvironmentValues) -> Unit): Text = Text(verbatim).also { it.styles = styles + style }

    override fun font(font: Font?): Text = styled { it.font = font }

    override fun fontWeight(weight: Font.Weight?): Text = styled { it.fontWeight = weight }

    override fun bold(isActive: Boolean): Text = fontWeight(if (isActive) Font.Weight.bold else null)

    override fun italic(isActive: Boolean): Text = styled { it.italic = isActive }

    override fun foregroundColor(color: Color?): Text = styled { it.foregroundStyle = color }

    override fun foregroundStyle(style: ShapeStyle): Text = styled { it.foregroundStyle = style }

    override fun tracking(tracking: Double): Text = styled { it.tracking = tracking }

    override fun kerning(kerning: Double): Text = tracking(kerning)

    /**
     * `pattern` and `color` are ignored and a plain solid underline in the text colour is drawn,
     * unlike SwiftUI, which draws the given pattern and colour.
     */
    override fun underline(isActive: Boolean, pattern: Any?, color: Color?): Text = styled { it.underline = isActive }

    /**
     * Returns the text unchanged, unlike SwiftUI, which switches the digits to fixed widths.
     */
    override fun monospacedDigit(): Text = this

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val environment = LocalEnvironment.current.let { outer -> if (styles.isEmpty()) outer else outer.copy().also { values -> styles.forEach { it(values) } } }
        val font = environment.font ?: Font.body
        val weight = environment.fontWeight ?: font.weight
        val color = environment.foregroundColor
        val size = font.size.sp
        val style = TextStyle(
            color = color,
            fontSize = size,
            fontWeight = weight?.fontWeight,
            fontStyle = if (environment.italic || font.isItalic) FontStyle.Italic else null,
            fontFamily = font.family,
            letterSpacing = if (environment.tracking != 0.0) (environment.tracking / font.size).em else androidx.compose.ui.unit.TextUnit.Unspecified,
            textAlign = environment.multilineTextAlignment.textAlign,
            textDecoration = if (environment.underline) TextDecoration.Underline else null,
        )
        val text = when (environment.textCase) {
            Case.uppercase -> verbatim.uppercase()
            Case.lowercase -> verbatim.lowercase()
            null -> verbatim
        }
        val autoSize = if (environment.minimumScaleFactor < 1.0) TextAutoSize.StepBased(minFontSize = (font.size * environment.minimumScaleFactor).sp, maxFontSize = size) else null
        // Always truncates at the end with an ellipsis, so no TruncationMode is applied, unlike
        // SwiftUI's truncationMode.
        BasicText(
            text = text,
            modifier = context.modifier,
            style = style,
            overflow = TextOverflow.Ellipsis,
            maxLines = environment.lineLimit ?: Int.MAX_VALUE,
            autoSize = autoSize,
        )
    }

    enum class Case { uppercase, lowercase }

    enum class TruncationMode { head, tail, middle }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class TextAlignment private constructor(internal val textAlign: androidx.compose.ui.text.style.TextAlign) {
    companion object {
        val `$stable`: Int get() = 0
        val leading = TextAlignment(androidx.compose.ui.text.style.TextAlign.Start)
        val center = TextAlignment(androidx.compose.ui.text.style.TextAlign.Center)
        val trailing = TextAlignment(androidx.compose.ui.text.style.TextAlign.End)
    }
}

class Font(val size: Double, val weight: Weight? = null, val design: Design? = null, val name: String? = null, val isItalic: Boolean = false) {
    internal val family: FontFamily
        get() = when {
            // Only `monospaced` changes the family here: `serif` and `rounded` fall through to the
            // default family, unlike SwiftUI, which draws serif and rounded faces.
            design == Design.monospaced -> FontFamily.Monospace
            name != null -> assetFamily(name) ?: FontFamily.Default
            else -> FontFamily.Default
        }

    fun weight(weight: Weight): Font = Font(size, weight, design, name, isItalic)

    fun bold(): Font = weight(Weight.bold)

    fun italic(): Font = Font(size, weight, design, name, true)

    fun monospaced(): Font = Font(size, weight, Design.monospaced, name, isItalic)

    class Weight private constructor(internal val fontWeight: FontWeight) {
        companion object {
            val `$stable`: Int get() = 0
            val ultraLight = Weight(FontWeight.ExtraLight)
            val thin = Weight(FontWeight.Thin)
            val light = Weight(FontWeight.Light)
            val regular = Weight(FontWeight.Normal)
            val medium = Weight(FontWeight.Medium)
            val semibold = Weight(FontWeight.SemiBold)
            val bold = Weight(FontWeight.Bold)
            val heavy = Weight(FontWeight.ExtraBold)
            val black = Weight(FontWeight.Black)
        }
    }

    enum class Design { default, serif, rounded, monospaced }

    companion object {
        val `$stable`: Int get() = 0
        val largeTitle = Font(34.0)
        val title = Font(28.0)
        val title2 = Font(22.0)
        val title3 = Font(20.0)
        val headline = Font(17.0, Weight.semibold)
        val subheadline = Font(15.0)
        val body = Font(17.0)
        val callout = Font(16.0)
        val footnote = Font(13.0)
        val caption = Font(12.0)
        val caption2 = Font(11.0)

        fun system(size: Double, weight: Weight? = null, design: Design? = null): Font = Font(size, weight, design)

        fun custom(name: String, size: Double): Font = Font(size, name = name)

        private val families = HashMap<String, FontFamily?>()

        /** A custom font from the app's assets (`fonts/<name>.ttf` or `.otf`); null when the app has none of that name. Looked up once a name. */
        private fun assetFamily(name: String): FontFamily? = synchronized(families) {
            if (families.containsKey(name)) return families[name]
            val assets = skip.foundation.ProcessInfo.processInfo.androidContext.assets
            val family = listOf("fonts/$name.ttf", "fonts/$name.otf").firstOrNull { path ->
                try { assets.open(path).close(); true } catch (_: java.io.IOException) { false }
            }?.let { FontFamily(androidx.compose.ui.text.font.Font(it, assets)) }
            families[name] = family
            family
        }
    }
}
