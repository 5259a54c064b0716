/*
 * Binds a RetroDFBAnnouncementView and an action code into a no-argument Kotlin function. When
 * invoked, it calls one of six static RetroDFBAnnouncementView methods on the stored view. These
 * cover accepting, declining, paging forward and back, closing and opening details.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroDFBAnnouncementDispatcher implements Function0<Object> {
    public final int kind;
    public final RetroDFBAnnouncementView view;

    /**
     * The same view instance can back several dispatchers that differ only in kind.
     */
    public RetroDFBAnnouncementDispatcher(RetroDFBAnnouncementView retroDFBAnnouncementView, int i) {
        this.kind = i;
        this.view = retroDFBAnnouncementView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 are explicit. Every other value, not only 5, opens the details.
        switch (this.kind) {
            case 0:
                return RetroDFBAnnouncementView.acceptAnnouncement(this.view);
            case 1:
                return RetroDFBAnnouncementView.declineAnnouncement(this.view);
            case 2:
                return RetroDFBAnnouncementView.showNextPage(this.view);
            case 3:
                return RetroDFBAnnouncementView.showPreviousPage(this.view);
            case 4:
                return RetroDFBAnnouncementView.closeAnnouncement(this.view);
            default:
                return RetroDFBAnnouncementView.openDetails(this.view);
        }
    }
}
