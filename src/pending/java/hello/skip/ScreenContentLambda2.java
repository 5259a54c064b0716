/*
 * Captures the arguments for one of six composable content functions and replays them when Compose
 * calls the lambda with a ComposeContext, a Composer and an int. Each constructor fixes kind and
 * spreads its arguments over the same six fields. invoke switches on kind, casts those fields back
 * and calls the matching function. Because every kind shares the fields, what a field holds
 * depends entirely on which constructor built the instance.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.lib.Tuple2;
import skip.ui.Color;
import skip.ui.ComposeContext;

// Composable content lambda; kind selects which view function is called with the captured values.
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Set only by the constructors, 0 through 5, so the function an instance calls never changes
     * after construction.
     */
    public final int kind;
    public final Object target;
    public final String text;
    public final boolean flag;
    public final Object extra;
    /**
     * Typed Object because kind 5 stores a String here while every other kind stores a Color;
     * target and extra vary by kind in the same way.
     */
    public final Object color;

    public ScreenContentLambda2(SoloStatsView target, SoloStatsView.StatScreen extra, Color color, String text, boolean flag) {
        kind = 0;
        this.target = target;
        this.extra = extra;
        this.color = color;
        this.text = text;
        this.flag = flag;
    }

    /**
     * Kind 5 has no case of its own; invoke reaches stadiumRowContent through default.
     */
    public ScreenContentLambda2(SoloStadiumView target, String text, boolean flag, Tuple2 extra, String color) {
        kind = 5;
        this.target = target;
        this.text = text;
        this.flag = flag;
        this.extra = extra;
        this.color = color;
    }

    public ScreenContentLambda2(String text, String target, Color color, boolean flag, String extra) {
        kind = 2;
        this.text = text;
        this.target = target;
        this.color = color;
        this.flag = flag;
        this.extra = extra;
    }

    public ScreenContentLambda2(String text, boolean flag, Color color, Color extra, Function0 target) {
        kind = 4;
        this.target = target;
        this.flag = flag;
        this.text = text;
        this.color = color;
        this.extra = extra;
    }

    public ScreenContentLambda2(Color color, KickerWelcomeView target, boolean flag, Color extra, String text) {
        kind = 1;
        this.color = color;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
        this.text = text;
    }

    public ScreenContentLambda2(Color color, boolean flag, String text, String target, Integer extra) {
        kind = 3;
        this.color = color;
        this.flag = flag;
        this.text = text;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The fields are read into locals once, so each branch casts the same values.
        int kind = this.kind;
        Object t1 = this.color;
        Object t2 = this.extra;
        Object t3 = this.target;
        // Every branch unboxes p3 with (int)(Integer), so a null third argument throws
        // NullPointerException and a non-Integer throws ClassCastException; the field casts assume
        // that the constructor matching kind built this instance.
        switch (kind) {
            case 0: {
                return SoloStatsView.statScreenContent((SoloStatsView)t3, (SoloStatsView.StatScreen)t2, (Color)t1, (String)this.text, (boolean)this.flag, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            }
            case 1: {
                return KickerWelcomeView.welcomeSectionContent((Color)t1, (KickerWelcomeView)t3, (boolean)this.flag, (Color)t2, (String)this.text, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            }
            case 2: {
                return RetroManagerInfoView.composeRow((String)this.text, (String)t3, (Color)t1, (boolean)this.flag, (String)t2, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            }
            case 3: {
                return SoloMiscView.miscRowContent((Color)t1, (boolean)this.flag, (String)this.text, (String)t3, (Integer)t2, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            }
            case 4: {
                return SoloSetupScreensKt.setupActionContent((Function0)t3, (boolean)this.flag, (String)this.text, (Color)t1, (Color)t2, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            }
            default: {
                return SoloStadiumView.stadiumRowContent((SoloStadiumView)t3, (String)this.text, (boolean)this.flag, (Tuple2)t2, (String)t1, (ComposeContext)p1, (Composer)p2, (int)(Integer)p3);
            }
        }
    }
}
