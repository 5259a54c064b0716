/*
 * Callback for SoloHubView that carries two booleans, the view and a HubScreen value, and hands
 * all four to one of two screen actions. Selector 0 runs the first; any other value runs the
 * second.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class HubScreenAction implements Function0<Object> {
    @Override public Object invoke() {
        switch (selector) {
        case 0:
            return SoloHubView.firstScreenAction(flag, view, screen, secondFlag);
        default:
            return SoloHubView.secondScreenAction(flag, view, screen, secondFlag);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    /**
     * Both flags are primitive copies fixed at construction, so the action sees the values from
     * when it was created.
     */
    public final boolean flag;
    public final SoloHubView view;
    public final SoloHubView.HubScreen screen;
    public final boolean secondFlag;

    public HubScreenAction(boolean flag, SoloHubView view, SoloHubView.HubScreen screen, boolean secondFlag, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.view = view;
        this.screen = screen;
        this.secondFlag = secondFlag;
    }
}
