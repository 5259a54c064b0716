/*
 * Turns one team's season in the game state into an ordered deck of recap cards. build gathers the
 * data first: transfers, cup steps, the position curve, the league table, the final position, the
 * outcome and the manager type. It then appends cards in a fixed order through a local add helper,
 * and any card whose builder returns null is left out. Every choice of wording goes through pick,
 * using a seed made from stableHash of the team name plus the season, so the same season state
 * always yields the same texts. Formatting helpers such as thousands, seasonLabel and portrait are
 * exposed for use outside the builder.
 */
package kicker.game.core

import skip.lib.*
import skip.lib.Array
import skip.lib.Set
import skip.foundation.*

// Baut aus dem Spielstand die Karten-Folge des Saison-Rückblicks.
class SeasonRecapBuilder private constructor() {
    // The private constructor means callers reach this code only through these companion
    // functions, which keep no state between calls.
    companion object {
        /**
         * Returns null only when teamID names no team; in every other case it returns a recap. The
         * intro, money, manager-type, league and outro cards are always present. Passing extras
         * overrides the team's own transfer, cup and duel records, while the default
         * SeasonRecapExtras leaves the team's data in force.
         */
        fun build(game: GameState, teamID: UUID, extras: SeasonRecapExtras = SeasonRecapExtras()): SeasonRecap? {
            val team = game.findTeam(teamID) ?: return null
            // The manager name falls back from the game's manager record to the team's
            // managerName, and then to the literal "Manager".
            val mgrName = (game.findManager(teamID)?.name ?: team.managerName) ?: "Manager"
            // One seed serves every pick call in the recap. Each card passes its own salt, so
            // cards sharing a seed can still land on different option indices.
            val seed = seedFor(team, game.season)

            // Übergebene Extras haben Vorrang vor den Aufzeichnungen des Teams.
            val transfers = (extras.transfers ?: team.seasonTransfers).sref()
            val cupSteps = (extras.cupSteps ?: team.seasonCupSteps).sref()
            // An out-of-range leagueIndex (for example -1) gives an empty league name rather than
            // a crash. Cards that embed leagueName then show it blank.
            val leagueName = if ((team.leagueIndex >= 0) && (team.leagueIndex < game.leagues.count))
                game.leagues[team.leagueIndex].name
            else
                ""

            val curve = positionCurve(game, team)
            val table = game.leagueTable(team.leagueIndex)
            // finalPos is 1-based. A team missing from the table gets firstIndex null, which
            // becomes -1 + 1 = 0. Zero suppresses the curve card and the "Platz" line of the
            // outro.
            val finalPos = ((table.firstIndex(where = { it.id == teamID }) ?: -1) + 1)
            val outcome = SeasonEngine.seasonOutcome(teamID, game)
            // The manager type is worked out before any card is added, because both the
            // managerType card and the outro card use it.
            val managerType = managerType(game, team, table, finalPos, outcome, transfers)
            var cards = arrayOf<SeasonRecapCard>()
            // add overwrites whatever id a card was built with (every builder passes 0) with the
            // current card count. Ids therefore run 0, 1, 2… in display order, even when optional
            // cards are skipped.
            fun add(card: SeasonRecapCard) {
                var c = card.sref()
                c.id = cards.count
                cards.append(c)
            }
            add(SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.intro, overline = "SAISON " + seasonLabel(season = game.season), headline = "Deine Saison, " + mgrName, text = pick(options = arrayOf("Licht an, Vorhang auf: So lief das Jahr für " + team.name + ".", "Der Kicker-Kurier blättert zurück: " + team.name + " in der " + leagueName + ".", "Noch einmal alles auf Anfang. " + team.name + ", " + seasonLabel(season = game.season) + "."), seed = seed, salt = 1), scene = "rueckblick_s1_intro", mood = SeasonRecapMood.neutral, sound = SeasonRecapSound.lightsOn))
            // curveCard reads curve[0] without a check, so this guard is what keeps an empty curve
            // from reaching it.
            if (curve.isNotEmpty() && (finalPos > 0)) {
                add(curveCard(curve = curve, teams = table.count, finalPos = finalPos, outcome = outcome, leagueName = leagueName, seed = seed))
            }
            val teamMatches = game.matches.filter(isIncluded = { (it.homeTeamID == teamID) || (it.awayTeamID == teamID) })
            // The same match list feeds both searches. With wins = true it finds the largest win,
            // with wins = false the largest defeat. A season with no wins or no losses simply
            // drops that card.
            val bestResult = bestMatch(results = teamMatches, teamID = teamID, wins = true)
            if (bestResult != null) {
                add(matchCard(game = game, r = bestResult, teamID = teamID, best = true, seed = seed))
            }
            val worstResult = bestMatch(results = teamMatches, teamID = teamID, wins = false)
            if (worstResult != null) {
                add(matchCard(game = game, r = worstResult, teamID = teamID, best = false, seed = seed))
            }
            val squad = game.squad(teamID)
            // These optional cards keep a fixed order: top scorer, rock, bad boy, cup run, crowd.
            // Each one returns null when it has nothing to show.
            topScorerCard(game = game, team = team, squad = squad, seed = seed)?.let { add(it) }
            rockCard(squad = squad, seed = seed)?.let { add(it) }
            badBoyCard(squad = squad, seed = seed)?.let { add(it) }
            cupCard(steps = cupSteps, seed = seed)?.let { add(it) }
            crowdCard(game = game, team = team, seed = seed)?.let { add(it) }
            // The money card is always added, even with no transfers. In that case it shows only
            // the balance and the change since the first entry of the capital history.
            add(moneyCard(game = game, team = team, transfers = transfers, seed = seed))
            add(SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.managerType, overline = "DEIN MANAGER-TYP", headline = managerType.title, text = typeText(t = managerType, seed = seed), sprite = managerType.imageName, mood = SeasonRecapMood.good, sound = SeasonRecapSound.fanfare))
            add(leagueCard(game = game, team = team, table = table, leagueName = leagueName, seed = seed))
            val duelIn = extras.duelEntries
            (duelCard(entries = duelIn ?: duelEntries(game = game, teamID = teamID)))?.let { add(it) }
            add(outroCard(game = game, team = team, finalPos = finalPos, leagueName = leagueName, squad = squad, type = managerType, outcome = outcome))
            // The cards array is already in display order with sequential ids, so it goes into the
            // recap unchanged.
            return SeasonRecap(seasonLabel = seasonLabel(season = game.season), managerName = mgrName, teamName = team.name, trikot1 = team.trikotColor1, trikot2 = team.trikotColor2, managerType = managerType, cards = cards)
        }

        /**
         * Ranks players by yellow cards plus three points per red card, highest first. Example: 2
         * yellow + 1 red = 5, which beats 4 yellow = 4.
         */
        private fun badBoyCard(squad: Array<Player>, seed: Int): SeasonRecapCard? {
            val bad = squad.sorted(by = fun(a: Player, b: Player): Boolean {
        return (a.yellowCards + (a.redCards * 3)) > (b.yellowCards + (b.redCards * 3))
    }
    ).first?.sref() ?: return null
            // The unweighted sum is zero exactly when the weighted score is zero. So a squad whose
            // worst offender has no cards at all produces no card. An empty squad already returned
            // null above.
            if ((bad.yellowCards + bad.redCards) <= 0) {
                return null
            }
            // The text pool depends on whether the player saw red. The red-card line is
            // highlighted only when there was at least one red card.
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.badBoy, overline = "DER BAD BOY", headline = bad.name, text = pick(options = if (bad.redCards > 0) arrayOf("Der Schiedsrichter kennt ihn beim Vornamen.", "Zweikampf? Immer. Fair? Manchmal.") else arrayOf("Gelb steht ihm einfach.", "Ein Mann der klaren Ansagen."), seed = seed, salt = 7), lines = arrayOf(SeasonRecapLine(0, "Gelbe Karten", bad.yellowCards.toString()), SeasonRecapLine(1, "Rote Karten", bad.redCards.toString(), bad.redCards > 0)), sprite = portrait(bad.name), mood = SeasonRecapMood.neutral, sound = SeasonRecapSound.outrage)
        }

        /**
         * Returns null when there are no cup steps. Otherwise it shows one line per step, in the
         * order given.
         */
        private fun cupCard(steps: Array<SeasonCupStep>, seed: Int): SeasonRecapCard? {
            if (steps.isEmpty()) {
                return null
            }
            var lines = arrayOf<SeasonRecapLine>()
            for (step in steps.sref()) {
                // Each line gets the running count as its id, prefixed by competition type and
                // round name. It is highlighted when that round was won.
                lines.append(SeasonRecapLine(lines.count, (if (step.isEuropean) "Europa · " else "Pokal · ") + roundText(step = step), (if (step.won) "weiter gegen " else "raus gegen ") + step.opponentName, step.won))
            }
            val europe = steps.filter(isIncluded = { it.isEuropean })
            val nation = steps.filter(isIncluded = { !it.isEuropean })
            // The first step flagged as a title decides the trophy image and headline. A European
            // title and a national title get different images.
            val winTh = steps.first(where = { it.isTitle })?.sref()
            val imageName: String
            val headline: String
            val mood: SeasonRecapMood
            if (winTh != null) {
                imageName = if (winTh.isEuropean) "rueckblick_b3_europapokal" else "rueckblick_b3_pokal_gold"
                headline = if (winTh.isEuropean) "Europapokalsieger!" else "Pokalsieger!"
                mood = SeasonRecapMood.good
            } else {
                // Without a title, the run described is the European one whenever there was any
                // European step, otherwise the national one. The last step of that run explains
                // where it ended.
                val last = (if (europe.isNotEmpty()) europe else nation).sref().last
                imageName = ""
                // A lost final (round >= totalRounds) reads "Im Finale gescheitert". Any other
                // loss goes through roundPhrase. A run whose last step was a win, or which has no
                // step at all, falls back to "Pokalreise".
                headline = if ((last != null) && !last.won) {
                    if (last.round >= last.totalRounds) "Im Finale gescheitert" else "Aus " + roundPhrase(step = last)
                } else "Pokalreise"
                mood = SeasonRecapMood.neutral
            }
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.cupRun, overline = "DEINE POKALREISE", headline = headline, text = pick(options = if (winTh != null) arrayOf("Der Pott steht in der Vitrine!", "Pokalnächte, die man nie vergisst.") else arrayOf("Der Pokal hat seine eigenen Gesetze.", "Eine Reise mit Zwischenstopps."), seed = seed, salt = 8), lines = lines, scene = if (europe.isEmpty()) "rueckblick_s4_deutschland" else "rueckblick_s4_europa", sprite = imageName, mood = mood, sound = if (winTh != null) SeasonRecapSound.anthem else SeasonRecapSound.blip)
        }

        // Zuschauerbilanz der Heimspiele aus den Resultaten und der Stadionkapazität.
        private fun crowdCard(game: GameState, team: Team, seed: Int): SeasonRecapCard? {
            // Only home matches with a positive attendance count, so matches without a recorded
            // crowd do not drag the average down.
            val home = game.matches.filter(isIncluded = { (it.homeTeamID == team.id) && (it.attendance > 0) })
            if (home.isEmpty()) {
                return null
            }
            var total = 0
            var best = home[0].sref()
            for (match in home.sref()) {
                total += match.attendance
                if (match.attendance > best.attendance) {
                    best = match.sref()
                }
            }
            // Integer average. Example: 3 games with 10000, 12000 and 15500 spectators total
            // 37500, giving avg 12500.
            val avg = total / home.count
            // Capacity is standing plus seating places. A match counts as sold out when its
            // attendance reaches that number or more.
            val capacity = team.stadiumStanding + team.stadiumSeating
            var sold = 0
            if (capacity > 0) {
                sold = home.filter(isIncluded = { it.attendance >= capacity }).count
            }
            // With no known capacity the ratio is fixed at 0.5, which always lands in the middle
            // band. Example: avg 12500 with capacity 20000 gives 0.625, which is also the middle
            // band.
            val ratio = if (capacity > 0) (avg.toDouble() / capacity.toDouble()) else 0.5
            val headline: String
            val imageName: String
            // Bands: below 0.45 shows the empty stand, below 0.8 the half-full stand, and 0.8 or
            // more the full stand. The full band also sets the good mood below.
            if (ratio < 0.45) {
                headline = pick(options = arrayOf("Platz war genug. Viel Platz.", "Die Treuesten der Treuen waren da."), seed = seed, salt = 9)
                imageName = "rueckblick_s3_tribuene_leer"
            } else if (ratio < 0.8) {
                headline = pick(options = arrayOf("Ordentlich was los auf den Rängen.", "Die Kurve war da — und laut."), seed = seed, salt = 9)
                imageName = "rueckblick_s3_tribuene_halb"
            } else {
                headline = pick(options = arrayOf("Volle Hütte, Woche für Woche!", "Wer keine Karte hatte, stand draußen."), seed = seed, salt = 9)
                imageName = "rueckblick_s3_tribuene_voll"
            }
            // best is the first match holding the highest attendance, because the comparison is
            // strict. The opponent's name is looked up among international teams first, and "?" is
            // shown when neither lookup finds it.
            var lines = arrayOf(SeasonRecapLine(0, "Insgesamt", thousands(v = total)), SeasonRecapLine(1, "Bestes Heimspiel", thousands(v = best.attendance) + " gegen " + ((game.internationalTeams.first(where = { it.id == best.awayTeamID }) ?: game.findTeam(best.awayTeamID))?.name ?: "?"), true))
            if (sold > 0) {
                lines.append(SeasonRecapLine(2, "Ausverkauft", if (sold == 1) "1 Mal" else sold.toString() + " Mal"))
            }
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.crowd, overline = "VOLLE HÜTTE?", headline = "Zuschauerschnitt", value = avg, text = headline, lines = lines, scene = imageName, mood = if (ratio >= 0.8) SeasonRecapMood.good else SeasonRecapMood.neutral, sound = SeasonRecapSound.crowd)
        }

        /**
         * Precondition: curve is non-empty, which build guarantees. Lower numbers are better
         * positions, so best tracks the minimum and worst the maximum. Each matchday is the
         * 1-based index into the curve.
         */
        private fun curveCard(curve: Array<Int>, teams: Int, finalPos: Int, outcome: SeasonOutcome, leagueName: String, seed: Int): SeasonRecapCard {
            var best = curve[0]
            var bestMd = 1
            var worst = curve[0]
            var worstMd = 1
            for (step in curve.enumerated()) {
                var pos = step.component2()
                var md = step.component1() + 1
                // The comparisons are strict, so when a position repeats, the earliest matchday it
                // was reached is kept. Example: curve [5, 3, 3, 9] gives best 3 on matchday 2 and
                // worst 9 on matchday 4.
                if (pos < best) {
                    best = pos
                    bestMd = md
                }
                if (pos > worst) {
                    worst = pos
                    worstMd = md
                }
            }
            var headline: String
            var mood: SeasonRecapMood
            // Ordinalwerte von SeasonOutcome: 0 Titel, 1–2 Aufstieg, 3–4 Abstieg.
            when (outcome.ordinal) {
                0 -> {
                    headline = pick(options = arrayOf("Ganz oben angekommen — und da geblieben.", "Die Kurve kennt am Ende nur eine Richtung: Platz 1."), seed = seed, salt = 2)
                    mood = SeasonRecapMood.good
                }

                1, 2 -> {
                    headline = pick(options = arrayOf("Die Kurve zeigt nach oben — und die Liga auch: Aufstieg!", "Am Ende reicht es für den Sprung in die nächste Klasse."), seed = seed, salt = 2)
                    mood = SeasonRecapMood.good
                }

                3, 4 -> {
                    headline = pick(options = arrayOf("Eine Kurve wie ein Kellerabgang. Es hat nicht gereicht.", "Unten angekommen — und diesmal gab es keinen Ausweg."), seed = seed, salt = 2)
                    mood = SeasonRecapMood.bad
                }

                else -> {
                    // Reached for any other outcome ordinal. A drop of at least six places below
                    // the final position is told as a comeback. Example: worst 14 and final 7
                    // gives 7 >= 6.
                    if ((worst - finalPos) >= 6) {
                        headline = "Zwischendurch Platz " + worst + " — und dann diese Aufholjagd!"
                        mood = SeasonRecapMood.good
                    } else if ((finalPos - best) >= 6) {
                        headline = "Am " + bestMd + ". Spieltag noch Platz " + best + ". Danach ging es bergab."
                        mood = SeasonRecapMood.bad
                    } else {
                        headline = pick(options = arrayOf("Mal rauf, mal runter — eine Saison mit Puls.", "Kein Absturz, kein Höhenflug: solide durchgezogen."), seed = seed, salt = 2)
                        mood = SeasonRecapMood.neutral
                    }
                }
            }
            // The full curve and the team count go along as series data, so the card can draw the
            // line across the table's height.
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.curve, overline = "DEINE FIEBERKURVE", headline = "Platz " + finalPos, value = finalPos, valuePrefix = "Platz ", text = headline, lines = arrayOf(SeasonRecapLine(0, "Bester Platz", best.toString() + ". am " + bestMd + ". Spieltag", true), SeasonRecapLine(1, "Schlechtester Platz", worst.toString() + ". am " + worstMd + ". Spieltag")), series = curve, seriesTeams = teams, mood = mood, sound = SeasonRecapSound.blip)
        }

        /**
         * Returns null for zero or one entry, because a duel needs at least two managers.
         */
        private fun duelCard(entries: Array<SeasonRecapDuelEntry>): SeasonRecapCard? {
            if (entries.count <= 1) {
                return null
            }
            // Sorts by score, highest first. Line ids and the printed ranks (k + 1) follow this
            // order.
            val sorted = entries.sorted(by = fun(a: SeasonRecapDuelEntry, b: SeasonRecapDuelEntry): Boolean {
        return a.score > b.score
    }
    )
            var lines = arrayOf<SeasonRecapLine>()
            for ((k, entry) in sorted.enumerated()) {
                lines.append(SeasonRecapLine(k, (k + 1).toString() + ". " + entry.managerName, entry.teamName + " · " + entry.score + " Punkte", entry.isOwn))
            }
            // The top-ranked entry decides the headline. It is treated as the player's own win
            // only when that entry is marked isOwn.
            val winner = sorted[0].sref()
            val own = winner.isOwn
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.duel, overline = "DAS MANAGER-DUELL", headline = if (own) "Du gewinnst das Duell!" else winner.managerName + " gewinnt", text = if (own) "Die anderen dürfen sich nächste Saison warm anziehen." else "Revanche? Die nächste Saison wartet schon.", lines = lines, sprite = "rueckblick_b7_siegertreppchen", mood = if (own) SeasonRecapMood.good else SeasonRecapMood.neutral, sound = if (own) SeasonRecapSound.fanfare else SeasonRecapSound.blip)
        }

        // Duell-Rangliste aller Manager nach Punktestand.
        internal fun duelEntries(game: GameState, teamID: UUID): Array<SeasonRecapDuelEntry> {
            // Builds one entry per manager in game order, without sorting; duelCard does the
            // sorting. An entry is marked own when the manager's teamID matches the one asked for.
            var entries = arrayOf<SeasonRecapDuelEntry>()
            for (m in game.managers.sref()) {
                // A manager whose team cannot be found still gets an entry, with an empty team
                // name.
                val tname = ((game.findTeam(m.teamID))?.name) ?: ""
                entries.append(SeasonRecapDuelEntry(managerName = m.name, teamName = tname, score = m.score.toInt(), isOwn = (m.teamID == teamID)))
            }
            return entries.sref()
        }

        /**
         * Builds the league overview: national champion, the leader of the team's own division
         * when it is below the top one, the league's top scorer, and the bottom two teams.
         */
        private fun leagueCard(game: GameState, team: Team, table: Array<Team>, leagueName: String, seed: Int): SeasonRecapCard {
            var lines = arrayOf<SeasonRecapLine>()
            // The champion defaults to the leader of the table for league 0. It is replaced by the
            // playoff champion when playoffState names one that findTeam can resolve.
            var meister = (game.leagueTable(0).first)?.name ?: "?"
            // An unresolvable championID leaves the table leader in place.
            game.playoffState?.championID?.let { id ->
                game.findTeam(id)?.name?.let { meister = it }
            }
            lines.append(SeasonRecapLine(0, "Deutscher Meister", meister, (meister == team.name)))
            // In league 0 the champion line already covers the leader, so this extra line appears
            // only in lower divisions.
            if (team.leagueIndex > 0) {
                (table.first)?.sref()?.let { leader ->
                    lines.append(SeasonRecapLine(lines.count, "Meister " + leagueName, leader.name, (leader.id == team.id)))
                }
            }
            var topScorer: Player? = null
            if ((team.leagueIndex >= 0) && (team.leagueIndex < game.leagues.count)) {
                for (tid in game.leagues[team.leagueIndex].teamIDs.sref()) {
                    for (p in game.squad(tid)) {
                        // Uses strict greater-than against a start of 0, so a player needs at
                        // least one league goal. When goals are tied, the first player found in
                        // teamIDs and squad order is kept.
                        if (p.goalsLeague > (topScorer?.goalsLeague ?: 0)) {
                            topScorer = p.sref()
                        }
                    }
                }
            }
            topScorer?.sref()?.let { ts ->
                val tName = if ((ts.teamIndex >= 0) && (ts.teamIndex < game.teams.count)) game.teams[ts.teamIndex].name else ""
                lines.append(SeasonRecapLine(lines.count, "Torschützenkönig", ts.name + " (" + tName + ") · " + ts.goalsLeague))
            }
            // The bottom-two line needs at least four teams. It lists the last place first, then
            // the second to last.
            if (table.count >= 4) {
                lines.append(SeasonRecapLine(lines.count, "Tabellenende", (table[table.count - 1]).name + ", " + (table[table.count - 2]).name))
            }
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.league, overline = "DIE LIGA", headline = leagueName, text = pick(options = arrayOf("Und so sah die Saison der anderen aus.", "Der Blick über den Tellerrand."), seed = seed, salt = 12), lines = lines, sprite = "rueckblick_b3_meisterschale", mood = SeasonRecapMood.neutral, sound = SeasonRecapSound.blip)
        }

        /**
         * Builds either the best-match or the worst-match card. Both share the score, competition
         * and scorer lines, and differ only in texts, scene and sound.
         */
        private fun matchCard(game: GameState, r: MatchResult, teamID: UUID, best: Boolean, seed: Int): SeasonRecapCard {
            val home = r.homeTeamID == teamID
            // A foreign club is looked up first (here and in crowdCard): findTeam's miss rebuilds its observed cache,
            // a State write that recomposes the season's end endlessly.
            val otherName = (if (home) r.awayTeamID else r.homeTeamID).let { id -> (game.internationalTeams.first(where = { it.id == id }) ?: game.findTeam(id))?.name } ?: "?"
            val score = ownGoals(r = r, teamID = teamID).toString() + ":" + oppGoals(r = r, teamID = teamID)
            var lines = arrayOf<SeasonRecapLine>()
            // leagueIndex -1 names the national cup and -2 the international cup. Any value of 0
            // or more shows the matchday, and anything else below -2 shows "Endrunde".
            val competition = if (r.leagueIndex == -1) game.settings.nationalCupName else if (r.leagueIndex == -2) game.settings.internationalCupName else if (r.leagueIndex >= 0) r.matchDay.toString() + ". Spieltag" else "Endrunde"
            lines.append(SeasonRecapLine(0, if (home) "Heimspiel" else "Auswärtsspiel", competition))
            // Keeps only goals scored by this team's side, as decided by isHome against the home
            // flag. Goals whose scorer is the literal "Unbekannt" are left out.
            val own = r.goalScorers.filter(isIncluded = { (it.isHome == home) && !(it.scorerName == "Unbekannt") })
            if (own.isNotEmpty()) {
                // The header line counts every kept goal when choosing singular or plural, even
                // though at most five goal lines follow.
                lines.append(SeasonRecapLine(lines.count, if (own.count == 1) "Torschütze" else "Torschützen", ""))
            }
            for (goal in own.prefix(maxLength = 5)) {
                lines.append(SeasonRecapLine(lines.count, goal.minute.toString() + ". Min.", goal.scorerName, true))
            }
            if (best) {
                return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.bestMatch, overline = "SPIEL DER SAISON", headline = score + " gegen " + otherName, text = pick(options = arrayOf("Dieses Spiel erzählen sich die Fans noch in zehn Jahren.", "Ein Abend für die Vereinschronik.", "Da stimmte einfach alles."), seed = seed, salt = 3), lines = lines, scene = "rueckblick_s1_intro", mood = SeasonRecapMood.good, sound = SeasonRecapSound.cheer)
            }
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.worstMatch, overline = "DIE BITTERSTE PLEITE", headline = score + " gegen " + otherName, text = pick(options = arrayOf("Ihre Fans haben gelitten.", "Abhaken. Ganz schnell abhaken.", "Der Platzwart hat danach noch lange aufgeräumt."), seed = seed, salt = 4), lines = lines, scene = "rueckblick_s2_regen", overlay = "rueckblick_b6_regenwolke", mood = SeasonRecapMood.bad, sound = SeasonRecapSound.sad)
        }

        /**
         * The starting balance is the first entry of capitalHistory. When the history is empty it
         * falls back to the current capital, so delta becomes 0 and the card reads as break-even.
         */
        private fun moneyCard(game: GameState, team: Team, transfers: Array<SeasonTransferRecord>, seed: Int): SeasonRecapCard {
            val start = team.capitalHistory.first ?: team.capital
            val delta = team.capital - start
            // The sign goes in front of the formatted absolute value, so a loss of 500000 shows as
            // "−" followed by formatMoney(500000).
            var lines = arrayOf(SeasonRecapLine(0, "Kontostand", game.formatMoney(team.capital), true), SeasonRecapLine(1, "Seit dem 1. Spieltag", (if (delta >= 0) "+" else "−") + game.formatMoney(abs(delta))))
            val buys = transfers.filter(isIncluded = { it.incoming })
            val sells = transfers.filter(isIncluded = { !it.incoming })
            (buys.max(by = fun(a: SeasonTransferRecord, b: SeasonTransferRecord): Boolean {
        return a.fee < b.fee
    }
    ))?.let { b ->
                if (b.fee > 0) {
                    lines.append(SeasonRecapLine(lines.count, "Teuerster Zugang", b.playerName + " · " + game.formatMoney(b.fee)))
                }
            }
            (sells.max(by = fun(a: SeasonTransferRecord, b: SeasonTransferRecord): Boolean {
        return a.fee < b.fee
    }
    ))?.let { s ->
                if (s.fee > 0) {
                    lines.append(SeasonRecapLine(lines.count, "Teuerster Abgang", s.playerName + " · " + game.formatMoney(s.fee)))
                }
            }
            if (transfers.isNotEmpty()) {
                lines.append(SeasonRecapLine(lines.count, "Transfers", buys.count.toString() + " rein, " + sells.count + " raus"))
            }
            if (team.investments.isNotEmpty()) {
                lines.append(SeasonRecapLine(lines.count, "Börse", if (team.investments.count == 1) "1 Anlage im Depot" else team.investments.count.toString() + " Anlagen im Depot"))
            }
            if (team.creditAmount > 0) {
                lines.append(SeasonRecapLine(lines.count, "Kredit offen", game.formatMoney(team.creditAmount)))
            }
            var headline: String
            var mood: SeasonRecapMood
            var imageName: String
            // Checks run top down. Doubling needs a positive start and capital >= 2 × start.
            // Example: start 1000000 and capital 2000000 shows the safe image.
            if ((start > 0) && (team.capital >= (start * 2))) {
                headline = pick(options = arrayOf("Der Tresor ist voll. Der Kämmerer lächelt.", "Geld verdoppelt — Respekt!"), seed = seed, salt = 10)
                mood = SeasonRecapMood.good
                imageName = "rueckblick_b4_tresor"
            } else if (delta >= 0) {
                headline = pick(options = arrayOf("Die Kasse stimmt.", "Schwarze Zahlen — der Vorstand nickt zufrieden."), seed = seed, salt = 10)
                mood = SeasonRecapMood.good
                // Within the non-negative branch, capital >= start + start/4 (integer division)
                // shows the full sack. Example: start 1000000 gives a threshold of 1250000, so
                // 1300000 shows full and 1100000 shows medium.
                imageName = if ((start > 0) && (team.capital >= (start + (start / 4)))) "rueckblick_b4_geldsack_prall" else "rueckblick_b4_geldsack_mittel"
            } else {
                headline = pick(options = arrayOf("Der Geldsack ist leichter geworden.", "Investiert wurde — ob es sich lohnt, zeigt die nächste Saison."), seed = seed, salt = 10)
                mood = SeasonRecapMood.bad
                imageName = "rueckblick_b4_geldsack_klein"
            }
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.money, overline = "KASSENSTURZ", headline = game.formatMoney(team.capital), text = headline, lines = lines, series = team.capitalHistory, seriesTeams = 0, sprite = imageName, overlay = if (team.investments.isEmpty()) "" else "rueckblick_b4_boersenticker", mood = mood, sound = SeasonRecapSound.coins)
        }

        /**
         * Goals of the side opposite teamID. Any team that is not the home team is treated as the
         * away side.
         */
        private fun oppGoals(r: MatchResult, teamID: UUID): Int {
            return if (r.homeTeamID == teamID) r.awayGoals else r.homeGoals
        }

        private fun ownGoals(r: MatchResult, teamID: UUID): Int {
            return if (r.homeTeamID == teamID) r.homeGoals else r.awayGoals
        }

        /**
         * The closing card sums up the season: position, win-draw-loss record, goals, best scorer
         * and manager type, with a headline chosen by outcome.
         */
        private fun outroCard(game: GameState, team: Team, finalPos: Int, leagueName: String, squad: Array<Player>, type: SeasonManagerType, outcome: SeasonOutcome): SeasonRecapCard {
            var lines = arrayOf<SeasonRecapLine>()
            // The position line is left out when finalPos is 0, meaning the team was not found in
            // the table.
            if (finalPos > 0) {
                lines.append(SeasonRecapLine(0, "Platz", finalPos.toString() + ". " + leagueName, true))
            }
            lines.append(SeasonRecapLine(lines.count, "Bilanz", team.won.toString() + "-" + team.drawn + "-" + team.lost))
            lines.append(SeasonRecapLine(lines.count, "Tore", team.goalsFor.toString() + ":" + team.goalsAgainst))
            ((squad.sorted(by = fun(a: Player, b: Player): Boolean {
        return totalGoals(a) > totalGoals(b)
    }
    )).first)?.sref()?.let { p ->
                if (totalGoals(p) > 0) {
                    lines.append(SeasonRecapLine(lines.count, "Torjäger", p.name + " · " + totalGoals(p)))
                }
            }
            lines.append(SeasonRecapLine(lines.count, "Manager-Typ", type.title))
            val headline: String
            var sound = SeasonRecapSound.fanfare
            // Ordinalwerte von SeasonOutcome: 0 Titel, 1–2 Aufstieg, 3–4 Abstieg, 5 Klassenerhalt.
            when (outcome.ordinal) {
                0 -> {
                    sound = SeasonRecapSound.anthem
                    headline = "Deutscher Meister!"
                }

                1, 2 -> {
                    headline = "Aufgestiegen!"
                }

                3, 4 -> {
                    headline = "Abgestiegen"
                }

                5 -> {
                    headline = "Klassenerhalt!"
                }

                // Ordinal 6 is not covered by the comment above. It shows the team name as the
                // headline and keeps the fanfare sound.
                6 -> {
                    headline = team.name
                }

                else -> throw NoWhenBranchMatchedException()
            }
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.outro, overline = "SAISON " + seasonLabel(season = game.season), headline = headline, text = "Die neue Saison beginnt …", lines = lines, scene = "rueckblick_s5_abschluss", sprite = "rueckblick_b8_sammelkarte", mood = SeasonRecapMood.good, sound = sound)
        }

        // Wählt deterministisch eine Formulierung aus seed und salt.
        private fun pick(options: Array<String>, seed: Int, salt: Int): String {
            // An empty option list gives an empty string instead of an index error.
            if (options.isEmpty()) {
                return ""
            }
            // Index = (seed + 7 × salt) mod count. Example: seed 100 and salt 2 give 114, and 114
            // mod 3 = 0, so the first option.
            return options[(seed + (salt * 7)) % options.count]
        }

        /**
         * Called from cupCard only for rounds below the final. Names ending in lowercase "finale"
         * get "im" in front; every other round is described by its number.
         */
        private fun roundPhrase(step: SeasonCupStep): String {
            var rn = roundText(step = step)
            return if (rn.hasSuffix("finale")) "im " + rn else "in der " + step.round + ". Runde"
        }

        /**
         * Counts back from totalRounds. Example with 6 rounds: round 6 is the final, round 5 the
         * semi-final, round 4 the quarter-final, and round 3 is named by
         * CupPresentation.roundName.
         */
        private fun roundText(step: SeasonCupStep): String {
            if (step.round >= step.totalRounds) {
                return "Finale"
            } else if ((step.totalRounds - step.round) == 1) {
                return "Halbfinale"
            } else if ((step.totalRounds - step.round) == 2) {
                return "Viertelfinale"
            }
            return CupPresentation.roundName(step.round)
        }

        /**
         * The same team name and season always give the same seed, so a recap opened again repeats
         * its wording.
         */
        private fun seedFor(team: Team, season: Int): Int {
            return stableHash(s = team.name) + season
        }

        /**
         * Picks the squad's top scorer by totalGoals, and returns null for an empty squad or when
         * nobody scored.
         */
        private fun topScorerCard(game: GameState, team: Team, squad: Array<Player>, seed: Int): SeasonRecapCard? {
            val top = (squad.sorted(by = fun(a: Player, b: Player): Boolean {
        return totalGoals(a) > totalGoals(b)
    }
    )).first?.sref() ?: return null
            if (totalGoals(top) <= 0) {
                return null
            }
            // rivalBest is the highest league goal tally of any player in another team of the same
            // league. The team's own squad is skipped.
            var rivalBest = 0
            if ((team.leagueIndex >= 0) && (team.leagueIndex < game.leagues.count)) {
                for (tid in game.leagues[team.leagueIndex].teamIDs.sref()) {
                    if (tid == team.id) {
                        continue
                    }
                    for (p in game.squad(tid)) {
                        if (p.goalsLeague > rivalBest) {
                            rivalBest = p.goalsLeague
                        }
                    }
                }
            }
            // A tie with the best rival still counts as king. Zero league goals never counts, even
            // if rivals have none either.
            val isKing = (top.goalsLeague > 0) && (top.goalsLeague >= rivalBest)
            var lines = arrayOf(SeasonRecapLine(0, "Liga", top.goalsLeague.toString() + " Tore"))
            // Cup and European goals are merged into one line.
            if ((top.goalsCup + top.goalsUEFA) > 0) {
                lines.append(SeasonRecapLine(1, "Pokal", (top.goalsCup + top.goalsUEFA).toString() + " Tore"))
            }
            lines.append(SeasonRecapLine(lines.count, "Einsätze", top.appearances.toString()))
            if (isKing) {
                lines.append(SeasonRecapLine(lines.count, "Torjägerkanone", "Bester der Liga!", true))
            }
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.topScorer, overline = "DEIN TORJÄGER", headline = top.name, value = totalGoals(top), valueSuffix = " Tore", text = pick(options = if (isKing) arrayOf("Keiner in der Liga traf öfter.", "Die Kanone gehört ihm.") else arrayOf("Wenn einer traf, dann er.", "Der Mann für die wichtigen Tore."), seed = seed, salt = 5), lines = lines, sprite = portrait(top.name), overlay = if (isKing) "rueckblick_b3_torjaegerkanone" else "", mood = SeasonRecapMood.good, sound = SeasonRecapSound.cheer)
        }

        /**
         * Returns the match with the biggest goal margin in the requested direction: own minus
         * opponent goals for wins, the reverse for losses. Ties go to the match with more total
         * goals.
         */
        internal fun bestMatch(results: Array<MatchResult>, teamID: UUID, wins: Boolean): MatchResult? {
            var best: MatchResult? = null
            var bestMargin = 0
            var bestGoals = 0
            for (match in results.sref()) {
                val margin = if (wins) (ownGoals(r = match, teamID = teamID) - oppGoals(r = match, teamID = teamID)) else (oppGoals(r = match, teamID = teamID) - ownGoals(r = match, teamID = teamID))
                // Draws and results in the other direction give a margin of 0 or less and are
                // skipped. The result is null when no match qualifies.
                if (margin <= 0) {
                    continue
                }
                val goals = match.homeGoals + match.awayGoals
                // Example: 4:0 (margin 4, 4 goals) loses to 5:1 (margin 4, 6 goals). When margin
                // and goals are both equal, the earlier match stays.
                if ((margin > bestMargin) || ((margin == bestMargin) && (goals > bestGoals))) {
                    bestMargin = margin
                    bestGoals = goals
                    best = match.sref()
                }
            }
            return best.sref()
        }

        // Ordnet den Manager anhand von Saisonausgang, Finanzen, Transfers und Abwehr einem Typ zu.
        internal fun managerType(game: GameState, team: Team, table: Array<Team>, finalPos: Int, outcome: SeasonOutcome, transfers: Array<SeasonTransferRecord>): SeasonManagerType {
            // The checks form a cascade where the first match wins, so their order decides the
            // type. A title or promotion wins before anything else.
            when (outcome.ordinal) {
                0, 1, 2 -> { return SeasonManagerType.erfolgsmensch }

                else -> {
                }
            }
            // A top-three finish is treated like success, even without a title or promotion.
            if ((finalPos > 0) && (finalPos <= 3)) {
                return SeasonManagerType.erfolgsmensch
            }
            // An open credit or any investment makes the type zocker, ahead of transfers. Example:
            // a 5th-placed team with a loan and 8 transfers is zocker.
            if ((team.creditAmount > 0) || team.investments.isNotEmpty()) {
                return SeasonManagerType.zocker
            }
            // Six or more transfer records in either direction give feuerwehrmann.
            if (transfers.count >= 6) {
                return SeasonManagerType.feuerwehrmann
            }
            val start = team.capitalHistory.first ?: team.capital
            // Uses the same 25% growth rule as moneyCard's full-sack image. Example: start 800000
            // needs at least 1000000.
            if ((start > 0) && (team.capital >= (start + (start / 4)))) {
                return SeasonManagerType.sparfuchs
            }
            // Ranks teams by goals conceded, fewest first. A rank of 0–2 means one of the three
            // tightest defences. A team missing from the table gets null and falls through to
            // taktiker.
            val defRank = (table.sorted(by = fun(a: Team, b: Team): Boolean {
        return a.goalsAgainst < b.goalsAgainst
    }
    )).firstIndex(where = { it.id == team.id })
            if ((defRank != null) && (defRank < 3)) {
                return SeasonManagerType.streng
            }
            return SeasonManagerType.taktiker
        }

        /**
         * Only the text is picked here. The when covers each of the six manager types, so every
         * type gets a phrase from its own pool.
         */
        private fun typeText(t: SeasonManagerType, seed: Int): String {
            return when (t) {
                SeasonManagerType.erfolgsmensch -> pick(options = arrayOf("Wer so eine Saison spielt, darf auch mal in die Luft springen.", "Erfolg hat einen Namen — und einen Trenchcoat."), seed = seed, salt = 11)
                SeasonManagerType.zocker -> pick(options = arrayOf("Kredit, Aktien, volles Risiko. Langweilig war es nie.", "Sie lieben das Spiel — auch an der Börse."), seed = seed, salt = 11)
                SeasonManagerType.feuerwehrmann -> pick(options = arrayOf("Das Telefon stand nie still. Kommen, gehen, kommen.", "Wo es brannte, wurde sofort nachgekauft."), seed = seed, salt = 11)
                SeasonManagerType.sparfuchs -> pick(options = arrayOf("Jeder Groschen zweimal umgedreht — und es hat sich gelohnt.", "Das Sparschwein ist das heimliche Maskottchen."), seed = seed, salt = 11)
                SeasonManagerType.streng -> pick(options = arrayOf("Hinten dicht, Arme verschränkt. An Ihnen kam keiner vorbei.", "Beton anrühren ist auch eine Kunst."), seed = seed, salt = 11)
                SeasonManagerType.taktiker -> pick(options = arrayOf("Viel nachgedacht, viel getüftelt — der Plan reift.", "Ein Mann mit Notizblock und Geduld."), seed = seed, salt = 11)
            }
        }

        /**
         * Returns null when the squad is empty or the most-used player never played.
         */
        private fun rockCard(squad: Array<Player>, seed: Int): SeasonRecapCard? {
            val rock = (squad.sorted(by = fun(a: Player, b: Player): Boolean {
        // More appearances rank first. Equal appearances fall back to the higher primarySkill.
        return if (a.appearances != b.appearances) (a.appearances > b.appearances) else a.primarySkill > b.primarySkill
    }
    )).first?.sref()
            if ((rock == null) || (rock.appearances <= 0)) {
                return null
            }
            return SeasonRecapCard(id = 0, kind = SeasonRecapCardKind.rock, overline = "DEIN FELS", headline = rock.name, value = rock.appearances, valueSuffix = " Einsätze", text = pick(options = arrayOf("Immer da, nie verletzt, nie gemeckert.", "Auf ihn war Verlass — Woche für Woche.", "Mr. Zuverlässig."), seed = seed, salt = 6), lines = arrayOf(SeasonRecapLine(0, "Position", rock.position.fullName), SeasonRecapLine(1, "Stärke", rock.primarySkill.toString())), sprite = portrait(rock.name), mood = SeasonRecapMood.good, sound = SeasonRecapSound.blip)
        }

        // Portrait-Schlüssel deterministisch aus dem Namen — gleicher Spieler, gleiches Gesicht.
        fun portrait(for_: String): String {
            // 4 styles × 3 palettes give 12 possible portrait keys.
            val style = arrayOf("blond_stachelig", "glatze_schnauzer", "seitenscheitel", "vokuhila")
            val pal = arrayOf("hell", "mittel", "dunkel")
            var h = stableHash(s = for_)
            // The style comes from h mod 4 and the palette from (h / 4) mod 3. Example: h = 10
            // gives style index 2 and palette index 2.
            return "rueckblick_b1_spieler_" + style[h % 4] + "_" + pal[(h / 4) % 3]
        }

        // Tabellenplatz nach jedem Spieltag, aus den Liga-Resultaten fortgeschrieben.
        fun positionCurve(game: GameState, team: Team): Array<Int> {
            // Replays the league from the results alone, one matchday at a time, and records the
            // team's rank after each day. It returns an empty list when the team has no valid
            // league.
            var curve = arrayOf<Int>()
            if ((team.leagueIndex < 0) || (team.leagueIndex >= game.leagues.count)) {
                return curve
            }
            val leagueTeamIDs = game.leagues[team.leagueIndex].teamIDs.sref()
            val teamIds = Set(leagueTeamIDs)
            // Only league fixtures whose home and away teams both belong to this league are
            // counted. Cup games, and games against outside clubs, are excluded.
            val fixtures = game.matches.filter(isIncluded = fun(it: MatchResult): Boolean {
        return (it.leagueIndex >= 0) && teamIds.contains(it.homeTeamID) && teamIds.contains(it.awayTeamID)
    }
    )
            // The distinct matchdays, sorted ascending, set the order of the replay. The curve
            // gets one entry per matchday that has at least one fixture.
            var days = Array(Set(fixtures.map(transform = fun(it: MatchResult): Int {
        return it.matchDay
    })))
            days.sort()
            val winPts = game.settings.pointsPerWin
            var pts = dictionaryOf<UUID, Int>()
            var sf = dictionaryOf<UUID, Int>()
            var sa = dictionaryOf<UUID, Int>()
            for (day in days.sref()) {
                for (r in fixtures.sref()) {
                    if (r.matchDay != day) {
                        continue
                    }
                    sf[r.homeTeamID, { 0 }] += r.homeGoals
                    sa[r.homeTeamID, { 0 }] += r.awayGoals
                    sf[r.awayTeamID, { 0 }] += r.awayGoals
                    sa[r.awayTeamID, { 0 }] += r.homeGoals
                    // A win adds pointsPerWin to the winner and a draw adds 1 to each side. Goals
                    // for and against are added up in sf and sa before the standings are sorted.
                    if (r.homeGoals > r.awayGoals) {
                        pts[r.homeTeamID, { 0 }] += winPts
                    } else if (r.homeGoals < r.awayGoals) {
                        pts[r.awayTeamID, { 0 }] += winPts
                    } else {
                        pts[r.homeTeamID, { 0 }] += 1
                        pts[r.awayTeamID, { 0 }] += 1
                    }
                }
                // Reihenfolge: Punkte, dann Tordifferenz, dann erzielte Tore.
                var order = leagueTeamIDs.sorted(by = fun(a: UUID, b: UUID): Boolean {
            val pa = pts[a] ?: 0
            val pb = pts[b] ?: 0
            if (pa != pb) {
                return pa > pb
            }
            val da = (sf[a] ?: 0) - (sa[a] ?: 0)
            val db = (sf[b] ?: 0) - (sa[b] ?: 0)
            if (da != db) {
                return da > db
            }
            return (sf[a] ?: 0) > (sf[b] ?: 0)
        }
        )
                (order.firstIndex(of = team.id))?.let { idx ->
                    curve.append(idx + 1)
                }
            }
            return curve.sref()
        }

        // Saison-Label im Format 2024/25.
        fun seasonLabel(season: Int): String {
            // Only the last two digits of the following year are kept, padded to two digits.
            // Example: 2009 gives "2009/10", and 1999 gives "1999/00".
            val next = (season + 1) % 100
            return season.toString() + "/" + (if (next < 10) "0" + next else next.toString())
        }

        // Stabiler String-Hash (Seed für die reihum wechselnden Formulierungen;
        // klappert derselbe Saisonstand zweimal, klingt es zweimal gleich).
        internal fun stableHash(s: String): Int {
            // Works on the UTF-8 bytes, so the result does not depend on any per-run hashing of
            // the platform.
            var h = 7
            for (byte in s.utf8.sref()) {
                // Each byte: h = (h × 31 + byte) mod 1000003. Example: "A" (byte 65) gives 7 × 31
                // + 65 = 282. The modulus keeps h small enough that h × 31 stays within Int.
                h = ((h * 31) + Int(byte)) % 1000003
            }
            return abs(h)
        }

        fun thousands(v: Int): String {
            // Formats with dots as thousands separators. Values below 1000 in magnitude are
            // returned as plain digits with an optional "-".
            val neg = v < 0
            var n = abs(v)
            if (n < 1000) {
                return (if (neg) "-" else "") + n
            }
            var groups = arrayOf<String>()
            // Splits off three digits at a time from the right and pads each group to three
            // places. Example: 1005 gives "005" and then "1", so "1.005"; 1234567 gives
            // "1.234.567".
            while (n >= 1000) {
                val r = n % 1000
                groups.insert(if (r < 10) "00" + r else if (r >= 100) r.toString() else "0" + r, at = 0)
                n /= 1000
            }
            groups.insert(n.toString(), at = 0)
            return (if (neg) "-" else "") + groups.joined(separator = ".")
        }

        /**
         * Takes the larger of the goals field and the sum of league, cup and European goals, so
         * whichever count is higher decides.
         */
        internal fun totalGoals(player: Player): Int {
            return max(player.goals, player.goalsLeague + player.goalsCup + player.goalsUEFA)
        }
    }
}
