/*
 * Lists the nine coding keys of a league event record, from id to createdAt, each storing its key
 * string, and exposes the event DTO's key companion statically.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum LeagueEventCodingKeys implements CodingKey, RawRepresentable {

    id("id"),
    clubID("clubID"),
    clubName("clubName"),
    managerName("managerName"),
    matchDay("matchDay"),
    kdtKind("kdtKind"),
    message("message"),
    type("type"),
    createdAt("createdAt");

    public static final LeagueEventDTO.CodingKeys.Companion companion = LeagueEventDTO.CodingKeys.Companion;

    /**
     * Returned by getRawValue; it equals each constant's name.
     */
    public final String rawValue;

    LeagueEventCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }
}
