/*
 * Draws one SHORT or LONG option tile for an InvestmentExchangeView. Mode 0 builds the bordered
 * container, and mode 1 draws the title and caption lines. Mode 0 caches a ContractOptionContent
 * built with the same four values and mode 1, and rebuilds it when any of those values changes.
 * Colours switch on isHighlighted, so text stays readable on the filled background.
 */
package kicker.tribute.ui

import skip.lib.*
import skip.ui.*

class ContractOptionComposable: (Any?, Any?, Any?) -> Any? {
    val isShort: Boolean
    val config: InvestmentExchangeView
    val isHighlighted: Boolean
    val color: Color
    val mode: Int

    constructor(isShort: Boolean, config: InvestmentExchangeView, isHighlighted: Boolean, color: Color, mode: Int) {
        this.isShort = isShort
        this.config = config
        this.isHighlighted = isHighlighted
        this.color = color
        this.mode = mode
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> run {
            val composectx: ComposeContext = p0 as ComposeContext
            val composer = p1 as androidx.compose.runtime.Composer
            val tmp0_changed: Int = p2 as Int
            composer.startReplaceGroup(209276856)
            // A change in isShort, config, isHighlighted or color rebuilds the cached content.
            val invalid = composer.changed(isShort) or composer.changed(config) or composer.changed(isHighlighted) or composer.changed(color)
            var content = composer.rememberedValue()
            if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                val created = ContractOptionContent(isShort, config, isHighlighted, color, 1)
                composer.updateRememberedValue(created)
                content = created
            }
            // Highlighted tiles fill with color and others stay clear. Both get a 2-point border
            // in color, so the outline is the same whether or not the tile is highlighted.
            VStack(spacing = 2.0, content = content as () -> View).padding(Edge.Set.vertical, 8.0).frame(maxWidth = Double.infinity).background(if (isHighlighted) color else Color.clear).overlay(Rectangle().stroke(color, lineWidth = 2.0)).Compose(composectx, composer, 0xe and tmp0_changed)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
        else -> run {
            val composectx: ComposeContext = p0 as ComposeContext
            val composer = p1 as androidx.compose.runtime.Composer
            val tmp0_changed: Int = p2 as Int
            composer.startReplaceGroup(-801253552)
            val changed = 0xe and tmp0_changed
            // On a highlighted tile the fill is color, so the title switches to black. Compact
            // configs shrink the title from 19 to 16 points.
            Text(if (isShort) "▼ SHORT" else "▲ LONG").font(RetroFont.bold(if (config.compact) 16.0 else 19.0)).foregroundColor(if (isHighlighted) TributeColors.black else color).Compose(composectx, composer, (Text.`$stable` shl 3) or changed)
            // The caption text depends only on isShort, and its size comes from config.fontSize.
            val caption = Text(if (isShort) "gewinnt bei Niederlagen" else "gewinnt bei Siegen").font(RetroFont.body(config.fontSize))
            // The caption is white normally and black when highlighted, matching the title's
            // switch.
            androidx.media3.common.util.d.m(1, caption.foregroundColor(if (isHighlighted) TributeColors.black else TributeColors.white), 0.6).Compose(composectx, composer, changed)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
    }
}
