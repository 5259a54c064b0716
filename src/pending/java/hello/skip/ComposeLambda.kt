/*
 * Dispatches on kind to one of several drawing routines, handing each the stored x, y and payload
 * along with the context, composer and Int token that arrive as invoke's three untyped arguments.
 * Kinds 0 to 3, kind 5 and every kind outside 0 to 7 forward to routines on other types. Kinds 4,
 * 6 and 7 build and compose their views inline. The two secondary constructors set the argument
 * order and, for text, the kind.
 */
package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import kicker.classic.phone.ui.ClassicPercentView
import kicker.tribute.ui.PlayerManagerSelector
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeLiftedBody
import kicker.tribute.ui.TributeLineupView
import kicker.tribute.ui.TributeStyledView
import kicker.tribute.ui.ValueSelector

import skip.lib.Array
import skip.lib.filter
import skip.lib.max
import skip.model.StateMutationTransaction
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Ellipse
import skip.ui.ForEach
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.RoundedRectangle
import skip.ui.View

// Composable content shared by several views; kind selects which body is composed.
class ComposeLambda(
    @JvmField val x: Double,
    @JvmField val y: Double,
    @JvmField val kind: Int,
    @JvmField val payload: Any,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments come as x, text, y, and kind is always 3, so the String payload reaches branch 3
     * in that same x, text, y order.
     */
    constructor(x: Double, text: String, y: Double) : this(x, y, 3, text)

    /**
     * The caller must pair kind with a matching view type, for example an Image for kind 7, or the
     * cast in invoke throws ClassCastException.
     */
    constructor(view: View, x: Double, y: Double, kind: Int) : this(x, y, kind, view)

    /**
     * Needed for the unchecked casts to function types in branch 4; the other casts are checked at
     * run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> KickerWelcomeView.composeWelcomeLayer(payload as KickerWelcomeView, x, y, p1 as ComposeContext, p2 as Composer, p3 as Int)
        1 -> RetroHighlightsQuestionView.composeQuestionLayer(payload as RetroHighlightsQuestionView, x, y, p1 as ComposeContext, p2 as Composer, p3 as Int)
        2 -> RetroManagerPointsView.composePointsLayer(payload as RetroManagerPointsView, x, y, p1 as ComposeContext, p2 as Composer, p3 as Int)
        3 -> SoloStatsView.soloStatsDraw(x, payload as String, y, p1 as ComposeContext, p2 as Composer, p3 as Int)
        4 -> {
            val view = payload as ClassicPercentView
            val ctx = p1 as ComposeContext
            val token = p3 as Int
            val composer = p2 as ComposerImpl
            composer.h0(-344416196)
            // The enumerated scores are copied into an Array, which ForEach iterates.
            val sequence = view.header.managersByScore.enumerated()
            val array = Array(sequence)
            val empty = androidx.compose.runtime.l.a
            var identifier = composer.S()
            // The identifier lambda is created only when S() yields the marker
            // androidx.compose.runtime.l.a; it does not depend on x or y, so no change check gates
            // it.
            if (identifier === empty) {
                identifier = androidx.window.layout.k(26)
                composer.q0(identifier)
            }
            // x is checked in its own statement, and the infix or does not short-circuit, so c
            // runs for both x and y on every pass.
            val xChanged = composer.c(x)
            val changed = composer.c(y) or xChanged
            // Row content is recreated only when the sizes change
            var content = composer.S()
            if (changed || content === empty) {
                content = SizeLambda(x, y, 2)
                composer.q0(content)
            }
            // Composing flags keep bits 1 to 3 of token and put ForEach.$stable from bit 3 up;
            // token 7 gives 7 and 0xe = 6 before the $stable part.
            ForEach(array, identifier as (Any?) -> Any, content as (Any?) -> View)
                .Compose(ctx, composer, (token and 0xe) or (ForEach.`$stable` shl 3))
            val ok = ComposeResult.ok
            // Branches 4 and 7 open with h0 and end with r(false) just before returning ok; branch
            // 6 ends with r(false) after its opening e.k call.
            composer.r(false)
            ok
        }
        // Moved into kicker.tribute.ui.TributeLiftedBody (branch 5), TributeStyledView's figure.
        5 -> TributeLiftedBody(payload as TributeStyledView, 5, x, y).invoke(p1 as ComposeContext, p2 as Composer, p3 as Int)
        6 -> {
            val lineup = payload as TributeLineupView
            val ctx = p1 as ComposeContext
            val token = p3 as Int
            val composer = p2 as ComposerImpl
            val background = androidx.media3.common.util.e.k(composer, 1076929726)
                .fill(Color(red = 0.024, green = 0.075, blue = 0.024))
            // The same masked flags are reused for every child composed in this branch.
            val flags = token and 0xe
            background.Compose(ctx, composer, flags)
            val rectangle = Rectangle()
            val base = TributeColors.base
            val line = TributeColors.pitchLine
            // The border is stroked at 45 percent of the pitch line color and inset 6 on each
            // side, which is why the halfway line below is 12 narrower than x.
            rectangle.stroke(line.opacity(0.45), 2.0).padding(6.0)
                .Compose(ctx, composer, flags)
            val halfwayLine = Rectangle().fill(line.opacity(0.45))
            val zero = 0.0
            val width = x
            // Clamped at zero for narrow widths: x of 300 gives 288, x of 10 gives -2, which
            // becomes 0.
            val halfwayFrame = halfwayLine.frame(width = max(zero, width - 12.0), height = 2.0)
            val centerX = width / 2.0
            val centerY = y / 2.0
            // The positioned halfway line goes to ViewHelpers.composeThenCircle with the same
            // context and flags; its result gets the same 45 percent stroke.
            val centerCircle = ViewHelpers.composeThenCircle(halfwayFrame.position(centerX, centerY), ctx, composer, flags)
                .stroke(line.opacity(0.45), 2.0)
            // The circle's diameter is 28 percent of the width: x of 300 gives 84, centred at
            // (150, y / 2).
            val circleSize = width * 0.28
            centerCircle.frame(width = max(zero, circleSize), height = max(zero, circleSize)).position(centerX, centerY)
                .Compose(ctx, composer, flags)
            // Four rows sit at 0.17, 0.4, 0.66 and 0.88 of y, so y of 500 places them at 85, 200,
            // 330 and 440. Each filter runs over a fresh players() call. A player matching no
            // selector is not drawn, and one matching several appears in each row.
            val firstRow = lineup.players().filter(PlayerManagerSelector(1))
            ComposeBuilder(LineupRow(firstRow, width, lineup, 0.17 * y, 3)).Compose(ctx, composer, flags)
            val secondRow = lineup.players().filter(ValueSelector(29))
            ComposeBuilder(LineupRow(secondRow, width, lineup, y * 0.4, 3)).Compose(ctx, composer, flags)
            val thirdRow = lineup.players().filter(PlayerManagerSelector(0))
            ComposeBuilder(LineupRow(thirdRow, width, lineup, y * 0.66, 3)).Compose(ctx, composer, flags)
            val fourthRow = lineup.players().filter(PlayerManagerSelector(2))
            ComposeBuilder(LineupRow(fourthRow, width, lineup, y * 0.88, 3)).Compose(ctx, composer, flags)
            val ok = ComposeResult.ok
            composer.r(false)
            ok
        }
        7 -> {
            val image = payload as Image
            val ctx = p1 as ComposeContext
            val token = p3 as Int
            val composer = p2 as ComposerImpl
            composer.h0(-1122641118)
            // The image is made resizable and framed to exactly x by y.
            val view0 = image.resizable().frame(width = x, height = y)
            val flags = token and 0xe
            view0.Compose(ctx, composer, flags)
            val ok = ComposeResult.ok
            composer.r(false)
            ok
        }
        else -> View.b3(x, y, payload as StateMutationTransaction, p1 as ComposeContext, p2 as Composer, p3 as Int)
    }
}
