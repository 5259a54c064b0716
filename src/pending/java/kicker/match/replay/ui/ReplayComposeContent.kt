/*
 * Builds the Compose content of the penalty-shootout screen as extensions on PenaltyShootoutView.
 * shootoutContent shows either the live pitch, with keeper, shooter and ball, or the result board,
 * and in both cases it adds the banner and the continue hint on top. pitchMarkings supplies the
 * lines of the pitch, and shotMarkerRows lays out the two rows of shot markers. Pitch quantities
 * are in pitch units and become points by dividing by pitchWidth or pitchLength and then
 * multiplying by the frame size.
 */
package kicker.match.replay.ui

import skip.lib.CGPoint
import skip.lib.arrayOf
import skip.lib.min
import skip.lib.sref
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

/// Schussmarker-Reihen links und rechts neben dem Mittelbereich.
internal fun PenaltyShootoutView.shotMarkerRows(totalWidth: Double, margin: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        val sideWidth = (totalWidth - margin * 2.0) / 2.0
        HStack(spacing = 5.0) { leadingShotMarkers() }
            .frame(width = sideWidth, alignment = Alignment.leading)
            .Compose(composectx)
        // Trailing markers align right so that the two rows sit against the outer edges.
        HStack(spacing = 5.0) { trailingShotMarkers() }
            .frame(width = sideWidth, alignment = Alignment.trailing)
            .Compose(composectx)
        ComposeResult.ok
    }
}

/// Elfmeterschießen: Spielfeld mit Torwart, Schütze und Ball oder die Ergebnistafel,
/// darüber Banner und Weiter-Hinweis.
internal fun PenaltyShootoutView.shootoutContent(width: Double, height: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        Color.retroBackground.Compose(composectx)
        if (!showsResult) {
            ZStack(alignment = Alignment.topLeading) { pitchMarkings(width, height) }
                .frame(width = width, height = height)
                .Compose(composectx)
            // Converts the goal width from pitch units to points, e.g. a goal one tenth as wide as
            // the pitch in a 400-point frame gives 40.
            val goalPixelWidth = goalWidth / pitchWidth * width
            val goalDepth = height * 0.085
            ZStack(alignment = Alignment.topLeading) {
                // The last two values centre the net horizontally and lift it goalDepth above
                // pitchTop * height, the height where pitchMarkings draws the goal line.
                goalNet(goalPixelWidth, goalDepth, width, pitchTop * height - goalDepth, width / 2.0 - goalPixelWidth / 2.0)
            }.Compose(composectx)
            // Torwartfarbe: erste Palettenfarbe, die kein Team trägt
            val teamColors = arrayOf(homeColor, homeTrim, awayColor, awayTrim)
            var keeperColor = Color.orange
            // Candidates are tried in this fixed order; if all six are worn by a team, the keeper
            // stays orange.
            for (paletteIndex in arrayOf(6, 4, 7, 3, 1, 2)) {
                val candidate = retroPaletteColor(paletteIndex)
                if (!teamColors.contains(candidate)) {
                    keeperColor = candidate
                    break
                }
            }
            RetroPlayerFigure(keeperColor, Color.black, true, false, false, 56)
                .rotationEffect(Angle.degrees(keeperAngle))
                .position(keeperX * width, (ReplayLayout.shootoutKeeperOffset + pitchTop) * height)
                .Compose(composectx)
            // When currentShotIndex() is past the last shot, the home colours are used; the same
            // index check keeps shots from being read out of range.
            val shooterColor = if (currentShotIndex() >= shots.count || shots[currentShotIndex()].isHome) homeColor else awayColor
            val shooterTrim = if (currentShotIndex() >= shots.count || shots[currentShotIndex()].isHome) homeTrim else awayTrim
            RetroPlayerFigure(shooterColor, shooterTrim, false, shooterRunning, shooterKicking, 36)
                .position(shooterPosition.x * width, shooterPosition.y * height)
                .Compose(composectx)
            // ballScale scales an 18-point ball, e.g. 0.5 draws it 9 points wide.
            val ballSize = ballScale * 18.0
            RetroBall(ballSize)
                .position(ballPosition().x * width, ballPosition().y * height)
                .Compose(composectx)
        } else {
            val result = resultSummary().sref()
            // If no summary is available, the result branch draws nothing.
            if (result != null) {
                // The board turns compact when the smaller side is under 600, e.g. a 390 by 844
                // frame.
                val compact = min(width, height) < 600.0
                ReplayResultBoard(result, resultReveal().progress, compact, scoreParts[0], scoreParts[1], scoreParts[2], scoreParts[3], resultPhase, true, "${homeName()} : ${awayName()}")
                    .frame(width = width, height = height)
                    .Compose(composectx)
            }
        }
        // The banner is drawn in both modes. Its size is 32 or 44 when bannerLarge and 17 or 24
        // otherwise, with the smaller value chosen by isCompact.
        Text(bannerText)
            .font(RetroFont.bold(if (bannerLarge) (if (isCompact) 32.0 else 44.0) else (if (isCompact) 17.0 else 24.0)))
            .multilineTextAlignment(TextAlignment.center)
            .foregroundColor(bannerColor)
            .opacity(bannerOpacity)
            .position(width / 2.0, height * 0.5)
            .Compose(composectx)
        // The hint is always composed and is only faded to zero while showsContinueHint() is
        // false.
        Text("Tippe für weiter")
            .font(RetroFont.body(16.0))
            .foregroundColor(Color.retroHint)
            .opacity(if (showsContinueHint()) 0.85 else 0.0)
            .position(width / 2.0, height * 0.95)
            .Compose(composectx)
        ComposeResult.ok
    }
}

