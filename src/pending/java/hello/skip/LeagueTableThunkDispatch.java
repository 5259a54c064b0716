/*
 * Holds a LeagueTableView, an OnlineTributeRepoA and a selector as a no-argument Function0. invoke
 * passes both stored objects to one of three LeagueTableView callbacks and returns its result:
 * selectors 0 and 1 are chosen explicitly, and every other value goes to cupLineupScreenAAction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableThunkDispatch implements Function0 {
    public final int selector;
    public final LeagueTableView view;
    public final OnlineTributeRepoA repo;

    public LeagueTableThunkDispatch(LeagueTableView view, OnlineTributeRepoA repo, int selector) {
        this.view = view;
        this.repo = repo;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        OnlineTributeRepoA repo = this.repo;
        LeagueTableView view = this.view;
        switch (selector) {
            case 0:
                return LeagueTableView.runClassicSubScreenAction$lambda$59(view, repo);
            case 1:
                return LeagueTableView.bindOnlineTributeRepo$lambda$0(view, repo);
            default:
                return LeagueTableView.cupLineupScreenAAction$lambda$92(view, repo);
        }
    }
}
