/*
 * Wraps a FinancesDTO and a fixed index into a one-argument function that casts its argument to
 * skip.lib.Array and passes it to a static FinancesDTO helper. It returns whatever that helper
 * returns.
 */
package kicker.online.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Passes an array to one of three FinancesDTO helpers, chosen by index.
public final class FinancesDtoArrayInvoker implements Function1<Object, Object> {
    public final FinancesDTO dto;
    public final int index;

    public FinancesDtoArrayInvoker(FinancesDTO dto, int index) {
        this.index = index;
        this.dto = dto;
    }

    @Override
    public Object invoke(Object obj) {
        // Index 0 calls setSeasonExpenseFrom and 1 calls setCapitalHistoryFrom. Anything else,
        // such as 2, 7 or -1, falls to setSeasonIncomeFrom.
        return this.index != 0 && this.index != 1 
                ? FinancesDTO.setSeasonIncomeFrom(this.dto, (Array) obj) 
                : this.index == 0 
                    ? FinancesDTO.setSeasonExpenseFrom(this.dto, (Array) obj) 
                    : FinancesDTO.setCapitalHistoryFrom(this.dto, (Array) obj);
    }
}
