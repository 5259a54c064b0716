/*
 * Composes a fixed dark green background, an HStack with a remembered CoreContent(13), and then
 * one long chain of stroked and filled shapes. Every shape is positioned from the midpoint of the
 * totalWidth by totalHeight canvas and sized from the constructor's fields. All of this
 * composition runs inside one replace group, opened at the start of invoke and closed just before
 * it returns.
 */
package kicker.tribute.ui

import hello.skip.ShapeSupport
import kicker.game.core.CoreContent
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.View

/*
 * Draws the markings of a football pitch on a green background: outline, halfway line,
 * centre circle and spot, and the areas in front of both goals.
 */
class ColoredFrameContent: (ComposeContext, androidx.compose.runtime.Composer, Int) -> ComposeResult {
    /**
     * Stroke and fill colour for every marking; the background colour is fixed separately in
     * invoke.
     */
    val color: Color
    /**
     * Size of the outline frame, which is centred on the canvas; height also sets the halfway line
     * length and the circle diameter.
     */
    val width: Double
    val height: Double
    /**
     * Canvas size: its midpoint positions every mark, and totalWidth also fixes the right edge.
     */
    val totalWidth: Double
    val totalHeight: Double
    val innerWidth: Double
    val innerHeight: Double
    /**
     * Gap from each side edge to the areas, e.g. offsetX 10 and innerWidth 60 centre the left area
     * at x = 40.
     */
    val offsetX: Double
    val knobWidth: Double
    val knobHeight: Double

    /**
     * Stores every value as given, with no range checks.
     */
    constructor(color: Color, width: Double, height: Double, totalWidth: Double, totalHeight: Double, innerWidth: Double, innerHeight: Double, offsetX: Double, knobWidth: Double, knobHeight: Double) {
        this.color = color
        this.width = width
        this.height = height
        this.totalWidth = totalWidth
        this.totalHeight = totalHeight
        this.innerWidth = innerWidth
        this.innerHeight = innerHeight
        this.offsetX = offsetX
        this.knobWidth = knobWidth
        this.knobHeight = knobHeight
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composectx: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val spotSize = 6.0
        val group = composer as androidx.compose.runtime.Composer
        // Opened with a fixed key and closed at the end of invoke; an early return between the two
        // would leave the group unbalanced.
        group.startReplaceGroup(-1569883557)
        // Keeps only bits 1 to 3 of changed (mask 0xe), then passes them to every child call.
        val changedBits = changed and 0xe
        Color(0.04, 0.32, 0.1).Compose(composectx, group, Color.`$stable` shl 3 or changedBits)
        // On first composition the slot is Composer.Empty, so CoreContent(13) is built once and
        // then reused on recomposition.
        var spacer = group.rememberedValue()
        if (spacer === androidx.compose.runtime.Composer.Empty) {
            spacer = CoreContent(13)
            group.updateRememberedValue(spacer)
        }
        HStack(spacing = 0.0, content = spacer as () -> View).Compose(composectx, group, HStack.`$stable` shl 3 or changedBits)

        // Canvas midpoint, e.g. totalWidth 400 gives centerX 200.
        val centerX = totalWidth / 2.0
        val centerY = totalHeight / 2.0
        // Outline and halfway line
        val halfwayLine = ShapeSupport.composeShape(androidx.media3.common.util.e.l(Rectangle().stroke(color, 2.0)
                .frame(width, height).position(centerX, centerY), composectx, group, changedBits).fill(color)
                .frame(2.0, height).position(centerX, centerY), composectx, group, changedBits).stroke(color, 2.0)
        // Centre circle and spot
        val circleSize = 0.3 * height
        // Circle diameter is 0.3 of height (height 200 gives 60); the 6-point spot shares its
        // centre.
        val centerMarks = androidx.media3.common.util.e.l(ShapeSupport.composeShape(halfwayLine.frame(circleSize, circleSize)
                .position(centerX, centerY), composectx, group, changedBits).fill(color).frame(spotSize, spotSize)
                .position(centerX, centerY), composectx, group, changedBits).stroke(color, 2.0)
        // Large areas in front of both goals
        val halfInner = innerWidth / 2.0
        // Mirrors offsetX from the right side, so both areas sit symmetrically.
        val rightEdge = totalWidth - offsetX
        val leftArea = androidx.media3.common.util.e.l(centerMarks.frame(innerWidth, innerHeight).position(offsetX + halfInner, centerY),
                composectx, group, changedBits).stroke(color, 2.0).frame(innerWidth, innerHeight)
        // Centre x is rightEdge minus half the area width, e.g. totalWidth 400 gives 390 - 30 =
        // 360.
        val rightArea = androidx.media3.common.util.e.l(leftArea.position(rightEdge - halfInner, centerY), composectx, group, changedBits)
                .stroke(color, 2.0)
        // Small areas in front of both goals
        val halfKnob = knobWidth / 2.0
        val leftKnob = rightArea.frame(knobWidth, knobHeight)
        // The final Compose call is what emits the whole chain built above.
        androidx.media3.common.util.e.l(leftKnob.position(offsetX + halfKnob, centerY), composectx, group, changedBits)
                .stroke(color, 2.0).frame(knobWidth, knobHeight)
                .position(rightEdge - halfKnob, centerY).Compose(composectx, group, changedBits)
        val result = ComposeResult.ok
        group.endReplaceGroup()
        return result
    }
}
