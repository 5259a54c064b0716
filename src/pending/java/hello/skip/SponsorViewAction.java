/*
 * Callback for SoloSponsorView that passes the view and a captured string to one of four functions
 * and returns their result. Selectors 0, 1 and 2 map to confirmView, acceptedView and
 * confirmPromptView; any other value goes to acceptedNameView.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SponsorViewAction implements Function0<Object> {
    @Override public Object invoke() {
        switch (selector) {
        case 0:
            return SoloSponsorView.confirmView(view, text);
        case 1:
            return SoloSponsorView.acceptedView(view, text);
        case 2:
            return SoloSponsorView.confirmPromptView(view, text);
        default:
            return SoloSponsorView.acceptedNameView(view, text);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    public final SoloSponsorView view;
    public final String text;

    public SponsorViewAction(SoloSponsorView view, String text, int selector) {
        this.selector = selector;
        this.view = view;
        this.text = text;
    }
}
