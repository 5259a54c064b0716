/*
 * Picks the name of the event image shown for a season outcome, or null when no image should
 * appear. The edition is checked first, then the outcome, then the art set, and last the device
 * type. championImageName covers the champion banner, and outcomeImageName handles every outcome.
 */
package kicker.game.core

//
// Entscheidet, welches Event-Bild fuer ein Saisonergebnis angezeigt wird.
// Differenzierung ist rein Geraetetyp-abhaengig (`isPhone`) — es gibt keine
// eigene small/large-Konvertierung.

class SeasonPresentation {

    /**
     * full permits an image for every outcome that has one, and championOnly returns null for all
     * outcomes except the champion.
     */
    enum class ArtSet {
        full,
        championOnly;

        companion object {
        }
    }

    companion object {

        /// Bildname fuer den Meister-Banner; nutzt nur das Meister-Artset.
        fun championImageName(edition: Edition, isPhone: Boolean): String? {
            // The champion branch never checks artSet, so this returns the same name that the full
            // set would give.
            return outcomeImageName(SeasonOutcome.champion, edition, isPhone, ArtSet.championOnly)
        }

        fun outcomeImageName(
            outcome: SeasonOutcome,
            edition: Edition,
            isPhone: Boolean,
            artSet: ArtSet = ArtSet.full
        ): String? {
            // This gate comes before every outcome check, so an edition without event images gets
            // null even for a champion.
            if (!edition.showsEventImages) return null
            val fullArtSet = (artSet == ArtSet.full)
            when (outcome) {
                SeasonOutcome.champion -> {
                    // For a non-null Boolean this comparison is the same as testing isPhone
                    // itself.
                    if (isPhone == true) return "kicker_meister_iphone"
                    return "kicker_deutschermeister_ipad"
                }
                SeasonOutcome.stayedUpViaRelegation -> {
                    if (!fullArtSet) return null
                    if (isPhone == true) return "kicker_relegationAbstiegverhindert_iphone"
                    // The iPad names are returned exactly as written, including the capital "K"
                    // that the phone names do not have.
                    return "Kicker_RelegationGeschafft_ipad"
                }
                SeasonOutcome.promotedDirect -> {
                    if (!fullArtSet) return null
                    if (isPhone == true) return "kicker_aufstieg_iphone"
                    return "Kicker_Aufstieg_ipad"
                }
                SeasonOutcome.promotedViaRelegation -> {
                    if (!fullArtSet) return null
                    // Phones show the same image for direct promotion and promotion via
                    // relegation, while iPads get "Kicker_AufstiegRelegation_ipad" in place of
                    // "Kicker_Aufstieg_ipad".
                    if (isPhone == true) return "kicker_aufstieg_iphone"
                    return "Kicker_AufstiegRelegation_ipad"
                }
                SeasonOutcome.relegatedDirect -> {
                    if (!fullArtSet) return null
                    if (isPhone == true) return "kicker_abstieg_iphone"
                    return "Kicker_Absteiger_ipad"
                }
                SeasonOutcome.relegatedViaRelegation -> {
                    if (!fullArtSet) return null
                    if (isPhone == true) return "kicker_relegation_abstieg_iphone"
                    return "Kicker_AbsteigerRelegation_ipad"
                }
                // No outcome means no image, whatever the edition, device or art set.
                SeasonOutcome.none -> return null
            }
        }
    }
}
