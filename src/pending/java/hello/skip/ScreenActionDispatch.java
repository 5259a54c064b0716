/*
 * Holds six loosely typed captured values. On a no-argument call it casts them to the types one of
 * two screens expects and runs the chosen action. Variants 0 to 3 treat owner as a
 * FinanceBilanzScreen, array and items as Array, and key as a UUID. Every other variant reuses the
 * same slots for a date String, a LeagueTableView, a Color and a team String. Because the slots
 * change meaning by variant, the constructor's parameter types are broad, and a mismatch only
 * shows up as a ClassCastException when invoked.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.MutableStruct;
import skip.ui.Color;

public final class ScreenActionDispatch implements Function0 {

    /**
     * Left untyped so that owner can carry a screen or a date string, and items can carry an Array
     * or a Color.
     */
    public final Object owner, items;
    /**
     * Declared as MutableStruct but cast to Array or to LeagueTableView in invoke, so the object
     * passed in must also have the type its variant casts to.
     */
    public final MutableStruct array;
    public final Comparable key;
    public final int count, index;
    public final int variant;

    public ScreenActionDispatch(Object owner, MutableStruct array, Object items, int count, int index, Comparable key, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.array = array;
        this.items = items;
        this.count = count;
        this.index = index;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                FinanceBilanzScreen instance = (FinanceBilanzScreen) owner;
                Array arr = (Array) array;
                Array items = (Array) this.items;
                // The index is forwarded as the token argument, and count passes through
                // unchanged.
                int token = index;
                UUID uuid = (UUID) key;
                return FinanceBilanzScreen.entryAction0(instance, arr, items, count, token, uuid);
            }
            case 1: {
                FinanceBilanzScreen instance = (FinanceBilanzScreen) owner;
                Array arr = (Array) array;
                Array items = (Array) this.items;
                int token = index;
                UUID uuid = (UUID) key;
                return FinanceBilanzScreen.entryAction1(instance, arr, items, count, token, uuid);
            }
            case 2: {
                FinanceBilanzScreen instance = (FinanceBilanzScreen) owner;
                Array arr = (Array) array;
                Array items = (Array) this.items;
                int token = index;
                UUID uuid = (UUID) key;
                return FinanceBilanzScreen.entryAction2(instance, arr, items, count, token, uuid);
            }
            case 3: {
                FinanceBilanzScreen instance = (FinanceBilanzScreen) owner;
                Array arr = (Array) array;
                Array items = (Array) this.items;
                int token = index;
                UUID uuid = (UUID) key;
                return FinanceBilanzScreen.entryAction3(instance, arr, items, count, token, uuid);
            }
            default: {
                String date = (String) owner;
                // In this branch the array slot carries the LeagueTableView and owner carries the
                // date string.
                LeagueTableView instance = (LeagueTableView) array;
                Color color = (Color) items;
                int token = index;
                String team = (String) key;
                return LeagueTableView.coloredEntryAction(date, instance, color, count, token, team);
            }
        }
    }
}
