/*
 * Draws the backdrop of the current season-recap card as two layers: a confetti strip and a hero
 * sprite. seasonRecapBackdrop composes them in that order. Each layer reads model.currentCard().
 * If its condition fails or the image provider returns null, the layer composes a zero-size clear
 * view instead, so it always emits something. Motion comes from progressFraction windows and the
 * drag offset.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.SeasonRecapHeroThunk
import kicker.classic.phone.ui.SeasonRecapThunk
import kicker.game.core.SeasonRecapCardKind
import kicker.game.core.SeasonRecapMood
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.VStack
import skip.ui.ZStack
import skip.ui.linvokeComposable

/** Confetti strip behind good-mood curve, cup run, duel and outro cards. */
internal fun confettiLayer(model: TributeSeasonRecapView, width: Double, height: Double): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        val card = model.currentCard().sref()
        // && binds tighter than ||, so this reads: mood is not good, or the kind is none of curve,
        // cupRun, duel and outro. Confetti therefore needs a good mood and one of those four
        // kinds.
        if (card.mood != SeasonRecapMood.good || card.kind != SeasonRecapCardKind.curve && card.kind != SeasonRecapCardKind.cupRun && card.kind != SeasonRecapCardKind.duel && card.kind != SeasonRecapCardKind.outro) {
            Color.clear.frame(width = 0.0, height = 0.0).Compose(composectx)
        } else {
            val img = model.imageProvider("rueckblick_b6_konfetti")
            if (img != null) {
                // Uses the larger of the two sides as the strip height.
                val imgHeight = max(width, height)
                // The drag offset, wrapped into sweeps of this length, moves the strip by one image height per sweep.
                val sweepDuration = 5.0
                // Example: a drag offset of 7.5 wraps to 2.5, so f is 0.5. For a modulo result in
                // [0, 5), f lies in [0, 1).
                val f = TributeSeasonRecapView.modulo(model.dragOffset(), sweepDuration) / sweepDuration
                // At f = 0 the strip sits one full height above the top. With imgHeight 800 and f
                // = 0.5, the offset is -400.
                val confettiOffset = f * imgHeight - imgHeight
                // The frame is top-aligned and clipped, so the shifted strip never draws outside
                // the card. Hit testing is off, so touches reach the views beneath.
                VStack(spacing = 0.0, content = SeasonRecapThunk(imgHeight, 1, img))
                    .frame(width = width, height = height, alignment = Alignment.top)
                    .offset(y = confettiOffset)
                    .opacity(model.progressFraction(0.2, 0.6) * 0.85)
                    .clipped()
                    .allowsHitTesting(false)
                    .Compose(composectx)
            } else {
                Color.clear.frame(width = 0.0, height = 0.0).Compose(composectx)
            }
        }
        ComposeResult.ok
    }

/** Backdrop layers of the current recap card. */
internal fun seasonRecapBackdrop(model: TributeSeasonRecapView, width: Double, height: Double): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        linvokeComposable {
            // The confetti is composed first and the hero second.
            confettiLayer(model, width, height).Compose(composectx)
            heroLayer(model, width, height).Compose(composectx)
        }
        ComposeResult.ok
    }

/** Hero sprite of the current card, anchored bottom-right. */
internal fun heroLayer(model: TributeSeasonRecapView, width: Double, height: Double): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        val card = model.currentCard().sref()
        // An empty sprite name skips the image lookup entirely.
        if (!card.sprite.isEmpty) {
            val heroImg = model.imageProvider(card.sprite)
            if (heroImg != null) {
                val riseT = model.progressFraction(0.15, 0.45) - 1.0
                // easeOutBack, for a small overshoot
                val c1 = 1.70158
                // If the fraction runs from 0 to 1, riseT runs from -1 to 0. At riseT = -1 the
                // scale is 1 - 2.70158 + 1.70158 = 0. At -0.2 it is about 1.046, and at 0 it is 1.
                val scale = 1.0 + (c1 + 1.0) * riseT * riseT * riseT + c1 * riseT * riseT
                // The sprite sits bottom-trailing. Its opacity window (0.1 to 0.25) starts before
                // the scale window (0.15 to 0.45).
                ZStack(Alignment.bottomTrailing, SeasonRecapHeroThunk(heroImg, width, height, model, card))
                    .scaleEffect(scale)
                    .opacity(model.progressFraction(0.1, 0.25))
                    .Compose(composectx)
            } else {
                // A sprite name with no image behaves like a card without a sprite.
                Color.clear.frame(width = 0.0, height = 0.0).Compose(composectx)
            }
        } else {
            Color.clear.frame(width = 0.0, height = 0.0).Compose(composectx)
        }
        ComposeResult.ok
    }
