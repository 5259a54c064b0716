/*
 * Gathers the replay's timing values and a few int counts on an enum with no constants, which
 * serves only as a static holder. Each field is a static final primitive with a literal value, so
 * Java copies it into every class that reads it. After editing a value, every user must be
 * recompiled. Reading one of these values does not initialise the enum, so Companion is created
 * only when code touches a non-constant member such as Companion itself.
 */
package kicker.match.replay.ui;

public enum ReplayTimingConstants {
    ;

    public static final TributeReplayTimingCompanion Companion = new TributeReplayTimingCompanion(null);
    // One frame at 60 fps, in nanoseconds.
    public static final long frameIntervalNanos = 16666667L;
    public static final double time0_35 = 0.35d;
    public static final double time0_85 = 0.85d;
    public static final double time1_4 = 1.4d;
    public static final double time1_65 = 1.65d;
    public static final double time1_85 = 1.85d;
    public static final double time2_05 = 2.05d;
    /**
     * A separate field holding the same 2.05 as time2_05; the Second and Third suffixes mark
     * repeats, and changing one leaves its twins unchanged.
     */
    public static final double time2_05Second = 2.05d;
    public static final double time2_55 = 2.55d;
    public static final double time1_55 = 1.55d;
    public static final double time1_75 = 1.75d;
    public static final double time1_9 = 1.9d;
    public static final double time2_35 = 2.35d;
    public static final double time2_85 = 2.85d;
    public static final double time1_65Second = 1.65d;
    public static final double time1_95 = 1.95d;
    /**
     * Third copy of 1.65, after time1_65 and time1_65Second.
     */
    public static final double time1_65Third = 1.65d;
    public static final double time2_25 = 2.25d;
    public static final double time3_0 = 3.0d;
    public static final double time1_0 = 1.0d;
    public static final double time5_05 = 5.05d;
    public static final double time6_05 = 6.05d;
    public static final double time2_0 = 2.0d;
    public static final double time1_25 = 1.25d;
    public static final double time1_95Second = 1.95d;
    public static final double time1_72 = 1.72d;
    public static final double time2_6 = 2.6d;
    public static final double time4_2 = 4.2d;
    public static final double time4_8 = 4.8d;
    public static final double time7_2 = 7.2d;
    public static final double time7_8 = 7.8d;
    public static final double time0_4 = 0.4d;
    public static final double time1_3 = 1.3d;
    public static final double time5_2 = 5.2d;
    /**
     * count40, count9, count80 and count6 are ints among the doubles, so dividing one by another
     * int truncates; for example, count9 / count6 is 1.
     */
    public static final int count40 = 40;
    public static final double time0_3 = 0.3d;
    public static final double time1_6 = 1.6d;
    public static final double time4_8Second = 4.8d;
    public static final double time0_8 = 0.8d;
    public static final int count9 = 9;
    public static final double time0_2 = 0.2d;
    public static final double time1_0Second = 1.0d;
    public static final double time0_2Second = 0.2d;
    public static final double time1_5 = 1.5d;
    public static final double time2_0Second = 2.0d;
    public static final double time0_35Second = 0.35d;
    public static final double time2_3 = 2.3d;
    public static final double time3_1 = 3.1d;
    public static final int count80 = 80;
    public static final double time2_4 = 2.4d;
    public static final double time0_8Second = 0.8d;
    public static final double time2_6Second = 2.6d;
    public static final double time2_9 = 2.9d;
    public static final double time3_7 = 3.7d;
    public static final double time4_5 = 4.5d;
    public static final double time4_8Third = 4.8d;
    public static final double time5_0 = 5.0d;
    public static final double time8_4 = 8.4d;
    public static final double time1_1 = 1.1d;
    public static final double time9_0 = 9.0d;
    public static final double time1_95Third = 1.95d;
    public static final double time2_25Second = 2.25d;
    public static final double time0_12 = 0.12d;
    public static final double time0_6 = 0.6d;
    public static final double time0_025 = 0.025d;
    public static final int count6 = 6;
}
