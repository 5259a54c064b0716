/*
 * Wraps a Binding and an index as a no-argument function whose invoke() forwards both to one of
 * four static view methods, picked by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

public final class BindingThunk implements Function0 {
    // Selects which closure invoke() runs.
    public final int kind;
    public final Binding binding;
    public final int index;

    /**
     * Takes the selector explicitly; 0, 1 and 2 map to the first three cases, and any other value
     * falls to the default branch.
     */
    public BindingThunk(Binding binding, int index, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.index = index;
    }

    /**
     * Fixes kind at 3, which no case matches, so invoke() always reaches
     * SoloMiscView.selectOptionAction.
     */
    public BindingThunk(int index, Binding binding) {
        this.kind = 3;
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RetroTeamSelectView.selectTeamAction(this.index, this.binding);
            case 1:
                return ScenarioEditView.incrementAction(this.index, this.binding);
            case 2:
                return ScenarioEditView.decrementAction(this.index, this.binding);
            default:
                return SoloMiscView.selectOptionAction(this.index, this.binding);
        }
    }
}
