/*
 * Adapts three view-building calls to the two-argument Kotlin function shape that a composable
 * body takes. The constructor fixes the view, the key and the context, and invoke later receives
 * the Composer and an Integer, then forwards everything to the static method that variant picks.
 * The key's type must match the variant: a String for 0 and 2, and a UUID for 1.
 */
package hello.skip;

import kotlin.jvm.functions.Function2;

import skip.foundation.UUID;
import skip.ui.ComposeContext;
import androidx.compose.runtime.Composer;

// Composable content lambda keyed by a String or UUID; the variant picks the view that renders it.
public final class ContractsComposeDispatch implements Function2 {
    public final int variant;
    public final Object subject;
    public final Comparable key;
    public final ComposeContext context;

    public ContractsComposeDispatch(Object subject, Comparable key, ComposeContext context, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.key = key;
        this.context = context;
    }

    /**
     * Any variant other than 0 or 1 falls to the hub item case, so a wrong variant shows up as a
     * ClassCastException on subject or key when invoked, not at construction.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return RetroContractsView.composeNegotiationState((RetroContractsView) subject, (String) key, context, (Composer) p1, (Integer) p2);
            case 1:
                return SoloContractsView.contractItemContent((SoloContractsView) subject, (UUID) key, context, (Composer) p1, (Integer) p2);
            case 2:
            default:
                return SoloHubView.hubItemContent((SoloHubView) subject, (String) key, context, (Composer) p1, (Integer) p2);
        }
    }
}
