/*
 * Wraps a voice chat service so that a no-argument call runs one of four LeagueTableView voice
 * chat actions, chosen by variant.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableViewAction implements Function0 {

    public final AndroidVoiceChatService service;
    public final int variant;

    public LeagueTableViewAction(int variant, AndroidVoiceChatService service) {
        this.variant = variant;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LeagueTableView.voiceChatAction0(service);
            case 1:
                return LeagueTableView.voiceChatAction1(service);
            case 2:
                return LeagueTableView.voiceChatAction2(service);
            // Any variant other than 0, 1 or 2 selects voiceChatAction3.
            default:
                return LeagueTableView.voiceChatAction3(service);
        }
    }
}
