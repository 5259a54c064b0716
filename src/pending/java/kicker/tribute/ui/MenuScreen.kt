/*
 * Builds pieces of a menu screen from a MatchDayResultsView. Variant 0 is a full-size stack on the
 * background colour. Variant 1 is a header, scrolling content and a "Weiter" button. Variant 2 is
 * a padded stack, and any other variant lays the model's entries out two per row. Every builder,
 * either a MenuScreenContent or a MenuRowContent with a sub-index, sits in a remembered slot. It
 * is replaced only when changed(model) is true or the slot was never written, so recomposing with
 * the same model reuses the same lambdas.
 */
package kicker.tribute.ui

import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.ScrollView
import skip.ui.VStack
import skip.ui.View

/** Menu screen parts, selected by variant; content builders are remembered per model. */
class MenuScreen(
    @JvmField val model: MatchDayResultsView,
    @JvmField val variant: Int,
) : Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult> {

    override fun invoke(context: ComposeContext, composer: androidx.compose.runtime.Composer, flags: Int): ComposeResult {
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so comparing against it detects the first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        val composerImpl = composer as androidx.compose.runtime.Composer
        when (variant) {
            0 -> {
                composerImpl.startReplaceGroup(-1146525738)
                // changed and rememberedValue each consume the next slot in order, so this
                // check-then-read sequence must run the same way on every composition.
                val changed = composerImpl.changed(model)
                var stackContent = composerImpl.rememberedValue()
                if (changed || stackContent === empty) {
                    stackContent = MenuScreenContent(model, 0)
                    composerImpl.updateRememberedValue(stackContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = stackContent as () -> View
                // A frame with infinite maxWidth and maxHeight lets the stack take all the space
                // its parent offers before the background is painted.
                val result = VStack(spacing = 0.0, content = content).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor).Compose(context, composerImpl, flags and 0xe)
                composerImpl.endReplaceGroup()
                return result
            }
            1 -> {
                composerImpl.startReplaceGroup(542265667)
                val contextFlags = flags and 0xe
                TributeHeader(model.title.uppercased(), null).Compose(context, composerImpl, contextFlags)
                val scrollChanged = composerImpl.changed(model)
                var scrollContent = composerImpl.rememberedValue()
                if (scrollChanged || scrollContent === empty) {
                    scrollContent = MenuScreenContent(model, 1)
                    composerImpl.updateRememberedValue(scrollContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = scrollContent as () -> View
                ScrollView(content = content).Compose(context, composerImpl, (ScrollView.`$stable` shl 3) or contextFlags)
                // Each remembered slot gets its own changed(model) check, because every check
                // consumes a slot of its own. Builder 1 fills the scroll view and builder 2
                // becomes the button action.
                val actionChanged = composerImpl.changed(model)
                var buttonAction = composerImpl.rememberedValue()
                if (actionChanged || buttonAction === empty) {
                    buttonAction = MenuScreenContent(model, 2)
                    composerImpl.updateRememberedValue(buttonAction)
                }
                @Suppress("UNCHECKED_CAST")
                val action = buttonAction as () -> Unit
                TributeButton("Weiter", action).frame(maxWidth = 320.0).padding(Edge.Set.vertical, 16.0).Compose(context, composerImpl, contextFlags)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                return ok
            }
            2 -> {
                composerImpl.startReplaceGroup(-1636518892)
                val changed = composerImpl.changed(model)
                var stackContent = composerImpl.rememberedValue()
                if (changed || stackContent === empty) {
                    stackContent = MenuScreenContent(model, 3)
                    composerImpl.updateRememberedValue(stackContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = stackContent as () -> View
                VStack(spacing = 12.0, content = content).padding(Edge.Set.horizontal, 32.0).padding(Edge.Set.vertical, 12.0).Compose(context, composerImpl, flags and 0xe)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                return ok
            }
            else -> {
                composerImpl.startReplaceGroup(-2066192452)
                val entries = model.entries
                // Entries are laid out two per row; the last row may have no second entry.
                val rows = arrayOf<MenuRowPair>()
                // With 5 entries, i takes the values 0, 2 and 4, giving the pairs (0,1), (2,3) and
                // (4,null). With no entries the loop never runs and ForEach receives an empty
                // array. The rows are rebuilt on every composition; only the row builder is
                // remembered.
                for (i in 0 until entries.count step 2) {
                    rows.append(MenuRowPair(i, entries[i], if (i + 1 < entries.count) entries[i + 1] else null))
                }
                val changed = composerImpl.changed(model)
                var rowContent = composerImpl.rememberedValue()
                if (changed || rowContent === empty) {
                    rowContent = MenuRowContent(model, 0)
                    composerImpl.updateRememberedValue(rowContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = rowContent as (MenuRowPair) -> View
                ForEach(rows, content).Compose(context, composerImpl, (ForEach.`$stable` shl 3) or (flags and 0xe))
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                return ok
            }
        }
    }
}
