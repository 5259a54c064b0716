/*
 * A no-argument callback over a ClassicLeagueInfoView. Its variant either builds
 * ClassicLeagueInfoContent, creates a Compose state holder, sets the view's infoState to a
 * PhoneViewMode, or runs onDismiss. Variants that act rather than build return Unit.INSTANCE, so
 * the result is content, state or Unit depending on the variant.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ResultsActionFunction implements Function0<Object> {
    // Selects the action to run or the content variant to build.
    public final int variant;
    public final ClassicLeagueInfoView classicLeagueInfoView;

    public ResultsActionFunction(ClassicLeagueInfoView classicLeagueInfoView, int variant) {
        this.variant = variant;
        this.classicLeagueInfoView = classicLeagueInfoView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        PhoneViewMode none = PhoneViewMode.none;
        Unit unit = Unit.INSTANCE;
        final ClassicLeagueInfoView classicLeagueInfoView = this.classicLeagueInfoView;
        switch (i) {
            case 0:
                return new ComposeBuilder(new ClassicLeagueInfoContent(classicLeagueInfoView, 4));
            case 1:
                // Variant 1 wraps the infoState object itself in a new mutableStateOf with
                // structural equality. A later write counts as a change only when it is not equal
                // to the held value.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classicLeagueInfoView.infoState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return new ComposeBuilder(new ClassicLeagueInfoContent(classicLeagueInfoView, 1));
            case 3:
                // Variants 3 and 4 both reset infoState to none. Variant 8 selects table, and
                // every unlisted value, such as 9 or -1, selects results.
                classicLeagueInfoView.infoState.setWrappedValue(none);
                return unit;
            case 4:
                classicLeagueInfoView.infoState.setWrappedValue(none);
                return unit;
            case 5:
                return new ComposeBuilder(new ClassicLeagueInfoContent(classicLeagueInfoView, 2));
            case 6:
                return new ComposeBuilder(new ClassicLeagueInfoContent(classicLeagueInfoView, 3));
            case 7:
                classicLeagueInfoView.onDismiss.invoke();
                return unit;
            case 8:
                PhoneViewMode table = PhoneViewMode.table;
                classicLeagueInfoView.infoState.setWrappedValue(table);
                return unit;
            default:
                PhoneViewMode results = PhoneViewMode.results;
                classicLeagueInfoView.infoState.setWrappedValue(results);
                return unit;
        }
    }
}
