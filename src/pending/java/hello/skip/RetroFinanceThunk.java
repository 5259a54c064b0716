/*
 * Zero-argument callback holding only a RetroFinanceView. invoke calls one of eighteen static
 * content builders chosen by the selector, passing the view as the sole argument. Since nothing
 * else is captured, two instances with the same view and selector behave the same.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroFinanceThunk implements Function0 {
    // selects which callback invoke() runs
    public final int selector;

    /**
     * The only captured state, shared by all branches. It is final, so an instance is bound to one
     * view for life.
     */
    public final RetroFinanceView view;

    public RetroFinanceThunk(RetroFinanceView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Selector values 0 to 16 map one to one onto builders. For example, selector 5 calls
        // ticketPriceContent and 12 calls summaryContent.
        switch (this.selector) {
            case 0:
                return RetroFinanceView.incomeContent(this.view);
            case 1:
                return RetroFinanceView.expensesContent(this.view);
            case 2:
                return RetroFinanceView.balanceContent(this.view);
            case 3:
                return RetroFinanceView.sponsorContent(this.view);
            case 4:
                return RetroFinanceView.stadiumContent(this.view);
            case 5:
                return RetroFinanceView.ticketPriceContent(this.view);
            case 6:
                return RetroFinanceView.salaryContent(this.view);
            case 7:
                return RetroFinanceView.transferBalanceContent(this.view);
            case 8:
                return RetroFinanceView.loanContent(this.view);
            case 9:
                return RetroFinanceView.interestContent(this.view);
            case 10:
                return RetroFinanceView.bankContent(this.view);
            case 11:
                return RetroFinanceView.creditContent(this.view);
            case 12:
                return RetroFinanceView.summaryContent(this.view);
            case 13:
                return RetroFinanceView.weeklyContent(this.view);
            case 14:
                return RetroFinanceView.seasonContent(this.view);
            case 15:
                // Selectors 15 to 17 cover body, header and footer, after the topic-specific
                // sections 0 to 14.
                return RetroFinanceView.bodyContent(this.view);
            case 16:
                return RetroFinanceView.headerContent(this.view);

            // Selector 17 and any other unlisted value, including negatives, call footerContent.
            default:
                return RetroFinanceView.footerContent(this.view);
        }
    }
}
