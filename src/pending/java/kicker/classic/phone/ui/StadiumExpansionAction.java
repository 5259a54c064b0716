/*
 * A Function0 for a CampSelectionView and a weekly flag. Kinds 0, 1 and any value above 2 return
 * ComposeBuilders over StadiumBuildComposer variants. Kind 2 books a stadium expansion through the
 * session and writes either a German failure text or the success state back to the host.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.BuildCost;
import kicker.tribute.ui.GameSession;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class StadiumExpansionAction implements Function0 {
    public final int kind;
    public final CampSelectionView host;
    public final boolean weekly;

    public StadiumExpansionAction(CampSelectionView host, boolean weekly, int kind) {
        this.kind = kind;
        this.host = host;
        this.weekly = weekly;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return new ComposeBuilder(new StadiumBuildComposer(host, weekly, 0));
            case 1: return new ComposeBuilder(new StadiumBuildComposer(host, weekly, 1));
            case 2: {
                GameSession session = host.store;
                // The cost is computed before booking, from the same camp index, selected count
                // and weekly flag, so it describes the expansion being booked and not any state
                // after it.
                BuildCost cost = session.stadiumBuildCost(host.getCampIndex(), host.getSelectedCount(), weekly);
                if (!session.bookStadiumExpansion(host.getCampIndex(), host.getSelectedCount(), weekly)) {
                    // On failure, amount, mode and tabIndex are left unchanged.
                    host.setSearchText("Nicht genug Kapital f\u00fcr die Wochenrate.");
                } else {
                        // On success the weekly rate is stored, mode becomes "done", and tabIndex
                        // moves on by one, for example from 1 to 2.
                        host.amount.setWrappedValue(cost.weeklyRate);
                        host.mode.setWrappedValue("done");
                        host.tabIndex.setWrappedValue(host.getTabIndex() + 1);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: return new ComposeBuilder(new StadiumBuildComposer(host, weekly, 2));
        }
    }
}
