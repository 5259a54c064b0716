/*
 * Gives replay code read access to TributeReplayTiming's scene values through one object. Every
 * property is a getter that returns the member of TributeReplayTiming with the same name on each
 * read, so nothing is cached here and no call order is needed. Most members are Double;
 * runPoseCount, sprinklerDrops, stormRainDrops and surpriseOneIn are Int, and
 * frameSleepNanoseconds is ULong. Members are listed alphabetically, so their order says nothing
 * about when each one happens during playback.
 */
package kicker.match.replay.ui

class TributeReplayTimingCompanion private constructor() {

    /**
     * This is a plain Double like the timing values, so the type system will not stop a volume
     * being passed where a time mark is expected. fansVolume has the same type.
     */
    internal val ambienceVolume: Double
        get() {
            return TributeReplayTiming.ambienceVolume
        }

    /**
     * The balloon members include balloonRiseHeight and balloonStartHeight beside the other
     * balloon values, all Double, so swapping one for another compiles without complaint.
     */
    internal val balloonGone: Double
        get() {
            return TributeReplayTiming.balloonGone
        }

    internal val balloonLand: Double
        get() {
            return TributeReplayTiming.balloonLand
        }

    internal val balloonLiftOff: Double
        get() {
            return TributeReplayTiming.balloonLiftOff
        }

    internal val balloonRiseHeight: Double
        get() {
            return TributeReplayTiming.balloonRiseHeight
        }

    internal val balloonSceneEnd: Double
        get() {
            return TributeReplayTiming.balloonSceneEnd
        }

    internal val balloonStartHeight: Double
        get() {
            return TributeReplayTiming.balloonStartHeight
        }

    internal val breakFadeOut: Double
        get() {
            return TributeReplayTiming.breakFadeOut
        }

    /**
     * Alphabetical order puts dogStart after dogAtBall and dogExit; the real sequence is whatever
     * TributeReplayTiming's values give.
     */
    internal val dogAtBall: Double
        get() {
            return TributeReplayTiming.dogAtBall
        }

    internal val dogExit: Double
        get() {
            return TributeReplayTiming.dogExit
        }

    internal val dogStart: Double
        get() {
            return TributeReplayTiming.dogStart
        }

    internal val effectEnd: Double
        get() {
            return TributeReplayTiming.effectEnd
        }

    internal val fansVolume: Double
        get() {
            return TributeReplayTiming.fansVolume
        }

    /**
     * There are five foul members: foulContact sorts first and foulWhistle last, purely by name.
     */
    internal val foulContact: Double
        get() {
            return TributeReplayTiming.foulContact
        }

    internal val foulFallEnd: Double
        get() {
            return TributeReplayTiming.foulFallEnd
        }

    internal val foulFallStart: Double
        get() {
            return TributeReplayTiming.foulFallStart
        }

    internal val foulSlideStart: Double
        get() {
            return TributeReplayTiming.foulSlideStart
        }

    internal val foulWhistle: Double
        get() {
            return TributeReplayTiming.foulWhistle
        }

    /**
     * This is the only ULong member, so it cannot be negative. Passing it to an API that takes a
     * signed Long needs toLong(), which turns values above Long.MAX_VALUE into negatives.
     */
    internal val frameSleepNanoseconds: ULong
        get() {
            return TributeReplayTiming.frameSleepNanoseconds
        }

    internal val injurySceneEnd: Double
        get() {
            return TributeReplayTiming.injurySceneEnd
        }

    /**
     * The five keeper getters differ only in the member they forward; keeperStep sorts after
     * keeperRecovery by name alone.
     */
    internal val keeperFlight: Double
        get() {
            return TributeReplayTiming.keeperFlight
        }

    internal val keeperLanding: Double
        get() {
            return TributeReplayTiming.keeperLanding
        }

    internal val keeperRecovery: Double
        get() {
            return TributeReplayTiming.keeperRecovery
        }

    internal val keeperStep: Double
        get() {
            return TributeReplayTiming.keeperStep
        }

    internal val keeperTakeoff: Double
        get() {
            return TributeReplayTiming.keeperTakeoff
        }

    /**
     * By name, medicsEnter and medicsLift sort after medicsArrive and medicsCarryEnd, whatever
     * their values are.
     */
    internal val medicsArrive: Double
        get() {
            return TributeReplayTiming.medicsArrive
        }

    internal val medicsCarryEnd: Double
        get() {
            return TributeReplayTiming.medicsCarryEnd
        }

    internal val medicsEnter: Double
        get() {
            return TributeReplayTiming.medicsEnter
        }

    internal val medicsLift: Double
        get() {
            return TributeReplayTiming.medicsLift
        }

