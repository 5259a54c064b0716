/*
 * Captures a LeagueTableView and an OnlineTributeRepoA so that a later no-argument call either
 * loads or reloads the table through that repository.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableRepoDispatch implements Function0 {
    public final int caseIndex;
    public final LeagueTableView view;
    public final OnlineTributeRepoA repo;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        OnlineTributeRepoA repo = this.repo;
        LeagueTableView view = this.view;
        // Index 0 selects loadTable; any other value selects reloadTable.
        switch (caseIndex) {
            case 0:
                return LeagueTableView.loadTable(view, repo);
            default:
                return LeagueTableView.reloadTable(view, repo);
        }
    }

    public LeagueTableRepoDispatch(LeagueTableView view, OnlineTributeRepoA repo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.repo = repo;
    }
}
