/*
 * Lays out a tribute card to fill the space reported by a GeometryProxy, choosing an
 * orientation-aware body for mode 0 and a scale-only body for any other mode. Both branches read
 * width and height from the proxy and derive a clamped scale factor. They remember the inner
 * content, keyed on the model and those measures, and draw it in a ZStack framed to exactly the
 * proxy size. The inner content object is rebuilt only when one of its inputs changes.
 */
package kicker.tribute.ui

import skip.lib.max
import skip.lib.min
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.GeometryProxy
import skip.ui.View
import skip.ui.ZStack

class ResponsiveStackContent : Function3<Any?, Any?, Any?, Any?> {
    constructor(proxy: GeometryProxy, model: TributeCardHost, mode: Int) {
        this.mode = mode
        this.proxy = proxy
        this.model = model
    }

    @JvmField
    val mode: Int
    @JvmField
    val proxy: GeometryProxy
    @JvmField
    val model: TributeCardHost

    /**
     * The arguments are cast to ComposeContext, Composer and Int, so arguments of any other type
     * throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composectx = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        return when (mode) {
            0 -> {
                composer.startReplaceGroup(1355549162)
                val width = proxy.size.width
                val height = proxy.size.height
                // Landscape means strictly wider than tall, so a square space counts as not
                // landscape.
                val landscape = width > height
                // scale relative to a 420 point short side, kept between 0.9 and 1.6
                val scale = max(0.9, min(1.6, min(width, height) / 420.0))
                // scale and landscape follow from width and height but are still passed to
                // changed. Each call takes its own slot, so this list and its order must stay the
                // same across recompositions.
                val invalid = composer.changed(model) or composer.changed(width) or composer.changed(scale) or composer.changed(landscape) or composer.changed(height)
                var content = composer.rememberedValue()
                if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                    // OrientedCardContent receives the model, all four measures and mode 0.
                    content = OrientedCardContent(model, width, scale, landscape, height, 0)
                    composer.updateRememberedValue(content)
                }
                // The frame pins the ZStack to the proxy's exact width and height, and only the
                // 0xe-masked flag bits are forwarded.
                ZStack(content = content as () -> View).frame(width = width, height = height)
                    .Compose(composectx, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            else -> {
                composer.startReplaceGroup(377506311)
                val width = proxy.size.width
                val height = proxy.size.height
                // scale relative to a 420 point short side, kept between 0.9 and 1.6
                val scale = max(0.9, min(1.6, min(width, height) / 420.0))
                // This branch tracks four inputs, with no landscape flag, because
                // ScaledCardContent is given no orientation.
                val invalid = composer.changed(model) or composer.changed(width) or composer.changed(height) or composer.changed(scale)
                var content = composer.rememberedValue()
                if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                    content = ScaledCardContent(model, width, height, scale, 0)
                    composer.updateRememberedValue(content)
                }
                // Same framing as mode 0, so both bodies fill the measured space.
                ZStack(content = content as () -> View).frame(width = width, height = height)
                    .Compose(composectx, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
        }
    }
}
