/*
 * Derives three drawing indices from a numeric seed and a scene description. Two residues of the
 * seed are fed to the companion's pick function within the range that the companion returns for
 * the description. Equality and hashing cover only the three indices, so different seeds that land
 * on the same picks compare equal.
 */
package kicker.match.replay.ui;

import skip.lib.NumbersKt;

/**
 * Drawing indices picked deterministically from a seed and a scene kind.
 */
public final class ReplayVariation {
    public static final TributeReplayCast.Companion companion = TributeReplayCast.Companion;

    public final int primaryIndex;
    public final int secondaryIndex;
    public final int freeKickIndex;

    public ReplayVariation(long seed, String description) {
        TributeReplayCast.Companion options = ReplayVariation.companion;

        VariationRange range = options.range$KickerMatchReplayUI(description);
        // Adding the modulus before the second % keeps the result in 0..1008 even for negative
        // seeds: seed -5 gives -5 % 1009 = -5, then 1004 % 1009 = 1004.
        int first = NumbersKt.Int(Long.valueOf((1009L + (seed % 1009L)) % 1009L));
        // Takes its value from seed / 1009, normalized the same way to 0..1012; seed 2020 gives
        // first = 2 and second = 2.
        int second = NumbersKt.Int(Long.valueOf((1013L + ((seed / 1009L) % 1013L)) % 1013L));

        this.primaryIndex = options.pick$KickerMatchReplayUI(range.primaryMin, range.primaryMax, first);
        if (description.equals("freeKick")) {
            this.freeKickIndex = options.pick$KickerMatchReplayUI(range.freeKickMin, range.freeKickMax, second);
            // The free-kick secondary index is offset from freeKickIndex instead of using the
            // range's secondary bounds, and its offset uses second / 7 so that it comes from a
            // different input than freeKickIndex.
            this.secondaryIndex = this.freeKickIndex + 1 + options.pick$KickerMatchReplayUI(1, 2, second / 7);
        } else {
            // For scenes other than a free kick, freeKickIndex is 0, and equals and hashCode still
            // compare it.
            this.freeKickIndex = 0;
            this.secondaryIndex = options.pick$KickerMatchReplayUI(range.secondaryMin, range.secondaryMax, second);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReplayVariation)) {
            return false;
        }
        return this.primaryIndex == ((ReplayVariation) other).primaryIndex && this.secondaryIndex == ((ReplayVariation) other).secondaryIndex && this.freeKickIndex == ((ReplayVariation) other).freeKickIndex;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.primaryIndex);
        result = 31 * result + Integer.hashCode(this.secondaryIndex);
        result = 31 * result + Integer.hashCode(this.freeKickIndex);
        return result;
    }

    public static final double FREE_KICK_RATE = 0.15;
}
