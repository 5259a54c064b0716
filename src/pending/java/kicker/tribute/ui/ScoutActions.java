/*
 * Callbacks for the transfer scout panel, one per kind, all working on the panel's shared state
 * holders. Kind 0 and the default step the amount up or down by 100000. Kinds 1, 2 and 18 launch a
 * Task behind the isBusy guard, and kinds 3, 19 and 20 dismiss the panel. Kinds 4 to 13 create
 * snapshot states, kind 15 fills the form once, and the remaining kinds return ScoutPanelContent
 * builders.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;
import kicker.game.core.ScoutMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.GlobalsKt;
import skip.lib.Task;
import skip.ui.ComposeBuilder;
import skip.ui.State;

public final class ScoutActions implements Function0 {
    public final int kind;
    public final TransferScoutPanel state;

    public ScoutActions(TransferScoutPanel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        TransferScoutPanel state = this.state;
        switch (kind) {
            case 0:
                state.addAmount(100000);
                return Unit.INSTANCE;
            case 1:
                {
                    // busyState is set to true before the Task is launched. The isBusy guard stops
                    // a call from starting another Task while the panel reports busy.
                    if (!state.isBusy()) {
                        state.busyState.setWrappedValue(Boolean.TRUE);
                        int positionValue = ((Number) state.positionState.getWrappedValue()).intValue();
                        PlayerPosition position = PlayerPosition.Companion.init(positionValue);
                        // An int with no matching PlayerPosition comes back as null and falls back
                        // to forward, so an unset or out-of-range value still gives a position.
                        PlayerPosition scoutPosition = position == null ? PlayerPosition.forward : position;
                        int amount = ((Number) state.amountState.getWrappedValue()).intValue();
                        int modeValue = ((Number) state.scoutModeState.getWrappedValue()).intValue();
                        ScoutMode mode = ScoutMode.Companion.init(modeValue);
                        // The mode gets the same fallback: an unknown value becomes quick.
                        ScoutMode scoutMode = mode == null ? ScoutMode.quick : mode;
                        // All values are read here and handed to ScoutTask, the ints by value, so
                        // edits to the form after this call do not reach the launched task.
                        int cost = state.scoutCost();
                        new Task<>(true, null, null, new ScoutTask(state, scoutPosition, amount, scoutMode, cost, null), 6, null);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                if (!state.isBusy()) {
                    state.busyState.setWrappedValue(Boolean.TRUE);
                    // Uses the same busy guard as kind 1 but launches a different task body, built
                    // with the panel.
                    new Task<>(true, null, null, new androidx.compose.foundation.text.selection.r0(state, null, 5), 6, null);
                }
                return Unit.INSTANCE;
            case 3:
                {
                    state.onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                // Kinds 4 to 13 each put one of the panel's State holders, as the initial value,
                // into a new structural-equality snapshot state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.positionState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.scoutModeState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.amountState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.initializedState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.amountTextState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.resultState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.busyState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.scoutRequestState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.phaseState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.errorState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                // Kinds 14, 16, 17 and 21 to 27 each wrap ScoutPanelContent, passing a different
                // content number.
                return new ComposeBuilder(new ScoutPanelContent(state, 5));
            case 15:
                {
                    // Fills the form once, from a pending scout request or else from the own capital
                    State initialized = state.initializedState;
                    TributeGame model = state.model;
                    // initializedState is set to true first, so any later call returns at once and
                    // leaves the user's edits alone.
                    if (!(Boolean) initialized.getWrappedValue()) {
                        state.initializedState.setWrappedValue(Boolean.TRUE);
                        ScoutRequest scoutRequest = model.getScoutRequest();
                        state.scoutRequestState.setWrappedValue(scoutRequest);
                        // The request is read back from scoutRequestState. When one exists, its
                        // position, amount and mode are copied into the form and phase is set to
                        // 2.
                        ScoutRequest request = (ScoutRequest) state.scoutRequestState.getWrappedValue();
                        if (request != null) {
                            int position = request.position;
                            state.positionState.setWrappedValue(position);
                            int amount = request.amount;
                            state.amountState.setWrappedValue(amount);
                            int mode = request.mode;
                            state.scoutModeState.setWrappedValue(mode);
                            state.phaseState.setWrappedValue(2);
                        } else {
                            // Without a request, the amount starts at the own capital rounded down
                            // to a multiple of 10000 and floored at 0. For example, 1234567 gives
                            // 1230000, and -15000 gives -10000 and then 0.
                            int amount = ((Number) GlobalsKt.max(0, model.getOwnCapital() / 10000 * 10000)).intValue();
                            state.amountState.setWrappedValue(amount);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                return new ComposeBuilder(new ScoutPanelContent(state, 6));
            case 17:
                return new ComposeBuilder(new ScoutPanelContent(state, 7));
            case 18:
                if (!state.isBusy()) {
                    state.busyState.setWrappedValue(Boolean.TRUE);
                    // Uses the same busy guard and the same task as kind 2.
                    new Task<>(true, null, null, new androidx.compose.foundation.text.selection.r0(state, null, 5), 6, null);
                }
                return Unit.INSTANCE;
            case 19:
                {
                    state.onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    state.onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                return new ComposeBuilder(new ScoutPanelContent(state, 2));
            case 22:
                return new ComposeBuilder(new ScoutPanelContent(state, 8));
            case 23:
                return new ComposeBuilder(new ScoutPanelContent(state, 4));
            case 24:
                return new ComposeBuilder(new ScoutPanelContent(state, 1));
            case 25:
                return new ComposeBuilder(new ScoutPanelContent(state, 0));
            case 26:
                return new ComposeBuilder(new ScoutPanelContent(state, 10));
            case 27:
                return new ComposeBuilder(new ScoutPanelContent(state, 9));
            default:
                // Lowers the amount by 100000, the mirror of kind 0; any kind above 27 also lands
                // here.
                state.addAmount(-100000);
                return Unit.INSTANCE;
        }
    }
}
