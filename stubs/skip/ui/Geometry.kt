// Stand-in for skip.ui's GeometryReader and GeometryProxy: the content learns the size it is given (Compose BoxWithConstraints).
package skip.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.Dp
import skip.lib.CGSize

class GeometryProxy(val size: CGSize)

class GeometryReader(val content: (GeometryProxy) -> View) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        // Flexible both ways, as SwiftUI's reader takes the room offered (and a stack asks no intrinsic size of it).
        BoxWithConstraints(modifier = context.modifier.flexible(width = true, height = true)) {
            fun points(value: Dp): Double = if (value == Dp.Infinity) 0.0 else value.value.toDouble()
            val proxy = GeometryProxy(CGSize(width = points(maxWidth), height = points(maxHeight)))
            CompositionLocalProvider(LocalStackScope provides null) { content(proxy).Compose(ComposeContext()) }
        }
    }

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** Lowered code hands the content as a Java function object. */
@Suppress("UNCHECKED_CAST")
@JvmName("GeometryReaderOf")
fun GeometryReader(content: kotlin.jvm.functions.Function1<*, *>): GeometryReader = GeometryReader(content as (GeometryProxy) -> View)
