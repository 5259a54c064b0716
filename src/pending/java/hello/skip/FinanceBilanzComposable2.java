/*
 * Three-argument composable body shared by the balance-sheet screen and a league table cell. The
 * constructor stores loosely typed captures (Object, MutableStruct, Comparable), and invoke()
 * casts them to the types the chosen target expects, so one class can serve both screens.
 * Selectors 0 to 3 call the four FinanceBilanzScreen content functions; any other value takes the
 * league table path.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.MutableStruct;
import skip.ui.Color;
import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

public final class FinanceBilanzComposable2 implements Function3<Object, Object, Object, Object> {
    @Override public Object invoke(Object z0, Object z1, Object z2) {
        // The stored field types are wider than any single target needs, so each branch casts; a
        // mismatch between the selector and the stored values shows up here as a
        // ClassCastException, not at construction.
        switch (selector) {
        case 0:
            return FinanceBilanzScreen.firstBilanzContent(
                (FinanceBilanzScreen)
                target,
                (Array)
                left,
                (Array)
                right
                ,
                first,
                second,
                (UUID)
                key
                ,
                (ComposeContext) z0, (Composer) z1, (int) z2);
        case 1:
            return FinanceBilanzScreen.secondBilanzContent(
                (FinanceBilanzScreen)
                target,
                (Array)
                left,
                (Array)
                right
                ,
                first,
                second,
                (UUID)
                key
                ,
                (ComposeContext) z0, (Composer) z1, (int) z2);
        case 2:
            return FinanceBilanzScreen.thirdBilanzContent(
                (FinanceBilanzScreen)
                target,
                (Array)
                left,
                (Array)
                right
                ,
                first,
                second,
                (UUID)
                key
                ,
                (ComposeContext) z0, (Composer) z1, (int) z2);
        case 3:
            return FinanceBilanzScreen.fourthBilanzContent(
                (FinanceBilanzScreen)
                target,
                (Array)
                left,
                (Array)
                right
                ,
                first,
                second,
                (UUID)
                key
                ,
                (ComposeContext) z0, (Composer) z1, (int) z2);
        // On this path target must be a String, left a LeagueTableView, right a Color and key a
        // String, whereas in cases 0 to 3 target is the screen, left and right are Arrays and key
        // is a UUID.
        default:
            // The last selector serves a league table cell instead of the balance sheet.
            return LeagueTableView.coloredEntryContent(
                (String)
                target,
                (LeagueTableView)
                left,
                (Color)
                right
                ,
                first,
                second,
                (String)
                key
                ,
                (ComposeContext) z0, (Composer) z1, (int) z2);
        }
    }
    // Chooses which content invoke() renders.
    public final int selector;
    public final Object target;
    /**
     * Declared as MutableStruct and narrowed in invoke(): to an Array for selectors 0 to 3 and to
     * a LeagueTableView otherwise.
     */
    public final MutableStruct left;
    public final Object right;
    /**
     * first and second are passed through unchanged as ints to whichever target the selector
     * chooses.
     */
    public final int first;
    public final int second;
    /**
     * Holds the UUID key for the balance-sheet branches or the String key for the league table
     * branch; the cast in invoke() picks the one that the selector needs.
     */
    public final Comparable key;

    public FinanceBilanzComposable2(Object target, MutableStruct left, Object right, int first, int second, Comparable key, int selector) {
        this.selector = selector;
        this.target = target;
        this.left = left;
        this.right = right;
        this.first = first;
        this.second = second;
        this.key = key;
    }
}
