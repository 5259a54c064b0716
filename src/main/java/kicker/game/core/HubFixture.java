/*
 * Immutable pairing of two UUIDs, firstId and secondId; loading the class also builds a companion
 * object.
 */
package kicker.game.core;

import skip.foundation.UUID;

public final class HubFixture {
    public final UUID firstId;
    public final UUID secondId;

    public HubFixture(UUID firstId, UUID secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
    }
}
