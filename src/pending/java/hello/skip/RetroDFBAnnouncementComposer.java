/*
 * Holds a RetroDFBAnnouncementView and a GeometryProxy. When invoked with a compose context,
 * composer and int, it sends all of them to one of two static view functions: announcementContent
 * for variant 0 and announcementOverlay otherwise. The three arguments are cast before the switch,
 * so a wrong argument type fails before a branch is picked.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class RetroDFBAnnouncementComposer implements Function3 {
    // selects which body invoke() runs
    public final int variant;
    public final RetroDFBAnnouncementView view;
    public final GeometryProxy proxy;

    public RetroDFBAnnouncementComposer(RetroDFBAnnouncementView retroDFBAnnouncementView, GeometryProxy geometryProxy, int variant) {
        this.variant = variant;
        this.view = retroDFBAnnouncementView;
        this.proxy = geometryProxy;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeContext composeContext = (ComposeContext) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        // Any variant other than 0, such as 1 or -1, falls to the overlay branch.
        switch (this.variant) {
            case 0:
                return RetroDFBAnnouncementView.announcementContent(this.view, this.proxy, composeContext, composer, intValue);
            default:
                return RetroDFBAnnouncementView.announcementOverlay(this.view, this.proxy, composeContext, composer, intValue);
        }
    }
}
