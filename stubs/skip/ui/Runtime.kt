// Stand-in for skip.ui's runtime core (ComposeContext, ComposeResult, ComposeBuilder, Renderable): renders through real Compose.
package skip.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier as JavaModifier
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

/** Returned by every Compose call. Java reads it as `ComposeResult.Companion.getOk()`. */
class ComposeResult private constructor() {
    companion object {
        val ok = ComposeResult()
    }
}

/** Per-call rendering context: the modifier that the caller's chain has built so far. */
class ComposeContext(val modifier: Modifier = Modifier) {
    /** Saves any State holder in-process (rememberSaveable keeps only a key in the Bundle). */
    val stateSaver: Saver<Any?, Any> get() = ProcessStateSaver

    /** The context for a view's content: the modifier stays with the container. */
    fun content(): ComposeContext = ComposeContext()

    operator fun plus(modifier: Modifier): ComposeContext = ComposeContext(this.modifier.then(modifier))
}

private object ProcessStateSaver : Saver<Any?, Any> {
    private val saved = HashMap<String, Any?>()
    private var next = 0
    override fun androidx.compose.runtime.saveable.SaverScope.save(value: Any?): Any? = synchronized(saved) {
        val key = "skip.ui.state.${next++}"
        saved[key] = value
        key
    }
    override fun restore(value: Any): Any? = synchronized(saved) { saved[value as String] }
}

/** Something that can be drawn once a view has been evaluated. */
interface Renderable {
    @Composable fun Render(context: ComposeContext)
}

// Slot order (context, view) mirrors the member's $changed layout (slot 0 = context, slot 1 = this).
private val composeView: @Composable (ComposeContext, View) -> ComposeResult = { context, view -> view.Compose(context) }

/** Runs the @Composable `view.Compose(context)` from plain code with an explicit composer. */
@Suppress("UNCHECKED_CAST")
fun composeLowered(view: View, context: ComposeContext, composer: Composer, changed: Int): ComposeResult =
    (composeView as Function4<ComposeContext, View, Composer, Int, ComposeResult>).invoke(context, view, composer, changed)

/** A view whose content is a composable function (JVM: a Function3 taking the Composer). */
class ComposeBuilder(val content: @Composable (ComposeContext) -> ComposeResult) : View, Renderable {
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult = invokeContent(content, context)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        invokeContent(content, context)
    }

    companion object {
        val `$stable`: Int get() = 0

        /** Wraps any view (or a ComposeBuilder already) as a ComposeBuilder. */
        fun from(content: () -> View): ComposeBuilder = ComposeBuilder { context -> viewOf(content).Compose(context) }
    }
}

/**
 * A class declared `: @Composable (ComposeContext) -> ComposeResult` gets from the Compose compiler only
 * `invoke(ComposeContext, Composer, int)` (its bridge is `invoke(Object, Composer, int)`), not Function3's
 * `invoke(Object, Object, Object)`; such a class is called through its own method, every other content as a Function3.
 */
@Composable
private fun invokeContent(content: @Composable (ComposeContext) -> ComposeResult, context: ComposeContext): ComposeResult {
    val own = ownInvoke(content.javaClass) ?: return content(context)
    val composer = currentComposer
    return try {
        own.invoke(content, context, composer, 0) as ComposeResult
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

private val ownInvokes = ConcurrentHashMap<Class<*>, Optional<Method>>()

private fun ownInvoke(type: Class<*>): Method? = ownInvokes.getOrPut(type) {
    val function3 = type.getMethod("invoke", Any::class.java, Any::class.java, Any::class.java)
    if (!JavaModifier.isAbstract(function3.modifiers)) Optional.empty()
    else Optional.of(type.getMethod("invoke", ComposeContext::class.java, Composer::class.java, Int::class.javaPrimitiveType))
}.orElse(null)

/** Lowered content objects (Kotlin Function3 classes, Java thunks) handed to `ComposeBuilder(...)`. */
@Suppress("UNCHECKED_CAST")
fun ComposeBuilder(content: (ComposeContext, Composer, Int) -> Any?): ComposeBuilder =
    ComposeBuilder(content as @Composable (ComposeContext) -> ComposeResult)

/**
 * A container's content: a function giving its view. The app hands it as a Kotlin lambda, a Java Function0 or a
 * lowered function object typed `() -> Unit`; a result that is no view draws nothing.
 */
internal fun viewOf(content: Any): View = (content as Function0<*>).invoke() as? View ?: EmptyView()

/** Draws nothing. */
class EmptyView : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf()

    @Composable
    override fun Render(context: ComposeContext) {}

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Type-erased view. */
class AnyView(val view: View) : View {
    constructor(erasing: View, marker: Unit = Unit) : this(erasing)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = view.Evaluate(context, options)

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult = view.Compose(context)

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Groups views without layout of its own. */
class Group(val content: Any) : View {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = viewOf(content).Evaluate(context, options)

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult = viewOf(content).Compose(context)

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Views as one Renderable, e.g. the result of `asRenderable()`. */
class ViewRenderable(val content: kotlin.collections.List<View>) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        for (view in content) view.Compose(context)
    }
}
