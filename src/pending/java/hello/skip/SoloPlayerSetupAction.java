/*
 * Pairs a SoloPlayerSetupView with a Binding so that a no-argument call runs one of two setup
 * actions on both.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

public final class SoloPlayerSetupAction implements Function0 {

    public final Binding binding;
    public final SoloPlayerSetupView view;
    public final int variant;

    public SoloPlayerSetupAction(SoloPlayerSetupView view, Binding binding, int variant) {
        this.variant = variant;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SoloPlayerSetupView.bindingAction0(view, binding);
            // Any variant other than 0 selects bindingAction1.
            default:
                return SoloPlayerSetupView.bindingAction1(view, binding);
        }
    }
}
