/*
 * Either writes the stored value into the owner's current value (kind 0) or delays a
 * LeagueRowContent view for the owner and that value (any other kind).
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class CounterUpdater implements Function0 {
    public final int kind;
    public final CounterState owner;
    public final int value;

    public CounterUpdater(CounterState owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int value = this.value;
        CounterState owner = this.owner;

        switch (kind) {
        case 0: {
            // Kind 0 only has a side effect and returns Unit rather than a view, so it works as an
            // action but not as view content.
            owner.currentValue.setWrappedValue(value);
            return (Object)(Unit.INSTANCE);
        }
        default: {

            return (Object)(new ComposeBuilder(new LeagueRowContent(owner, value, 0)));
        }
        }
    }
}
