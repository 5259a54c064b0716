/*
 * Gives a RetroPositionsView one no-argument callback type covering its teams, header, legend,
 * footer and positions parts, each in a phone and a tablet variant, plus a shared background. Each
 * even case picks the phone variant and the next odd case the tablet one. For example, cases 2 and
 * 3 both render the header, and cases 8 and 9 both render the positions.
 */
package hello.skip;

public final class PositionsAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final RetroPositionsView view;

    public PositionsAction(RetroPositionsView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = RetroPositionsView.phoneTeamsView(view);
                break;
            case 1:
                rv = RetroPositionsView.tabletTeamsView(view);
                break;
            case 2:
                rv = RetroPositionsView.phoneHeaderView(view);
                break;
            case 3:
                rv = RetroPositionsView.tabletHeaderView(view);
                break;
            case 4:
                rv = RetroPositionsView.phoneLegendView(view);
                break;
            case 5:
                rv = RetroPositionsView.tabletLegendView(view);
                break;
            case 6:
                rv = RetroPositionsView.phoneFooterView(view);
                break;
            case 7:
                rv = RetroPositionsView.tabletFooterView(view);
                break;
            case 8:
                rv = RetroPositionsView.phonePositionsView(view);
                break;
            case 9:
                rv = RetroPositionsView.tabletPositionsView(view);
                break;
            // Case 10 and any value outside 0 to 9 return the background, which has no phone or
            // tablet split.
            default:
                rv = RetroPositionsView.backgroundView(view);
                break;
        }
        return rv;
    }
}
