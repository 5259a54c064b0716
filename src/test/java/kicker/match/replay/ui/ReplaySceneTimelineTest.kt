/*
 * Checks the frames of ReplayScenePlanner and PenaltyShootoutIso.timeline at a scene's start and
 * end. A goal crosses the goal line between the posts, a save ends in the keeper's hands, a wide
 * shot ends outside the posts, and a shootout kick is a penalty with no support players.
 */
package kicker.match.replay.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.abs

/** The scene planner (TributeReplayTimeline) plays a beat's scene from the clock alone. */
class ReplaySceneTimelineTest {
    /**
     * Every field but the kind is fixed, so the tests' scenes differ only in what the beat
     * resolves to.
     */
    private fun beat(kind: String) = ReplaySceneBeat(minute = 23, firstHalf = true, attackingHome = true, kind = kind, scorerName = "Muster", scoreAtTime = "1:0", goalAsPenalty = false, cardPlayerName = null, cardTeamName = null, cardIsRed = false)
    private val contact = FootContactProjection(400.0, 700.0, true)
    /**
     * The shot plays toward smaller y, so a ball y below goalY lies behind the goal line.
     */
    private val goalY = TributeReplayGeometry.goalY
    /**
     * Compared with the ball's distance from x 0.5, the goal's centre, to tell between the posts
     * from wide.
     */
    private val postX = TributeReplayGeometry.goalHalfWidth

    @Test
    fun shotScenesEndInTheNetInTheKeepersHandsOrWide() {
        // Each planner here gets seed 7L.
        val goal = ReplayScenePlanner(beat("goal"), 7L)
        assertEquals("TOR!", goal.caption())
        val start = goal.playerState(0.0, 1.0, 0.05, contact)
        val end = goal.playerState(goal.sceneEnd(), 1.0, 0.05, contact)
        assertFalse(start.resolved)
        assertTrue(end.resolved)
        assertTrue("ball behind the goal line", end.ball.y < goalY && start.ball.y > goalY)
        assertTrue("ball between the posts", abs(end.ball.x - 0.5) < postX)
        // Frames depend on the clock alone: asking again gives the same frame.
        assertEquals(start, goal.playerState(0.0, 1.0, 0.05, contact))

        val save = ReplayScenePlanner(beat("save"), 7L)
        assertEquals("GEHALTEN!", save.caption())
        val held = save.playerState(save.sceneEnd(), 1.0, 0.05, contact)
        assertEquals(ReplayBallContact.held(held.keeper), held.ball)

        val wide = ReplayScenePlanner(beat("wide"), 7L)
        assertTrue(abs(wide.playerState(wide.sceneEnd(), 1.0, 0.05, contact).ball.x - 0.5) > postX)
    }

    @Test
    fun shootoutKicksArePenaltiesWithoutSupportCast() {
        val shot = ReplayPenaltyShot(isHome = true, scored = true)
        // The kick's timeline takes index 0 and a seed built from the whole shot list and both
        // team names; the test expects it to be non-null.
        val kick = PenaltyShootoutIso.timeline(shot, 0, PenaltyShootoutIso.baseSeed(skip.lib.arrayOf(shot), "Heim", "Gast"))!!
        assertEquals("penalty", kick.effectiveKind)
        val frame = kick.playerState(kick.sceneEnd(), 1.0, 0.05, contact)
        assertEquals(0, frame.supportAttackers.count + frame.supportDefenders.count)
        assertTrue(frame.ball.y < goalY)
    }
}
