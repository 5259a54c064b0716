// Stands in for hello.skip.RetroFont (missing): the app's pixel font faces, each handing on to the one custom face of kicker.tribute.ui.RetroFont.
package hello.skip

import skip.ui.Font

class RetroFont {
    companion object {
        internal fun atari(size: Double): Font = kicker.tribute.ui.RetroFont.atari(size)
        internal fun body(size: Double): Font = kicker.tribute.ui.RetroFont.body(size)
        internal fun bold(size: Double): Font = kicker.tribute.ui.RetroFont.bold(size)
        internal fun regular(size: Double): Font = kicker.tribute.ui.RetroFont.body(size)
        internal fun display(size: Double): Font = kicker.tribute.ui.RetroFont.bold(size)
    }
}
