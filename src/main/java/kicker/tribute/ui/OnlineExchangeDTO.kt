/*
 * Decodes a backend exchange snapshot into a read-only object and turns it into the app's
 * ExchangeInfo through the info getter. Decoding reads six required scalars first. It then reads
 * the positions and quotes lists element by element through nested unkeyed containers, and finally
 * two optional fields that stay null when absent. encode writes the same keys back and leaves out
 * the optional ones when they are null. The companion provides the DecodableCompanion factory and
 * the kind-string mapping that info uses for each InvestmentRow.
 */
package kicker.tribute.ui

import java.util.ArrayList
import kicker.game.core.InvestmentKind
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable
import skip.lib.UnkeyedDecodingContainer
import skip.lib.arrayOf
import skip.lib.sref

// Snapshot burzy z backendu: kurzy klubů, pozice kapitána a kapitál.
class OnlineExchangeDTO: Codable {
    /**
     * Raw values are the wire keys. The companion init repeats them as string literals, so a key
     * changed here must also be changed there, or lookup by that string returns null.
     */
    enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        enabled("enabled"),
        capital("capital"),
        portfolioValue("portfolioValue"),
        depositReference("depositReference"),
        depositMax("depositMax"),
        minOrder("minOrder"),
        positions("positions"),
        quotes("quotes"),
        lastPricedMatchDay("lastPricedMatchDay"),
        portfolioHistory("portfolioHistory");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "enabled" -> CodingKeys.enabled
                    "capital" -> CodingKeys.capital
                    "portfolioValue" -> CodingKeys.portfolioValue
                    "depositReference" -> CodingKeys.depositReference
                    "depositMax" -> CodingKeys.depositMax
                    "minOrder" -> CodingKeys.minOrder
                    "positions" -> CodingKeys.positions
                    "quotes" -> CodingKeys.quotes
                    "lastPricedMatchDay" -> CodingKeys.lastPricedMatchDay
                    "portfolioHistory" -> CodingKeys.portfolioHistory
                    else -> null
                }
            }
        }
    }

    val enabled: Boolean
    val capital: Int
    val portfolioValue: Int
    val depositReference: Int
    val depositMax: Int
    val minOrder: Int
    /**
     * positions and quotes are required keys. An empty JSON array gives an empty Array, but a
     * missing key fails decoding.
     */
    val positions: Array<OnlineExchangePositionDTO>
    val quotes: Array<OnlineExchangeQuoteDTO>
    val lastPricedMatchDay: Int?
    val portfolioHistory: Array<Int>?

    constructor(from: Decoder) {
        // Lookup by key does not depend on JSON order. A missing or mistyped required scalar
        // throws here, before either list is read.
        val container = from.container(keyedBy = CodingKeys::class)
        enabled = container.decode(Boolean::class, forKey = CodingKeys.enabled)
        capital = container.decode(Int::class, forKey = CodingKeys.capital)
        portfolioValue = container.decode(Int::class, forKey = CodingKeys.portfolioValue)
        depositReference = container.decode(Int::class, forKey = CodingKeys.depositReference)
        depositMax = container.decode(Int::class, forKey = CodingKeys.depositMax)
        minOrder = container.decode(Int::class, forKey = CodingKeys.minOrder)
            // Each decode advances the unkeyed container's cursor, so the loop runs once per
            // element and stops at isAtEnd; a three-element array takes three passes.
            val nestedContainer_positions = container.nestedUnkeyedContainer(forKey = CodingKeys.positions)
            positions = run {
                val platformValue: (UnkeyedDecodingContainer) -> OnlineExchangePositionDTO = { it.decode(OnlineExchangePositionDTO::class) }
                val list = ArrayList<OnlineExchangePositionDTO>()
                while (!nestedContainer_positions.isAtEnd) {
                    list.add(platformValue(nestedContainer_positions))
                }
                Array(list, true)
            }
            // Same element-by-element loop as positions, decoding each entry with
            // OnlineExchangeQuoteDTO's decoder.
            val nestedContainer_quotes = container.nestedUnkeyedContainer(forKey = CodingKeys.quotes)
            quotes = run {
                val platformValue: (UnkeyedDecodingContainer) -> OnlineExchangeQuoteDTO = { it.decode(OnlineExchangeQuoteDTO::class) }
                val list = ArrayList<OnlineExchangeQuoteDTO>()
                while (!nestedContainer_quotes.isAtEnd) {
                    list.add(platformValue(nestedContainer_quotes))
                }
                Array(list, true)
            }
        // decodeIfPresent gives null both for a missing key and for an explicit JSON null.
        lastPricedMatchDay = container.decodeIfPresent(Int::class, forKey = CodingKeys.lastPricedMatchDay)
        // The history needs both checks: contains guards the missing key, and decodeNil catches an
        // explicit null. Only a present, non-null array reaches the nested container, so both
        // absent cases become null.
        portfolioHistory = if (container.contains(CodingKeys.portfolioHistory) && container.decodeNil(forKey = CodingKeys.portfolioHistory) == false) {
            run {
                val nestedContainer_portfolioHistory = container.nestedUnkeyedContainer(forKey = CodingKeys.portfolioHistory)
                run {
                    val platformValue: (UnkeyedDecodingContainer) -> Int = { it.decode(Int::class) }
                    val list = ArrayList<Int>()
                    while (!nestedContainer_portfolioHistory.isAtEnd) {
                        list.add(platformValue(nestedContainer_portfolioHistory))
                    }
                    Array(list, true)
                }
            }
        } else {
            null
        }
    }

    /**
     * Builds a snapshot in code. The two trailing optional fields default to null, which matches a
     * backend payload that omits them.
     */
    constructor(enabled: Boolean, capital: Int, portfolioValue: Int, depositReference: Int, depositMax: Int, minOrder: Int, positions: Array<OnlineExchangePositionDTO>, quotes: Array<OnlineExchangeQuoteDTO>, lastPricedMatchDay: Int? = null, portfolioHistory: Array<Int>? = null) {
        this.enabled = enabled
        this.capital = capital
        this.portfolioValue = portfolioValue
        this.depositReference = depositReference
        this.depositMax = depositMax
        this.minOrder = minOrder
        this.positions = positions.sref()
        this.quotes = quotes.sref()
        this.lastPricedMatchDay = lastPricedMatchDay
        this.portfolioHistory = portfolioHistory.sref()
    }

    /**
     * Mirrors the decoding constructor key for key, so a decoded snapshot encodes back under the
     * same names.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(enabled, forKey = CodingKeys.enabled)
        container.encode(capital, forKey = CodingKeys.capital)
        container.encode(portfolioValue, forKey = CodingKeys.portfolioValue)
        container.encode(depositReference, forKey = CodingKeys.depositReference)
        container.encode(depositMax, forKey = CodingKeys.depositMax)
        container.encode(minOrder, forKey = CodingKeys.minOrder)
        container.encode(positions, forKey = CodingKeys.positions)
        container.encode(quotes, forKey = CodingKeys.quotes)
        // encodeIfPresent drops the key entirely when the value is null instead of writing a JSON
        // null.
        container.encodeIfPresent(lastPricedMatchDay, forKey = CodingKeys.lastPricedMatchDay)
        container.encodeIfPresent(portfolioHistory, forKey = CodingKeys.portfolioHistory)
    }

    /** Převod snapshotu na lokální `ExchangeInfo`; chybějící ceny dávají 0. */
    val info: ExchangeInfo
        get() {
            // Turbo-only fields missing from a position become 0 prices and knockedOut false.
            // isShort is not carried into InvestmentRow.
            val outPositions = arrayOf<InvestmentRow>()
            // Each position becomes one InvestmentRow in the same order. kind goes through the
            // companion mapper, and value becomes currentValue.
            for (p in positions.sref()) {
                outPositions.append(InvestmentRow(id = p.id, kind = kind(p.kind), title = p.title, amount = p.amount, currentValue = p.value, ratePercent = p.ratePercent, weeksTotal = p.weeksTotal, weeksHeld = p.weeksHeld, shares = p.shares, entryPrice = p.entryPrice ?: 0, currentPrice = p.currentPrice ?: 0, barrierPrice = p.barrierPrice ?: 0, knockedOut = p.knockedOut ?: false))
            }
            // Quotes keep their order, so the order of ExchangeTeamRow entries follows the backend
            // array.
            val outQuotes = arrayOf<ExchangeTeamRow>()
            for (q in quotes.sref()) {
                // The mapping is id to teamID and price to sharePrice. Field names differ
                // between the two types.
                outQuotes.append(ExchangeTeamRow(teamID = q.id, name = q.name, leagueIndex = q.leagueIndex, sharePrice = q.price, changePermille = q.changePermille, history = q.history, bondRate = q.bondRate))
            }
            // Arguments are positional, so their order must match ExchangeInfo's parameters. A
            // null portfolioHistory becomes an empty array, so the result never holds a null
            // history.
            return ExchangeInfo(capital, portfolioValue, depositReference, depositMax, minOrder, outPositions, outQuotes, portfolioHistory ?: arrayOf())
        }

    companion object: DecodableCompanion<OnlineExchangeDTO> {
        /**
         * Factory required by DecodableCompanion; it only forwards to the Decoder constructor.
         */
        override fun init(from: Decoder): OnlineExchangeDTO = OnlineExchangeDTO(from = from)

        /**
         * Lets CodingKeys("enabled") be written like a constructor call; it forwards to
         * CodingKeys.init and returns null for unknown strings.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)

        // Neznámý druh se bere jako akcie klubu.
        internal fun kind(raw: String): InvestmentKind {
            // The match is exact and case-sensitive. "clubBond" maps to clubBond, but "ClubBond"
            // or "" fall through to clubShares.
            return when (raw) {
                "fixedDeposit" -> InvestmentKind.fixedDeposit
                "clubBond" -> InvestmentKind.clubBond
                "turbo" -> InvestmentKind.turbo
                else -> InvestmentKind.clubShares
            }
        }
    }
}
