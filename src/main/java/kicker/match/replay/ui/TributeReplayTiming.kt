package kicker.match.replay.ui

/// Time marks of the tribute replay scenes, in seconds from the scene start, and the audio levels.
/// The shot scene runs pass, run-up, strike, keeper dive and outcome; the surprise scenes (dog, thief,
/// balloon, moles, sprinklers, storm, streaker, injury) lay their marks over the same clock.
internal object TributeReplayTiming {
    val openingWhistle: Double = 0.3
    val passContact: Double = 0.8
    val passArrival: Double = 1.6
    val supportRunEnd: Double = 2.0
    val shotWindup: Double = 1.9
    val shotContact: Double = 2.3
    val shotFollowThrough: Double = 2.5
    val shotRecovery: Double = 2.9
    val keeperStep: Double = 2.15
    val keeperTakeoff: Double = 2.4
    val keeperFlight: Double = 2.7
    val keeperLanding: Double = 3.0
    val keeperRecovery: Double = 3.6
    val outcomeContact: Double = 2.75
    val reboundEnd: Double = 3.6
    val outcomeSoundDuration: Double = 1.2
    val quietAfterAttempt: Double = 0.8
    val effectEnd: Double = 4.2
    val sceneEnd: Double = 4.8
    val breakFadeOut: Double = 0.4
    /// Run cycle: poses per cycle and pitch distance per pose.
    val runPoseCount: Int = 4
    val runPoseDistance: Double = 0.04
    /// About 60 frames a second.
    val frameSleepNanoseconds: ULong = 16_000_000UL
    val ambienceVolume: Double = 0.35
    val fansVolume: Double = 0.5

    val foulSlideStart: Double = 1.6
    val foulContact: Double = 2.0
    val foulFallStart: Double = 2.0
    val foulFallEnd: Double = 2.6
    val foulWhistle: Double = 2.2

    val medicsEnter: Double = 2.8
    val medicsArrive: Double = 4.0
    val medicsLift: Double = 4.6
    val medicsCarryEnd: Double = 6.4
    val injurySceneEnd: Double = 7.0

    val dogStart: Double = 1.0
    val dogAtBall: Double = 2.4
    val dogExit: Double = 4.2

    val thiefAtBall: Double = 2.4
    val thiefJumpOut: Double = 2.6
    val thiefAboard: Double = 3.0
    val thiefLanded: Double = 3.4
    val thiefBack: Double = 4.2

    val balloonLiftOff: Double = 2.6
    val balloonLand: Double = 5.0
    val balloonGone: Double = 5.6
    val balloonSceneEnd: Double = 6.0
    val balloonStartHeight: Double = 0.3
    val balloonRiseHeight: Double = 0.5

    val molesTrip: Double = 2.0
    val molesFallEnd: Double = 2.6

    val sprinklerOn: Double = 1.8
    val sprinklerScatter: Double = 2.6
    val sprinklerDrops: Int = 8

    val stormDarkFull: Double = 1.0
    val stormRainStart: Double = 1.2
    val stormRainDrops: Int = 60
    val stormBolt: Double = 2.2
    val stormSecondBolt: Double = 2.9
    val stormFlashDecay: Double = 0.3
    val stormFireFull: Double = 3.2
    val stormFleeEnd: Double = 4.4

    val streakerStart: Double = 1.2
    val streakerEnd: Double = 3.6
    val stewardsStart: Double = 2.0

    /// One attempt in this many gets a surprise scene.
    val surpriseOneIn: Int = 8
}

/// The replay's time marks and audio levels under the name the sound and fade code reads them by.
internal typealias ReplayTimingConstants = TributeReplayTiming
