// PortfolioViewState is missing from the first commit: the state MatchdayLobbyContent (.ButtonBar.kt) is made with. It stores
// one and reads none of its members; the readers that would need them (ArrayCallbackHandler's primaryItems/
// secondaryItems, TributeContentFactory's lobby lines) wait in src/pending.
package kicker.tribute.ui

class PortfolioViewState
