// Stand-in for RetroFinanceView, which LeagueTableView's finance step and the finance sheet call and the first commit holds
// nowhere: its plainest working form. Its members are written from the first commit's pieces (RetroFinanceViewBodyLoad/
// BodyLoadOnce/BodyRun: api, didLoad, load; TakeCredit/Repay/MakeDeposit: the calls its buttons make); it shows the club's
// finances from the server and the server's answer to each call.
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.FinancesDTO
import skip.lib.Array
import skip.lib.Task
import skip.lib.arrayOf
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class RetroFinanceView: View {
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    internal val onBack: () -> Unit
    internal val api: KickerAPI

    private var _finances: State<FinancesDTO?> = State(null)
    private var _status: State<String> = State("")
    private var _didLoad: State<Boolean> = State(false)

    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        this.api = KickerAPI(baseURL, token)
    }

    internal var finances: FinancesDTO?
        get() = _finances.wrappedValue
        set(newValue) { _finances.wrappedValue = newValue }
    internal var status: String
        get() = _status.wrappedValue
        set(newValue) { _status.wrappedValue = newValue }
    internal var didLoad: Boolean
        get() = _didLoad.wrappedValue
        set(newValue) { _didLoad.wrappedValue = newValue }

    internal suspend fun load() {
        try {
            finances = api.finances(leagueID)
        } catch (_: Throwable) {
            status = "Finanzen konnten nicht geladen werden."
        }
    }

    /** Runs one of the calls; the server's finances replace the shown ones, a refusal is shown instead. */
    private fun post(call: suspend () -> FinancesDTO) {
        Task(isMainActor = true) {
            try {
                finances = call()
                status = ""
            } catch (_: Throwable) {
                status = "Abgelehnt."
            }
        }
    }

    override fun body(): View {
        val f = finances
        val lines = if (f == null) arrayOf() else arrayOf("Kapital: ${dm(f.capital)}",
            "Kredit: ${dm(f.creditAmount)} (${f.creditWeeksLeft} Wochen)", "Festgeld: ${dm(f.depositAmount)} (${f.depositWeeksLeft} Wochen)")
        return PlainStepView("FINANZEN", lines + (if (status.isEmpty()) arrayOf() else arrayOf(status)), arrayOf(
            Pair("Kredit aufnehmen", { post { takeCreditCall() } }), Pair("Kredit tilgen", { post { repayCall() } }),
            Pair("Festgeld anlegen", { post { makeDepositCall() } }), Pair("Weiter", onBack)))
            .task { -> bodyRun() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val rememberedfinances by rememberSaveable(stateSaver = context.stateSaver as Saver<State<FinancesDTO?>, Any>) { mutableStateOf(_finances) }
        _finances = rememberedfinances
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val remembereddidLoad by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_didLoad) }
        _didLoad = remembereddidLoad
        return super.Evaluate(context, options)
    }
}
