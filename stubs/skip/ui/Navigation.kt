// Stand-in for skip.ui's navigation (NavigationStack, NavigationLink, navigationDestination, toolbar, navigationTitle): a stack of screens with system back.
package skip.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import kotlin.reflect.KClass

/** The innermost NavigationStack's path and the destinations registered for it. */
class Navigator internal constructor() {
    internal val path = mutableStateListOf<Any>()
    internal val destinations = HashMap<KClass<*>, (Any) -> View>()

    fun navigate(value: Any) {
        path.add(value)
    }

    /** Drops a popped screen's saved state, so pushing the same value again starts that screen afresh. */
    internal var onPop: ((String) -> Unit)? = null

    fun navigateBack() {
        if (path.isNotEmpty()) onPop?.invoke("${path.size}:${path.removeAt(path.size - 1)}")
    }

    companion object {
        /** The NavigationStacks and presented covers on screen, outermost first: system back pops the innermost one with a pushed screen (UIApplication). */
        internal val onScreen = mutableListOf<Navigator>()
    }

    /** The activity whose screen shows this stack. */
    internal var context: Context? = null

    internal fun destination(value: Any): ((Any) -> View)? {
        var type: Class<*>? = value.javaClass
        while (type != null) {
            destinations[type.kotlin]?.let { return it }
            type = type.superclass
        }
        return null
    }
}

val LocalNavigator = compositionLocalOf<Navigator?> { null }

class NavigationStack(val root: () -> View) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val navigator = remember { Navigator() }
        val holder = rememberSaveableStateHolder()
        navigator.onPop = { holder.removeState(it) }
        navigator.context = LocalContext.current
        DisposableEffect(navigator) {
            Navigator.onScreen.add(navigator)
            onDispose { Navigator.onScreen.remove(navigator) }
        }
        val environment = LocalEnvironment.current
        CompositionLocalProvider(LocalNavigator provides navigator) {
            Box(modifier = context.modifier) {
                val top = navigator.path.lastOrNull()
                // The root stays registered (its navigationDestination modifiers) while screens are pushed.
                holder.SaveableStateProvider("root") {
                    if (top == null) root().Compose(ComposeContext())
                }
                if (top != null) {
                    val values = environment.copy()
                    values.dismiss = DismissAction { navigator.navigateBack() }
                    CompositionLocalProvider(LocalEnvironment provides values) {
                        holder.SaveableStateProvider("${navigator.path.size}:$top") {
                            navigator.destination(top)?.invoke(top)?.Compose(ComposeContext())
                        }
                    }
                }
            }
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Pushes its value onto the enclosing NavigationStack when tapped. */
class NavigationLink(val value: Any?, val label: () -> View) : View, Renderable {
    constructor(title: String, value: Any?) : this(value, { Text(verbatim = title) })

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val navigator = LocalNavigator.current
        val enabled = LocalEnvironment.current.isEnabled
        Box(modifier = context.modifier.clickable(enabled = enabled && value != null, role = Role.Button) { value?.let { navigator?.navigate(it) } }) {
            label().Compose(ComposeContext())
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** `.navigationDestination(for:)`: registers the screen for values of that type with the enclosing stack. */
internal class DestinationView(val target: View, val type: KClass<*>, val destination: (Any) -> View) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        LocalNavigator.current?.destinations?.put(type, destination)
        target.Compose(context)
    }
}

class ToolbarPlacement private constructor() {
    companion object {
        val `$stable`: Int get() = 0
        val automatic = ToolbarPlacement()
        val navigationBar = ToolbarPlacement()
        val tabBar = ToolbarPlacement()
        val bottomBar = ToolbarPlacement()
    }
}
