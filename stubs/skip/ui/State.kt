// Stand-in for skip.ui's state and environment (State, Binding, AppStorage, EnvironmentValues, EnvironmentKey, DismissAction, ScenePhase) on Compose state.
package skip.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KClass
import skip.foundation.UserDefaults

/** A view's own state: a Compose MutableState, so a change redraws what reads it. */
class State<T>(initialValue: T) {
    private val state: MutableState<T> = mutableStateOf(initialValue)

    var wrappedValue: T
        get() = state.value
        set(value) {
            state.value = value
        }

    val projectedValue: Binding<T>
        get() = Binding({ wrappedValue }, { wrappedValue = it })

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** A read-write reference to a value held elsewhere. */
class Binding<T>(val get: () -> T, val set: (T) -> Unit) {
    var wrappedValue: T
        get() = get()
        set(value) = set(value)

    val projectedValue: Binding<T>
        get() = this

    companion object {
        val `$stable`: Int get() = 0

        fun <T> constant(value: T): Binding<T> = Binding({ value }, { })
    }
}

/** A value kept in UserDefaults.standard, observed by Compose. */
class AppStorage<T>(val defaultValue: T, val key: String) {
    private val state: MutableState<T> = mutableStateOf(read())

    var wrappedValue: T
        get() = state.value
        set(value) {
            state.value = value
            write(value)
        }

    val projectedValue: Binding<T>
        get() = Binding({ wrappedValue }, { wrappedValue = it })

    @Suppress("UNCHECKED_CAST")
    private fun read(): T {
        val stored = UserDefaults.standard.object_(key) ?: return defaultValue
        return when (defaultValue) {
            is Int -> (stored as? Number)?.toInt() ?: (stored as? String)?.toIntOrNull() ?: defaultValue
            is Long -> (stored as? Number)?.toLong() ?: (stored as? String)?.toLongOrNull() ?: defaultValue
            is Double -> (stored as? Number)?.toDouble() ?: (stored as? String)?.toDoubleOrNull() ?: defaultValue
            is Boolean -> stored as? Boolean ?: defaultValue
            is String -> stored as? String ?: defaultValue
            else -> stored
        } as T
    }

    private fun write(value: T) = UserDefaults.standard.set(value, forKey = key)

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Environment keys: a class whose companion gives the default value. */
interface EnvironmentKey<T>

interface EnvironmentKeyCompanion<T> {
    val defaultValue: T
}

/** Closes the presentation (sheet, cover, pushed screen) that holds the view. */
class DismissAction(val action: () -> Unit) {
    operator fun invoke() = action()

    companion object {
        val `$stable`: Int get() = 0
    }
}

enum class ScenePhase { background, inactive, active }

enum class ColorScheme { light, dark }

/** The values a view reads from its surroundings; set by modifiers, passed down through composition. */
class EnvironmentValues {
    private val custom = HashMap<KClass<*>, Any?>()
    var font: Font? = null
    var fontWeight: Font.Weight? = null
    var italic = false
    var foregroundStyle: ShapeStyle? = null
    var tint: Color? = null
    var lineLimit: Int? = null
    var minimumScaleFactor = 1.0
    var multilineTextAlignment = TextAlignment.leading
    var tracking = 0.0
    var underline = false
    var textCase: Text.Case? = null
    var buttonStyle: ButtonStyle? = null
    var isEnabled = true
    var afterButtonAction: (() -> Unit)? = null
    var keyboardType: UIKeyboardType? = null
    var labelsHidden: Boolean? = null
    var dismiss: DismissAction = DismissAction { }
    var scenePhase: ScenePhase = ScenePhase.active
    var colorScheme: ColorScheme = ColorScheme.dark

    /** The colour of a text or field: its foreground colour, else the scheme's primary (white on dark, black on light). */
    internal val foregroundColor: androidx.compose.ui.graphics.Color
        get() = ((foregroundStyle as? Color) ?: Color.primary).resolved(colorScheme)

    fun copy(): EnvironmentValues {
        val values = EnvironmentValues()
        values.custom.putAll(custom)
        values.font = font; values.fontWeight = fontWeight; values.italic = italic
        values.foregroundStyle = foregroundStyle; values.tint = tint; values.lineLimit = lineLimit
        values.minimumScaleFactor = minimumScaleFactor; values.multilineTextAlignment = multilineTextAlignment
        values.tracking = tracking; values.underline = underline; values.textCase = textCase
        values.buttonStyle = buttonStyle; values.isEnabled = isEnabled; values.afterButtonAction = afterButtonAction; values.keyboardType = keyboardType; values.labelsHidden = labelsHidden; values.dismiss = dismiss
        values.scenePhase = scenePhase; values.colorScheme = colorScheme
        return values
    }

    /** A custom key's value, or the default its companion gives. */
    @Composable
    operator fun get(key: KClass<*>): Any? {
        if (custom.containsKey(key)) return custom[key]
        val companion = key.java.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        return (companion as EnvironmentKeyCompanion<*>).defaultValue
    }

    fun set(key: KClass<*>, value: Any?) {
        custom[key] = value
    }

    companion object {
        val `$stable`: Int get() = 0

        val shared: EnvironmentValues
            @Composable get() = LocalEnvironment.current
    }
}

val LocalEnvironment = compositionLocalOf { EnvironmentValues() }
