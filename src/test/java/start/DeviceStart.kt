package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The device stand-in: starts the app under Robolectric as Android would (AndroidAppMain.onCreate, then
 * MainActivity through onCreate/onStart/onResume), prints the texts on screen, saves a PNG of it and reads
 * commands from standard input. Not a test: README's start command runs it through [main].
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceStart {

    @Test
    fun run() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("defaults", 0)
        // A device keeps the app's settings and files between starts: -Dkicker.defaults=FILE reads the settings from FILE and
        // the files (saves, autosave, imported worlds) from the folder FILE.files here, and writes both back on leaving.
        val kept = System.getProperty("kicker.defaults")?.let(::File)
        val files = RuntimeEnvironment.getApplication().filesDir
        kept?.let { File(it.path + ".files") }?.takeIf { it.isDirectory }?.copyRecursively(files, overwrite = true)
        if (kept != null && kept.exists()) {
            val edit = prefs.edit()
            @Suppress("UNCHECKED_CAST")
            for ((k, v) in ObjectInputStream(kept.inputStream()).use { it.readObject() as Map<String, Any> }) when (v) {
                is String -> edit.putString(k, v); is Boolean -> edit.putBoolean(k, v); is Int -> edit.putInt(k, v)
                is Long -> edit.putLong(k, v); is Float -> edit.putFloat(k, v); is Set<*> -> edit.putStringSet(k, v.map { "$it" }.toSet())
            }
            edit.commit()
        }
        System.getProperty("kicker.baseURL")?.let { prefs.edit().putString("baseURL", it).commit() }
        System.getProperty("kicker.deviceID")?.let { prefs.edit().putString("deviceID", it).commit() }
        // A phone's screen unless -Dkicker.qualifiers says otherwise, e.g. a tablet: sw800dp-w1280dp-h800dp-land (Robolectric
        // qualifiers; a smallest width of 600dp or more is a tablet).
        RuntimeEnvironment.setQualifiers(System.getProperty("kicker.qualifiers") ?: "w411dp-h891dp-port")
        // The device plays each sound the app opens for a second (Robolectric's MediaPlayer knows no file by itself; opening an
        // asset's file descriptor needs java.io opened to it, as tools/start.sh does).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName("hello.skip.MainActivity") as Class<Activity>
        val controller = Robolectric.buildActivity(activityClass).setup()
        val activity = controller.get()
        var shot = File(System.getProperty("kicker.screenshot", "target/screen.png"))
        settle(1000)
        show(activity, shot)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            when (word) {
                "quit", "exit" -> break
                // A touch on a disabled node (drawn dimmed) does nothing, as on a device.
                "tap" -> if (!perform(activity, rest) { if (SemanticsProperties.Disabled !in it.config) it.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() }) println("no tappable text: $rest")
                "type" -> if (!typeInto(activity, rest)) println("no text field")
                "back" -> (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                "wait" -> settle(rest.toLongOrNull() ?: 1000)
                "shot", "screenshot" -> if (rest.isNotEmpty()) shot = File(rest)
                "texts", "" -> {}
                else -> println("commands: tap TEXT | type TEXT | back | wait MS | screenshot FILE | texts | quit")
            }
            settle(500)
            if (activity.isFinishing) { println("the app has closed"); break }
            show(activity, shot)
        }
        controller.pause().stop().destroy()
        kept?.let { f -> ObjectOutputStream(f.outputStream()).use { it.writeObject(HashMap(prefs.all.mapValues { (_, v) -> if (v is Set<*>) HashSet(v) else v })) } }
        kept?.let { File(it.path + ".files") }?.let { it.deleteRecursively(); files.copyRecursively(it) }
    }

    private fun settle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        // Work off the main thread (game creation, server calls) runs in real time: give it some between steps.
        while (left > 0) { Thread.sleep(20); looper.idleFor(Duration.ofMillis(minOf(left, 100))); left -= 100 }
        looper.idle()
    }

    private fun root(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val r = root(activity.window.decorView) ?: return emptyList()
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(r.semanticsOwner.rootSemanticsNode)
        return out
    }

    private fun textOf(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    private fun perform(activity: Activity, text: String, action: (SemanticsNode) -> Unit): Boolean {
        val all = nodes(activity)
        val hit = all.firstOrNull { textOf(it) == text && it.config.contains(SemanticsActions.OnClick) }
            ?: all.firstOrNull { textOf(it).contains(text, ignoreCase = true) && it.config.contains(SemanticsActions.OnClick) }
            ?: return false
        action(hit)
        return true
    }

    private fun typeInto(activity: Activity, text: String): Boolean {
        val all = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }
        val field = all.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: all.firstOrNull() ?: return false
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        return true
    }

    private fun show(activity: Activity, file: File) {
        println("---- screen ----")
        nodes(activity).map(::textOf).filter { it.isNotBlank() }.forEach { println(it) }
        val decor = activity.window.decorView
        if (decor.width > 0 && decor.height > 0) {
            val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bmp))
            file.absoluteFile.parentFile?.mkdirs()
            file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("---- saved ${file.path} ----")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val missing = listOf("hello.skip.AndroidAppMain", "hello.skip.MainActivity").filter {
                runCatching { Class.forName(it, false, DeviceStart::class.java.classLoader) }.isFailure
            }
            if (missing.isNotEmpty()) {
                println("Not in the build yet (waiting in src/pending): ${missing.joinToString()}. Nothing to start.")
                System.exit(2)
            }
            val result = JUnitCore.runClasses(DeviceStart::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
