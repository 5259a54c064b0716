/*
 * Lists the coding keys for a scenario configuration, covering game mode, playoff and relegation
 * rules, scoring, start year, league and cup names, currency and money scale, and name and economy
 * flags.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ScenarioConfigKeys implements CodingKey, RawRepresentable {
    /**
     * Every raw value is identical to its constant name, including spielmode and playmodus.
     * Renaming a constant without keeping its string changes the key used when encoding.
     */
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

    public static final ScenarioConfig.CodingKeys.Companion Companion = ScenarioConfig.CodingKeys.Companion;
    public final String rawValue;

    ScenarioConfigKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
