package io.livekit.android.webrtc.peerconnection;

import io.livekit.android.webrtc.k;

/**
 * Wraps one k and reads its b field on every call to a(), so it reflects the current value.
 */
public final class a {

    public final k a;

    public a(k a) {
        this.a = a;
    }
    public final boolean a() { return a.b; }
}
