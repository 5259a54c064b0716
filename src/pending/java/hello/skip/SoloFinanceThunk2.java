/*
 * Captures a SoloFinanceView, a quarter, an index, an entries array and a team as a no-argument
 * action; invoke passes all five in that order to openFinanceEntry when kind is 0 and to
 * confirmFinanceEntry for any other kind.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

/** Action of the finance view; {@code kind} selects the handler. */
public final class SoloFinanceThunk2 implements Function0 {
    public final Array entries;
    public final Team team;
    public final int index;
    public final int quarter;
    public final int kind;
    public final SoloFinanceView view;

    /**
     * quarter, index and kind are all int, so their order at call sites is not checked by the
     * compiler.
     */
    public SoloFinanceThunk2(SoloFinanceView soloFinanceView, int quarter, int index, Array array, Team team, int kind) {
        this.kind = kind;
        this.view = soloFinanceView;
        this.quarter = quarter;
        this.index = index;
        this.entries = array;
        this.team = team;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return SoloFinanceView.confirmFinanceEntry(this.view, this.quarter, this.index, this.entries, this.team);
        }
        return SoloFinanceView.openFinanceEntry(this.view, this.quarter, this.index, this.entries, this.team);
    }
}
