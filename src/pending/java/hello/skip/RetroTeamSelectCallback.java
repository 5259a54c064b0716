/*
 * Zero-argument callback that captures a team name, its index and a Binding, and calls one of two
 * RetroTeamSelectView team actions with them.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

public final class RetroTeamSelectCallback implements Function0 {
    public final int caseIndex;

    public final Binding binding;
    public final int teamIndex;
    public final String name;

    /**
     * The constructor takes the name first, but invoke passes teamIndex first, then name, then
     * binding.
     */
    public RetroTeamSelectCallback(String str, Binding binding, int i, int i2) {
        this.caseIndex = i2;
        this.binding = binding;
        this.teamIndex = i;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        String str = this.name;
        int i2 = this.teamIndex;
        Binding binding = this.binding;
        switch (i) {
            case 0:
                return RetroTeamSelectView.firstTeamAction(i2, str, binding);
            default:
                return RetroTeamSelectView.secondTeamAction(i2, str, binding);
        }
    }
}
