/*
 * Composes one of three row contents, chosen by kind: a selectable option row, a finance line with
 * a signed money amount, or a ranking entry whose highlighted form gets a trophy and larger type.
 * It works as a three-argument function on a ComposeContext, a Composer and an int flag word. Each
 * constructor fixes kind and stores its inputs in the shared fields, whose types depend on kind
 * and are cast back in invoke. Every branch composes its views, calls endReplaceGroup and returns
 * ComposeResult.ok.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import hello.skip.TextStyling
import kicker.tribute.ui.StatFormat
import kicker.tribute.ui.StatValue
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeFinanceView
import kicker.tribute.ui.TrophyShape
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.View

// Compose content of a selectable option row, a finance line and a ranking entry.
class ComposeCell : Function3<Any?, Any?, Any?, Any?> {
    // Selects the content composed by invoke: 0 option row, 1 finance line, 2 ranking entry.
    @JvmField val kind: Int
    /**
     * A StyleSelectorView for kind 0, the label String for kind 1 and a StatValue for kind 2.
     */
    @JvmField val data: Any?
    @JvmField val count: Int
    /**
     * Marks the selected option, a positive amount, or the top ranking entry, depending on kind.
     */
    @JvmField val highlighted: Boolean
    /**
     * A tint Color for kinds 0 and 2 and the TributeFinanceView for kind 1.
     */
    @JvmField val view: View

    constructor(data: String, count: Int, highlighted: Boolean, finance: TributeFinanceView) {
        kind = 1
        this.data = data
        this.count = count
        this.highlighted = highlighted
        this.view = finance
    }

    constructor(highlighted: Boolean, count: Int, tint: Color, data: StatValue, format: StatFormat) {
        kind = 2
        this.highlighted = highlighted
        this.count = count
        this.view = tint
        this.data = data
    }

    constructor(highlighted: Boolean, data: StyleSelectorView, count: Int, tint: Color) {
        kind = 0
        this.highlighted = highlighted
        this.data = data
        this.count = count
        this.view = tint
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Used only to reach Double.infinity for full-width frames.
        val a1 = Double.Companion
        when (kind) {
            0 -> {
                val option = data as StyleSelectorView
                val color = view as Color
                val context = p1 as ComposeContext
                val m1 = p2 as Composer
                val intValue = p3 as Int
                val h1 = m1 as androidx.compose.runtime.Composer
                h1.startReplaceGroup(-601017615)
                val d2 = 12.0
                // The option content is recached when highlighted, option or count changes.
                val z = h1.changed(highlighted) or h1.changed(option) or h1.changed(count)
                var o3 = h1.rememberedValue()
                if (z || o3 === Composer.Empty) {
                    o3 = SelectorOptionContent(highlighted, option, count)
                    h1.updateRememberedValue(o3)
                }
                val function = o3 as () -> View
                val stack = HStack(spacing = d2, content = function)
                val companion = Edge.Set.Companion
                val view = stack.padding(companion.horizontal, d2)
                    .padding(companion.vertical, d2)
                    .frame(maxWidth = a1.infinity, alignment = Alignment.leading)
                // A highlighted option gets a 10% accent fill and a 2-wide accent stroke.
                // Otherwise the fill is clear and the stroke is 1 wide in the tint at 45% opacity.
                val color1 = if (highlighted) AppColors.accent.opacity(0.1) else Color.clear
                val view1 = view.background(color1 as ShapeStyle)
                val rectangle = Rectangle()
                val b2 = if (highlighted) AppColors.accent else color.opacity(0.45)
                view1.overlay(rectangle.stroke(b2, if (highlighted) 2.0 else 1.0)).Compose(context, h1, intValue and 0xe)
                val ok = ComposeResult.ok
                h1.endReplaceGroup()
                return ok
            }
            1 -> {
                val s = data as String
                val finance = view as TributeFinanceView
                val context = p1 as ComposeContext
                val m1 = p2 as Composer
                val intValue = p3 as Int
                val h1 = m1 as androidx.compose.runtime.Composer
                val text = androidx.media3.common.util.e.m(h1, 684793877, s)
                val retroFont = kicker.tribute.ui.RetroFont.Companion
                val text1 = text.font(retroFont.body(16.0))
                val view = text1.foregroundColor(TributeColors.text)
                    .frame(maxWidth = a1.infinity, alignment = Alignment.leading)
                // Masking with 0xe keeps only bits 1 to 3 of the caller's flag word for the child
                // views.
                val i = intValue and 0xe
                view.Compose(context, h1, i)
                // The sign is a space when count is 0, "+" when highlighted and "-" otherwise. It
                // is passed with " " and finance.formatter.money(count) to build the amount text,
                // which is colored positive when highlighted and negative otherwise.
                androidx.media3.common.util.e.o(1,
                    Text(androidx.compose.material.icons.filled.a.l(if (count == 0) " " else if (highlighted) "+" else "-", " ",
                        finance.formatter.money(count))).font(retroFont.bold(17.0))
                        .foregroundColor(if (highlighted) TributeColors.positive else TributeColors.negative), 0.6)
                    .Compose(context, h1, i)
                val ok = ComposeResult.ok
                h1.endReplaceGroup()
                return ok
            }
            else -> {
                val color = view as Color
                val stat = data as StatValue
                val context = p1 as ComposeContext
                val m1 = p2 as Composer
                val intValue = p3 as Int
                val d2 = 40.0
                val h1 = m1 as androidx.compose.runtime.Composer
                h1.startReplaceGroup(1497667784)
                // Only the highlighted entry draws a 40 by 40 accent trophy; the empty else group
                // gives both outcomes a group at this position.
                if (highlighted) {
                    h1.startReplaceGroup(900746933)
                    val trophy = TrophyShape()
                    trophy.fill(TributeColors.accent).frame(width = d2, height = d2)
                        .Compose(context, h1, intValue and 0xe)
                    h1.endReplaceGroup()
                } else {
                    h1.startReplaceGroup(900874746)
                    h1.endReplaceGroup()
                }
                // The entry shows count as text, sized 40 when highlighted and 30 otherwise.
                val text = Text(count.toString())
                val retroFont = kicker.tribute.ui.RetroFont.Companion
                val text1 = TextStyling.fontAndColor(retroFont, if (highlighted) 40.0 else 30.0, text, color)
                val i = intValue and 0xe
                // Combines Text's stability bits, shifted left by 3, with the masked flags for the
                // two tinted texts.
                val i1 = Text.`$stable` shl 3 or i
                text1.Compose(context, h1, i1)
                val text2 = Text(stat.name).font(retroFont.bold(if (highlighted) 20.0 else 17.0))
                androidx.media3.common.util.e.o(1, text2.foregroundColor(TributeColors.title), 0.6).Compose(context, h1, i)
                // The stat value is formatted by StatFormat and shown in the tint, at 24 when
                // highlighted and 20 otherwise.
                TextStyling.fontAndColor(retroFont, if (highlighted) 24.0 else 20.0, Text(StatFormat.formatValue(stat.value)), color)
                    .Compose(context, h1, i1)
                val ok = ComposeResult.ok
                h1.endReplaceGroup()
                return ok
            }
        }
    }
}
