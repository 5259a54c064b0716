package kicker.match.replay.ui

/**
 * Forwards the payload; each read returns ReplayAudioHolder.encoded (the stadium ambience) unchanged.
 */
class TributeStadiumAudioCompanion private constructor() {

    /** Encoded stadium audio payload. */
    internal val encoded: String
        get() = ReplayAudioHolder.encoded

}
