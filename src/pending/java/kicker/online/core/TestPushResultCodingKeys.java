/*
 * Names the three keys of a test push result: sent, tokensCount and message. Each constant stores
 * its key string, returned by getRawValue.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum TestPushResultCodingKeys implements CodingKey, RawRepresentable<String> {

    sent("sent"),
    tokensCount("tokensCount"),
    message("message");

    public final String rawValue;

    TestPushResultCodingKeys(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override public String getRawValue() {
        return rawValue;
    }

    /**
     * Companion read once from the static TestPushResultDTO.CodingKeys.Companion field.
     */
    public static final TestPushResultDTO.CodingKeys.Companion codingKeysCompanion = TestPushResultDTO.CodingKeys.Companion;
}
