/*
 * Lays out one child view at a fixed or full width as a composable function object, with the
 * layout rule chosen by the constructor that built it. The two public constructors differ only in
 * argument order and set a private mode: (width, content, trailing) gives mode 0, and (trailing,
 * content, width) gives mode 1. invoke wraps each branch in its own replaceable group so the
 * composer keeps separate slots for each layout choice.
 */
package kicker.classic.phone.ui

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

internal class FrameLambda private constructor(val mode: Int, val width: Double, val content: View, val trailing: Boolean): (ComposeContext, androidx.compose.runtime.Composer, Int) -> ComposeResult {
    constructor(width: Double, content: View, trailing: Boolean): this(0, width, content, trailing)

    constructor(trailing: Boolean, content: View, width: Double): this(1, width, content, trailing)

    override operator fun invoke(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        when (mode) {
            0 -> {
                composer.startReplaceableGroup(-1719297971)
                // In mode 0 a positive width fixes the frame; for example, 80 with trailing true
                // gives an 80-wide, right-aligned frame. A width of 0 or less fills the available
                // width with the same alignment.
                if (width > 0.0) {
                    composer.startReplaceableGroup(-2120780098)
                    // Masking with 0b1110 forwards only the change bits of the first argument.
                    content.frame(width = width, alignment = if (trailing) Alignment.trailing else Alignment.leading).Compose(context, composer, changed and 0b1110)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-2120623951)
                    content.frame(maxWidth = Double.infinity, alignment = if (trailing) Alignment.trailing else Alignment.leading).Compose(context, composer, changed and 0b1110)
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
                return ComposeResult.ok
            }
            else -> {
                composer.startReplaceableGroup(-1209918951)
                // In mode 1, trailing means fill the width and ignore width. Otherwise width sets
                // the frame, with no alignment argument given.
                if (trailing) {
                    composer.startReplaceableGroup(-1329856634)
                    content.frame(maxWidth = Double.infinity).Compose(context, composer, changed and 0b1110)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1329752877)
                    content.frame(width = width).Compose(context, composer, changed and 0b1110)
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
                return ComposeResult.ok
            }
        }
    }
}
