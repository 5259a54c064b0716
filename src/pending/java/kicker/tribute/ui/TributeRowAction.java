/*
 * Callback for TributeExchangeView that builds TributeDetailsComposer content from one info and
 * one item.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeRowAction implements Function0 {
    public final int selector;
    public final TributeExchangeView state;
    public final TributeExchangeInfo first;
    public final TributeExchangeItem second;

    /**
     * Parameter order sets the selector: (state, info, item) gives 1, which builds
     * TributeDetailsComposer with (first, second) and variant 0.
     */
    public TributeRowAction(TributeExchangeView state, TributeExchangeInfo first, TributeExchangeItem second) {
        this.selector = 1;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    /**
     * (state, item, info) gives 0, which builds it with (second, first) and variant 2.
     */
    public TributeRowAction(TributeExchangeView state, TributeExchangeItem second, TributeExchangeInfo first) {
        this.selector = 0;
        this.state = state;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        TributeExchangeItem second = this.second;
        TributeExchangeInfo first = this.first;
        TributeExchangeView state = this.state;
        switch (selector) {
            case 0:
                return new ComposeBuilder(new TributeDetailsComposer(state, second, first, 2));
            default:
                return new ComposeBuilder(new TributeDetailsComposer(state, first, second, 0));
        }
    }
}
