/*
 * Dispatches a single-argument callback to one of three static FinancesDTO helpers. The helper is
 * chosen by the selector and always receives the bound DTO together with the argument.
 */
package kicker.online.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

/**
 * Array callback bound to a FinancesDTO; the selector picks which of its helpers runs.
 */
public final class FinancesDTOMapper implements Function1 {
    public final int selector;
    public final FinancesDTO dto;
    public FinancesDTOMapper(FinancesDTO dto, int selector) {
        this.selector = selector;
        this.dto = dto;
    }
    @Override
    public final Object invoke(Object value) {
        // Selector 0 runs mapArray and 1 runs convertArray. Any other value, including negatives,
        // falls through to resolveArray.
        int i = this.selector;
        FinancesDTO dto = this.dto;
        // The argument must be an Array, or this cast throws ClassCastException before any helper
        // runs.
        Array array = (Array)value;
        switch (i) {
            case 0: {
                return FinancesDTO.mapArray(dto, array);
            }
            case 1: {
                return FinancesDTO.convertArray(dto, array);
            }
        }
        return FinancesDTO.resolveArray(dto, array);
    }
}
