package kicker.classic.phone.ui

/// The league info screen's phase (missing; written from ClassicLeagueInfoView and ReplayPanel): none
/// (the menu, as first shown), the menu, the table or the matchday results.
enum class LeaguePhase {
    none,
    leagueInfo,
    table,
    results;
}
