/*
 * Builds one of three replay layers sized from a geometry proxy, with the integer kind choosing
 * which. invoke sends kind 0 to the tribute frame, 1 to the scaled board and every other value to
 * the pitch overlay. Each branch reads model state and proxy.size on every composition, composes
 * its view into the context and returns ComposeResult.ok. Board and overlay content and their
 * handlers are kept with remember, so they are rebuilt only when their keys change.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import hello.skip.SkipHelpers
import skip.lib.Double
import skip.lib.max
import skip.lib.min
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.GeometryProxy
import skip.ui.ZStack

/// Renders one of the replay layers sized by the enclosing geometry reader, chosen by `kind`.
class ReplayCanvasRenderer(
    val kind: Int,
    val model: MatchReplayView,
    val proxy: GeometryProxy
) {
    /**
     * Sets kind to 0, so this form always renders the tribute frame.
     */
    constructor(model: MatchReplayView, proxy: GeometryProxy) : this(0, model, proxy)

    /**
     * Same as the primary constructor with the arguments in another order.
     */
    constructor(proxy: GeometryProxy, model: MatchReplayView, kind: Int) : this(kind, model, proxy)

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        // Negative kinds and values above 1 also reach the pitch overlay.
        return when (kind) {
            0 -> tributeFrame(context)
            1 -> scaledBoard(context)
            else -> pitchOverlay(context)
        }
    }

    @Composable
    private fun tributeFrame(context: ComposeContext): ComposeResult {
        // With no current state nothing is composed, yet the result is still ok.
        val state = model.currentState.wrappedValue
        if (state != null) {
            // Compact mode applies when the shorter side is under 600 points. For example, 390 x
            // 844 has a shorter side of 390, so the flag is true and the top padding is
            // compactTributeTopPadding. At 800 x 1200 the padding is 0.
            TributeGoalFrame(
                state,
                model.currentTributeDribble().didDribble,
                min(proxy.size.width, proxy.size.height) < 600.0,
                model.showTributeFx,
                model.fxOpacity,
                model.beatHeadline(),
                SkipHelpers.joinWithSeparator(model.redScore(), model.blueScore(), " : "),
                model.tributeAccent,
                model.tributeGlow,
                model.tributeSpark,
                model.tributeTrail,
                model.redSpriteAtlas.wrappedValue,
                model.yellowSpriteAtlas.wrappedValue,
                model.shortSpriteAtlas.wrappedValue
            )
            .padding(
                Edge.Set.top,
                if (min(proxy.size.width, proxy.size.height) < 600.0) MatchReplayView.compactTributeTopPadding else 0.0
            )
            .Compose(context)
        }
        return ComposeResult.ok
    }

    @Composable
    private fun scaledBoard(context: ComposeContext): ComposeResult {
        // The board is laid out on a 700 x 340 design size, scaled to fit the available space.
        val horizontalScale = (proxy.size.width - 24.0) / 700.0
        // Each axis loses 24 points before dividing. For example, 748 x 364 gives 724/700 ≈ 1.03
        // and 340/340 = 1.0, so the smaller value, 1.0, is used.
        val verticalScale = (proxy.size.height - 24.0) / 340.0
        // Clamped to the range 0.5 to 2.4. A 200-point-wide area gives 176/700 ≈ 0.25, which is
        // raised to 0.5.
        val layoutScale = max(0.5, min(2.4, min(horizontalScale, verticalScale)))
        val content = remember(model, layoutScale) { ScaledBoardContent(model, layoutScale, 1) }
        val stack = ZStack(content = content)
        // Keyed on model only, so the same handler is kept across resizes.
        val tapHandler = remember(model) { BoardTapHandler(model, 12) }
        stack.onTapGesture(perform = tapHandler).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun pitchOverlay(context: ComposeContext): ComposeResult {
        val width = proxy.size.width
        val height = proxy.size.height
        // The pitch height is what remains after insetting 12% of the height at the top and at the
        // bottom, which leaves 76% of the height.
        val verticalInset = height * 0.12
        val figureSize = model.figureSize
        val figureHeight = figureSize * 0.86
        val horizontalInset = model.pitchInsetRatio * width
        val figureWidth = figureSize * 0.9
        val pitchWidth = width - horizontalInset * 2.0
        val pitchHeight = height - verticalInset * 2.0
        val centerX = width / 2.0
        val wideSpan = pitchWidth * 0.7
        val halfPitchHeight = pitchHeight * 0.5
        val midSpan = pitchWidth * 0.32
        val rowSpacing = halfPitchHeight / 3.0
        val goalWidth = 0.2 * pitchWidth
        // Set to +1 toward the top goal and -1 otherwise. The goal mouth below is given the
        // opposite sign.
        val direction = if (model.targetsTopGoal()) 1.0 else -1.0
        val narrowSpan = pitchWidth * 0.11
        // The goal line sits on the top edge of the pitch when the top goal is targeted, otherwise on the bottom edge.
        val goalLineY = if (model.targetsTopGoal()) verticalInset else verticalInset + pitchHeight
        // Keep the ball at least 15 points in front of the goal line.
        val ballY = if (model.targetsTopGoal())
            // The model's y is multiplied by height. For example, with height 1000 the top goal
            // line is at 120, and a y of 0.1 gives 100, which is raised to 105. For the bottom
            // goal the line is at 880 and the ball is capped at 895.
            max(model.ballPosition().y * height, goalLineY - 15.0)
        else
            min(model.ballPosition().y * height, goalLineY + 15.0)
        val halfGoalWidth = goalWidth / 2.0
        // Spans 20% of the pitch width centred on centerX. For example, a pitch width of 300 gives
        // a mouth from centerX - 30 to centerX + 30.
        val goalMouth = GoalMouth(
            Double(centerX - halfGoalWidth),
            Double(centerX + halfGoalWidth),
            Double(goalLineY),
            Double(22.0),
            if (model.targetsTopGoal()) -1.0 else 1.0
        )
        // Every constructor argument is also a key, so any change in geometry, ball position or
        // model rebuilds the overlay.
        val content = remember(
            horizontalInset, width, goalLineY, rowSpacing, direction, model, pitchWidth, pitchHeight,
            verticalInset, centerX, wideSpan, halfPitchHeight, midSpan, narrowSpan, height, goalMouth,
            figureWidth, figureHeight, ballY
        ) {
            PitchOverlayContent(
                horizontalInset, width, goalLineY, rowSpacing, direction, model, pitchWidth, pitchHeight,
                verticalInset, centerX, wideSpan, halfPitchHeight, midSpan, narrowSpan, height, goalMouth,
                figureWidth, figureHeight, ballY
            )
        }
        val stack = ZStack(content = content)
        val appearAction = remember(model) { ReplayModelAction(model, 16) }
        val view = stack.onAppear(appearAction)
        val cueVisible = model.cueVisible
        val changeHandler = remember(model) { ReplayChangeHandler(model, 2) }
        // The handler runs when cueVisible changes value. It is remembered per model, like the
        // appear action.
        view.onChange(cueVisible, changeHandler).Compose(context)
        return ComposeResult.ok
    }
}
