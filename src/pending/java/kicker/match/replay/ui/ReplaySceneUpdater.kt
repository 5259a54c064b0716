/*
 * Routes one input-taking callback of the match replay view to its effect, picked by the action
 * code fixed at construction. Most codes cast the input and store it in a view property or pass it
 * to a view method. Codes 8, 10 and 11 wrap a GeometryProxy in a ComposeBuilder for a drawing
 * layer. Code 9 turns a scene beat into a MatchEvent, and code 12 handles a pitch tap.
 */
package kicker.match.replay.ui

import kicker.game.core.BoundPredicate
import skip.foundation.Date
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy

/**
 * The same instance always runs the same branch, and each code implies the input type it casts to.
 */
class ReplaySceneUpdater(
    private val action: Int,
    private val view: MatchReplayView,
) : (Any?) -> Any? {
    /**
     * A wrong input type throws ClassCastException; array element types are erased, so a
     * mismatched array fails only when its elements are read.
     */
    override operator fun invoke(input: Any?): Any? {
        when (action) {
            0 -> { view.awayTrails = input as Array<CGPoint> }
            1 -> { view.placeBall(input as CGPoint) }
            2 -> { view.passLines = input as Array<CGPoint> }
            3 -> { view.roster = input as Array<RosterPlayer>? }
            4 -> { view.highlightedIndices = input as Array<Int> }
            5 -> { view.ballPosition = input as CGPoint }
            6 -> { view.markerPositions = input as Array<CGPoint> }
            7 -> { view.awayStartPositions = input as Array<CGPoint> }
            8 -> {
                val proxy = input as GeometryProxy
                // The proxy is captured when the builder is made, and the renderer gets it
                // together with the builder's own argument.
                return ComposeBuilder { kicker.match.replay.ui.ReplayCanvasRenderer(proxy, it) }
            }
            9 -> {
                val beat = input as ReplaySceneBeat
                val kind = beat.kind
                // Goal beats take penalty status from goalAsPenalty; a missing scorer or score
                // becomes an empty string.
                if (kind == "goal") {
                    val goal = ReplayGoal(
                        beat.scorerName ?: "", beat.minute, isHome = beat.attackingHome,
                        score = beat.scoreAtTime ?: "",
                    )
                    return MatchEvent(
                        beat.minute,
                        goal, beat.goalAsPenalty,
                        null,
                        null, beat.attackingHome, beat.firstHalf,
                    )
                }
                // Yellow and red share one ShotEvent: the third argument is true only for red, and
                // the last only when the card is red and sentOffPlayers contains a BoundPredicate
                // of the player name and 2.
                if (kind == "yellow" || kind == "red") {
                    val a = ShotEvent(
                        beat.cardPlayerName ?: "",
                        beat.cardTeamName ?: "",
                        kind == "red",
                        view.isHomeTeam(beat.cardTeamName ?: ""),
                        beat.minute,
                        kind == "red" && view.sentOffPlayers.sref({ view.updateSentOffPlayers(it) }).contains(BoundPredicate(beat.cardPlayerName ?: "", 2)),
                    )
                    return MatchEvent(
                        beat.minute,
                        null, false,
                        a,
                        null, beat.attackingHome, beat.firstHalf,
                    )
                }
                // Any kind not listed, including a misspelt one, falls back to MatchPeriod.wide,
                // so a beat of kind "throwIn" becomes a wide event.
                val period = when (kind) {
                    "defTackle" -> MatchPeriod.defTackle
                    "defIntercept" -> MatchPeriod.defIntercept
                    "defBlock" -> MatchPeriod.defBlock
                    "save" -> MatchPeriod.save
                    "post" -> MatchPeriod.post
                    "penaltyMiss" -> MatchPeriod.penaltyMiss
                    "freeKick" -> MatchPeriod.freeKick
                    "corner" -> MatchPeriod.corner
                    "offside" -> MatchPeriod.offside
                    else -> MatchPeriod.wide
                }
                return MatchEvent(
                    beat.minute,
                    null, false,
                    null,
                    period,
                    beat.attackingHome, beat.firstHalf,
                )
            }
            10 -> {
                val proxy = input as GeometryProxy
                return ComposeBuilder { view.ReplayPitchLayer(proxy, it) }
            }
            11 -> {
                val proxy = input as GeometryProxy
                return ComposeBuilder { view.ReplayOverlayLayer(proxy, it) }
            }
            12 -> {
                input as CGPoint
                // A running continuous replay ignores taps; otherwise didTapPitch is set and
                // onPitchTap runs if present.
                if (!view.isContinuous || !view.isInProgress()) {
                    view.didTapPitch = true
                    view.onPitchTap?.invoke()
                }
                return Unit
            }
            13 -> { view.awayTargets = input as Array<CGPoint> }
            14 -> { view.homeTargets = input as Array<CGPoint> }
            15 -> { view.goalTally = input as GoalTally }
            16 -> { view.placeKeeper(input as CGPoint) }
            17 -> { view.awayPositions = input as Array<CGPoint> }
            18 -> { view.cameraFocus = input as CGPoint }
            19 -> { view.updateSentOffPlayers(input as Array<ShotEvent>) }
            20 -> { view.homeTrails = input as Array<CGPoint> }
            21 -> { view.runLines = input as Array<CGPoint> }
            22 -> { view.updateBallArcs(input as Array<BallArc>) }
            23 -> { view.beatStartedAt = input as Date? }
            24 -> { view.replayStartDate = input as Date? }
            25 -> { view.ballTrail = input as Array<CGPoint> }
            26 -> { view.homeStartPositions = input as Array<CGPoint> }
            27 -> { view.playerRotations = input as Array<Double> }
            28 -> { view.homePositions = input as Array<CGPoint> }
            else -> { view.placeShooter(input as CGPoint) }
        }
        // Codes outside 0–28, negative ones included, take the else branch, place the shooter and
        // return here too.
        return Unit
    }
}
