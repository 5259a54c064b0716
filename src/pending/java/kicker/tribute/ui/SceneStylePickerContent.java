/*
 * Supplies the content of a scene style picker as a three-argument compose function, and $id
 * chooses one of three parts. Case 0 wraps a leading-aligned VStack in vertical padding and
 * returns that view's own result. Case 1 composes a bold, accent-colored heading followed by an
 * HStack. The default case composes the classic style button and then the tribute style button.
 * Cases 0 and 1 cache their child builders, ButtonAction with indices 1 and 2, in the composer and
 * rebuild them only when the picker instance changes.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kicker.game.core.SceneStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.HStack;
import skip.ui.HorizontalAlignment;
import skip.ui.Text;
import skip.ui.VStack;
import skip.ui.View;

public final class SceneStylePickerContent implements Function3 {
    public final int $id;
    public final SceneStylePicker owner;
    public SceneStylePickerContent(SceneStylePicker sceneStylePicker, int id) { this.$id = id; this.owner = sceneStylePicker; }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        int id = this.$id;
        // Composer.Empty is the marker a slot holds before anything is remembered, so comparing
        // against it detects the first composition.
        Object compositionLocals = androidx.compose.runtime.Composer.Companion.getEmpty();
        SceneStylePicker sceneStylePicker = this.owner;
        ComposeContext composeContext = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (id) {
            case 0: {
                composeContext.getClass();
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1639105178);
                HorizontalAlignment leading = HorizontalAlignment.Companion.getLeading();
                Double spacing = Double.valueOf(8.0d);
                // The cache is keyed only on the picker itself: a new picker instance forces a
                // fresh ButtonAction, and the same instance reuses the cached one.
                boolean changed = composerImpl.changed(sceneStylePicker);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == compositionLocals) {
                    remembered = new ButtonAction(sceneStylePicker, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The cached value is typed as Object, so it is cast back to Function0 before use.
                Function0 content = (Function0) remembered;
                VStack vStack = new VStack(leading, spacing, content);
                View padding = vStack.padding(Edge.Set.Companion.getVertical(), Double.valueOf(12.0d));
                int changedBits = intValue & 14;
                // This case returns the padded view's own result rather than a fixed Ok.
                ComposeResult result = padding.Compose(composeContext, composerImpl, changedBits);
                composerImpl.endReplaceGroup();
                return result;
            }
            case 1: {
                composeContext.getClass();
                Composer composerImpl = (Composer) composer;
                Text title = androidx.media3.common.util.e.m(composerImpl, 937091108, "Grafische Spielszenen").font(RetroFont.Companion.bold$KickerTributeUI(18.0d));
                Color.Companion companion = Color.Companion_2;
                companion.getClass();
                Text foregroundColor = title.foregroundColor(TributeColors.accentColor);
                int changedBits = intValue & 14;
                // The flags combine Text's stability bits, shifted left by 3, with the masked
                // changed bits 1 to 3.
                foregroundColor.Compose(composeContext, composerImpl, Text.$stable << 3 | changedBits);
                Double spacing = Double.valueOf(16.0d);
                boolean changed = composerImpl.changed(sceneStylePicker);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == compositionLocals) {
                    remembered = new ButtonAction(sceneStylePicker, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 content = (Function0) remembered;
                // The HStack gets the same flag layout, using its own stability bits shifted left
                // by 3.
                new HStack(null, spacing, content, 1, null).Compose(composeContext, composerImpl, HStack.$stable << 3 | changedBits);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
            default: {
                composeContext.getClass();
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1431119861);
                // Classic, labelled Alt, is composed before tribute, labelled Neu, and both
                // receive the same masked flags.
                View styleButton = sceneStylePicker.styleButton(SceneStyle.classic, "Alt");
                int changedBits = intValue & 14;
                styleButton.Compose(composeContext, composerImpl, changedBits);
                View tributeButton = sceneStylePicker.styleButton(SceneStyle.tribute, "Neu");
                tributeButton.Compose(composeContext, composerImpl, changedBits);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
        }
    }
}
