/*
 * Builds a row of a difficulty picker as a three-argument compose lambda that takes a
 * ComposeContext, a Composer and an Int changed mask. Mode 0 draws the chip body: a ZStack marker,
 * a bold title taken from DifficultyPickerView.difficulties[index], a spacer and an HStack of
 * accent content. Mode 1 wraps SelectableRowContent of mode 1 in a padded, full-width VStack whose
 * fill and border show the selection. The remaining mode lays out SelectableRowContent of mode 2
 * in an HStack and adds an indented detail stack only when selected. Each child content lambda is
 * remembered in the composition slot and rebuilt only when its inputs change.
 */
package kicker.classic.phone.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.ZStack
import hello.skip.FlagContent
import androidx.compose.runtime.Composer

/**
 * selected, index and accent are the inputs that every remembered content lambda is keyed on. For
 * mode 0, index must be a valid position in DifficultyPickerView.difficulties.
 */
class ScoreChipContent(
    @JvmField val selected: Boolean,
    @JvmField val index: Int,
    @JvmField val accent: Color,
    @JvmField val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rawContext: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        // Marker the composer returns for a slot that holds no remembered value yet
        val empty = androidx.compose.runtime.Composer.Empty
        // Every branch, and both arms of the nested selected check, pairs its impl.h0 call with an
        // impl.endReplaceGroup() before returning.
        when (mode) {
            0 -> {
                val context = rawContext as ComposeContext
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(131166637)
                // Reuses the remembered content unless the inputs changed
                val selectedChanged = impl.changed(selected)
                // rememberedValue and updateRememberedValue work on the next slot in order, so
                // these read and write pairs must keep the same sequence on every composition.
                var markerContent = impl.rememberedValue()
                if (selectedChanged || markerContent === empty) {
                    markerContent = FlagContent(3, selected)
                    impl.updateRememberedValue(markerContent)
                }
                val stack = ZStack(content = markerContent as Function0<ComposeBuilder>)
                val i = changed and 0xe
                // The flags put ZStack's stability bits above the three low bits that hold the
                // caller's masked changed bits.
                stack.Compose(context, impl, ZStack.`$stable` shl 3 or i)
                val difficulties = DifficultyPickerView.difficulties
                val name = difficulties[index].element0
                val level = difficulties[index].element1
                // There are two spaces before the parenthesis, so an entry with element0 N and
                // element1 L gives "N  (L)".
                val title = "$name  ($level)"
                val text = Text(title).font(AppFonts.bold(16.0))
                val textColor = if (selected) AppColors.AMBER else AppColors.WHITE
                androidx.media3.common.util.e.o(1, text.foregroundColor(textColor), 0.65).Compose(context, impl, i)
                Spacer(6.0).Compose(context, impl, Spacer.`$stable` shl 3 or i)
                // Both accent and index are checked because AccentRowContent is built from them,
                // and a change to either one rebuilds it.
                val rowChanged = impl.changed(accent) or impl.changed(index)
                var rowContent = impl.rememberedValue()
                if (rowChanged || rowContent === empty) {
                    rowContent = AccentRowContent(accent, index)
                    impl.updateRememberedValue(rowContent)
                }
                HStack(spacing = 5.0, content = rowContent as Function0<ComposeBuilder>)
                    .Compose(context, impl, HStack.`$stable` shl 3 or i)
                val ok = ComposeResult.ok
                impl.endReplaceGroup()
                return ok
            }
            1 -> {
                val context = rawContext as ComposeContext
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-1956524577)
                val leading = HorizontalAlignment.leading
                val contentChanged = impl.changed(selected) or impl.changed(index) or impl.changed(accent)
                var content = impl.rememberedValue()
                if (contentChanged || content === empty) {
                    content = SelectableRowContent(selected, index, accent, 1)
                    impl.updateRememberedValue(content)
                }
                val stack = VStack(leading, 6.0, content as Function0<ComposeBuilder>)
                // Adds 12 points of padding on every side, and the frame then stretches the chip
                // to the full available width with its content pinned to the leading edge.
                val framed = stack.padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                // A selected chip gets a faint amber fill and a 2-wide amber border. Other chips
                // stay clear with a 1-wide border of accent at 45% opacity.
                val fill = if (selected) AppColors.AMBER.opacity(0.1) else Color.clear
                val filled = framed.background(fill as ShapeStyle)
                val strokeColor = if (selected) AppColors.AMBER else accent.opacity(0.45)
                filled.overlay(Rectangle().stroke(strokeColor, if (selected) 2.0 else 1.0))
                    .Compose(context, impl, changed and 0xe)
                val ok = ComposeResult.ok
                impl.endReplaceGroup()
                return ok
            }
            else -> {
                val context = rawContext as ComposeContext
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(1328079125)
                // All three inputs are checked because the HStack's row content is built from
                // them.
                val rowChanged = impl.changed(selected) or impl.changed(index) or impl.changed(accent)
                var rowContent = impl.rememberedValue()
                if (rowChanged || rowContent === empty) {
                    rowContent = SelectableRowContent(selected, index, accent, 2)
                    impl.updateRememberedValue(rowContent)
                }
                val stack = HStack(spacing = 10.0, content = rowContent as Function0<ComposeBuilder>)
                val i = changed and 0xe
                stack.Compose(context, impl, HStack.`$stable` shl 3 or i)
                // The detail stack is composed only for the selected row and is indented 29 from
                // the leading edge.
                if (selected) {
                    impl.startReplaceGroup(-430694736)
                    val indexChanged = impl.changed(index)
                    var detailContent = impl.rememberedValue()
                    if (indexChanged || detailContent === empty) {
                        detailContent = androidx.compose.foundation.lazy.h0(index, 2)
                        impl.updateRememberedValue(detailContent)
                    }
                    VStack(HorizontalAlignment.leading, 2.0, detailContent as Function0<ComposeBuilder>)
                        .padding(Edge.Set.leading, 29.0).Compose(context, impl, i)
                    impl.endReplaceGroup()
                } else {
                    // An empty group with its own key still opens here, so both arms leave the
                    // composer with the same group nesting and the slots that follow line up.
                    impl.startReplaceGroup(-429652051)
                    impl.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                impl.endReplaceGroup()
                return ok
            }
        }
    }
}
