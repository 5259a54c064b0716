/*
 * Deferred builder that wraps a SponsorSlotContent for a sponsor contract, slot, label, handler
 * and home flag in a ComposeBuilder. The constructor that runs fixes the index: the (label,
 * contract, handler, slot, isHome) order gives 1, and the (contract, slot, label, handler, isHome)
 * order gives 0. invoke passes the fields to SponsorSlotContent in the same order as the
 * constructor that set the index, so each branch reaches the SponsorSlotContent constructor with
 * that argument order.
 */
package kicker.tribute.ui;

import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SponsorSlotBuilder implements Function0<Object> {
    public final SponsorContract contract;
    public final TributeSponsorView handler;
    public final String label;
    public final SponsorContract.SponsorSlot slot;
    public final boolean isHome;
    public final int index;

    public SponsorSlotBuilder(String label, SponsorContract contract, TributeSponsorView handler, SponsorContract.SponsorSlot slot, boolean isHome) {
        this.index = 1;
        this.label = label;
        this.contract = contract;
        this.handler = handler;
        this.slot = slot;
        this.isHome = isHome;
    }

    public SponsorSlotBuilder(SponsorContract contract, SponsorContract.SponsorSlot slot, String label, TributeSponsorView handler, boolean isHome) {
        this.index = 0;
        this.contract = contract;
        this.slot = slot;
        this.label = label;
        this.handler = handler;
        this.isHome = isHome;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ComposeBuilder(new SponsorSlotContent(this.contract, this.slot, this.label, this.handler, this.isHome));
            default:
                return new ComposeBuilder(new SponsorSlotContent(this.label, this.contract, this.handler, this.slot, this.isHome));
        }
    }
}
