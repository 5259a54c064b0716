/*
 * Acts as one callback for a penalty-shootout replay view and picks its behaviour by kind. Kind 0
 * builds overlay content from a geometry proxy, kind 1 handles a tap, and kind 6 stores a date as
 * the selected shot. The other kinds store a point in one position field of the model. Every call
 * except kind 0 returns Unit.
 */
package kicker.match.replay.ui

import skip.foundation.Date
import skip.lib.CGPoint
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy

class ReplayTapHandler(
    val model: ReplayPenaltyShootoutView,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val that = model
        when (kind) {
            0 -> {
                val proxy = p0 as GeometryProxy
                return ComposeBuilder(ReplayOverlayContent(that, proxy, 0))
            }
            1 -> {
                p0 as CGPoint
                // Once the shootout is decided, a tap stops the run and fires onComplete.
                if (that.isDecided()) {
                    that.isRunning = false
                    that.onComplete()
                } else {
                    val shots = that.shots
                    if (!that.isDecided()) {
                        that.isEnabled = false
                        that.isVisible = true
                        // Otherwise the tap skips ahead. Scored shots are counted per side, e.g.
                        // two scored home shots and one scored away shot give 2 and 1. The index
                        // then moves past the last shot before the result is revealed.
                        var home = 0
                        var away = 0
                        for (shot in shots.sref()) {
                            if (!shot.scored) {
                                continue
                            }
                            if (shot.isHome()) {
                                home += 1
                            } else {
                                away += 1
                            }
                        }
                        that.homeScore = home
                        that.awayScore = away
                        that.currentShotIndex = shots.count
                        that.revealResult()
                    }
                }
            }
            2 -> {
                p0 as CGPoint
                that.keeperPosition = p0.sref()
            }
            3 -> {
                p0 as CGPoint
                that.labelAnchor = p0.sref()
            }
            4 -> {
                p0 as CGPoint
                that.keeperTargetPosition = p0.sref()
            }
            5 -> {
                p0 as CGPoint
                that.shotMarker = p0.sref()
            }
            6 -> {
                p0 as Date?
                that.selectedShot = p0.sref()
            }
            7 -> {
                p0 as CGPoint
                that.ballPosition = p0.sref()
            }
            else -> {
                // Any kind above 7, and any negative kind, falls into this branch.
                p0 as CGPoint
                that.markerPosition = p0.sref()
            }
        }
        return Unit
    }
}
