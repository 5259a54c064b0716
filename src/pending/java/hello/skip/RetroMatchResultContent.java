/*
 * Routes seventeen composition methods of RetroMatchResultView through one Function3 class that
 * holds only the view and an id; ids 0 to 15 pick explicit cases and every other id falls to
 * bodyCompose. Each branch performs the same three casts, turning p0 into a ComposeContext, p1
 * into a Composer and p2 into an int, and passes them after the view. Because the mapping is
 * positional, construction sites depend on the exact numbering here.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroMatchResultContent implements Function3 {
    public final int $id;
    public final RetroMatchResultView view;

    /**
     * The id is not checked, so a value such as 16 or -1 produces bodyCompose rather than an
     * error.
     */
    public RetroMatchResultContent(RetroMatchResultView view, int id) {
        this.$id = id;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Phone and tablet methods are interleaved in the numbering: phone ones sit at ids 0, 2,
        // 3, 4, 5, 11, 13 and 14, tablet ones at 1, 6, 7, 8, 9, 10, 12 and 15, so the id alone
        // does not reveal the layout family.
        switch (this.$id) {
            case 0:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    // p2 arrives boxed; unboxing throws NullPointerException if the caller passes
                    // null, and a non-Integer value fails the cast with ClassCastException.
                    int nvalue = ((Integer)p2).intValue();
                    // composePhoneGoalsList at id 0 has tablet relatives at ids 7 and 12; these
                    // are three separate methods, not one method parameterised by layout.
                    Object object = RetroMatchResultView.composePhoneGoalsList(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 1:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.composeTabletHomeName(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 2:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    // phoneCardsHeaderCompose at id 2 and phoneCardsCompose at id 4 are distinct
                    // ids; swapping the two numbers would swap which method every construction
                    // site gets.
                    Object object = RetroMatchResultView.phoneCardsHeaderCompose(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 3:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.composePhoneTitlePill(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 4:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.phoneCardsCompose(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 5:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.phoneButtonCompose(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 6:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.composeTabletMain(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 7:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.tabletGoalListCompose(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 8:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    // tabletBodyContent at id 8 is distinct from phoneBodyCompose at id 13 and
                    // from the default bodyCompose, so three body-like targets exist.
                    Object object = RetroMatchResultView.tabletBodyContent(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 9:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    // tabletYellowCardCompose at id 9 has no phone-named counterpart among these
                    // cases.
                    Object object = RetroMatchResultView.tabletYellowCardCompose(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 10:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    // tabletHeaderCompose at 10 and phoneHeaderCompose at 11 are adjacent ids; an
                    // off-by-one at a construction site yields the other layout's header.
                    Object object = RetroMatchResultView.tabletHeaderCompose(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 11:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.phoneHeaderCompose(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 12:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.composeTabletGoalsList(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 13:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.phoneBodyCompose(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 14:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroMatchResultView.phoneSubsectionCompose(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
            case 15:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    // Id 15 is the highest explicit case; a new method given id 16 needs a new
                    // case here, otherwise that id keeps reaching bodyCompose.
                    Object object = RetroMatchResultView.composeTabletStack(this.view, opts, stateOfValue, nvalue);
                    return object;
                }
        }
        ComposeContext opts = (ComposeContext)p0;
        Composer stateOfValue = (Composer)p1;
        int nvalue = ((Integer)p2).intValue();
        // Default target for every id outside 0 to 15.
        Object object = RetroMatchResultView.bodyCompose(this.view, opts, stateOfValue, nvalue);
        return object;
    }
}
