/*
 * Immutable record of a manager dismissal that holds the team, the manager and the reason, all
 * fixed at construction.
 */
package kicker.game.core;

import skip.foundation.UUID;

public final class DismissalRecord {
    public final UUID teamId;
    public final UUID managerId;
    public final String reason;

    public DismissalRecord(UUID teamId, String teamTag, UUID managerId, String managerTag, String reason) {
        this.teamId = teamId;
        this.managerId = managerId;
        this.reason = reason;
    }
}
