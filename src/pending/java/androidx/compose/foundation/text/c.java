/*
 * A single Function1 that dispatches on branch to one of several unrelated actions, each combining
 * the stored long argument with the invoked object. Branches 6 to 13 and the default forward to
 * skip.ui helpers, and branch 5 writes the argument into datastore preferences. Branch 4 runs a
 * query and maps every row into a work record, and branch 0 builds a cached draw block. Branch 3
 * resumes a frame awaiter, branch 2 draws and mirrors the drawing for right-to-left, and branch 1
 * sets a selection semantics property. Any throwable from a branch leaves through rethrow
 * unchanged.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.z4;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.OffsetTransition;
import skip.ui.RedactedKt;
import skip.ui.ShadowedKt;
import skip.ui.UNUserNotificationCenter;
import skip.ui.View;

public final class c implements Function1 {
    /**
     * Chooses the case in invoke; cases 0 to 13 each have their own code and every other value
     * takes the default case.
     */
    public final int branch;
    /**
     * Meaning depends on the branch: d.SelectionHandle passes a color for branch 0, branch 4 binds
     * it as the lowest last_enqueue_time, and branch 3 passes it to the frame callback.
     */
    public final long argument;

    /**
     * The constructor takes argument first and branch second, the reverse of the field order;
     * d.SelectionHandle calls it as c(handleColor, 0).
     */
    public c(final long argument, final int branch) {
        this.branch = branch;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            final int branch = this.branch;
            final kotlin.d0 unit = kotlin.d0.a;
            final long argument = this.argument;
            switch (branch) {
                case 13: {
                    return UNUserNotificationCenter.a(argument, (Tuple2)o);
                }
                case 12: {
                    return UNUserNotificationCenter.e(argument, (Tuple2)o);
                }
                case 11: {
                    return ShadowedKt.b(argument, (androidx.compose.ui.graphics.drawscope.c)o);
                }
                case 10: {
                    return RedactedKt.a(argument, (androidx.compose.ui.graphics.drawscope.c)o);
                }
                case 9: {
                    return OffsetTransition.b(argument, (androidx.compose.ui.unit.l)o);
                }
                case 8: {
                    return OffsetTransition.e(argument, (androidx.compose.ui.unit.l)o);
                }
                case 7: {
                    return OffsetTransition.c(argument, (androidx.compose.ui.unit.l)o);
                }
                case 6: {
                    return OffsetTransition.a(argument, (androidx.compose.ui.unit.l)o);
                }
                case 5: {
                    ((androidx.datastore.preferences.core.b)o).c(com.google.firebase.heartbeatinfo.h.b_2, argument);
                    return null;
                }
                case 4: {
                    final androidx.sqlite.a connection = (androidx.sqlite.a)o;
                    connection.getClass();
                    // Selects rows with last_enqueue_time at or above argument and a state in the
                    // fixed set 2, 3, 5, newest enqueue first.
                    final androidx.sqlite.c statement = connection.X("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList list;
                    try {
                        // Binds argument to the only placeholder, which is index 1.
                        statement.f(1, argument);
                        // Each column index is fetched once before the loop through e.z, so the
                        // per-row reads below reuse these indexes.
                        final int idIndex = androidx.compose.ui.text.android.style.e.z(statement, "id");
                        final int stateIndex = androidx.compose.ui.text.android.style.e.z(statement, "state");
                        final int workerClassNameIndex = androidx.compose.ui.text.android.style.e.z(statement, "worker_class_name");
                        final int inputMergerClassNameIndex = androidx.compose.ui.text.android.style.e.z(statement, "input_merger_class_name");
                        final int inputIndex = androidx.compose.ui.text.android.style.e.z(statement, "input");
                        final int outputIndex = androidx.compose.ui.text.android.style.e.z(statement, "output");
                        final int initialDelayIndex = androidx.compose.ui.text.android.style.e.z(statement, "initial_delay");
                        final int intervalDurationIndex = androidx.compose.ui.text.android.style.e.z(statement, "interval_duration");
                        final int flexDurationIndex = androidx.compose.ui.text.android.style.e.z(statement, "flex_duration");
                        final int runAttemptCountIndex = androidx.compose.ui.text.android.style.e.z(statement, "run_attempt_count");
                        final int backoffPolicyIndex = androidx.compose.ui.text.android.style.e.z(statement, "backoff_policy");
                        final int backoffDelayDurationIndex = androidx.compose.ui.text.android.style.e.z(statement, "backoff_delay_duration");
                        final int lastEnqueueTimeIndex = androidx.compose.ui.text.android.style.e.z(statement, "last_enqueue_time");
                        final int minimumRetentionDurationIndex = androidx.compose.ui.text.android.style.e.z(statement, "minimum_retention_duration");
                        final int scheduleRequestedAtIndex = androidx.compose.ui.text.android.style.e.z(statement, "schedule_requested_at");
                        final int runInForegroundIndex = androidx.compose.ui.text.android.style.e.z(statement, "run_in_foreground");
                        final int outOfQuotaPolicyIndex = androidx.compose.ui.text.android.style.e.z(statement, "out_of_quota_policy");
                        final int periodCountIndex = androidx.compose.ui.text.android.style.e.z(statement, "period_count");
                        final int generationIndex = androidx.compose.ui.text.android.style.e.z(statement, "generation");
                        final int nextScheduleTimeOverrideIndex = androidx.compose.ui.text.android.style.e.z(statement, "next_schedule_time_override");
                        final int nextScheduleTimeOverrideGenerationIndex = androidx.compose.ui.text.android.style.e.z(statement, "next_schedule_time_override_generation");
                        final int stopReasonIndex = androidx.compose.ui.text.android.style.e.z(statement, "stop_reason");
                        final int traceTagIndex = androidx.compose.ui.text.android.style.e.z(statement, "trace_tag");
                        final int backoffOnSystemInterruptionsIndex = androidx.compose.ui.text.android.style.e.z(statement, "backoff_on_system_interruptions");
                        final int requiredNetworkTypeIndex = androidx.compose.ui.text.android.style.e.z(statement, "required_network_type");
                        final int requiredNetworkRequestIndex = androidx.compose.ui.text.android.style.e.z(statement, "required_network_request");
                        final int requiresChargingIndex = androidx.compose.ui.text.android.style.e.z(statement, "requires_charging");
                        final int requiresDeviceIdleIndex = androidx.compose.ui.text.android.style.e.z(statement, "requires_device_idle");
                        final int requiresBatteryNotLowIndex = androidx.compose.ui.text.android.style.e.z(statement, "requires_battery_not_low");
                        final int requiresStorageNotLowIndex = androidx.compose.ui.text.android.style.e.z(statement, "requires_storage_not_low");
                        final int triggerContentUpdateDelayIndex = androidx.compose.ui.text.android.style.e.z(statement, "trigger_content_update_delay");
                        final int triggerMaxContentDelayIndex = androidx.compose.ui.text.android.style.e.z(statement, "trigger_max_content_delay");
                        final int contentUriTriggersIndex = androidx.compose.ui.text.android.style.e.z(statement, "content_uri_triggers");
                        list = new ArrayList();
                        // One record is added per row in query order; an empty result returns an
                        // empty list, not null.
                        while (statement.W()) {
                            final String id = statement.O(idIndex);
                            // Integer columns are read as long and narrowed to int, and enum-like
                            // columns pass through the n.j0, g0, i0 and h0 helpers.
                            final androidx.work.b0 state = androidx.compose.ui.text.style.n.j0((int)statement.getLong(stateIndex));
                            final String workerClassName = statement.O(workerClassNameIndex);
                            final String inputMergerClassName = statement.O(inputMergerClassNameIndex);
                            final byte[] inputBlob = statement.getBlob(inputIndex);
                            final androidx.work.f defaultData = androidx.work.f.b_2;
                            final androidx.work.f input = androidx.compose.ui.text.input.b.A(inputBlob);
                            final androidx.work.f output = androidx.compose.ui.text.input.b.A(statement.getBlob(outputIndex));
                            final long initialDelay = statement.getLong(initialDelayIndex);
                            final long intervalDuration = statement.getLong(intervalDurationIndex);
                            final long flexDuration = statement.getLong(flexDurationIndex);
                            final int runAttemptCount = (int)statement.getLong(runAttemptCountIndex);
                            final androidx.work.a backoffPolicy = androidx.compose.ui.text.style.n.g0((int)statement.getLong(backoffPolicyIndex));
                            final long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                            final long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                            final long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                            final long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                            // Flag columns become true for any nonzero stored value and false only
                            // for 0.
                            final boolean runInForeground = (int)statement.getLong(runInForegroundIndex) != 0;
                            final androidx.work.a0 outOfQuotaPolicy = androidx.compose.ui.text.style.n.i0((int)statement.getLong(outOfQuotaPolicyIndex));
                            final int periodCount = (int)statement.getLong(periodCountIndex);
                            final int generation = (int)statement.getLong(generationIndex);
                            final long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                            final int nextScheduleTimeOverrideGeneration = (int)statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                            final int stopReason = (int)statement.getLong(stopReasonIndex);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // checked with isNull here; a SQL NULL becomes a Java null for them.
                            final String traceTag = statement.isNull(traceTagIndex) ? null : statement.O(traceTagIndex);
                            Number value;
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                value = null;
                            }
                            else {
                                value = (int)statement.getLong(backoffOnSystemInterruptionsIndex);
                            }
                            Boolean backoffOnSystemInterruptions;
                            // The two-step mapping keeps null distinct from false: NULL gives
                            // null, 0 gives false, and 7 gives true.
                            if (value != null) {
                                backoffOnSystemInterruptions = Boolean.valueOf(value.intValue() != 0);
                            }
                            else {
                                backoffOnSystemInterruptions = null;
                            }
                            final androidx.work.u requiredNetworkType = androidx.compose.ui.text.style.n.h0((int)statement.getLong(requiredNetworkTypeIndex));
                            final androidx.work.impl.utils.e requiredNetworkRequest = androidx.compose.ui.text.style.n.A0(statement.getBlob(requiredNetworkRequestIndex));
                            final boolean requiresCharging = (int)statement.getLong(requiresChargingIndex) != 0;
                            final boolean requiresDeviceIdle = (int)statement.getLong(requiresDeviceIdleIndex) != 0;
                            final boolean requiresBatteryNotLow = (int)statement.getLong(requiresBatteryNotLowIndex) != 0;
                            final boolean requiresStorageNotLow = (int)statement.getLong(requiresStorageNotLowIndex) != 0;
                            final long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                            final long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                            final LinkedHashSet contentUriTriggers = androidx.compose.ui.text.style.n.w(statement.getBlob(contentUriTriggersIndex));
                            // The network, charging, idle, battery, storage and content-trigger
                            // columns are gathered into one androidx.work.e, passed as the tenth
                            // argument of p.
                            final androidx.work.e constraints = new androidx.work.e(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            list.add(new androidx.work.impl.model.p(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    }
                    finally {
                        // Closing in finally releases the statement even when a read or helper
                        // throws partway, and the partly filled list is then not returned.
                        statement.close();
                    }
                    return list;
                }
                case 0: {
                    final androidx.compose.ui.draw.e cacheScope = (androidx.compose.ui.draw.e)o;
                    // The cached size packs width as float bits in the upper 32 bits; a width of
                    // 40f gives halfWidth 20f, which is also passed to coil3.svg.internal.a.f.
                    final float halfWidth = Float.intBitsToFloat((int)(cacheScope.a.c() >> 32)) / 2.0f;
                    final androidx.compose.ui.graphics.f image = coil3.svg.internal.a.f(cacheScope, halfWidth);
                    // The color filter is built from argument with 5 as its second value;
                    // halfWidth, image and filter all go into a z4 draw block handed to
                    // cacheScope.a.
                    final androidx.compose.ui.graphics.n colorFilter = new androidx.compose.ui.graphics.n(argument, 5);
                    return cacheScope.a(new z4(halfWidth, image, colorFilter, 2));
                }
                case 3: {
                    final androidx.compose.runtime.b awaiter = (androidx.compose.runtime.b)o;
                    // Both onFrame and the continuation must be non-null; if either is null the
                    // awaiter is left untouched and unit is returned.
                    final Function1 onFrame = awaiter.b;
                    if (onFrame != null) {
                        final kotlinx.coroutines.m continuation = awaiter.a_2;
                        if (continuation != null) {
                            Object result;
                            try {
                                // The callback result, or a caught failure wrapped in kotlin.k, is
                                // handed to resumeWith, so a throwing callback reaches the waiting
                                // coroutine instead of this caller.
                                result = onFrame.invoke(argument);
                            }
                            catch (Throwable failure) {
                                result = new kotlin.k(failure);
                            }
                            continuation.resumeWith(result);
                        }
                    }
                    return unit;
                }
                case 2: {
                    final androidx.compose.ui.graphics.drawscope.e drawScope = (androidx.compose.ui.graphics.drawscope.e)o;
                    // Height is the float in the lower 32 bits of the size, so min is e0(4.0f)
                    // capped at the height.
                    final float min = Math.min(drawScope.e0(4.0f), Float.intBitsToFloat((int)(drawScope.c() & 0xFFFFFFFFL)));
                    final float limit = drawScope.e0(6.0f);
                    // Worked case: with e0(4)=4, e0(6)=6 and height 20, min is 4, centered is 8
                    // and offset becomes 6; with height 10, centered is 3 and offset stays 3.
                    final float centered = (Float.intBitsToFloat((int)(drawScope.c() & 0xFFFFFFFFL)) - min) / 2.0f;
                    float offset = limit;
                    // offset ends as the smaller of centered and limit; because the test is
                    // written as not-greater, a NaN centered is kept as it is.
                    if (!(centered > limit)) {
                        offset = centered;
                    }
                    if (drawScope.getLayoutDirection() == androidx.compose.ui.unit.m.Rtl) {
                        // mirror horizontally for right-to-left layouts
                        final long pivot = drawScope.i0();
                        final androidx.media3.ui.j drawContext = drawScope.f0();
                        final long previousSize = drawContext.G();
                        drawContext.q().n();
                        try {
                            ((androidx.activity.result.contract.a)drawContext.b_2).C(-1.0f, 1.0f, pivot);
                            androidx.compose.material3.y.x(drawScope, argument, min, offset);
                        }
                        finally {
                            // Runs in finally, so previousSize is handed back through z.D even
                            // when the draw call throws.
                            androidx.work.z.D(drawContext, previousSize);
                        }
                    }
                    else {
                        androidx.compose.material3.y.x(drawScope, argument, min, offset);
                    }
                    return unit;
                }
                case 1: {
                    ((androidx.compose.ui.semantics.a0)o).h(androidx.compose.foundation.text.selection.h0.a, new androidx.compose.foundation.text.selection.g0(m0.Cursor, argument, androidx.compose.foundation.text.selection.f0.Middle, true));
                    return unit;
                }
                default: {
                    // Reached for branch values below 0 or above 13.
                    return View.c3(argument, (androidx.compose.ui.unit.c)o);
                }
            }
        }
        catch (Throwable undeclared) {
            // The catch covers every branch, including checked exceptions from the database calls
            // that invoke cannot declare.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // return type is never reached.
        throw (T) thrown;
    }
}
