/*
 * Coding keys for an extend-contract result. Each constant stores its exact JSON key, and
 * getRawValue returns that string, so renaming a constant leaves the wire format unchanged.
 * Changing a string does change it.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum ExtendContractResultCodingKeys implements CodingKey, RawRepresentable {
	outcome("outcome"),
	playerID("playerID"),
	playerName("playerName"),
	newContractWeeks("newContractWeeks"),
	newSalary("newSalary"),
	defaultSalaryWasUsed("defaultSalaryWasUsed"),
	contractRefusedThisSeason("contractRefusedThisSeason");

	public static final ExtendContractResultDTO.CodingKeys.Companion companion = ExtendContractResultDTO.CodingKeys.Companion;

	public final String rawKey;

	private ExtendContractResultCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
