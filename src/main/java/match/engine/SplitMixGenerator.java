/*
 * Deterministic 64-bit random source following SplitMix64: each next_s_VKNKU call adds goldenGamma
 * to state, then scrambles the new state into the output, so equal starting states give equal
 * sequences.
 */
package match.engine;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.lib.RandomNumberGenerator;

/** SplitMix64 random number generator. */
public final class SplitMixGenerator implements RandomNumberGenerator, MutableStruct {

    // MARK: - SplitMix64 constants
    public static final long goldenGamma = 0x9E3779B97F4A7C15L;
    public static final long mixConstant1 = 0xBF58476D1CE4E5B9L;
    public static final long mixConstant2 = 0x94D049BB133111EBL;

    public long state;
    public Function1 update;
    public int mutatingCount;


    public final void setState(long state) {
        MutableStruct.super.willmutate();
        this.state = state;
        MutableStruct.super.didmutate();
    }

    @Override
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override
    public final Function1 getSupdate() {
        return this.update;
    }

    @Override
    public final long next_s_VKNKU() {
        MutableStruct.super.willmutate();
        try {
            // Addition wraps modulo 2^64 like any Java long overflow, so every starting state is
            // valid; setState nests its own willmutate/didmutate pair inside the outer one.
            this.setState(this.state + goldenGamma);
            long z = this.state;
            // The unsigned shift >>> fills with zeros, so the sign bit is never copied down; the
            // multiplications also wrap silently.
            z = (z ^ (z >>> 30)) * mixConstant1;
            z = (z ^ (z >>> 27)) * mixConstant2;
            return z ^ (z >>> 31);
        } finally {
            MutableStruct.super.didmutate();
        }
    }

    @Override
    public final MutableStruct scopy() {
        // The copy takes only state; its update and mutatingCount keep their defaults, and copy
        // and original then advance independently.
        SplitMixGenerator copy = new SplitMixGenerator();
        copy.setState(this.state);
        return copy;
    }

    @Override
    public final void setSmutatingcount(int mutatingCount) {
        this.mutatingCount = mutatingCount;
    }

    @Override
    public final void setSupdate(Function1 update) {
        this.update = update;
    }
}
