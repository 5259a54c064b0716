/*
 * Supplies two composable blocks for a card host: case 0 lays out two GeometryReaders and case 1 a
 * draggable card. Measuring, drag and lifecycle work is handed to handlers and builders bound to
 * the same TributeCardHost.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DragGesture
import skip.ui.GeometryReader
import skip.ui.ZStack

class SwipeContent(
    val swipeState: TributeCardHost,
    val caseIndex: Int
) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult = when (caseIndex) {
        0 -> SwipeArea(context)
        else -> SwipeCard(context)
    }

    @Composable
    private fun SwipeArea(context: ComposeContext): ComposeResult {
        // The first reader ignores safe-area insets and so spans the whole screen, while the
        // second stays within the safe area.
        GeometryReader(remember(swipeState) { CardHostHandler(swipeState, 0) })
            .ignoresSafeArea()
            .Compose(context)
        GeometryReader(remember(swipeState) { CardHostHandler(swipeState, 1) }).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun SwipeCard(context: ComposeContext): ComposeResult {
        // The drag only starts after 30 points of movement, so shorter touches never reach handler
        // case 4; builders 12 and 0 run on appear and disappear.
        return ZStack(content = remember(swipeState) { CardHostBuilder(swipeState, 11) })
            .gesture(
                DragGesture(minimumDistance = 30.0)
                    .onEnded(remember(swipeState) { CardHostHandler(swipeState, 4) })
            )
            .onAppear(remember(swipeState) { CardHostBuilder(swipeState, 12) })
            .onDisappear(remember(swipeState) { CardHostBuilder(swipeState, 0) })
            .Compose(context)
    }
}
