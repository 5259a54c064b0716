/*
 * Dispatches a callback to one of two static SeriesGameDTO helpers, passing the bound DTO plus an
 * Array argument. The selector chooses which helper runs.
 */
package kicker.online.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

/**
 * Array callback bound to a SeriesGameDTO; the selector picks which of its helpers runs.
 */
public final class SeriesGameDTOMapper implements Function1 {
    public final int selector;
    public final SeriesGameDTO dto;
    public SeriesGameDTOMapper(SeriesGameDTO dto, int selector) {
        this.selector = selector;
        this.dto = dto;
    }
    @Override
    public final Object invoke(Object value) {
        // Only selector 0 picks mapArray; every other value, such as 1 or -1, goes to
        // convertArray.
        int i = this.selector;
        SeriesGameDTO dto = this.dto;
        // A non-Array argument throws ClassCastException here.
        Array array = (Array)value;
        switch (i) {
            case 0: {
                return SeriesGameDTO.mapArray(dto, array);
            }
        }
        return SeriesGameDTO.convertArray(dto, array);
    }
}
