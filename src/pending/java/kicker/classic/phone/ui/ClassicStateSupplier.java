/*
 * A no-argument callback over a DateRangeFormView whose result depends on the variant fixed at
 * construction. Variants 0 to 14 each create a Compose mutable state seeded from one of the form's
 * fifteen state fields, in field order. Variants 15 to 28, and every other value, wrap a
 * DateRangeFormContent for the same form in a ComposeBuilder. Nothing is cached here, so each
 * invoke builds a new object.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ClassicStateSupplier implements Function0 {
    /**
     * Selects the branch in invoke. It is never range-checked, so any value outside 0 to 28,
     * negatives included, falls into the default branch.
     */
    public final int variant;
    /**
     * Seeds every state and is handed to every built content.
     */
    public final DateRangeFormView form;

    public ClassicStateSupplier(DateRangeFormView dateRangeFormView, int i) {
        this.variant = i;
        this.form = dateRangeFormView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // structuralEqualityPolicy means a later write that equals() the current value
                // counts as no change and does not invalidate readers. Each call returns a new
                // state holding the field's value at that moment; reassigning the field afterwards
                // does not update this state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.firstState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.secondState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.thirdState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.fourthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.fifthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.sixthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.seventhState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.eighthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.ninthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.tenthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.eleventhState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.twelfthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.thirteenthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.fourteenthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.form.fifteenthState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                // The content codes do not follow the case numbers: case 15 passes 2, case 16
                // passes 8, on through case 28 passing 14. A case's number therefore tells nothing
                // about the code it passes.
                return new ComposeBuilder(new DateRangeFormContent(this.form, 2));
            case 16:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 8));
            case 17:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 10));
            case 18:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 7));
            case 19:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 9));
            case 20:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 11));
            case 21:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 6));
            case 22:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 5));
            case 23:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 4));
            case 24:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 12));
            case 25:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 19));
            case 26:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 15));
            case 27:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 17));
            case 28:
                return new ComposeBuilder(new DateRangeFormContent(this.form, 14));
            default:
                // Covers 29 and any other unmatched variant with code 22; variant 40, for example,
                // yields the same content as variant 29.
                return new ComposeBuilder(new DateRangeFormContent(this.form, 22));
        }
    }
}
