/*
 * Builds one fixed sample season recap in which every figure and name is written out by hand
 * rather than computed. recap() collects fourteen cards in display order through a local helper
 * that renumbers each card by its position, then wraps the list with the header fields in a
 * SeasonRecap. No state outlives a call, so each call returns a new recap. Many values refer to
 * one another across cards (team name, Kalle Kunz's goals, opponents, matchdays), so changing one
 * figure means checking the cards that repeat it.
 */
package kicker.game.core

import skip.lib.arrayOf
import skip.lib.sref

class SeasonRecapDemo {

    companion object {
        /**
         * Cards come out in the order the addCard calls below run, so moving a call moves that
         * card in the recap and shifts the id of every card between the old and new position.
         */
        fun recap(): SeasonRecap {
            // Must be a var because addCard appends to it; it starts empty, so the first card
            // added gets id 0.
            var cards = arrayOf<SeasonRecapCard>()

            // Kopiert die Karte und nummeriert sie nach ihrer Position.
            fun addCard(card: SeasonRecapCard) {
                val numbered = card.sref()
                // The count is read before the append, so ids run 0, 1, 2 … 13 from intro to
                // outro, and the id = 0 passed to every constructor below is overwritten. Reading
                // it after the append would make the ids start at 1.
                numbered.id = cards.count
                cards.append(numbered)
            }

            // The intro needs only headline, text, scene and sound; its overline names the same
            // season as seasonLabel on the returned SeasonRecap, so the two must be edited
            // together.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.intro,
                overline = "SAISON 1990/91",
                headline = "Deine Saison, Demo-Manager",
                text = "Licht an, Vorhang auf: So lief das Jahr für SV Pixelstadt 1990.",
                scene = "rueckblick_s1_intro",
                sound = SeasonRecapSound.lightsOn
            ))

