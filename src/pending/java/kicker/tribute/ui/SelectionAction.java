/*
 * Callback for one entry of the league info view. Kind 0 stores value in the view's selection
 * state; any other kind returns a ComposeBuilder around a TributeLeagueCell for that value.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SelectionAction implements Function0 {
    public final LeagueInfoView state;
    public final int value, kind;

    public SelectionAction(LeagueInfoView state, int value, int kind) {
        this.state = state;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.selection.setWrappedValue(value);
                return Unit.INSTANCE;
            }

            default: {
                return new ComposeBuilder(new TributeLeagueCell(state, value, 1));
            }
        }
    }
}
