/*
 * Declares the game-state surface the views in this package call: abstract queries and commands
 * for the current team, manager, finances, transfers, stadium, scouting, exchange and statistics,
 * plus default helpers built on them. The credit and deposit helpers pass getMoneyScale() into
 * GameBalanceTables, and money() passes getCurrencyLabel(), so those figures follow the session's
 * settings. exchangeExecuteLocally routes an order by its kind to one of the abstract exchange
 * methods. scoutConfirmation composes its text from the scout request, money() and
 * scoutDeliveryText(). Methods that take a Continuation are suspending and must be called from a
 * coroutine.
 */
package kicker.tribute.ui;

import kicker.game.core.Edition;
import kicker.game.core.FinancialReport;
import kicker.game.core.GameBalanceTables;
import kicker.game.core.Manager;
import kicker.game.core.OriginalTrainingCamp;
import kicker.game.core.PlayerPosition;
import kicker.game.core.ScoutMode;
import kicker.game.core.SponsorContract;
import kicker.game.core.Team;
import kicker.game.core.TransferMarketEngine$Companion;
import kicker.game.core.TransferMarketEngineHolder;

import kotlin.coroutines.Continuation;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.GlobalsKt;
import skip.lib.Set;
import skip.lib.StringKt;

public interface GameSession {

    /**
     * Looks up the credit debt for the two arguments in GameBalanceTables, scaled by
     * getMoneyScale(). The three rate and interest helpers below work the same way, so identical
     * inputs give different amounts when the scale differs.
     */
    default int creditDebt(int i, int i2) {
        return GameBalanceTables.companion.creditDebt(i, i2, getMoneyScale());
    }

    default int creditRate(int i) {
        return GameBalanceTables.companion.creditRate(i, getMoneyScale());
    }

    default int depositInterest(int i, int i2) {
        return GameBalanceTables.companion.depositInterest(i, i2, getMoneyScale());
    }

    default int depositRate(int i) {
        return GameBalanceTables.companion.depositRate(i, getMoneyScale());
    }

    default String exchangeExecuteLocally(TributeExchangeOrder tributeExchangeOrder) {
        int i = tributeExchangeOrder.amount;
        UUID uuid = tributeExchangeOrder.targetID;
        // A null target is replaced with a new UUID, so every branch that takes a UUID gets a
        // non-null value. The open-deposit branch uses amount and weeks instead and ignores the
        // UUID.
        if (uuid == null) {
            uuid = new UUID();
        }
        // Dispatch on the declaration order of the order kind
        switch (tributeExchangeOrder.kind.ordinal()) {
            case 0:
                return exchangeOpenDeposit(i, tributeExchangeOrder.weeks);
            case 1:
                return exchangeCloseDeposit(uuid);
            case 2:
                return exchangeBuyBond(uuid, i);
            case 3:
                return exchangeBuyShares(uuid, i);
            case 4:
                return exchangeSellShares(uuid);
            // Ordinals 5 and 6 both buy turbos and differ only in isShort (false, then true).
            // Reordering the kind's constants would remap these cases without any error.
            case 5:
                return exchangeBuyTurbo(uuid, i, false);
            case 6:
                return exchangeBuyTurbo(uuid, i, true);
            case 7:
                return exchangeSellTurbo(uuid);
            // Any ordinal outside 0 to 7 returns null.
            default:
                skip.ui.vc.d();
                return null;
        }
    }

    /**
     * Picks the refusal text by edition. When transfer credit is allowed, the message says the
     * board grants no more money for transfers; otherwise it says the club's capital does not
     * cover the bid.
     */
    default String getInsufficientBudgetMessage() {
        return getEdition().getAllowsTransferCredit() ? "Der Vorstand bewilligt keine Gelder mehr für weitere Transfereinkäufe." : "Dein Kapital reicht für dieses Gebot nicht.";
    }

    /**
     * Clamps to at least 1: match day 5 gives 4, while match day 1 or 0 gives 1 rather than 0 or
     * -1.
     */
    default int getLastPlayedMatchDay() {
        return ((Number) GlobalsKt.max(1, getMatchDay() - 1)).intValue();
    }

    default String money(int i) {
        return GameBalanceTables.companion.formatMoney(i, getCurrencyLabel());
    }

