/*
 * Supplier holding a TributeExchangeView together with a label, tag, subtitle and a token value,
 * all forwarded unchanged to ExchangeSectionContent.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TokenContentSupplier implements Function0 {

    public final int selector;
    public final String label;
    public final TributeExchangeView host;
    /**
     * Kept as given and only forwarded; invoke never reads into it.
     */
    public final com.google.android.gms.cloudmessaging.o token;
    public final String tag;
    public final String subtitle;

    public TokenContentSupplier(String label, TributeExchangeView host,
            com.google.android.gms.cloudmessaging.o token,
            String tag,
            String subtitle,
            int selector) {
        this.selector = selector;
        this.label = label;
        this.host = host;
        this.token = token;
        this.tag = tag;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke() {
        // Selector 0 passes 0 to ExchangeSectionContent and any other selector passes 1. The five
        // carried values go in the same order either way.
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new ExchangeSectionContent(this.label, this.host, this.token, this.tag, this.subtitle, 0));
            default:
                return new ComposeBuilder(new ExchangeSectionContent(this.label, this.host, this.token, this.tag, this.subtitle, 1));
        }
    }
}
