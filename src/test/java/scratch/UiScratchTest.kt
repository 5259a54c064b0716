package scratch

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import skip.ui.*

class Screen : View {
    private var _count = State(0)
    private var _show = State(false)
    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        NavigationStack {
            ComposeBuilder { composectx: ComposeContext ->
                VStack(spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(verbatim = "Zähler ${_count.wrappedValue}").font(Font.system(20.0)).foregroundColor(Color.red).Compose(composectx)
                        Button(action = { _count.wrappedValue += 1 }) { -> ComposeBuilder { c: ComposeContext -> Text("Plus").Compose(c); ComposeResult.ok } }
                            .buttonStyle(ButtonStyle.plain).padding(Edge.Set.horizontal, 8.0).Compose(composectx)
                        Button("Alert", action = { _show.wrappedValue = true }).Compose(composectx)
                        NavigationLink(value = "next") { -> Text("Weiter") }.Compose(composectx)
                        ForEach(listOf("a", "b"), id = { it }) { s -> Text(verbatim = "item $s") }.Compose(composectx)
                        Spacer().Compose(composectx)
                        Image("kicker_logo", bundle = skip.foundation.Bundle.Companion.let { hello.skip.module.let { _ -> null } } ?: skip.foundation.Bundle(String::class)).resizable().frame(width = 20.0, height = 20.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.navigationDestination(String::class) { v -> Text(verbatim = "Ziel $v") }
                 .alert("Achtung", isPresented = _show.projectedValue, actions = { -> Button("OK", action = {}) }, message = { -> Text("Nachricht") })
                 .Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        ComposeResult.ok
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiScratchTest {
    fun nodes(n: SemanticsNode, out: MutableList<SemanticsNode>) { out.add(n); n.children.forEach { nodes(it, out) } }
    fun root(v: android.view.View): RootForTest? {
        if (v is RootForTest) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }
    fun texts(a: ComponentActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val r = root(a.window.decorView)!!
        val all = mutableListOf<SemanticsNode>(); nodes(r.semanticsOwner.unmergedRootSemanticsNode, all)
        println("TEXTS: " + all.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() })
        return all
    }
    fun tap(a: ComponentActivity, t: String) {
        val all = texts(a)
        val n = all.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.contains(t) == true }
        var p: SemanticsNode? = n
        while (p != null && p.config.getOrNull(SemanticsActions.OnClick) == null) p = p.parent
        println("tap $t -> ${p != null}")
        p?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
    }
    @Test fun run() {
        val c = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val a = c.get()
        UIApplication.launch(a)
        a.setContent { Screen().Compose(ComposeContext()) }
        texts(a)
        tap(a, "Plus"); tap(a, "Plus"); texts(a)
        tap(a, "Alert"); texts(a); tap(a, "OK"); texts(a)
        tap(a, "Weiter"); texts(a)
        a.onBackPressedDispatcher.onBackPressed(); texts(a)
    }
}
