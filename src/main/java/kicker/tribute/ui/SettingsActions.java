/*
 * Serves as a no-argument callback bound to one TributeContractsView, whose fixed kind picks a
 * single branch of invoke. Some kinds run an action on the view and return Unit. One kind builds a
 * Compose state holder seeded from the view's phase. The rest return a ComposeBuilder around
 * ContractExtensionContent with a per-branch index.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SettingsActions implements Function0 {
    /**
     * Set once by the constructor, so each instance always takes the same switch branch; values
     * outside 0 to 10 fall to the default, which builds content index 3.
     */
    public final int kind;
    public final TributeContractsView owner;

    public SettingsActions(TributeContractsView tributeContractsView, int kind) {
        this.kind = kind;
        this.owner = tributeContractsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TributeContractsView tributeContractsView = this.owner;
        switch (this.kind) {
            case 0:
                tributeContractsView.onSelect.invoke();
                return unit;
            case 1:
                // The current phase becomes the initial state value; with the structural equality
                // policy, writing a value that is equal by equals() does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeContractsView.phase, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return new ComposeBuilder(new ContractExtensionContent(tributeContractsView, 1));
            case 3:
                // Kinds 3, 5, 6, 7 and 8 all do the same thing: replace the view's list with the
                // one the Phase companion returns.
                tributeContractsView.setList(hello.skip.SoloContractsView.Phase.Companion.getList());
                return unit;
            case 4:
                return new ComposeBuilder(new ContractExtensionContent(tributeContractsView, 5));
            case 5:
                tributeContractsView.setList(hello.skip.SoloContractsView.Phase.Companion.getList());
                return unit;
            case 6:
                tributeContractsView.setList(hello.skip.SoloContractsView.Phase.Companion.getList());
                return unit;
            case 7:
                tributeContractsView.setList(hello.skip.SoloContractsView.Phase.Companion.getList());
                return unit;
            case 8:
                tributeContractsView.setList(hello.skip.SoloContractsView.Phase.Companion.getList());
                return unit;
            case 9:
                // Kind-to-index mapping for content: 2 to 1, 4 to 5, 9 to 2, 10 to 4, default to
                // 3.
                return new ComposeBuilder(new ContractExtensionContent(tributeContractsView, 2));
            case 10:
                return new ComposeBuilder(new ContractExtensionContent(tributeContractsView, 4));
            default:
                return new ComposeBuilder(new ContractExtensionContent(tributeContractsView, 3));
        }
    }
}
