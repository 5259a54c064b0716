/*
 * No-argument Kotlin function bound to one OnlineView that, when invoked, runs one of thirty
 * static handlers on that view and returns its result. The selector fixed at construction is the
 * only switch, letting one class stand in for many separate callbacks on the same view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewSupplier implements Function0 {
    /**
     * Cases 0 to 28 are named; any other number reaches onClear.
     */
    public final int selector;
    public final OnlineView view;

    public OnlineViewSupplier(OnlineView view, int i) {
        this.selector = i;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: an instance built with 2 returns OnlineView.isEnabled(view) and one built with
        // 19 returns isLoading(view); moving or renumbering a case silently changes which handler
        // each existing instance runs.
        switch(this.selector) {
            case 0:
                return OnlineView.onTap(this.view);
            case 1:
                return OnlineView.onPress(this.view);
            case 2:
                return OnlineView.isEnabled(this.view);
            case 3:
                return OnlineView.isVisible(this.view);
            case 4:
                return OnlineView.onSelect(this.view);
            case 5:
                return OnlineView.onConfirm(this.view);
            case 6:
                return OnlineView.onCancel(this.view);
            case 7:
                return OnlineView.onDismiss(this.view);
            case 8:
                return OnlineView.onOpen(this.view);
            case 9:
                return OnlineView.onClose(this.view);
            case 10:
                return OnlineView.onBack(this.view);
            case 11:
                return OnlineView.onNext(this.view);
            case 12:
                return OnlineView.onRefresh(this.view);
            case 13:
                return OnlineView.onReset(this.view);
            case 14:
                return OnlineView.onSubmit(this.view);
            case 15:
                return OnlineView.onToggle(this.view);
            case 16:
                return OnlineView.onShow(this.view);
            case 17:
                return OnlineView.onHide(this.view);
            case 18:
                return OnlineView.onRetry(this.view);
            case 19:
                return OnlineView.isLoading(this.view);
            case 20:
                return OnlineView.onAppear(this.view);
            case 21:
                return OnlineView.onDisappear(this.view);
            case 22:
                return OnlineView.onLoad(this.view);
            case 23:
                return OnlineView.onSave(this.view);
            case 24:
                return OnlineView.onDelete(this.view);
            case 25:
                return OnlineView.onEdit(this.view);
            case 26:
                return OnlineView.onCopy(this.view);
            case 27:
                return OnlineView.onShare(this.view);
            case 28:
                return OnlineView.onSync(this.view);
            // Reached by 29 and by every out-of-range selector, negatives included, so a wrong
            // number calls onClear rather than failing.
            default:
                return OnlineView.onClear(this.view);
        }
    }
}
