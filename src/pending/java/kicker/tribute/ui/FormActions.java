/*
 * Acts as a no-argument callback over one SquadPositionsView, its fixed kind choosing one branch
 * of invoke. Kind 0 clears the view's selection and returns Unit. Kinds 1 and 2 create Compose
 * state holders seeded from the selection and sort state objects. Kinds 3 to 11 and any unlisted
 * kind return a ComposeBuilder around SectionContent.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class FormActions implements Function0 {
    public final int kind;
    public final SquadPositionsView owner;

    public FormActions(SquadPositionsView squadPositionsView, int kind) {
        this.kind = kind;
        this.owner = squadPositionsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        SquadPositionsView squadPositionsView = this.owner;
        switch (kind) {
            case 0:
                // Writing null through the wrapper leaves selectionState holding no value.
                squadPositionsView.selectionState.setWrappedValue(null);
                return Unit.INSTANCE;
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(squadPositionsView.selectionState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(squadPositionsView.sortState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                // The kind-to-section mapping is not in order: kind 3 builds index 3, but kind 4
                // builds 5, kind 8 builds 1, and the default branch builds index 2.
                return new ComposeBuilder(new SectionContent(squadPositionsView, 3));
            case 4:
                return new ComposeBuilder(new SectionContent(squadPositionsView, 5));
            case 5:
                return new ComposeBuilder(new SectionContent(squadPositionsView, 6));
            case 6:
                return new ComposeBuilder(new SectionContent(squadPositionsView, 8));
            case 7:
                return new ComposeBuilder(new SectionContent(squadPositionsView, 7));
            case 8:
                return new ComposeBuilder(new SectionContent(squadPositionsView, 1));
            case 9:
                return new ComposeBuilder(new SectionContent(squadPositionsView, 9));
            case 10:
                return new ComposeBuilder(new SectionContent(squadPositionsView, 4));
            case 11:
                return new ComposeBuilder(new SectionContent(squadPositionsView, 10));
            default:
                return new ComposeBuilder(new SectionContent(squadPositionsView, 2));
        }
    }
}
