/*
 * Renders one of two layouts, chosen by `kind` each time it is invoked. Kind 0 lays out a
 * remembered `LabelRowContent` in a top-aligned `HStack` with 10-point spacing. Any other kind
 * draws a 20-point square whose fill follows the boolean binding, then styled label text and a
 * trailing `Spacer`. Both paths end a replace group and return `ComposeResult.ok`.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.TextAlignment
import skip.ui.VerticalAlignment
import skip.ui.View

// kind 0 builds the top-aligned row, any other kind builds the check box with its label.
class BadgeLabelContent(val kind: Int, val label: String, val binding: Binding<Boolean>) : (ComposeContext, Composer, Int) -> ComposeResult {
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (kind) {
            0 -> {
                composer.startReplaceGroup(771929686)
                val alignment = VerticalAlignment.top
                val spacing = 10.0
                // `or` does not short-circuit, so both change checks run on every pass and the
                // composer sees the same sequence of calls each time.
                val invalid = composer.changedInstance(binding) or composer.changed(label)
                var content = composer.rememberedValue()
                // The row lambda is rebuilt only when the binding instance or the label changes,
                // or on the first pass. Otherwise the remembered instance is reused across
                // recompositions.
                if (invalid || content === Composer.Empty) {
                    content = LabelRowContent(1, label, binding)
                    composer.updateRememberedValue(content)
                }
                // `changed and 0xe` keeps only bits 1–3 of the incoming flags, so 0x17 becomes
                // 0x6; HStack's stability flag is shifted three bits up, into the next parameter's
                // slot.
                HStack(alignment, spacing, content as () -> View).Compose(context, composer, (changed and 0xe) or (HStack.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val size = 20.0
                val rectangle: Rectangle = androidx.media3.common.util.e.k(composer, 1542418158)
                // With the binding false the fill is clear, so only the 2-point teal outline from
                // the overlay shows.
                val fillColor: Color = if (binding.wrappedValue) ClassicPhoneColors.TEAL else Color.clear
                val shape = rectangle.fill(fillColor)
                val strokeColor = ClassicPhoneColors.TEAL
                val view: View = shape.overlay(Rectangle().stroke(strokeColor, lineWidth = 2.0)).frame(width = size, height = size)
                val contextChanged = changed and 0xe
                androidx.media3.common.util.e.n(view, context, composer, contextChanged, label)
                    .font(RetroFontHolder.shared.body(Dimens.shared.label))
                    .foregroundColor(strokeColor)
                    .multilineTextAlignment(TextAlignment.leading)
                    .Compose(context, composer, contextChanged)
                // The spacer's stability flag is shifted into the next parameter's slot, and the
                // context bits passed to the text are reused.
                Spacer(0.0).Compose(context, composer, (Spacer.`$stable` shl 3) or contextChanged)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
