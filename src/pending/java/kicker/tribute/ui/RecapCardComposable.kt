/*
 * Builds the season recap's card area and intro overlay as compose builders, handing all drawing
 * to the given TributeSeasonRecapView. buildCardComposable reads model.currentCard() each time it
 * composes and calls one of three content methods, chosen by card kind and scene.
 * buildIntroOverlayComposable draws the localized intro headline, then a background-colored
 * rectangle at 0.78 opacity. Offsets and the home flag are passed through unchanged.
 */
package kicker.tribute.ui

import kicker.game.core.SeasonRecapCardKind
import skip.lib.*
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.ZStack

// Intro cards, cards without a scene and scene cards each get their own stack.
internal fun buildCardComposable(
    model: TributeSeasonRecapView,
    isHome: Boolean,
    offsetX: Double,
    offsetY: Double
): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        val card = model.currentCard().sref()
        // Kind is checked first, so an intro card uses introCardContent even when its scene is
        // empty.
        if (card.kind == SeasonRecapCardKind.intro) {
            ZStack { -> model.introCardContent(card, isHome, offsetX, offsetY) }.Compose(composectx)
        } else if (card.scene.isEmpty) {
            ZStack { -> model.emptySceneContent(isHome, offsetX, offsetY) }.Compose(composectx)
        } else {
            ZStack { -> model.sceneCardContent(card, isHome, offsetX, offsetY) }.Compose(composectx)
        }
        ComposeResult.ok
    }
}

// Intro text with a dimming layer drawn on top of it.
internal fun buildIntroOverlayComposable(
    model: TributeSeasonRecapView,
    isHome: Boolean,
    offsetX: Double,
    offsetY: Double
): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        val introText = TributeSeasonRecapView.localizedText("rueckblick_s1_intro", isHome)
        ComposeBuilder { composectx: ComposeContext ->
            model.introHeadline(introText, offsetX, offsetY).Compose(composectx)
            ComposeResult.ok
        }.Compose(composectx)
        // Composed after the headline, so it comes later in composition order.
        Rectangle()
            .fill(Color.tributeBackground)
            .opacity(0.78)
            .Compose(composectx)
        ComposeResult.ok
    }
}
