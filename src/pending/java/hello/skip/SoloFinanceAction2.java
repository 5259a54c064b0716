/*
 * Packs four team-related callbacks of a SoloFinanceView into a Function0. The view, a slot
 * number, an item array and a team are captured together at construction. Each invoke passes all
 * four, in that order, to teamAction0 through teamAction3, chosen by the fixed index.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class SoloFinanceAction2 implements Function0 {
    public final int index;
    public final SoloFinanceView view;
    /**
     * Passed through unchanged to the chosen action; nothing here checks its range against the
     * items array.
     */
    public final int slot;
    public final Array items;
    public final Team team;

    public SoloFinanceAction2(SoloFinanceView view, int slot, int index, Array items, Team team) {
        this.index = index;
        this.view = view;
        this.slot = slot;
        this.items = items;
        this.team = team;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Team team = this.team;
        Array items = this.items;
        int slot = this.slot;
        SoloFinanceView view = this.view;
        // Any index other than 0, 1 or 2 runs teamAction3.
        switch (index) {
            case 0:
                return SoloFinanceView.teamAction0(view, slot, items, team);
            case 1:
                return SoloFinanceView.teamAction1(view, slot, items, team);
            case 2:
                return SoloFinanceView.teamAction2(view, slot, items, team);
            default:
                return SoloFinanceView.teamAction3(view, slot, items, team);
        }
    }
}
