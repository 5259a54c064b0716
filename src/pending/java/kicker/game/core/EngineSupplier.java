/*
 * Reads a value out of a held InOut on demand, and the kind fixed at construction chooses how.
 * Most kinds pass the InOut to a read method on one engine companion: season, stadium, transfer,
 * transfer market or match. Several suppliers can therefore expose different engines' views of the
 * same InOut. The InOut is only referenced and read inside invoke, so each call sees whatever the
 * InOut holds at that moment.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function0;

import match.engine.MatchEngine$Companion;

import skip.lib.InOut;
import skip.lib.RandomNumberGenerator;

public final class EngineSupplier implements Function0<Object> {
    public final int kind;
    public final InOut value;

    public EngineSupplier(int kind, InOut value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Kinds 0 to 5 go to SeasonEngine$Companion, 10 to StadiumEngine$Companion, 11 to 13
            // to TransferEngine$Companion, 14 to 26 to TransferMarketEngine$Companion, and 27
            // onward to MatchEngine$Companion.
            case 0: return SeasonEngine$Companion.readSeasonGenerator(value);
            case 1: return SeasonEngine$Companion.readMatchdayGenerator(value);
            case 2: return SeasonEngine$Companion.readCupGenerator(value);
            case 3: return SeasonEngine$Companion.readInjuryGenerator(value);
            case 4: return SeasonEngine$Companion.readFormGenerator(value);
            case 5: return SeasonEngine$Companion.readYouthGenerator(value);
            // Kinds 6 to 9 use no engine and return the InOut's current value cast to
            // RandomNumberGenerator. A value of another type throws ClassCastException here, while
            // null passes through unchanged.
            case 6: return ((RandomNumberGenerator) value.getValue());
            case 7: return ((RandomNumberGenerator) value.getValue());
            case 8: return ((RandomNumberGenerator) value.getValue());
            case 9: return ((RandomNumberGenerator) value.getValue());
            case 10: return StadiumEngine$Companion.readStadiumGenerator(value);
            case 11: return TransferEngine$Companion.readOfferGenerator(value);
            case 12: return TransferEngine$Companion.readContractGenerator(value);
            case 13: return TransferEngine$Companion.readBidGenerator(value);
            case 14: return TransferMarketEngine$Companion.readMarketGenerator(value);
            case 15: return TransferMarketEngine$Companion.readListingGenerator(value);
            case 16: return TransferMarketEngine$Companion.readScoutGenerator(value);
            case 17: return TransferMarketEngine$Companion.readValuationGenerator(value);
            case 18: return TransferMarketEngine$Companion.readBuyerGenerator(value);
            case 19: return TransferMarketEngine$Companion.readSellerGenerator(value);
            case 20: return TransferMarketEngine$Companion.readPriceGenerator(value);
            case 21: return TransferMarketEngine$Companion.readLoanGenerator(value);
            case 22: return TransferMarketEngine$Companion.readNegotiationGenerator(value);
            case 23: return TransferMarketEngine$Companion.readAuctionGenerator(value);
            case 24: return TransferMarketEngine$Companion.readRefreshGenerator(value);
            case 25: return TransferMarketEngine$Companion.readFreeAgentGenerator(value);
            case 26: return TransferMarketEngine$Companion.readRetirementGenerator(value);
            case 27: return MatchEngine$Companion.readGeneratorCpuTeamSkills0(value);
            case 28: return MatchEngine$Companion.readGeneratorSimulate103Inner101(value);
            // Any kind from 29 up, or below 0, runs readGeneratorSimulate104.
            default: return MatchEngine$Companion.readGeneratorSimulate104(value);
        }
    }
}
