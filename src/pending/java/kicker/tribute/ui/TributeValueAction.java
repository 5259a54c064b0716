/*
 * One-argument callback for TributeMiscView whose argument type depends on the selector: Integer,
 * String or Tuple2. Some selectors store text or numbers in the view's state holders, some build
 * ComposeBuilder content, and the default tests whether a pair's first element is the current
 * session value.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.ComposeSlot;

import kicker.match.replay.ui.SceneContent;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class TributeValueAction implements Function1 {
    public final int selector;
    public final TributeMiscView owner;

    public TributeValueAction(TributeMiscView owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int selector = this.selector;
        boolean bool = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TributeMiscView owner = this.owner;
        switch (selector) {
            case 0:
                return new ComposeBuilder(new androidx.compose.foundation.lazy.k(owner, ((Integer) o).intValue(), 15));
            case 1:
                owner.statusText.setWrappedValue((String) o);
                return unit;
            case 2:
                Tuple2 kv = (Tuple2) o;
                // Only the pair's second element is used, and it is itself cast to a Tuple2.
                return new ComposeBuilder(new SceneContent(22, owner, (Tuple2) kv.component2()));
            case 3:
                owner.selectedIndex.setWrappedValue((Integer) o);
                // Index and count changes both call refresh(false) right after the new value is
                // stored.
                owner.refresh(false);
                return unit;
            case 4:
                owner.questionCount.setWrappedValue((Integer) o);
                owner.refresh(false);
                return unit;
            case 5:
                Tuple2 value = (Tuple2) o;
                // The pair is split into an int label and a StatValue, passed with the owner to
                // ComposeSlot variant 9.
                int indexLabel = ((Number) value.component1()).intValue();
                StatValue item = (StatValue) value.component2();
                return new ComposeBuilder(new ComposeSlot(indexLabel, item, owner, 9));
            case 6:
                owner.firstName.setWrappedValue((String) o);
                return unit;
            case 7:
                owner.lastName.setWrappedValue((String) o);
                return unit;
            default:
                Tuple2 optionValue = (Tuple2) o;
                // == compares references, so this is true only when element 0 and the session
                // value are the same object or both null; the result is returned boxed as a
                // Boolean.
                bool = optionValue.getElement0() == owner.session.getWrappedValue();
                return bool;
        }
    }
}
