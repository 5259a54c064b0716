/*
 * Composes the layers of a tribute recap card and a pitch with formation markers. cardLayers
 * stacks the background, glow, pattern and worst-match overlay in that order. The two badge
 * layouts size badgeStack and captionView as fractions of the card, and badgeStack renders the
 * current card through awardContent.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.PitchFormationView
import kicker.classic.phone.ui.pitchDefender
import kicker.classic.phone.ui.pitchForward
import kicker.classic.phone.ui.pitchKeeper
import kicker.classic.phone.ui.pitchLine
import kicker.classic.phone.ui.pitchMidfielder
import kicker.classic.phone.ui.playerMarker
import kicker.game.core.SeasonRecapCardKind
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.sin
import skip.lib.sref
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.VStack
import skip.ui.ZStack

fun TributeCardHost.cardLayers(width: Double, height: Double, scale: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        Color.tributeBackground.Compose(composectx)
        // The glow gets a landscape flag, which is true only when width exceeds height.
        cardGlow(width > height, width, height).Compose(composectx)
        cardPattern(width, height).Compose(composectx)
        worstMatchOverlay(scale, width, height).Compose(composectx)
        ComposeResult.ok
    }
}

fun TributeCardHost.worstMatchOverlay(scale: Double, width: Double, height: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        val card = currentCard().sref()
        // The image appears only for a worstMatch card whose non-empty overlay resolves; every
        // other case composes a zero-size clear view instead.
        if (card.kind == SeasonRecapCardKind.worstMatch && !card.overlay.isEmpty) {
            val image = resolveImage(card.overlay)
            if (image != null) {
                // Gentle vertical bobbing over time
                val bob = sin(animationTime() * 1.6) * 6.0
                image.resizable()
                    .aspectRatio(contentMode = ContentMode.fit)
                    .frame(width = scale * 220.0)
                    .offset(x = width * 0.22 - phaseProgress(0.0, 3.0) * 40.0, y = -height * 0.3 + bob)
                    .opacity(phaseProgress(0.1, 0.8))
                    .allowsHitTesting(false)
                    .Compose(composectx)
            } else {
                Color.clear.frame(width = 0.0, height = 0.0).Compose(composectx)
            }
        } else {
            Color.clear.frame(width = 0.0, height = 0.0).Compose(composectx)
        }
        ComposeResult.ok
    }
}

fun TributeCardHost.stackedBadgeLayout(width: Double, height: Double, scale: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        Spacer(8.0).Compose(composectx)
        // The badge area is 70% of width by 28% of height, e.g. 280 by 168 on a 400 by 600 card.
        badgeStack(scale, width * 0.7, height * 0.28).Compose(composectx)
        captionView(scale).padding(Edge.Set.horizontal, 16.0).Compose(composectx)
        Spacer(12.0).Compose(composectx)
        ComposeResult.ok
    }
}

fun TributeCardHost.sideBySideBadgeLayout(width: Double, height: Double, scale: Double): ComposeBuilder {
    // The badge and caption frames take 38% and 48% of width, 86% together.
    return ComposeBuilder { composectx: ComposeContext ->
        badgeStack(scale, width * 0.36, height * 0.56)
            .frame(width = width * 0.38)
            .Compose(composectx)
        captionView(scale)
            .frame(width = width * 0.48)
            .Compose(composectx)
        ComposeResult.ok
    }
}

fun TributeCardHost.badgeStack(scale: Double, width: Double, height: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        val card = currentCard().sref()
        // currentCard is read once, and that snapshot goes to awardContent; spacing scales, 10
        // points at scale 1.
        VStack(spacing = 10.0 * scale) { ->
            awardContent(card, width, height, scale)
        }.Compose(composectx)
        ComposeResult.ok
    }
}

fun PitchFormationView.pitchLayers(width: Double, height: Double, advance: Double): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        Rectangle().fill(Color(red = 0.05, green = 0.22, blue = 0.08)).Compose(composectx)
        Rectangle().stroke(Color.pitchLine.opacity(0.7), lineWidth = 2.0).Compose(composectx)
        // Halfway line
        Rectangle().fill(Color.pitchLine.opacity(0.5))
            .frame(width = width, height = 1.5)
            .Compose(composectx)
        // Centre circle
        Circle().stroke(Color.pitchLine.opacity(0.5), lineWidth = 1.5)
            .frame(width = 0.34 * height, height = 0.34 * height)
            .Compose(composectx)
        // Penalty areas
        Rectangle().stroke(Color.pitchLine.opacity(0.5), lineWidth = 1.5)
            .frame(width = 0.42 * width, height = 0.14 * height)
            .position(x = width / 2.0, y = height * 0.07)
            .Compose(composectx)
        // With 14% height and centres at 7% and 93%, the boxes span 0–14% and 86–100% of height
        // and touch both ends.
        Rectangle().stroke(Color.pitchLine.opacity(0.5), lineWidth = 1.5)
            .frame(width = 0.42 * width, height = 0.14 * height)
            .position(x = width / 2.0, y = 0.93 * height)
            .Compose(composectx)
        ZStack { ->
            playerMarker(Color.pitchKeeper)
        }.position(x = 0.5 * width, y = 0.9 * height).Compose(composectx)
        // Rows rise with advance, forwards fastest: at height 500, defenders, midfielders and
        // forwards sit at 370, 275 and 190 for advance 0, and at 355, 247.5 and 157.5 for advance
        // 1. The arrays hold x positions as fractions of width.
        ZStack { ->
            playerRow(width, (0.74 - 0.03 * advance) * height, arrayOf(0.16, 0.38, 0.62, 0.84), Color.pitchDefender)
        }.Compose(composectx)
        ZStack { ->
            playerRow(width, (0.55 - 0.055 * advance) * height, arrayOf(0.25, 0.5, 0.75), Color.pitchMidfielder)
        }.Compose(composectx)
        ZStack { ->
            playerRow(width, (0.38 - advance * 0.065) * height, arrayOf(0.22, 0.5, 0.78), Color.pitchForward)
        }.Compose(composectx)
        ComposeResult.ok
    }
}
