/*
 * Renders one selection-card row, choosing its layout by the integer kind fixed at construction.
 * Each secondary constructor fixes the kind and the payload type, and invoke casts the payload
 * back, so kind and payload must agree. Kinds 0 to 3 compose inside a replace group and return
 * ComposeResult.ok; every other kind passes its arguments to PresentationKt.V.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import hello.skip.SelectionMark
import hello.skip.TextStyling
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeDifficultyView
import kicker.tribute.ui.TributeFont
import kicker.tribute.ui.TributeStadiumView
import skip.lib.Tuple2
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.PresentationKt
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View
import skip.ui.ZStack

// Zeileninhalte der Auswahlkarten; `kind` wählt die jeweilige Variante.
@Suppress("UNCHECKED_CAST")
class CardRowContent private constructor(val kind: Int, val selected: Boolean, val amount: Int, val content: Any?): (Any?, Any?, Any?) -> Any?  {
    constructor(tuple: Tuple2<*, *>, selected: Boolean, y: TributeDifficultyView, amount: Int) : this(2, selected, amount, tuple)
    /**
     * The caller picks the kind here, so content must be a CampSelectionView for kind 0 or a
     * TributeStadiumView for kind 3, or the cast in invoke fails.
     */
    constructor(amount: Int, content: View, selected: Boolean, kind: Int) : this(kind, selected, amount, content)
    constructor(selected: Boolean, amount: Int, content: Binding<*>) : this(4, selected, amount, content)
    constructor(selected: Boolean, content: StyleSelectorView, amount: Int) : this(1, selected, amount, content)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val view = content as CampSelectionView
            val context = p1 as ComposeContext
            val composer = p2 as Composer
            val intValue = p3 as Int
            // The also block ends this group only after the result is taken, so the group is
            // closed before the branch returns.
            composer.startReplaceGroup(714118625)
            val label = androidx.compose.material.icons.filled.a.f(amount, " ", view.store.currencyLabel)
            // Selected rows invert the colours, paper text on an ink fill, while unselected rows
            // show ink text on a clear background; the ink outline is drawn in both states.
            val framed = (Text(label).font(RetroFont.bold(14.0))).foregroundColor(if (selected) RetroColors.paper else RetroColors.ink).frame(maxWidth = Double.infinity, minHeight = 32.0)
            val filled = framed.background((if (selected) RetroColors.ink else Color.clear) as ShapeStyle)
            filled.overlay(Rectangle().stroke(RetroColors.ink, 2.0)).Compose(context, composer, intValue and 14)
            ComposeResult.ok.also { composer.endReplaceGroup() }
        }
        1 -> {
            val view = content as StyleSelectorView
            val context = p1 as ComposeContext
            val composer = p2 as Composer
            val intValue = p3 as Int
            composer.startReplaceGroup(79319335)
            // The mark is rebuilt only when selected changed or no value is stored yet. Remembered
            // slots are read in call order, so this block and the row block below must keep their
            // order.
            val markInvalid = composer.changed(selected)
            var markContent = composer.rememberedValue()
            if (markInvalid || markContent === Composer.Empty) {
                markContent = SelectionMark(6, selected)
                composer.updateRememberedValue(markContent)
            }
            ZStack(content = markContent as () -> View).Compose(context, composer, ZStack.`$stable` shl 3 or (intValue and 14))
            // amount is the index into styleNames and is also handed to StyleSelectorRow below.
            androidx.media3.common.util.e.o(1, (Text(view.styleNames[amount]).font(RetroFont.bold(18.0))).foregroundColor(if (selected) RetroColors.ink else RetroColors.muted), 0.6).Compose(context, composer, intValue and 14)
            Spacer(6.0).Compose(context, composer, Spacer.`$stable` shl 3 or (intValue and 14))
            // view is compared by identity and amount by value, so the row lambda is rebuilt when
            // either differs.
            val rowInvalid = composer.changedInstance(view) or composer.changed(amount)
            var rowContent = composer.rememberedValue()
            if (rowInvalid || rowContent === Composer.Empty) {
                rowContent = StyleSelectorRow(view, amount, 0)
                composer.updateRememberedValue(rowContent)
            }
            HStack(spacing = 4.0, content = rowContent as () -> View).Compose(context, composer, HStack.`$stable` shl 3 or (intValue and 14))
            ComposeResult.ok.also { composer.endReplaceGroup() }
        }
        2 -> {
            val tuple = content as Tuple2<*, *>
            val context = p1 as ComposeContext
            val composer = p2 as Composer
            val intValue = p3 as Int
            composer.startReplaceGroup(1489023635)
            // element0 of the tuple must hold a String, which becomes the title.
            val title = Text(tuple.element0 as String).font(TributeFont.bold(26.0))
            TextStyling.colored(title, if (selected) TributeColors.ink else TributeColors.muted, 1, 0.5).Compose(context, composer, intValue and 14)
            Spacer().Compose(context, composer, Spacer.`$stable` shl 3 or (intValue and 14))
            // Clamps the count to 1..4: amount 1 gives 2, amount 0 or below gives 1, amount 3 or
            // above gives 4.
            val filledStars = max(1, min(4, amount + 1))
            var stars = ""
            // Always builds four characters, the first kind for indices below filledStars and the
            // second for the rest; amount 1 gives two of each.
            for (index in 0 until 4) {
                stars = stars + (if (index < filledStars) "\u2605" else "\u2606")
            }
            (Text(stars).font(TributeFont.body(18.0))).foregroundColor(if (selected) TributeColors.ink else TributeColors.muted.opacity(0.5)).Compose(context, composer, Text.`$stable` shl 3 or (intValue and 14))
            ComposeResult.ok.also { composer.endReplaceGroup() }
        }
        3 -> {
            val view = content as TributeStadiumView
            val context = p1 as ComposeContext
            val composer = p2 as Composer
            val intValue = p3 as Int
            composer.startReplaceGroup(1638562360)
            // Same layout as kind 0, but with the tribute palette, larger text, a 54-point minimum
            // height and the currency label taken from view.data.
            val label = androidx.compose.material.icons.filled.a.f(amount, " ", view.data.currencyLabel)
            val framed = (Text(label).font(TributeFont.bold(24.0))).foregroundColor(if (selected) TributeColors.paper else TributeColors.ink).frame(maxWidth = Double.infinity, minHeight = 54.0)
            val filled = framed.background((if (selected) TributeColors.ink else Color.clear) as ShapeStyle)
            filled.overlay(Rectangle().stroke(TributeColors.ink, 2.0)).Compose(context, composer, intValue and 14)
            ComposeResult.ok.also { composer.endReplaceGroup() }
        }
        else -> PresentationKt.V(selected, amount, content as Binding<*>, p1 as EnvironmentValues, p2 as Composer, p3 as Int)
    }

}
