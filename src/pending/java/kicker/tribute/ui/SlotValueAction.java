/*
 * Two callbacks for one league info slot. Kind 0 writes the slot number into the screen's
 * selectedSlot state, and any other kind builds LeagueSlotContent for that slot with variant 1.
 * The slot is fixed at construction, so each instance serves one slot.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SlotValueAction implements Function0 {
    public final int kind;
    public final LeagueInfoScreen screen;
    public final int slot;

    public SlotValueAction(LeagueInfoScreen leagueInfoScreen, int slot, int kind) {
        this.kind = kind;
        this.screen = leagueInfoScreen;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        LeagueInfoScreen leagueInfoScreen = this.screen;
        int slot = this.slot;
        switch (this.kind) {
            case 0:
                leagueInfoScreen.selectedSlot.setWrappedValue(slot);
                return Unit.INSTANCE;
            default:
                return new ComposeBuilder(new LeagueSlotContent(leagueInfoScreen, slot, 1));
        }
    }
}
