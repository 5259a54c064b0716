// Stand-in for skip.ui's Button, ButtonStyle and Image: a clickable material3 button and images from the app's assets.
package skip.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image as ComposeImage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

class ButtonStyle private constructor(internal val name: String) {
    companion object {
        val `$stable`: Int get() = 0
        val automatic = ButtonStyle("automatic")
        val plain = ButtonStyle("plain")
        val borderless = ButtonStyle("borderless")
        val bordered = ButtonStyle("bordered")
        val borderedProminent = ButtonStyle("borderedProminent")
    }
}

class ButtonRole private constructor() {
    companion object {
        val `$stable`: Int get() = 0
        val destructive = ButtonRole()
        val cancel = ButtonRole()
    }
}

/**
 * The role is stored but Render never reads it, so a destructive button keeps the tint, unlike
 * SwiftUI, which shows it in red.
 */
class Button(val role: ButtonRole? = null, val action: () -> Unit, val label: () -> View) : View, Renderable {
    constructor(action: () -> Unit, label: () -> View) : this(null, action, label)

    constructor(title: String, action: () -> Unit) : this(null, action, { Text(verbatim = title) })

    constructor(title: String, role: ButtonRole?, action: () -> Unit) : this(role, action, { Text(verbatim = title) })

    constructor(titleKey: LocalizedStringKey, action: () -> Unit) : this(null, action, { Text(verbatim = titleKey.value) })

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val environment = LocalEnvironment.current
        val enabled = environment.isEnabled
        val after = environment.afterButtonAction
        val action: () -> Unit = { this.action(); after?.invoke() }
        when (environment.buttonStyle) {
            ButtonStyle.plain -> Box(modifier = context.modifier.clickable(enabled = enabled, role = Role.Button, onClick = action)) {
                label().Compose(ComposeContext())
            }
            // Both styles draw the same filled material button here; in SwiftUI bordered gives a
            // light tinted background and only borderedProminent a filled accent one.
            ButtonStyle.borderedProminent, ButtonStyle.bordered -> androidx.compose.material3.Button(onClick = action, modifier = context.modifier, enabled = enabled) {
                // The label in the button's content colour unless the label sets its own.
                val values = environment.copy()
                if (values.foregroundStyle == null) values.foregroundStyle = Color(LocalContentColor.current)
                CompositionLocalProvider(LocalEnvironment provides values) { label().Compose(ComposeContext()) }
            }
            else -> {
                // The default style: the label in the tint colour unless the label sets its own.
                val tint = environment.tint ?: Color.accentColor
                androidx.compose.material3.TextButton(onClick = action, modifier = context.modifier, enabled = enabled, contentPadding = ButtonDefaults.TextButtonContentPadding) {
                    val values = environment.copy()
                    if (values.foregroundStyle == null) values.foregroundStyle = if (enabled) tint else tint.opacity(0.4)
                    CompositionLocalProvider(LocalEnvironment provides values) { label().Compose(ComposeContext()) }
                }
            }
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

enum class ContentMode { fit, fill }

/**
 * An image by asset name, read from the app's assets (`<name>.png`, `.jpg` or `.webp`, at the top or under
 * `images/`); where the art is missing, a plain grey placeholder of the same frame. System symbols draw as a
 * small solid square in the foreground colour.
 */
class Image(val name: String? = null, val bundle: skip.foundation.Bundle? = null, val systemName: String? = null,
            internal val isResizable: Boolean = false, internal val contentMode: ContentMode? = null) : View, Renderable {
    constructor(name: String, bundle: skip.foundation.Bundle?) : this(name, bundle, null)

    constructor(systemName: String) : this(null, null, systemName)

    /**
     * Both arguments are ignored here, unlike SwiftUI, where cap insets and tile mode change how
     * the picture stretches.
     */
    @JvmOverloads fun resizable(capInsets: EdgeInsets? = null, resizingMode: ResizingMode? = null): Image = Image(name, bundle, systemName, true, contentMode)

    fun scaledToFit(): View = Image(name, bundle, systemName, isResizable, ContentMode.fit)

    fun scaledToFill(): View = Image(name, bundle, systemName, isResizable, ContentMode.fill)

    fun interpolation(interpolation: Interpolation): Image = this

    /**
     * Returns the image unchanged, unlike SwiftUI, where template rendering paints the picture in
     * the foreground colour.
     */
    fun renderingMode(renderingMode: TemplateRenderingMode?): Image = this

    enum class ResizingMode { tile, stretch }

    enum class Scale { small, medium, large }

    enum class Interpolation { none, low, medium, high }

    enum class TemplateRenderingMode { template, original }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val androidContext = LocalContext.current
        // The bundle is not used: the name is looked up only in the app's assets, unlike SwiftUI,
        // which searches the given bundle.
        val bitmap = remember(name) { name?.let { loadAsset(androidContext, it) } }
        val scale = when {
            contentMode == ContentMode.fill -> ContentScale.Crop
            isResizable && contentMode == null -> ContentScale.FillBounds
            else -> ContentScale.Fit
        }
        if (bitmap != null) {
            // A fitted image keeps its picture's proportions inside the space offered, as SwiftUI sizes it.
            val modifier = if (isResizable && contentMode == ContentMode.fit) Modifier.aspectRatio(bitmap.width.toFloat() / bitmap.height) else if (isResizable) Modifier.fillMaxSize() else Modifier
            ComposeImage(bitmap = bitmap, contentDescription = name, modifier = context.modifier.then(modifier), contentScale = scale)
        } else if (systemName != null) {
            val color = LocalEnvironment.current.foregroundColor
            Box(modifier = context.modifier.size(18.dp).padding(3.dp).background(color))
        } else {
            // Missing art: a plain grey placeholder that fills the image's frame.
            Box(modifier = context.modifier.then(if (isResizable) Modifier.fillMaxSize() else Modifier.size(44.dp)).background(androidx.compose.ui.graphics.Color(0xFF6E6E78)))
        }
    }

    companion object {
        val `$stable`: Int get() = 0

        private fun loadAsset(context: android.content.Context, name: String): ImageBitmap? {
            for (path in listOf("$name.png", "$name.jpg", "$name.webp", "images/$name.png", "images/$name.jpg")) {
                try {
                    context.assets.open(path).use { stream -> return BitmapFactory.decodeStream(stream)?.asImageBitmap() }
                } catch (_: java.io.IOException) {
                }
            }
            return null
        }
    }
}
