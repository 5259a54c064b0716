/*
 * Immutable record of one manager dismissal that keeps only the two ids and the reason text.
 */
package kicker.game.core;

import skip.foundation.UUID;

/**
 * A dismissed manager: manager id, team id and the reason. The two label arguments are not stored.
 */
public final class ManagerDismissal {
    public final UUID managerId;
    public final UUID teamId;
    public final String reason;

    static {
        new SeasonEngine$ManagerDismissal$Companion(null);
    }

    /**
     * Every stored argument is assigned as given without any check, so null ids or reasons are
     * kept as they are.
     */
    public ManagerDismissal(UUID managerId, String managerLabel, UUID teamId, String teamLabel, String reason) {
        this.managerId = managerId;
        this.teamId = teamId;
        this.reason = reason;
    }
}