/// Rasenstreifen und Linien der Spielfeldhälfte vor dem Tor.
internal fun PenaltyShootoutView.pitchMarkings(width: Double, height: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        ForEach(0 until 8, id = { it }) { stripe -> grassStripe(stripe, width, height) }.Compose(composectx)
        // The penalty box is centred half its depth below pitchTop, e.g. a depth ratio of 0.3 with
        // pitchTop 0.1 centres it at 0.25 of the height.
        Rectangle()
            .stroke(Color.white, lineWidth = 2.5)
            .frame(width = penaltyAreaWidth / pitchWidth * width, height = penaltyAreaDepth / pitchLength * height)
            .position(width / 2.0, (penaltyAreaDepth / pitchLength / 2.0 + pitchTop) * height)
            .Compose(composectx)
        Rectangle()
            .stroke(Color.white, lineWidth = 2.5)
            .frame(width = goalAreaWidth / pitchWidth * width, height = goalAreaDepth / pitchLength * height)
            .position(width / 2.0, (goalAreaDepth / pitchLength / 2.0 + pitchTop) * height)
            .Compose(composectx)
        // Draws the goal line across the full width at pitchTop.
        Rectangle()
            .fill(Color.white)
            .frame(width = width, height = 2.5)
            .position(width / 2.0, pitchTop * height)
            .Compose(composectx)
        // The arc is centred on the penalty spot. Its radius is normalised by pitchWidth for x and
        // by pitchLength for y, so each axis gets its own value. The second value is the penalty
        // box edge, computed as for the box above.
        PenaltyArcShape(CGPoint(0.5, penaltySpotDistance / pitchLength + pitchTop), penaltyAreaDepth / pitchLength + pitchTop, arcRadius / pitchWidth, arcRadius / pitchLength)
            .stroke(Color.white, lineWidth = 2.5)
            .frame(width = width, height = height)
            .Compose(composectx)
        // The spot shares its vertical position with the arc centre.
        Circle()
            .fill(Color.white)
            .frame(width = 7.0, height = 7.0)
            .position(width / 2.0, (penaltySpotDistance / pitchLength + pitchTop) * height)
            .Compose(composectx)
        ComposeResult.ok
    }
}
