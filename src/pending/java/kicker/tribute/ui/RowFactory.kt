/*
 * Composes one positioned Text label for a row, taking its text and coordinates from LayoutInfo
 * and its font size from RowState. Kind 0 draws teal body text. Any other kind draws amber bold
 * text, held to one line, inside a fixed-width frame.
 */
package kicker.tribute.ui

import skip.lib.Double
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text

class RowFactory : (ComposeContext, androidx.compose.runtime.Composer, Int) -> ComposeResult {
    val kind: Int
    val source: LayoutInfo
    val theme: RowState
    constructor(source: LayoutInfo, theme: RowState, kind: Int) {
        this.kind = kind
        this.source = source
        this.theme = theme
    }

    override fun invoke(ctx: ComposeContext, m: androidx.compose.runtime.Composer, `$changed`: Int): ComposeResult {
        when (kind) {
            0 -> {
                val composer = m as androidx.compose.runtime.Composer
                // Each path starts with h0 and its own key and calls r(false) just before
                // returning. A new branch follows the same pattern.
                composer.startReplaceGroup(-789201356)
                Text(source.text).font(RetroFont.body(theme.fontSize())).foregroundColor(PaletteKt.teal).position(Double(source.x), Double(source.y)).Compose(ctx, composer, `$changed` and 0xe)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
        }
        val composer = m as androidx.compose.runtime.Composer
        composer.startReplaceGroup(417941393)
        var node = Text(source.text).font(RetroFont.bold(theme.fontSize())).foregroundColor(PaletteKt.amber).lineLimit(1)
        // Wide rows get frame width 220 and other rows 160, so the theme decides where long text
        // is cut.
        if (theme.wide) {
            node = node.frame(width = 220.0)
        } else {
            node = node.frame(width = 160.0)
        }
        node.position(Double(source.x), Double(source.y)).Compose(ctx, composer, `$changed` and 0xe)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }
}
