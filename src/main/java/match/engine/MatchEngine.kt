/*
 * Simulates a football match from two squads. Player skills, energy and form are summed per
 * position and combined with the club's moral and teamwork into seven team values, which a tactic
 * then shifts. A tick loop turns those values into goals: each tick is one home or away chance,
 * and two random rolls decide whether it becomes a goal. `simulate` runs the whole path in this
 * order: team values or an override, the starting eleven, tactic, optional cards whose dismissals
 * lower a side's values through skill phases, the tick loop, scorer names, cards, an injury and
 * optional extra time. Every random draw goes through the one `InOut` generator passed down, so
 * the order of calls decides which number each step receives. The functions near the end map the
 * kicker.game.core types onto the engine and draw from a fresh system generator.
 */
package match.engine

import kicker.game.core.CardEvent
import kicker.game.core.GoalEvent
import kicker.game.core.InjuryEvent
import kicker.game.core.MatchResult
import kicker.game.core.Player
import kicker.game.core.Team
import skip.foundation.UUID
import skip.lib.*
import skip.lib.InOut
import skip.lib.RandomNumberGenerator
import skip.lib.Set
import skip.lib.Dictionary
import skip.lib.Array
import skip.lib.Tuple2

/**
 * Has no instance state; every function lives in the companion, so a result depends only on its
 * arguments and the generator state passed in.
 */
