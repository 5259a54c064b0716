package kicker.tribute.ui

import kicker.game.core.TrikotColor
import skip.lib.CGSize
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.View

/// The kit preview the setup picker and the sponsor section call TrikotPreview.
typealias TrikotPreview = TrikotShirtView

/**
 * Value-style view. Every stored-property write is wrapped in willmutate and didmutate so the
 * mutation is reported.
 */
class TrikotShirtView : View, MutableStruct {
    val primaryColor: Color
    val secondaryColor: Color

    var label: String = ""
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    // Handed out as a struct copy that writes changes back into this view.
    var size: CGSize = CGSize(120.0, 130.0)
        get() = field.sref({ this.size = it })
        set(newValue) {
            // The incoming size goes through sref before the mutation is announced.
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Used by scopy. Label and size go through their setters, so copying also runs the mutation
     * hooks.
     */
    constructor(copy: TrikotShirtView) {
        primaryColor = copy.primaryColor
        secondaryColor = copy.secondaryColor
        label = copy.label
        size = copy.size
    }

    /**
     * Without a label, the shirt gets an empty string.
     */
    constructor(primaryColor: Color, secondaryColor: Color, size: CGSize) : this(primaryColor, secondaryColor, "", size)

    /**
     * A labelled kit in two jersey colours (the setup picker's home and away previews).
     */
    constructor(primaryColor: TrikotColor, secondaryColor: TrikotColor, label: String) : this(Palette.trikot(primaryColor.rawValue), Palette.trikot(secondaryColor.rawValue), label, CGSize(120.0, 130.0))

    constructor(primaryColor: Color, secondaryColor: Color, label: String, size: CGSize) {
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.label = label
        this.size = size
    }

    override fun body(): View {
        return ComposeBuilder(TrikotShirtContent(this, 0))
    }

    /**
     * Returns a separate instance built by the copy constructor.
     */
    override fun scopy(): MutableStruct {
        return TrikotShirtView(this)
    }

    companion object {
    }
}
