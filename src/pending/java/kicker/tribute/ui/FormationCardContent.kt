/*
 * Builds the pieces of a formation choice card for the Compose runtime, chosen by mode on invoke.
 * The whole-card piece keeps a remembered TacticRowContent, built with mode 1, inside a padded
 * HStack on a fixed dark background. It outlines the card and adds a leading accent bar according
 * to highlighted. The marker piece keeps both its SelectionMarkContent and its label column in
 * remembered slots, rebuilt only when their inputs change. The text piece reads the name from
 * formation.tacticNames at index and picks a fixed description by index. Each branch opens and
 * closes its own replace group before returning ComposeResult.ok.
 */
package kicker.tribute.ui

import hello.skip.SelectionMarkContent
import hello.skip.TextStyles
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

class FormationCardContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes mode to 2, so invoke goes to the else branch and composes the text column.
     */
    constructor(formation: TacticsSelectorView, index: Int, highlighted: Boolean) {
        this.mode = 2
        this.formation = formation
        this.index = index
        this.highlighted = highlighted
    }

    /**
     * Takes mode explicitly: 0 is the whole card, 1 is the marker with its labels, and anything
     * else is the text column.
     */
    constructor(highlighted: Boolean, formation: TacticsSelectorView, index: Int, mode: Int) {
        this.mode = mode
        this.highlighted = highlighted
        this.formation = formation
        this.index = index
    }

    @JvmField
    val mode: Int
    @JvmField
    val formation: TacticsSelectorView
    @JvmField
    val index: Int
    @JvmField
    val highlighted: Boolean

    // mode picks the piece: 0 the whole card, 1 the marker with the text column, anything else the text column itself
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composectx = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        return when (mode) {
            0 -> {
                composer.startReplaceGroup(-1531965753)
                val spacing = 22.0
                // All three changed calls run because of or. If any of the inputs differs, a new
                // TacticRowContent with mode 1 replaces the remembered one.
                val invalid = composer.changed(highlighted) or composer.changed(formation) or composer.changed(index)
                var content = composer.rememberedValue()
                if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                    content = TacticRowContent(highlighted, formation, index, 1)
                    composer.updateRememberedValue(content)
                }
                // The vertical padding reuses the 22-point spacing, and the frame keeps every card
                // at least 96 points tall and full width.
                val card = HStack(spacing = spacing, content = content as () -> View)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, spacing)
                    .frame(maxWidth = Double.infinity, minHeight = 96.0, alignment = Alignment.leading)
                    .background(Color(0.059, 0.086, 0.078))
                // A highlighted card gets a 2-point outline in full highlight colour; any other
                // card gets a 1-point outline at 25% opacity.
                val outlineColor = if (highlighted) Color.highlight else Color.highlight.opacity(0.25)
                val outlined = card.overlay(Rectangle().stroke(outlineColor, if (highlighted) 2.0 else 1.0))
                // The 4-point leading bar is composed in both states, accent when highlighted and
                // clear otherwise, and only the 0xe-masked flag bits are passed on.
                outlined.overlay(Rectangle().fill(if (highlighted) Color.accent else Color.clear).frame(width = 4.0), Alignment.leading)
                    .Compose(composectx, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            1 -> {
                composer.startReplaceGroup(1546066452)
                // Two remembered values are read in turn inside this group, the mark first and the
                // label column second. The order of the rememberedValue calls must stay fixed, or
                // each would receive the other's object.
                val markInvalid = composer.changed(highlighted)
                var mark = composer.rememberedValue()
                if (markInvalid || mark === androidx.compose.runtime.Composer.Empty) {
                    // The mark depends only on highlighted, so it is rebuilt only when that flag
                    // changes.
                    mark = SelectionMarkContent(8, highlighted)
                    composer.updateRememberedValue(mark)
                }
                val i = changed and 0xe
                ZStack(content = mark as () -> View).Compose(composectx, composer, (ZStack.`$stable` shl 3) or i)
                val leading = HorizontalAlignment.leading
                val spacing = 6.0
                val invalid = composer.changed(formation) or composer.changed(index) or composer.changed(highlighted)
                var labels = composer.rememberedValue()
                if (invalid || labels === androidx.compose.runtime.Composer.Empty) {
                    // The three-argument TacticRowContent constructor builds the label column,
                    // keyed on formation, index and highlighted.
                    labels = TacticRowContent(formation, index, highlighted)
                    composer.updateRememberedValue(labels)
                }
                // The labels stack leading-aligned with 6 points between them, followed by a
                // zero-width Spacer.
                VStack(leading, spacing, labels as () -> View).Compose(composectx, composer, (VStack.`$stable` shl 3) or i)
                Spacer(0.0).Compose(composectx, composer, i or (Spacer.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            else -> {
                // The same one-line limit is applied to both the name and the description.
                val lineLimit: Int? = 1
                composer.startReplaceGroup(-1006445659)
                // tacticNames is indexed directly, so an index outside its range throws before any
                // text is composed.
                val nameText = Text(formation.tacticNames[index]).font(RetroFont.bold(28.0))
                val nameColor = if (highlighted) Color.accent else Color.muted
                val i = changed and 0xe
                // TextStyles.toScaledText receives the name text, its colour, the line limit and a
                // factor of 0.55.
                TextStyles.toScaledText(nameText, nameColor, lineLimit, 0.55).Compose(composectx, composer, i)
                Text(
                    when (index) {
                        0 -> "Sicherheit zuerst \u2014 tief gestaffelt"
                        1 -> "Kompakt & abwartend"
                        2 -> "Ausgewogen \u2014 Standard"
                        3 -> "Druck nach vorn"
                        else -> "Volle Offensive \u2014 alles nach vorn"
                    }).font(RetroFont.body(15.0))
                    .foregroundColor(Color.ink.opacity(0.6))
                    .lineLimit(lineLimit)
                    .Compose(composectx, composer, i)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
        }
    }
}