class MatchEngine {
    companion object {

        // ══════════════════════════════════════════════════════════════
        // TeamSkills aggregieren (Spieler → 7 Werte)
        // ══════════════════════════════════════════════════════════════
        fun aggregateTeamSkills(
            players: Array<EnginePlayer>,
            lineupIDs: Set<UUID>? = null,
            teamMoral: Int = 50,
            teamZusammenspiel: Int = 50
        ): TeamSkills {
            // With explicit IDs, only listed players who are also available count, and there is no
            // limit of eleven. Without IDs, `pickLineup` chooses the best available eleven. An
            // empty ID set leaves `active` empty, so every summed value starts at 0.
            val active = if (lineupIDs != null) {
                val ids = lineupIDs.sref()
                players.filter { ids.contains(it.id) && it.isAvailable }
            } else {
                pickLineup(players, null)
            }

            // Positionswert: Skill, Energie und Form aller Spieler dieser Position, ×1.25
            fun sucheAwert(position: EnginePosition): Int {
                // The fold adds `(skill + 1) * 4 + energy + form` for each player of the position.
                // Example: one keeper with `skillGoalkeeping` 10, energy 80 and form 5 gives 44 +
                // 80 + 5 = 129, and 129 × 1.25 = 161.25 truncates to 161. A position with no
                // players yields 0.
                return Int(Double(active.filter { it.position == position }.reduce(0) { result, player ->
                    val skill = when (position) {
                        EnginePosition.goalkeeper -> Int(player.skillGoalkeeping)
                        EnginePosition.defender -> Int(player.skillDefense)
                        EnginePosition.midfielder -> Int(player.skillMidfield)
                        EnginePosition.forward -> Int(player.skillAttack)
                    }
                    (skill + 1) * 4 + result + player.energy + player.form
                }) * 1.25)
            }

            // Energy counts every active player, keeper included. Example: eleven players at 80
            // give 880 / 2.2 = 400 before clamping.
            val energy = Int(Double(active.reduce(0) { result, player -> player.energy + result }) / 2.2)
            val goalkeeping = sucheAwert(EnginePosition.goalkeeper)
            // Defense, midfield and attack usually sum three or more players, so they are divided
            // by 3.34, while goalkeeping is not. Example: three defenders at 129 each sum to 387,
            // 387 × 1.25 = 483, and 483 / 3.34 truncates to 144.
            val defense = Int(Double(sucheAwert(EnginePosition.defender)) / 3.34)
            val midfield = Int(Double(sucheAwert(EnginePosition.midfielder)) / 3.34)
            val attack = Int(Double(sucheAwert(EnginePosition.forward)) / 3.34)
            // The arguments follow the order moral, teamwork, energy, goalkeeping, defense,
            // midfield, attack, the same order `cpuTeamSkills` and `unknownTeamSkills` use. Moral
            // and teamwork are bounded to 1..100 before construction.
            val skills = TeamSkills(
                min(100, max(1, teamMoral)),
                min(100, max(1, teamZusammenspiel)),
                energy,
                goalkeeping,
                defense,
                midfield,
                attack
            )
            skills.clamp()
            return skills.sref()
        }

        // ══════════════════════════════════════════════════════════════
        // Taktik anwenden
        // ══════════════════════════════════════════════════════════════
        fun applyTactic(skills: InOut<TeamSkills>, tactic: Int) {
            // `level` runs 1..5 for tactic 0..4. Levels 1 and 2 are defensive: tactic 0 adds a
            // third to defense and removes a third from attack and midfield; tactic 1 uses
            // quarters. Level 3 (tactic 2) changes nothing before the clamps. Example: tactic 0
            // with defense 60 and attack 60 gives 80 and 40.
            val level = tactic + 1
            if (level < 3) {
                skills.value.defense = skills.value.defense + skills.value.defense / (tactic + 3)
                skills.value.attack = skills.value.attack - skills.value.attack / (tactic + 3)
                skills.value.midfield = skills.value.midfield - skills.value.midfield / (tactic + 3)
            }
            if (level > 3) {
                // Level 4 (tactic 3) removes a quarter of defense, adds a quarter to attack and a
                // fifth to midfield. Level 5 (tactic 4) uses a third, a third and a quarter. These
                // divisors stay positive only while tactic stays within 0..4.
                skills.value.defense = skills.value.defense - skills.value.defense / (8 - level)
                skills.value.attack = skills.value.attack + skills.value.attack / (8 - level)
                skills.value.midfield = skills.value.midfield + skills.value.midfield / (9 - level)
            }
            // Only the three shifted values are bounded to 1..100 here; goalkeeping, energy, moral
            // and teamwork keep whatever they had.
            skills.value.defense = min(100, max(1, skills.value.defense))
            skills.value.midfield = min(100, max(1, skills.value.midfield))
            skills.value.attack = min(100, max(1, skills.value.attack))
        }

        // ══════════════════════════════════════════════════════════════
        // CPU-Team Skills erzeugen
        // ══════════════════════════════════════════════════════════════
        fun <R : RandomNumberGenerator> cpuTeamSkills(strength: Int, position: Int, context: Competition, round: Int, using: InOut<R>): TeamSkills {
            // The seven slots are moral, teamwork, energy, goalkeeping, defense, midfield and
            // attack, in that order. Every slot starts at 1.
            val vals = arrayOf(1, 1, 1, 1, 1, 1, 1)
            // A better table position (a lower number) gives a larger base. `base` reaches 0 at
            // position 18, and `oppBase` reaches 0 at position 16.
            val base = max(0, 18 - position)
            val oppBase = max(0, 16 - position)
            val roundFactor = max(1, round)
            // Moral
            when (context) {
                Competition.friendly -> {
                    // The nested `InOut` hands the caller's generator through by reference, so its
                    // state advances across every draw. Friendly example at position 1: base 17
                    // and oppBase 15 give a roll of 0..29 plus 78, and 78..107 × 1.4 gives
                    // 109..149.
                    vals[0] = Int(Double(Int.random(in_ = 0 until max(1, oppBase * 2), using = InOut({ using.value }, { using.value = it })) + (base * 4 + 10)) * 1.4)
                }
                else -> {
                    // Outside friendlies, moral grows with the round. Example: position 1 gives
                    // bonus 17 × 1.5 → 25, plus 53 = 78. In round 3 this yields 18 + (0..11) + 78
                    // = 96..107. A round of 0 or less counts as 1.
                    val bonus = Int(Double(base) * 1.5) + 53
                    vals[0] = roundFactor * 6 + (Int.random(in_ = 0 until max(1, roundFactor * 4), using = InOut({ using.value }, { using.value = it })) + bonus)
                }
            }
            // Zusammenspiel
            val zusammenspielBase = base * 2 + 25
            // Teamwork is `(0 until 3 × oppBase) + 2 × base + 25`, scaled by 1.4. The energy line
            // below draws 60..139 independently of position.
            vals[1] = Int(Double(Int.random(in_ = 0 until max(1, oppBase * 3), using = InOut({ using.value }, { using.value = it })) + zusammenspielBase) * 1.4)
            // Energie
            vals[2] = Int.random(in_ = 0 until 80, using = InOut({ using.value }, { using.value = it })) + 60
            // Stärkepunkte zufällig auf Torwart, Abwehr, Mittelfeld und Angriff verteilen
            val spare = strength * 4 / 7 - 8
            // Each unit of `verteilbar` is 6 points given to one of slots 3..6. Example: strength
            // 100 gives 400 / 7 = 57, minus 8 = 49, and 49 / 6 = 8 units, which is 48 points. A
            // negative spare gives no units.
            val verteilbar = (if (spare < 0) 0 else spare) / 6
            var r = 0
            while (r < verteilbar) {
                // Up to 20 random picks look for a slot still below 160. If all 20 land on slots
                // at 160 or more, that unit's 6 points are dropped.
                for (attempt in 0 until 20) {
                    val ri = Int.random(in_ = 3..6, using = InOut({ using.value }, { using.value = it }))
                    if (vals[ri] < 160) {
                        vals[ri] = vals[ri] + 6
                        break
                    }
                }
                r += 1
            }
            var i = 0
            while (i < 7) {
                // All seven slots are divided by 1.6 and truncated. A position slot that received
                // no points falls from 1 to 0 here, so it reaches `clamp` at 0.
                vals[i] = Int(Double(vals[i]) / 1.6)
                i += 1
            }

            val candidate = TeamSkills(
                vals[0],
                vals[1],
                vals[2],
                vals[3],
                vals[4],
                vals[5],
                vals[6]
            )
            candidate.clamp()
            return candidate.sref()
        }

        // ══════════════════════════════════════════════════════════════
        // Platzverweis-Phasen berechnen
        // ══════════════════════════════════════════════════════════════

        /** Berechne Skill-Phasen basierend auf Platzverweis-Minuten.
         * Sortiert nach Minute; die Menge der Platzverweise wächst mit jeder Karte.
         * Mit Override werden Energie, Abwehr, Mittelfeld und Angriff anteilig
         * (verbleibende Spieler von 11) reduziert, sonst neu aus dem Restkader aggregiert. */
        internal fun dismissalPhases(
            lineup: Array<EnginePlayer>,
            dismissals: Array<EngineCardEvent>,
            override: TeamSkills?,
            teamMoral: Int,
            teamZusammenspiel: Int,
            tactic: Int
        ): Array<SkillPhase> {
            // Each phase holds the team values after every dismissal up to and including its
            // minute, so later phases reflect more missing players.
            val phases = arrayOf<SkillPhase>()
            var dismissed = setOf<UUID>()
            // Dismissals in the same minute produce two phases with that minute.
            // `ermittleErgebnis` picks the last phase whose minute is below the tick minute, so
            // the one with more players missing wins.
            for (d in dismissals.sorted { a, b -> a.minute < b.minute }) {
                dismissed.insert(d.playerID)
                var remaining: TeamSkills
                // In the override path, moral, teamwork and goalkeeping keep their override
                // values. Example: defense 60 with one player off gives 60 × 10 / 11 = 54, and
                // with two off gives 49.
                if (override != null) {
                    val startingCount = 11
                    val remainingCount = max(0, startingCount - dismissed.count)
                    remaining = override.sref()
                    remaining.energy = remaining.energy * remainingCount / startingCount
                    remaining.defense = remaining.defense * remainingCount / startingCount
                    remaining.midfield = remaining.midfield * remainingCount / startingCount
                    remaining.attack = remaining.attack * remainingCount / startingCount
                } else {
                    // Rebuilding from the rest of the lineup passes the remaining IDs explicitly.
                    // That stops `aggregateTeamSkills` from choosing a new eleven and quietly
                    // replacing the dismissed player.
                    val remainingLineup = lineup.filter { !dismissed.contains(it.id) }
                    val idSet = Set(remainingLineup.map { it.id })
                    remaining = aggregateTeamSkills(remainingLineup, idSet, teamMoral, teamZusammenspiel)
                }
                // A phase replaces the base values completely inside `ermittleErgebnis`. The
                // tactic therefore has to be applied to each fresh phase value, as `simulate` does
                // to the base values.
                applyTactic(InOut({ remaining }, { remaining = it }), tactic)
                val dismissalMinute = d.minute
                val teamSkills = remaining
                val phase = SkillPhase()
                phase.minute = dismissalMinute
                phase.skills = teamSkills
                phases.append(phase)
            }
            return phases.sref()
        }

        // ══════════════════════════════════════════════════════════════
        // Energie-Verbrauch nach Taktik
        // ══════════════════════════════════════════════════════════════
        fun energyDrainFactor(for_: Int): Double {
            // The input is clamped to 0..4 first, so -3 behaves like 0 (0.5) and 9 like 4 (1.5).
            return when (min(4, max(0, for_))) {
                0 -> 0.5
                1 -> 0.7
                2 -> 1.0
                3 -> 1.2
                4 -> 1.5
                else -> 1.0
            }
        }

        // ══════════════════════════════════════════════════════════════
        // ErmittleErgebnis — Herzstück
        // ══════════════════════════════════════════════════════════════
        fun <R : RandomNumberGenerator> ermittleErgebnis(
            home: TeamSkills,
            away: TeamSkills,
            ticks: Int,
            startMinute: Int,
            isUefaAway: Boolean = false,
            homePhases: Array<SkillPhase> = arrayOf(),
            awayPhases: Array<SkillPhase> = arrayOf(),
            using: InOut<R>
        ): HalfResult {
            val result = HalfResult()
            result.goals = arrayOf<GoalMinute>()
            // ── Heimvorteil ──────────────────────────────────────────
            val homeField = if (isUefaAway) 0 else 75
            // Home attack weight = 1.5 × moral + teamwork + energy + 7 × midfield + home bonus.
            // `xBuildUp` adds the away side's weight, computed the same way without the bonus.
            // Example: both sides at moral, teamwork and energy 50 with midfield 40 give 530 and
            // 455, so home takes about 530 / 985 ≈ 54 % of chances.
            val xAttPlusTotal = (home.moral * 3) / 2 + home.zusammenspiel + home.energy
            var xAttack   = max(1, xAttPlusTotal + home.midfield * 7 + homeField)
            val xMidPlusTotal = (away.moral * 3) / 2 + away.zusammenspiel + away.energy
            var xBuildUp  = max(1, xMidPlusTotal + away.midfield * 7) + xAttack
            // Heim
            var xShareGk   = home.goalkeeping / 2
            var xShareDef  = home.defense / 2
            var xShareMid  = home.midfield / 2
            var xShareAtk  = home.attack / 2
            // Gast
            var yShareGk   = away.goalkeeping / 2
            var yShareDef  = away.defense / 2
            var yShareMid  = away.midfield / 2
            var yShareAtk  = away.attack / 2

            // A call with 12 or fewer ticks is treated as extra time: it spans 15 minutes and
            // draws no stoppage. Longer calls span 90 minutes and draw 1..5 stoppage minutes,
            // which consumes one extra generator value.
            val halfMinute = if (ticks <= 12) 15 else 90
            // Nachspielzeit
            val halfs = if (ticks <= 12) 0
                        else Int.random(in_ = 1..5, using = InOut({ using.value }, { using.value = it }))
            val numRounds = halfMinute + halfs
            // Ticks are spread so that tick 0 lands on `startMinute + 1` and the last tick on
            // `startMinute + numRounds`. Example: 32 ticks with 3 stoppage minutes give numRounds
            // 93; tick 1 maps to 92 / 31 → 2, plus 1 = 3, and tick 31 maps to 93. With 12 ticks
            // from minute 90, the range is 91..105.
            val divisor = max(1, ticks - 1)
            var lastHomePhase = -1
            var lastAwayPhase = -1
            for (tick in 0 until ticks) {
                // Minute dieser Runde berechnen
                val tickMinute = Int(Double(numRounds - 1) * Double(tick) / Double(divisor)) + (startMinute + 1)
                // A phase takes effect only once the tick minute is strictly greater than its
                // minute. A dismissal in minute 40 first changes values at tick minute 41. The
                // scan keeps the last match, so it relies on phases being sorted by minute.
                if (!homePhases.isEmpty || !awayPhases.isEmpty) {
                    var currentHomePhase = -1
                    for (i in 0 until homePhases.count) {
                        val ph = homePhases[i]
                        if (tickMinute > ph.minute) {
                            currentHomePhase = i
                        }
                    }
                    var currentAwayPhase = -1
                    for (i in 0 until awayPhases.count) {
                        val ph = awayPhases[i]
                        if (tickMinute > ph.minute) {
                            currentAwayPhase = i
                        }
                    }
                    // These variables hold phase indexes, with -1 meaning the base skills home and away
                    // already loaded before the loop. The shares are rebuilt only when either
                    // index changes.
                    if (currentHomePhase != lastHomePhase || currentAwayPhase != lastAwayPhase) {
                        val xEff = (if (currentHomePhase >= 0) homePhases[currentHomePhase].skills else home).sref()
                        val yEff = (if (currentAwayPhase >= 0) awayPhases[currentAwayPhase].skills else away).sref()
                        // Neue Werte setzen
                        val xAttPlusTotal2 = (xEff.moral * 3) / 2 + xEff.zusammenspiel + xEff.energy
                        // The same formulas as before the loop are used. A phase therefore
                        // replaces moral, teamwork and energy as well as the position values.
                        xAttack    = max(1, xAttPlusTotal2 + xEff.midfield * 7 + homeField)
                        val xMidPlusTotal2 = (yEff.moral * 3) / 2 + yEff.zusammenspiel + yEff.energy
                        xBuildUp   = max(1, xMidPlusTotal2 + yEff.midfield * 7) + xAttack
                        xShareGk   = xEff.goalkeeping / 2
                        xShareDef  = xEff.defense / 2
                        xShareMid  = xEff.midfield / 2
                        xShareAtk  = xEff.attack / 2
                        yShareGk   = yEff.goalkeeping / 2
                        yShareDef  = yEff.defense / 2
                        yShareMid  = yEff.midfield / 2
                        yShareAtk  = yEff.attack / 2
                        // Erst nach Neuberechnung Cache aktualisieren
                        lastHomePhase = currentHomePhase
                        lastAwayPhase = currentAwayPhase
                    }
                }
                // `xBuildUp` is always at least `xAttack + 1`, so the range is never empty and the
                // away side always keeps some chance.
                val homeAttacks = Int.random(in_ = 0 until xBuildUp, using = InOut({ using.value }, { using.value = it })) < xAttack
                val regularEnd = startMinute + halfMinute
                // Minutes past the regular end are reported as that end plus stoppage: regularEnd
                // 90 and tickMinute 93 give minute 90, stoppage 3. In extra time regularEnd is 105,
                // the last tick minute, so stoppage stays 0.
                val goalMinute = min(tickMinute, regularEnd)
                val stoppage = max(0, tickMinute - regularEnd)
                if (homeAttacks) {
                    // Heim-Angriff
                    result.homeChances = result.homeChances + 1
                    // A home goal needs two rolls to pass. The first sets attack against defense
                    // over 0..299; the second sets attack against 1.5 × goalkeeping over 0..199.
                    // Example: attackValue 30 against defense share 25 and midfield share 20 gives
                    // 62, a 62/300 chance. A keeper share of 30 gives 60, a 60/200 chance, so
                    // about 6 % of home chances score. Because of `&&`, the second number is drawn
                    // only when the first roll passes.
                    val attackValue = xShareMid / 4 + xShareAtk
                    if (attackValue - yShareDef - yShareMid / 4 + 62 > Int.random(in_ = 0 until 300, using = InOut({ using.value }, { using.value = it }))
                        && attackValue - yShareGk * 3 / 2 + 75 > Int.random(in_ = 0 until 200, using = InOut({ using.value }, { using.value = it }))) {
                        result.homeGoals = result.homeGoals + 1
                        result.goals.append(GoalMinute(goalMinute, stoppage, true))
                    }
                } else {
                    // Gast-Angriff
                    result.awayChances = result.awayChances + 1
                    // The away rolls mirror the home rolls with the same constants; the home bonus
                    // plays no part in scoring.
                    val midShare = yShareMid / 4
                    if (yShareAtk + midShare - xShareDef - xShareMid / 4 + 62 > Int.random(in_ = 0 until 300, using = InOut({ using.value }, { using.value = it }))
                        && midShare + yShareAtk - xShareGk * 3 / 2 + 75 > Int.random(in_ = 0 until 200, using = InOut({ using.value }, { using.value = it }))) {
                        result.awayGoals = result.awayGoals + 1
                        result.goals.append(GoalMinute(goalMinute, stoppage, false))
                    }
                }
            }
            return result.sref()
        }

        // ══════════════════════════════════════════════════════════════
        // Verletzungswahrscheinlichkeit nach Stufe
        // ══════════════════════════════════════════════════════════════
        fun injuryProbability(for_: Int): Int {
            // The input is clamped to 0..4 first, so values below 0 give 3 and values above 4 give
            // 22.
            return when (min(4, max(0, for_))) {
                0 -> 3
                1 -> 7
                2 -> 11
                3 -> 15
                4 -> 22
                else -> 15
            }
        }

        // ══════════════════════════════════════════════════════════════
        // Hilfsfunktionen
        // ══════════════════════════════════════════════════════════════

        /** Spielminuten-Label mit optionaler Nachspielzeit (z.B. "45+2") */
        fun minuteLabel(minute: Int, stoppage: Int?): String {
            // A null or non-positive stoppage gives the plain minute. Example: (90, 3) gives
            // "90+3", while (45, 0) gives "45".
            if (stoppage != null) {
                val addition = stoppage
                if (addition > 0) {
                    return "${minute}+${addition}"
                }
            }
            return minute.toString()
        }

        /** Zufälligen Torschützen auswählen — Feldspieler, Sturm + Mittelfeld bevorzugt
         * Gewicht = (skillAttack + skillMidfield/5) / 2, Rejection Sampling          */
        fun <R : RandomNumberGenerator> pickGoalScorer(from: Array<EnginePlayer>, using: InOut<R>): Tuple2<UUID, String> {
            fun weight(player: EnginePlayer): Int {
                // Example: attack 12 and midfield 10 give (12 + 10 / 5) / 2 = 7.
                val midBonus = Int(player.skillMidfield) / 5
                return (Int(player.skillAttack) + midBonus) / 2
            }

            // Keepers and unavailable players never score. If no one is left, a fresh UUID and a
            // placeholder name are returned, so the caller still records the goal.
            val candidates = from.filter { it.isAvailable && it.position != EnginePosition.goalkeeper }
            if (candidates.isEmpty) return Tuple2(UUID(), "Unbekannt")
            // Rejection Sampling: bis zu 32 Versuche für gewichteten Zufall
            for (i in 0 until 32) {
                val candidate = candidates[Int.random(in_ = 0 until candidates.count, using = InOut({ using.value }, { using.value = it }))].sref()
                // A player with weight w is accepted with chance (w + 1) / 8, and a weight of 7 or
                // more is always accepted. Example: weight 3 passes half the time.
                if (weight(candidate) >= Int.random(in_ = 0 until 8, using = InOut({ using.value }, { using.value = it }))) {
                    return Tuple2(candidate.id, candidate.name)
                }
            }
            // Fallback: höchstes Gewicht als Torschütze
            val best = candidates.max { a, b -> weight(a) < weight(b) }
            // This path is reached only after 32 rejections. The player with the highest weight is
            // then credited.
            val scorer = (best ?: candidates[0]).sref()
            return Tuple2(scorer.id, scorer.name)
        }

        /** Lineup aus einem Kader auswählen (bester Torwart, 3 Abwehr, 3 Mittelfeld, 2 Sturm, Rest nach Gesamtstärke bis 11) */
        fun pickLineup(from: Array<EnginePlayer>, lineupIDs: Set<UUID>?): Array<EnginePlayer> {
            // Unavailable players are dropped on both paths, so a listed ID for an unavailable
            // player disappears from the lineup.
            val available = from.filter { it.isAvailable }
            // Wenn konkrete IDs gegeben: direkt zurückgeben (Spieler-Team)
            val ids = lineupIDs.sref()
            // A given ID set is returned in squad order, with no position quotas and no limit of
            // eleven.
            if (ids != null) return available.filter { ids.contains(it.id) }
            val lineup = arrayOf<EnginePlayer>()
            // 1 GK: bester Torwart
            val keeper = available.filter { it.position == EnginePosition.goalkeeper }
                    .sorted { a, b -> a.skillGoalkeeping > b.skillGoalkeeping }.first.sref()
            // Without an available keeper, no goalkeeper slot is taken, and the fill step below
            // lets outfield players take all eleven places.
            if (keeper != null) {
                lineup.append(keeper)
            }
            // Feldspieler nach Gesamtskill
            val outfield = available.filter { it.position != EnginePosition.goalkeeper }
                .sorted { a, b -> a.overallSkill > b.overallSkill }
            var picked = Set<UUID>()
            val needed = arrayOf(
                Tuple2(EnginePosition.defender, 3),
                Tuple2(EnginePosition.midfielder, 3),
                Tuple2(EnginePosition.forward, 2)
            )
            // Each quota takes the best by `overallSkill` within that position. A position with
            // fewer players simply contributes fewer, and the gap is filled below.
            for ((pos, count) in needed.sref()) {
                for (p in outfield.filter { it.position == pos }.prefix(count)) {
                    picked.insert(p.id)
                }
            }
            // Auffüllen bis 11: nach Skill
            for (p in outfield.sref()) {
                // The cap `11 - lineup.count` is 10 when a keeper was added and 11 when there is
                // none. Example: 7 defenders, 1 midfielder and 4 forwards take 3 + 1 + 2 from the
                // quotas, then the best 4 of the rest by skill.
                if (!picked.contains(p.id) && picked.count < 11 - lineup.count) {
                    picked.insert(p.id)
                }
            }
            // The outfield players keep their `overallSkill` order and are not grouped by
            // position; the keeper, if any, is always first.
            lineup.append(contentsOf = outfield.filter { picked.contains(it.id) })
            return lineup.sref()
        }

        /** Knockout-Leg Simulation (Hin- oder Rückspiel), optional mit Verlängerung+Elfmeter */
        fun <R : RandomNumberGenerator> playKnockoutLeg(
            home: TeamSkills,
            away: TeamSkills,
            tieBreak: Boolean,
            using: InOut<R>
        ): KnockoutLegResult {
            // Regular time is 32 ticks from minute 0, with the home bonus and no skill phases.
            val normal = ermittleErgebnis(
                home, away, 32, 0,
                using = InOut({ using.value }, { using.value = it })
            )
            var homeGoals = normal.homeGoals
            var awayGoals = normal.awayGoals
            // Verlängerung
            if (tieBreak && homeGoals == awayGoals) {
                // Extra time is 12 ticks from minute 90, which covers minutes 91..105, using the
                // same values as regular time.
                val et = ermittleErgebnis(home, away, 12, 90, using = InOut({ using.value }, { using.value = it }))
                homeGoals += et.homeGoals
                awayGoals += et.awayGoals
                // Elfmeterschießen
                if (homeGoals == awayGoals) {
                    // Shootout goals are added to the match score. Example: 1:1 after extra time
                    // with a 4:3 shootout returns 5:4. The returned pair is therefore never level
                    // when `tieBreak` is set.
                    val penalties = knockoutPenalties(InOut({ using.value }, { using.value = it }))
                    homeGoals += penalties.element0
                    awayGoals += penalties.element1
                }
            }
            return KnockoutLegResult(homeGoals, awayGoals)
        }

        /**
         * Each kick scores when a draw from 0..3 is above 0, a 3 in 4 chance. Home always kicks
         * first in each round.
         */
        private fun <R : RandomNumberGenerator> knockoutPenalties(using: InOut<R>): Tuple2<Int, Int> {
            var homeGoals = 0
            var awayGoals = 0
            var homeRound = 0
            var awayRound = 0
            var decided = false
            // Erste Serie: bis zu 5 Elfer je Team, Abbruch sobald entschieden
            while ((homeRound < 5 || awayRound < 5) && !decided) {
                if (homeRound < 5) {
                    if (Int.random(in_ = 0 until 4, using = InOut({ using.value }, { using.value = it })) > 0) homeGoals += 1
                    homeRound += 1
                }
                if (!decided && awayRound < 5) {
                    if (Int.random(in_ = 0 until 4, using = InOut({ using.value }, { using.value = it })) > 0) awayGoals += 1
                    awayRound += 1
                }
                // A side has won once its goals exceed the other side's goals plus the other
                // side's kicks left. Example: 3:0 after three rounds, with two away kicks left,
                // means 3 > 2 and the series ends. The check runs only after both sides have
                // kicked in a round.
                val homeRemaining = max(0, 5 - homeRound)
                val homeAdv = homeGoals > max(0, 5 - awayRound) + awayGoals
                val awayAdv = awayGoals > homeRemaining + homeGoals
                if (homeAdv) decided = true
                if (awayAdv) decided = true
            }
            // Plötzlicher Tod
            while (homeGoals == awayGoals) {
                // In sudden death both sides kick each round. The loop stops as soon as exactly
                // one side scores.
                val h = Int.random(in_ = 0 until 4, using = InOut({ using.value }, { using.value = it })) > 0
                val a = Int.random(in_ = 0 until 4, using = InOut({ using.value }, { using.value = it })) > 0
                if (h) homeGoals += 1
                if (a) awayGoals += 1
            }
            return Tuple2(homeGoals, awayGoals)
        }

        /** Karten würfeln, die sich auf den Spielverlauf auswirken (nur wenn cardImpact=true) */
        internal fun <R : RandomNumberGenerator> rollImpactCards(
            homeOnField: Array<EnginePlayer>,
            awayOnField: Array<EnginePlayer>,
            homeTeamName: String,
            awayTeamName: String,
            using: InOut<R>
        ): DualArrayStruct {
            // Total yellows = round(cube root of 0..39 + 2 − square root of 0..8), floored at 0,
            // giving 0..5. Example: draws 27 and 4 give 3 + 2 − 2 = 3.
            val totalYellow = max(0, Int((pow(Double(Int.random(in_ = 0 until 40, using = InOut({ using.value }, { using.value = it }))), 0.3333333333333333) + 2.0
                - sqrt(Double(Int.random(in_ = 0 until 9, using = InOut({ using.value }, { using.value = it }))))).rounded()))
            val yellowHome = if (totalYellow > 0) {
                Int.random(in_ = 0..totalYellow, using = InOut({ using.value }, { using.value = it }))
            } else 0
            val yellowAway = totalYellow - yellowHome
            // Example: a draw of 0 gives 3 − 1 = 2 reds; 15 gives 3 − 2 = 1; 229 gives about
            // −0.89, which rounds to −1 and becomes 0.
            val redTotal = max(0, Int((3.0 - sqrt(sqrt(Double(Int.random(in_ = 0 until 230, using = InOut({ using.value }, { using.value = it })) + 1)))).rounded()))
            val redHome = if (redTotal > 0) Int.random(in_ = 0..redTotal, using = InOut({ using.value }, { using.value = it })) else 0
            val result = DualArrayStruct(arrayOf<EngineCardEvent>(), arrayOf<EngineCardEvent>())
            var sentOff = setOf<UUID>()
            val redSplits = arrayOf<Int>(redHome, redTotal - redHome)
            val fields    = arrayOf<Array<EnginePlayer>>(homeOnField, awayOnField)
            val teamNames = arrayOf<String>(homeTeamName, awayTeamName)
            for (side in 0 until 2) {
                // Red-carded players are chosen without repeats from a shuffled side. A side with
                // fewer field players than reds gets fewer cards. Each red gets a minute of 5..90,
                // and the player joins `sentOff`, which is shared by both sides and keeps him out
                // of the yellow draws.
                if (redSplits[side] > 0 && !fields[side].isEmpty) {
                    for (p in fields[side].shuffled(using = InOut({ using.value }, { using.value = it })).prefix(redSplits[side])) {
                        result.redCards.append(EngineCardEvent(
                            p.id,
                            p.name,
                            true,
                            teamNames[side],
                            Int.random(in_ = 5..90, using = InOut({ using.value }, { using.value = it }))
                        ))
                        sentOff.insert(p.id)
                    }
                }
            }
            val gelbSplits = arrayOf<Int>(yellowHome, yellowAway)
            for (side in 0 until 2) {
                // Yellows are drawn with replacement. A player picked twice gets a second-yellow
                // red instead of another yellow, so the yellow list can be shorter than its share
                // of the count.
                val yellowedThisRound = dictionaryOf<UUID, Int>()
                for (card in 0 until gelbSplits[side]) {
                    val field = fields[side].filter { !sentOff.contains(it.id) }
                    if (field.isEmpty) break
                    val idx = field.indices.randomElement(using = InOut({ using.value }, { using.value = it })) ?: break
                    val player = field[idx].sref()
                    val prevMinute = yellowedThisRound[player.id]
                    // First yellows fall in 5..89, so `prevMinute + 1..90` is never empty. The
                    // first yellow stays in the yellow list, and the player is removed from later
                    // picks.
                    if (prevMinute != null) {
                        if (prevMinute >= 90) continue
                        // Zweite Gelbe → Gelb-Rot
                        result.redCards.append(EngineCardEvent(
                            player.id, player.name, true, teamNames[side],
                            Int.random(in_ = (prevMinute + 1)..90, using = InOut({ using.value }, { using.value = it })), true
                        ))
                        sentOff.insert(player.id)
                        continue
                    }
                    // Yellow minutes stop at 89, which leaves room for a later second-yellow
                    // minute.
                    val m = Int.random(in_ = 5..89, using = InOut({ using.value }, { using.value = it }))
                    yellowedThisRound[player.id] = m
                    result.yellowCards.append(EngineCardEvent(
                        player.id, player.name, false, teamNames[side], m
                    ))
                }
            }
            return result.sref()
        }

        // ══════════════════════════════════════════════════════════════
        // ★ Simulate — Hauptfunktion                                     ★
        // ══════════════════════════════════════════════════════════════
        fun <R : RandomNumberGenerator> simulate(
            homeTeam: EngineTeam,
            awayTeam: EngineTeam,
            homePlayers: Array<EnginePlayer>,
            awayPlayers: Array<EnginePlayer>,
            matchDay: Int,
            leagueIndex: Int,
            homeLineup: Set<UUID>? = null,
            awayLineup: Set<UUID>? = null,
            homeTactic: Int = 2,
            awayTactic: Int = 2,
            homeSkillsOverride: TeamSkills? = null,
            awaySkillsOverride: TeamSkills? = null,
            extraTimeOnDraw: Boolean = false,
            injuryProbabilityPercent: Int = 15,
            cardImpact: Boolean = false,
            using: InOut<R>
        ): EngineMatchResult {
            // The result starts empty; the steps below fill goals, scorers, cards and injury in a
            // fixed order.
            var result = EngineMatchResult(homeTeam.id, awayTeam.id, matchDay, leagueIndex)
            // ── Stärke berechnen ────────────────────────────────
            var homeSkills = (homeSkillsOverride ?: aggregateTeamSkills(homePlayers, homeLineup, homeTeam.moral ?: 50,
                                                                       homeTeam.zusammenspiel ?: 50)).sref()
            // An override is used as given, and the squad is then used only for lineups, scorers,
            // cards and injury. Otherwise the values are aggregated, with a missing moral or
            // teamwork counted as 50.
            var awaySkills = (awaySkillsOverride ?: aggregateTeamSkills(awayPlayers, awayLineup, awayTeam.moral ?: 50,
                                                                       awayTeam.zusammenspiel ?: 50)).sref()
            // ── Platzverweis-Phasen vorberechnen (nur wenn cardImpact=true) ──
            var homePhases = arrayOf<SkillPhase>()
            var awayPhases = arrayOf<SkillPhase>()
            // `pickLineup` uses the same rule as the aggregation, so the eleven used for scorers
            // and cards matches the players who were rated.
            val homeXI = pickLineup(homePlayers, homeLineup)
            val awayXI = pickLineup(awayPlayers, awayLineup)
            // Maps a dismissed player's ID to his dismissal minute. It is filled only with impact
            // cards, and `stillOnPitch` reads it to choose scorers.
            val sentOff = dictionaryOf<UUID, Int>()
            // ── Taktik anwenden ──────────────────────────────────
            applyTactic(InOut({ homeSkills }, { homeSkills = it }), homeTactic)
            // Tactic is applied once to the base values. Phases from `dismissalPhases` start from
            // values without tactic and get it there, so no value is shifted twice.
            applyTactic(InOut({ awaySkills }, { awaySkills = it }), awayTactic)
            // Karten-Tracking (nur wenn cardImpact=true)
            if (cardImpact) {
                // Keepers are never carded. As a result, dismissals only ever remove outfield
                // players from the phases.
                val homeFieldPlayers = homeXI.filter { it.position != EnginePosition.goalkeeper }
                val awayFieldPlayers = awayXI.filter { it.position != EnginePosition.goalkeeper }
                val cards = rollImpactCards(homeFieldPlayers, awayFieldPlayers,
                                            homeTeam.name, awayTeam.name, InOut({ using.value }, { using.value = it }))
                result.yellowCards = cards.yellowCards
                result.redCards    = cards.redCards
                for (rc in cards.redCards.sref()) {
                    sentOff[rc.playerID] = rc.minute
                }
                // Home dismissals are found by membership in the home eleven.
                val homeLostForPhase = Set(homeXI.map { it.id })
                val homeSubset: Array<EngineCardEvent>
                homeSubset = cards.redCards.filter { homeLostForPhase.contains(it.playerID) }
                homePhases = dismissalPhases(homeXI, homeSubset, homeSkillsOverride, homeTeam.moral ?: 50, homeTeam.zusammenspiel ?: 50, homeTactic)
                // Alle übrigen Platzverweise gehören zum Gast
                val awaySubset: Array<EngineCardEvent>
                awaySubset = cards.redCards.filter { !homeLostForPhase.contains(it.playerID) }
                awayPhases = dismissalPhases(awayXI, awaySubset, awaySkillsOverride, awayTeam.moral ?: 50, awayTeam.zusammenspiel ?: 50, awayTactic)
            }
            // ── Ergebnis ermitteln ───────────────────────────────
            val half = ermittleErgebnis(
                homeSkills, awaySkills, 32, 0, false,
                homePhases, awayPhases, InOut({ using.value }, { using.value = it })
            )
            // Regular time is one 32-tick call from minute 0, covering 90 minutes plus 1..5
            // stoppage minutes.
            result.homeGoals = half.homeGoals
            result.awayGoals = half.awayGoals
            // Tore mit Namen (mit Platzverweis-Filter: nach Rot können gesperrte Spieler nicht mehr treffen)
            var homeScored = 0; var awayScored = 0
            // Goals are ordered by minute, then stoppage, so the running score string is
            // chronological.
            for (gm in half.goals.sorted { a, b -> Tuple2(a.minute, a.stoppage) < Tuple2(b.minute, b.stoppage) }) {
                if (gm.isHome) homeScored++ else awayScored++
                // Torschützenfilter: nur Spieler die zum Torzeitpunkt noch auf dem Feld sind
                val scorer = if (gm.isHome)
                    // Scorers are filtered by the capped goal minute, without stoppage. A player
                    // sent off in minute 60 can still score in minute 60 but not in minute 61.
                    pickGoalScorer(stillOnPitch(homeXI, gm.minute, sentOff), InOut({ using.value }, { using.value = it }))
                else
                    pickGoalScorer(stillOnPitch(awayXI, gm.minute, sentOff), InOut({ using.value }, { using.value = it }))
                // `homeScored` and `awayScored` are incremented before this event, so the score
                // string includes this goal. Example: "2:1".
                result.goalScorers.append(EngineGoalEvent(
                    scorer.element0,
                    scorer.element1,
                    gm.minute,
                    if (gm.stoppage > 0) gm.stoppage else null,
                    "${homeScored}:${awayScored}",
                    gm.isHome
                ))
            }
            // ── Karten ──────────────────────────────────────────
            val homeField = homeXI.filter { it.position != EnginePosition.goalkeeper }
            val awayField = awayXI.filter { it.position != EnginePosition.goalkeeper }
            // Without impact cards, cards are drawn after the match with the same count formulas
            // but have no effect on play. `booked` is shared across all four calls below, so no
            // player receives two cards, and a yellow-carded player cannot also get a red.
            if (!cardImpact) {
                // Gelbe Karten: Anzahl würfeln, dann auf Heim/Gast aufteilen
                val totalHomeCards = max(0, Int((pow(Double(Int.random(in_ = 0 until 40, using = InOut({ using.value }, { using.value = it }))), 0.3333333333333333) + 2.0
                    - sqrt(Double(Int.random(in_ = 0 until 9, using = InOut({ using.value }, { using.value = it }))))).rounded()))
                val homeCards = if (totalHomeCards > 0) Int.random(in_ = 0..totalHomeCards, using = InOut({ using.value }, { using.value = it })) else 0
                val awayCards = totalHomeCards - homeCards
                // Rote Karten
                val totalRed = max(0, Int((3.0 - sqrt(sqrt(Double(Int.random(in_ = 0 until 230, using = InOut({ using.value }, { using.value = it })) + 1)))).rounded()))
                val redHome = if (totalRed > 0) Int.random(in_ = 0..totalRed, using = InOut({ using.value }, { using.value = it })) else 0
                val redAway = totalRed - redHome
                var booked = setOf<UUID>()
                // Gelb — kein Spieler doppelt
                appendUniqueCards(homeCards, homeField, InOut({ result.yellowCards }, { result.yellowCards = it }), InOut({ booked }, { booked = it }), false, homeTeam.name, InOut({ using.value }, { using.value = it }))
                appendUniqueCards(awayCards, awayField, InOut({ result.yellowCards }, { result.yellowCards = it }), InOut({ booked }, { booked = it }), false, awayTeam.name, InOut({ using.value }, { using.value = it }))
                // Rot
                appendUniqueCards(redHome, homeField, InOut({ result.redCards }, { result.redCards = it }), InOut({ booked }, { booked = it }), true, homeTeam.name, InOut({ using.value }, { using.value = it }))
                appendUniqueCards(redAway, awayField, InOut({ result.redCards }, { result.redCards = it }), InOut({ booked }, { booked = it }), true, awayTeam.name, InOut({ using.value }, { using.value = it }))
            }
            // ── Verletzung ───────────────────────────────────────
            if (Int.random(in_ = 0 until 100, using = InOut({ using.value }, { using.value = it })) < injuryProbabilityPercent) {
                // The chance is `injuryProbabilityPercent` out of 100, so 0 never injures anyone
                // and 100 or more always injures someone. Either side is equally likely, and only
                // field players can be hurt.
                val isHome = Int.random(in_ = 0 until 2, using = InOut({ using.value }, { using.value = it })) == 1
                val candidates = (if (isHome) homeField else awayField).sref()
                if (!candidates.isEmpty) {
                    val index = candidates.indices.randomElement(using = InOut({ using.value }, { using.value = it }))
                    if (index != null) {
                        val victim = candidates[index].sref()
                        val injRoll = Int.random(in_ = 0 until 3, using = InOut({ using.value }, { using.value = it })) + 6
                        // `injRoll` is 6..8 minus the truncated square root of 0..24 (0..4),
                        // giving 2..8. `simulateMatch` reads this value back as `weeks`. Example:
                        // 7 − 3 = 4.
                        val typ = min(8, max(1, injRoll - Int(sqrt(Double(Int.random(in_ = 0 until 25, using = InOut({ using.value }, { using.value = it })))))))
                        result.injury = EngineInjuryEvent(
                            victim.id,
                            victim.name,
                            isHome,
                            typ,
                            Int.random(in_ = 5..85, using = InOut({ using.value }, { using.value = it }))
                        )
                    }
                }
            }
            // ── Verlängerung (Knockout) ──────────────────────────
            if (extraTimeOnDraw && result.homeGoals == result.awayGoals) {
                // Extra time runs only after a level regular score. It is 12 ticks from minute 90
                // with the same post-tactic values and phases, so every dismissal, all of which
                // fall by minute 90, is already in force. Cards and the injury were drawn earlier
                // and never fall in extra time, and no shootout follows, so the match can still
                // end level.
                for (extra in ermittleErgebnis(
                    homeSkills, awaySkills, 12, 90, false,
                    homePhases, awayPhases, InOut({ using.value }, { using.value = it })
                ).goals.sorted { a, b -> Tuple2(a.minute, a.stoppage) < Tuple2(b.minute, b.stoppage) }) {
                    if (extra.isHome) homeScored++
                    else awayScored++
                    val scorer = if (extra.isHome)
                        pickGoalScorer(stillOnPitch(homeXI, extra.minute, sentOff), InOut({ using.value }, { using.value = it }))
                    else
                        pickGoalScorer(stillOnPitch(awayXI, extra.minute, sentOff), InOut({ using.value }, { using.value = it }))
                    result.goalScorers.append(EngineGoalEvent(
                        scorer.element0, scorer.element1,
                        extra.minute, if (extra.stoppage > 0) extra.stoppage else null,
                        "${homeScored}:${awayScored}",
                        extra.isHome
                    ))
                }
                // The running counters began at the regular score, so they now hold regular plus
                // extra-time goals.
                result.homeGoals = homeScored
                result.awayGoals = awayScored
            }
            return result.sref()
        }

        /** Hilfsfunktion: keine doppelten Spieler bei Kartenvergabe */
        private fun <R : RandomNumberGenerator> appendUniqueCards(
            count: Int,
            from: Array<EnginePlayer>,
            into: InOut<Array<EngineCardEvent>>,
            bookedIDs: InOut<Set<UUID>>,
            isRed: Boolean,
            teamName: String,
            using: InOut<R>
        ) {
            // `count` cards are dealt without repeats from players not yet booked. A count larger
            // than the eligible group gives one card per eligible player.
            if (count <= 0) return
            // `eligible` is taken once per call; because IDs are recorded in `bookedIDs`, later
            // calls skip players carded by earlier ones.
            val eligible = from.filter { !bookedIDs.value.contains(it.id) }
            if (eligible.isEmpty) return
            // Each carded player gets an independent minute of 5..90, so yellows and reds are not
            // ordered in time.
            for (p in eligible.shuffled(using = InOut({ using.value }, { using.value = it })).prefix(count).sref()) {
                into.value.append(EngineCardEvent(
                    p.id,
                    p.name,
                    isRed,
                    teamName,
                    Int.random(in_ = 5..90, using = InOut({ using.value }, { using.value = it }))
                ))
                bookedIDs.value.insert(p.id)
            }
        }

        /** Spieler die zum gegebenen Zeitpunkt noch auf dem Feld stehen (nicht wegen Roter Karte gesperrt) */
        internal fun stillOnPitch(
            lineup: Array<EnginePlayer>,
            minute: Int,
            sentOffMinute: Dictionary<UUID, Int>
        ): Array<EnginePlayer> {
            // An empty map means no dismissals, and the whole lineup is returned.
            if (sentOffMinute.isEmpty) return lineup.sref()
            // Players missing from the map stay in; a dismissed player stays in for goals up to
            // and including his dismissal minute.
            val available = lineup.filter {
                val off = (sentOffMinute[it.id]) ?: return@filter true
                off >= minute    // noch auf dem Feld wenn Platzverweis nach diesem Spielzug
            }
            // Fallback: Wenn alle gesperrt, ganze Aufstellung
            return (if (!available.isEmpty) available else lineup).sref()
        }

        // MARK: - Clubs and players of the game (kicker.game.core)

        /// A squad's skills as the engine sees them: aggregateTeamSkills over the players' engine form.
        fun buildTeamSkills(players: Array<Player>, lineupIDs: Set<UUID>?): TeamSkills =
            aggregateTeamSkills(players.map { it.asEnginePlayer }, lineupIDs)

        /// ermittleErgebnis drawing from a fresh system generator.
        fun ermittleErgebnis(home: TeamSkills, away: TeamSkills, ticks: Int, startMinute: Int): HalfResult {
            // Each call draws from a new `SystemRandomNumberGenerator`, so results cannot be
            // reproduced from a seed.
            var generator = SystemRandomNumberGenerator()
            return ermittleErgebnis(home, away, ticks, startMinute, using = InOut({ generator }, { generator = it }))
        }

        /// A match between two clubs of the game: simulate on their engine form (with the clubs'
        /// moral and teamwork), the result in the game's form.
        fun simulateMatch(
            homeTeam: Team,
            awayTeam: Team,
            homePlayers: Array<Player>,
            awayPlayers: Array<Player>,
            matchDay: Int,
            leagueIndex: Int,
            homeLineup: Set<UUID>?,
            awayLineup: Set<UUID>?,
            homeTactic: Int,
            awayTactic: Int,
            homeSkillsOverride: TeamSkills?,
            awaySkillsOverride: TeamSkills?,
            extraTimeOnDraw: Boolean,
            injuryProbabilityPercent: Int,
            cardImpact: Boolean
        ): MatchResult {
            // Every draw in this match comes from this one generator, threaded by reference
            // through `simulate`.
            var generator = SystemRandomNumberGenerator()
            val played = simulate(
                EngineTeam(homeTeam.id, homeTeam.name, homeTeam.moral, homeTeam.zusammenspiel),
                EngineTeam(awayTeam.id, awayTeam.name, awayTeam.moral, awayTeam.zusammenspiel),
                homePlayers.map { it.asEnginePlayer }, awayPlayers.map { it.asEnginePlayer },
                matchDay, leagueIndex, homeLineup, awayLineup, homeTactic, awayTactic,
                homeSkillsOverride, awaySkillsOverride, extraTimeOnDraw, injuryProbabilityPercent, cardImpact,
                InOut({ generator }, { generator = it })
            )
            val result = MatchResult(played.homeTeamID, played.awayTeamID, played.matchDay, played.leagueIndex)
            result.homeGoals = played.homeGoals
            result.awayGoals = played.awayGoals
            // Only the scorer's name, not the ID, is passed on to `GoalEvent`; the score string
            // and stoppage carry over unchanged.
            result.goalScorers = played.goalScorers.map { GoalEvent(it.scorerName, it.minute, it.stoppage, it.scoreAtTime, it.isHome) }
            result.yellowCards = played.yellowCards.map { CardEvent(it.playerName, it.isRed, it.teamName, it.playerID, it.minute, it.isSecondYellow) }
            result.redCards = played.redCards.map { CardEvent(it.playerName, it.isRed, it.teamName, it.playerID, it.minute, it.isSecondYellow) }
            // Stays null when no injury was rolled; `weeks` carries the injury value from
            // `simulate`.
            result.injury = played.injury?.let { InjuryEvent(it.playerName, it.playerID, it.isHome, it.weeks, it.minute) }
            return result
        }

        /// The league match of SeasonEngine: simulateMatch with the same arguments.
        fun pickResult(
            homeTeam: Team,
            awayTeam: Team,
            homePlayers: Array<Player>,
            awayPlayers: Array<Player>,
            matchDay: Int,
            leagueIndex: Int,
            homeLineup: Set<UUID>?,
            awayLineup: Set<UUID>?,
            homeTactic: Int,
            awayTactic: Int,
            homeSkillsOverride: TeamSkills?,
            awaySkillsOverride: TeamSkills?,
            extraTimeOnDraw: Boolean,
            injuryProbabilityPercent: Int,
            cardImpact: Boolean
        ): MatchResult = simulateMatch(homeTeam, awayTeam, homePlayers, awayPlayers, matchDay, leagueIndex, homeLineup, awayLineup,
            homeTactic, awayTactic, homeSkillsOverride, awaySkillsOverride, extraTimeOnDraw, injuryProbabilityPercent, cardImpact)

        /** Standard-Fallback wenn keine Spielerdaten vorhanden */
        fun unknownTeamSkills(): TeamSkills {
            // The order is moral, teamwork, energy, then goalkeeping, defense, midfield and
            // attack, so the three team-wide values are 50 and the four position values are 30.
            val skills = TeamSkills(50, 50, 50, 30, 30, 30, 30)
            skills.clamp()
            return skills.sref()
        }
    }
}
