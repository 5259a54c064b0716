/*
 * Shows an evaluation built from an EvaluationPair. body hands the rendering to
 * TributeEvaluationContent with kind 1. bordered wraps a title and text lines in a dark panel
 * outlined in teal at 30% opacity.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.VStack
import skip.ui.View

class TributeEvaluationView : View {
    val ratings: EvaluationPair
    val onSelect: () -> Unit
    val primaryColor: Color
    val secondaryColor: Color
    constructor(ratings: EvaluationPair, onSelect: () -> Unit) {
        this.ratings = ratings
        this.onSelect = onSelect
        // Both colors are fixed here and do not depend on the constructor arguments.
        primaryColor = PaletteKt.blue
        secondaryColor = PaletteKt.teal
    }

    override fun body(): View {
        return ComposeBuilder(TributeEvaluationContent(this, 1))
    }

    fun bordered(title: String, lines: Array<String>): View {
        var node: View = VStack(HorizontalAlignment.leading, 0.0, androidx.compose.foundation.gestures.k0(title, lines, this, 23))
        node = node.background(Color(red = 0.059, green = 0.086, blue = 0.078))
        return node.overlay(Rectangle().stroke(PaletteKt.teal.opacity(0.3), lineWidth = 1.0))
    }

    internal companion object {
        /**
         * Holds six labels, so any index into this array must stay within 0 to 5.
         */
        val gradeLabels: Array<String> = arrayOf("SEHR SCHWACH", "SCHWACH", "BEFRIEDIGEND", "GUT", "SEHR GUT", "HERVORRAGEND")
    }
}