            // The series holds one place per matchday (34 entries). The lines below match it:
            // the worst place, 11, is the 4th entry, and the first 1 is the 21st. seriesTeams 18
            // bounds the values, so each place lies in 1..18. valuePrefix followed by value
            // spells the same text as the headline.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.curve,
                overline = "DEINE FIEBERKURVE",
                headline = "Platz 1",
                value = 1,
                valuePrefix = "Platz ",
                text = "Ganz oben angekommen — und da geblieben.",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Bester Platz", value = "1. am 21. Spieltag", highlight = true),
                    SeasonRecapLine(id = 1, label = "Schlechtester Platz", value = "11. am 4. Spieltag")
                ),
                series = arrayOf(6, 9, 10, 11, 8, 7, 7, 5, 4, 4, 3, 3, 2, 3, 2, 2, 2, 2, 2, 2, 1, 1, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1),
                seriesTeams = 18,
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.blip
            ))

            // Opponent and scorers tie into other cards: Borussia Bitburg is also the
            // best-attended home game on the crowd card and the cup final opponent, and three goal
            // lines credit Kalle Kunz, the top scorer. Each scorer line uses the minute as its
            // label and the player as its value.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.bestMatch,
                overline = "SPIEL DER SAISON",
                headline = "6:1 gegen Borussia Bitburg",
                text = "Dieses Spiel erzählen sich die Fans noch in zehn Jahren.",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Heimspiel", value = "29. Spieltag"),
                    SeasonRecapLine(id = 1, label = "Torschützen", value = ""),
                    SeasonRecapLine(id = 2, label = "8. Min.", value = "Kalle Kunz", highlight = true),
                    SeasonRecapLine(id = 3, label = "23. Min.", value = "Kalle Kunz", highlight = true),
                    SeasonRecapLine(id = 4, label = "51. Min.", value = "Ömer Yilmaz", highlight = true),
                    SeasonRecapLine(id = 5, label = "77. Min.", value = "Kalle Kunz", highlight = true)
                ),
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.cheer,
                scene = "rueckblick_s1_intro"
            ))

            // The loss falls on the 4th matchday, the same matchday the curve card gives for its
            // worst place. This is the only card with bad mood, and it pairs that mood with the
            // sad sound.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.worstMatch,
                overline = "DIE BITTERSTE PLEITE",
                headline = "0:4 gegen FC Nordhafen",
                text = "Ihre Fans haben gelitten.",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Auswärtsspiel", value = "4. Spieltag")
                ),
                mood = SeasonRecapMood.bad,
                sound = SeasonRecapSound.sad,
                scene = "rueckblick_s2_regen",
                overlay = "rueckblick_b6_regenwolke"
            ))

            // value is the sum of league and cup goals: 24 + 3 = 27. The league card quotes
            // only the league figure, 24, and the outro quotes the total, 27.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.topScorer,
                overline = "DEIN TORJÄGER",
                headline = "Kalle Kunz",
                value = 27,
                valueSuffix = " Tore",
                text = "Keiner in der Liga traf öfter.",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Liga", value = "24 Tore"),
                    SeasonRecapLine(id = 1, label = "Pokal", value = "3 Tore"),
                    SeasonRecapLine(id = 2, label = "Einsätze", value = "33"),
                    SeasonRecapLine(id = 3, label = "Torjägerkanone", value = "Bester der Liga!", highlight = true)
                ),
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.cheer,
                sprite = "rueckblick_b1_spieler_blond_stachelig_hell",
                overlay = "rueckblick_b3_torjaegerkanone"
            ))

            // Here value and valueSuffix form the big figure, while headline holds the player's
            // name; 34 equals the number of entries in the curve series, whereas the top-scorer
            // card lists 33 appearances for Kunz.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.rock,
                overline = "DEIN FELS",
                headline = "Hans-Jürgen Brettschneider",
                value = 34,
                valueSuffix = " Einsätze",
                text = "Mr. Zuverlässig.",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Position", value = "Verteidigung"),
                    SeasonRecapLine(id = 1, label = "Stärke", value = "8")
                ),
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.blip,
                sprite = "rueckblick_b1_spieler_glatze_schnauzer_mittel"
            ))

            // No value is set, so the card's figures come only from its two lines; only the
            // red-card line is highlighted.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.badBoy,
                overline = "DER BAD BOY",
                headline = "Ronny Rabe",
                text = "Der Schiedsrichter kennt ihn beim Vornamen.",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Gelbe Karten", value = "11"),
                    SeasonRecapLine(id = 1, label = "Rote Karten", value = "2", highlight = true)
                ),
                mood = SeasonRecapMood.neutral,
                sound = SeasonRecapSound.outrage,
                sprite = "rueckblick_b1_spieler_vokuhila_dunkel"
            ))

            // Six rounds, each highlighted, lead to the final against Borussia Bitburg, which the
            // headline reports as a cup win. The 3 cup goals on the top-scorer card belong to this
            // run, and the quarter-final opponent, FC Nordhafen, is the same club behind the worst
            // league defeat.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.cupRun,
                overline = "DEINE POKALREISE",
                headline = "Pokalsieger!",
                text = "Der Pott steht in der Vitrine!",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Pokal · 1.Runde", value = "weiter gegen TuS Kleinkleckersdorf", highlight = true),
                    SeasonRecapLine(id = 1, label = "Pokal · 2.Runde", value = "weiter gegen SC Oberheide", highlight = true),
                    SeasonRecapLine(id = 2, label = "Pokal · Achtelfinale", value = "weiter gegen VfB Talstadt", highlight = true),
                    SeasonRecapLine(id = 3, label = "Pokal · Viertelfinale", value = "weiter gegen FC Nordhafen", highlight = true),
                    SeasonRecapLine(id = 4, label = "Pokal · Halbfinale", value = "weiter gegen Eintracht Bergdorf", highlight = true),
                    SeasonRecapLine(id = 5, label = "Pokal · Finale", value = "weiter gegen Borussia Bitburg", highlight = true)
                ),
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.anthem,
                scene = "rueckblick_s4_deutschland",
                sprite = "rueckblick_b3_pokal_gold"
            ))

            // value is the average per home game: 703,460 in total / 41,380 = 17 home games.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.crowd,
                overline = "VOLLE HÜTTE?",
                headline = "Zuschauerschnitt",
                value = 41380,
                text = "Volle Hütte, Woche für Woche!",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Insgesamt", value = "703.460"),
                    SeasonRecapLine(id = 1, label = "Bestes Heimspiel", value = "48.000 gegen Borussia Bitburg", highlight = true),
                    SeasonRecapLine(id = 2, label = "Ausverkauft", value = "9 Mal")
                ),
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.crowd,
                scene = "rueckblick_s3_tribuene_voll"
            ))

            // The balance minus the gain since the first matchday gives the starting amount:
            // 7,420,000 - 4,180,000 = 3,240,000. That is the first series value, and the last
            // value is the current balance.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.money,
                overline = "KASSENSTURZ",
                headline = "7.420.000 DM",
                text = "Der Tresor ist voll. Der Kämmerer lächelt.",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Kontostand", value = "7.420.000 DM", highlight = true),
                    SeasonRecapLine(id = 1, label = "Seit dem 1. Spieltag", value = "+4.180.000 DM"),
                    SeasonRecapLine(id = 2, label = "Teuerster Zugang", value = "Kalle Kunz · 1.200.000 DM"),
                    SeasonRecapLine(id = 3, label = "Transfers", value = "3 rein, 2 raus"),
                    SeasonRecapLine(id = 4, label = "Börse", value = "2 Anlagen im Depot")
                ),
                series = arrayOf(3240000, 3100000, 3350000, 3020000, 3480000, 3610000, 3900000, 3720000, 4050000, 4300000, 4180000, 4560000, 4900000, 5120000, 5010000, 5400000, 5830000, 6020000, 6310000, 6200000, 6640000, 6900000, 7150000, 7420000),
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.coins,
                sprite = "rueckblick_b4_tresor",
                overlay = "rueckblick_b4_boersenticker"
            ))

            // Headline and sprite both come from the erfolgsmensch case. The outro's Manager-Typ
            // line and the managerType of the returned SeasonRecap use the same case, so switching
            // the type means changing all four places.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.managerType,
                overline = "DEIN MANAGER-TYP",
                headline = SeasonManagerType.erfolgsmensch.title,
                text = "Wer so eine Saison spielt, darf auch mal in die Luft springen.",
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.fanfare,
                sprite = SeasonManagerType.erfolgsmensch.imageName
            ))

            // The lines repeat names used elsewhere: the champion equals teamName on the returned
            // recap, and both clubs at the bottom of the table appear as cup opponents. The
            // top-scorer line quotes 24, the league-only figure, not the 27 total.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.league,
                overline = "DIE LIGA",
                headline = "Bundesliga",
                text = "Und so sah die Saison der anderen aus.",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Deutscher Meister", value = "SV Pixelstadt 1990", highlight = true),
                    SeasonRecapLine(id = 1, label = "Torschützenkönig", value = "Kalle Kunz (SV Pixelstadt 1990) · 24"),
                    SeasonRecapLine(id = 2, label = "Tabellenende", value = "SC Oberheide, VfB Talstadt")
                ),
                sprite = "rueckblick_b3_meisterschale",
                sound = SeasonRecapSound.blip
            ))

            // Each label carries its own rank ("1.", "2.", "3."), and the points fall 92, 77, 61,
            // so adding or reordering a manager means renumbering the labels by hand. The first
            // entry names the demo manager and is the only highlighted one.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.duel,
                overline = "DAS MANAGER-DUELL",
                headline = "Du gewinnst das Duell!",
                text = "Die anderen dürfen sich nächste Saison warm anziehen.",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "1. Demo-Manager", value = "SV Pixelstadt 1990 · 92 Punkte", highlight = true),
                    SeasonRecapLine(id = 1, label = "2. Dirk", value = "Borussia Bitburg · 77 Punkte"),
                    SeasonRecapLine(id = 2, label = "3. Kalle", value = "FC Nordhafen · 61 Punkte")
                ),
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.fanfare,
                sprite = "rueckblick_b7_siegertreppchen"
            ))

            // The record 23-7-4 adds up to 34 matches, one for each series entry on the curve
            // card.
            addCard(SeasonRecapCard(
                id = 0,
                kind = SeasonRecapCardKind.outro,
                overline = "SAISON 1990/91",
                headline = "Deutscher Meister!",
                text = "Die neue Saison beginnt …",
                lines = arrayOf(
                    SeasonRecapLine(id = 0, label = "Platz", value = "1. Bundesliga", highlight = true),
                    SeasonRecapLine(id = 1, label = "Bilanz", value = "23-7-4"),
                    SeasonRecapLine(id = 2, label = "Tore", value = "81:31"),
                    SeasonRecapLine(id = 3, label = "Torjäger", value = "Kalle Kunz · 27"),
                    SeasonRecapLine(id = 4, label = "Manager-Typ", value = SeasonManagerType.erfolgsmensch.title)
                ),
                mood = SeasonRecapMood.good,
                sound = SeasonRecapSound.anthem,
                scene = "rueckblick_s5_abschluss",
                sprite = "rueckblick_b8_sammelkarte"
            ))

            // The header fields repeat what the cards spell out: seasonLabel matches the intro and
            // outro overlines, managerName the intro headline and the first duel line, and
            // teamName the intro text and the league and duel lines. cards is the list built
            // above, already numbered.
            return SeasonRecap(
                seasonLabel = "1990/91",
                managerName = "Demo-Manager",
                teamName = "SV Pixelstadt 1990",
                trikot1 = TrikotColor.blue,
                trikot2 = TrikotColor.yellow,
                managerType = SeasonManagerType.erfolgsmensch,
                cards = cards
            )
        }
    }
}
