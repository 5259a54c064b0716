package kicker.match.replay.ui;

import skip.lib.NumbersKt;

public final class SeededRandom {
    public long seed = 1;

    /**
     * Result lies in lower..upper inclusive; when upper <= lower it returns lower and leaves seed unchanged.
     */
    public final int nextInt(int lower, int upper) {
        if (upper <= lower) {
            return lower;
        }
        long range = NumbersKt.Long(Integer.valueOf((upper - lower) + 1));
        this.seed = (this.seed * 6364136223846793005L) + 1442695040888963407L;
        // Java remainder keeps the dividend's sign, so adding range and taking it again yields
        // 0..range-1, e.g. -7 gives -2, then 3 for range 5.
        return lower + NumbersKt.Int(Long.valueOf(((this.seed % range) + range) % range));
    }
}
