/*
 * Draws slot controls from a shared ScoreBarState, and the mode field picks the body: mode 0 lays
 * out a ForEach over a range of slot indices, and any other mode draws one slot as a plain-style
 * Button. Both bodies cast the context, composer and changed arguments the same way. Each calls h0
 * with its own constant first and r(false) just before returning ComposeResult ok. The colour and
 * selection of a slot are read from the state on every call, so they follow its current
 * selectedIndex and slotColors.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.ui.Button;
import skip.ui.ButtonStyle;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;

public final class SlotPickerContent implements Function3 {
    /**
     * Picks the body in invoke: 0 gives the row of slots, and every other value gives a single
     * slot.
     */
    public final int mode;
    public final ScoreBarState state;
    /**
     * In the single-slot mode this is the slot being drawn. In mode 0 it only acts as a key for
     * the remembered content builder.
     */
    public final int index;

    public SlotPickerContent(ScoreBarState state, int index, int mode) {
        this.mode = mode;
        this.state = state;
        this.index = index;
    }
    @Override
    public final Object invoke(Object contextArg, Object composer2, Object changed) {
        int mode = this.mode;
        ComposeContext context = (ComposeContext) contextArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composer2;
        // Change bits from the caller. Only the part kept by & 14 is passed on to child Compose
        // calls.
        int changed2 = ((Integer) changed).intValue();
        switch (mode) {
            case 0: {
                context.getClass();

                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                $composer.startReplaceGroup(-1351880904);

                kotlin.ranges.i range = androidx.compose.ui.text.font.h.i0(
                        0,
                        5
                );

                // Remembered id function for the slots
                Function1 param;
                // The stored value is compared with the l.a sentinel. Only on a match is a new
                // FirstEnabledMatcher created and stored with q0, so later passes reuse the same
                // function instance.
                Object rememberedValue = $composer.rememberedValue();
                Object _remember0 = androidx.compose.runtime.Composer.Companion.getEmpty();
                Function1 function1;
                if (rememberedValue == _remember0) {
                    function1 = new FirstEnabledMatcher(24);
                    $composer.updateRememberedValue(function1);
                } else {
                    function1 = (Function1) rememberedValue;
                }
                param = function1;

                // Remembered content builder, recreated when state or index change
                ScoreBarState state = this.state;

                boolean stateChanged = $composer.changed(state);

                int index = this.index;

                // The single | means both e(index) and i(state) are always called, even when the
                // state check is already true.
                boolean invalid = stateChanged | $composer.changed(index);

                Object rememberedValue2 = $composer.rememberedValue();
                // The builder is rebuilt when either key differs or nothing is stored yet. A new
                // state object or index therefore gives a builder bound to the new pair.
                if (invalid || rememberedValue2 == _remember0) {
                    rememberedValue2 = new androidx.compose.foundation.lazy.grid.e0(
                            state,
                            index,
                            3
                    );
                    $composer.updateRememberedValue(rememberedValue2);
                }

                Function1 param3 = (Function1) rememberedValue2;
                ForEach localref = ForEachKt.ForEach(
                        range,
                        param,
                        param3
                );

                // changed2 & 14 keeps only the bits worth 2, 4 and 8 (for example 22 & 14 = 6).
                // ForEach.$stable, shifted left by 3, is OR-ed in above them.
                localref.Compose(
                        context,
                        $composer,
                        changed2 & 14 | ForEach.$stable << 3
                );
                ComposeResult result = ComposeResult.Companion.getOk();
                $composer.endReplaceGroup();
                return result;
            }
            default: {
                context.getClass();

                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composer;
                $composer2.startReplaceGroup(-563291323);

                ScoreBarState state2 = this.state;

                int selectedIndex = ((Number) state2.selectedIndex.getWrappedValue()).intValue();

                int index = this.index;

                // A slot is selected only when selectedIndex equals its index exactly. With
                // selectedIndex 2, only slot 2 gets Palette.accent.
                boolean selected = selectedIndex == index;

                Color labelColor;
                if (selected) {
                    Color.Companion companion = Color.Companion;
                    Color base = Palette.base;
                    companion.getClass();
                    labelColor = Palette.accent;
                } else {
                    // An unselected slot takes its own entry from slotColors, so that list needs
                    // an element at every index that is drawn.
                    labelColor = (Color) state2.slotColors.get(index);
                }

                // The action and the label are both built from the same state and index, and the
                // label also receives the selected flag and the colour chosen above.
                Button next = new Button(new SlotAction(state2, index, 1), new SlotLabelContent(selected, state2, index, labelColor, 0));

                next.buttonStyle(ButtonStyle.Companion.getPlain()).Compose(
                        context,
                        $composer2,
                        changed2 & 14
                );
                ComposeResult result3 = ComposeResult.Companion.getOk();
                $composer2.endReplaceGroup();
                return result3;
            }
        }
    }
}
