/*
 * Acts as a three-argument Kotlin function that forwards a compose context, a composer and an int
 * to one of seven static content methods on several views, with index picking the target. Each
 * constructor stores up to three captured objects in the untyped fields first, second and third,
 * plus one int in value. invoke casts them back to the types the chosen target expects, so the
 * fields a constructor fills must match what its case reads. Four constructors fix the index
 * themselves and one takes it as a parameter.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.Manager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.ui.Color;
import skip.ui.ComposeContext;

// Shared content lambda for several views; the captured values depend on the index.
public final class ComposeDispatcher implements Function3 {
    /**
     * Chooses the branch in invoke. Values 0 to 5 each have their own case, and every other value,
     * including 6, runs the SoloStadiumView branch.
     */
    public final int index;
    public final Object second;
    public final int value;
    public final Object first;
    public final Object third;

    /**
     * Fixes index at 3, the SoloFinanceView.itemContent branch. That branch reads second as the
     * Array, first as the view and third as the UUID, matching the parameter types here.
     */
    public ComposeDispatcher(int value, SoloFinanceView first, UUID third, Array second) {
        this.index = 3;
        this.second = second;
        this.value = value;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                // The casts throw ClassCastException if a field or argument holds another type,
                // and unboxing p3 throws NullPointerException when it is null.
                return RetroStatsView.entryContent((RetroStatsView.Entry) this.first, this.value, (Array) this.second, (RetroStatsView) this.third, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 1:
                return RetroFinanceView.rowContent((String) this.first, (RetroFinanceView) this.second, this.value, (Color) this.third, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 2:
                return RetroPreMatchView.labelContent(this.value, (Color) this.first, (String) this.second, (String) this.third, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 3:
                return SoloFinanceView.itemContent((Array) this.second, this.value, (SoloFinanceView) this.first, (UUID) this.third, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 4:
                return SoloFinanceView.labelRowContent((String) this.first, (String) this.second, (SoloFinanceView) this.third, this.value, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 5:
                return SoloManagerPointsView.pointsContent(this.value, (Color) this.first, (Manager) this.second, (SoloManagerPointsView) this.third, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            default:
                return SoloStadiumView.itemContent((Array) this.second, (SoloStadiumView) this.first, this.value, (Function1) this.third, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
        }
    }

    /**
     * The only constructor with a caller-chosen index. Its first parameter is typed Color,
     * matching cases 2 and 5, which both read first as a Color. Case 2 then reads second and third
     * as Strings, while case 5 reads them as a Manager and a SoloManagerPointsView.
     */
    public ComposeDispatcher(int value, Color first, Object second, Object third, int index) {
        this.index = index;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ComposeDispatcher(RetroStatsView.Entry first, int value, Array second, RetroStatsView third) {
        this.index = 0;
        this.first = first;
        this.value = value;
        this.second = second;
        this.third = third;
    }

    public ComposeDispatcher(String first, RetroFinanceView second, int value, Color third) {
        this.index = 1;
        this.first = first;
        this.second = second;
        this.value = value;
        this.third = third;
    }

    public ComposeDispatcher(String first, String second, SoloFinanceView third, int value) {
        this.index = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }

    /**
     * Index 6 has no case of its own and reaches the default branch, which reads third as the
     * Function1 passed here.
     */
    public ComposeDispatcher(Array second, SoloStadiumView first, int value, Function1 third) {
        this.index = 6;
        this.second = second;
        this.first = first;
        this.value = value;
        this.third = third;
    }
}
