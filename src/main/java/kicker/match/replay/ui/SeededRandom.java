package kicker.match.replay.ui;

import skip.lib.NumbersKt;

public final class SeededRandom {
    public long seed = 1;

    /**
     * Result lies in i..i2 inclusive; when i2 <= i it returns i and leaves seed unchanged.
     */
    public final int nextInt(int i, int i2) {
        if (i2 <= i) {
            return i;
        }
        long range = NumbersKt.Long(Integer.valueOf((i2 - i) + 1));
        this.seed = (this.seed * 6364136223846793005L) + 1442695040888963407L;
        // Java remainder keeps the dividend's sign, so adding range and taking it again yields
        // 0..range-1, e.g. -7 gives -2, then 3 for range 5.
        return i + NumbersKt.Int(Long.valueOf(((this.seed % range) + range) % range));
    }
}
