/*
 * Layers for a season recap card, plus a wrapper for a solo position card. RecapCardLayer stacks
 * three things: the scene's "_aus" image, the scene image faded by an animated opacity, and a
 * light accent tint. RecapCardZoomLayer shows only the scene image, with an animated scale and a
 * stronger tint. Every image name comes from SeasonRecapView.sceneImageName using the card scene
 * and orientation, and is drawn through SceneImageContent at the given size.
 */
package kicker.tribute.ui

import hello.skip.SoloPositionsView
import kicker.game.core.Player
import kicker.game.core.SeasonRecapCard
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.View

class RecapCardLayer(
    private val recapView: SeasonRecapView,
    private val card: SeasonRecapCard,
    private val portrait: Boolean,
    private val width: Double,
    private val height: Double,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        val offName = SeasonRecapView.sceneImageName(card.scene + "_aus", portrait)
        ComposeBuilder(SceneImageContent(recapView, offName, width, height, 0)).Compose(composectx)
        val sceneName = SeasonRecapView.sceneImageName(card.scene, portrait)
        // The opacity is whatever recapView.animatedValue returns for 0.8 and 0.7.
        ComposeBuilder(SceneImageContent(recapView, sceneName, width, height, 0))
            .opacity(recapView.animatedValue(0.8, 0.7))
            .Compose(composectx)
        Rectangle().fill(Color.accentColor).opacity(0.25).Compose(composectx)
        ComposeResult.ok
    }
}

class RecapCardZoomLayer(
    private val recapView: SeasonRecapView,
    private val card: SeasonRecapCard,
    private val portrait: Boolean,
    private val width: Double,
    private val height: Double,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        val sceneName = SeasonRecapView.sceneImageName(card.scene, portrait)
        // The scale is 1 plus 4 percent of the animated value. A value of 6 gives 1.24, and a
        // value of 0 leaves the image at 1.
        ComposeBuilder(SceneImageContent(recapView, sceneName, width, height, 0))
            .scaleEffect(recapView.animatedValue(0.0, 6.0) * 0.04 + 1.0)
            .Compose(composectx)
        // The 0.45 tint is heavier than the 0.25 tint in RecapCardLayer.
        Rectangle().fill(Color.accentColor).opacity(0.45).Compose(composectx)
        ComposeResult.ok
    }
}

class SoloPositionCard(
    private val portrait: Boolean,
    private val player: Player,
    private val positionsView: SoloPositionsView,
    private val width: Double,
    private val height: Double,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        SoloPositionsView.positionCard(portrait, player, positionsView, width, height, composectx)
    }
}
