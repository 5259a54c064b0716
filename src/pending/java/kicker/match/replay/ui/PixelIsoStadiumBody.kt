/*
 * Builds the stadium's Compose canvas. A background bitmap and one bitmap per ground-level tile
 * come through the view's bitmap cache. They are passed with the tiles to PixelIsoStadiumPainter,
 * which draws everything on one canvas.
 */
package kicker.match.replay.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import skip.lib.*
import skip.ui.*

/** Body of the pixel-iso stadium: cached background plus one sprite per ground-level tile, drawn on one canvas. */
internal fun pixelIsoStadiumBody(view: PixelIsoStadiumView): View {
    return ComposeBuilder { composectx: ComposeContext ->
        ComposeView { context ->
            val density = LocalDensity.current.density.sref()
            // The background is rendered at twice the asset size.
            val width = PixelIsoAssets.backgroundWidth * 2
            val height = PixelIsoAssets.backgroundHeight * 2
            val scene = view.scene
            val backgroundKey = PixelIsoImages.backgroundKey(scene)
            // remember keyed on view reuses the same render closure across recompositions, so
            // cachedBitmap gets a stable renderer.
            val renderBackground = remember(view) { { view.renderBackground() } }
            val background = view.cachedBitmap(backgroundKey, width, height, renderBackground)
            val cell = PixelIsoAssets.cell
            // sprites stays parallel to scene.tiles: every tile adds exactly one entry, null for
            // raised tiles or tiles without a sprite, so index i matches tiles[i].
            val sprites = arrayOf<ImageBitmap?>()
            for (tile in scene.tiles.sref()) {
                if (tile.level == 0) {
                    val sprite = tile.sprite
                    if (sprite != null) {
                        val renderSprite = remember(tile, sprite) { { PixelIsoImages.renderSprite(tile, sprite) } }
                        // Sprite bitmaps are square, one cell per side, and cached under the
                        // tile's spriteKey.
                        sprites.append(view.cachedBitmap(PixelIsoImages.spriteKey(tile), cell, cell, renderSprite))
                    } else {
                        sprites.append(null)
                    }
                } else {
                    sprites.append(null)
                }
            }
            val tiles = scene.tiles.sref()
            // The painter also receives density, the doubled background size and the cell size.
            Canvas(
                modifier = context.modifier.fillMaxSize(),
                onDraw = PixelIsoStadiumPainter(background, tiles, sprites, density, width, height, scene.sref(), cell)
            )
        }.Compose(composectx)
    }
}
