package hello.skip

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What the Robolectric tests read and tap on a shown screen: its semantics nodes, their texts, a tap by text. */
object Screens {
    /** Runs the main looper for about [ms] of its clock, giving background work (server calls) real time in between. */
    fun settle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) { Thread.sleep(10); looper.idleFor(Duration.ofMillis(minOf(left, 50))); left -= 50 }
        looper.idle()
    }

    /** Settles until [done] holds (at most 30 s of real time: on a busy machine the server's answers take longer than the looper's clock). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && !done()) settle(50)
    }

    private fun root(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        root(activity.window.decorView)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    fun textOf(n: SemanticsNode): String = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    fun texts(activity: Activity): List<String> = nodes(activity).map(::textOf).filter { it.isNotBlank() }

    /** Taps the first clickable node whose text [match]es, then settles. */
    fun tap(activity: Activity, match: (String) -> Boolean) {
        val node = nodes(activity).firstOrNull { match(textOf(it)) && it.config.contains(SemanticsActions.OnClick) }
        assertTrue(texts(activity).toString(), node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
    }

    /** Taps the clickable node showing [text], or else the clickable node one of whose children shows it (a row's button), then settles. */
    fun tap(activity: Activity, text: String) {
        val clickable = nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) }
        val node = clickable.firstOrNull { textOf(it) == text } ?: clickable.firstOrNull { n -> n.children.any { textOf(it) == text } }
        assertTrue("$text in ${texts(activity)}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(100)
    }

    /** Taps the clickable node showing [text] (in any case; a menu row's " ›" aside) and settles; false when none shows it. */
    fun tapShown(activity: Activity, text: String): Boolean = tapShown(activity) { it.removeSuffix(" \u203a").equals(text, ignoreCase = true) }

    /** Taps the first clickable node whose text [match]es and settles; false when none does. */
    fun tapShown(activity: Activity, match: (String) -> Boolean): Boolean {
        val hit = nodes(activity).firstOrNull { match(textOf(it)) && it.config.contains(SemanticsActions.OnClick) } ?: return false
        hit.config[SemanticsActions.OnClick].action?.invoke()
        settle(2_000)
        return true
    }

    /** Taps the first clickable node, or else the middle of the screen (an event is left by a tap anywhere), and settles. */
    fun tapAnything(activity: Activity): Boolean {
        val hit = nodes(activity).firstOrNull { it.config.contains(SemanticsActions.OnClick) }
        if (hit != null) {
            hit.config[SemanticsActions.OnClick].action?.invoke()
        } else {
            val view = activity.window.decorView
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        }
        settle(2_000)
        return true
    }

    fun waitFor(activity: Activity, text: String) = waitUntil { texts(activity).contains(text) }

    /** Runs [step] on the main dispatcher (a step that hops onto the main actor), settling until it has run and [done] holds. */
    @OptIn(DelicateCoroutinesApi::class)
    fun onMain(done: () -> Boolean = { true }, step: suspend () -> Unit) {
        var ran = false
        GlobalScope.launch(Dispatchers.Main) { step(); ran = true }
        waitUntil { ran && done() }
        assertTrue(ran && done())
    }
}
