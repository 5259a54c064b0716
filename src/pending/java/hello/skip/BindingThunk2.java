/*
 * Runs one of two binding actions on a captured Binding when invoked with no arguments. An op of 0
 * picks OnlineView's action, and any other value picks SoloWorldSelectView's.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

// Zero-argument lambdas that capture a Binding, selected by op.
public final class BindingThunk2 implements Function0 {
    public final Binding binding;
    public final int op;

    public BindingThunk2(int op, Binding binding) {
        this.op = op;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        switch (op) {
            case 0: return OnlineView.bindingAction(binding);
            default: return SoloWorldSelectView.bindingAction(binding);
        }
    }
}
