/*
 * Enumerates the keys under which a player's fields are encoded: identity, position, the four
 * skill ratings, condition, contract and money figures, match statistics, transfer and training
 * state, and per-season tracking values. Each constant holds its key string and getRawValue
 * returns it, so encoded player data depends on that string, not on the constant's order or Java
 * name.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayerCodingKeys implements CodingKey, RawRepresentable {
    id("id"),
    /**
     * The Java name has a trailing underscore, but the encoded key stays "name"; changing the
     * string would change the key in encoded data.
     */
    name_("name"),
    position("position"),
    skillGoalkeeping("skillGoalkeeping"),
    skillDefense("skillDefense"),
    skillMidfield("skillMidfield"),
    skillAttack("skillAttack"),
    energy("energy"),
    form("form"),
    fouler("fouler"),
    contractWeeks("contractWeeks"),
    salary("salary"),
    transferValue("transferValue"),
    purchasePrice("purchasePrice"),
    appearances("appearances"),
    goals("goals"),
    goalsLeague("goalsLeague"),
    goalsCup("goalsCup"),
    goalsUEFA("goalsUEFA"),
    yellowCards("yellowCards"),
    redCards("redCards"),
    interceptCount("interceptCount"),
    blockCount("blockCount"),
    tackleCount("tackleCount"),
    offsideCount("offsideCount"),
    status("status"),
    teamIndex("teamIndex"),
    onTransferList("onTransferList"),
    autoListedAtMatchday("autoListedAtMatchday"),
    scoutedForTeamID("scoutedForTeamID"),
    suspensionWeeks("suspensionWeeks"),
    performanceHistory("performanceHistory"),
    energyHistory("energyHistory"),
    trainingCampWeeks("trainingCampWeeks"),
    trainingCampIndex("trainingCampIndex"),
    pendingOffers("pendingOffers"),
    seasonStartSkill10("seasonStartSkill10"),
    seasonPoints10("seasonPoints10"),
    contractRefusedThisSeason("contractRefusedThisSeason"),
    pleistungCounter("pleistungCounter"),
    skillFracT("skillFracT"),
    skillFracV("skillFracV"),
    skillFracM("skillFracM"),
    skillFracA("skillFracA");

    /**
     * Set once in the constructor; it is the only state each constant carries.
     */
    public final String key;

    PlayerCodingKeys(String key) {
        this.key = key;
    }

    @Override
    public final String getRawValue() {
        return key;
    }

    public static final Player.CodingKeys.Companion companion = Player.CodingKeys.Companion;

}
