/*
 * A one-argument step that writes an Array into a SeasonRecapResponseDTO, returning the assign
 * helper's result: kind 0 assigns transfers and any other kind assigns cup steps.
 */
package kicker.online.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class SeasonRecapResponseStep implements Function1 {

    public final int kind;
    public final SeasonRecapResponseDTO dto;

    public SeasonRecapResponseStep(final SeasonRecapResponseDTO dto, int kind) {
        this.kind = kind;
        this.dto = dto;
    }

    @Override
    public Object invoke(final Object res) {
        final int kind = this.kind;
        final SeasonRecapResponseDTO dto = this.dto;
        // The cast comes before the switch, so a non-Array argument fails for both kinds, while
        // null passes the cast unchanged.
        final Array reveals = (Array) res;
        switch (kind) {
            case 0:
                return SeasonRecapResponseDTO.assignTransfers(dto, reveals);
            default:
                return SeasonRecapResponseDTO.assignCupSteps(dto, reveals);
        }
    }
}
