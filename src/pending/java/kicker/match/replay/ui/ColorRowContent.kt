/*
 * Builds a Compose canvas that fills the available space. It converts the scene's colors to
 * Compose colors and passes them, with the batch's shapes and styles and the screen density, to
 * drawBatch.
 */
package kicker.match.replay.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.LocalDensity
import skip.lib.*
import skip.lib.Array
import skip.ui.*

/// Body of a [ReplayScene]: a full-size canvas drawing the scene's batch with its colors.
internal fun ColorRowContent(scene: ReplayScene): View = ComposeBuilder { composectx: ComposeContext ->
    ComposeView { context: ComposeContext ->
        var composeColors = arrayOf<androidx.compose.ui.graphics.Color>()
        for (color in scene.colors.sref()) {
            composeColors.append(color.asComposeColor())
        }
        // These values are read in composable scope, because LocalDensity.current cannot be read
        // inside the Canvas draw lambda.
        val density = LocalDensity.current.density.sref()
        val shapes = scene.batch.shapes.sref()
        val styles = scene.batch.styles.sref()
        Canvas(modifier = context.modifier.fillMaxSize()) {
            drawBatch(shapes, composeColors, styles, density)
        }
    }.Compose(composectx)
}