    /**
     * Builds the confirmation sentence in a fixed order: position noun, price cap formatted by
     * money(), mode label in brackets, then the delivery sentence.
     */
    default String scoutConfirmation(ScoutRequest scoutRequest) {
        TransferMarketEngine$Companion transferMarketEngine = TransferMarketEngineHolder.companion;
        int i = scoutRequest.positionRaw;
        // Raw values that decode to null fall back instead of failing. An unknown position becomes
        // forward and an unknown mode becomes quick.
        PlayerPosition init = PlayerPosition.Companion.init(i);
        String scoutNoun = transferMarketEngine.scoutNoun(init == null ? PlayerPosition.forward : init);
        String money = money(scoutRequest.maxPrice);
        int i2 = scoutRequest.modeRaw;
        ScoutMode init2 = ScoutMode.Companion.init(i2);
        String label = (init2 == null ? ScoutMode.quick : init2).getLabel();
        String scoutDeliveryText = scoutDeliveryText(scoutRequest.deliveryMatchDays);
        StringBuilder sb = new StringBuilder();
        sb.append("Dein Scout sucht einen ").append(scoutNoun).append(" bis ").append(money).append(" (").append(label).append("). ");
        sb.append(scoutDeliveryText);
        return sb.toString();
    }

    /**
     * One match day or fewer, including 0 or a negative value, gives the next-match-day wording. A
     * value of 3 gives "in 3 Spieltagen".
     */
    default String scoutDeliveryText(int i) {
        return i <= 1 ? "Sein Bericht kommt zum nächsten Spieltag." : "Sein Bericht kommt in " + StringKt.String(Integer.valueOf(i)) + " Spieltagen.";
    }

    boolean acceptTransferOffer(UUID uuid, UUID uuid2);

    boolean bookStadiumExpansion(int seats, int toTier, boolean instant);

    boolean bookTrainingCamp(OriginalTrainingCamp originalTrainingCamp, int i, Set set);

    boolean canNegotiateContract(UUID uuid);

    /**
     * Seen from Java, this and the other Continuation-taking methods return Object, which is
     * either the value or the coroutine suspension marker.
     */
    Object cancelScoutRequest(Continuation continuation);

    void cancelStadiumWork();

    ContractPremium contractPremium(UUID uuid);

    Array contractSalaries(UUID uuid);

    int creditWeeklyPayment(int i, int i2);

    FinancialReport currentWeekFinanceReport();

    /**
     * Used as the save name for a quick save, and when a typed name is empty after trimming.
     */
    String defaultSaveName();

    void delistPlayer(UUID uuid);

    void discardTransferOffers(UUID uuid);

    EvaluationViewModel evaluationVM();

    String exchangeBuyBond(UUID uuid, int i);

    String exchangeBuyShares(UUID uuid, int i);

    /**
     * exchangeExecuteLocally calls this with isShort false for ordinal 5 and true for ordinal 6.
     */
    String exchangeBuyTurbo(UUID uuid, int i, boolean isShort);

    String exchangeCloseDeposit(UUID uuid);

    Object exchangeExecuteAsync(TributeExchangeOrder tributeExchangeOrder, Continuation continuation);

    ExchangeInfo exchangeInfo();

    /**
     * exchangeExecuteLocally passes the order's amount and weeks here.
     */
    String exchangeOpenDeposit(int i, int i2);

    Object exchangeReloadAsync(Continuation continuation);

    String exchangeSellShares(UUID uuid);

    String exchangeSellTurbo(UUID uuid);

    boolean extendContract(UUID uuid, int i, int i2, int i3, int i4);

    Array getAllManagers();

    String getBuildStamp();

    String getCapitalLabel();

    String getChampionName();

    Array getContractsList();

    /**
     * money() uses this to label formatted amounts.
     */
    String getCurrencyLabel();

    Manager getCurrentManager();

    UUID getCurrentManagerID();

    double getCurrentSessionPlayTime();

    Team getCurrentTeam();

    double getCurrentTotalPlayTime();

    int getDifficulty();

    /**
     * getInsufficientBudgetMessage() reads this edition's getAllowsTransferCredit() to choose its
     * text.
     */
    Edition getEdition();

    boolean getHasFinanceData();

    boolean getHasSeasonOutcome();

    String getInternationalCupName();

    String getLeaguePositionLabel();

    String getManagerName();

