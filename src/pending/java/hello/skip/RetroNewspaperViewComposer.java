/*
 * Composes either a news article card or an ad card for one RetroNewspaperView entry. Invoke
 * forwards the captured article, compact flag and view, together with the context, Composer and
 * flags it receives.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroNewspaperViewComposer implements Function3 {
    public final int kind;
    public final RetroNewspaperView.NewsArticle article;
    /**
     * Passed through unchanged to whichever card method runs; this class does not read it itself.
     */
    public final boolean isCompact;
    public final RetroNewspaperView view;

    // kind selects which RetroNewspaperView card body is composed
    @Override
    public final Object invoke(Object composeContext, Object composer, Object changed) {
        // Only kind 0 yields the article card; every other value yields the ad card, built from
        // the same article.
        switch (this.kind) {
            case 0: {
                return RetroNewspaperView.newsArticleCardContent(this.article, this.isCompact, this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            default: {
                return RetroNewspaperView.adCardContent(this.article, this.isCompact, this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
        }
    }

    public RetroNewspaperViewComposer(RetroNewspaperView.NewsArticle article, boolean isCompact, RetroNewspaperView view, int kind) {
        this.kind = kind;
        this.article = article;
        this.isCompact = isCompact;
        this.view = view;
    }
}
