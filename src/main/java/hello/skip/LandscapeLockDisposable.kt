/*
 * Compose disposable whose dispose sets the referenced activity's requested orientation: sensor
 * landscape when tablet is true, otherwise portrait. It does nothing if the reference holds null.
 */
package hello.skip

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult

private class LandscapeLockDisposable(private val activityRef: kotlin.jvm.internal.Ref.ObjectRef<Activity?>, private val tablet: Boolean) : DisposableEffectResult {

    override fun dispose() {
        activityRef.element?.setRequestedOrientation(if (tablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }
}
