/*
 * Two-argument callback whose behavior is chosen by variant. Each branch casts the stored target
 * to its own type and combines it with the two arguments. Some branches forward to companion
 * helpers. Others update a view after a state change, search text, or count coroutine context
 * elements. Branches that only have side effects return kotlin Unit. Target and argument types
 * must match the variant, or a ClassCastException is thrown.
 */
package kicker.classic.phone.ui;

import kicker.game.core.CheatEngine$Companion;
import kicker.match.replay.ui.ReplayScenePreviewCatalog$Companion;
import kicker.tribute.ui.TributeStatKind;

import kotlin.jvm.functions.Function2;

import match.engine.EnginePlayer;
import match.engine.EnginePosition;
import match.engine.MatchEngine$Companion;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.ui.ScenePhase;

public final class ArgForwarder implements Function2 {
    public final int variant;
    public final Object target;

    public ArgForwarder(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object result = null;
        Object target = this.target;
        // Variants 1 and 2 and the default only pass target, first and second, in that order, to
        // the named companion methods and return their result.
        switch (variant) {
            case 0:
                {
                    ClassicStatsView classicStatsView = (ClassicStatsView) target;
                    TributeStatKind oldKind = (TributeStatKind) first;
                    TributeStatKind newKind = (TributeStatKind) second;
                    // Only the new kind matters. The callback receives true for placement or
                    // financeReview and false for any other kind, including null.
                    classicStatsView.onPhaseChange.invoke(
                            newKind == TributeStatKind.placement || newKind == TributeStatKind.financeReview);
                    return unit;
                }
            case 1:
                return CheatEngine$Companion.compareTeams((kicker.game.core.GameState) target, (UUID) first, (UUID) second);
            case 2:
                return ReplayScenePreviewCatalog$Companion.isGreaterAt((Array) target, (Integer) first, (Integer) second);
            case 3:
                {
                    kicker.match.replay.ui.ReplayPlaybackView replayPlaybackView = (kicker.match.replay.ui.ReplayPlaybackView) target;
                    ScenePhase scenePhase = (ScenePhase) first;
                    ScenePhase scenePhase2 = (ScenePhase) second;
                    // Both phases are null-checked, though only the new one is compared.
                    scenePhase.getClass();
                    scenePhase2.getClass();
                    // Any new phase other than active drops the replay selection, whatever the old
                    // phase was.
                    if (!scenePhase2.equals(ScenePhase.Companion.getActive())) {
                        replayPlaybackView.clearSelection();
                    }
                    return unit;
                }
            case 4:
                {
                    char[] chars = (char[]) target;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    sequence.getClass();
                    // Case-sensitive search for any of the target characters, starting at
                    // startIndex. For chars {',', ';'} and the text "a;b" from index 0 the match
                    // is at 1, so the result is Pair(1, 1). Starting at index 2 finds nothing and
                    // returns null.
                    int index = kotlin.text.StringsKt.indexOfAny(sequence, chars, startIndex, false);
                    if (index >= 0) {
                        Integer position = index;
                        Integer length = 1;
                        result = new kotlin.Pair(position, length);
                    }
                    return result;
                }
            case 5:
                {
                    // Counts matching context elements and rejects emissions from a foreign coroutine
                    kotlinx.coroutines.flow.internal.t collector = (kotlinx.coroutines.flow.internal.t) target;
                    int count = (Integer) first;
                    kotlin.coroutines.e element = (kotlin.coroutines.e) second;
                    kotlin.coroutines.f key = element.getKey();
                    kotlin.coroutines.e collectElement = collector.b.D(key);
                    if (key == kotlinx.coroutines.x.b) {
                        kotlinx.coroutines.g1 collectJob = (kotlinx.coroutines.g1) collectElement;
                        kotlinx.coroutines.g1 job = (kotlinx.coroutines.g1) element;
                        // Climbs from the emitting job through parent handles. It stops at the
                        // collector's job or at the first job that is not a u. If a parent handle
                        // is missing, the walk ends with result still null.
                        while (job != null) {
                            if (job == collectJob || !(job instanceof kotlinx.coroutines.internal.u)) {
                                result = job;
                                break;
                            }
                            kotlinx.coroutines.p parentHandle = ((kotlinx.coroutines.internal.u) job).R();
                            if (parentHandle != null) {
                                job = parentHandle.getParent();
                                continue;
                            }
                            job = null;
                        }
                        // result may be null here, and that passes only when collectJob is null
                        // too.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // If this value is fed back as the next count, later increments of one
                        // keep it far below zero.
                        count = Integer.MIN_VALUE;
                    } else {
                        // Elements that are equal by reference add one; for example, three
                        // matching elements starting from 0 give 3.
                        count++;
                    }
                    return count;
                }
            default:
                return MatchEngine$Companion.skillAtPositionWithForm((EnginePosition) target, (Integer) first, (EnginePlayer) second);
        }
    }
}
