/*
 * A Function0 whose kind decides what target and extra hold and how they are cast. Kind 0 builds a
 * ComposeCell from a StyleSelectorView and a Color, and kind 1 builds one from a String and a
 * TributeFinanceView. Any other kind writes a team entry's away index and trikot colors into a
 * TributeSetupPickerView.
 */
package kicker.classic.phone.ui;

import kicker.game.core.TeamEntry;
import kicker.game.core.TrikotColor;
import kicker.tribute.ui.TributeFinanceView;
import kicker.tribute.ui.TributeSetupPickerView;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class TrikotPreviewAction implements Function0 {
    public final int kind;
    /**
     * Both fields are typed Object because each kind stores different types; a kind paired with
     * other types makes the casts in invoke throw ClassCastException.
     */
    public final Object target;
    public final int value;
    public final boolean flag;
    public final Object extra;

    public TrikotPreviewAction(boolean flag, View target, int value, Object extra, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }
    /**
     * This constructor always sets kind 1, the only kind that reads target as a String.
     */
    public TrikotPreviewAction(String target, int value, boolean flag, TributeFinanceView extra) {
        this.kind = 1;
        this.target = target;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return new ComposeBuilder(new ComposeCell(flag, (StyleSelectorView) target, value, (Color) extra));
            case 1: return new ComposeBuilder(new ComposeCell((String) target, value, flag, (TributeFinanceView) extra));
            // Nothing happens when flag is true. Otherwise value becomes the away index, and the
            // home and away colors are copied from the same TeamEntry.
            default: if (!flag) {
                    ((TributeSetupPickerView) target).awayIndex.setWrappedValue(value);
                    TrikotColor color = ((TeamEntry) extra).homeTrikot;
                    ((TributeSetupPickerView) target).homeColor.setWrappedValue(color);
                    color = ((TeamEntry) extra).awayTrikot;
                    ((TributeSetupPickerView) target).awayColor.setWrappedValue(color);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
