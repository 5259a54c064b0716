/*
 * A three-argument callback that captures a SoloHubView and one of its HubScreen values. invoke
 * forwards both, screen first, with the cast Compose context, composer and Integer change flags to
 * one of two static SoloHubView content methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class HubScreenContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final SoloHubView view;
    public final SoloHubView.HubScreen screen;
    public HubScreenContent(int kind, SoloHubView.HubScreen screen, SoloHubView view) {
        this.kind = kind;
        this.screen = screen;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Only kind 0 chooses firstScreenContent; every other value chooses secondScreenContent.
        switch (this.kind) {
        case 0:
            return SoloHubView.firstScreenContent(this.screen, this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return SoloHubView.secondScreenContent(this.screen, this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

}
