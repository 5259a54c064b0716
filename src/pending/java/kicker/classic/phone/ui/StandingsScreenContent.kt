/*
 * Supplies the composable content for the standings screen, with caseIndex choosing which piece an
 * instance emits. One case hides the navigation bar around a ZStack, and another lays a
 * transparent fill and a zero-spacing VStack. The main case stacks a title, an optional league
 * selector, a header row, a scrolling list and a back button. Nested content and rows come from
 * ContentActionBuilder and ItemClickHandler instances that capture the same model with their own
 * index.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility
import skip.ui.ZStack

class StandingsScreenContent(val model: LeagueSetupView, val caseIndex: Int): Function3<ComposeContext, Composer, Int, ComposeResult> {
    override operator fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (caseIndex) {
            0 -> {
                return ZStack(content = ContentActionBuilder(model, 1)).toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            }
            1 -> {
                // ignoresSafeArea applies only to this fill; the VStack composed next is not
                // modified by it.
                ClassicPhoneColors.TRANSPARENT.ignoresSafeArea().Compose(composectx)
                VStack(spacing = 0.0, content = ContentActionBuilder(model, 2)).Compose(composectx)
                // Cases that emit several views return ComposeResult.ok after composing them, and
                // the order of the Compose calls sets the order of the views.
                return ComposeResult.ok
            }
            2 -> {
                Text("TABELLE").Compose(composectx)
                // The selector row appears only with more than one stats league. With a count of
                // 1, only the title, header, list and button are emitted.
                if (model.table.statsLeagueIndices.count > 1) {
                    HStack(spacing = 6.0, content = ContentActionBuilder(model, 5)).padding(Edge.Set.horizontal, 10.0).padding(Edge.Set.vertical, 8.0).Compose(composectx)
                }
                // The header's bottom overlay is a 1-point teal rule at 0.25 opacity, aligned to
                // the bottom edge over a half-opaque background.
                HStack(spacing = 4.0, content = ContentActionBuilder(model, 6)).font(RetroFontHolder.body(12.0)).foregroundColor(ClassicPhoneColors.TEAL.opacity(0.65)).padding(Edge.Set.horizontal, 12.0).padding(Edge.Set.vertical, 6.0).frame(maxWidth = Double.infinity).background(ClassicPhoneColors.TRANSPARENT.opacity(0.5)).overlay(Rectangle().fill(ClassicPhoneColors.TEAL.opacity(0.25)).frame(height = 1.0), alignment = Alignment.bottom).Compose(composectx)
                ScrollView(content = ContentActionBuilder(model, 3)).Compose(composectx)
                // maxWidth caps the button at 220 points, so it does not stretch across wider
                // screens.
                ClassicButton("Zurück", ContentActionBuilder(model, 4)).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
                return ComposeResult.ok
            }
            3 -> {
                VStack(spacing = 0.0, content = ContentActionBuilder(model, 7)).Compose(composectx)
                return ComposeResult.ok
            }
            4 -> {
                // Each stats league index yields one item, and ItemClickHandler with index 0
                // builds that item's content.
                ForEach(model.table.statsLeagueIndices, androidx.window.layout.k(22), ItemClickHandler(model, 0)).Compose(composectx)
                return ComposeResult.ok
            }
            else -> {
                // selectedIndex is read through wrappedValue and converted with toInt before the
                // lookup. Any caseIndex not matched above, including 5, runs this branch, which
                // recomputes the standings on every invocation.
                val sortedRows = model.table.leagueStandings(model.selectedIndex.wrappedValue.toInt())
                ForEach(sortedRows, ItemClickHandler(model, 1)).Compose(composectx)
                return ComposeResult.ok
            }
        }
    }
}
