/*
 * Dispatches the text-entry screen's callbacks by kind. It can hand the input text state to g.w,
 * build TournamentScreenBuilder content with a per-kind code, cancel, or submit the typed text.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReportActionHandler implements Function0 {
    public final int kind;
    public final ScreenState screenState;

    public ReportActionHandler(ScreenState screenState, int kind) {
        this.kind = kind;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        ScreenState screenState = this.screenState;
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screenState.inputText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new TournamentScreenBuilder(screenState, 3));
            // Kinds 1 to 6 map to builder codes 3, 4, 5, 2, 0 and 6.
            case 2:
                return new ComposeBuilder(new TournamentScreenBuilder(screenState, 4));
            case 3:
                return new ComposeBuilder(new TournamentScreenBuilder(screenState, 5));
            case 4:
                return new ComposeBuilder(new TournamentScreenBuilder(screenState, 2));
            case 5:
                return new ComposeBuilder(new TournamentScreenBuilder(screenState, 0));
            case 6:
                return new ComposeBuilder(new TournamentScreenBuilder(screenState, 6));
            case 7:
                screenState.onCancel.invoke();
                return Unit.INSTANCE;
            // Every kind from 8 up submits. The current wrapped input is cast to String, so a
            // non-String value throws ClassCastException, while null passes through to onSubmit.
            default:
                screenState.onSubmit.invoke((String) screenState.inputText.getWrappedValue());
                return Unit.INSTANCE;
        }
    }
}
