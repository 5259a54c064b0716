/*
 * Composes one of three parts of a PenaltyShootoutReplayView, chosen by the id fixed at
 * construction. Id 0 composes the shot list built with false, id 1 the one built with true, and
 * any other id a GeometryReader. Each branch places its work between h0 with its own fixed key and
 * r(false). Each passes on only the bits of changed under mask 14.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.GeometryReader;

public final class ReplayOverlayCompose implements Function3 {
    public final int $id;
    public final PenaltyShootoutReplayView owner;

    public ReplayOverlayCompose(PenaltyShootoutReplayView owner, int id) {
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object chanced) {
        int id = this.$id;
        PenaltyShootoutReplayView owner = this.owner;
        ComposeContext context = (ComposeContext) receiver;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changed = ((Integer) chanced).intValue();
        switch (id) {
            case 0:
                androidx.compose.runtime.Composer rawComposer2 = (androidx.compose.runtime.Composer) composer2;
                rawComposer2.startReplaceGroup(-1966462123);
                owner.buildShotList(false).Compose(context, rawComposer2, changed & 14);
                ComposeResult result = ComposeResult.Companion.getOk();
                rawComposer2.endReplaceGroup();
                return result;
            case 1:
                androidx.compose.runtime.Composer rawComposer3 = (androidx.compose.runtime.Composer) composer2;
                rawComposer3.startReplaceGroup(-1569680852);
                owner.buildShotList(true).Compose(context, rawComposer3, changed & 14);
                ComposeResult result2 = ComposeResult.Companion.getOk();
                rawComposer3.endReplaceGroup();
                return result2;
            default:
                androidx.compose.runtime.Composer rawComposer4 = (androidx.compose.runtime.Composer) composer2;
                rawComposer4.startReplaceGroup(-1836424913);
                // The GeometryReader's callback is a ReplayStateSetter with variant 1 for this
                // owner. A new one is built and handed to q0 only when i(owner) is true or S()
                // returned l.a. Otherwise the object S() returned is cast and used.
                boolean changed2 = rawComposer4.changedInstance(owner);
                Object value = rawComposer4.rememberedValue();
                if (changed2 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    value = new ReplayStateSetter(owner, 1);
                    rawComposer4.updateRememberedValue(value);
                }
                Function1 update = (Function1) value;
                // The flags combine the masked changed bits with GeometryReader.$stable shifted
                // left by three; for example, changed 6 with $stable 1 gives 6 | 8 = 14.
                ComposeResult result3 = new GeometryReader(update).Compose(context, rawComposer4, (changed & 14) | (GeometryReader.$stable << 3));
                rawComposer4.endReplaceGroup();
                return result3;
        }
    }
}
