/*
 * Maps a kind number to one composable content block of the sport actions screen. Each block only
 * composes views from SportActionsView helpers such as screenLayers, boardLayout, tacticsBoard,
 * tacticsList, lineupRows and stanceRow. Callers pick the block by passing the matching kind and
 * then invoke the returned lambda with a ComposeContext.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Content blocks of the sport actions screen, selected by [kind].
 */
internal fun SportActionsView.screenContent(kind: Int): @Composable (ComposeContext) -> ComposeResult {
    // Any kind other than 0 to 3, negatives included, selects the last block, which composes five
    // stance rows for indices 0 to 4.
    val content: @Composable (ComposeContext) -> ComposeResult = when (kind) {
        // The root layer hides the navigation bar and calls syncFromStore each time it appears, so
        // the screen state is refreshed from the store before use.
        0 -> { composectx: ComposeContext ->
            ZStack { screenLayers() }
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                .onAppear { syncFromStore() }
                .Compose(composectx)
        }
        // The background is composed first so that it sits beneath the board, and it ignores safe
        // areas so that it fills the whole screen.
        1 -> { composectx: ComposeContext ->
            Color.classicBackground.ignoresSafeArea().Compose(composectx)
            VStack(spacing = 0.0) { boardLayout() }.Compose(composectx)
            ComposeResult.ok
        }
        // The tactics block stacks a title, a 190-point board sized by GeometryReader, a scrolling
        // tactics list, an explanatory caption, and a back button that calls onDismiss.
        2 -> { composectx: ComposeContext ->
            Text("SPIELTAKTIK").Compose(composectx)
            // GeometryReader passes its proxy through so that tacticsBoard can lay out within the
            // fixed 190-point height and the padded width.
            GeometryReader { proxy -> tacticsBoard(proxy) }
                .frame(height = 190.0)
                .padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.top, 12.0)
                .Compose(composectx)
            ScrollView { tacticsList() }.Compose(composectx)
            Text("Defensiv = St\u00fcrmer ziehen sich zur\u00fcck. Offensiv = Verteidiger schalten mit nach vorne.")
                .font(ClassicFonts.body(ClassicFontSizes.caption))
                .foregroundColor(Color.classicText.opacity(0.7))
                .multilineTextAlignment(TextAlignment.center)
                .padding(Edge.Set.horizontal, 22.0)
                .padding(Edge.Set.vertical, 8.0)
                .Compose(composectx)
            ClassicBoardButton("Zur\u00fcck") { onDismiss() }
                .frame(maxWidth = 220.0)
                .padding(Edge.Set.bottom, 16.0)
                .Compose(composectx)
            ComposeResult.ok
        }
        // The lineup rows are laid out with 8 points of spacing and padded like the tactics board.
        3 -> { composectx: ComposeContext ->
            VStack(spacing = 8.0) { lineupRows() }
                .padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.top, 12.0)
                .Compose(composectx)
            ComposeResult.ok
        }
        else -> { composectx: ComposeContext ->
            ForEach(0 until 5) { index -> stanceRow(index) }.Compose(composectx)
            ComposeResult.ok
        }
    }
    return content
}
