/*
 * Gathers small UI helpers: a tablet check by screen width, a version stamp string, a scanline
 * overlay modifier and an environment flag for tablet layout.
 */
package hello.skip

import androidx.compose.runtime.Composable
import skip.foundation.ProcessInfo
import skip.ui.EnvironmentValues
import skip.ui.View

fun androidIsTablet(): Boolean {
    // A smallest width of 411dp returns false; 800dp returns true.
    return ProcessInfo.Companion.processInfo.androidContext.resources.configuration.smallestScreenWidthDp >= 600
}

internal val kickerAboutStamp: String = "$kickerVersionName (Build $kickerBuildNumber) \u00B7 $kickerBuildStamp"

internal fun View.crtScanlines(): View = this.overlay(CRTScanlines())

/** Form-factor flag read from the environment. */
internal val EnvironmentValues.isTablet: Boolean
    @Composable get() = this[IsTabletKey::class] as Boolean

internal fun EnvironmentValues.setisTablet(newValue: Boolean) {
    set(IsTabletKey::class, newValue)
}
