/*
 * A StadiumStyleValues subtype that carries a single UUID.
 */
package kicker.tribute.ui;

import skip.foundation.UUID;

public final class UuidReason extends StadiumStyleValues {
    public final UUID uuid;

    public UuidReason(UUID uuid) { super();
        this.uuid = uuid;
    }
}
