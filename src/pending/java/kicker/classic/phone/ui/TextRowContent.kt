/*
 * Renders a text row as a callable composable, choosing one of sixteen numbered layouts (kinds 0
 * to 15) or a fallback by `kind`. `invoke` builds a chain of Text, Spacer or VStack views with
 * fonts, colors, frames and line limits, then composes it with flags taken from `changed`. Kinds 0
 * and 1 use the unaliased RetroFont with phonePaper text. Every other kind uses the tribute font,
 * and most of them draw the subtitle as an accent headline in the row's `color`. All branches
 * reach one shared `endReplaceGroup` and return `ComposeResult.ok`.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.l
import androidx.media3.common.util.e
import hello.skip.ComposeChains
import hello.skip.TextStyling
import kicker.tribute.ui.RetroFont as TributeRetroFont
import kicker.tribute.ui.tributeCardFill
import kicker.tribute.ui.tributeLabel
import kicker.tribute.ui.tributeText
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

/// Composable content for the text rows; `kind` selects which layout is rendered.
class TextRowContent(
    val text: String,
    val color: Color,
    val subtitle: String,
    val kind: Int,
) : (ComposeContext, Composer, Int) -> ComposeResult {

    /// Bordered card variant.
    constructor(text: String, color: Color, subtitle: String) : this(text, color, subtitle, 13)

    /**
     * Takes the same values with `subtitle` before `color`. The two Strings sit next to each other
     * here, so the parameter types keep this overload apart from the primary constructor.
     */
    constructor(text: String, subtitle: String, color: Color, kind: Int) : this(text, color, subtitle, kind)

    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        val composerImpl = composer as androidx.compose.runtime.Composer
        when (kind) {
            // The label is 130 wide and leading-aligned, and a ":" follows in a 14-wide centered
            // frame. The subtitle comes next in the row color, and all three parts use a 16-point
            // body font.
            0 -> {
                val font = RetroFont.Companion
                val label = e.m(composerImpl, 1414387700, text)
                    .font(font.body(16.0))
                    .foregroundColor(Color.phonePaper)
                    .frame(width = 130.0, alignment = Alignment.leading)
                // Keeps only bits 1 to 3 of `changed`. For example, changed = 23 (0b10111) gives 6
                // (0b0110). Bit 0 and every bit above 3 are dropped before the value is passed on.
                val flags = changed and 0xe
                e.o(1,
                    e.n(e.n(label, context, composerImpl, flags, ":")
                        .font(font.body(16.0))
                        .foregroundColor(Color.phonePaper)
                        .frame(width = 14.0, alignment = Alignment.center), context, composerImpl, flags, subtitle)
                        .font(font.body(16.0))
                        .foregroundColor(color), 0.6).Compose(context, composerImpl, flags)
            }
            // The label is fixed at 144 wide. After the colon, the subtitle is set in bold and
            // fills the remaining width. The whole chain is then passed through
            // `limitLinesAndScale` with 0.7 and 3.
            1 -> {
                val font = RetroFont.Companion
                val label = e.m(composerImpl, -1975201156, text)
                    .font(font.body(17.0))
                    .foregroundColor(Color.phonePaper)
                // The label alone goes through `limitLinesAndScale` with 0.7 and 1 before the
                // colon is appended to it.
                val view = TextStyling.limitLinesAndScale(0.7, 1,
                    label.frame(width = 144.0, alignment = Alignment.leading))
                val flags = changed and 0xe
                // Kotlin infix calls share one precedence level and run left to right, so the
                // flags argument is `(Text.$stable shl 3) or flags`. This puts the stability value
                // three bits up, beside the masked change bits.
                TextStyling.limitLinesAndScale(0.7, 3,
                    ComposeChains.composeTextThen(e.n(view, context, composerImpl, flags, ":")
                        .font(font.body(17.0))
                        .foregroundColor(Color.phonePaper), context, composerImpl,
                        Text.`$stable` shl 3 or flags, subtitle)
                        .font(font.bold(17.0))
                        .foregroundColor(color)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading))
                    .Compose(context, composerImpl, flags)
            }
            // Unlike most kinds, this one builds its label from a plain `Text` of the uppercased
            // `text`. The subtitle is drawn as a 22-point accent headline.
            2 -> {
                // Opens the group that the shared `endReplaceGroup` after the `when` closes.
                composerImpl.startReplaceGroup(1328671056)
                val font = TributeRetroFont.Companion
                val label = Text(text.uppercased())
                    .font(font.body(14.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.65))
                val flags = changed and 0xe
                e.o(1,
                    TextStyling.accentHeadline(font, 22.0,
                        ComposeChains.composeTextThen(label, context, composerImpl, Text.`$stable` shl 3 or flags, subtitle),
                        color), 0.5).Compose(context, composerImpl, flags)
            }
            // Kinds 3, 5, 9 and 11 build the same view: a 14-point label at 0.65 opacity, then the
            // subtitle as a 26-point accent headline. Only their group keys differ.
            3 -> {
                val font = TributeRetroFont.Companion
                val label = e.m(composerImpl, -295210846, text)
                    .font(font.body(14.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.65))
                val flags = changed and 0xe
                e.o(1,
                    TextStyling.accentHeadline(font, 26.0,
                        ComposeChains.composeTextThen(label, context, composerImpl, Text.`$stable` shl 3 or flags, subtitle),
                        color), 0.5).Compose(context, composerImpl, flags)
            }
            // The label spans the full width at 0.7 opacity, and the subtitle is a 17-point
            // headline. Here the subtitle is chained through `e.n` rather than `composeTextThen`,
            // so no stability bits are added.
            4 -> {
                val font = TributeRetroFont.Companion
                val label = e.m(composerImpl, 1511088283, text)
                    .font(font.body(15.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.7))
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                val flags = changed and 0xe
                e.o(1,
                    TextStyling.accentHeadline(font, 17.0, e.n(label, context, composerImpl, flags, subtitle), color),
                    0.6).Compose(context, composerImpl, flags)
            }
            // Same layout as kind 3.
            5 -> {
                val font = TributeRetroFont.Companion
                val label = e.m(composerImpl, -1259174726, text)
                    .font(font.body(14.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.65))
                val flags = changed and 0xe
                e.o(1,
                    TextStyling.accentHeadline(font, 26.0,
                        ComposeChains.composeTextThen(label, context, composerImpl, Text.`$stable` shl 3 or flags, subtitle),
                        color), 0.5).Compose(context, composerImpl, flags)
            }
            // Same as kind 3, except the headline is 38 points.
            6 -> {
                val font = TributeRetroFont.Companion
                val label = e.m(composerImpl, 1879878058, text)
                    .font(font.body(14.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.65))
                val flags = changed and 0xe
                e.o(1,
                    TextStyling.accentHeadline(font, 38.0,
                        ComposeChains.composeTextThen(label, context, composerImpl, Text.`$stable` shl 3 or flags, subtitle),
                        color), 0.5).Compose(context, composerImpl, flags)
            }
            // The `text` itself becomes the 22-point headline. The subtitle, when present, is
            // composed after it as a separate 14-point line.
            7 -> {
                val font = TributeRetroFont.Companion
                val headline = e.o(1,
                    TextStyling.accentHeadline(font, 22.0, e.m(composerImpl, 336122654, text), color), 0.55)
                val flags = changed and 0xe
                headline.Compose(context, composerImpl, flags)
                // The subtitle line is only shown when there is one.
                if (!subtitle.isEmpty) {
                    // Passes `flags or (Text.$stable shl 3)`, which is the same value the other
                    // kinds build with the operands swapped.
                    e.m(composerImpl, 1861502951, subtitle)
                        .font(font.body(14.0))
                        .foregroundColor(Color.tributeText.opacity(0.55))
                        .Compose(context, composerImpl, flags or (Text.`$stable` shl 3))
                    composerImpl.endReplaceGroup()
                } else {
                    // An empty subtitle records a separate group under its own key in place of the
                    // subtitle Text.
                    composerImpl.startReplaceGroup(1861684580)
                    composerImpl.endReplaceGroup()
                }
            }
            // Same as kind 3, but the label is 12 points at 0.7 opacity with 2.0 tracking.
            8 -> {
                val font = TributeRetroFont.Companion
                val label = e.m(composerImpl, -47498206, text)
                    .font(font.body(12.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.7))
                    .tracking(2.0)
                val flags = changed and 0xe
                e.o(1,
                    TextStyling.accentHeadline(font, 26.0,
                        ComposeChains.composeTextThen(label, context, composerImpl, Text.`$stable` shl 3 or flags, subtitle),
                        color), 0.5).Compose(context, composerImpl, flags)
            }
            // Same layout as kind 3.
            9 -> {
                val font = TributeRetroFont.Companion
                val label = e.m(composerImpl, -715831088, text)
                    .font(font.body(14.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.65))
                val flags = changed and 0xe
                e.o(1,
                    TextStyling.accentHeadline(font, 26.0,
                        ComposeChains.composeTextThen(label, context, composerImpl, Text.`$stable` shl 3 or flags, subtitle),
                        color), 0.5).Compose(context, composerImpl, flags)
            }
            // The uppercased label is composed on its own first. A 12-point spacer and a 24-point
            // trailing-aligned subtitle headline follow, limited through `limitLinesAndScale` with
            // 0.5 and 2.
            10 -> {
                composerImpl.startReplaceGroup(1694100602)
                val font = TributeRetroFont.Companion
                val label = Text(text.uppercased())
                    .font(font.body(15.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.85))
                    .tracking(2.0)
                val flags = changed and 0xe
                label.Compose(context, composerImpl, Text.`$stable` shl 3 or flags)
                TextStyling.limitLinesAndScale(0.5, 2,
                    TextStyling.accentHeadline(font, 24.0,
                        ComposeChains.composeSpacerThen(Spacer(12.0), context, composerImpl, Spacer.`$stable` shl 3 or flags, subtitle),
                        color).multilineTextAlignment(TextAlignment.trailing)).Compose(context, composerImpl, flags)
            }
            // Same layout as kind 3.
            11 -> {
                val font = TributeRetroFont.Companion
                val label = e.m(composerImpl, 1048672298, text)
                    .font(font.body(14.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.65))
                val flags = changed and 0xe
                e.o(1,
                    TextStyling.accentHeadline(font, 26.0,
                        ComposeChains.composeTextThen(label, context, composerImpl, Text.`$stable` shl 3 or flags, subtitle),
                        color), 0.5).Compose(context, composerImpl, flags)
            }
            // An uppercased 13-point label is followed by a 19-point full-width headline. The
            // whole chain is limited through `limitLinesAndScale` with 0.7 and 4.
            12 -> {
                composerImpl.startReplaceGroup(1601120693)
                val font = TributeRetroFont.Companion
                val label = Text(text.uppercased())
                    .font(font.body(13.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.75))
                val flags = changed and 0xe
                TextStyling.limitLinesAndScale(0.7, 4,
                    TextStyling.accentHeadline(font, 19.0,
                        ComposeChains.composeTextThen(label, context, composerImpl, Text.`$stable` shl 3 or flags, subtitle),
                        color).frame(maxWidth = Double.infinity, alignment = Alignment.leading))
                    .Compose(context, composerImpl, flags)
            }
            // This is the default kind of the three-argument constructor: a padded card with a
            // thin border in the row color.
            13 -> {
                composerImpl.startReplaceGroup(-969634460)
                // The stack content is remembered and rebuilt only when its inputs change.
                val inputsChanged = composerImpl.changed(text) or composerImpl.changed(color) or composerImpl.changed(subtitle)
                // The eager Boolean `or` on the line above means all three `changed` checks run on
                // every pass, whichever input differs.
                var remembered = composerImpl.rememberedValue()
                // A new provider is built when any input changed or the stored value is `l.a`.
                // Otherwise the earlier instance is reused, so recomposing with equal inputs keeps
                // the same content object.
                if (inputsChanged || remembered === l.a) {
                    remembered = RowContentProvider(text, color, subtitle, 13)
                    composerImpl.updateRememberedValue(remembered)
                }
                // The card stacks its content leading-aligned with 12 spacing and 24 padding. It
                // takes the full width with at least 130 height, has a card-fill background, and
                // is outlined by a 1-point stroke at 0.4 opacity of the row color.
                val content = remembered as RowContentProvider
                VStack(HorizontalAlignment.leading, 12.0, content)
                    .padding(24.0)
                    .frame(maxWidth = Double.infinity, minHeight = 130.0, alignment = Alignment.topLeading)
                    .background(tributeCardFill())
                    .overlay(Rectangle().stroke(color.opacity(0.4), lineWidth = 1.0))
                    .Compose(context, composerImpl, changed and 0xe)
            }
            // The `text` is a 26-point headline, followed by the subtitle in a 16-point
            // leading-aligned body. A zero-size Spacer is composed after the chain.
            14 -> {
                val font = TributeRetroFont.Companion
                val headline = e.o(1,
                    TextStyling.accentHeadline(font, 26.0, e.m(composerImpl, -6302004, text), color), 0.6)
                val flags = changed and 0xe
                e.n(headline, context, composerImpl, flags, subtitle)
                    .font(font.body(16.0))
                    .foregroundColor(Color.tributeText.opacity(0.6))
                    .multilineTextAlignment(TextAlignment.leading)
                    .Compose(context, composerImpl, flags)
                Spacer(0.0).Compose(context, composerImpl, Spacer.`$stable` shl 3 or flags)
            }
            // A 13-point tracked label is followed by the largest headline in this class, at 44
            // points and with no opacity wrapper.
            15 -> {
                val font = TributeRetroFont.Companion
                val label = e.m(composerImpl, 1728987741, text)
                    .font(font.body(13.0))
                    .foregroundColor(Color.tributeLabel.opacity(0.7))
                    .tracking(2.0)
                // Unlike the other kinds, the stability bits are folded into `flags` once. That
                // same value goes to both `composeTextThen` and the final `Compose`; for example,
                // changed = 6 gives `6 or (Text.$stable shl 3)`.
                val flags = (changed and 0xe) or (Text.`$stable` shl 3)
                TextStyling.accentHeadline(font, 44.0,
                    ComposeChains.composeTextThen(label, context, composerImpl, flags, subtitle), color)
                    .Compose(context, composerImpl, flags)
            }
            else -> {
                // Any `kind` outside 0 to 15, negatives included, lands here. A 15-point label is
                // composed alone, then a 12-point spacer and a 20-point subtitle headline.
                val font = TributeRetroFont.Companion
                val label = e.m(composerImpl, -1541957758, text)
                    .font(font.body(15.0))
                    .foregroundColor(Color.tributeText.opacity(0.6))
                val flags = changed and 0xe
                label.Compose(context, composerImpl, Text.`$stable` shl 3 or flags)
                e.o(1,
                    TextStyling.accentHeadline(font, 20.0,
                        ComposeChains.composeSpacerThen(Spacer(12.0), context, composerImpl, Spacer.`$stable` shl 3 or flags, subtitle),
                        color), 0.5).Compose(context, composerImpl, flags)
            }
        }
        // The result is read before the group closes, so every branch shares one exit path.
        val ok = ComposeResult.ok
        composerImpl.endReplaceGroup()
        return ok
    }
}
