package kicker.game.core

import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.dictionaryOf

/**
 * Constants for season simulation, scoring, and training.
 */
abstract class SeasonEngine {
    companion object {

        /**
         * Each of the 17 rounds holds 9 pairings that use every team number from 1 to 18 exactly
         * once, so numbering starts at 1, not 0. 17 rounds × 9 = 153, which is the number of
         * distinct pairs among 18 teams.
         */
        val roundRobinSchedule: Array<Array<Tuple2<Int, Int>>> = arrayOf(
            arrayOf(Tuple2(6, 5), Tuple2(10, 9), Tuple2(14, 13), Tuple2(12, 11), Tuple2(18, 17), Tuple2(2, 1), Tuple2(8, 7), Tuple2(4, 3), Tuple2(16, 15)),
            arrayOf(Tuple2(3, 6), Tuple2(5, 8), Tuple2(17, 2), Tuple2(7, 10), Tuple2(15, 18), Tuple2(9, 12), Tuple2(1, 4), Tuple2(13, 16), Tuple2(11, 14)),
            arrayOf(Tuple2(14, 9), Tuple2(18, 13), Tuple2(15, 17), Tuple2(6, 1), Tuple2(12, 7), Tuple2(16, 11), Tuple2(4, 2), Tuple2(10, 5), Tuple2(8, 3)),
            arrayOf(Tuple2(7, 14), Tuple2(11, 18), Tuple2(9, 16), Tuple2(2, 6), Tuple2(17, 4), Tuple2(1, 8), Tuple2(3, 10), Tuple2(5, 12), Tuple2(13, 15)),
            arrayOf(Tuple2(18, 9), Tuple2(6, 4), Tuple2(13, 17), Tuple2(10, 1), Tuple2(8, 2), Tuple2(12, 3), Tuple2(15, 11), Tuple2(14, 5), Tuple2(16, 7)),
            arrayOf(Tuple2(3, 14), Tuple2(11, 13), Tuple2(5, 16), Tuple2(9, 15), Tuple2(7, 18), Tuple2(2, 10), Tuple2(4, 8), Tuple2(1, 12), Tuple2(17, 6)),
            arrayOf(Tuple2(12, 2), Tuple2(18, 5), Tuple2(15, 7), Tuple2(8, 6), Tuple2(14, 1), Tuple2(13, 9), Tuple2(10, 4), Tuple2(16, 3), Tuple2(11, 17)),
            arrayOf(Tuple2(17, 8), Tuple2(5, 15), Tuple2(2, 14), Tuple2(3, 18), Tuple2(9, 11), Tuple2(1, 16), Tuple2(7, 13), Tuple2(4, 12), Tuple2(6, 10)),
            arrayOf(Tuple2(16, 2), Tuple2(18, 1), Tuple2(9, 17), Tuple2(14, 4), Tuple2(13, 5), Tuple2(11, 7), Tuple2(15, 3), Tuple2(12, 6), Tuple2(10, 8)),
            arrayOf(Tuple2(3, 13), Tuple2(6, 14), Tuple2(5, 11), Tuple2(7, 9), Tuple2(17, 10), Tuple2(1, 15), Tuple2(8, 12), Tuple2(2, 18), Tuple2(4, 16)),
            arrayOf(Tuple2(14, 8), Tuple2(18, 4), Tuple2(15, 2), Tuple2(16, 6), Tuple2(11, 3), Tuple2(13, 1), Tuple2(12, 10), Tuple2(9, 5), Tuple2(7, 17)),
            arrayOf(Tuple2(6, 18), Tuple2(2, 13), Tuple2(3, 9), Tuple2(10, 14), Tuple2(1, 11), Tuple2(17, 12), Tuple2(8, 16), Tuple2(4, 15), Tuple2(5, 7)),
            arrayOf(Tuple2(14, 12), Tuple2(5, 17), Tuple2(18, 8), Tuple2(15, 6), Tuple2(13, 4), Tuple2(9, 1), Tuple2(16, 10), Tuple2(11, 2), Tuple2(7, 3)),
            arrayOf(Tuple2(17, 14), Tuple2(10, 18), Tuple2(12, 16), Tuple2(6, 13), Tuple2(3, 5), Tuple2(1, 7), Tuple2(2, 9), Tuple2(4, 11), Tuple2(8, 15)),
            arrayOf(Tuple2(9, 4), Tuple2(14, 16), Tuple2(18, 12), Tuple2(5, 1), Tuple2(17, 3), Tuple2(11, 6), Tuple2(7, 2), Tuple2(13, 8), Tuple2(15, 10)),
            arrayOf(Tuple2(16, 17), Tuple2(12, 15), Tuple2(8, 11), Tuple2(4, 7), Tuple2(10, 13), Tuple2(6, 9), Tuple2(14, 18), Tuple2(2, 5), Tuple2(1, 3)),
            arrayOf(Tuple2(7, 6), Tuple2(13, 12), Tuple2(15, 14), Tuple2(11, 10), Tuple2(5, 4), Tuple2(18, 16), Tuple2(3, 2), Tuple2(9, 8), Tuple2(17, 1))
        )

        val sessionCost: Int = 350

        val maxRatingPoints: Int = 1000

        /**
         * Keys rise together with values 1 to 6. A lookup for any number not listed finds no entry
         * and returns null, not the bonus of the nearest lower key.
         */
        val positionBonuses: Dictionary<Int, Int> = dictionaryOf(Tuple2(5, 1), Tuple2(10, 2), Tuple2(18, 3), Tuple2(24, 4), Tuple2(30, 5), Tuple2(34, 6))

        /**
         * The load runs when the companion object is first initialised, which is on the first read
         * of any constant here. The result is then kept for the rest of the process, and a loader
         * failure surfaces at that first read.
         */
        val trainingCamps = KDTLoader.loadTrainingCamps()
    }
}
