package io.livekit.android

import io.livekit.android.room.a
import io.livekit.android.room.z
import livekit.org.webrtc.PeerConnection

/** @suppress */
data class ConnectOptions(
    /**
     * Controls whether data, audio, and video are automatically subscribed.
     */
    val autoSubscribe: Boolean = true,

    /**
     * A list of RTC servers to use, if you want to override the default.
     */
    val iceServers: List<*>? = null,

    /**
     * A configuration to explicitly override the default [PeerConnection.RTCConfiguration]
     */
    val rtcConfig: PeerConnection.RTCConfiguration? = null,

    /**
     * Starts an audio track when connecting
     */
    val audio: Boolean = false,

    /**
     * Starts a video track when connecting
     */
    val video: Boolean = false,

    /**
     * The protocol version used
     */
    val protocolVersion: z = z.v13,

    /**
     * The protocol this client used
     */
    val clientProtocol: a = a.DATA_STREAM_RPC,
) {
    /**
     * Marks these options as representing a reconnection.
     */
    internal var reconnecting: Boolean = false

    /**
     * Like reconnecting, this is declared in the body, so it is excluded from equals, hashCode,
     * toString and copy. A copy therefore starts with null.
     */
    internal var serverUrl: String? = null
}
