/*
 * A Selection case holding one UUID, fixed at construction.
 */
package kicker.classic.phone.ui;

import skip.foundation.UUID;

public final class UuidSelection extends Selection {
    public final UUID uuid;
    public UuidSelection(UUID uuid) { this.uuid = uuid; }
}
