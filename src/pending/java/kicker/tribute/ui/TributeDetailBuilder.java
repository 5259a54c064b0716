/*
 * Supplies the parts of a credit dialog from one CreditDialogModel, with $case picking the part.
 * Cases 0, 2, 3, 6 and 7 wrap composable content. Cases 1, 4, 5 and the default pass the model's
 * initial amount, rate, term or selection to androidx.compose.runtime.g.w and return its result.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeDetailBuilder implements Function0 {
    public final int $case;
    public final CreditDialogModel state;

    public TributeDetailBuilder(int i, CreditDialogModel creditDialogModel) {
        this.$case = i;
        this.state = creditDialogModel;
    }

    @Override
    public final Object invoke() {
        int i = this.$case;
        CreditDialogModel creditDialogModel = this.state;
        switch (i) {
            case 0:
                return new ComposeBuilder(new MenuAction(8, creditDialogModel));
            case 1:
                // The initial value is read from the model each time invoke runs, not when the
                // builder is made.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(creditDialogModel.initialAmount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return new ComposeBuilder(new kicker.match.replay.ui.SharedComposeContent(creditDialogModel, 15));
            case 3:
                return new ComposeBuilder(new kicker.match.replay.ui.SharedComposeContent(creditDialogModel, 16));
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(creditDialogModel.initialRate, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(creditDialogModel.initialTerm, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return new ComposeBuilder(new kicker.match.replay.ui.SharedComposeContent(creditDialogModel, 17));
            case 7:
                return new ComposeBuilder(new kicker.match.replay.ui.SharedComposeContent(creditDialogModel, 18));
            // Every $case of 8 or more lands here and yields the initial selection.
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(creditDialogModel.initialSelection, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
