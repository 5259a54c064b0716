/*
 * Deferred builder that wraps InvestmentActions in a ComposeBuilder, passing exchangeView,
 * messaging, contract and index unchanged, with tag 0 for variant 0 and tag 1 for any other
 * variant.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ContractBuilder implements Function0 {
    public final int variant;
    public final TributeExchangeView exchangeView;
    public final com.google.android.gms.cloudmessaging.o messaging;
    public final ContractInfo contract;
    public final int index;

    /**
     * Arguments are stored exactly as given, with no null checks.
     */
    public ContractBuilder(TributeExchangeView exchangeView, com.google.android.gms.cloudmessaging.o messaging, ContractInfo contract, int index, int variant) {
        this.variant = variant;
        this.exchangeView = exchangeView;
        this.messaging = messaging;
        this.contract = contract;
        this.index = index;
    }

    private final Object investmentVariant0() {
        return new ComposeBuilder(new InvestmentActions(this.exchangeView, this.messaging, this.contract, this.index, 0));
    }

    private final Object investmentVariant1() {
        return new ComposeBuilder(new InvestmentActions(this.exchangeView, this.messaging, this.contract, this.index, 1));
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new ComposeBuilder and InvestmentActions; nothing is cached between
        // calls.
        switch (this.variant) {
            case 0: return investmentVariant0();
            default: return investmentVariant1();
        }
    }
}
