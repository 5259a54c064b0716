/*
 * Turns a SoloHubView into a one-argument Kotlin function. The argument is cast according to the
 * selector and forwarded to one of six hub handlers: array, destination, set and geometry changes,
 * destination navigation, or tab selection.
 */
package hello.skip;

import kicker.tribute.ui.HubDestination;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Set;
import skip.ui.GeometryProxy;

public final class SoloHubViewCallback implements Function1 {
    // Selects which SoloHubView method invoke() forwards to; also decides the argument's type.
    public final int $id;
    public final SoloHubView  builder;

    public SoloHubViewCallback(SoloHubView hubView, int functionId) {
        this.$id = functionId;
        builder = hubView;
    }

    @Override
    public final Object invoke(Object arg) {
        switch ($id) {
            case 0: return SoloHubView.onArrayChange(builder, (Array) arg);
            case 1: return SoloHubView.onDestinationChange(builder, (HubDestination) arg);
            // Selectors 1 and 2 both accept a HubDestination; only the id separates observing a
            // change from navigating.
            case 2: return SoloHubView.navigateToDestination(builder, (HubDestination) arg);
            case 3: return SoloHubView.onSetChange(builder, (Set) arg);
            // Tab selection is the only target that takes the argument before the view.
            case 4: return SoloHubView.onTabSelect((SoloHubView.HubTab) arg, builder);
            default: return SoloHubView.onGeometryChange(builder, (GeometryProxy) arg);
        }
    }
}
