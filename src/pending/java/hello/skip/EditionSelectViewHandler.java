/*
 * One-argument callback bound to an EditionSelectView. Selector 0 renders an option row from a
 * Tuple2, and any other selector passes the argument as an Edition to setGameEdition.
 */
package hello.skip;

import kicker.game.core.Edition;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class EditionSelectViewHandler implements Function1 {
    public final EditionSelectView view;
    public final int selector;

    public EditionSelectViewHandler(EditionSelectView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return EditionSelectView.optionRowView(this.view, (Tuple2) obj);
            default:
                return EditionSelectView.setGameEdition(this.view, (Edition) obj);
        }
    }
}
