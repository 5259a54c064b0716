/*
 * Lays out the replay screen inside a GeometryProxy. Variant 0 fills the whole proxy with a VStack
 * built by ViewContentBuilder on a dark background. Other variants stack a timeline column above a
 * tappable stage. They take paddings, heights and spacing from state.isCompact and give the stage
 * the height left below the timeline.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.classic.phone.ui.ViewContentBuilder
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.GeometryProxy
import skip.ui.VStack
import skip.ui.ZStack

class ReplayLayoutContent(
    val state: ReplayFieldState,
    val proxy: GeometryProxy,
    val variant: Int
) : @Composable (ComposeContext) -> ComposeResult {

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                // Because remember is keyed on state and proxy, the builder is rebuilt only when
                // one of them changes, not on every recomposition.
                val content = remember(state, proxy) { ViewContentBuilder(11, state, proxy) }
                VStack(spacing = 0.0, content = content)
                    .frame(width = proxy.size.width, height = proxy.size.height)
                    .background(Color.mathMidnight)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                val fieldWidth = proxy.size.width
                val isCompact = state.isCompact
                val fieldSpacing = if (isCompact) 20.0 else 36.0
                val fieldTopPadding = if (isCompact) 15.0 else 24.0
                val fieldHeightUnit = if (isCompact) 40.0 else 72.0
                val actionBarHeight = if (isCompact) 34.0 else 64.0
                // The test is inverted compared with the lines above, but the result keeps the
                // same order: 60 when not compact and 24 when compact.
                val fieldBottomPadding = if (!isCompact) 60.0 else 24.0

                VStack(spacing = 0.0, content = TimelineColumnContent(fieldSpacing, state, fieldTopPadding, fieldHeightUnit, fieldWidth, actionBarHeight, fieldBottomPadding))
                    .frame(width = fieldWidth)
                    .padding(Edge.Set.top, if (isCompact) 4.0 else 16.0)
                    .Compose(context)

                val stageWidth = proxy.size.width
                // Remaining height below the timeline area
                val stageHeight = proxy.size.height - (if (isCompact) 108.0 else 190.0)
                // The tap, appear and disappear handlers all share the same state and differ only
                // by variant numbers 2, 3 and 4.
                ZStack(Alignment.topLeading, ReplayStageContent(state, stageWidth, stageHeight, 1))
                    .frame(width = stageWidth, height = stageHeight)
                    .onTapGesture(perform = FieldTapAction(state, 2))
                    .onAppear(FieldLifecycleAction(state, 3))
                    .onDisappear(FieldLifecycleAction(state, 4))
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
