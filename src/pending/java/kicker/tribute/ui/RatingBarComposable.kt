/*
 * Draws a player rating in one of two forms, fixed by which constructor is used. The
 * three-argument constructor sets mode 0: a letter label above a 12-point bar filled by the
 * rating's fraction. The two-argument constructor sets mode 1: a ForEach over the range from i0(0,
 * 5), whose key function is cached once and whose row content closes over color and rating. Both
 * modes read the stored rating and color into locals before branching.
 */
package kicker.tribute.ui

import hello.skip.FontStyling
import kicker.classic.phone.ui.GeometryContent
import skip.lib.*
import skip.ui.*

class RatingBarComposable: (Any?, Any?, Any?) -> Any? {
    val mode: Int
    val rating: Int?
    val color: Color?

    constructor(part: PlayerPart, rating: Int?, color: Color?) {
        this.mode = 0
        this.rating = rating
        this.color = color
    }

    constructor(color: Color?, rating: Int?) {
        this.mode = 1
        this.color = color
        this.rating = rating
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val c: Int? = rating
        val co: Color? = color
        return when (mode) {
            0 -> {
                val composectx: ComposeContext = p0 as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                val tmp0_changed: Int = p2 as Int
                composer.startReplaceGroup(-482399042)
                // Mode 0 needs a non-null rating; a null rating throws at the !! operator.
                val value = c!!
                // maps the clamped rating 20...100 onto one of six labels
                val level = Int(Double(max(20, min(100, value)) - 20) / 14.5)
                // Examples: 60 gives (60 - 20) / 14.5 = 2.76, truncated to 2. A value of 100 gives
                // 5.5, truncated to 5. Anything at or below 20 gives 0. The min and max calls keep
                // the index within 0 to 5.
                val letter = PlayerPart.ratingLabels[min(5, max(0, level))]
                val changed = 0xe and tmp0_changed
                androidx.media3.common.util.d.m(1, FontStyling.styledText(RetroFont.Companion, 20.0, Text(letter), co), 0.55).Compose(composectx, composer, changed)
                // Uses the same clamp over an 80-point span: 60 gives 0.5, 20 or lower gives 0,
                // and 100 or higher gives 1.
                val fraction = Double(max(20, min(100, value)) - 20) / 80.0
                GeometryReader(GeometryContent(fraction, 2, co)).frame(height = 12.0).Compose(composectx, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            else -> {
                val composectx: ComposeContext = p0 as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                val tmp0_changed: Int = p2 as Int
                composer.startReplaceGroup(-735642558)
                val range = androidx.compose.ui.text.font.h.i0(0, 5)
                var id = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (id === empty) {
                    // KeyFunction(29) takes no inputs, so it is built only when nothing is cached.
                    id = KeyFunction(29)
                    composer.updateRememberedValue(id)
                }
                // The row content is rebuilt whenever color or rating changes, so each row sees
                // the current values.
                val invalid = composer.changed(co) or composer.changedInstance(c)
                var content = composer.rememberedValue()
                if (invalid || content === empty) {
                    content = androidx.work.impl.model.n(20, co, c)
                    composer.updateRememberedValue(content)
                }
                ForEach(range, id as (Int) -> Any, content as (Int) -> View).Compose(composectx, composer, (0xe and tmp0_changed) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
        }
    }
}
