/*
 * A no-argument callback over a ClassicContractsView. Its variant either creates a Compose state
 * holder for the view's contracts, wraps ClassicContractsContent in a ComposeBuilder, reloads the
 * contracts, or runs onSelect. Action variants return Unit.INSTANCE.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ScreenActionFunction implements Function0<Object> {
    // Selects the action to run or the content variant to build.
    public final int variant;
    public final ClassicContractsView classicContractsView;

    public ScreenActionFunction(ClassicContractsView classicContractsView, int variant) {
        this.variant = variant;
        this.classicContractsView = classicContractsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        final ClassicContractsView classicContractsView = this.classicContractsView;
        switch (i) {
            case 0:
                // Wraps the contracts value in a fresh mutableStateOf with structural equality, so
                // a later write counts as a change only when it is not equal to the held value.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicContractsView.contracts, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new ClassicContractsContent(classicContractsView, 1));
            case 2:
                // Variants 2, 3, 5, 6 and 7 all do the same thing: they pass the list from
                // ClassicContractsPhases.INSTANCE to updateContracts and return Unit.
                classicContractsView.updateContracts(ClassicContractsPhases.INSTANCE.getList());
                return unit;
            case 3:
                classicContractsView.updateContracts(ClassicContractsPhases.INSTANCE.getList());
                return unit;
            case 4:
                // Content variants are remapped: 1 keeps 1, 4 gives 3, 8 gives 2 and 9 gives 4.
                // Any value not listed, such as 10 or -1, runs onSelect.
                return new ComposeBuilder(new ClassicContractsContent(classicContractsView, 3));
            case 5:
                classicContractsView.updateContracts(ClassicContractsPhases.INSTANCE.getList());
                return unit;
            case 6:
                classicContractsView.updateContracts(ClassicContractsPhases.INSTANCE.getList());
                return unit;
            case 7:
                classicContractsView.updateContracts(ClassicContractsPhases.INSTANCE.getList());
                return unit;
            case 8:
                return new ComposeBuilder(new ClassicContractsContent(classicContractsView, 2));
            case 9:
                return new ComposeBuilder(new ClassicContractsContent(classicContractsView, 4));
            default:
                classicContractsView.onSelect.invoke();
                return unit;
        }
    }
}