    internal val molesFallEnd: Double
        get() {
            return TributeReplayTiming.molesFallEnd
        }

    internal val molesTrip: Double
        get() {
            return TributeReplayTiming.molesTrip
        }

    internal val openingWhistle: Double
        get() {
            return TributeReplayTiming.openingWhistle
        }

    internal val outcomeContact: Double
        get() {
            return TributeReplayTiming.outcomeContact
        }

    internal val outcomeSoundDuration: Double
        get() {
            return TributeReplayTiming.outcomeSoundDuration
        }

    internal val passArrival: Double
        get() {
            return TributeReplayTiming.passArrival
        }

    internal val passContact: Double
        get() {
            return TributeReplayTiming.passContact
        }

    internal val quietAfterAttempt: Double
        get() {
            return TributeReplayTiming.quietAfterAttempt
        }

    internal val reboundEnd: Double
        get() {
            return TributeReplayTiming.reboundEnd
        }

    /**
     * This is an Int, paired with the Double runPoseDistance below it.
     */
    internal val runPoseCount: Int
        get() {
            return TributeReplayTiming.runPoseCount
        }

    internal val runPoseDistance: Double
        get() {
            return TributeReplayTiming.runPoseDistance
        }

    /**
     * sceneEnd is its own member, separate from balloonSceneEnd and injurySceneEnd; editing one in
     * TributeReplayTiming leaves the others unchanged.
     */
    internal val sceneEnd: Double
        get() {
            return TributeReplayTiming.sceneEnd
        }

    internal val shotContact: Double
        get() {
            return TributeReplayTiming.shotContact
        }

    internal val shotFollowThrough: Double
        get() {
            return TributeReplayTiming.shotFollowThrough
        }

    internal val shotRecovery: Double
        get() {
            return TributeReplayTiming.shotRecovery
        }

    internal val shotWindup: Double
        get() {
            return TributeReplayTiming.shotWindup
        }

    /**
     * This is an Int among Double sprinkler members; stormRainDrops is the only other Int in a
     * scene group.
     */
    internal val sprinklerDrops: Int
        get() {
            return TributeReplayTiming.sprinklerDrops
        }

    internal val sprinklerOn: Double
        get() {
            return TributeReplayTiming.sprinklerOn
        }

    internal val sprinklerScatter: Double
        get() {
            return TributeReplayTiming.sprinklerScatter
        }

    internal val stewardsStart: Double
        get() {
            return TributeReplayTiming.stewardsStart
        }

    /**
     * The eight storm members sort together; stormRainStart follows stormRainDrops and
     * stormSecondBolt comes last, by name alone.
     */
    internal val stormBolt: Double
        get() {
            return TributeReplayTiming.stormBolt
        }

    internal val stormDarkFull: Double
        get() {
            return TributeReplayTiming.stormDarkFull
        }

    internal val stormFireFull: Double
        get() {
            return TributeReplayTiming.stormFireFull
        }

    internal val stormFlashDecay: Double
        get() {
            return TributeReplayTiming.stormFlashDecay
        }

    internal val stormFleeEnd: Double
        get() {
            return TributeReplayTiming.stormFleeEnd
        }

    internal val stormRainDrops: Int
        get() {
            return TributeReplayTiming.stormRainDrops
        }

    internal val stormRainStart: Double
        get() {
            return TributeReplayTiming.stormRainStart
        }

    internal val stormSecondBolt: Double
        get() {
            return TributeReplayTiming.stormSecondBolt
        }

    /**
     * streakerEnd is listed before streakerStart only because E sorts before S.
     */
    internal val streakerEnd: Double
        get() {
            return TributeReplayTiming.streakerEnd
        }

    internal val streakerStart: Double
        get() {
            return TributeReplayTiming.streakerStart
        }

    internal val supportRunEnd: Double
        get() {
            return TributeReplayTiming.supportRunEnd
        }

    /**
     * This is an Int, read fresh from TributeReplayTiming on every access like every other member
     * here.
     */
    internal val surpriseOneIn: Int
        get() {
            return TributeReplayTiming.surpriseOneIn
        }

    /**
     * Five thief members close the list, again in name order rather than playback order.
     */
    internal val thiefAboard: Double
        get() {
            return TributeReplayTiming.thiefAboard
        }

    internal val thiefAtBall: Double
        get() {
            return TributeReplayTiming.thiefAtBall
        }

    internal val thiefBack: Double
        get() {
            return TributeReplayTiming.thiefBack
        }

    internal val thiefJumpOut: Double
        get() {
            return TributeReplayTiming.thiefJumpOut
        }

    internal val thiefLanded: Double
        get() {
            return TributeReplayTiming.thiefLanded
        }

}
