/*
 * One no-argument callback for two field updates on a TransferScoutPanel, chosen by kind. Kind 0
 * sets the scout mode to value and clears the amount text; any other kind sets the position to
 * value.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FieldResetAction implements Function0 {
    public final int kind;
    public final TransferScoutPanel state;
    public final int value;

    public FieldResetAction(TransferScoutPanel state, int value, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.scoutModeState.setWrappedValue(value);
                state.amountTextState.setWrappedValue("");
                break;
            }
            default: {
                state.positionState.setWrappedValue(value);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
