/*
 * Adapts three static LeagueTableView methods to Kotlin's three-argument function type. Each
 * method receives the stored AndroidVoiceChatService rather than a view, followed by the invoke
 * arguments cast to ComposeContext, Composer and int.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of LeagueTableView's voice chat contents, chosen by the branch index.
public final class LeagueTableViewServiceThunk implements Function3<Object, Object, Object, Object> {
    public final int $branch;
    public final AndroidVoiceChatService service;

    public LeagueTableViewServiceThunk(int $branch, AndroidVoiceChatService service) {
        super();
        this.$branch = $branch;
        this.service = service;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Branch 2 and every value outside 0 and 1 call voiceChatStatusContent, and a null third
        // argument throws NullPointerException when it is unboxed.
        switch ($branch) {
            case 0: return LeagueTableView.voiceChatHeaderContent(service, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 1: return LeagueTableView.voiceChatControlsContent(service, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            default: return LeagueTableView.voiceChatStatusContent(service, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
        }
    }
}
