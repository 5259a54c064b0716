/*
 * Draws the parts of a retro section header for a SectionTitle, with the part chosen by mode. Mode
 * 0 wraps the header content in a VStack. Mode 1 draws the uppercased title bar on a
 * magenta-to-pink gradient, followed by a 12-point gap. The remaining mode draws an optional
 * action button. Each mode reads a cached lambda with composer.S and builds a new one, passed to
 * composer.q0, only when composer.i or composer.g flags its input or when the read value is the
 * marker held in empty.
 */
package kicker.tribute.ui

import kicker.game.core.ContentFactory
import skip.lib.*
import skip.ui.*

class RetroBlockComposable: (Any?, Any?, Any?) -> Any? {
    val mode: Int
    val model: SectionTitle

    constructor(model: SectionTitle, mode: Int) {
        this.mode = mode
        this.model = model
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Marks that nothing is cached yet. Every cache check below compares against it with ===.
        val empty = androidx.compose.runtime.Composer.Empty
        return when (mode) {
            0 -> run {
                val composectx: ComposeContext = p0 as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                val tmp0_changed: Int = p2 as Int
                composer.startReplaceGroup(1320960845)
                val spacing = 0.0
                val invalid = composer.changed(model)
                var content = composer.rememberedValue()
                // The content is rebuilt when model changes, so OverlayAction always gets the
                // current model.
                if (invalid || content === empty) {
                    content = OverlayAction(model, 0)
                    composer.updateRememberedValue(content)
                }
                val result = VStack(spacing = spacing, content = content as () -> View)
                        .Compose(composectx, composer, (0xe and tmp0_changed) or (VStack.`$stable` shl 3))
                composer.endReplaceGroup()
                result
            }
            1 -> run {
                val composectx: ComposeContext = p0 as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                val tmp0_changed: Int = p2 as Int
                composer.startReplaceGroup(-1214956619)
                // The title is uppercased before styling, so "Kader" shows as "KADER".
                val text = Text(model.title.uppercased()).font(RetroFont.bold(26.0))
                // The frame stretches to full width before padding is applied. Padding then adds
                // 12 points above and below and 16 on each side, and the gradient fills the padded
                // area from the leading edge to the trailing edge.
                val block = androidx.media3.common.util.d.m(1, text.foregroundColor(TributeColors.black), 0.5)
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.vertical, 12.0)
                        .padding(Edge.Set.horizontal, 16.0)
                        .background(LinearGradient(arrayOf(TributeColors.magenta, TributeColors.pink), startPoint = UnitPoint.leading, endPoint = UnitPoint.trailing))
                val invalid = composer.changed(model)
                var overlayContent = composer.rememberedValue()
                if (invalid || overlayContent === empty) {
                    overlayContent = OverlayAction(model, 1)
                    composer.updateRememberedValue(overlayContent)
                }
                val changed = 0xe and tmp0_changed
                // The overlay content sits on the bar's leading edge and uses the same flags as
                // the spacer below.
                block.overlay(Alignment.leading, overlayContent as () -> View).Compose(composectx, composer, changed)
                // A clear 12-point spacer separates the bar from whatever follows.
                Color.clear.frame(height = 12.0).Compose(composectx, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            else -> run {
                val composectx: ComposeContext = p0 as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                val tmp0_changed: Int = p2 as Int
                composer.startReplaceGroup(1444227278)
                val tmp1__group = model.action
                // With no action nothing is drawn. Each branch pairs one composer.h0 with one
                // composer.endReplaceGroup(), and the last composer.endReplaceGroup() in this mode matches the h0 at
                // its top.
                if (tmp1__group == null) {
                    composer.startReplaceGroup(-2007432485)
                    composer.endReplaceGroup()
                } else {
                    val action = tmp1__group
                    composer.startReplaceGroup(-2007432484)
                    // onTap is rebuilt only when composer.g flags action. The label takes no
                    // inputs, so it is built only once, when nothing is cached.
                    val invalid = composer.changedInstance(action)
                    var onTap = composer.rememberedValue()
                    if (invalid || onTap === empty) {
                        onTap = androidx.compose.foundation.pager.f0(13, action)
                        composer.updateRememberedValue(onTap)
                    }
                    var label = composer.rememberedValue()
                    if (label === empty) {
                        label = ContentFactory(6)
                        composer.updateRememberedValue(label)
                    }
                    // The plain button style and 12 points of leading padding apply to the whole
                    // button.
                    Button(onTap as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain).padding(Edge.Set.leading, 12.0).Compose(composectx, composer, 0xe and tmp0_changed)
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
        }
    }
}
