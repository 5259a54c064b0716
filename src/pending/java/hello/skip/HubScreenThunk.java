package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Function literal that runs one of two hub actions for a hub screen, selected by caseIndex.
 */
public final class HubScreenThunk implements Function0<Object> {
    public final int caseIndex;
    public final SoloHubView.HubScreen hubScreen;
    public final SoloHubView hubView;

    public HubScreenThunk(int caseIndex, SoloHubView.HubScreen hubScreen, SoloHubView hubView) {
        this.caseIndex = caseIndex;
        this.hubView = hubView;
        this.hubScreen = hubScreen;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the first action; every other index, negatives included, runs the second.
        // Both actions receive the view before the screen.
        switch (this.caseIndex) {
            case 0:
                return SoloHubView.hubScreenAction1(this.hubView, this.hubScreen);
            default:
                return SoloHubView.hubScreenAction2(this.hubView, this.hubScreen);
        }
    }
}
