/*
 * Holds a width, a height and a payload whose meaning depends on an integer variant, and composes
 * that payload when invoked as a Compose function with a context, a composer and change flags.
 * Variants 0, 1, 2 and the fallback delegate to sized compose functions of other views, passing
 * size and flags through unchanged. Variants 3, 4 and 5 build their content inline from shapes,
 * text and images placed within the given width and height. All fields are immutable, so every
 * invocation reads the same inputs afresh.
 */
package hello.skip

import kicker.tribute.ui.LineupPanelState
import kicker.tribute.ui.PlayerFilter
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.ThemedCardView
import skip.lib.filter
import skip.lib.max
import skip.model.StateMutationTransaction
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Ellipse
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.RoundedRectangle
import skip.ui.TextAlignment
import skip.ui.View

// Composes one of several sized contents; the variant selects what the payload is and how it is drawn.
class ComposeBlock : Function3<ComposeContext, androidx.compose.runtime.m, Int, ComposeResult> {
    /**
     * Values 0 to 5 select a specific branch in invoke; any other value, including negatives,
     * takes the fallback branch.
     */
    val variant: Int
    val width: Double
    val height: Double
    /**
     * Its runtime type must match the variant: 0 KickerWelcomeView, 1 RetroHighlightsQuestionView,
     * 2 String, 3 ThemedCardView, 4 LineupPanelState, 5 Image, otherwise StateMutationTransaction,
     * or the cast in invoke throws.
     */
    val payload: Any

    /**
     * Always sets variant 2, so invoke treats the payload as a file URI string.
     */
    constructor(width: Double, fileUri: String, height: Double) {
        variant = 2
        this.width = width
        payload = fileUri
        this.height = height
    }

    /**
     * Nothing checks that variant and payload agree; a mismatch only fails at the cast when invoke
     * runs.
     */
    constructor(width: Double, height: Double, variant: Int, payload: Any) {
        this.variant = variant
        this.width = width
        this.height = height
        this.payload = payload
    }

    /**
     * The view is stored untyped, so the caller must choose a variant whose cast accepts its
     * runtime class.
     */
    constructor(view: View, width: Double, height: Double, variant: Int) {
        this.variant = variant
        payload = view
        this.width = width
        this.height = height
    }

