/*
 * One-argument callback tied to a Binding and a SoloMiscView. It receives an index and reports it
 * as changed for selector 0, or as selected for any other selector.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.ui.Binding;

public final class SoloMiscViewBindingAction implements Function1 {
    public final Binding binding;
    public final int selector;
    public final SoloMiscView view;

    public SoloMiscViewBindingAction(Binding binding, int selector, SoloMiscView view) {
        this.selector = selector;
        this.binding = binding;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed first, so a null or non-Integer argument fails here before
        // either target runs.
        int value = (Integer) obj;
        switch (this.selector) {
            case 0:
                return SoloMiscView.onBindingIndexChanged(this.binding, value, this.view);
            default:
                return SoloMiscView.onBindingIndexSelected(this.binding, value, this.view);
        }
    }
}
