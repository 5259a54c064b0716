/*
 * Draws a circular icon as a function object that can be passed wherever a composable content
 * lambda is expected. Variant 0 composes a `ZStack` whose content is a fresh instance with variant
 * 1. That inner instance emits four layers in order: a circle filled with the style colour, a
 * filled square shape, a thin outline, and a circular ring. Because of the stack, later layers
 * draw on top of earlier ones.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.ui.Circle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Shape
import skip.ui.View
import skip.ui.ZStack

// Variant 0 wraps the icon in a ZStack; any other variant draws the icon shapes.
class CircleIconContent(
    val style: CircleStyle,
    val variant: Int,
) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override operator fun invoke(context: ComposeContext): ComposeResult {
        return when (variant) {
            // The nested instance must use a variant other than 0; reusing 0 would wrap itself in
            // a `ZStack` again without end.
            0 -> ZStack { ComposeBuilder(CircleIconContent(style, 1)) }
                .Compose(context)
            else -> {
                // Layer order matters: the fill goes first so the square, outline and 1.5-wide
                // ring all stay visible on top of it.
                Circle()
                    .fill(style.color)
                    .Compose(context)
                SquareShape()
                    .fill(Palette.line)
                    .Compose(context)
                OutlineShape()
                    .stroke(Palette.line, lineWidth = 0.8)
                    .Compose(context)
                Circle()
                    .stroke(Palette.line, lineWidth = 1.5)
                    .Compose(context)
                // Every layer has already been emitted into the context, so only a success result
                // remains to return.
                ComposeResult.ok
            }
        }
    }
}
