/*
 * Immutable lobby participant record with ready, host, captain and mute flags that never change
 * after construction. getId returns memberId, so its Identifiable identity depends on memberId
 * alone and not on the name, avatar or flags.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

public final class LobbyMember implements Identifiable {
    @Override
    public final Object getId() {
        return this.memberId;
    }

    public final String memberId;
    public final String displayName;
    public final String avatarUrl;
    public final boolean isReady;
    public final boolean isHost;
    public final boolean isCaptain;
    public final boolean isMuted;

    public LobbyMember(String memberId, String displayName, String avatarUrl, boolean isReady, boolean isHost, boolean isCaptain, boolean isMuted) {
        this.memberId = memberId;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.isReady = isReady;
        this.isHost = isHost;
        this.isCaptain = isCaptain;
        this.isMuted = isMuted;
    }

}
