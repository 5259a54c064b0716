/*
 * Key set naming each encoded player field; every raw value matches its constant's name except
 * name_, whose raw value is "name", so the encoded key stays "name" despite the trailing
 * underscore on the constant.
 */
package match.engine;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum PlayerCodingKeys implements CodingKey, RawRepresentable<String> {
    id("id"),
    name_("name"),
    position("position"),
    skillGoalkeeping("skillGoalkeeping"),
    skillDefense("skillDefense"),
    skillMidfield("skillMidfield"),
    skillAttack("skillAttack"),
    energy("energy"),
    form("form"),
    status("status"),
    trainingCampWeeks("trainingCampWeeks"),
    suspensionWeeks("suspensionWeeks"),
    pleistungCounter("pleistungCounter"),
    yellowCards("yellowCards"),
    redCards("redCards"),
    contractWeeks("contractWeeks");

    public final String rawValue;

    private PlayerCodingKeys(final String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Exposes EnginePlayer.CodingKeys.Companion through this enum as well.
     */
    public static final EnginePlayer.CodingKeys.Companion Companion = EnginePlayer.CodingKeys.Companion;
}
