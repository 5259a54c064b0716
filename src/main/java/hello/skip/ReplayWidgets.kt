package hello.skip

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.LocalContext
import skip.lib.sref
import skip.ui.ComposeContext

/**
 * Keeps the screen on while the effect is active.
 */
fun keepScreenOnEffect(context: Context, scope: DisposableEffectScope): DisposableEffectResult {
    var activity: Activity? = null
    var candidate: Context? = (context).sref()
    // Walk the context wrappers up to the hosting activity
    while (true) {
        // A null candidate ends the walk with activity still null.
        val current = candidate.sref() ?: break
        val found = (current as? Activity).sref()
        if (found != null) {
            activity = found.sref()
            break
        }
        // A context that is neither an Activity nor a wrapper gives null here, which ends the
        // loop.
        candidate = (current as? ContextWrapper)?.baseContext.sref()
    }
    // If no activity was found, nothing is set and dispose also does nothing. The same flag is
    // cleared in dispose, so it holds only while the effect is active.
    activity?.window?.addFlags(128)
    return object: DisposableEffectResult {
        override fun dispose() {
            activity?.window?.clearFlags(128)
        }
    }
}

/**
 * Locks the hosting activity to sensor landscape.
 */
fun lockLandscapeOrientation(context: Context, scope: DisposableEffectScope): DisposableEffectResult {
    var activity: Activity? = null
    var candidate: Context? = (context).sref()
    // Walk the context wrappers up to the hosting activity
    while (true) {
        val current = candidate.sref() ?: break
        val found = (current as? Activity).sref()
        if (found != null) {
            activity = found.sref()
            break
        }
        candidate = (current as? ContextWrapper)?.baseContext.sref()
    }
    // Dispose below is empty, so the requested orientation stays after this effect leaves
    // composition.
    activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
    return object: DisposableEffectResult {
        override fun dispose() {
        }
    }
}

/**
 * Locks the hosting activity to portrait.
 */
fun lockPortraitOrientation(context: Context, scope: DisposableEffectScope): DisposableEffectResult {
    var activity: Activity? = null
    var candidate: Context? = (context).sref()
    // Walk the context wrappers up to the hosting activity
    while (true) {
        val current = candidate.sref() ?: break
        val found = (current as? Activity).sref()
        if (found != null) {
            activity = found.sref()
            break
        }
        candidate = (current as? ContextWrapper)?.baseContext.sref()
    }
    // Dispose below is empty, so portrait remains requested after this effect leaves composition.
    activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    return object: DisposableEffectResult {
        override fun dispose() {
        }
    }
}

/**
 * Locks the screen to landscape once shown.
 */
@Composable
fun composeLandscapeLock(context: ComposeContext) {
    val androidContext = LocalContext.current.sref()
    (run {
         // Keyed on Unit, so the effect starts once per entry into composition and reuses the
         // context captured then.
         DisposableEffect(Unit) {
             lockLandscapeOrientation(androidContext, this)
         }
    })
}

/**
 * Keeps the screen on while shown.
 */
@Composable
fun composeKeepScreenOn(context: ComposeContext) {
    val androidContext = LocalContext.current.sref()
    (run {
         DisposableEffect(Unit) {
             keepScreenOnEffect(androidContext, this)
         }
    })
}

/**
 * Locks the screen to portrait once shown.
 */
@Composable
fun composePortraitLock(context: ComposeContext) {
    val androidContext = LocalContext.current.sref()
    (run {
         DisposableEffect(Unit) {
             lockPortraitOrientation(androidContext, this)
         }
    })
}
