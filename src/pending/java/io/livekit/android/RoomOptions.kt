package io.livekit.android

import io.livekit.android.room.participant.a
import io.livekit.android.room.participant.q0
import io.livekit.android.room.track.h
import io.livekit.android.room.track.n

/**
 * RoomOptions include options for the Room object.
 */
data class RoomOptions(
    /**
     * Set true to enable adaptive stream of the participant's subscribed remote video tracks.
     */
    val adaptiveStream: Boolean = false,
    /**
     * Set true to enable dynacast.
     */
    val dynacast: Boolean = false,
    val e2eeOptions: Any? = null,
    val audioTrackCaptureDefaults: h? = null,
    val videoTrackCaptureDefaults: n? = null,
    val audioTrackPublishDefaults: a? = null,
    val videoTrackPublishDefaults: q0? = null,
    val screenShareTrackCaptureDefaults: n? = null,
    val screenShareTrackPublishDefaults: q0? = null,
    val reconnectPolicy: Any? = null,
)
