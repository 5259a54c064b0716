/*
 * Composes one of two views at a given size, each inside its own replace group. Kind 0 repeats
 * RepeatedItemsView content with ForEach and builds every item through RepeatedItemContent using
 * the shared size. Any other kind treats the view as an Image and draws it resizable in a
 * size-by-size square.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.Image
import skip.ui.View

// Composes a view at the given size; `kind` selects the repeated row or the image.
class ImageRepeater(val size: Double, val kind: Int, val view: View) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(contextArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val context = contextArg as ComposeContext
        val composer = composerArg as Composer
        val changed = changedArg as Int
        when (kind) {
            0 -> {
                val itemsView = view as RepeatedItemsView
                composer.startReplaceGroup(-1970250400)
                val range = androidx.compose.ui.text.font.h.i0(0, 7)
                var identifier = composer.rememberedValue()
                // The identifier function depends on no inputs, so it is created only on the first
                // composition and reused afterwards.
                if (identifier === Composer.Empty) {
                    identifier = ForEachIdentifier(5)
                    composer.updateRememberedValue(identifier)
                }
                // Using `or` instead of `||` makes both comparisons run on every composition, so
                // neither check is ever skipped. A new items view instance or a different size
                // rebuilds the item content.
                val inputsChanged = composer.changedInstance(itemsView) or composer.changed(size)
                var content = composer.rememberedValue()
                if (inputsChanged || content === Composer.Empty) {
                    content = RepeatedItemContent(size, 0, itemsView)
                    composer.updateRememberedValue(content)
                }
                ForEach(range, identifier as (Int) -> Any, content as (Int) -> View)
                    .Compose(context, composer, (changed and 0xe) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                val image = view as Image
                composer.startReplaceGroup(-1577968315)
                // Width and height both take size, so the image is always framed square; for
                // example, a size of 24.0 gives a 24 by 24 frame.
                val first = image.resizable().frame(width = size, height = size)
                val changedBits = changed and 0xe
                first.Compose(context, composer, changedBits)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
