package kicker.match.replay.ui

/// One replayable moment of a match, as ReplaySceneUpdater builds it from a scene beat and
/// MatchReplayView.matchEvents from a result: a goal, a booked player, or a chance of some kind.
/// The last value is the beat's first-half flag (ReplayTimelineSuspend shows halftime before the
/// first event where it is false).
class MatchEvent(
    val minute: Int,
    val goal: ReplayGoal?,
    val isOwnGoal: Boolean,
    val player: ShotEvent?,
    val kind: MatchPeriod?,
    val isHomeTeam: Boolean,
    val isFirstHalf: Boolean,
)

/// A booked player of the replay (ReplaySceneUpdater, CardFlashAction).
class ShotEvent(
    val playerName: String,
    val teamName: String,
    val isRed: Boolean,
    val isHome: Boolean,
    val minute: Int,
    val isSecondYellow: Boolean,
)

/// Kinds of scene beats other than goals and cards. ReplayTimelineSuspend routes ordinals 2 to 6
/// to the chance, corner, free-kick, finish and save scenes, the others to the generic scene.
enum class MatchPeriod {
    defTackle,
    defIntercept,
    post,
    corner,
    freeKick,
    penaltyMiss,
    save,
    wide,
    defBlock,
    offside
}
