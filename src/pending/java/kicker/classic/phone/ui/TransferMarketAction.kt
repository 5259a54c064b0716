/*
 * Runs one closure body of the contract-extension screen, chosen by the index and sharing one
 * ContractTerms instance. Some indices build content through ContractTermsBuilder, some wrap a
 * ContractTerms backing field in a new mutableStateOf, and some change the premium or submit the
 * terms. Index 17 loads the salary and premium figures from the game before any submission, and
 * the salary list it stores is read at index 21.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.mutableStateOf
import hello.skip.ContractLimits
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.ComposeBuilder

// Actions, state initializers and content of the contract screen; the index selects which one runs.
class TransferMarketAction(
    val state: ContractTerms,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> ComposeBuilder(ContractTermsBuilder(state, 1))
            1 -> ComposeBuilder(ContractTermsBuilder(state, 5))
            2 -> ComposeBuilder(ContractTermsBuilder(state, 4))
            3 -> {
                // Raises the premium by the step and clamps it to what ContractLimits.cap gives
                // for this game and 9999000. If that limit is 9,999,000, a premium of 9,998,500
                // becomes 9,999,000 rather than 9,999,500.
                state.premium = min(ContractLimits.cap(state.game, 9999000), state.premium + 1000)
                Unit
            }
            4 -> {
                state.premium = min(ContractLimits.cap(state.game, 9999000), state.premium + 10000)
                Unit
            }
            5 -> {
                state.premium = min(ContractLimits.cap(state.game, 9999000), state.premium + 100000)
                Unit
            }
            6 -> {
                // Lowers the premium with a floor of zero, so 50,000 minus 100,000 gives 0 rather
                // than a negative premium.
                state.premium = max(0, state.premium - 100000)
                Unit
            }
            7 -> {
                state.premium = max(0, state.premium - 10000)
                Unit
            }
            8 -> {
                state.premium = max(0, state.premium - 1000)
                Unit
            }
            // Indices 9 to 15 each return a fresh mutableStateOf holding the current backing value
            // of one ContractTerms field.
            9 -> mutableStateOf(state._years)
            10 -> mutableStateOf(state._premium)
            11 -> ComposeBuilder(ContractTermsBuilder(state, 9))
            12 -> mutableStateOf(state._demandedPremium)
            13 -> mutableStateOf(state._minimumPremium)
            14 -> mutableStateOf(state._salaries)
            15 -> mutableStateOf(state._loaded)
            16 -> ComposeBuilder(ContractTermsBuilder(state, 8))
            17 -> {
                val player = state.player
                val game = state.game
                // Load the salary and premium figures only once
                if (!state._loaded.wrappedValue) {
                    // The flag is set before the game is queried, so a repeated call skips the
                    // reload and does not overwrite a premium the user has already changed with
                    // the suggested one.
                    state._loaded.wrappedValue = true
                    val salaries = game.contractSalaries(player.id)
                    state._salaries.wrappedValue = salaries.sref()
                    val premium = game.contractPremium(player.id)
                    state._minimumPremium.wrappedValue = premium.minimum
                    state._demandedPremium.wrappedValue = premium.demanded
                    state.premium = premium.suggested
                }
                Unit
            }
            18 -> ComposeBuilder(ContractTermsBuilder(state, 3))
            19 -> ComposeBuilder(ContractTermsBuilder(state, 6))
            20 -> {
                state.onCancel()
                Unit
            }
            21 -> {
                // Years is read once and used both for the submission and for the week fallback.
                // The salary is still indexed by state.years, so the stored salary list needs an
                // entry at that index.
                val years = state.years
                if (state.game.extendContract(
                        state.player.id,
                        years,
                        state._salaries.wrappedValue.sref({ state._salaries.wrappedValue = it })[state.years],
                        state.premium,
                        state._demandedPremium.wrappedValue
                    )
                ) {
                    // Takes the contract length from the roster entry with this player's id. If
                    // that lookup yields null, it uses years * 15 + 15, which gives 45 for 2
                    // years.
                    val weeks = (state.game.contractsList.first {
                        it.id == state.player.id
                    }?.contractWeeks ?: (years * 15 + 15))
                    state.onExtended(weeks)
                } else {
                    // A false result from extendContract only reports failure, and the premium and
                    // years stay as they were.
                    state.onFailed()
                }
                Unit
            }

            22 -> ComposeBuilder(ContractTermsBuilder(state, 0))

            else -> ComposeBuilder(ContractTermsBuilder(state, 2))
        }
    }

}
