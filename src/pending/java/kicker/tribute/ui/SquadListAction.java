/*
 * Dispatches the contracts view's callbacks by kind. It can close the view, hand its phase state
 * to g.w, return to the list phase, or wrap ContractsContent with a per-kind code in a
 * ComposeBuilder. Several kinds run identical code.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SquadListAction implements Function0 {
    public final int kind;
    public final TributeContractsView contractsView;

    public SquadListAction(TributeContractsView tributeContractsView, int kind) {
        this.kind = kind;
        this.contractsView = tributeContractsView;
    }

    @Override
    public final Object invoke() {
        Object content;
        TributeContractsView tributeContractsView = this.contractsView;
        switch (this.kind) {
            case 0:
                tributeContractsView.onClose.invoke();
                return Unit.INSTANCE;
            case 1:
                // The phase state holder is passed as it is, and its wrapped value is not read
                // here.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeContractsView.phaseState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                content = new ContractsContent(tributeContractsView, 1);
                return new ComposeBuilder(content);
            // Kinds 3, 5, 6, 7 and 8 all return to the list phase obtained from
            // TributeContractsPhase.Companion.getList().
            case 3:
                tributeContractsView.showPhase(TributeContractsPhase.Companion.getList());
                return Unit.INSTANCE;
            case 4:
                content = new ContractsContent(tributeContractsView, 5);
                return new ComposeBuilder(content);
            case 5:
                tributeContractsView.showPhase(TributeContractsPhase.Companion.getList());
                return Unit.INSTANCE;
            case 6:
                tributeContractsView.showPhase(TributeContractsPhase.Companion.getList());
                return Unit.INSTANCE;
            case 7:
                tributeContractsView.showPhase(TributeContractsPhase.Companion.getList());
                return Unit.INSTANCE;
            case 8:
                tributeContractsView.showPhase(TributeContractsPhase.Companion.getList());
                return Unit.INSTANCE;
            // Content codes by kind: 2 builds 1, 4 builds 5, 9 builds 2, 10 builds 4, and any
            // other unmatched kind builds 3.
            case 9:
                content = new ContractsContent(tributeContractsView, 2);
                return new ComposeBuilder(content);
            case 10:
                content = new ContractsContent(tributeContractsView, 4);
                return new ComposeBuilder(content);
            default:
                content = new ContractsContent(tributeContractsView, 3);
                return new ComposeBuilder(content);
        }
    }
}
