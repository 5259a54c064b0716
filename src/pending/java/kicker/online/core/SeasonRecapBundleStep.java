/*
 * A one-argument step that feeds a decoded result into one field of a SeasonRecapBundleDTO through
 * its static assign helpers, returning whatever the helper returns. Kind 0 assigns the recap, 1
 * the matches, 2 the finances, 3 the players, and any other kind the clubs.
 */
package kicker.online.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class SeasonRecapBundleStep implements Function1 {

    public final int kind;
    public final SeasonRecapBundleDTO bundle;

    public SeasonRecapBundleStep(final SeasonRecapBundleDTO bundle, int kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public Object invoke(final Object res) {
        final int kind = this.kind;
        final SeasonRecapBundleDTO bundle = this.bundle;
        switch (kind) {
            case 0:
                // The argument type follows the kind: SeasonRecapResponseDTO here, FinancesDTO for
                // kind 2, and an Array for all others.
                return SeasonRecapBundleDTO.assignRecap(bundle, (SeasonRecapResponseDTO) res);
            case 1:
                return SeasonRecapBundleDTO.assignMatches(bundle, (Array) res);
            case 2:
                return SeasonRecapBundleDTO.assignFinances(bundle, (FinancesDTO) res);
            case 3:
                return SeasonRecapBundleDTO.assignPlayers(bundle, (Array) res);
            default:
                return SeasonRecapBundleDTO.assignClubs(bundle, (Array) res);
        }
    }
}
