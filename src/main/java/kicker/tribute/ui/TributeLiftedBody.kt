/*
 * The bodies of TributeLabelView and TributeStyledView, moved here from the first commit's R8-merged lambda files
 * (pending): branch 18 and 20 are androidx.compose.foundation.text.input.internal.h's cases of those numbers (its
 * TributeBanner is TributeLabelView, its TributeFigure TributeStyledView), branch 5 is hello.skip.ComposeLambda's
 * case 5, the figure that h's FigureBlock (hello.skip.ComposeBuilderSupplier's case 5) hands on to. Those cases now
 * hand on to this class.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import hello.skip.ComposeSteps
import skip.lib.arrayOf
import skip.lib.uppercased
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Ellipse
import skip.ui.LinearGradient
import skip.ui.RoundedRectangle
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.View
import skip.ui.ZStack

// x and y are the figure's leg swing and body bob (branch 5); branches 18 and 20 take none.
internal class TributeLiftedBody(val target: View, val branch: Int, val x: Double, val y: Double) : (ComposeContext, Composer, Int) -> ComposeResult {
    constructor(target: View, branch: Int) : this(target, branch, 0.0, 0.0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult = when (branch) {
        18 -> {
            // h case 18: the banner's one String, uppercased, on a magenta-to-pink bar (RetroColors.gradientStart/End,
            // defined nowhere, read as the built banners' TributeColors.magenta/pink; RetroColors.surface is Palette's).
            val target = target as TributeLabelView
            composer.startReplaceGroup(-1156917639)
            val it = target.label.uppercased()
            val result = androidx.media3.common.util.e.o(
                1,
                Text(it)
                    .font(
                        RetroFont.bold(30.0)
                    ).foregroundColor(
                        Palette.surface
                    ),
                0.5
            ).padding(Edge.Set.horizontal, 30.0).padding(Edge.Set.vertical, 9.0)
                .background(
                    LinearGradient(
                        arrayOf(TributeColors.magenta, TributeColors.pink),
                        UnitPoint.leading,
                        UnitPoint.trailing
                    )
                )
                .Compose(
                    context,
                    composer, changed and 0xe
                )
            composer.endReplaceGroup()
            result
        }
        20 -> {
            // h case 20. Its TributeFigure's active is TributeStyledView's first flag (bordered), flipped its second
            // (highlighted), the one the figure reads as leftLegUp.
            val target = target as TributeStyledView
            composer.startReplaceGroup(1751730211)
            // An inactive figure gets width 0 and direction 0 whatever flipped holds. An active
            // one gets 3.5, with direction -1 when flipped and 1 otherwise.
            val bodyWidth = if (target.bordered) 3.5 else 0.0
            val tailDirection = if (target.bordered) if (target.highlighted) -1.0 else 1.0 else 0.0
            val invalid = composer.changed(target) or composer.changed(bodyWidth) or composer.changed(tailDirection)
            var content = composer.rememberedValue()
            if (invalid || content === Composer.Empty) {
                // FigureBlock(target, bodyWidth, tailDirection, 5): ComposeBuilderSupplier's case 5.
                content = { ComposeBuilder(TributeLiftedBody(target, 5, bodyWidth, tailDirection)) }
                composer.updateRememberedValue(content)
            }
            val result = ZStack(content = content as () -> View).frame(
                width = 30.0, height = 50.0
            ).Compose(context, composer, changed and 0xe)
            composer.endReplaceGroup()
            result
        }
        else -> {
            // ComposeLambda case 5. The figure's colours and flags under TributeStyledView's names, as ComposeBlock's
            // case 3 reads them on ThemedCardView (the same view): legColor = foreground, shirtColor = background,
            // leftLegUp = the second flag (highlighted), facingFront = the third (enabled).
            val figure = target as TributeStyledView
            val faceSize = 14.0
            val hairSize = 14.4
            val eyeSize = 2.6
            composer.startReplaceGroup(1720980950)
            val shadow = Ellipse().fill(Color.black.opacity(0.4))
            val flags = changed and 0xe
            // Parts are composed in a fixed sequence: shadow, legs, arms, body, hair, face, eyes.
            // Reordering changes which part is emitted first.
            shadow.frame(width = 20.0, height = 8.0).offset(y = 20.0).Compose(context, composer, flags)
            val legColor = figure.foreground
            val shirtColor = figure.background
            val leftLeg = RoundedRectangle(1.5).fill(legColor)
                .overlay(RoundedRectangle(1.5).stroke(Color.black, 1.0))
            // The raised leg is offset by -x and the other by +x, both around 15. With x 2 and
            // leftLegUp, the left leg sits at 13 and the right at 17.
            leftLeg.frame(width = 4.0, height = 7.0).offset(-3.0, (if (figure.highlighted) -x else x) + 15.0)
                .Compose(context, composer, flags)
            RoundedRectangle(1.5).fill(legColor)
                .overlay(RoundedRectangle(1.5).stroke(Color.black, 1.0))
                .frame(width = 4.0, height = 7.0).offset(3.0, (if (!figure.highlighted) -x else x) + 15.0)
                .Compose(context, composer, flags)
            val leftArm = RoundedRectangle(2.0).fill(shirtColor)
                .overlay(RoundedRectangle(2.0).stroke(Color.black, 1.0))
                .frame(width = 4.0, height = 8.0)
            val armY = y + 1.0
            leftArm.offset(-8.0, armY).Compose(context, composer, flags)
            RoundedRectangle(2.0).fill(shirtColor)
                .overlay(RoundedRectangle(2.0).stroke(Color.black, 1.0))
                .frame(width = 4.0, height = 8.0).offset(8.0, armY)
                .Compose(context, composer, flags)
            // The body sits at y plus 2. Hair is drawn at y minus 15 when facing front and at y
            // minus 12 otherwise.
            val body = RoundedRectangle(4.0).fill(shirtColor)
                .overlay(RoundedRectangle(4.0).stroke(Color.black, 1.5))
                .frame(width = 12.0, height = 16.0)
                .offset(y = y + 2.0)
            // Each helper call composes the previous part and yields the next shape
            val hair = ComposeSteps.composeThenShape(body, context, composer, flags)
                .fill(Color(red = 0.25, green = 0.15, blue = 0.05))
                .overlay(Circle().stroke(Color.black, 1.2))
                .frame(width = hairSize, height = hairSize)
                .offset(y = (if (figure.enabled) -15.0 else -12.0) + y)
            // When not facing front, the face and both eyes are still composed but at opacity 0,
            // so the set of composed parts stays the same.
            val face = ComposeSteps.composeThenShape(hair, context, composer, flags)
                .fill(Color(red = 0.95, green = 0.78, blue = 0.55))
                .overlay(Circle().stroke(Color.black, 1.2))
                .frame(width = faceSize, height = faceSize)
                .offset(y = y + -12.0)
                .opacity(if (figure.enabled) 1.0 else 0.0)
            val leftEye = ComposeSteps.composeThenShape(face, context, composer, flags)
                .fill(Color.black)
                .frame(width = eyeSize, height = eyeSize)
            val eyeY = y + -13.0
            // The left eye is composed only inside this call. The trailing Compose below emits the
            // right eye as the last part.
            ComposeSteps.composeThenShape(leftEye.offset(-2.6, eyeY).opacity(if (figure.enabled) 1.0 else 0.0), context, composer, flags)
                .fill(Color.black)
                .frame(width = eyeSize, height = eyeSize)
                .offset(2.6, eyeY)
                .opacity(if (figure.enabled) 1.0 else 0.0)
                .Compose(context, composer, flags)
            val ok = ComposeResult.ok
            composer.endReplaceGroup()
            ok
        }
    }
}
