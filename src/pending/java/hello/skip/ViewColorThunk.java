/*
 * Stores a double and a View. On invoke, it casts the View to the type its branch requires and
 * calls a static method of LeagueTableView or RetroPlayerDetailView with the value.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.View;

// The view is a LeagueTableView for branch 0 and a Color otherwise.
public final class ViewColorThunk implements Function0<Object> {
    public final double value;
    public final int $branch;
    public final View view;

    public ViewColorThunk(double value, int $branch, View view) {
        this.$branch = $branch;
        this.view = view;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // A stored View that is not of the type its branch casts to throws ClassCastException when
        // invoke runs.
        switch ($branch) {
            case 0: return LeagueTableView.updateProgress((LeagueTableView) view, value);
            default: return RetroPlayerDetailView.strengthBar((Color) view, value);
        }
    }
}
