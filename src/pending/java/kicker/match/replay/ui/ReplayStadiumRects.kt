/*
 * Produces the fill rectangles for the stadium backdrop, each tagged with a palette index, and
 * caches the result per parameter set. The tags match palette positions: 0 is the full background,
 * 1 the stripes, 2 to 4 the terrace, steps and barrier seats, and 5 onward the crowd figures
 * offset into the ink colors. The cache is a string-keyed dictionary that is cleared wholesale
 * once it grows past twelve entries.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.CGRect
import skip.lib.Dictionary
import skip.lib.dictionaryOf
import skip.lib.Double
import skip.lib.sref
import skip.ui.Color

/**
 * Geordnete Füllliste (Rechteck und Palettenindex) für die Stadion-Inhalte,
 * je Parametersatz zwischengespeichert.
 */
@Suppress("NULL_FOR_NONNULL_TYPE")
internal class ReplayStadiumRects {
    companion object {
        /**
         * Rebuilt on every access; its order must match the indices scene assigns, so adding a
         * fixed color would shift every crowd index.
         */
        internal val palette: Array<Color> get() {
            var result = arrayOf(ReplayStadiumStyle.grassDark, ReplayStadiumStyle.grassLight, ReplayStadiumStyle.terrace, ReplayStadiumStyle.steps, ReplayStadiumStyle.barrier)
            for (color in 0 until ReplayStadiumStyle.inkCount) {
                result.append(ReplayStadiumStyle.ink(color))
            }
            return result
        }

        internal fun scene(width: Double, height: Double, fieldLeft: Double, fieldRight: Double, goalLine: Double, stripeStep: Double, stripeDirection: Double, pixel: Double, occupancy: Double, cheerPose: Int): RectCollector {
            // Joins all ten parameters so any differing input gets its own entry; a new parameter
            // must also be added here, or stale collectors would be returned.
            val key = width.toString() + "|" + height + "|" + fieldLeft + "|" + fieldRight + "|" + goalLine + "|" + stripeStep + "|" + stripeDirection + "|" + pixel + "|" + occupancy + "|" + cheerPose
            cache[key].sref()?.let { return it.sref() }
            val collector = RectCollector()
            // The full-size rectangle goes in first with index 0, so later rectangles are layered
            // after it in the list.
            collector.add(CGRect(0.0, 0.0, width, height), 0)
            for (stripe in StadiumGeometry.stripeRects(0.0, height, goalLine, stripeStep, stripeDirection, width).sref()) collector.add(stripe, 1)
            for (seat in StadiumGeometry.seatRects(ContractScreenState.terrace, width, height, fieldLeft, fieldRight, pixel)) collector.add(seat, 2)
            for (seat in StadiumGeometry.seatRects(ContractScreenState.steps, width, height, fieldLeft, fieldRight, pixel)) collector.add(seat, 3)
            for (seat in StadiumGeometry.seatRects(ContractScreenState.barrier, width, height, fieldLeft, fieldRight, pixel)) collector.add(seat, 4)
            // Crowd color indices start at 0, so the +5 below skips the five fixed colors.
            val players = ReplayStadiumLayout.rects(CGRect(0.0, 0.0, width, height), fieldLeft, fieldRight, pixel, occupancy, Double(stripeDirection), cheerPose)
            for (i in 0 until players.rects.count) {
                collector.add(players.rects[i], players.colorIndices[i] + 5)
            }
            // Once more than 12 keys are held, the whole cache is dropped before inserting, so it
            // never exceeds 13 entries.
            if (cache.count > 12) cache = (dictionaryOf())
            cache[key] = collector.sref()
            return collector.sref()
        }

        /**
         * The getter's sref callback writes a copied value back into the property, keeping reads
         * and the dictionary writes above on the same stored instance.
         */
        private var cache: Dictionary<String, RectCollector> = dictionaryOf()
            get() = field.sref({ this.cache = it })
            set(newValue) {
                field = newValue.sref()
            }

    }
}
