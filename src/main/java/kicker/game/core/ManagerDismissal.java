/*
 * Immutable record of one manager dismissal that keeps only the two ids and the notice text.
 */
package kicker.game.core;

import skip.foundation.UUID;

/**
 * A dismissed manager: manager id, team id and the notice. The two label arguments are not stored.
 */
public final class ManagerDismissal {
    public final UUID managerID;
    public final UUID teamID;
    public final String notice;

    /**
     * Every stored argument is assigned as given without any check, so null ids or reasons are
     * kept as they are.
     */
    public ManagerDismissal(UUID managerID, String managerLabel, UUID teamID, String teamLabel, String notice) {
        this.managerID = managerID;
        this.teamID = teamID;
        this.notice = notice;
    }
}
