/*
 * Supplies composable content for one newspaper article. The article, a flag and the owning
 * RetroNewspaperView are captured at construction, and invoke forwards them with the compose
 * context, composer and boxed change flags. Kind 0 goes to articleContent and any other value to
 * articleContentAlt.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RosterAction implements Function3 {
public final boolean booleanArg;
    public final RetroNewspaperView contentView;
  // Selects which lambda body invoke() runs.
  public final int kind;
 public final RetroNewspaperView.NewsArticle article;
    /**
     * Parameter order (article, flag, view, kind) matches the order in which the fields are
     * forwarded in invoke.
     */
    public RosterAction(RetroNewspaperView.NewsArticle article, boolean booleanArg, RetroNewspaperView contentView, int i) {
        this.kind = i;
        this.article = article;
        this.booleanArg = booleanArg;
        this.contentView = contentView;
        }
/**
 * A wrong argument type throws ClassCastException before either article builder runs.
 */
@Override public Object invoke(Object context, Object slotTable, Object changed) {
        switch (kind) {
            case 0:
        return RetroNewspaperView.articleContent(this.article, this.booleanArg, this.contentView, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
            default:
        return RetroNewspaperView.articleContentAlt(this.article, this.booleanArg, this.contentView, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        }
    }
}
