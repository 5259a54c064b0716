/*
 * Binds a SoloHubView and a GameConstants value into a Function0 that calls openSection for id 0,
 * startMatchday for id 1 and showDetails for any other id.
 */
package hello.skip;

import kicker.game.core.GameConstants;

import kotlin.jvm.functions.Function0;

public final class SoloHubAction3 implements Function0 {
    public final int $id;
    public final GameConstants state;
    public final SoloHubView view;

    /**
     * The two-argument constructor always yields the openSection action.
     */
    public SoloHubAction3(SoloHubView view, GameConstants state) {
        this.$id = 0;
        this.state = state;
        this.view = view;
    }

    public SoloHubAction3(SoloHubView view, GameConstants state, int id) {
        this.$id = id;
        this.view = view;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                {
                    return SoloHubView.openSection(this.view, this.state);
                }
            case 1:
                {
                    return SoloHubView.startMatchday(this.view, this.state);
                }
        }
        // Reached for every id other than 0 or 1.
        return SoloHubView.showDetails(this.view, this.state);
    }
}
