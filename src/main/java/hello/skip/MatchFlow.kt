package hello.skip

/**
 * Cases have no raw values, so ordinal follows declaration order and inserting a case shifts every
 * later one.
 */
enum class MatchFlow {
    transferDecisions,
    sellOffers,
    seasonBanner,
    opener,
    events,
    finance,
    hub,
    lobby,
    newspaper,
    question,
    announcement,
    waitForPate,
    scenes,
    result,
    managerResults,
    allResults,
    table,
    dfbAnnouncement,
    dfbOpener,
    dfbResult,
    cupReplay,
    cupPenalties,
    dfbOutcome,
    cupPrize,
    cheats,
    asyncResultNotice,
    playoffResult,
    seasonFinale,
    seasonOverWait,
    // Set by the opener, events and season-end steps (written from their calls).
    lineup,
    finances,
    relegationAnnounce
}
