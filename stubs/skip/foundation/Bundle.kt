// Stand-in for skip.foundation.Bundle: a module's resources, read from the app's assets.
package skip.foundation

import kotlin.reflect.KClass

/** `locator` is a class of the module (its resources all sit in the one app's assets). */
class Bundle(locator: KClass<*>) {
    /** URL of the asset `name.ext` (file:///android_asset/...), or null when the app has no such asset. */
    fun url(forResource: String?, withExtension: String? = null): URL? {
        val name = forResource ?: return null
        val fileName = if (withExtension.isNullOrEmpty()) name else "$name.$withExtension"
        val assets = ProcessInfo.processInfo.androidContext.assets
        val exists = try {
            assets.open(fileName).close()
            true
        } catch (_: java.io.IOException) {
            false
        }
        return if (exists) URL(fileURLWithPath = Data.assetPrefix + fileName) else null
    }

    companion object {
    }
}
