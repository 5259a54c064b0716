// Stand-in for skip.ui's ForEach: one view per element, keyed by its id.
package skip.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

class ForEach private constructor(internal val data: Iterable<Any?>, internal val id: ((Any?) -> Any?)?, internal val content: (Any?) -> View) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        for ((index, element) in data.withIndex()) {
            key(id?.invoke(element) ?: index) { content(element).Compose(context) }
        }
    }

    companion object {
        val `$stable`: Int get() = 0

        /** Apart from the generic ForEach(...) functions, so that calls infer their element type. */
        internal fun of(data: Iterable<Any?>, id: ((Any?) -> Any?)?, content: (Any?) -> View) = ForEach(data, id, content)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> ForEach(data: Iterable<T>, id: ((T) -> Any?)?, content: (T) -> View): ForEach =
    ForEach.of(data as Iterable<Any?>, id as ((Any?) -> Any?)?, content as (Any?) -> View)

fun <T> ForEach(data: Iterable<T>, content: (T) -> View): ForEach = ForEach(data, null, content)

/** Lowered code hands the content as a function object (a Java Function1, or typed loosely). */
@Suppress("UNCHECKED_CAST")
@JvmName("ForEachOf")
fun <T> ForEach(data: Iterable<T>, content: Any): ForEach = ForEach(data, null, content as (T) -> View)

@Suppress("UNCHECKED_CAST")
@JvmName("ForEachOf")
fun <T> ForEach(data: Iterable<T>, id: ((T) -> Any?)?, content: Any): ForEach = ForEach(data, id, content as (T) -> View)
