/*
 * Holds the colours and flags of a player sprite as a copyable mutable struct whose body renders
 * through MarkerComposable. Writes to the mutable flags and to borderColor are each bracketed
 * by willmutate and didmutate, while the colours set in the constructor stay fixed. scopy relies
 * on the copy constructor to duplicate every stored colour and flag.
 */
package kicker.match.replay.ui

import skip.lib.MutableStruct
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.RoundedRectangle
import skip.ui.Shape
import skip.ui.View

@Suppress("MUST_BE_INITIALIZED")
internal class PlayerSpriteView: View, MutableStruct {
    val primary: Color
    val secondary: Color
    var selected: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isHome: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isReversed: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * The primary constructor assigns this same colour again, and the copy constructor replaces it
     * with the source's value.
     */
    var borderColor: Color = Color(red = 0.25, green = 0.15, blue = 0.05)
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    val lightColor: Color
    val strokeColor: Color

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    override fun body(): View = ComposeBuilder(MarkerComposable(this, 0))

    /// Facing of the sprite: 0 away from home, otherwise +1, or -1 when reversed.
    val direction: Double
        get() {
            // isReversed only matters for a home sprite; an away sprite gives 0 whatever its
            // value.
            if (isHome == true) {
                if (isReversed == true) {
                    return -1.0
                }
                return +1.0
            } else {
                return 0.0
            }
        }

    /// Small secondary-colored rounded bar, 4 x 7 points.
    fun badgeView(): View = framedShape(RoundedRectangle(1.5), secondary, 1.0).frame(width = 4.0, height = 7.0)

    /// `shape` filled with `color` and outlined in `strokeColor`.
    fun framedShape(shape: Shape, color: Color, lineWidth: Double): View = shape.fill(color).overlay(shape.stroke(strokeColor, lineWidth))

    /**
     * lightColor and strokeColor are fixed here rather than taken as parameters, so framedShape
     * always outlines in black.
     */
    constructor(primary: Color, secondary: Color, selected: Boolean = false, isHome: Boolean = false, isReversed: Boolean = false) {
        this.lightColor = Color(red = 0.95, green = 0.78, blue = 0.55)
        this.strokeColor = Color.black
        this.primary = primary
        this.secondary = secondary
        this.selected = selected
        this.isHome = isHome
        this.isReversed = isReversed
        this.borderColor = Color(red = 0.25, green = 0.15, blue = 0.05)
    }

    /**
     * supdate and smutatingcount are not copied, so a copy starts with no update callback and a
     * count of 0.
     */
    constructor(copy: PlayerSpriteView) {
        primary = copy.primary
        secondary = copy.secondary
        selected = copy.selected
        isHome = copy.isHome
        isReversed = copy.isReversed
        borderColor = copy.borderColor
        lightColor = copy.lightColor
        strokeColor = copy.strokeColor
    }

    override fun scopy(): MutableStruct = PlayerSpriteView(this)

    companion object {
    }
}
