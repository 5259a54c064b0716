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
) : Function3<ComposeContext, androidx.compose.runtime.m, Int, ComposeResult> {

    override fun invoke(context: ComposeContext, composer: androidx.compose.runtime.m, flags: Int): ComposeResult {
        // A stored value equal to this marker is replaced, and every stored value is replaced when
        // model changes.
        val empty = androidx.compose.runtime.l.a
        val composerImpl = composer as androidx.compose.runtime.h0
        when (variant) {
            0 -> {
                composerImpl.h0(-1146525738)
                val changed = composerImpl.i(model)
                var stackContent = composerImpl.S()
                if (changed || stackContent === empty) {
                    stackContent = MenuScreenContent(model, 0)
                    composerImpl.q0(stackContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = stackContent as () -> View
                // Unlike the other variants, this one returns the result of Compose rather than
                // ComposeResult.ok.
                val result = VStack(spacing = 0.0, content = content).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor).Compose(context, composerImpl, flags and 0xe)
                composerImpl.r(false)
                return result
            }
            1 -> {
                composerImpl.h0(542265667)
                val contextFlags = flags and 0xe
                TributeHeader(model.title.uppercased(), null).Compose(context, composerImpl, contextFlags)
                // Scroll content and button action are checked and stored separately, even though
                // both depend only on model.
                val scrollChanged = composerImpl.i(model)
                var scrollContent = composerImpl.S()
                if (scrollChanged || scrollContent === empty) {
                    scrollContent = MenuScreenContent(model, 1)
                    composerImpl.q0(scrollContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = scrollContent as () -> View
                ScrollView(content = content).Compose(context, composerImpl, (ScrollView.`$stable` shl 3) or contextFlags)
                val actionChanged = composerImpl.i(model)
                var buttonAction = composerImpl.S()
                if (actionChanged || buttonAction === empty) {
                    buttonAction = MenuScreenContent(model, 2)
                    composerImpl.q0(buttonAction)
                }
                @Suppress("UNCHECKED_CAST")
                val action = buttonAction as () -> Unit
                // The button is capped at 320 wide and gets 16 of vertical padding.
                TributeButton("Weiter", action).frame(maxWidth = 320.0).padding(Edge.Set.vertical, 16.0).Compose(context, composerImpl, contextFlags)
                val ok = ComposeResult.ok
                composerImpl.r(false)
                return ok
            }
            2 -> {
                composerImpl.h0(-1636518892)
                val changed = composerImpl.i(model)
                var stackContent = composerImpl.S()
                if (changed || stackContent === empty) {
                    stackContent = MenuScreenContent(model, 3)
                    composerImpl.q0(stackContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = stackContent as () -> View
                VStack(spacing = 12.0, content = content).padding(Edge.Set.horizontal, 32.0).padding(Edge.Set.vertical, 12.0).Compose(context, composerImpl, flags and 0xe)
                val ok = ComposeResult.ok
                composerImpl.r(false)
                return ok
            }
            else -> {
                composerImpl.h0(-2066192452)
                val entries = model.entries
                // Entries are laid out two per row; the last row may have no second entry.
                val rows = arrayOf<MenuRowPair>()
                // For example, five entries give rows starting at 0, 2 and 4, and the last row is
                // (4, entries[4], null). No entries give an empty row list, so ForEach gets
                // nothing to lay out.
                for (i in 0 until entries.count step 2) {
                    // The i + 1 < entries.count test guards the second read, so an odd count never
                    // indexes past the end.
                    rows.append(MenuRowPair(i, entries[i], if (i + 1 < entries.count) entries[i + 1] else null))
                }
                val changed = composerImpl.i(model)
                var rowContent = composerImpl.S()
                if (changed || rowContent === empty) {
                    rowContent = MenuRowContent(model, 0)
                    composerImpl.q0(rowContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = rowContent as (MenuRowPair) -> View
                ForEach(rows, content).Compose(context, composerImpl, (ForEach.`$stable` shl 3) or (flags and 0xe))
                val ok = ComposeResult.ok
                composerImpl.r(false)
                return ok
            }
        }
    }
}
