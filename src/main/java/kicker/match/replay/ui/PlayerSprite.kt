/*
 * Draws a small player figure from a rounded body, barbell-shaped arms, two feet and a head
 * layered in a ZStack, then flips or collapses the whole figure horizontally through
 * facingDirection. Every part is filled and outlined through fillAndStroke. The flag and color
 * setters notify the MutableStruct hooks before and after each change, and scopy clones through
 * the private copy constructor so a copy keeps every color and flag.
 */
package kicker.match.replay.ui

import skip.lib.MutableStruct
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.RoundedRectangle
import skip.ui.Shape
import skip.ui.View
import skip.ui.ZStack

class PlayerSprite : View, MutableStruct {
    val fillColor: Color
    val strokeColor: Color
    /**
     * Each setter wraps the assignment in willmutate and didmutate so the MutableStruct
     * bookkeeping sees every change, including the assignments made by the constructors.
     */
    var isHighlighted: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isActive: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isReversed: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * An inactive sprite returns 0, so the scaleEffect squashes the figure to zero width; an
     * active one gives 1, or -1 to mirror it when reversed.
     */
    private val facingDirection: Double
        get() {
            if (!isActive) {
                return 0.0
            }
            return if (isReversed) -1.0 else 1.0
        }

    /**
     * Later layers draw over earlier ones, and offsets are measured from the stack center, so the
     * head sits 6 points up, the arms 2 up and the feet 3 down.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // Body
                    fillAndStroke(RoundedRectangle(cornerRadius = 1.5), color = strokeColor, lineWidth = 1.0)
                        .frame(width = 4.0, height = 7.0)
                        .Compose(composectx)

                    // Arms
                    BarbellShape(thickness = 0.9, inset = 0.12)
                        .fill(fillColor)
                        .overlay(BarbellShape(thickness = 0.9, inset = 0.12).stroke(outlineColor, lineWidth = 1.0))
                        .frame(maxWidth = 7.0, maxHeight = 4.0)
                        .offset(y = -2.0)
                        .Compose(composectx)

                    // Feet
                    HStack(spacing = 1.4) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            fillAndStroke(Circle(), color = fillColor, lineWidth = 1.2)
                                .frame(width = 2.0, height = 2.0)
                                .Compose(composectx)
                            fillAndStroke(Circle(), color = fillColor, lineWidth = 1.2)
                                .frame(width = 2.0, height = 2.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .offset(y = 3.0)
                    .Compose(composectx)

                    // Head
                    fillAndStroke(Circle(), color = fillColor, lineWidth = 1.2)
                        .frame(width = 3.8, height = 3.8)
                        .offset(y = -6.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .scaleEffect(x = facingDirection)
            .Compose(composectx)
        }
    }

    private var shadowColor: Color = Color(0.25, 0.15, 0.05)
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    private val highlightColor: Color
    private val outlineColor: Color

    /**
     * highlightColor and outlineColor are fixed here rather than taken as parameters;
     * outlineColor, black, is the stroke of every outlined part.
     */
    constructor(fillColor: Color, strokeColor: Color, isHighlighted: Boolean = false, isActive: Boolean = false, isReversed: Boolean = false) {
        this.highlightColor = Color(0.95, 0.78, 0.55)
        this.outlineColor = Color.black
        this.fillColor = fillColor
        this.strokeColor = strokeColor
        this.isHighlighted = isHighlighted
        this.isActive = isActive
        this.isReversed = isReversed
        this.shadowColor = Color(0.25, 0.15, 0.05)
    }

    /**
     * Copies every stored field so scopy yields a value equal to this one.
     */
    private constructor(copy: PlayerSprite) {
        this.fillColor = copy.fillColor
        this.strokeColor = copy.strokeColor
        this.isHighlighted = copy.isHighlighted
        this.isActive = copy.isActive
        this.isReversed = copy.isReversed
        this.shadowColor = copy.shadowColor
        this.highlightColor = copy.highlightColor
        this.outlineColor = copy.outlineColor
    }

    private fun buildBadge(): View {
        return fillAndStroke(RoundedRectangle(cornerRadius = 1.5), color = strokeColor, lineWidth = 1.0)
            .frame(width = 4.0, height = 7.0)
    }

    /**
     * Fills the shape with color and overlays the same shape stroked in outlineColor at lineWidth,
     * so the outline draws on top of the fill.
     */
    private fun fillAndStroke(shape: Shape, color: Color, lineWidth: Double): View {
        return shape.fill(color).overlay(shape.stroke(outlineColor, lineWidth = lineWidth))
    }

    /**
     * supdate and smutatingcount are the state MutableStruct requires; scopy returns a separate
     * instance built by the copy constructor.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = PlayerSprite(this)
}
