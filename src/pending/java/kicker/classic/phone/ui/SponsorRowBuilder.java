/*
 * Delays a sponsor row view for one contract on the advertising screen, wrapping SponsorRowContent
 * with the contract, the screen state and the enabled flag in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SponsorRowBuilder implements Function0 {
    public final int kind;
    public final SponsorContract contract;
    public final AdvertisingScreen state;
    public final boolean enabled;

    /**
     * The contract is stored as given; nothing here rejects a null value.
     */
    public SponsorRowBuilder(SponsorContract contract, AdvertisingScreen state, boolean enabled, int kind) {
        this.kind = kind;
        this.contract = contract;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        AdvertisingScreen state = this.state;
        SponsorContract contract = this.contract;

        // Kind 0 passes 0 and every other kind passes 1, with the same three values in the same
        // order.
        switch (kind) {
        case 0: {

            return (Object)(new ComposeBuilder(new SponsorRowContent(contract, state, enabled, 0)));
        }
        default: {

            return (Object)(new ComposeBuilder(new SponsorRowContent(contract, state, enabled, 1)));
        }
        }
    }
}
