/*
 * Turns one OnlineLeagueDTO and an action code into a no-argument Kotlin function. invoke hands
 * the DTO to one of ten static OnlineView methods. The view class is called statically, so only
 * the league DTO is captured.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function0;

public final class OnlineLeagueDispatcher implements Function0<Object> {
    public final int kind;
    public final OnlineLeagueDTO dto;

    /**
     * The kind comes first here, and the DTO follows it.
     */
    public OnlineLeagueDispatcher(int i, OnlineLeagueDTO onlineLeagueDTO) {
        this.kind = i;
        this.dto = onlineLeagueDTO;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 through 8 map one-to-one to the named actions. Any other value, including
        // negatives or numbers above 9, shows the league members.
        switch (this.kind) {
            case 0:
                return OnlineView.joinLeague(this.dto);
            case 1:
                return OnlineView.leaveLeague(this.dto);
            case 2:
                return OnlineView.openLeague(this.dto);
            case 3:
                return OnlineView.shareLeague(this.dto);
            case 4:
                return OnlineView.deleteLeague(this.dto);
            case 5:
                return OnlineView.renameLeague(this.dto);
            case 6:
                return OnlineView.startLeagueSeason(this.dto);
            case 7:
                return OnlineView.showLeagueTable(this.dto);
            case 8:
                return OnlineView.showLeagueSchedule(this.dto);
            default:
                return OnlineView.showLeagueMembers(this.dto);
        }
    }
}
