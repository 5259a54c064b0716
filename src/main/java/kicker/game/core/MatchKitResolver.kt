package kicker.game.core

import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf

class MatchKitResolver {

    companion object {
        /**
         * Resolve kit colors for a match, avoiding primary color clashes.
         * @param homePrimary  Home team's primary kit color index
         * @param awayPrimary  Away team's primary kit color index
         * @param awaySecondary Away team's secondary kit color index
         * @return (primary, secondary) kit colors for the away team
         */
        fun away(homePrimary: Int, awayPrimary: Int, awaySecondary: Int): Tuple2<Int, Int> {
            var primary = awayPrimary
            var secondary = awaySecondary

            // On a clash, try the away secondary first by swapping the two colors.
            if (primary == homePrimary) {
                val temp = primary
                primary = secondary
                secondary = temp
            }

            // Both away colors equal the home primary, so take the first listed value that
            // differs. The list has eight distinct values, so one always matches. Example: home 4
            // with away 4/4 gives 1/4.
            if (primary == homePrimary) {
                val alternatives: Array<Int> = arrayOf(4, 1, 2, 3, 0, 5, 7, 6)
                for (alt in alternatives) {
                    if (alt != homePrimary) {
                        // Keep the secondary distinct from the new primary.
                        if (secondary == alt) {
                            secondary = if (alt == 0) 5 else 0
                        }
                        primary = alt
                        break
                    }
                }
            }

            return Tuple2<Int, Int>(primary, secondary)
        }
    }
}
