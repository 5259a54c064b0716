/*
 * Defers building a sponsor slot's content until it is invoked. The fields hold the title,
 * contract, panel state, slot and edit flag, and invoke passes them to one of two
 * SponsorSlotContent constructors. The caller's choice of constructor fixes kind, so no kind
 * argument exists.
 */
package kicker.tribute.ui;

import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SponsorSlotAction implements Function0 {
    public final int kind;
    public final String title;
    public final SponsorContract contract;
    public final SponsorPanelState panel;
    public final SponsorContract.SponsorSlot slot;
    public final boolean editable;

    /**
     * The title-first argument order fixes kind 1, which later calls SponsorSlotContent's
     * title-first constructor.
     */
    public SponsorSlotAction(String title, SponsorContract sponsorContract, SponsorPanelState sponsorPanelState, SponsorContract.SponsorSlot sponsorSlot, boolean editable) {
        this.kind = 1;
        this.title = title;
        this.contract = sponsorContract;
        this.panel = sponsorPanelState;
        this.slot = sponsorSlot;
        this.editable = editable;
    }

    /**
     * The contract-first argument order fixes kind 0, which calls the contract-first
     * SponsorSlotContent constructor with the same argument order.
     */
    public SponsorSlotAction(SponsorContract sponsorContract, SponsorContract.SponsorSlot sponsorSlot, String title, SponsorPanelState sponsorPanelState, boolean editable) {
        this.kind = 0;
        this.contract = sponsorContract;
        this.slot = sponsorSlot;
        this.title = title;
        this.panel = sponsorPanelState;
        this.editable = editable;
    }

    @Override
    public final Object invoke() {
        SponsorContract sponsorContract = this.contract;
        SponsorPanelState sponsorPanelState = this.panel;
        SponsorContract.SponsorSlot sponsorSlot = this.slot;
        String title = this.title;
        boolean editable = this.editable;
        SponsorSlotContent content;
        switch (this.kind) {
            case 0:
                content = new SponsorSlotContent(sponsorContract, sponsorSlot, title, sponsorPanelState, editable);
                return new ComposeBuilder(content);
            // Only kinds 0 and 1 are ever set, so this branch serves the title-first constructor.
            default:
                content = new SponsorSlotContent(title, sponsorContract, sponsorPanelState, sponsorSlot, editable);
                return new ComposeBuilder(content);
        }
    }
}
