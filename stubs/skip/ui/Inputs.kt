// Stand-in for skip.ui's input controls (TextField, SecureField, Toggle, Picker, ProgressView, Link, ToolbarItem, gestures, ComposeView, linvokeComposable) on Compose foundation and material3.
package skip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color as ComposeColor

/** Runs a composable block where the code needs its value in place (a `when` that composes one branch). */
@Composable
inline fun <R> linvokeComposable(block: @Composable () -> R): R = block()

/** A view drawn by a composable function of the context. */
class ComposeView(val content: @Composable (ComposeContext) -> Unit) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        content(context)
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class TextFieldStyle private constructor() {
    companion object {
        val `$stable`: Int get() = 0
        val automatic = TextFieldStyle()
        val plain = TextFieldStyle()
        val roundedBorder = TextFieldStyle()
    }
}

enum class UIKeyboardType { default, numberPad, decimalPad, emailAddress, URL, phonePad, asciiCapable }

/** An editable line of text bound to a String; the prompt shows while it is empty. */
class TextField(val title: String, val text: Binding<String>, val prompt: Text? = null, internal val isSecure: Boolean = false) : View, Renderable {
    constructor(titleKey: LocalizedStringKey, text: Binding<String>, prompt: Text? = null) : this(titleKey.value, text, prompt)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val environment = LocalEnvironment.current
        val font = environment.font ?: Font.body
        val color = environment.foregroundColor
        val style = TextStyle(color = color, fontSize = font.size.sp, fontWeight = (environment.fontWeight ?: font.weight)?.fontWeight, fontFamily = font.family)
        // Only numberPad and decimalPad change the keyboard here, both to a plain number keyboard;
        // emailAddress, URL, phonePad and asciiCapable get the text keyboard, unlike SwiftUI,
        // which gives each its own.
        BasicTextField(
            value = text.wrappedValue,
            onValueChange = { text.wrappedValue = it },
            modifier = context.modifier,
            enabled = environment.isEnabled,
            textStyle = style,
            singleLine = true,
            cursorBrush = SolidColor(color),
            visualTransformation = if (isSecure) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = environment.keyboardType?.let { if (it == UIKeyboardType.numberPad || it == UIKeyboardType.decimalPad) KeyboardType.Number else null } ?: KeyboardType.Text),
            decorationBox = { inner ->
                Box {
                    if (text.wrappedValue.isEmpty()) {
                        val values = environment.copy()
                        values.foregroundStyle = (environment.foregroundStyle as? Color)?.opacity(0.5) ?: Color.gray
                        CompositionLocalProvider(LocalEnvironment provides values) { (prompt ?: Text(verbatim = title)).Compose(ComposeContext()) }
                    }
                    inner()
                }
            },
        )
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class SecureField(title: String, text: Binding<String>, prompt: Text? = null) : View {
    private val field = TextField(title, text, prompt, isSecure = true)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = field.Evaluate(context, options)

    companion object {
        val `$stable`: Int get() = 0
    }
}

