/*
 * A one-argument callback that captures two UUIDs and tests a MatchResult against them through one
 * of two static SoloSpielebilanzView checks.
 */
package hello.skip;

import kicker.game.core.MatchResult;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;

public final class SpielebilanzMatchFilter implements Function1 {
    // Selects which body this lambda runs
    public final int kind;
    public final UUID firstId;
    public final UUID secondId;
    public SpielebilanzMatchFilter(UUID firstId, UUID secondId, int kind) {
        this.kind = kind;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object invoke(Object result) {
        // Kind 0 calls isPairMatch and any other kind calls isMatchBetween, both with firstId
        // before secondId.
        switch (this.kind) {
        case 0:
            return SoloSpielebilanzView.isPairMatch(this.firstId, this.secondId, (MatchResult)result);
        default:
            return SoloSpielebilanzView.isMatchBetween(this.firstId, this.secondId, (MatchResult)result);
        }
    }

}
