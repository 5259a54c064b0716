/*
 * Builds the visual content of a player chip for a `PlayerSpriteView` owner. Mode 0 keeps one
 * `ColorChipContent` in the composer's remembered slot and builds it again only when the owner
 * changes. Any other mode composes its layers from back to front, in the order shadow, feet, legs,
 * torso and head. Vertical placement of the legs, torso and head follows `owner.direction`.
 * Every replace group that is opened is closed before returning.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composer
import hello.skip.ComposeSteps
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Ellipse
import skip.ui.RoundedRectangle
import skip.ui.ZStack

// Player chip content. Mode 0 wraps the chip body in a 30×50 `ZStack`; any other mode draws the
// ground shadow, feet, legs, torso and head (with two extra dots when the chip is selected).
internal class MarkerComposable(val owner: PlayerSpriteView, val mode: Int) : (ComposeContext, Composer, Int) -> ComposeResult {
    override fun invoke(context: ComposeContext, composer: Composer, changedFlags: Int): ComposeResult {
        when (mode) {
            0 -> {
                // This group is closed just before the return, so each exit leaves the composer
                // balanced.
                composer.startReplaceGroup(-1865510107)
                val ownerChanged = composer.changed(owner)
                var content = composer.rememberedValue()
                // The content is rebuilt on the first composition, when nothing has been
                // remembered yet, or when `owner` compares as changed; otherwise the stored
                // instance is reused.
                if (ownerChanged || content === Composer.Empty) {
                    content = ColorChipContent(owner, 0)
                    composer.updateRememberedValue(content)
                }
                // Every child is composed with the same `changedFlags and 14` mask.
                val result: ComposeResult = ZStack(content = content as ColorChipContent)
                    .frame(width = 30.0, height = 50.0)
                    .Compose(context, composer, changedFlags and 14)
                composer.endReplaceGroup()
                return result
            }

            else -> {
                // This group stays open for the whole figure and is closed after the selected and
                // unselected branches, which each open and close their own inner group.
                composer.startReplaceGroup(-1130016936)
                // The shadow is composed first, so it sits underneath the body.
                val composeView = Ellipse().fill(Color.black.opacity(0.45)).frame(width = 20.0, height = 8.0).offset(y = 20.0)
                val changed = changedFlags and 14
                composeView.Compose(context, composer, changed)
                // Only home players step their feet apart, by 3.5. When a home player is reversed,
                // this foot sits at y 11.5 and the other at 18.5. When not reversed the two values
                // swap. An away player has both feet at 15.
                owner.badgeView()
                    .offset(x = -3.0, y = 15.0 + (if (owner.isReversed) -(if (owner.isHome) 3.5 else 0.0) else if (owner.isHome) 3.5 else 0.0))
                    .Compose(context, composer, changed)
                owner.badgeView()
                    .offset(x = 3.0, y = 15.0 + (if (owner.isReversed) (if (owner.isHome) 3.5 else 0.0) else -(if (owner.isHome) 3.5 else 0.0)))
                    .Compose(context, composer, changed)
                // The legs are mirrored at x −8 and +8, one unit below the direction baseline, and
                // are outlined in the primary colour.
                val leftLeg = owner.framedShape(RoundedRectangle(cornerRadius = 2.0), owner.primary, 1.0).frame(width = 4.0, height = 8.0).offset(x = -8.0, y = owner.direction + 1.0)
                leftLeg.Compose(context, composer, changed)
                val rightLeg = owner.framedShape(RoundedRectangle(cornerRadius = 2.0), owner.primary, 1.0).frame(width = 4.0, height = 8.0).offset(x = 8.0, y = owner.direction + 1.0)
                rightLeg.Compose(context, composer, changed)
                val torso = owner.framedShape(RoundedRectangle(cornerRadius = 4.0), owner.primary, 1.5).frame(width = 12.0, height = 16.0).offset(y = owner.direction + 2.0)
                torso.Compose(context, composer, changed)
                // A selected chip gets a secondary-colour back circle 3 units higher, a
                // light-coloured head, and two stroke-coloured dots at x ±2.6.
                if (owner.selected) {
                    composer.startReplaceGroup(-379840848)
                    val headBack = owner.framedShape(Circle(), owner.secondary, 1.2).frame(width = 14.4, height = 14.4).offset(y = owner.direction + -15.0)
                    // Each `composeThenShape` call receives the layer built just before it. Only
                    // the last dot is passed straight to `Compose` here.
                    val head = owner.framedShape(ComposeSteps.composeThenShape(headBack, context, composer, changed), owner.lightColor, 1.2)
                        .frame(width = 14.0, height = 14.0)
                        .offset(y = owner.direction + -12.0)
                    val leftDot = ComposeSteps.composeThenShape(head, context, composer, changed).fill(owner.strokeColor)
                        .frame(width = 2.6, height = 2.6)
                        .offset(x = -2.6, y = owner.direction + -13.0)
                    ComposeSteps.composeThenShape(leftDot, context, composer, changed).fill(owner.strokeColor)
                        .frame(width = 2.6, height = 2.6)
                        .offset(x = 2.6, y = owner.direction + -13.0)
                        .Compose(context, composer, changed)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-379282011)
                    // An unselected chip draws only one secondary-colour head, at the same −12
                    // height that the selected head uses.
                    val head = owner.framedShape(Circle(), owner.secondary, 1.2).frame(width = 14.4, height = 14.4).offset(y = owner.direction + -12.0)
                    head.Compose(context, composer, changed)
                    composer.endReplaceGroup()
                }
                val result: ComposeResult = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
