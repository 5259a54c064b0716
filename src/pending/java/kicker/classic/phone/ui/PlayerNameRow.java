/*
 * Compose content for one position entry: a marker driven by the selected flag, then the
 * position's full name in a bold retro font, then a spacer. Variant 0 uses the classic UI pieces
 * at size 20, and every other variant uses the tribute pieces at size 22. Both colour the name
 * from the position and the negated selected flag.
 */
package kicker.classic.phone.ui;

import androidx.compose.runtime.Composer;

import hello.skip.SoloFinanceBuilderThunk;

import kicker.game.core.PlayerPosition;
import kicker.tribute.ui.MutableStructView;
import kicker.tribute.ui.RetroFonts;
import kicker.tribute.ui.SquadPositionsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Spacer;
import skip.ui.Text;
import skip.ui.View;
import skip.ui.ZStack;

public final class PlayerNameRow implements Function3 {
    /**
     * 0 picks the classic pieces; any other value picks the tribute ones.
     */
    public final int variant;
    public final boolean selected;
    public final PlayerPosition position;

    public PlayerNameRow(boolean z, PlayerPosition playerPosition, View view, int i) {
        this.variant = i;
        this.selected = z;
        this.position = playerPosition;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0: {
                ComposeContext context = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int i = intValue;
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(2136234948);
                final boolean z = this.selected;
                // The ZStack content is remembered and rebuilt only on first composition or when
                // selected changes. Toggling selection replaces it, while other recompositions
                // reuse it.
                boolean changed = composerImpl.changed(z);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new SoloFinanceBuilderThunk(5, z);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Only bits 1 to 3 of the incoming flags (mask 14) are forwarded, combined with
                // the child's stability bits shifted left by 3.
                new ZStack(null, (Function0) remembered, 1, null).Compose(context, composerImpl, (ZStack.$stable << 3) | (i & 14));
                Text font = new Text(this.position.getFullName()).font(RetroFontHolder.Companion.bold$KickerClassicPhoneUI(20.0d));
                // Passes the inverse of selected: a selected entry asks the colour helper with
                // false, and an unselected one with true.
                font.foregroundColor(ClassicPositionsView.colorFor(this.position, !z)).Compose(context, composerImpl, (Text.$stable << 3) | (i & 14));
                new Spacer(null, 1, null).Compose(context, composerImpl, (i & 14) | (Spacer.$stable << 3));
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
            default: {
                ComposeContext context = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int i = intValue;
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1121693027);
                boolean z = this.selected;
                // Built afresh on each composition, not remembered as in variant 0.
                View view = new MutableStructView(z, 22.0d);
                view.Compose(context, composerImpl, i & 14);
                Text font = new Text(this.position.getFullName()).font(RetroFonts.Companion.bold$KickerTributeUI(22.0d));
                // Same inverted flag as variant 0, through the tribute colour helper.
                font.foregroundColor(SquadPositionsView.positionColor(this.position, !z)).Compose(context, composerImpl, (Text.$stable << 3) | (i & 14));
                // Here the spacer gets an explicit 0.0 argument instead of the default form used
                // in variant 0.
                new Spacer(Double.valueOf(0.0d)).Compose(context, composerImpl, (i & 14) | (Spacer.$stable << 3));
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
        }
    }
}
