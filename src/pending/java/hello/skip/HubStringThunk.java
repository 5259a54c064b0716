/*
 * Pairs a SoloHubView with a label string and on invoke() forwards both to one of two SoloHubView
 * methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class HubStringThunk implements Function0 {
    public final SoloHubView view;
    public final String label;
    // Selects which closure invoke() runs.
    public final int kind;

    /**
     * Argument order picks the behaviour: view first sets kind 1, so invoke() calls selectAction.
     */
    public HubStringThunk(SoloHubView soloHubView, String label) {
        this.kind = 1;
        this.view = soloHubView;
        this.label = label;
    }

    /**
     * Label first sets kind 0, which routes invoke() to navigateAction.
     */
    public HubStringThunk(String label, SoloHubView soloHubView) {
        this.kind = 0;
        this.label = label;
        this.view = soloHubView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SoloHubView.navigateAction(this.view, this.label);
            default:
                return SoloHubView.selectAction(this.view, this.label);
        }
    }
}
