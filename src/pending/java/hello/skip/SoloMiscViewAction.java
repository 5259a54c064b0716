/*
 * Pairs an option key, a binding and a misc view in a no-argument Kotlin action that either
 * selects or toggles that option when run.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

public final class SoloMiscViewAction implements Function0 {
    // Selects which action this instance runs.
    public final int branch;
    public final String key;
    public final SoloMiscView view;
    public final Binding binding;

    public SoloMiscViewAction(String key, Binding binding, SoloMiscView view) {
        this.branch = 0;
        this.key = key;
        this.binding = binding;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return SoloMiscView.selectOption(this.key, this.view, this.binding);
            default:
                return SoloMiscView.toggleOption(this.key, this.view, this.binding);
        }
    }

    /**
     * Differs from the first constructor only in parameter order, and that order decides the
     * branch: this one yields toggle and the other yields select.
     */
    public SoloMiscViewAction(String key, SoloMiscView view, Binding binding) {
        this.branch = 1;
        this.key = key;
        this.view = view;
        this.binding = binding;
    }
}
