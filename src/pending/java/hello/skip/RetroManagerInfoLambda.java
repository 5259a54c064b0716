/*
 * Adapts two RetroManagerInfoView content builders to Function3. The view and a SeasonClubDTO are
 * bound at construction, and the ComposeContext, Composer and int from each call are passed
 * straight through.
 */
package hello.skip;

import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroManagerInfoLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final RetroManagerInfoView view;
    public final SeasonClubDTO dto;
    public RetroManagerInfoLambda(RetroManagerInfoView view, SeasonClubDTO dto, int i) {
        this.index = i;
        this.view = view;
        this.dto = dto;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        // Index 0 builds the stats and every other value builds the club section. The third
        // argument is unboxed to int, so a null there throws NullPointerException.
        switch (index) {
            case 0: return RetroManagerInfoView.composeStats(view, dto, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return RetroManagerInfoView.composeClubSection(view, dto, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
