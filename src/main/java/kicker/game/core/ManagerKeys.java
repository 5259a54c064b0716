/*
 * Names the coding keys for a manager's encoded fields, pairing each constant with the literal key
 * string it is written under.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ManagerKeys implements CodingKey, RawRepresentable {
    id("id"),
    /**
     * The constant is name_ but its raw key is "name", so the encoded data uses the plain word.
     */
    name_("name"),
    teamID("teamID"),
    score("score"),
    championships("championships"),
    dfbTitles("dfbTitles"),
    uefaTitles("uefaTitles"),
    seasonScoreSum("seasonScoreSum"),
    seasons("seasons");

    public static final Manager.CodingKeys.Companion Companion = Manager.CodingKeys.Companion;
    public final String rawValue;

    ManagerKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String getRawValue() {
        return rawValue;
    }
}
