package kicker.game.core

import skip.lib.Array
import skip.lib.arrayOf

/// Kicker-journalist flavor: a teaser promoting the matchday's game.
/// Rotates deterministically by matchday, so every team faces the same
/// hook on the same matchday.
class MatchdayTeaser(val headline: String, val body: String) {
    companion object {

        /**
         * The same matchDay always yields the same teaser. The wrap keeps a negative day in range:
         * -3 % 8 is -3, then (8 + -3) % 8 = 5. Matchday 10 picks index 2.
         */
        fun pick(matchDay: Int): MatchdayTeaser {
            val pool = variants(matchDay)
            val i = matchDay % pool.count
            return pool[(pool.count + i) % pool.count]
        }

        val buttonTitle: String = "Zum Spiel"

        /**
         * Built per call so the last headline can embed matchDay. Adding or reordering entries
         * changes which teaser each matchday gets.
         */
        internal fun variants(matchDay: Int): Array<MatchdayTeaser> = arrayOf(
            MatchdayTeaser(headline = "Anpfiff!", body = "Die Kurve ist voll, der Rasen gemäht. Mal sehen, was deine Jungs draus machen."),
            MatchdayTeaser(headline = "Das Flutlicht geht an", body = "Schnapp dir eine Stadionwurst, gleich rollt der Ball."),
            MatchdayTeaser(headline = "Die Spannung steigt", body = "90 Minuten, alles ist drin. Auch das Wunder."),
            MatchdayTeaser(headline = "Schiri, pfeif an!", body = "Wer heute patzt, steht morgen im Kicker-Kurier."),
            MatchdayTeaser(headline = "Der Ball ist rund", body = "… und ein Spiel dauert 90 Minuten. Los geht's!"),
            MatchdayTeaser(headline = "Heute wird's ernst", body = "Der Trainer hat gesprochen, jetzt sprechen die Beine."),
            MatchdayTeaser(headline = "Die Fans singen schon", body = "Hörst du's? Die wollen Tore sehen. Du auch?"),
            MatchdayTeaser(headline = "Showdown am ${matchDay}. Spieltag", body = "Nur wer hinschaut, sieht die Tore."))
    }
}
