/*
 * The selected target receives the stored struct or array, the stored int value and the incoming
 * Integer, in a case-specific order. Callers choose the case with the four-argument constructor or
 * fix it to case 2 with the three-argument one.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.MutableStruct;

/**
 * Forwards an integer argument to one of several targets, selected by {@code caseIndex}.
 */
public final class MultiTargetDelegate implements Function1 {
    public final Object target;
    public final int value;
    public final MutableStruct struct;
    public final int caseIndex;

    /**
     * The target and struct are stored as general types, so their real types are checked only by
     * the casts in invoke, and a mismatch with caseIndex throws ClassCastException there.
     */
    public MultiTargetDelegate(final MutableStruct struct, final int value, final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.struct = struct;
        this.value = value;
        this.target = target;
    }
    /**
     * Always selects case 2, storing the setup view as the target and the array in the struct
     * field.
     */
    public MultiTargetDelegate(final SoloPlayerSetupView target, final int value, final Array struct) {
        caseIndex = 2;
        this.target = target;
        this.value = value;
        this.struct = struct;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.caseIndex) {
        case 0:
            return PixelDigit.makeCell((Array)this.struct, this.value, (PixelDigit)this.target, (Integer) p);
        case 1:
            return SoloMiscView.miscValueHandler((Array)this.struct, this.value, (SoloMiscView)this.target, (Integer) p);
        case 2:
            return SoloPlayerSetupView.playerSetupValueHandler((SoloPlayerSetupView)this.target, this.value, (Array)this.struct, (Integer) p);
        // Here the struct field is cast to the stadium view and the target to a Function1, the
        // reverse of the roles in the other cases, so callers must store them that way for this
        // index.
        default:
            return SoloStadiumView.stadiumValueHandler((SoloStadiumView)this.struct, this.value, (Function1)this.target, (Integer) p);
        }
    }
}
