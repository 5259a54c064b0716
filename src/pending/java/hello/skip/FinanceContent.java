/*
 * Serves as a Function0 for two separate screens, which is why view, tuple and uuid are held with
 * wider types. The second constructor captures a SoloFinanceView entry and lets variant 0 or 1
 * select its select or detail action. The first captures a TributeBettingView, its betting info
 * and a fixture, and fixes variant 2. For that variant, invoke wraps a new FinanceComposable in a
 * ComposeBuilder.
 */
package hello.skip;

import kicker.game.core.BettingFixture;
import kicker.tribute.ui.TributeBettingInfo;
import kicker.tribute.ui.TributeBettingView;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.lib.Tuple3;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class FinanceContent implements Function0 {
    public final int variant;
    public final View view;
    public final int index;
    public final Object tuple;
    public final Object uuid;
    public final int row;
    public final int column;

    /**
     * The betting info is stored in tuple and the fixture in uuid; invoke casts them back on the
     * default branch.
     */
    public FinanceContent(TributeBettingView view, TributeBettingInfo tuple, int index, int row, int column, BettingFixture uuid) {
        this.variant = 2;
        this.view = view;
        this.tuple = tuple;
        this.index = index;
        this.row = row;
        this.column = column;
        this.uuid = uuid;
    }

    /**
     * Only 0 and 1 are meaningful here. Any other value reaches the betting branch, whose cast of
     * a SoloFinanceView to TributeBettingView throws ClassCastException.
     */
    public FinanceContent(SoloFinanceView view, int index, Tuple3 tuple, UUID uuid, int row, int column, int variant) {
        this.variant = variant;
        this.view = view;
        this.index = index;
        this.tuple = tuple;
        this.uuid = uuid;
        this.row = row;
        this.column = column;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object uuid = this.uuid;
        Object tuple = this.tuple;
        View view = this.view;
        switch (variant) {
            case 0:
                return SoloFinanceView.entrySelectAction((SoloFinanceView)view, this.index, (Tuple3)tuple, (UUID)uuid, row, column);
            case 1:
                return SoloFinanceView.entryDetailAction((SoloFinanceView)view, this.index, (Tuple3)tuple, (UUID)uuid, row, column);
            default:
                // Each call builds a new FinanceComposable and ComposeBuilder from the captured
                // fields; nothing is cached between invocations.
                return new ComposeBuilder(new FinanceComposable((TributeBettingView)view, (TributeBettingInfo)tuple, this.index, this.row, this.column, (BettingFixture)uuid));
        }
    }
}
