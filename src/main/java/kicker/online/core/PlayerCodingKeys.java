/*
 * Lists the thirty-one keys a player is coded with, covering identity, the four skill values,
 * condition, contract, card and goal counts, histories and action counters. Each constant stores
 * its key in rawValue, and getRawValue returns it. Apart from name_, every constant's raw string
 * matches its constant name exactly, casing included (for example "goalsUEFA").
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayerCodingKeys implements CodingKey, RawRepresentable<String> {

    id("id"),
    /**
     * Only this constant differs from its key: name_ codes as "name".
     */
    name_("name"),
    position("position"),
    skillT("skillT"),
    skillV("skillV"),
    skillM("skillM"),
    skillA("skillA"),
    energy("energy"),
    form("form"),
    status("status"),
    suspensionWeeks("suspensionWeeks"),
    trainingCampWeeks("trainingCampWeeks"),
    salary("salary"),
    transferValue("transferValue"),
    contractWeeks("contractWeeks"),
    yellowCards("yellowCards"),
    redCards("redCards"),
    appearances("appearances"),
    goalsLeague("goalsLeague"),
    onTransferList("onTransferList"),
    rating("rating"),
    goalsCup("goalsCup"),
    goalsUEFA("goalsUEFA"),
    seasonPoints10("seasonPoints10"),
    performanceHistory("performanceHistory"),
    energyHistory("energyHistory"),
    interceptCount("interceptCount"),
    blockCount("blockCount"),
    tackleCount("tackleCount"),
    offsideCount("offsideCount"),
    contractRefusedThisSeason("contractRefusedThisSeason");

    public final String rawValue;

    PlayerCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Unlike most key enums here, this one takes its companion from the singleton
     * PlayerCodingKeysCompanion.INSTANCE.
     */
    public static final PlayerCodingKeysCompanion codingKeysCompanion = PlayerCodingKeysCompanion.INSTANCE;
}
