/*
 * No-argument Kotlin function bound to a LeagueTableView and a title that reports either a title
 * selection or a title opening.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableViewSupplier implements Function0 {
    public final int selector;
    public final LeagueTableView view;

    public final String title;

    /**
     * Argument order chooses the action: (screen, title) sets selector 1, so invoke calls
     * onTitleOpened.
     */
    public LeagueTableViewSupplier(LeagueTableView screen, String title) {
        this.selector = 1;
        this.view = screen;
        this.title = title;
    }

    /**
     * (title, screen) sets selector 0, which makes invoke call onTitleSelected.
     */
    public LeagueTableViewSupplier(String title, LeagueTableView screen) {
        this.selector = 0;
        this.title = title;
        this.view = screen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        String title = this.title;
        LeagueTableView screen = this.view;
        switch(i) {
            case 0:
                return LeagueTableView.onTitleSelected(screen, title);
            default:
                return LeagueTableView.onTitleOpened(screen, title);
        }
    }
}