class Toggle(val isOn: Binding<Boolean>, val label: () -> View) : View, Renderable {
    constructor(title: String, isOn: Binding<Boolean>) : this(isOn, { Text(verbatim = title) })

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        androidx.compose.foundation.layout.Row(modifier = context.modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Box(modifier = Modifier.weight(1f)) { label().Compose(ComposeContext()) }
            Switch(checked = isOn.wrappedValue, onCheckedChange = { isOn.wrappedValue = it }, enabled = LocalEnvironment.current.isEnabled)
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** The selection a Picker's tagged options compare with. */
internal class PickerSelection(val binding: Binding<Any?>)

internal val LocalPickerSelection = compositionLocalOf<PickerSelection?> { null }

/** A choice among tagged options, all shown; the selected one is highlighted, a tap selects another. */
class Picker<T>(val selection: Binding<T>, val content: () -> View, val label: () -> View) : View, Renderable {
    constructor(title: String, selection: Binding<T>, content: () -> View) : this(selection, content, { Text(verbatim = title) })

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        @Suppress("UNCHECKED_CAST")
        val picker = PickerSelection(selection as Binding<Any?>)
        // The options appear as a column with the label above and no PickerStyle is read here,
        // unlike SwiftUI, whose default picker shows only the current choice in a menu.
        Column(modifier = context.modifier) {
            if (LocalEnvironment.current.labelsHidden != true) label().Compose(ComposeContext())
            CompositionLocalProvider(LocalPickerSelection provides picker, LocalStackScope provides null) { content().Compose(ComposeContext()) }
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** A tagged view inside a Picker: selectable. */
@Composable
internal fun TaggedOption(target: View, tag: Any?, context: ComposeContext): Boolean {
    val picker = LocalPickerSelection.current ?: return false
    val selected = picker.binding.wrappedValue == tag
    val modifier = Modifier
        .clickable(role = Role.RadioButton) { picker.binding.wrappedValue = tag }
        .background(if (selected) ComposeColor(0x5532ADE6) else ComposeColor.Transparent)
        .padding(horizontal = 8.dp, vertical = 4.dp)
    CompositionLocalProvider(LocalPickerSelection provides null) { target.Compose(context + modifier) }
    return true
}

class ProgressView(val value: Double? = null, val total: Double = 1.0) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val tint = LocalEnvironment.current.tint?.colorImpl() ?: ComposeColor.Gray
        if (value == null) CircularProgressIndicator(modifier = context.modifier, color = tint)
        else LinearProgressIndicator(progress = { (value / total).toFloat().coerceIn(0f, 1f) }, modifier = context.modifier, color = tint)
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Opens its URL in the browser when tapped. */
class Link(val destination: skip.foundation.URL, val label: () -> View) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val uriHandler = LocalUriHandler.current
        Box(modifier = context.modifier.clickable(role = Role.Button) { uriHandler.openUri(destination.absoluteString) }) {
            label().Compose(ComposeContext())
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class ToolbarItemPlacement private constructor() {
    companion object {
        val `$stable`: Int get() = 0
        val automatic = ToolbarItemPlacement()
        val principal = ToolbarItemPlacement()
        val primaryAction = ToolbarItemPlacement()
        val cancellationAction = ToolbarItemPlacement()
        val confirmationAction = ToolbarItemPlacement()
        val topBarLeading = ToolbarItemPlacement()
        val topBarTrailing = ToolbarItemPlacement()
        val bottomBar = ToolbarItemPlacement()
    }
}

/**
 * The placement is ignored and the content is laid out where the item stands, unlike SwiftUI,
 * which puts it in the navigation or bottom bar.
 */
class ToolbarItem(val placement: ToolbarItemPlacement = ToolbarItemPlacement.automatic, val content: () -> View) : View {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = content().Evaluate(context, options)

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Drag and long-press gestures: `onEnded` runs when the finger lifts after moving at least the minimum distance. */
interface Gesture<V> {
    fun onEnded(action: (V) -> Unit): Gesture<V>
}

/**
 * Only onEnded is offered; SwiftUI's onChanged and the value's predicted end location, velocity
 * and time are missing here.
 */
class DragGesture(val minimumDistance: Double = 10.0, internal val ended: ((Value) -> Unit)? = null) : Gesture<DragGesture.Value> {
    class Value(val translation: skip.lib.CGSize, val location: skip.lib.CGPoint, val startLocation: skip.lib.CGPoint)

    override fun onEnded(action: (Value) -> Unit): Gesture<Value> = DragGesture(minimumDistance, action)

    internal fun modifier(density: Float): Modifier = Modifier.pointerInput(this) {
        var start = androidx.compose.ui.geometry.Offset.Zero
        var total = androidx.compose.ui.geometry.Offset.Zero
        detectDragGestures(onDragStart = { start = it; total = androidx.compose.ui.geometry.Offset.Zero }, onDragEnd = {
            if (total.getDistance() / density >= minimumDistance) {
                val end = start + total
                ended?.invoke(Value(skip.lib.CGSize((total.x / density).toDouble(), (total.y / density).toDouble()),
                    skip.lib.CGPoint((end.x / density).toDouble(), (end.y / density).toDouble()),
                    skip.lib.CGPoint((start.x / density).toDouble(), (start.y / density).toDouble())))
            }
        }) { change, amount -> change.consume(); total += amount }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

class LongPressGesture(val minimumDuration: Double = 0.5, internal val ended: ((Boolean) -> Unit)? = null) : Gesture<Boolean> {
    override fun onEnded(action: (Boolean) -> Unit): Gesture<Boolean> = LongPressGesture(minimumDuration, action)

    companion object {
        val `$stable`: Int get() = 0
    }
}

class GestureMask private constructor() {
    companion object {
        val `$stable`: Int get() = 0
        val all = GestureMask()
        val gesture = GestureMask()
        val subviews = GestureMask()
        val none = GestureMask()
    }
}

class PickerStyle private constructor() {
    companion object {
        val `$stable`: Int get() = 0
        val automatic = PickerStyle()
        val segmented = PickerStyle()
        val menu = PickerStyle()
        val wheel = PickerStyle()
        val inline = PickerStyle()
    }
}

class FormStyle private constructor() {
    companion object {
        val `$stable`: Int get() = 0
        val automatic = FormStyle()
        val grouped = FormStyle()
        val columns = FormStyle()
    }
}

class AccessibilityChildBehavior private constructor() {
    companion object {
        val `$stable`: Int get() = 0
        val ignore = AccessibilityChildBehavior()
        val contain = AccessibilityChildBehavior()
        val combine = AccessibilityChildBehavior()
    }
}
