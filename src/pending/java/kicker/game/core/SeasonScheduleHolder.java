package kicker.game.core;

import skip.lib.Array;
import skip.lib.LambdaKt;

public enum SeasonScheduleHolder {
	;

	public static final SeasonSchedule.Companion Companion = SeasonSchedule.Companion;
	/**
	 * Built once when the class loads and shared by every caller afterwards.
	 */
	public static final Array schedule = (Array) LambdaKt.linvoke(new ArrayInitializer(24));
}
