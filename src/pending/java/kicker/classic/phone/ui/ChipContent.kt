/*
 * Draws one of several chip-style views from a label and a selected flag, choosing the layout by
 * an integer variant, and exposes this as a three-argument function object. Each call casts its
 * arguments to a compose context, a composer and a change mask. It builds a chain of text,
 * padding, frame, background and overlay modifiers, composes it with a masked copy of the change
 * bits, and returns the ok result. Variant 0 also keeps its inner stack content and overlay
 * content in the composer's remembered slots, so that later compositions reuse them.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import hello.skip.ComposeOutlines
import kicker.match.replay.ui.ReplayPreviewStyle
import kicker.tribute.ui.TributeFont
import kicker.tribute.ui.TributeSpacing
import kicker.tribute.ui.tributeAccent
import kicker.tribute.ui.tributeDivider
import kicker.tribute.ui.tributeMuted
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View

// Compose content for a labelled chip; `variant` picks which chip layout is drawn.
class ChipContent(val label: String, val selected: Boolean, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes selected before label and forwards to the primary constructor, so both argument orders
     * build the same chip.
     */
    constructor(selected: Boolean, label: String, variant: Int) : this(label, selected, variant)

    /**
     * The arguments must be a ComposeContext, a androidx.compose.runtime.Composer or Composer, and an Int in that
     * order; any other type makes the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The variant, label and selection are fixed at construction, so every invocation of one
        // instance draws the same layout, with only the composer state changing.
        when (variant) {
            0 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Opens a replace group under a fixed key. The endReplaceGroup call just before
                // the return closes it, and the two must stay paired.
                composer.startReplaceGroup(-1455371408)
                val spacing = 16.0
                // Uses the non-short-circuit or so that both changed calls run on every pass. The
                // composer compares and records each value in order, so skipping one call would
                // shift its slots on the next recomposition.
                val invalid = composer.changed(label) or composer.changed(selected)
                // Reads the next remembered slot. On the first composition it holds
                // Composer.Empty, which forces the content to be built below.
                var content = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // Rebuild the stack content only when label or selection changed.
                if (invalid || content == empty) {
                    // Built with the current label and selection and the argument 1, then stored,
                    // so later passes reuse it until either input changes.
                    content = ChipStackContent(label, selected, 1)
                    composer.updateRememberedValue(content)
                }
                // The cached value is cast back to a view-producing lambda, so only such a lambda
                // may be stored in this slot.
                val stack = HStack(spacing = spacing, content = content as () -> View)
                // Padding of 14 vertically and 4 horizontally wraps the 16-spaced stack before the
                // overlay, so the overlay is placed against the padded bounds.
                val view = stack.padding(Edge.Set.vertical, 14.0)
                    .padding(Edge.Set.horizontal, 4.0)
                val bottom = Alignment.bottom
                // This is a second slot, read after the first one, so the order of these two reads
                // must not change.
                var overlayContent = composer.rememberedValue()
                // Unlike the stack content, this slot has no change check and is filled only once,
                // because the value built from the constant 18 uses neither label nor selected.
                if (overlayContent == empty) {
                    overlayContent = androidx.sqlite.db.framework.b(18)
                    composer.updateRememberedValue(overlayContent)
                }
                // The mask is reduced by "and 0xe", which keeps only bits 1 to 3. For example, a
                // mask of 23 (binary 10111) passes on 6 (binary 00110).
                view.overlay(bottom, overlayContent as () -> View).Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            1 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val rectangle = androidx.media3.common.util.e.k(composer, 1277352795)
                // This colour strokes the square and is reused at 40 percent opacity for the
                // trailing character, so changing it affects both.
                val stroke = Color.classicForeground
                // A 2-point outline framed to a fixed 26 by 26 square.
                val view = rectangle.stroke(stroke, 2.0).frame(width = 26.0, height = 26.0)
                // Computed once and shared by all three Compose calls in this branch.
                val changedBits = changed and 0xe
                androidx.media3.common.util.e.o(1,
                    androidx.media3.common.util.e.n(view, context, composer, changedBits, label)
                        .font(ClassicFont.bold(ClassicRowStyle.rowValue + 2.0))
                        .foregroundColor(if (selected) Color.classicAccent else Color.classicMuted), 0.6)
                    .Compose(context, composer, changedBits)
                // The stable flags of Spacer and of Text are shifted left by 3 and combined with
                // the masked bits, forming the mask for each call. The character is drawn in the
                // 22-point system font.
                ComposeOutlines.composeSpacerText(Spacer(0.0), context, composer, (Spacer.`$stable` shl 3) or changedBits, "\u203a")
                    .font(Font.system(22.0))
                    .foregroundColor(stroke.opacity(0.4)).Compose(context, composer, (Text.`$stable` shl 3) or changedBits)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            2 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, -695279043, label)
                    .font(ClassicFont.bold(ClassicTextSize.small))
                // Selection swaps the colours: the text takes the background colour while the fill
                // takes the accent. This keeps the label readable on either fill.
                val textColor = if (selected) Color.classicBackground else Color.classicAccent
                val view = text.foregroundColor(textColor).multilineTextAlignment(TextAlignment.center).lineSpacing(2.0)
                // Padding comes before frame(maxWidth = infinity), so the chip stretches across
                // the offered width while the text keeps a 12-point inset.
                val framed = view.padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .frame(maxWidth = Double.infinity)
                val fill = if (selected) Color.classicAccent else Color.classicBackground
                // The background is added before the overlay, so the 2-point accent stroke is
                // drawn over the fill at the outer edge.
                framed.background(fill)
                    .overlay(Rectangle().stroke(Color.classicAccent, 2.0))
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            3 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, 1725932606, label)
                    .font(ClassicFont.bold(ClassicTextSize.small))
                // Same layout as variant 2, but it uses the secondary accent and a 10-point inset,
                // and its stroke below is thinner at 1 point.
                val textColor = if (selected) Color.classicBackground else Color.classicSecondaryAccent
                val view = text.foregroundColor(textColor).multilineTextAlignment(TextAlignment.center).lineSpacing(2.0)
                val framed = view.padding(Edge.Set.horizontal, 10.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .frame(maxWidth = Double.infinity)
                val fill = if (selected) Color.classicSecondaryAccent else Color.classicBackground
                framed.background(fill)
                    .overlay(Rectangle().stroke(Color.classicSecondaryAccent, 1.0))
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            4 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, 1716144123, label)
                    .font(ClassicFont.bold(ClassicTextSize.small))
                val textColor = if (selected) Color.classicBackground else Color.classicAccent
                // Differs from variant 3 in three ways. It uses the accent colour, it passes the
                // coloured text through e.o with 1 and 0.6 in place of the alignment and
                // line-spacing calls, and it pads vertically by 7.
                val view = androidx.media3.common.util.e.o(1, text.foregroundColor(textColor), 0.6)
                val framed = view.padding(Edge.Set.horizontal, 10.0)
                    .padding(Edge.Set.vertical, 7.0)
                    .frame(maxWidth = Double.infinity)
                val fill = if (selected) Color.classicAccent else Color.classicBackground
                framed.background(fill)
                    .overlay(Rectangle().stroke(Color.classicAccent, 1.0))
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            5 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, -544276194, label)
                    .font(ClassicFont.bold(ClassicTextSize.small))
                val textColor = if (selected) Color.classicBackground else Color.classicSecondaryAccent
                // Matches variant 4 except for two things: it uses the secondary accent colours
                // and pads vertically by 9.
                val view = androidx.media3.common.util.e.o(1, text.foregroundColor(textColor), 0.6)
                val framed = view.padding(Edge.Set.horizontal, 10.0)
                    .padding(Edge.Set.vertical, 9.0)
                    .frame(maxWidth = Double.infinity)
                val fill = if (selected) Color.classicSecondaryAccent else Color.classicBackground
                framed.background(fill)
                    .overlay(Rectangle().stroke(Color.classicSecondaryAccent, 1.0))
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            6 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, 2091326098, label)
                    .font(ClassicFont.bold(ClassicTextSize.small))
                val textColor = if (selected) Color.classicBackground else Color.classicAccent
                // Here the full-width frame comes before the vertical padding and there is no
                // horizontal padding. The 8 points therefore sit outside the frame.
                val view = text.foregroundColor(textColor)
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.vertical, 8.0)
                val fill = if (selected) Color.classicAccent else Color.classicBackground
                view.background(fill)
                    .overlay(Rectangle().stroke(Color.classicAccent, 2.0))
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            7 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, -1830972234, label)
                    .font(ClassicFont.bold(ClassicTextSize.small))
                val textColor = if (selected) Color.classicBackground else Color.classicSecondaryAccent
                val view = androidx.media3.common.util.e.o(1, text.foregroundColor(textColor), 0.7)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                val padded = view.padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 9.0)
                val fill = if (selected) Color.classicSecondaryAccent else Color.classicBackground
                padded.background(fill)
                    .overlay(Rectangle().stroke(Color.classicSecondaryAccent, 1.0))
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            8 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, 1310415750, label)
                // Spacing, minimum height and colours come from ReplayPreviewStyle, not the
                // classic palette. This branch sets no font or text colour.
                val style = ReplayPreviewStyle
                // Selection changes only the background, which is the heading colour at 35 percent
                // opacity when selected and the row background otherwise.
                text.padding(Edge.Set.horizontal, style.rowSpacing)
                    .frame(minHeight = style.tapMinimum)
                    .background(if (selected) style.heading.opacity(0.35) else style.rowBackground)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            9 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Identical to variant 8 except for the key passed to e.m.
                val text = androidx.media3.common.util.e.m(composer, -567742288, label)
                val style = ReplayPreviewStyle
                text.padding(Edge.Set.horizontal, style.rowSpacing)
                    .frame(minHeight = style.tapMinimum)
                    .background(if (selected) style.heading.opacity(0.35) else style.rowBackground)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            10 -> {
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, -5103286, label)
                    .font(TributeFont.bold(18.0))
                // Uses the tribute palette and an 18-point bold font. It passes the text through
                // e.o with 1 and 0.5, then frames it full width and pads it vertically by the
                // title spacing.
                val textColor = if (selected) Color.tributeAccent else Color.tributeMuted
                val view = androidx.media3.common.util.e.o(1, text.foregroundColor(textColor), 0.5)
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.vertical, TributeSpacing.titleVertical)
                // A 10 percent accent tint marks selection. Unselected chips get clear instead, so
                // the modifier chain is the same in both states.
                val tint = if (selected) Color.tributeAccent.opacity(0.1) else Color.clear
                val tinted = view.background(tint)
                val underlineColor = if (selected) Color.tributeAccent else Color.clear
                // The 3-point bottom bar is always laid out, and only its colour switches between
                // accent and clear. Selecting therefore never changes the chip's size.
                val underline = Rectangle().fill(underlineColor).frame(height = 3.0)
                val underlined = tinted.overlay(underline, Alignment.bottom)
                // A 1-point divider at 25 percent opacity sits on the trailing edge whether or not
                // the chip is selected, and it is drawn over the bottom bar.
                underlined.overlay(Rectangle().fill(Color.tributeDivider.opacity(0.25)).frame(width = 1.0), Alignment.trailing)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // Variant 11 and every other value not handled above, negative ones included, are
            // passed to View helpers; those take the plain Composer type instead of androidx.compose.runtime.Composer.
            11 -> return View.l0(label, selected, p1 as ComposeContext, p2 as Composer, p3 as Int)
            else -> return View.P(label, selected, p1 as ComposeContext, p2 as Composer, p3 as Int)
        }
    }
}
