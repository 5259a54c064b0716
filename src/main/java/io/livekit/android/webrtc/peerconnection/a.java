package io.livekit.android.webrtc.peerconnection;

import io.livekit.android.webrtc.PeerConnectionFactoryManager;

/**
 * Wraps one PeerConnectionFactoryManager and reads its isDisposed flag on every call to a(), so it reflects the current value.
 */
public final class a {

    public final PeerConnectionFactoryManager manager;

    public a(PeerConnectionFactoryManager manager) {
        this.manager = manager;
    }
    public final boolean a() { return manager.isDisposed(); }
}
