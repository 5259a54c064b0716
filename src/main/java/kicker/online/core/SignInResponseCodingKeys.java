/*
 * Coding keys for a sign-in response: the session token and the manager. Each key is returned by
 * getRawValue from rawKey.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum SignInResponseCodingKeys implements CodingKey, RawRepresentable {
	sessionToken("sessionToken"),
	manager("manager");

	public static final SignInResponse.CodingKeys.Companion companion = SignInResponse.CodingKeys.Companion;

	public final String rawKey;

	private SignInResponseCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
