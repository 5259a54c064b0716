/*
 * No-argument Kotlin function bound to one KickerWelcomeView that, when invoked, runs one of
 * nineteen static handlers on that view and returns its result. The selector fixed at construction
 * is the only thing that picks the handler, so one class serves many distinct callbacks.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class KickerWelcomeViewSupplier implements Function0 {
    /**
     * Valid values are 0 through 17 for the named cases; 18 and any other number, negative ones
     * included, reach onRetry rather than failing.
     */
    public final int selector;
    public final KickerWelcomeView view;

    public KickerWelcomeViewSupplier(KickerWelcomeView view, int i) {
        this.selector = i;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: selector 6 returns isEnabled(view) and selector 9 returns isVisible(view);
        // renumbering a case changes what every instance built with that number runs.
        switch(this.selector) {
            case 0:
                return KickerWelcomeView.onTap(this.view);
            case 1:
                return KickerWelcomeView.onPress(this.view);
            case 2:
                return KickerWelcomeView.onSelect(this.view);
            case 3:
                return KickerWelcomeView.onConfirm(this.view);
            case 4:
                return KickerWelcomeView.onCancel(this.view);
            case 5:
                return KickerWelcomeView.onDismiss(this.view);
            case 6:
                return KickerWelcomeView.isEnabled(this.view);
            case 7:
                return KickerWelcomeView.onOpen(this.view);
            case 8:
                return KickerWelcomeView.onClose(this.view);
            case 9:
                return KickerWelcomeView.isVisible(this.view);
            case 10:
                return KickerWelcomeView.onBack(this.view);
            case 11:
                return KickerWelcomeView.onNext(this.view);
            case 12:
                return KickerWelcomeView.onRefresh(this.view);
            case 13:
                return KickerWelcomeView.onReset(this.view);
            case 14:
                return KickerWelcomeView.onSubmit(this.view);
            case 15:
                return KickerWelcomeView.onToggle(this.view);
            case 16:
                return KickerWelcomeView.onShow(this.view);
            case 17:
                return KickerWelcomeView.onHide(this.view);
            default:
                return KickerWelcomeView.onRetry(this.view);
        }
    }
}
