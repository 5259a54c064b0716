package hello.skip

import kicker.online.core.SeasonClubDTO
import skip.lib.aserror
import skip.lib.dictionaryOf
import skip.lib.sref

internal object RetroLeagueDetailViewLoad {
    fun isOwnClub(dto: SeasonClubDTO): Boolean {
        return dto.isOwn
    }

    fun isOwnClubCheck(dto: SeasonClubDTO): Boolean {
        return dto.isOwn
    }

    // Loads the league detail, then the season: own team, each club's submitted matchday by manager ID
    // and manager name, club names by manager ID and the own submitted matchday. Errors are converted and dropped.
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    suspend fun load(view: RetroLeagueDetailView) {
        try {
            // A failed detail load keeps the previous detail, and the season is still loaded.
            view.detail = view.api.leagueDetail(view.league.id)
        } catch (error: Throwable) {
            error.aserror()
        }
        try {
            // If fetching the season fails, ownTeam, the three maps and ownSubmitted all keep
            // their previous values.
            val season = view.api.season(view.league.id)
            // Without an own club, ownTeam becomes null and ownSubmitted becomes 0.
            view.ownTeam = season.clubs.first { isOwnClubCheck(it) }?.name
            val bySubID = dictionaryOf<String, Int>()
            val bySubName = dictionaryOf<String, Int>()
            val clubNameByID = dictionaryOf<String, String>()
            for (club in season.clubs.sref()) {
                // A club without a submitted matchday counts as 0.
                val sub = club.submittedForMatchday ?: 0
                club.managerID?.let {
                    // When manager IDs or names repeat, the later club wins.
                    bySubID.set(it, sub)
                    clubNameByID.set(it, club.name)
                }
                club.managerName?.let {
                    bySubName.set(it, sub)
                }
            }
            view.submittedByID = bySubID
            view.submittedByName = bySubName
            view.clubNameByID = clubNameByID
            view.ownSubmitted = season.clubs.first { isOwnClub(it) }?.submittedForMatchday ?: 0
        } catch (error: Throwable) {
            error.aserror()
        }
    }
}
