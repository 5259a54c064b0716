// Written from ScreenModeEffect's call: the bar behaviour of the immersive replay (bars come back on a swipe, then hide again).
package kicker.match.replay.ui

import android.view.WindowInsetsController

internal object SystemBarsSupport {
    fun applyBarsBehavior(controller: WindowInsetsController) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
    }
}
