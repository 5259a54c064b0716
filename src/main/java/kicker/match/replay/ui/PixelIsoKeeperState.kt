/*
 * Lists the goalkeeper animation states and maps raw asset names to them. init accepts only the
 * "goalkeeper_" snake-case names and returns null otherwise, so callers must handle an unknown
 * name.
 */
package kicker.match.replay.ui

/** Goalkeeper animation states. */
enum class PixelIsoKeeperState {
    /**
     * Declaration order fixes ordinal and compareTo, so reordering changes any value derived from
     * them; init does not depend on that order.
     */
    disappointed,
    standUp,
    prepareLeft,
    parryLeft,
    prepareRight,
    idle,
    miss,
    diveLeftHigh,
    catchCenter,
    diveLeftLow,
    diveLeftMid,
    diveRightHigh,
    parryRight,
    parryCenter,
    landRight,
    recover,
    holdBall,
    diveRightLow,
    diveRightMid,
    landLeft;

    companion object {
        /** The state for its raw asset name, or null if none matches. */
        fun init(rawValue: String): PixelIsoKeeperState? {
            // Matching is exact and case-sensitive with no trimming, and each state has exactly
            // one name; "goalkeeper_dive_left_low" gives diveLeftLow.
            return when (rawValue) {
                "goalkeeper_stand_up" -> PixelIsoKeeperState.standUp
                "goalkeeper_prepare_left" -> PixelIsoKeeperState.prepareLeft
                "goalkeeper_parry_left" -> PixelIsoKeeperState.parryLeft
                "goalkeeper_prepare_right" -> PixelIsoKeeperState.prepareRight
                "goalkeeper_idle" -> PixelIsoKeeperState.idle
                "goalkeeper_miss" -> PixelIsoKeeperState.miss
                "goalkeeper_dive_left_high" -> PixelIsoKeeperState.diveLeftHigh
                "goalkeeper_catch_center" -> PixelIsoKeeperState.catchCenter
                "goalkeeper_dive_left_low" -> PixelIsoKeeperState.diveLeftLow
                "goalkeeper_dive_left_mid" -> PixelIsoKeeperState.diveLeftMid
                "goalkeeper_disappointed" -> PixelIsoKeeperState.disappointed
                "goalkeeper_dive_right_high" -> PixelIsoKeeperState.diveRightHigh
                "goalkeeper_parry_right" -> PixelIsoKeeperState.parryRight
                "goalkeeper_parry_center" -> PixelIsoKeeperState.parryCenter
                "goalkeeper_land_right" -> PixelIsoKeeperState.landRight
                "goalkeeper_recover" -> PixelIsoKeeperState.recover
                "goalkeeper_hold_ball" -> PixelIsoKeeperState.holdBall
                "goalkeeper_dive_right_low" -> PixelIsoKeeperState.diveRightLow
                "goalkeeper_dive_right_mid" -> PixelIsoKeeperState.diveRightMid
                "goalkeeper_land_left" -> PixelIsoKeeperState.landLeft
                else -> null
            }
        }
    }
}
