package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import kicker.classic.phone.ui.ClassicPercentView
import kicker.tribute.ui.PlayerManagerSelector
import kicker.tribute.ui.TributeColors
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
     * This always uses kind 3, so invoke routes to soloStatsDraw with the String payload. The
     * argument order is x, text, y.
     */
    constructor(x: Double, text: String, y: Double) : this(x, y, 3, text)

    /**
     * kind is not checked here. payload must have the type that kind expects in invoke, or the
     * cast there throws ClassCastException.
     */
    constructor(view: View, x: Double, y: Double, kind: Int) : this(x, y, kind, view)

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
            val sequence = view.header.managersByScore.enumerated()
            val array = Array(sequence)
            val empty = androidx.compose.runtime.l.a
            // The identifier is created only when the slot holds l.a and is reused afterwards,
            // since it depends on neither x nor y.
            var identifier = composer.S()
            if (identifier === empty) {
                identifier = androidx.window.layout.k(26)
                composer.q0(identifier)
            }
            // Boolean or does not short-circuit, so both c calls run on every pass, x before y.
            val xChanged = composer.c(x)
            val changed = composer.c(y) or xChanged
            // Row content is recreated only when the sizes change
            var content = composer.S()
            if (changed || content === empty) {
                content = SizeLambda(x, y, 2)
                composer.q0(content)
            }
            ForEach(array, identifier as (Any?) -> Any, content as (Any?) -> View)
                .Compose(ctx, composer, (token and 0xe) or (ForEach.`$stable` shl 3))
            val ok = ComposeResult.ok
            // Each branch that starts with h0 ends with r(false) after all its parts and before
            // returning ok.
            composer.r(false)
            ok
        }
        5 -> {
            val figure = payload as TributeStyledView
            val ctx = p1 as ComposeContext
            val token = p3 as Int
            val composer = p2 as ComposerImpl
            val faceSize = 14.0
            val hairSize = 14.4
            val eyeSize = 2.6
            composer.h0(1720980950)
            val shadow = Ellipse().fill(Color.black.opacity(0.4))
            val flags = token and 0xe
            // Parts are composed in a fixed sequence: shadow, legs, arms, body, hair, face, eyes.
            // Reordering changes which part is emitted first.
            shadow.frame(width = 20.0, height = 8.0).offset(y = 20.0).Compose(ctx, composer, flags)
            val legColor = figure.legColor
            val shirtColor = figure.shirtColor
            val leftLeg = RoundedRectangle(1.5).fill(legColor)
                .overlay(RoundedRectangle(1.5).stroke(Color.black, 1.0))
            // The raised leg is offset by -x and the other by +x, both around 15. With x 2 and
            // leftLegUp, the left leg sits at 13 and the right at 17.
            leftLeg.frame(width = 4.0, height = 7.0).offset(-3.0, (if (figure.leftLegUp) -x else x) + 15.0)
                .Compose(ctx, composer, flags)
            RoundedRectangle(1.5).fill(legColor)
                .overlay(RoundedRectangle(1.5).stroke(Color.black, 1.0))
                .frame(width = 4.0, height = 7.0).offset(3.0, (if (!figure.leftLegUp) -x else x) + 15.0)
                .Compose(ctx, composer, flags)
            val leftArm = RoundedRectangle(2.0).fill(shirtColor)
                .overlay(RoundedRectangle(2.0).stroke(Color.black, 1.0))
                .frame(width = 4.0, height = 8.0)
            val armY = y + 1.0
            leftArm.offset(-8.0, armY).Compose(ctx, composer, flags)
            RoundedRectangle(2.0).fill(shirtColor)
                .overlay(RoundedRectangle(2.0).stroke(Color.black, 1.0))
                .frame(width = 4.0, height = 8.0).offset(8.0, armY)
                .Compose(ctx, composer, flags)
            // The body sits at y plus 2. Hair is drawn at y minus 15 when facing front and at y
            // minus 12 otherwise.
            val body = RoundedRectangle(4.0).fill(shirtColor)
                .overlay(RoundedRectangle(4.0).stroke(Color.black, 1.5))
                .frame(width = 12.0, height = 16.0)
                .offset(y = y + 2.0)
            // Each helper call composes the previous part and yields the next shape
            val hair = ViewHelpers.composeThenCircle(body, ctx, composer, flags)
                .fill(Color(red = 0.25, green = 0.15, blue = 0.05))
                .overlay(Circle().stroke(Color.black, 1.2))
                .frame(width = hairSize, height = hairSize)
                .offset(y = (if (figure.facingFront) -15.0 else -12.0) + y)
            // When not facing front, the face and both eyes are still composed but at opacity 0,
            // so the set of composed parts stays the same.
            val face = ViewHelpers.composeThenCircle(hair, ctx, composer, flags)
                .fill(Color(red = 0.95, green = 0.78, blue = 0.55))
                .overlay(Circle().stroke(Color.black, 1.2))
                .frame(width = faceSize, height = faceSize)
                .offset(y = y + -12.0)
                .opacity(if (figure.facingFront) 1.0 else 0.0)
            val leftEye = ViewHelpers.composeThenCircle(face, ctx, composer, flags)
                .fill(Color.black)
                .frame(width = eyeSize, height = eyeSize)
            val eyeY = y + -13.0
            // The left eye is composed only inside this call. The trailing Compose below emits the
            // right eye as the last part.
            ViewHelpers.composeThenCircle(leftEye.offset(-2.6, eyeY).opacity(if (figure.facingFront) 1.0 else 0.0), ctx, composer, flags)
                .fill(Color.black)
                .frame(width = eyeSize, height = eyeSize)
                .offset(2.6, eyeY)
                .opacity(if (figure.facingFront) 1.0 else 0.0)
                .Compose(ctx, composer, flags)
            val ok = ComposeResult.ok
            composer.r(false)
            ok
        }
        6 -> {
            val lineup = payload as TributeLineupView
            val ctx = p1 as ComposeContext
            val token = p3 as Int
            val composer = p2 as ComposerImpl
            val background = androidx.media3.common.util.e.k(composer, 1076929726)
                .fill(Color(red = 0.024, green = 0.075, blue = 0.024))
            val flags = token and 0xe
            background.Compose(ctx, composer, flags)
            val rectangle = Rectangle()
            val base = TributeColors.base
            val line = TributeColors.pitchLine
            rectangle.stroke(line.opacity(0.45), 2.0).padding(6.0)
                .Compose(ctx, composer, flags)
            val halfwayLine = Rectangle().fill(line.opacity(0.45))
            val zero = 0.0
            val width = x
            // The halfway line spans the width minus 12, matching the 6.0 padding on each side of
            // the outline. Width 300 gives 288. max keeps the frame non-negative when the width is
            // below 12.
            val halfwayFrame = halfwayLine.frame(width = max(zero, width - 12.0), height = 2.0)
            val centerX = width / 2.0
            val centerY = y / 2.0
            val centerCircle = ViewHelpers.composeThenCircle(halfwayFrame.position(centerX, centerY), ctx, composer, flags)
                .stroke(line.opacity(0.45), 2.0)
            // The circle diameter is 28% of the width, so width 300 gives 84.
            val circleSize = width * 0.28
            centerCircle.frame(width = max(zero, circleSize), height = max(zero, circleSize)).position(centerX, centerY)
                .Compose(ctx, composer, flags)
            // The four rows sit at 17%, 40%, 66% and 88% of y, which is 85, 200, 330 and 440 for y
            // 500. Each row filters players() separately.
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
            // Here x and y are the image frame's width and height.
            val view0 = image.resizable().frame(width = x, height = y)
            val flags = token and 0xe
            view0.Compose(ctx, composer, flags)
            image.resizable().frame(width = x, height = y).Compose(ctx, composer, flags)
            val ok = ComposeResult.ok
            composer.r(false)
            ok
        }
        else -> View.b3(x, y, payload as StateMutationTransaction, p1 as ComposeContext, p2 as Composer, p3 as Int)
    }
}
