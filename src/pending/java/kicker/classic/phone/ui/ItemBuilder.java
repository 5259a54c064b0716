/*
 * A zero-argument builder that keeps up to five loosely typed values. Its invoke casts them back
 * to concrete types, chosen by caseIndex, to build a row content wrapped in a ComposeBuilder. The
 * three constructors put their arguments into different fields, so each constructor fits only the
 * cases whose casts match what it stored. A mismatch surfaces as a ClassCastException when invoke
 * runs, not when the object is built.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.BalanceSummaryView;
import kicker.tribute.ui.TributeStadiumView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ItemBuilder implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final String label;
    public final int position;
    /**
     * Depending on the constructor, this holds a TributeStadiumView, an arbitrary object or a
     * Color.
     */
    public final Object content;
    public final Object items;
    public final Object handler;

    /**
     * Sets caseIndex to 4, which falls to the default branch. That branch reads content as a
     * TributeStadiumView, items as an Array and handler as a Function1, exactly what this
     * constructor stores.
     */
    public ItemBuilder(String str, int i, TributeStadiumView tributeStadiumView, Array array, Function1 function1) {
        this.caseIndex = 4;
        this.label = str;
        this.position = i;
        this.content = tributeStadiumView;
        this.items = array;
        this.handler = function1;
    }

    /**
     * Stores the View in items and the extra object in handler. Cases 0 and 2 read items as a
     * specific view type and cast handler to an Integer or a Function1.
     */
    public ItemBuilder(String str, Object content, View view, int i, Object handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = str;
        this.content = content;
        this.items = view;
        this.position = i;
        this.handler = handler;
    }

    /**
     * Stores the second string in items, the Color in content and the view in handler. Cases 1 and
     * 3 read those three fields back in exactly that layout.
     */
    public ItemBuilder(String str, String str2, Color color, View view, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = str;
        this.items = str2;
        this.content = color;
        this.handler = view;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Case 0 unboxes handler as an Integer and passes a trailing 0 as the content
                // variant.
                return new ComposeBuilder(new ClassicPhoneRowContent(this.label, (Color) this.content, (EvaluationView) this.items, this.position, (Integer) this.handler, 0));
            case 1:
                return new ComposeBuilder(new ClassicPhoneRowContent(this.label, (String) this.items, (Color) this.content, (ClassicBalanceView) this.handler, this.position));
            case 2:
                return new ComposeBuilder(new ClassicPhoneRowContent(this.label, (Array) this.content, (CampSelectionView) this.items, this.position, (Function1) this.handler, 3));
            case 3:
                // This is the only branch that builds a ComposeBlock instead of a
                // ClassicPhoneRowContent. It uses the same field layout as case 1, but handler is
                // read as a BalanceSummaryView.
                return new ComposeBuilder(new ComposeBlock(this.label, (String) this.items, (Color) this.content, (BalanceSummaryView) this.handler, this.position));
            default:
                // caseIndex 4 and every other unlisted value end up here.
                return new ComposeBuilder(new ClassicPhoneRowContent(this.label, this.position, (TributeStadiumView) this.content, (Array) this.items, (Function1) this.handler, 4));
        }
    }
}
