/*
 * Gives a title and subtitle for a matchday by building a fixed list of eight teasers and picking
 * one by matchday number; the button and kickoff labels are fixed strings kept next to it.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.arrayOf

/// Kicker-journalist flavor: a teaser promoting the matchday's game.
/// Rotates deterministically by matchday, so every team faces the same
/// hook on the same matchday.
class MatchdayTeaser(val title: String, val subtitle: String) {
    companion object {

        fun pick(matchDay: Int): MatchdayTeaser {
            val pool = variants(matchDay)
            val i = matchDay % pool.count
            // Adding the count before the second modulo keeps the index in 0..7 even when matchDay
            // is negative, e.g. -3 gives i = -3 and index 5, while 10 gives index 2.
            return pool[(pool.count + i) % pool.count]
        }

        val buttonTitle: String = "Zum Spiel"

        val kickoffLabel: String = "Ab ins Stadion!"

        /**
         * The list is rebuilt on each call so the last teaser's title can carry the current
         * matchday number.
         */
        internal fun variants(matchDay: Int): Array<MatchdayTeaser> = arrayOf(
            MatchdayTeaser(title = "Anpfiff!", subtitle = "Die Kurve ist voll, der Rasen gemäht. Mal sehen, was deine Jungs draus machen."),
            MatchdayTeaser(title = "Das Flutlicht geht an", subtitle = "Schnapp dir eine Stadionwurst, gleich rollt der Ball."),
            MatchdayTeaser(title = "Die Spannung steigt", subtitle = "90 Minuten, alles ist drin. Auch das Wunder."),
            MatchdayTeaser(title = "Schiri, pfeif an!", subtitle = "Wer heute patzt, steht morgen im Kicker-Kurier."),
            MatchdayTeaser(title = "Der Ball ist rund", subtitle = "… und ein Spiel dauert 90 Minuten. Los geht's!"),
            MatchdayTeaser(title = "Heute wird's ernst", subtitle = "Der Trainer hat gesprochen, jetzt sprechen die Beine."),
            MatchdayTeaser(title = "Die Fans singen schon", subtitle = "Hörst du's? Die wollen Tore sehen. Du auch?"),
            MatchdayTeaser(title = "Showdown am ${matchDay}. Spieltag", subtitle = "Nur wer hinschaut, sieht die Tore."))
    }
}
