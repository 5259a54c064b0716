/*
 * Holds the legal page addresses and the support mail address as constants, and builds a prefilled
 * support mail link from them. reportURL assembles the subject and body, encodes both with
 * percentEncoded and returns null if the URL cannot be built.
 */
package kicker.tribute.ui

import java.net.URLEncoder
import skip.foundation.URL
import skip.lib.NullReturnException

/** Rechtliche Links und Support-Adresse an einer Stelle. */
internal class LegalLinks {
    companion object {
        val imprint = "https://app.example/imprint"

        val privacy = "https://app.example/privacy"

        val rules = "https://app.example/rules"

        val supportMail = "support@app.example"

        val deleteAccount = "https://app.example/delete-account"

        /** mailto-Link an den Support, vorausgefüllt mit Liga-Name und -ID; null, wenn keine URL entsteht. */
        fun reportURL(leagueName: String, leagueID: String): URL? {
            val subject = "KICKER: Namen melden"
            val body = "Liga: " + leagueName + " (" + leagueID + ")\n\nWelcher Name verstößt gegen die Regeln, und warum?\n"
            return try {
                // Both parts are encoded so that the spaces, newlines and parentheses in the body
                // stay inside the query.
                URL("mailto:" + supportMail + "?subject=" + percentEncoded(subject) + "&body=" + percentEncoded(body))
            } catch (e: NullReturnException) {
                null
            }
        }

        /** Für den mailto-Link: URLEncoder kodiert Leerzeichen als +, hier werden daraus %20. */
        internal fun percentEncoded(text: String): String {
            // A literal plus in the text is already encoded as %2B by this call, so the replace
            // only touches encoded spaces.
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20")
        }
    }
}