    Array getManagersByScore();

    /**
     * getLastPlayedMatchDay() takes one less than this and clamps the result to 1.
     */
    int getMatchDay();

    String getMatchdayLabel();

    double getMoneyFactor();

    /**
     * The scale passed to the four credit and deposit helpers at the top of the interface.
     */
    int getMoneyScale();

    String getNationalCupName();

    int getOwnAverageHomeAttendance();

    int getOwnCapital();

    CreditInfo getOwnCredit();

    int getOwnCreditLimit();

    DepositInfo getOwnDeposit();

    int getOwnLeagueIndex();

    String getOwnLeagueName();

    int getOwnLeagueRank();

    Set getOwnLineup();

    Array getOwnRoster();

    int getOwnTactic();

    String getOwnTeamNameRaw();

    int getOwnTotalHomeAttendance();

    TributeTotoTicket getOwnTotoTicket();

    int getOwnTrikot1Raw();

    int getOwnTrikot2Raw();

    Array getPendingExpansions();

    /**
     * The positionRaw, modeRaw, maxPrice and deliveryMatchDays fields of the returned request feed
     * scoutConfirmation().
     */
    ScoutRequest getScoutRequest();

    String getSeasonLabel();

    TributeColor getSeasonOutcomeTag();

    String getSeasonOutcomeTitle();

    boolean getSeasonOver();

    Array getSponsors();

    SeatingStandingValues getStadiumCapacity();

    Array getStatCapitalHistory();

    int getStatLeagueTeamCount();

    Array getStatRankHistory();

    Array getStatsLeagueIndices();

    boolean getSupportsExchange();

    String getTeamName();

    Array getTicketPriceLadder();

    SeatingStandingValues getTicketPrices();

    Array getTrainingCamps();

    int getTrainingCampsRemaining();

    boolean isScoutFind(UUID uuid);

    boolean isTransferOpen();

    FinancialReport lastMatchdayFinanceReport();

    Array leagueResults(int i, int i2);

    Array leagueStandings(int i);

    boolean makeDeposit(int i, int i2);

    double managerAverageScore(Manager manager);

    void markContractRefused(UUID uuid);

    Object placeScoutRequest(PlayerPosition playerPosition, int i, ScoutMode scoutMode, Continuation continuation);

    void processSeasonEnd();

    void rejectTransferOffer(UUID uuid, UUID uuid2);

    void renameManager(String name);

    Object renameOwnTeamAsync(String name, int i, int i2, Continuation continuation);

    boolean repayCredit();

    /**
     * SettingsScreenActions treats a non-null result as an error message and null as success.
     */
    String saveOwnGame(String name);

    int scoutFee(ScoutMode scoutMode);

    Array seasonHighlights();

    Array seasonRelegationPairs();

    Array seasonScorerList();

    TeamOfYear seasonTeamOfYear();

    void setDifficulty(int i);

    void setEdition(Edition edition);

    void setOwnPlayerPosition(UUID uuid, PlayerPosition playerPosition);

    void setOwnTactic(int i);

    void setSeatingPrice(int i);

    void setStandingPrice(int i);

    void signSponsor(SponsorContract.SponsorSlot sponsorSlot, String str, int i, int i2);

    Array spielebilanzRows();

    SpielebilanzTotals spielebilanzTotals();

    Array sponsorOffers(SponsorContract.SponsorSlot sponsorSlot);

    BuildCost stadiumBuildCost(int i, int i2, boolean instant);

    FinanceBilanz statFinanceBilanz();

    StatTable statTable(StatCategory statCategory, int i);

    TeamOfYear statTeamOfYear();

    String statsLeagueName(int i);

    Object submitBuyOffer(UUID uuid, int i, int i2, int i3, Continuation continuation);

    Object submitTotoAsync(Array array, int i, Continuation continuation);

    boolean takeCredit(int i, int i2);

    void toggleOwnLineupPlayer(UUID uuid);

    void toggleTransferList(UUID uuid);

    Array totoMatches();

    int trainingCampCost(OriginalTrainingCamp originalTrainingCamp, Set set);

    int transferBudget(UUID uuid);

    String transferClubName(UUID uuid);

    Array transferMarketPlayers();

    boolean transferMoney(UUID uuid, int i);

    Array transferOffers();

    Array transferTargets();
}
