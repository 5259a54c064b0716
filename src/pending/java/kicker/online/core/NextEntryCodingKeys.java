/*
 * Coding keys for a next-entry record. Each constant maps one-to-one to the JSON key stored in
 * rawKey, which getRawValue returns.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum NextEntryCodingKeys implements CodingKey, RawRepresentable {
	kind("kind"),
	primary("primary"),
	label("label"),
	secondary("secondary");

	public static final NextEntryDTO.CodingKeys.Companion companion = NextEntryDTO.CodingKeys.Companion;

	public final String rawKey;

	private NextEntryCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
