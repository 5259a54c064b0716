/*
 * Provides four callbacks for a ReplayGraphicsToggleView, selected by index. Index 0 passes
 * enabledState to mutableStateOf, index 1 wraps ToggleSectionContent variant 1, index 2 switches the setting
 * off, and any other index switches it on.
 */
package kicker.match.replay.ui;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayToggleBuilder implements Function0 {
    public final int index;
    public final ReplayGraphicsToggleView state;

    public ReplayToggleBuilder(ReplayGraphicsToggleView state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return SnapshotStateKt.mutableStateOf(this.state.enabledState, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                return new ComposeBuilder(new ToggleSectionContent(this.state, 1));
            }
            case 2: {
                // Both switching paths write the view state and
                // IsometricPreferenceKeys.preferences together, so the shown toggle and the stored
                // setting hold the same value after the call.
                this.state.enabledState.setWrappedValue(false);
                IsometricPreferenceKeys.preferences.setEnabled(false);
                return Unit.INSTANCE;
            }
        }
        this.state.enabledState.setWrappedValue(true);
        IsometricPreferenceKeys.preferences.setEnabled(true);
        return Unit.INSTANCE;
    }
}
