package hello.skip

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

/**
 * Puts the activity back into portrait orientation when the chart
 * leaves composition.
 */
class PhoneChartRotationDisposable(
    private val activity: Ref.ObjectRef<Activity?>,
) : DisposableEffectResult {
    override fun dispose() {
        // The ref is read only when dispose runs. If it holds null then, the orientation is left
        // unchanged.
        activity.element?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
