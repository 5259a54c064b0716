/*
 * Gathers the world-select screen's deferred pieces behind one variant switch: variant 0 makes a
 * state cell, variants 1 to 6 build ScenarioPickerScreen content, 7 cancels, and any other value
 * picks. The pick and cancel paths call back through worldSelectView, and picking reads the
 * selection when it is invoked, not when the builder is constructed.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ActionBuilder implements Function0 {
    public final int variant;
    public final TributeWorldSelectView worldSelectView;

    public ActionBuilder(TributeWorldSelectView worldSelectView, int variant) {
        this.variant = variant;
        this.worldSelectView = worldSelectView;
    }

    private final Object selectionState() {
        // Wraps the selection holder object itself, not its wrapped value, in a Compose state that
        // compares values structurally.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.worldSelectView.selection, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    private final Object pickerVariant3() {
        return new ComposeBuilder(new ScenarioPickerScreen(this.worldSelectView, 3));
    }

    private final Object pickerVariant4() {
        return new ComposeBuilder(new ScenarioPickerScreen(this.worldSelectView, 4));
    }

    private final Object pickerVariant5() {
        return new ComposeBuilder(new ScenarioPickerScreen(this.worldSelectView, 5));
    }

    private final Object pickerVariant2() {
        return new ComposeBuilder(new ScenarioPickerScreen(this.worldSelectView, 2));
    }

    private final Object pickerVariant0() {
        return new ComposeBuilder(new ScenarioPickerScreen(this.worldSelectView, 0));
    }

    private final Object pickerVariant6() {
        return new ComposeBuilder(new ScenarioPickerScreen(this.worldSelectView, 6));
    }

    private final Object cancel() {
        this.worldSelectView.onCancel.invoke();
        return Unit.INSTANCE;
    }

    private final Object pick() {
        // Casts the selection to String, so a non-String value throws ClassCastException before
        // onPick runs.
        this.worldSelectView.onPick.invoke((String) this.worldSelectView.selection.getWrappedValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Variant and picker tag differ: variants 1, 2, 3, 4, 5 and 6 build tags 3, 4, 5, 2, 0 and
        // 6.
        switch (this.variant) {
            case 0: return selectionState();
            case 1: return pickerVariant3();
            case 2: return pickerVariant4();
            case 3: return pickerVariant5();
            case 4: return pickerVariant2();
            case 5: return pickerVariant0();
            case 6: return pickerVariant6();
            case 7: return cancel();
            default: return pick();
        }
    }
}
