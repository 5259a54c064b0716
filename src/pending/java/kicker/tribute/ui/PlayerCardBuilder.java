/*
 * Captures sixteen values (thirteen doubles, two flags and the recap view) and, on each invoke,
 * forwards them in constructor order to a new TributeMatchBadge wrapped in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PlayerCardBuilder implements Function0 {
    public final double first;
    public final double second;
    public final double third;
    public final double fourth;
    public final double fifth;
    public final boolean firstFlag;
    public final double sixth;
    public final boolean secondFlag;
    public final double seventh;
    public final TributeSeasonRecapView recapView;
    public final double eighth;
    public final double ninth;
    public final double tenth;
    public final double eleventh;
    public final double twelfth;
    public final double thirteenth;

    /**
     * Fields are named by position only, and the order here must match TributeMatchBadge's
     * parameters; a swapped pair of doubles, or of the two flags, still compiles.
     */
    public PlayerCardBuilder(double first, double second, double third, double fourth, double fifth, boolean firstFlag, double sixth, boolean secondFlag, double seventh, TributeSeasonRecapView recapView, double eighth, double ninth, double tenth, double eleventh, double twelfth, double thirteenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstFlag = firstFlag;
        this.sixth = sixth;
        this.secondFlag = secondFlag;
        this.seventh = seventh;
        this.recapView = recapView;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
    }

    @Override
    public final Object invoke() {
        // Arguments follow declaration order exactly, so a new field has to be inserted at the
        // matching position in this call as well as in the constructor.
        return new ComposeBuilder(new TributeMatchBadge(this.first, this.second, this.third, this.fourth, this.fifth, this.firstFlag, this.sixth, this.secondFlag, this.seventh, this.recapView, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth));
    }
}
