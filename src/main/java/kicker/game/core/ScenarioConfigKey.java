/*
 * Coding keys for the eighteen fields of a scenario configuration: spielmode, playmodus, playoff
 * and relegation settings, points and goal-bonus rules, start year, league names, cup switches and
 * names, info file, currency label, money scale, fantasyNames and modernEconomy.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ScenarioConfigKey implements CodingKey, RawRepresentable {
    spielmode("spielmode"),
    playmodus("playmodus"),
    playoffEnabled("playoffEnabled"),
    playoffWinsNeeded("playoffWinsNeeded"),
    relegation("relegation"),
    pointsPerWin("pointsPerWin"),
    goalBonusThreshold("goalBonusThreshold"),
    startYear("startYear"),
    leagueNames("leagueNames"),
    nationalCupEnabled("nationalCupEnabled"),
    nationalCupName("nationalCupName"),
    internationalCupEnabled("internationalCupEnabled"),
    internationalCupName("internationalCupName"),
    infoFileName("infoFileName"),
    currencyLabel("currencyLabel"),
    moneyScale("moneyScale"),
    fantasyNames("fantasyNames"),
    modernEconomy("modernEconomy");
    
    /**
     * Each raw value is spelled exactly like its constant, so the key text follows the identifier.
     */
    public final String rawValue;
    public static final ScenarioConfig.CodingKeys.Companion companion = ScenarioConfig.CodingKeys.Companion;

    ScenarioConfigKey(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return this.rawValue;
    }
}
