/*
 * Composes one of three pieces of UI, chosen by kind: the stadium resize sheet, a lineup row or a
 * sponsor slot row. It works as a three-argument function taking a ComposeContext, a Composer and
 * an int flag word. The typed constructors fix kind and pack their arguments into the generic
 * fields, which invoke casts back to the types its branch expects, so a field's meaning depends on
 * kind. Each branch opens a replace group and keeps its content lambda in the composer's
 * remembered slot until a captured input changes. It then composes modified views, closes the
 * group and returns ComposeResult.ok.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import hello.skip.ComposeHelpers
import kicker.game.core.Player
import kicker.game.core.SponsorContract
import kicker.tribute.ui.IdPair
import kicker.tribute.ui.SponsorRowContent
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeLineupView
import kicker.tribute.ui.TributeListMetrics
import kicker.tribute.ui.TributeSponsorView
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.max
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

// Compose content of the stadium resize sheet, a lineup row and a sponsor slot row.
class ComposeBlock3 : Function3<Any?, Any?, Any?, Any?> {
    // Selects the content composed by invoke: 0 stadium resize, 1 lineup row, 2 sponsor row.
    @JvmField val kind: Int
    /**
     * Holds the StadiumResizeView for kind 0, the TributeLineupView for kind 1 and the
     * SponsorContract for kind 2; slot, label and style are likewise reused per kind, as the
     * constructors below show.
     */
    @JvmField val contract: Any?
    @JvmField val slot: Any?
    @JvmField val label: Any?
    @JvmField val style: Any?
    @JvmField val expanded: Boolean
    /**
     * In kind 0 it replaces the amount form with a notice; in kind 2 it tints the row and shows an
     * accent bar at the leading edge; in kind 1 it is passed on to LineupRowContent and is part of
     * its cache key.
     */
    @JvmField val underRebuild: Boolean

    /**
     * Only the typed constructors call this, each with a fixed kind, so the kind always matches
     * the types stored in the generic fields.
     */
    private constructor(kind: Int, contract: Any?, slot: Any?, label: Any?, style: Any?, expanded: Boolean, underRebuild: Boolean) {
        this.kind = kind
        this.contract = contract
        this.slot = slot
        this.label = label
        this.style = style
        this.expanded = expanded
        this.underRebuild = underRebuild
    }
    /**
     * Kind 2: the slot goes into slot, the title into label and the sponsor view into style.
     */
    constructor(contract: SponsorContract, slot: SponsorContract.SponsorSlot, label: String, style: TributeSponsorView, expanded: Boolean, underRebuild: Boolean) : this(2, contract, slot, label, style, expanded, underRebuild)
    /**
     * Kind 1: color is stored in label and backgroundColor in style; invoke reads them back in
     * that order as the row color and the background.
     */
    constructor(view: TributeLineupView, player: Player, expanded: Boolean, color: Color, underRebuild: Boolean, backgroundColor: Color) : this(1, view, player, color, backgroundColor, expanded, underRebuild)
    /**
     * Kind 0: amounts go into slot, and the two amount-row labels go into label and style.
     */
    constructor(expanded: Boolean, underRebuild: Boolean, view: StadiumResizeView, amounts: IdPair, label: String, style: String) : this(0, view, amounts, label, style, expanded, underRebuild)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty marks a remembered slot that was never written; each cache check below
        // compares against it by identity, so the first composition always builds the lambda.
        val a1 = Composer.Empty
        when (kind) {
            0 -> {
                val resize = contract as StadiumResizeView
                val amounts = slot as IdPair
                val firstLabel = label as String
                val secondLabel = style as String
                val context = p1 as ComposeContext
                val m1 = p2 as Composer
                val intValue = p3 as Int
                val d2 = 22.0
                val d3 = 14.0
                val d4 = 0.0
                val integer = 0
                val h1 = m1 as androidx.compose.runtime.Composer
                h1.startReplaceGroup(-1082304045)
                val b = expanded
                val text = Text(if (b) "STADION VERGR\u00d6SSERN" else "STADION VERKLEINERN")
                val retroFont = RetroFont.Companion
                val text1 = text.font(retroFont.bold(16.0))
                val text2 = text1.foregroundColor(AppColors.accent)
                val companion1 = Edge.Set.Companion
                val view = text2.padding(companion1.top, d3)
                // Masking with 0xe keeps only bits 1 to 3 of the caller's flag word. For example,
                // 0x1f becomes 0xe, and these masked flags are what every child view receives.
                val i = intValue and 0xe
                view.Compose(context, h1, i)
                // During a rebuild the amount form is replaced by a notice text; the button row
                // after this if/else is composed in both cases.
                if (underRebuild) {
                    h1.startReplaceGroup(-599984208)
                    val spacer = Spacer(d4)
                    // Combines Spacer's stability bits, shifted left by 3, with the masked flags
                    // for the calls in this branch.
                    val i1 = Spacer.`$stable` shl 3 or i
                    // The helper chain receives the zero-length spacer and the notice text, which
                    // is styled muted, centered and inset by 26 horizontally.
                    ComposeHelpers.composeAndSpacer(ComposeHelpers.composeAndText(spacer, context, h1, i1,
                            "Das Stadion befindet sich bereits im Umbau. Bei einem erneuten Umbau muss der jetzige zun\u00e4chst abgebrochen werden.")
                            .font(retroFont.bold(16.0)).foregroundColor(AppColors.muted)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(companion1.horizontal, 26.0), context, h1, i, d4)
                        .Compose(context, h1, i1)
                    h1.endReplaceGroup()
                } else {
                    h1.startReplaceGroup(-599443971)
                    val leading = HorizontalAlignment.leading
                    val d5 = 4.0
                    // The form content is rebuilt only when resize or amounts compare as changed
                    // or nothing is cached yet; otherwise the same lambda instance is reused
                    // across recompositions.
                    val z = h1.changed(resize) or h1.changed(amounts)
                    var o4 = h1.rememberedValue()
                    if (z || o4 === a1) {
                        o4 = ResizeFormContent(resize, amounts, 1)
                        h1.updateRememberedValue(o4)
                    }
                    val function = o4 as () -> View
                    // Form lines are stacked left-aligned with spacing 4, inset 22 horizontally
                    // and 6 from the top.
                    VStack(leading, d5, function).padding(companion1.horizontal, d2)
                        .padding(companion1.top, 6.0).Compose(context, h1, i)
                    val i1 = resize.primaryAmount()
                    // Bound for the first row: when enlarging, it is computed by clampedDifference
                    // from 100000 minus the secondary amount and amounts.first, with
                    // amounts.second and a floor of 0. When shrinking, it is simply amounts.first.
                    val i2 = if (b) (ComposeHelpers.clampedDifference(100000 - resize.secondaryAmount() - amounts.first, amounts.second, integer) as Number).toInt()
                        else amounts.first
                    val b1 = amounts.second
                    val i3 = h1.changed(resize)
                    var o5 = h1.rememberedValue()
                    // Setter index 0 belongs to the first amount row and index 1 to the second;
                    // each is cached until resize changes.
                    if (i3 || o5 === a1) {
                        o5 = ResizeAmountSetter(resize, 0)
                        h1.updateRememberedValue(o5)
                    }
                    // The row gets its label, the current primary amount, the bound computed above
                    // and the cached setter.
                    resize.amountRow(firstLabel, i1, i2, o5 as (Int) -> Unit).Compose(context, h1, i)
                    val z4 = resize.secondaryAmount()
                    // Bound for the second row when enlarging, clamped at 0. For example, primary
                    // 60000, first 10000 and second 5000 give 25000; if the three sum above
                    // 100000, the result is 0. When shrinking, the bound is amounts.second.
                    val i4 = if (b) max(integer, 100000 - resize.primaryAmount() - amounts.first - b1) else b1
                    val i5 = h1.changed(resize)
                    var o6 = h1.rememberedValue()
                    if (i5 || o6 === a1) {
                        o6 = ResizeAmountSetter(resize, 1)
                        h1.updateRememberedValue(o6)
                    }
                    resize.amountRow(secondLabel, z4, i4, o6 as (Int) -> Unit).Compose(context, h1, i)
                    // The message line appears only when the message binding holds a non-empty
                    // string. The empty else group means both outcomes open and close a group at
                    // this position.
                    if (!(resize.message.wrappedValue as String).isEmpty) {
                        h1.startReplaceGroup(-598463410)
                        Text(resize.message.wrappedValue as String).font(retroFont.body(13.0))
                            .foregroundColor(AppColors.muted).multilineTextAlignment(TextAlignment.center)
                            .padding(companion1.horizontal, d2).Compose(context, h1, i)
                        h1.endReplaceGroup()
                    } else {
                        h1.startReplaceGroup(-598185681)
                        h1.endReplaceGroup()
                    }
                    // A zero-length spacer closes the form section before the outer group ends.
                    Spacer(d4).Compose(context, h1, Spacer.`$stable` shl 3 or i)
                    h1.endReplaceGroup()
                }
                val d5 = 16.0
                // The button row follows both branches and is recached whenever resize or
                // underRebuild changes, because ResizeButtonsContent captures both.
                val z = h1.changed(resize) or h1.changed(underRebuild)
                var o4 = h1.rememberedValue()
                if (z || o4 === a1) {
                    o4 = ResizeButtonsContent(resize, underRebuild, 0)
                    h1.updateRememberedValue(o4)
                }
                val function = o4 as () -> View
                // The buttons are spaced 16 apart, inset 18 horizontally and 14 at the bottom.
                HStack(spacing = d5, content = function).padding(companion1.horizontal, 18.0)
                    .padding(companion1.bottom, d3).Compose(context, h1, i)
                val ok = ComposeResult.ok
                // Closes the group opened at the start of this branch; every branch of invoke
                // closes its outer group before returning.
                h1.endReplaceGroup()
                return ok
            }
            1 -> {
                val lineup = contract as TributeLineupView
                val player = slot as Player
                val color = label as Color
                val color1 = style as Color
                val context = p1 as ComposeContext
                val m1 = p2 as Composer
                val intValue = p3 as Int
                val h1 = m1 as androidx.compose.runtime.Composer
                h1.startReplaceGroup(1490983114)
                val d2 = 6.0
                // The cache key covers all five values captured by LineupRowContent; leaving any
                // out would let a stale row lambda survive a change.
                val z = h1.changed(lineup) or h1.changed(player)
                val b = expanded
                val z1 = z or h1.changed(b) or h1.changed(color)
                val c2 = underRebuild
                val z2 = z1 or h1.changed(c2)
                var o4 = h1.rememberedValue()
                if (z2 || o4 === a1) {
                    o4 = LineupRowContent(lineup, player, b, color, c2)
                    h1.updateRememberedValue(o4)
                }
                val function = o4 as () -> View
                val view = HStack(spacing = d2, content = function)
                    .font(kicker.tribute.ui.RetroFont.body(20.0))
                val companion = Edge.Set.Companion
                val view1 = view.padding(companion.horizontal, 20.0)
                val vertical = companion.vertical
                val metrics = TributeListMetrics.Companion
                // Vertical padding and minimum height come from TributeListMetrics, and the
                // background is the color stored in style.
                val view2 = view1.padding(vertical, metrics.rowVertical)
                    .frame(minHeight = metrics.rowMinHeight)
                    .background(color1 as ShapeStyle)
                val rectangle = Rectangle()
                // A one-point-high rectangle at 15% text opacity, overlaid on the bottom edge,
                // draws the divider between rows.
                view2.overlay(rectangle.fill(TributeColors.text.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context, h1, intValue and 0xe)
                val ok = ComposeResult.ok
                h1.endReplaceGroup()
                return ok
            }
            else -> {
                val sponsorContract = contract as SponsorContract
                val sponsorSlot = slot as SponsorContract.SponsorSlot
                val title = label as String
                val sponsorView = style as TributeSponsorView
                val context = p1 as ComposeContext
                val m1 = p2 as Composer
                val intValue = p3 as Int
                val h1 = m1 as androidx.compose.runtime.Composer
                h1.startReplaceGroup(394542231)
                val d2 = 14.0
                val i = h1.changed(sponsorContract)
                // The slot enters the cache key by its ordinal, together with the contract, title
                // and sponsor view; expanded is added next.
                val z = h1.changed(sponsorSlot.ordinal) or i or h1.changed(title) or h1.changed(sponsorView)
                val b = expanded
                val z1 = z or h1.changed(b)
                var o4 = h1.rememberedValue()
                if (z1 || o4 === a1) {
                    o4 = SponsorRowContent(sponsorContract, sponsorSlot, title, sponsorView, b)
                    h1.updateRememberedValue(o4)
                }
                val function = o4 as () -> View
                val stack = HStack(spacing = d2, content = function)
                val companion = Edge.Set.Companion
                val view = stack.padding(companion.horizontal, 12.0)
                    .padding(companion.vertical, 16.0)
                // An infinite maximum width with leading alignment makes the row fill the
                // available width, with its content pinned left.
                val d3 = Double.infinity
                val companion1 = Alignment.Companion
                val view1 = view.frame(maxWidth = d3, alignment = companion1.leading)
                // While rebuilding, the row gets a 10% text tint and a 4-wide accent bar on its
                // leading edge. Otherwise both are clear, so the layout does not shift.
                val color = if (underRebuild) TributeColors.text.opacity(0.1) else Color.clear
                val view2 = view1.background(color as ShapeStyle)
                val rectangle = Rectangle()
                val b1 = if (underRebuild) TributeColors.accent else Color.clear
                val view3 = view2.overlay(rectangle.fill(b1).frame(width = 4.0), companion1.leading)
                val rectangle1 = Rectangle()
                // A one-point bottom divider at 20% text opacity separates sponsor rows.
                view3.overlay(rectangle1.fill(TributeColors.text.opacity(0.2)).frame(height = 1.0), companion1.bottom)
                    .Compose(context, h1, intValue and 0xe)
                val ok = ComposeResult.ok
                h1.endReplaceGroup()
                return ok
            }
        }
    }
}
