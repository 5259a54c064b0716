/*
 * A zero-argument callback that dispatches on variant over one ScreenState. Some variants return
 * ComposeBuilder content: ScreenSectionContent in modes 1 to 7, or ReplayHostView in modes 23 and
 * 24. Some wrap one of the state's fields in a new Compose mutable state with structural equality.
 * The rest change the screen state and return Unit.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.ReplayHostView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ScreenNavigationActions implements Function0 {
    public final int variant;
    public final ScreenState viewModel;

    public ScreenNavigationActions(ScreenState viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ScreenState viewModel = this.viewModel;
        switch (variant) {
            case 0:
                return new ComposeBuilder(new ScreenSectionContent(viewModel, 1));
            case 1:
                // Each mutableStateOf variant creates a new holder on every invoke, whose value is
                // the field object itself, compared with structural equality.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.modeState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                // Cancels the data's stadium work first, then sets toggleState to true. Variant 20
                // returns a holder around this same toggleState field.
                viewModel.data.cancelStadiumWork();
                viewModel.toggleState.setWrappedValue(Boolean.TRUE);
                return unit;
            case 3:
                // Switches to the "menu" mode first and only then calls reset().
                viewModel.modeState.setWrappedValue("menu");
                viewModel.reset();
                return unit;
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.overlayState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return new ComposeBuilder(new ScreenSectionContent(viewModel, 2));
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.sheetState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.pageState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                // Variants 8 and 9 differ only in the page they open, "confirm" or "input". Both
                // empty the text first, so the new page starts with an empty string.
                viewModel.setText("");
                viewModel.pageState.setWrappedValue("confirm");
                return unit;
            case 9:
                viewModel.setText("");
                viewModel.pageState.setWrappedValue("input");
                return unit;
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.promptState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return new ComposeBuilder(new ScreenSectionContent(viewModel, 3));
            case 12:
                // ReplayHostView receives this ScreenState in mode 23 here and in mode 24 for
                // variant 14.
                return new ComposeBuilder(new ReplayHostView(viewModel, 23));
            case 13:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.timeState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return new ComposeBuilder(new ReplayHostView(viewModel, 24));
            case 15:
                return new ComposeBuilder(new ScreenSectionContent(viewModel, 4));
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.reportState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return new ComposeBuilder(new ScreenSectionContent(viewModel, 5));
            case 18:
                return new ComposeBuilder(new ScreenSectionContent(viewModel, 6));
            case 19:
                return new ComposeBuilder(new ScreenSectionContent(viewModel, 7));
            case 20:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(viewModel.toggleState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Any variant above 20, or a negative one, calls onFinish and returns Unit.
            default:
                {
                    viewModel.onFinish.invoke();
                    return unit;
                }
        }
    }
}
