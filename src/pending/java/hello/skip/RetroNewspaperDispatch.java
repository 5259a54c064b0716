/*
 * Captures one NewsArticle, its expanded flag and the RetroNewspaperView into a no-argument
 * callback that either opens or toggles that article. The flag holds the value given at
 * construction, and invoke passes that stored value rather than reading any current state.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroNewspaperDispatch implements Function0 {
    public final int caseIndex;
    public final RetroNewspaperView.NewsArticle article;
    public final boolean expanded;
    public final RetroNewspaperView view;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        RetroNewspaperView view = this.view;
        boolean expanded = this.expanded;
        RetroNewspaperView.NewsArticle article = this.article;
        switch (caseIndex) {
            case 0:
                return RetroNewspaperView.openArticle(article, expanded, view);
            // Any index other than 0 runs toggleArticle.
            default:
                return RetroNewspaperView.toggleArticle(article, expanded, view);
        }
    }

    public RetroNewspaperDispatch(RetroNewspaperView.NewsArticle article, boolean expanded, RetroNewspaperView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.article = article;
        this.expanded = expanded;
        this.view = view;
    }
}
