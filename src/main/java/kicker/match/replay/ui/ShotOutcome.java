/*
 * Outcomes of a penalty shot. Each carries a raw string equal to its constant name, and
 * getRawValue returns that string as an Object.
 */
package kicker.match.replay.ui;

import skip.lib.RawRepresentable;

public enum ShotOutcome implements RawRepresentable {
    caught("caught"),
    parriedHeld("parriedHeld"),
    reboundLeft("reboundLeft"),
    reboundRight("reboundRight"),
    reboundForward("reboundForward"),
    missed("missed"),
    goal("goal"),
    noDive("noDive");

    public final String value;

    static {
        // Class initialization loads PixelIsoSaveResultCompanion, the raw-value lookup of these cases.
        PixelIsoSaveResultCompanion.INSTANCE.getClass();
    }

    ShotOutcome(String value) {
        this.value = value;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