    /**
     * Dispatches on variant; delegating branches pass changed through unchanged, while inline
     * branches hand children a masked copy.
     */
    override fun invoke(context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
        when (variant) {
            0 -> {
                val wc = payload as KickerWelcomeView
                return KickerWelcomeView.tabletBodyMetrics(wc, width, height, context, composer, changed)
            }
            1 -> {
                val ub = payload as RetroHighlightsQuestionView
                return RetroHighlightsQuestionView.composeSizedBody(ub, width, height, context, composer, changed)
            }
            2 -> {
                val fileUri = payload as String
                return SoloStatsView.composeSizedContent(width, fileUri, height, context, composer, changed)
            }
            3 -> {
                val model = payload as ThemedCardView
                val cardWidth = width
                val cardHeight = height
                val h = composer as androidx.compose.runtime.h0
                // Masking with 14 (binary 1110) keeps bits 1 to 3 and drops bit 0 and all higher
                // bits, e.g. 15 becomes 14 and 7 becomes 6; every child in this branch receives
                // this value.
                val resID = changed and 14
                h.h0(1720980950)
                // The small translucent ellipse sits 20 points below the center, under the shapes
                // drawn after it.
                Ellipse().fill(Color.black.opacity(0.4)).frame(width = 20.0, height = 8.0).offset(y = 20.0).Compose(context, h, resID)
                val partColor = model.foreground
                // dimmed swaps which of the two foreground parts sits above the other: with
                // cardWidth 10 and dimmed true, the left part's y is -10+15=5 and the right part's
                // is 25; when false, the values are reversed.
                RoundedRectangle(cornerRadius = 1.5).fill(partColor).overlay(RoundedRectangle(cornerRadius = 1.5).stroke(Color.black, lineWidth = 1.0)).frame(width = 4.0, height = 7.0).offset(-3.0, (if (model.dimmed) -cardWidth else cardWidth) + 15.0).Compose(context, h, resID)
                RoundedRectangle(cornerRadius = 1.5).fill(partColor).overlay(RoundedRectangle(cornerRadius = 1.5).stroke(Color.black, lineWidth = 1.0)).frame(width = 4.0, height = 7.0).offset(3.0, (if (model.dimmed.not()) -cardWidth else cardWidth) + 15.0).Compose(context, h, resID)
                val compRightFrontFoot = model.background
                // Both background parts share one y, cardHeight plus 1, and are mirrored at x -8
                // and +8.
                val footY = cardHeight + 1.0
                RoundedRectangle(cornerRadius = 2.0).fill(compRightFrontFoot).overlay(RoundedRectangle(cornerRadius = 2.0).stroke(Color.black, lineWidth = 1.0)).frame(width = 4.0, height = 8.0).offset(-8.0, footY).Compose(context, h, resID)
                RoundedRectangle(cornerRadius = 2.0).fill(compRightFrontFoot).overlay(RoundedRectangle(cornerRadius = 2.0).stroke(Color.black, lineWidth = 1.0)).frame(width = 4.0, height = 8.0).offset(8.0, footY).Compose(context, h, resID)
                // Each helper call composes the given view and hands back the next shape to draw.
                val leftEye = ComposeHelpers.composeThenShape(
                    ComposeHelpers.composeThenShape(
                        ComposeHelpers.composeThenShape(
                            RoundedRectangle(cornerRadius = 4.0).fill(compRightFrontFoot).overlay(RoundedRectangle(cornerRadius = 4.0).stroke(Color.black, lineWidth = 1.5)).frame(width = 12.0, height = 16.0).offset(y = cardHeight + 2.0),
                            context, h, resID
                        ).fill(Color(0.25, 0.15, 0.05)).overlay(Circle().stroke(Color.black, lineWidth = 1.2)).frame(width = 14.4, height = 14.4).offset(y = (if (model.highlighted) -15.0 else -12.0) + cardHeight),
                        context, h, resID
                    ).fill(Color(0.95, 0.78, 0.55)).overlay(Circle().stroke(Color.black, lineWidth = 1.2)).frame(width = 14.0, height = 14.0).offset(y = cardHeight + (-12.0)).opacity(if (model.highlighted) 1.0 else 0.0),
                    context, h, resID
                ).fill(Color.black).frame(width = 2.6, height = 2.6)
                // With cardHeight 20 the dots sit at y 7, one point above the face circle at 8,
                // and the outer circle sits at 5 when highlighted, otherwise at 8.
                val eyeY = cardHeight + (-13.0)
                // Both dots stay laid out but are fully transparent unless highlighted, so
                // toggling the flag never shifts other shapes.
                ComposeHelpers.composeThenShape(leftEye.offset(-2.6, eyeY).opacity(if (model.highlighted) 1.0 else 0.0), context, h, resID).fill(Color.black).frame(width = 2.6, height = 2.6).offset(2.6, eyeY).opacity(if (model.highlighted) 1.0 else 0.0).Compose(context, h, resID)
                val result = ComposeResult.ok
                h.r(false)
                return result
            }
            4 -> {
                val s = payload as LineupPanelState
                val cardWidth = width
                val cardHeight = height
                val h = composer as androidx.compose.runtime.h0
                val resID = changed and 14
                // Background fill first, so the border, lines and rows composed afterwards draw on
                // top of it.
                androidx.media3.common.util.d.j(h, 1076929726).fill(Color(0.024, 0.075, 0.024)).Compose(context, h, resID)
                val lineColor = TributeColors.green
                // The border is inset by 6 points on every side via padding.
                Rectangle().stroke(lineColor.opacity(0.45), lineWidth = 2.0).padding(6.0).Compose(context, h, resID)
                val centerLine = Rectangle().fill(lineColor.opacity(0.45)).frame(width = ComposeHelpers.insetWidth(cardWidth, 12.0, 0.0) as Double, height = 2.0)
                val centerX = cardWidth / 2.0
                val centerY = cardHeight / 2.0
                val centerCircle = ComposeHelpers.composeThenShape(centerLine.position(centerX, centerY), context, h, resID).stroke(lineColor.opacity(0.45), lineWidth = 2.0)
                // The circle diameter scales with width, e.g. 300 gives 84; max clamps a negative
                // width to a zero-sized frame.
                val circleSize = 0.28 * cardWidth
                centerCircle.frame(width = max(0.0, circleSize), height = max(0.0, circleSize)).position(centerX, centerY).Compose(context, h, resID)
                // Four rows take the selected players through different PlayerFilter codes, placed
                // at 17, 40, 66 and 88 percent of the height, e.g. y 85, 200, 330 and 440 for a
                // height of 500.
                ComposeBuilder(ComposeRowBlock(s.selectedPlayers().filter(PlayerFilter(14)), cardWidth, s, 0.17 * cardHeight, 4)).Compose(context, h, resID)
                ComposeBuilder(ComposeRowBlock(s.selectedPlayers().filter(PlayerFilter(12)), cardWidth, s, cardHeight * 0.4, 4)).Compose(context, h, resID)
                ComposeBuilder(ComposeRowBlock(s.selectedPlayers().filter(PlayerFilter(13)), cardWidth, s, cardHeight * 0.66, 4)).Compose(context, h, resID)
                ComposeBuilder(ComposeRowBlock(s.selectedPlayers().filter(PlayerFilter(15)), cardWidth, s, cardHeight * 0.88, 4)).Compose(context, h, resID)
                // The hint text appears only while no player is selected, centered horizontally at
                // 30 percent of the height.
                if (s.selectedPlayers().isEmpty()) {
                    androidx.media3.common.util.d.l(h, -591079784, "Tippe links elf Spieler an.").font(RetroFont.bold(18.0)).foregroundColor(TributeColors.white).multilineTextAlignment(TextAlignment.center).frame(width = ComposeHelpers.insetWidth(cardWidth, 40.0, 0.0) as Double).position(centerX, 0.3 * cardHeight).Compose(context, h, resID)
                    h.r(false)
                } else {
                    h.h0(-590576220)
                    h.r(false)
                }
                val result = ComposeResult.ok
                h.r(false)
                return result
            }
            5 -> {
                val img = payload as Image
                val h = composer as androidx.compose.runtime.h0
                val resID = changed and 14
                h.h0(-1122641118)
                // resizable lets the image stretch to exactly width by height instead of keeping
                // its intrinsic size.
                img.resizable().frame(width = width, height = height).Compose(context, h, resID)
                val result = ComposeResult.ok
                h.r(false)
                return result
            }
            else -> {
                // Every variant outside 0 to 5 lands here, so the payload must then be a
                // StateMutationTransaction.
                val m = payload as StateMutationTransaction
                return View.b3(width, height, m, context, composer, changed)
            }
        }
    }
}
