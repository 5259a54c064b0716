/*
 * Defers building the betting sections. Invoke wraps a BetsSectionComposer for the captured info
 * and view in a ComposeBuilder, with kind choosing the variant.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeTeamAction implements Function0 {
    public final int kind;
    public final TributeBettingInfo info;
    public final TributeBettingView view;

    /**
     * The info-first form fixes kind 2, which uses BetsSectionComposer's two-argument, info-first
     * constructor.
     */
    public TributeTeamAction(TributeBettingInfo tributeBettingInfo, TributeBettingView tributeBettingView) {
        this.kind = 2;
        this.info = tributeBettingInfo;
        this.view = tributeBettingView;
    }

    public TributeTeamAction(TributeBettingView tributeBettingView, TributeBettingInfo tributeBettingInfo, int kind) {
        this.kind = kind;
        this.view = tributeBettingView;
        this.info = tributeBettingInfo;
    }

    @Override
    public final Object invoke() {
        TributeBettingInfo tributeBettingInfo = this.info;
        TributeBettingView tributeBettingView = this.view;
        // Kind 0 builds variant 1 and kind 1 builds variant 2. Any kind other than 0, 1 or 2
        // builds variant 0, including kinds passed to the view-first constructor.
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new BetsSectionComposer(tributeBettingView, tributeBettingInfo, 1));
            case 1:
                return new ComposeBuilder(new BetsSectionComposer(tributeBettingView, tributeBettingInfo, 2));
            case 2:
                return new ComposeBuilder(new BetsSectionComposer(tributeBettingInfo, tributeBettingView));
            default:
                return new ComposeBuilder(new BetsSectionComposer(tributeBettingView, tributeBettingInfo, 0));
        }
    }
}
