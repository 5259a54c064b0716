/*
 * A no-argument factory for TributeFinanceView that, depending on kind, either builds a content
 * block or creates Compose state. Kinds 1, 4 and 5 and the default create mutable state seeded
 * from the owner's loan amount, loan term, cash amount and interest rate. The other kinds wrap
 * TributeContentBlock or ReplayHostView in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.ReplayHostView;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayPanelContent implements Function0 {

    public final int kind;
    public final TributeFinanceView owner;

    public ReplayPanelContent(int kind, final TributeFinanceView owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        final int kind = this.kind;
        final TributeFinanceView owner = this.owner;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new TributeContentBlock(8, owner));
            case 1:
                // With structuralEqualityPolicy, writing a value equal by equals to the current
                // one is not treated as a change. The state holds the value read at this call, so
                // reassigning owner.loanAmount afterwards does not update it.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.loanAmount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                // Host view kinds 8, 9, 10 and 11 come from factory kinds 2, 3, 6 and 7
                // respectively.
                return new ComposeBuilder(new ReplayHostView(owner, 8));
            case 3:
                return new ComposeBuilder(new ReplayHostView(owner, 9));
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.loanTerm, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.cashAmount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return new ComposeBuilder(new ReplayHostView(owner, 10));
            case 7:
                return new ComposeBuilder(new ReplayHostView(owner, 11));
            default:
                // Covers kind 8 and any other value.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.interestRate, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
