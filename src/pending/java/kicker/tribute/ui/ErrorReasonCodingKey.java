/*
 * A single-case coding key whose raw value is the literal reason, with a shared companion instance
 * created when the enum class loads.
 */
package kicker.tribute.ui;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ErrorReasonCodingKey implements CodingKey, RawRepresentable {
  reason;

    public static final OnlineErrorReason$CodingKeys$Companion codingKeysCompanion = new OnlineErrorReason$CodingKeys$Companion(null);

    @Override
    public final String getRawValue() {
        return "reason";
    }
}
