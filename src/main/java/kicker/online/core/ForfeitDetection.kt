package kicker.online.core

import skip.lib.isEmpty

/** Decides whether a game is a forfeit (a 4:0 result with no scorers) and
 *  which side forfeited it. Operates on raw values only.
 */
class ForfeitDetection {
	companion object {
		/// The forfeiting side, `"home"` or `"away"`; a non-empty flag is returned as is; `null` for a real, scored game.
		fun side(flag: String?, homeGoals: Int, awayGoals: Int, scorerCount: Int): String? {
			// An empty flag counts as unset and falls through to score-based detection.
			if (flag != null && flag.isEmpty != true) {
				return flag
			}
			// A recorded scorer means the game was played, so a scored 4:0 is never a forfeit.
			if (scorerCount != 0) {
				return null
			}
			if (homeGoals == 0 && awayGoals == 4) {
				return "home"
			}
			if (homeGoals == 4 && awayGoals == 0) {
				return "away"
			}
			return null
		}
	}
}
