/*
 * Builds the German texts for a match that a club cannot play or did not play, from values the
 * caller passes in.
 */
package kicker.game.core

class ForfeitText {
    companion object {
        fun lineupWarningOpener(noGoalkeeper: Boolean): String =
            "${if (noGoalkeeper) "Du hast keinen Torhüter" else "Du hast weniger als 7 Spieler"} in Deiner Aufstellung und kannst daher nicht zum Spiel antreten."

        /**
         * The fine amount only picks the variant; fineText is what gets printed. When fine is 0 or
         * below, the lost home game text is chosen whatever paysHost says.
         */
        fun lineupWarningConsequence(fine: Int, fineText: String, paysHost: Boolean): String = when {
            fine <= 0 -> "Das Spiel müsste bei Nichtantritt 4 : 0 für den Gegner bewertet werden. Dein Heimspiel fällt dann aus, und die Zuschauereinnahmen entgehen dem Verein."
            paysHost -> "Das Spiel müsste bei Nichtantritt 4 : 0 für den Gegner bewertet werden und der Verein dem Gastgeber eine Strafe von $fineText bezahlen."
            else -> "Das Spiel müsste bei Nichtantritt 4 : 0 für den Gegner bewertet werden und der Verein eine Strafe von $fineText bezahlen."
        }

        fun bothMessage(home: String, away: String): String =
            "Die Vereine $home und $away sind beide nicht angetreten. Daher wird das Spiel mit 0:0 gewertet."

        /**
         * The goals read forfeitGoals:opponentGoals, so passing 0 and 4 yields "0:4 gegen" the
         * opponent.
         */
        fun message(forfeitingTeam: String, opponent: String, forfeitGoals: Int, opponentGoals: Int): String =
            "Der Verein $forfeitingTeam ist nicht angetreten. Daher wird das Spiel mit $forfeitGoals:$opponentGoals gegen $opponent gewertet."
    }
}
