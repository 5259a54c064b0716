/*
 * A deterministic pseudo-random source: a 64-bit seed is stepped by a linear congruential rule and
 * reduced to a bounded int. It implements MutableStruct, so every change to seed is bracketed by
 * willmutate and didmutate. scopy yields an independent copy that continues the same sequence.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.lib.NumbersKt;

public final class SeededRandom implements MutableStruct {
    public Function1 supdate;
    public int smutatingcount;
    public long seed;

    public SeededRandom(long seed) {
        MutableStruct.super.willmutate();
        this.seed = seed;
        MutableStruct.super.didmutate();
    }

    // Advances the 64-bit linear congruential state and returns a value in 0...upTo
    public final int next(int upTo) {
        MutableStruct.super.willmutate();
        try {
            // Multiplication and addition wrap on overflow under Java long arithmetic, which keeps
            // the state within 64 bits.
            long next = seed * 6364136223846793005L + 1442695040888963407L;
            MutableStruct.super.willmutate();
            seed = next;
            MutableStruct.super.didmutate();
            // Shifting right by 33 and masking with 0x7fffffff keeps bits 33 to 63 as a
            // non-negative 31-bit value. The remainder by upTo + 1 then falls in 0 through upTo,
            // for example 0 to 5 when upTo is 5. An upTo of -1 makes the divisor zero and throws
            // ArithmeticException.
            return NumbersKt.Int(Long.valueOf(seed >> 33 & 0x7fffffffL)) % (upTo + 1);
        } finally {
            MutableStruct.super.didmutate();
        }
    }

    @Override
    public final int getSmutatingcount() {
        return smutatingcount;
    }

    @Override
    public final Function1 getSupdate() {
        return supdate;
    }

    @Override
    public final MutableStruct scopy() {
        // Copies only the seed. The update callback and mutation count start fresh in the copy.
        return new SeededRandom(seed);
    }

    @Override
    public final void setSmutatingcount(int smutatingcount) {
        this.smutatingcount = smutatingcount;
    }

    @Override
    public final void setSupdate(Function1 supdate) {
        this.supdate = supdate;
    }
}
