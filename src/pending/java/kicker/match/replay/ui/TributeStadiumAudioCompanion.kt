package kicker.match.replay.ui

/**
 * Forwards the payload; each read returns TributeStadiumAudio.encoded unchanged.
 */
class `TributeStadiumAudio$Companion` private constructor() {

    /** Encoded stadium audio payload. */
    internal val encoded: String
        get() = TributeStadiumAudio.encoded

}
