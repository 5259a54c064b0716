/*
 * Binds a sponsor contract and a name and exposes one of two banner-row functions of
 * SoloSponsorView as a Function3. Invoke casts its arguments to a context, a composer and an int
 * before forwarding them.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloSponsorSwitch implements Function3 {
    // Selects which row invoke renders.
    public final int id;
    public final SponsorContract contract;
    public final String name;

    public SoloSponsorSwitch(SponsorContract contract, String name, int id) {
        this.id = id;
        this.contract = contract;
        this.name = name;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int id = this.id;
        ComposeContext context = (ComposeContext) arg1;
        Composer composer = (Composer) arg2;
        int intValue = (Integer) arg3;
        // Id 0 calls bannerRowCompose; any other id calls bannerRowComposeWithContext.
        switch (id) {
            case 0:
                return SoloSponsorView.bannerRowCompose(contract, name, context, composer, intValue);
            default:
                return SoloSponsorView.bannerRowComposeWithContext(contract, name, context, composer, intValue);
        }
    }
}
