package hello.skip

// MARK: - Actions

internal suspend fun RetroFinanceView.takeCreditCall() = api.takeCredit(leagueID = leagueID, amount = 100_000, interestRate = 30)
