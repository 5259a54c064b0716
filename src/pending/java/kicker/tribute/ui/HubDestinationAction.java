/*
 * Function0 for a hub destination tile. Kind 0 is the tap handler: it calls the owner's onSelect
 * with the destination when enabled is false, and returns Unit. Kind 1 returns a ComposeBuilder
 * around HubCardBuilder variant 0, and any other kind returns one around variant 1.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class HubDestinationAction implements Function0 {
    public final boolean enabled;
    public final int kind;
    public final HubDestination destination;
    public final TributeHubView owner;

    /**
     * This constructor always sets kind 0, so its instances act as tap handlers and never build a
     * card.
     */
    public HubDestinationAction(boolean enabled, TributeHubView owner, HubDestination destination) {
        this.kind = 0;
        this.enabled = enabled;
        this.owner = owner;
        this.destination = destination;
    }

    public HubDestinationAction(TributeHubView owner, HubDestination destination, boolean enabled, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.destination = destination;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!this.enabled) {
                    this.owner.onSelect.invoke(this.destination);
                }
                return Unit.INSTANCE;
            case 1:
                return new ComposeBuilder(new HubCardBuilder(this.owner, this.destination, this.enabled, 0));
            default:
                return new ComposeBuilder(new HubCardBuilder(this.owner, this.destination, this.enabled, 1));
        }
    }
}
