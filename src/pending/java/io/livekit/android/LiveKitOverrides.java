/*
 * Stateless value type: any two instances compare equal, so hashCode returns the constant 0 to
 * stay consistent, and toString reports every override as null.
 */
package io.livekit.android;

public final class LiveKitOverrides {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LiveKitOverrides;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "LiveKitOverrides(okHttpClient=null, videoEncoderFactory=null, videoDecoderFactory=null, audioOptions=null, eglBase=null, peerConnectionFactoryOptions=null)";
    }
}
