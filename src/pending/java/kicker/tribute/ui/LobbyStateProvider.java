/*
 * Serves a TributeBettingView's state by kind: kind 0 is an action that starts a background Task
 * when showInfo is false, and kinds 1 to 11 each pass one of the view's state fields to
 * androidx.compose.runtime.g.w and return its result. The view is held by reference, so every
 * provider built over one view works on the same fields.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Task;

public final class LobbyStateProvider implements Function0 {
    public final int kind;
    public final TributeBettingView state;

    public LobbyStateProvider(TributeBettingView view, int kind) {
        this.kind = kind;
        this.state = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TributeBettingView view = this.state;
        switch (kind) {
            case 0:
                // Only start the background task once
                if (!((Boolean) view.showInfo.getWrappedValue()).booleanValue()) {
                    // The flag is set before the Task is created, so a later invoke arriving while
                    // showInfo is still true returns Unit without starting another.
                    view.showInfo.setWrappedValue(true);
                    new Task(true, null, null, new androidx.compose.foundation.text.selection.r0(view, null, 6), 6, null);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.selectedTeam, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.showInfo, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.selectedId, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.selectedIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.matchday, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.position, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.amount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.input, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.isSubmitting, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.odds, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Any kind above 10, or below 0, falls here and reads isConfirmed.
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.isConfirmed, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
