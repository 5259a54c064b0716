package kicker.game.core

/** Limits of the betting office (BettingEngine reads them through its companion). */
object BettingRules {
    /** Bets a club may place on one league match day. */
    val maxBetsPerDay: Int = 3
    /** Highest stake, as a percentage of the club's capital. */
    val maxStakePercent: Int = 10
    /** Exact scorelines quoted per fixture, most likely first. */
    val scoreOptions: Int = 6
    /** Raise of the quotes on the boosted fixture of the day. */
    val boostPercent: Int = 10
    /** Smallest stake before the money scale. */
    val stakeUnitBase: Int = 1000
}
