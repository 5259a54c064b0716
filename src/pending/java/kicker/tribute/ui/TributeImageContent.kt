/*
 * Two builders draw the image stored under a key at a fixed width and height, and fall back to a
 * placeholder when owner.imageForKey returns null. The clipped variant fills the box while keeping
 * the aspect ratio and cuts off any overflow. The plain variant stretches the image to exactly the
 * given size.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Rectangle

internal fun tributeImageContentClipped(
    owner: TributeSeasonRecapView,
    imageKey: String,
    width: Double,
    height: Double,
    composectx: ComposeContext
): @Composable () -> ComposeResult = {
    val image = owner.imageForKey(imageKey)
    if (image != null) {
        image.resizable()
            .aspectRatio(contentMode = ContentMode.fill)
            .frame(width = width, height = height)
            .clipped()
            .Compose(composectx)
    } else {
        // This placeholder is a plain background-colored block, without the accent border that
        // tributeImageContent draws.
        TributeColors.backgroundColor
            .frame(width = width, height = height)
            .Compose(composectx)
    }
}

internal fun tributeImageContent(
    owner: TributeSeasonRecapView,
    imageKey: String,
    width: Double,
    height: Double,
    composectx: ComposeContext
): @Composable () -> ComposeResult = {
    val image = owner.imageForKey(imageKey)
    if (image != null) {
        image.resizable()
            .frame(width = width, height = height)
            .Compose(composectx)
    } else {
        Rectangle()
            .fill(TributeColors.backgroundColor.opacity(0.8))
            .overlay(Rectangle().stroke(TributeColors.accentColor, lineWidth = 4.0))
            .frame(width = width, height = height)
            .Compose(composectx)
    }
}
