/*
 * Builds the ordered set of replay preview entries and arranges them for display. category decides
 * the section for each fixture. entries expands each comparison fixture into one or more entries,
 * adding miss modes, optional seeded variety entries and four fixed shootout entries.
 * varietyEntries gets its seeds from seed, which tries candidate seeds until a ReplayScenePlanner
 * built with one satisfies matches. groups then buckets the entries in
 * ReplayScenePreviewCategory.allCases order, and columns spreads those groups over a number of
 * columns of roughly equal height.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.max
import skip.lib.sref
import skip.lib.Long
import skip.lib.NullReturnException

/**
 * Alle deterministischen Replay-Varianten, geordnet für den Vorschaubildschirm.
 */
@Suppress("NULL_FOR_NONNULL_TYPE")
internal class ReplayScenePreviewCatalog {
    companion object {
        /**
         * Checks run in a fixed order and the first hit wins. A penalty goal lands in penalties
         * even with a corner presentation, and a throwIn presentation beats a corner or free-kick
         * kind. Example: kind "goal" with presentation "corner" and no penalty gives corners.
         * "yellow" gives cards. "offside" gives defense unless isSurprise accepts it first, and
         * any other kind falls back to finishing.
         */
        internal fun category(for_: TributeReplayFixture): ReplayScenePreviewCategory {
            val kind = for_.beat.kind
            if (for_.beat.goalAsPenalty || kind == "penaltyMiss") return ReplayScenePreviewCategory.penalties
            if (for_.goalPresentation == "throwIn") return ReplayScenePreviewCategory.throwIns
            if (kind == "corner" || (kind == "goal" && for_.goalPresentation == "corner")) return ReplayScenePreviewCategory.corners
            if (kind == "freeKick" || (kind == "goal" && for_.goalPresentation == "freeKick")) return ReplayScenePreviewCategory.freeKicks
            return when (kind) {
                "injury", "yellow", "red" -> ReplayScenePreviewCategory.cards
                else -> if (ReplayScenePlanner.isSurprise(kind)) ReplayScenePreviewCategory.surprises
                else when (kind) {
                    "offside", "defIntercept", "defTackle", "defBlock" -> ReplayScenePreviewCategory.defense
                    else -> ReplayScenePreviewCategory.finishing
                }
            }
        }

        /**
         * Only the three kind and presentation patterns below get variants; every other fixture
         * contributes nothing here.
         */
        internal fun varietyEntries(): Array<ReplayCursorState> {
            var result = arrayOf<ReplayCursorState>()
            for (fixture in TributeReplayFixture.comparisonFixtures()) {
                val kind = fixture.beat.kind
                val presentation = fixture.goalPresentation ?: "openPlay"
                val variants: Array<ReplayVariant> = when {
                    kind == "wide" && presentation == "openPlay" -> arrayOf(
                        ReplayVariant(0, "knapp", "knapp vorbei, langer Pfosten", "missFar"),
                        ReplayVariant(0, "knapp-kurz", "knapp vorbei, kurzer Pfosten", "missNear"),
                        ReplayVariant(2, "deutlich", "deutlich daneben", "miss"),
                        ReplayVariant(3, "drueber", "drüber", "miss"))
                    kind == "penaltyMiss" -> arrayOf(
                        ReplayVariant(1, "pfosten", "Pfosten", "penalty"),
                        ReplayVariant(2, "latte", "Latte", "penalty"),
                        ReplayVariant(3, "drueber", "drüber", "penalty"),
                        ReplayVariant(4, "vorbei", "vorbei", "penalty"))
                    presentation == "throwIn" -> arrayOf(
                        ReplayVariant(1, "direkt", "Direktabnahme", "throwIn"),
                        ReplayVariant(2, "weiter", "weitergeleitet", "throwIn"))
                    else -> arrayOf()
                }
                // A variant whose seed search fails is dropped via continue, so the result can
                // hold fewer entries than variants listed.
                for (variant in variants.sref()) {
                    val seed = seed(fixture.visualSeed, fixture.beat, presentation, variant) ?: continue
                    // The id combines kind, presentation and variant id, for example
                    // "wide-openPlay-knapp".
                    var b = ReplayCursorState(
                        id = kind + "-" + presentation + "-" + variant.id,
                        title = fixture.title + " – " + variant.label,
                        category = category(fixture),
                        fixture = fixture,
                        missMode = null,
                        shootoutShots = arrayOf(),
                        seed = null)
                    b.seed = seed
                    result.append(b)
                }
            }
            return result.sref()
        }

        internal fun matches(t: ReplayScenePlanner, v: ReplayVariant): Boolean {
            when (v.mode) {
            "miss" -> {
                // Variant 3 of "miss" accepts any over-wide shot whatever its outcome index; the
                // other "miss" variants need a matching index and must not be over wide.
                if (v.variant == 3) return t.isOverWide
                return t.shotOutcomeIndex == v.variant && !t.isOverWide
            }
            "missFar", "missNear" -> {
                // Seite des Fehlschusses, gespiegelt bei einer Startposition unter 0,35.
                if (t.shotOutcomeIndex != v.variant || t.isOverWide) return false
                // Plans the scene at its start (time 0.0) in the reference geometry; a shooter
                // left of 0.35 mirrors the wide-shot side.
                val swapped = t.buildScene(0.0, 1.0, TributeGeometryConstants.pitchInset, TributeGeometry.reference).shooter.x < 0.35
                val baseX = t.wideShotX(1.0)
                // Example: baseX 0.7 and not swapped gives 0.7 > 0.5, so it matches "missFar".
                // With swapped set, the value becomes 0.3 and it matches "missNear" instead.
                return (if (swapped) 1.0 - baseX else baseX) > 0.5 == (v.mode == "missFar")
            }
            "penalty" -> return t.pickIndex(5, 79L) == v.variant
            else -> return t.throwInVariant == v.variant
            }
        }

        /**
         * Candidates start at near / 2 (integer division) and step by 1_000_003, for example near
         * 10 gives 5, 1_000_008, 2_000_011 and so on. A candidate whose planner constructor throws
         * NullReturnException is skipped, and null comes back after 2000 misses. Each try builds a
         * full planner, so variety entries cost up to 2000 plannings per variant.
         */
        internal fun seed(near: Long, beat: ReplaySceneBeat, presentation: String, variant: ReplayVariant): Long? {
            var q = near / 2
            // Erster von höchstens 2000 Kandidaten, dessen Planung zur Variante passt.
            for (i in 0 until 2000) {
                val candidate = q + Long(i) * 1_000_003L
                val planner = try {
                    ReplayScenePlanner(beat = beat, seed = candidate, presentation = presentation)
                } catch (_: NullReturnException) { null } ?: continue
                if (ReplayScenePreviewCatalog.matches(planner, variant)) return candidate
            }
            return null
        }

        /**
         * With tribute off, injury and surprise kinds and the buildup and throwIn presentations
         * are left out. Extra "crossbar" and save styles are added, and the variety entries are
         * omitted.
         */
        internal fun entries(tribute: Boolean): Array<ReplayCursorState> {
            var result = arrayOf<ReplayCursorState>()
            for (fixture in TributeReplayFixture.comparisonFixtures()) {
                val kind = fixture.beat.kind
                if (!tribute && (kind == "injury" || ReplayScenePlanner.isSurprise(kind))) continue
                val presentation: String = fixture.goalPresentation ?: "openPlay"
                if (!tribute && (presentation == "buildup" || presentation == "throwIn")) continue
                var modes: Array<String> = arrayOf()
                // Later assignments override earlier ones. A non-tribute freeKick ends with save,
                // wide and crossbar. A non-tribute save gets save, catch and punch. post always
                // gets post and crossbar.
                if (kind == "corner" || kind == "freeKick") modes = arrayOf("save", "wide")
                if (!tribute && kind == "freeKick") modes.append("crossbar")
                if (!tribute && kind == "save") modes = arrayOf("save", "catch", "punch")
                if (kind == "post") modes = arrayOf("post", "crossbar")
                // Fixtures without modes yield a single entry with no miss mode; penalty goals get
                // a "-penalty" suffix in the id.
                if (modes.isEmpty()) {
                    val b = ReplayCursorState(
                        id = kind + "-" + presentation + (if (fixture.beat.goalAsPenalty) "-penalty" else ""),
                        title = fixture.title,
                        category = category(fixture),
                        fixture = fixture,
                        missMode = null,
                        shootoutShots = arrayOf(),
                        seed = null)
                    result.append(b)
                    continue
                }
                for (mode in modes.sref()) {
                    var label: String
                    // The else branch covers "post", the only remaining mode.
                    when (mode) {
                    "crossbar" -> label = "Latte"
                    "save" -> label = "gehalten"
                    "catch" -> label = "sicherer Fang"
                    "punch" -> label = "gefaustet"
                    "wide" -> label = "daneben"
                    else -> label = "Pfosten"
                }
                    var b = ReplayCursorState(
                        id = kind + "-" + mode,
                        title = fixture.title + " – " + label,
                        category = category(fixture),
                        fixture = fixture,
                        missMode = mode,
                        shootoutShots = arrayOf(),
                        seed = null)
                    result.append(b)
                }
            }
            // Variety entries follow all fixture entries and only appear in tribute mode.
            if (tribute) result.append(varietyEntries())
            // Always appends four shootout entries, in the order Heim-Tor, Heim-gehalten,
            // Gast-Tor, Gast-gehalten, each with no fixture and a single penalty shot.
            for (home in arrayOf(true, false)) {
                for (scored in arrayOf(true, false)) {
                    val side = if (home) "Heim" else "Gast"
                    val result0 = if (scored) "Tor" else "gehalten"
                    var b = ReplayCursorState(
                        id = "shootout-" + side + "-" + result0,
                        title = "Elfmeterschießen – " + side + " – " + result0,
                        category = ReplayScenePreviewCategory.shootout,
                        fixture = null,
                        missMode = null,
                        shootoutShots = arrayOf(ReplayPenaltyShot(home, scored)),
                        seed = null)
                    result.append(b)
                }
            }
            return result.sref()
        }

        /**
         * Group order follows allCases, not entry order, and categories with no entries are
         * omitted.
         */
        internal fun groups(tribute: Boolean): Array<ReplayGoalEvent> {
            val e = entries(tribute)
            var result = arrayOf<ReplayGoalEvent>()
            for (category in ReplayScenePreviewCategory.allCases.sref()) {
                val entries = e.filter { it.category == category }
                if (!entries.isEmpty) result.append(ReplayGoalEvent(category, entries))
            }
            return result.sref()
        }

        /**
         * Greedy balancing: count is raised to at least 1, and groups are taken largest first.
         * Each group goes to the lowest column, with the earliest column winning ties because the
         * comparison is strict. A column's height grows by its group's entry count plus one.
         * Example: sizes 5, 3, 3 with count 2 gives column 0 = [g0] at height 6, and column 1 =
         * [g1, g2] at height 8.
         */
        internal fun columns(groups: Array<ReplayGoalEvent>, count: Int): Array<Array<ReplayGoalEvent>> {
            val safe = max(1, count)
            var order = arrayOf<Int>()
            for (index in 0 until groups.count) {
                order.append(index)
            }
            // Größte Gruppen zuerst, bei Gleichstand in ursprünglicher Reihenfolge.
            order.sort(by = { lhs, rhs ->
                val countA = groups[lhs].entries.count
                val countB = groups[rhs].entries.count
                if (countA != countB) countA > countB else lhs < rhs
            })
            var heights = Array(repeating = 0, count = safe)
            var buckets = Array(repeating = Array<Int>(), count = safe)
            for (index in order.sref()) {
                if (groups[index].entries.isEmpty) continue
                var column = 0
                for (candidate in 0 until safe) {
                    if (heights[candidate] < heights[column]) column = candidate
                }
                heights[column] += groups[index].entries.count + 1
                buckets[column].append(index)
            }
            var result = arrayOf<Array<ReplayGoalEvent>>()
            for (column in 0 until safe) {
                // Sorting the indices restores the input group order inside each column after the
                // size-driven placement.
                result.append(buckets[column].sorted().map { groups[it] })
            }
            return result.sref()
        }

    }
}
