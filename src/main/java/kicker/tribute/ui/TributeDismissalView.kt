/*
 * Describes a dismissal screen configured by terms, menu, dismissible and animation flags, an
 * optional bundle and a continue callback. The body hands layout to ExchangeContent, while
 * buttonRow and contentStack build the continue button and a spaced column.
 */
package kicker.tribute.ui

import skip.foundation.Bundle
import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.Edge
import skip.ui.VStack
import skip.ui.View

class TributeDismissalView: View {
    val terms: Array<Any?>
    val showsMenu: Boolean
    val dismissible: Boolean
    val animated: Boolean
    val bundle: Bundle?
    @JvmField val onContinue: () -> Unit

    constructor(terms: Array<Any?>, showsMenu: Boolean, dismissible: Boolean, animated: Boolean, bundle: Bundle?, onContinue: () -> Unit) {
        this.terms = terms.sref()
        this.showsMenu = showsMenu
        this.dismissible = dismissible
        this.animated = animated
        this.bundle = bundle
        this.onContinue = onContinue
    }

    override fun body(): View {
        return ComposeBuilder(ExchangeContent(this, 3))
    }

    fun buttonRow(): View {
        // The label points to the main menu when showsMenu is set and reads as a plain continue
        // otherwise; the width is capped at 320 points.
        return TributeButton(if (showsMenu) "Zum Hauptmen\u00fc" else "Weiter", TributeSectionBuilder(this, 2) as () -> Unit)
            .frame(maxWidth = 320.0)
            .padding(Edge.Set.bottom, 24.0)
    }

    fun contentStack(size: Double): VStack {
        return VStack(spacing = 28.0, content = SpacedContent(size, 2, this))
    }

    companion object {
    }
}
