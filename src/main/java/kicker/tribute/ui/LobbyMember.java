package kicker.tribute.ui;

import skip.lib.Identifiable;

/**
 * Lobby participant keyed by memberId. getId returns that id, so members with equal memberId share
 * one identity.
 */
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

    public LobbyMember(String str, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4) {
        this.memberId = str;
        this.displayName = str2;
        this.avatarUrl = str3;
        this.isReady = z;
        this.isHost = z2;
        this.isCaptain = z3;
        this.isMuted = z4;
    }

}
