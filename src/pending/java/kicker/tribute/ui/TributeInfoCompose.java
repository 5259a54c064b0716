/*
 * Renders the info panel for a FieldBackgroundContent as a composable taking a context, a composer
 * and change flags, with $case picking the part. Case 0 lays out a padded vertical stack. Its
 * content comes from TributeHeaderBuilder case 0, which yields case 1 of this class. Case 1 draws
 * the disclaimer text and then a vertical or horizontal stack chosen by useVerticalLayout. The
 * builders of those stacks yield cases 2 and 3, which compose the same SharedComposeContent under
 * different group keys. Every case wraps its work in a composer group that is closed before it
 * returns.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeBuilder;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.HStack;
import skip.ui.Text;
import skip.ui.TextAlignment;
import skip.ui.VStack;
import skip.ui.View;

/**
 * Composable content of the info panel; {@code $case} selects which part is rendered.
 */
public final class TributeInfoCompose implements Function3 {
    public final int $case;
    public final FieldBackgroundContent owner;

    public TributeInfoCompose(FieldBackgroundContent fieldBackgroundContent, int i) {
        this.$case = i;
        this.owner = fieldBackgroundContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$case;
        // Sentinel the composer returns for an empty slot; it is compared by identity to decide
        // whether a cached builder must be created.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        FieldBackgroundContent fieldBackgroundContent = this.owner;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Change flags from the caller; only bits 1–3 (mask 0xe) are passed on to child views.
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                {
                    composeContext.getClass();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(1312165558);
                    Double spacing = 10.0;
                    // The builder is rebuilt and stored only when the owner differs from the one
                    // seen last time or the slot is empty, so recomposing with the same owner
                    // reuses the stored instance.
                    boolean changed = composerImpl.changedInstance(fieldBackgroundContent);
                    Object cached = composerImpl.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new TributeHeaderBuilder(fieldBackgroundContent, 0);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 content = (Function0) cached;
                    // Padding of 16 goes on the horizontal edges only; the masked flags keep bits
                    // 1–3, so 0x37 & 0xe gives 6.
                    ComposeResult result = new VStack(null, spacing, content, 1, null)
                            .padding(Edge.Set.Companion.getHorizontal(), Double.valueOf(16.0))
                            .Compose(composeContext, composerImpl, intValue & 0xe);
                    // Closes the group opened with h0 above; it must run after Compose and before
                    // returning.
                    composerImpl.endReplaceGroup();
                    return result;
                }
            case 1:
                {
                    composeContext.getClass();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    Text text = androidx.media3.common.util.d.l(composerImpl, -1571913408,
                            "KICKER ist ein unabh\u00e4ngiges Fanprojekt und steht in keiner Verbindung zum kicker-Sportmagazin.")
                            .font(RetroFont.companion.body$KickerTributeUI(14.0));
                    // The text is white at 70 % opacity and centered across its lines.
                    View view = text.foregroundColor(TributeColors.white.opacity(0.7)).multilineTextAlignment(TextAlignment.center);
                    int flags = intValue & 0xe;
                    view.Compose(composeContext, composerImpl, flags);
                    // True gives a vertical stack spaced 4 built from builder case 1, false a
                    // horizontal stack spaced 28 built from builder case 2; each branch has its
                    // own group key and caches its own builder.
                    if (fieldBackgroundContent.useVerticalLayout) {
                        composerImpl.startReplaceGroup(-843488396);
                        Double spacing = 4.0;
                        boolean changed = composerImpl.changedInstance(fieldBackgroundContent);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new TributeHeaderBuilder(fieldBackgroundContent, 1);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 content = (Function0) cached;
                        // The stack's stability bits are shifted three places left and OR-ed with
                        // the masked flags.
                        new VStack(null, spacing, content, 1, null).Compose(composeContext, composerImpl, VStack.$stable << 3 | flags);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-843151085);
                        Double spacing = 28.0;
                        boolean changed = composerImpl.changedInstance(fieldBackgroundContent);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new TributeHeaderBuilder(fieldBackgroundContent, 2);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 content = (Function0) cached;
                        new HStack(null, spacing, content, 1, null).Compose(composeContext, composerImpl, HStack.$stable << 3 | flags);
                        composerImpl.endReplaceGroup();
                    }
                    // The stacks' own results are ignored; this case always reports ok.
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    // This final r(false) pairs with the group key handed to the text helper call;
                    // the nested branch has already closed its own group.
                    composerImpl.endReplaceGroup();
                    return ok;
                }
            case 2:
                {
                    composeContext.getClass();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(-1383737107);
                    // Case 2 and the default case compose the same SharedComposeContent(owner, 6)
                    // and differ only in their group key.
                    new ComposeBuilder(new kicker.match.replay.ui.SharedComposeContent(fieldBackgroundContent, 6)).Compose(composeContext, composerImpl, intValue & 0xe);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composerImpl.endReplaceGroup();
                    return ok;
                }
            default:
                {
                    composeContext.getClass();
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceGroup(841498244);
                    new ComposeBuilder(new kicker.match.replay.ui.SharedComposeContent(fieldBackgroundContent, 6)).Compose(composeContext, composerImpl, intValue & 0xe);
                    ComposeResult ok = ComposeResult.Companion.getOk();
                    composerImpl.endReplaceGroup();
                    return ok;
                }
        }
    }
}
