/*
 * Scripted moves that drive sprites and the ball on a `MatchReplayView`. Each `run` is a fixed
 * series of placements separated by `holdPosition` pauses. `Counter` shows the final score under a
 * banner, and the subtitle is cleared once `showBanner` returns.
 */
package kicker.match.replay.ui

import hello.skip.SkipHelpers

import skip.lib.CGPoint

/** Scripted replay sequences played on a [MatchReplayView]. */
enum class KickSequence {
    Counter {
        override suspend fun run(view: MatchReplayView) {
            view.subtitle = SkipHelpers.joinWith(view.homeScore, view.awayScore, " : ")
            view.showBanner("ABPFIFF") { }
            view.subtitle = ""
        }
    },
    CounterAttack {
        override suspend fun run(view: MatchReplayView) {
            val sound = view.sound
            sound.kick()
            // The ball is moved to the offset computed from sprite 2's current state, before any
            // sprite is repositioned.
            view.moveBall(0.4, view.ballOffset(view.sprites[2]))
            view.placeSprite(1, view.pointAt(0.3, 0.62), 1.1)
            view.holdPosition(0.45)
            view.resetSprite(2)
            view.placeSprite(2, view.pointAt(0.72, 0.66), 0.9)
            view.placeDefender(3, view.pointAt(0.66, 0.72), 1.0)
            view.holdPosition(0.5)
            sound.kick()
            // A single point is reused for sprite 0 and the ball offset, so the ball is sent to
            // where that sprite is placed.
            val launch: CGPoint = view.pointAt(0.5, 0.62)
            view.placeSprite(0, launch, 0.8)
            view.moveBall(0.82, view.ballOffset(launch))
            view.placeSprite(1, view.pointAt(0.36, 0.74), 1.2)
            view.placeDefender(1, view.pointAt(0.45, 0.86), 0.9)
            view.placeDefender(2, view.pointAt(0.55, 0.86), 1.0)
            view.holdPosition(0.8)
            view.placeSprite(0, view.pointAt(0.5, 0.72), 0.9)
            // Sprite 0 is placed and then reset in the same step, with no hold in between.
            view.resetSprite(0)
            view.placeSprite(2, view.pointAt(0.62, 0.76), 1.1)
            view.placeDefender(0, view.pointAt(0.34, 0.8), 0.95)
            view.holdPosition(0.9)
        }
    };

    abstract suspend fun run(view: MatchReplayView)
}
