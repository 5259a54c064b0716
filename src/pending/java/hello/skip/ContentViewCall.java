/*
 * Wraps a ContentView and a kind number as a no-argument callback. invoke picks one handler by
 * kind, passes it the captured view and returns whatever the handler returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the ContentView actions, chosen by {@link #kind}.
 */
public final class ContentViewCall implements Function0 {
    /**
     * Valid values are 0 to 16. Kind 16, any larger value and any negative value all run
     * onCloseContent through the default branch.
     */
    public final int kind;
    public final ContentView view;

    public ContentViewCall(ContentView contentView, int i) {
        this.kind = i;
        this.view = contentView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only this kind calls into ContentView$body$1$7$1$1 instead of ContentView. Its
                // onBodyAction still receives the same captured view.
                return ContentView$body$1$7$1$1.onBodyAction(this.view);
            case 1:
                return ContentView.onShowSettings(this.view);
            case 2:
                return ContentView.onShowProfile(this.view);
            case 3:
                return ContentView.onShowOnline(this.view);
            case 4:
                return ContentView.onShowSolo(this.view);
            case 5:
                return ContentView.onShowRetro(this.view);
            case 6:
                return ContentView.onShowStats(this.view);
            case 7:
                return ContentView.onShowHelp(this.view);
            case 8:
                return ContentView.onShowFinance(this.view);
            case 9:
                return ContentView.onShowTransfers(this.view);
            case 10:
                return ContentView.onContentAppear(this.view);
            case 11:
                return ContentView.onContentDisappear(this.view);
            case 12:
                return ContentView.onDismissSheet(this.view);
            case 13:
                return ContentView.onDismissAlert(this.view);
            case 14:
                return ContentView.onNavigateBack(this.view);
            case 15:
                return ContentView.onRefreshContent(this.view);
            // Default branch: an unknown kind runs onCloseContent instead of failing.
            default:
                return ContentView.onCloseContent(this.view);
        }
    }
}
