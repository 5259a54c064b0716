/*
 * Immutable event record with a title, description, type and an Integer order that may be null.
 * Each instance gets a fresh UUID, so two events with equal fields still have distinct ids.
 */
package kicker.game.core;

import skip.foundation.UUID;
import skip.lib.Identifiable;

public final class GameEvent implements Identifiable {
    public final UUID id;
    public final String title;
    public final String description;
    public final EventType eventType;
    public final Integer order;

    static {
        new GameEvent$Companion(null);
    }

    public GameEvent(String title, String description, EventType eventType, Integer order) {
        this.id = new UUID();
        this.title = title;
        this.description = description;
        this.eventType = eventType;
        this.order = order;
    }

    @Override
    public final Object getId() {
        return id;
    }

}
