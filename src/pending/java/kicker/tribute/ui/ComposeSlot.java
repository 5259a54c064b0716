/*
 * Composable content lambda for a TributeSeasonRecapView that renders a TributeImageContent with
 * the captured title, width and height. The two kinds differ only in their replace-group key and
 * in the variant number, 0 or 1, passed to TributeImageContent, and any kind other than 0 takes
 * the second branch. Each branch opens a replace group, invokes the content composable with the
 * current ComposeContext, and closes the group before returning ComposeResult ok.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeLambdaKt;
import skip.ui.ComposeResult;

public final class ComposeSlot implements Function3 {
    public final int $kind;
    public final TributeSeasonRecapView state;
    public final String title;
    public final double width;
    public final double height;

    public ComposeSlot(TributeSeasonRecapView tributeSeasonRecapView, String str, double d, double d2, int i) {
        this.$kind = i;
        this.state = tributeSeasonRecapView;
        this.title = str;
        this.width = d;
        this.height = d2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext composeContext;
        switch (this.$kind) {
            case 0:
                composeContext = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // The third argument must be a non-null Integer or the unboxing above throws; a
                // null context throws NullPointerException here before any group is opened.
                composeContext.getClass();
                Composer composerImpl = (Composer) composer;
                // The two branches use different fixed group keys; every startReplaceGroup must be
                // matched by endReplaceGroup on the same composer.
                composerImpl.startReplaceGroup(193782200);
                // The current composeContext is handed to the image content so it renders within
                // the caller's context.
                ComposeLambdaKt.linvokeComposable(new TributeImageContent(this.state, this.title, this.width, this.height, composeContext, 0), composerImpl, 0);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            default:
                composeContext = (ComposeContext) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composeContext.getClass();
                Composer composerImpl2 = (Composer) composer2;
                composerImpl2.startReplaceGroup(1103158007);
                ComposeLambdaKt.linvokeComposable(new TributeImageContent(this.state, this.title, this.width, this.height, composeContext, 1), composerImpl2, 0);
                ComposeResult ok2 = ComposeResult.Companion.getOk();
                composerImpl2.endReplaceGroup();
                return ok2;
        }
    }
}
