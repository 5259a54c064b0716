/*
 * Captures a title, a Color tint, a subtitle and a content function so that a no-argument call can
 * build an info row. It goes through RetroContractsView when caseIndex is 0 and through
 * SoloContractsView for any other value. Both targets receive the four values in the same order,
 * and content is handed on rather than run here.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class ContractsColorThunk implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    public final String title;
    public final Color tint;
    public final String subtitle;
    public final Function0 content;
    public ContractsColorThunk(String title, Color tint, String subtitle, Function0 content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.tint = tint;
        this.subtitle = subtitle;
        this.content = content;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return (RetroContractsView.infoRowAction((String) title, (Color) tint, (String) subtitle, (Function0) content));
            default:
                return (SoloContractsView.infoRowAction((String) title, (Color) tint, (String) subtitle, (Function0) content));
        }
    }
}
