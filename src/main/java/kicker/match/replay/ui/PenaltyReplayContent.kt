/*
 * Composes the penalty shootout replay from a ReplayPenaltyShootoutView model, turning its
 * grid-unit lengths into points of a w-by-h area by dividing by cols or rows and scaling by w or
 * h. penaltyShootoutScene layers, back to front, the green ground, the markings from
 * penaltyFieldMarkings, the goal frame, keeper, shooter, ball, verdict text and continue hint.
 * penaltyTallyRow is built on its own as two half-width rows with one dot per shot. Everything is
 * read from the model at compose time, and nothing here writes to it.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.arrayOf
import skip.ui.Alignment
import skip.ui.Angle
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ZStack

/// Pitch markings of the penalty scene: lawn stripes, both boxes, goal line, arc and spot.
internal fun penaltyFieldMarkings(w: Double, h: Double, model: ReplayPenaltyShootoutView): ComposeBuilder {
    // Vertical positions add topRatio, the goal line's fraction of the height. With netRows 16,
    // rows 100, topRatio 0.1 and h 500, the large box is 80 tall and centred at (0.08 + 0.1) * 500
    // = 90, so it spans 50 to 130 and starts on the goal line. The eight stripes are each h/8
    // tall, and only the even ones are visible.
    return ComposeBuilder { composectx: ComposeContext ->
        ForEach(0 until 8, id = { it }) { stripe ->
            Rectangle()
                .fill(Color.white)
                .frame(width = w, height = h / 8.0)
                .opacity(if (stripe % 2 == 0) 0.04 else 0.0)
                .position(x = w / 2.0, y = (stripe.toDouble() + 0.5) * h / 8.0)
        }.Compose(composectx)
        // Large box.
        Rectangle()
            .stroke(Color.white, lineWidth = 2.5)
            .frame(width = model.netCols / model.cols * w, height = model.netRows / model.rows * h)
            .position(x = w / 2.0, y = (model.netRows / model.rows / 2.0 + model.topRatio) * h)
            .Compose(composectx)
        // Small box.
        Rectangle()
            .stroke(Color.white, lineWidth = 2.5)
            .frame(width = model.goalWidth / model.cols * w, height = model.goalHeight / model.rows * h)
            .position(x = w / 2.0, y = (model.goalHeight / model.rows / 2.0 + model.topRatio) * h)
            .Compose(composectx)
        // Goal line.
        Rectangle()
            .fill(Color.white)
            .frame(width = w, height = 2.5)
            .position(x = w / 2.0, y = model.topRatio * h)
            .Compose(composectx)
        // Arc outside the large box.
        ReplayPenaltyCircle(CGPoint(0.5, model.penaltySpotDepth / model.rows + model.topRatio), model.netRows / model.rows + model.topRatio, model.arcRadius / model.cols, model.arcRadius / model.rows)
            .stroke(Color.white, lineWidth = 2.5)
            .frame(width = w, height = h)
            .Compose(composectx)
        // Penalty spot.
        Circle()
            .fill(Color.white)
            .frame(width = 7.0, height = 7.0)
            .position(x = w / 2.0, y = (model.penaltySpotDepth / model.rows + model.topRatio) * h)
            .Compose(composectx)
        ComposeResult.ok
    }
}

/// The tally row: home shots on the leading half, away shots on the trailing half.
internal fun penaltyTallyRow(model: ReplayPenaltyShootoutView, w: Double, inset: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        val halfWidth = (w - inset * 2.0) / 2.0
        // halfWidth splits what remains after the inset on both sides. For example, w 300 and
        // inset 20 give 130 per row.
        HStack(spacing = 5.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                for (shot in model.shots) {
                    // Filtering by isHome keeps the shot order within each side. A side with no
                    // shots still takes its fixed halfWidth, so the away row stays on the trailing
                    // half.
                    if (shot.isHome) {
                        Circle().fill(model.homeShirt).frame(width = 10.0, height = 10.0).Compose(composectx)
                    }
                }
                ComposeResult.ok
            }
        }
            .frame(width = halfWidth, alignment = Alignment.leading)
            .Compose(composectx)
        HStack(spacing = 5.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                for (shot in model.shots) {
                    if (!shot.isHome) {
                        Circle().fill(model.awayShirt).frame(width = 10.0, height = 10.0).Compose(composectx)
                    }
                }
                ComposeResult.ok
            }
        }
            .frame(width = halfWidth, alignment = Alignment.trailing)
            .Compose(composectx)
        ComposeResult.ok
    }
}

/// The penalty shootout scene: pitch, goal, keeper, shooter, ball and the verdict overlay.
internal fun penaltyShootoutScene(model: ReplayPenaltyShootoutView, w: Double, h: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        Color.pitchGreen.Compose(composectx)
        ZStack(alignment = Alignment.topLeading) { -> penaltyFieldMarkings(w, h, model) }
            .frame(width = w, height = h)
            .Compose(composectx)
        // Goal width follows goalSpan in grid units, while its height is a fixed 8.5% of h rather
        // than coming from the model.
        val goalWidth = model.goalSpan / model.cols * w
        val goalHeight = h * 0.085
        val midX = w / 2.0
        val top = model.topRatio
        // The offset puts the frame's top-left so the goal is centred horizontally and its bottom
        // edge sits on the goal line at top * h.
        ZStack(alignment = Alignment.topLeading) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Rectangle()
                    .stroke(Color.white, lineWidth = 3.0)
                    .frame(width = goalWidth, height = goalHeight)
                    .offset(x = midX - goalWidth / 2.0, y = top * h - goalHeight)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        val kitColors = arrayOf(model.homeShirt, model.homeShorts, model.awayShirt, model.awayShorts)
        // Keeper colour: the first palette entry that clashes with neither kit.
        var keeperColor = Color.orange
        // Candidates are tried in this fixed order, and equality is checked against all four kit
        // colours. If all six clash, the keeper stays orange.
        for (index in arrayOf(6, 4, 7, 3, 1, 2)) {
            val candidate = kitColor(index)
            if (!kitColors.contains(candidate)) {
                keeperColor = candidate
                break
            }
        }
        // The keeper's x is a fraction of w, and y sits shootoutKeeperOffset below the goal line.
        PenaltyFigure(keeperColor, Color.black, true)
            .rotationEffect(Angle.degrees(model.keeperAngle))
            .position(x = model.keeperX * w, y = (PenaltyShootoutLayout.shootoutKeeperOffset + top) * h)
            .Compose(composectx)
        val shotIndex = model.currentShotIndex
        // If currentShotIndex is past the end of shots, such as after the last shot or with an
        // empty list, the home kit is used so a shooter is still drawn.
        val isHomeShot = if (shotIndex < model.shots.count) model.shots[shotIndex].isHome else true
        PenaltyFigure(if (isHomeShot) model.homeShirt else model.awayShirt, if (isHomeShot) model.homeShorts else model.awayShorts, kicking = model.shooterKicking, cheering = model.shooterCheering)
            .position(x = model.shooterPosition.x * w, y = model.shooterPosition.y * h)
            .Compose(composectx)
        // The ball's size is 18 points scaled by ballScale, and ballPosition holds fractions of
        // the area like the other positions.
        PenaltyBall(model.ballScale * 18.0)
            .position(x = model.ballPosition.value.x * w, y = model.ballPosition.value.y * h)
            .Compose(composectx)
        // Font size has four cases: 44 when large, 32 when large and compact, 24 otherwise, and 17
        // when compact. The text is always composed, and verdictOpacity decides whether it shows.
        Text(model.verdictText)
            .font(RetroFont.bold(if (model.verdictLarge) (if (model.compact) 32.0 else 44.0) else (if (model.compact) 17.0 else 24.0)))
            .multilineTextAlignment(TextAlignment.center)
            .foregroundColor(model.verdictColor)
            .opacity(model.verdictOpacity)
            .position(x = midX, y = h * 0.5)
            .Compose(composectx)
        // The hint is always laid out near the bottom at 95% of h, and showsContinueHint only
        // switches its opacity between 0.85 and 0.
        Text("Tippe für weiter")
            .font(RetroFont.body(16.0))
            .foregroundColor(hintColor)
            .opacity(if (model.showsContinueHint) 0.85 else 0.0)
            .position(x = midX, y = h * 0.95)
            .Compose(composectx)
        ComposeResult.ok
    }
}
