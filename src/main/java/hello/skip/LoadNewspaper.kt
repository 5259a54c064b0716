/*
 * Fetches league events for the view's matchday, turns them into articles and writes them into the
 * view, then adds an exchange article after a played day. Severe articles go ahead of the rest,
 * and each group keeps its event order. Any thrown error empties the articles and sets loadError,
 * and loading is cleared either way.
 */
package hello.skip

import kicker.online.core.LeagueEventDTO
import kicker.tribute.ui.ExchangeNews
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.print
import skip.lib.sref

internal suspend fun loadNewspaper(view: RetroNewspaperView) {
    try {
        val api = KickerAPI(view.baseURL, view.token)
        print("[KurierLoad] start clientMatchDay=${view.matchDay} league=${view.leagueID}")
        // Events are pinned to the client's matchday and only fetched once that day has been played.
        var events = arrayOf<LeagueEventDTO>()
        if (view.hasPlayedDay) {
            // A failed event fetch is swallowed and yields no events instead of an error.
            events = ((try { api.leagueEvents(view.leagueID, view.matchDay) } catch (_: Throwable) { null }) ?: arrayOf<LeagueEventDTO>()).sref()
        }
        print("[KurierLoad] pinned(clientDay=${view.matchDay}) hasPlayed=${view.hasPlayedDay} returned ${events.count} events")
        // With no events, the report day falls back to the client's matchday.
        view.reportDay = events.first?.matchDay ?: view.matchDay

        val allItems = arrayOf<RetroNewspaperView.NewsArticle>()
        val seenMessages = arrayOf<String>()
        for (dto in events.sref()) {
            if (dto.kdtKind == -6) {
                continue
            }
            // Skip transfer-market messages and repeated messages.
            if (dto.kdtKind == -1) {
                // Only kind -1 messages are deduplicated, by exact text, and the first occurrence
                // is kept.
                if (dto.message.contains("Transfermarkt") || seenMessages.contains(dto.message)) {
                    continue
                }
                seenMessages.append(dto.message)
            }
            allItems.append(view.article(dto))
        }
        // Severe articles first, then the rest.
        view.articles = allItems.filter { it.severe }.plus(allItems.filter { !it.severe })

        if (view.hasPlayedDay) {
            val exchange = try { api.getExchange(view.leagueID) } catch (_: Throwable) { null }
            if (exchange != null) {
                // Uses reportDay, so this must run after the event step sets it.
                val item = ExchangeNews.item(exchange, view.reportDay)
                if (item != null) {
                    view.articles.append(RetroNewspaperView.NewsArticle(false, "B\u00f6rse \u00b7 Kurszettel", item.subject, item.body))
                }
            }
        }
    } catch (error: Throwable) {
        val message = error.aserror()
        print("[KurierLoad] ERROR: $message")
        view.loadError = "$message"
        view.articles = arrayOf<RetroNewspaperView.NewsArticle>()
    }

    print("[KurierLoad] done loading=false articles=${view.articles.count}")
    // Reached after both the success path and the error path.
    view.loading = false
}
