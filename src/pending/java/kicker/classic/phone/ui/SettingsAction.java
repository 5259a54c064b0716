/*
 * Runs one of several SliderState callbacks, picked by a fixed actionId: cancel, confirm with the
 * current value, pass the value state to g.w, or build one of three ScreenActions contents.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SettingsAction implements Function0 {
    public final int actionId;
    public final SliderState owner;

    public SettingsAction(SliderState owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        SliderState owner = this.owner;
        switch (actionId) {
            case 0:
                owner.onCancel.invoke();
                return unit;
            case 1:
                // The value is read from valueState when the action fires and is unboxed through
                // Number, so confirm gets whatever the slider holds at that moment.
                owner.onConfirm.invoke(((Number) owner.valueState.getWrappedValue()).intValue());
                return unit;
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.valueState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return new ComposeBuilder(new ScreenActions(owner, 1));
            case 4:
                return new ComposeBuilder(new ScreenActions(owner, 2));
            // Every id not handled above, including 5 and negatives, builds ScreenActions variant
            // 3.
            default:
                return new ComposeBuilder(new ScreenActions(owner, 3));
        }
    }
}
