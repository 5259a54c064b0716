/*
 * Captures a setup view, a Binding and a label. When invoked, it passes all three to one of two
 * SoloPlayerSetupView binding handlers and returns that handler's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

// The constructor used decides which SoloPlayerSetupView handler runs.
public final class PlayerSetupSupplier implements Function0 {
    public final Binding binding;
    public final String label;
    public final SoloPlayerSetupView setupView;
    public final int caseIndex;
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return SoloPlayerSetupView.handleBinding0(this.setupView, this.binding, this.label);
        }
        return SoloPlayerSetupView.handleBinding1(this.setupView, this.binding, this.label);
    }
    
    /**
     * Sets caseIndex 0, which selects handleBinding0. The two constructors differ only in
     * parameter order, and that order is what tells them apart.
     */
    public PlayerSetupSupplier(final SoloPlayerSetupView setupView, final Binding binding, final String label) {
        super();
        this.caseIndex = 0;
        this.setupView = setupView;
        this.binding = binding;
        this.label = label;
    }
    
    /**
     * Sets caseIndex 1, so invoke runs handleBinding1 with the same three values.
     */
    public PlayerSetupSupplier(final Binding binding, final String label, final SoloPlayerSetupView setupView) {
        super();
        this.caseIndex = 1;
        this.binding = binding;
        this.label = label;
        this.setupView = setupView;
    }
}
