/*
 * Provides two screen effects for the replay, each run inside a Compose disposable effect with the
 * context that hosts the replay. Each effect first finds the hosting activity by unwrapping the
 * context chain, then changes that activity's window. Each one returns the scope's `onDispose`
 * result, which undoes the change when the effect leaves composition. When no activity is found,
 * every step is skipped through null-safe calls, so neither setup nor dispose changes anything.
 */
package kicker.match.replay.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import skip.lib.Long
import skip.lib.arrayOf
import skip.lib.sref

/**
 * Screen-mode effects for the replay. Each one walks the context's wrappers up to the hosting
 * activity: one switches to immersive landscape, the other keeps the screen on.
 */
enum class ScreenModeEffect {
    ImmersiveLandscape {
        override fun invoke(scope: DisposableEffectScope, hostContext: Context): DisposableEffectResult {
            var activity: Activity? = null
            var ctx: Context? = hostContext.sref()
            // Follows `getBaseContext()` until an `Activity` turns up. A context that is not a
            // `ContextWrapper` makes `ctx` null, and the next pass breaks with `activity` still
            // null.
            while (true) {
                val currentContext = ctx.sref()
                if (currentContext == null) {
                    break
                }
                val act = (currentContext as? Activity).sref()
                if (act != null) {
                    activity = act.sref()
                    break
                }
                val wrapper = currentContext as? ContextWrapper
                ctx = wrapper?.getBaseContext().sref()
            }
            // Every step below tolerates a null activity, window or controller; a missing link
            // only skips the steps that depend on it.
            activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            val window: Window? = activity?.getWindow().sref()
            if (window != null) {
                // Passing false lets the content lay out under the system bars rather than inside
                // their insets.
                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
            }
            val controller: WindowInsetsController? = window?.getInsetsController().sref()
            controller?.hide(WindowInsets.Type.systemBars())
            if (controller != null) {
                SystemBarsSupport.applyBarsBehavior(controller)
            }
            val decorView: View? = window?.getDecorView().sref()
            // Hide the bars again a few times while the window settles.
            val hideBarsAgain = Runnable { window?.getInsetsController()?.hide(WindowInsets.Type.systemBars()) }
            // The same `Runnable` instance is posted at 300, 900 and 2000 ms. A single
            // `removeCallbacks` on dispose can therefore cancel whichever of the three are still
            // pending.
            for (delay in arrayOf(300, 900, 2000)) {
                decorView?.postDelayed(hideBarsAgain, Long(delay))
            }
            // Pending re-hides are removed before the bars are shown, so a late re-hide cannot
            // hide them again after dispose. Orientation goes back to unspecified rather than to
            // whatever it was before.
            return scope.onDispose {
                activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                decorView?.removeCallbacks(hideBarsAgain)
                window?.getInsetsController()?.show(WindowInsets.Type.systemBars())
            }
        }
    },
    KeepScreenOn {
        override fun invoke(scope: DisposableEffectScope, hostContext: Context): DisposableEffectResult {
            var activity: Activity? = null
            var ctx: Context? = hostContext.sref()
            while (true) {
                val currentContext = ctx.sref()
                if (currentContext == null) {
                    break
                }
                val act = (currentContext as? Activity).sref()
                if (act != null) {
                    activity = act.sref()
                    break
                }
                val wrapper = currentContext as? ContextWrapper
                ctx = wrapper?.getBaseContext().sref()
            }
            // The flag stays on the window until this effect's dispose clears it.
            activity?.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            return scope.onDispose {
                activity?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    };

    abstract operator fun invoke(scope: DisposableEffectScope, hostContext: Context): DisposableEffectResult
}
