/*
 * Gathers the replay stadium's layout sizes and colours by reading them from `StadiumStyle`, so
 * replay drawing code has one place to look them up. `ink` flattens three colour arrays into a
 * single index range counted by `inkCount`.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.ui.Color

internal class ReplayStadiumStyle {

    internal companion object {
        internal val rowsPerBlock: Int = StadiumStyle.seatRows
        internal val aisleRows: Int = StadiumStyle.cornerFlags
        internal val barrierWidth: Int = StadiumStyle.benchSize
        internal val fieldClearance: Int = StadiumStyle.floodlightMasts
        internal val figureWidth: Int = StadiumStyle.kickerSlots
        internal val figureHeight: Int = StadiumStyle.goalkeeperSlots

        internal val grassDark: Color = StadiumStyle.grassDark
        internal val grassLight: Color = StadiumStyle.grassLight
        internal val terrace: Color = StadiumStyle.stands
        internal val steps: Color = StadiumStyle.rail
        internal val barrier: Color = StadiumStyle.dugout
        internal val skin: Array<Color> = StadiumStyle.skinTones
        internal val hair: Array<Color> = StadiumStyle.kitPalettesDark
        internal val shirts: Array<Color> = StadiumStyle.teamColors

        /**
         * This is computed on each read, so it follows the current sizes of the three arrays.
         */
        internal val inkCount: Int get() = hair.count + skin.count + shirts.count

        /**
         * Hair colours come first, then skin, then shirts. With 4 hair and 3 skin colours, index 5
         * gives `skin[1]` and index 8 gives `shirts[1]`. Only 0 up to, but not including,
         * `inkCount` is a valid index.
         */
        internal fun ink(index: Int): Color {
            if (index < hair.count) {
                return hair[index]
            }
            if (index < hair.count + skin.count) {
                return skin[index - hair.count]
            }
            return shirts[index - hair.count - skin.count]
        }
    }
}
