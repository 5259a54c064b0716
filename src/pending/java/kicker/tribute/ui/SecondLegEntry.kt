/*
 * Turns ratings into small views: a named level with a proportional fill bar, or a row of five
 * items sharing a tint and value.
 */
package kicker.tribute.ui

import hello.skip.CodecHelpers
import kicker.classic.phone.ui.IndexedBuilderFunction
import skip.lib.Double
import skip.lib.Int
import skip.lib.max
import skip.lib.min
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.Text
import skip.ui.View

internal class SecondLegEntryRowFactory {
    // Rating label plus a fill bar; the rating is clamped to 20...100 first.
    fun create(rating: Int, tint: Color): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val level = Int(Double(max(20, min(100, rating)) - 20) / 14.5)
            // Example: a rating of 75 gives (75 - 20) / 14.5 = 3.79, which truncates to level 3,
            // and 100 gives 5.51, or 5. The outer clamp guards the index into levelNames.
            val label: String = RatingScaleView.levelNames[min(5, max(0, level))]
            androidx.media3.common.util.e.o(1, CodecHelpers.styledText(RetroFont.Companion, 20.0, Text(label), tint), 0.55)
                .Compose(composectx)
            // The fraction runs from 0.0 at a rating of 20 to 1.0 at 100, so a rating of 60 gives
            // 0.5.
            val fraction = Double(max(20, min(100, rating)) - 20) / 80.0
            GeometryReader(IndexedBuilderFunction(fraction, 2, tint))
                .frame(height = 12.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Indexes 0 to 4 are built with the same tint and value.
     */
    fun create(tint: Color, value: Int): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ForEach(0 until 5, ViewLambdas(16), androidx.work.impl.model.n(18, tint, value))
                .Compose(composectx)
            ComposeResult.ok
        }
    }
}
