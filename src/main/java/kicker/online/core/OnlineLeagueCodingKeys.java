/*
 * Coding keys for an online league: identity, status and mode, membership and matchday, invite and
 * commissioner details, difficulty and edition, scoring, start timing, lineup deadline, currency,
 * world settings and early-start options. Each constant carries its JSON key string.
 */
package kicker.online.core;

import skip.lib.CodingKey;
import skip.lib.RawRepresentable;

public enum OnlineLeagueCodingKeys implements CodingKey, RawRepresentable {
	id("id"),
	/**
	 * The constant is spelled name_ but its JSON key is "name", so code must use getRawValue
	 * rather than the enum's own name() to get the wire key.
	 */
	name_("name"),
	status("status"),
	mode("mode"),
	memberCount("memberCount"),
	currentMatchday("currentMatchday"),
	inviteToken("inviteToken"),
	commissionerName("commissionerName"),
	commissionerID("commissionerID"),
	difficulty("difficulty"),
	edition("edition"),
	pointsPerWin("pointsPerWin"),
	startYear("startYear"),
	startsAt("startsAt"),
	lineupDeadline("lineupDeadline"),
	currencyLabel("currencyLabel"),
	moneyScale("moneyScale"),
	world("world"),
	fantasyNames("fantasyNames"),
	allowCommissionerEarlyStart("allowCommissionerEarlyStart"),
	startWhenAllReady("startWhenAllReady");

	public static final OnlineLeagueDTOCodingKeysCompanion companion = OnlineLeagueDTOCodingKeysCompanion.INSTANCE;

	public final String rawKey;

	private OnlineLeagueCodingKeys(String rawKey) {
		this.rawKey = rawKey;
	}

	@Override
	public String getRawValue() {
		return this.rawKey;
	}
}
