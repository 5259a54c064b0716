/*
 * Single coding key pairs; getRawValue returns the literal "pairs" instead of a stored field.
 */
package kicker.game.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum RelegationStateKeys implements CodingKey, RawRepresentable {
    
    pairs;

    public static final RelegationState$CodingKeys$Companion companion = new RelegationState$CodingKeys$Companion(null);

    public String getRawValue() {
        return "pairs";
    }
}
