// LeagueTableView's lowered companion (lines of LeagueTableView.kt): Evaluate_lambda boxes on shrunk runtime.b1/g.w and
// call* forwarders to lambdas no source holds, for the pending LeagueTable*.java thunks; it waits with them.
    /*
     * Declares a Skip view that keeps its screen state in private State boxes, plus a companion object
     * that moves those boxes into and out of androidx.compose.runtime calls and exposes static
     * forwarders. For each box there is a pair of functions: one ending in _0 reads the view's field
     * and passes the State object to g.w, returning a b1, and its reader takes a b1 back and casts its
     * value to the matching State type. The public call functions add no logic; they pass their
     * arguments on, sometimes in a different order, and return the result unchanged. Four boxes start
     * as State(null), while the rest are lateinit and must be assigned before any function reads them.
     */
    /**
     * Holds state only in the private State fields below. Companion functions that need an instance
     * receive it as a parameter, and they can read these private fields because a Kotlin companion
     * object may access the private members of its enclosing class.
     */
    /**
     * Helpers take the view instance explicitly; each setter replaces the whole wrapped value
     * rather than changing it in place.
     */
    companion object {

        // Remembered holders for each state box and the readers that unwrap them again.
        private fun Evaluate_lambda_65(b: androidx.compose.runtime.b1): State<Dictionary<String, String>> {
            // The cast is unchecked because generic type arguments are erased at runtime, so only
            // the State class itself is verified. A box with different type arguments would pass
            // here and fail later, where one of its entries is used as a String.
            return b.value as State<Dictionary<String, String>>
        }
        // Pairs with Evaluate_lambda_67. This function hands the _clubT1 State object itself, not
        // its dictionary, to g.w, and 67 later takes the resulting b1, reads value and casts it
        // back to State<Dictionary<String, Int>>. The same numbering pairs every field below: N_0
        // wraps a box and N+1 reads it, for example 68_0 with 69 for _clubT2.
        private fun Evaluate_lambda_66_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._clubT1)
        }
        // Returns whatever the given b1 holds at call time. The declared State<Dictionary<String,
        // Int>> is checked only as far as State, as noted for the reader above.
        private fun Evaluate_lambda_67(b: androidx.compose.runtime.b1): State<Dictionary<String, Int>> {
            return b.value as State<Dictionary<String, Int>>
        }
        // _clubT2 has the same type as _clubT1, so readers 67 and 69 are interchangeable in type
        // and body. Which club table a caller gets back depends only on which b1 it passes, and
        // mixing up the two b1 values would raise no error.
        private fun Evaluate_lambda_68_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._clubT2)
        }
        private fun Evaluate_lambda_69(b: androidx.compose.runtime.b1): State<Dictionary<String, Int>> {
            return b.value as State<Dictionary<String, Int>>
        }
        // Casts to a non-null array of TransferOfferDTO. The sponsor-offer reader
        // Evaluate_lambda_9, by contrast, allows a null array.
        private fun Evaluate_lambda_7(b: androidx.compose.runtime.b1): State<Array<TransferOfferDTO>> {
            return b.value as State<Array<TransferOfferDTO>>
        }
        // _clubSponsor holds a Dictionary<String, String>, the same type as _managerByClubID.
        // Readers 71 and 81 therefore make identical casts.
        private fun Evaluate_lambda_70_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._clubSponsor)
        }
        private fun Evaluate_lambda_71(b: androidx.compose.runtime.b1): State<Dictionary<String, String>> {
            return b.value as State<Dictionary<String, String>>
        }
        // The sheet box is nullable in two ways: the State itself always exists, but the
        // LeagueSheet inside may be null. Callers of Evaluate_lambda_73 still have to check the
        // sheet after unwrapping.
        private fun Evaluate_lambda_72_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._sheet)
        }
        private fun Evaluate_lambda_73(b: androidx.compose.runtime.b1): State<LeagueSheet?> {
            return b.value as State<LeagueSheet?>
        }
        // Wraps the _lineupWarn box, which starts as State(null). This function therefore never
        // hits a lateinit error, but the LineupWarn read through Evaluate_lambda_75 can be null.
        private fun Evaluate_lambda_74_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._lineupWarn)
        }
        private fun Evaluate_lambda_75(b: androidx.compose.runtime.b1): State<LineupWarn?> {
            return b.value as State<LineupWarn?>
        }
        private fun Evaluate_lambda_76_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._resultRows)
        }
        private fun Evaluate_lambda_77(b: androidx.compose.runtime.b1): State<Array<ResultRow>> {
            return b.value as State<Array<ResultRow>>
        }
        // _playedMatches is lateinit. This wrapper and its public forwarder
        // callEvaluate_lambda_78_0 fail if they are called before the array box is assigned.
        private fun Evaluate_lambda_78_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._playedMatches)
        }
        private fun Evaluate_lambda_79(b: androidx.compose.runtime.b1): State<Array<PersistedMatchDTO>> {
            return b.value as State<Array<PersistedMatchDTO>>
        }
        // Pairs with Evaluate_lambda_9 further down. It sits between 79 and 80_0 because the
        // functions appear in text order of their names, not in numeric order, so a pair's two
        // halves are not always adjacent.
        private fun Evaluate_lambda_8_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._sponsorOffersDTO)
        }
        private fun Evaluate_lambda_80_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._managerByClubID)
        }
        private fun Evaluate_lambda_81(b: androidx.compose.runtime.b1): State<Dictionary<String, String>> {
            return b.value as State<Dictionary<String, String>>
        }
        // The humanClubIDs box holds a Set<String>, so the same club ID cannot appear twice, and a
        // membership test does not depend on insertion order.
        private fun Evaluate_lambda_82_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._humanClubIDs)
        }
        private fun Evaluate_lambda_83(b: androidx.compose.runtime.b1): State<Set<String>> {
            return b.value as State<Set<String>>
        }
        private fun Evaluate_lambda_84_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._matchdayFinished)
        }
        private fun Evaluate_lambda_85(b: androidx.compose.runtime.b1): State<Boolean> {
            return b.value as State<Boolean>
        }
        // Wraps the MatchFlow box. Evaluate_lambda_87 returns it as State<MatchFlow>, and it
        // cannot be null once assigned because the type has no ?.
        private fun Evaluate_lambda_86_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._flow)
        }
        private fun Evaluate_lambda_87(b: androidx.compose.runtime.b1): State<MatchFlow> {
            return b.value as State<MatchFlow>
        }
        private fun Evaluate_lambda_88_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._didInitialLoad)
        }
        private fun Evaluate_lambda_89(b: androidx.compose.runtime.b1): State<Boolean> {
            return b.value as State<Boolean>
        }
        // Reader for Evaluate_lambda_8_0. The cast keeps the ? on the array, so a box that still
        // holds its initial null comes back as a State whose value is null, without an exception.
        private fun Evaluate_lambda_9(b: androidx.compose.runtime.b1): State<Array<SponsorOfferDTO>?> {
            return b.value as State<Array<SponsorOfferDTO>?>
        }
        // _asyncNoticeDay and _ownForfeitHomeGoals are both State<Int>. Readers 91 and 99 are
        // therefore the same except for their names.
        private fun Evaluate_lambda_90_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._asyncNoticeDay)
        }
        private fun Evaluate_lambda_91(b: androidx.compose.runtime.b1): State<Int> {
            return b.value as State<Int>
        }
        // The only Double box. Its reader, Evaluate_lambda_93, returns the State itself, so
        // callers read or write the current opacity through that State rather than getting a
        // copied number.
        private fun Evaluate_lambda_92_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._flowOpacity)
        }
        private fun Evaluate_lambda_93(b: androidx.compose.runtime.b1): State<Double> {
            return b.value as State<Double>
        }
        // Wraps the ReplayData array box. Evaluate_lambda_95 returns it non-null, so an empty
        // array rather than null stands for "no replays".
        private fun Evaluate_lambda_94_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._flowReplays)
        }
        private fun Evaluate_lambda_95(b: androidx.compose.runtime.b1): State<Array<ReplayData>> {
            return b.value as State<Array<ReplayData>>
        }
        // Wraps _ownForfeitMessage, one of the boxes initialized to State(null). It is also
        // exposed through callEvaluate_lambda_96_0, so outside callers can obtain it at any time
        // after construction.
        private fun Evaluate_lambda_96_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._ownForfeitMessage)
        }
        private fun Evaluate_lambda_97(b: androidx.compose.runtime.b1): State<String?> {
            return b.value as State<String?>
        }
        // Wraps _ownForfeitHomeGoals, which is lateinit. Unlike the message box in the 96_0 pair,
        // it can only be wrapped, here or through callEvaluate_lambda_98_0, after it has been
        // assigned.
        private fun Evaluate_lambda_98_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return androidx.compose.runtime.g.w(view._ownForfeitHomeGoals)
        }
        // Last reader in the group. Like all of them, it reads b.value and casts without checking
        // which field produced the b1.
        private fun Evaluate_lambda_99(b: androidx.compose.runtime.b1): State<Int> {
            return b.value as State<Int>
        }

        // Static entry points that forward to the lambdas of the view's steps and screens.
        @JvmStatic
        fun callAutoWatchOwnRelegationGame_lambda_1(dto: SeriesGameDTO): Int {
            // Because of @JvmStatic, each forwarder also becomes a static method on
            // LeagueTableView itself, so Java-side code can call it without going through the
            // Companion instance. The body passes its arguments through and returns the callee's
            // result unchanged, including Unit.
            return autoWatchOwnRelegationGame_lambda_1(dto)
        }
        @JvmStatic
        fun callTributeSubScreenA_lambda_0_24_0(view: LeagueTableView, repo: OnlineTributeRepoA): Unit {
            return tributeSubScreenA_lambda_0_24_0(view, repo)
        }
        @JvmStatic
        fun callReplayView_lambda_0(dto: GoalDTO): ReplayGoal {
            return replayView_lambda_0(dto)
        }
        // The callEvaluate_ forwarders are the only route from outside the companion to the
        // private _0 wrappers. Each returns the same b1 that the wrapper builds from its field.
        @JvmStatic
        fun callEvaluate_lambda_112_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_112_0(view)
        }
        @JvmStatic
        fun callTabContent_lambda_0_0_0_0_0_0_0_7_0(view: LeagueTableView): Unit {
            return tabContent_lambda_0_0_0_0_0_0_0_7_0(view)
        }
        // Composable forwarders such as this one take a ComposeContext, a composer and an Int
        // changed, and they return ComposeResult. The changed value is passed on exactly as
        // received, never altered here.
        @JvmStatic
        fun callVoiceBar_lambda_0_0_0_0_0_0_0(value: Int, service: AndroidVoiceChatService, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return voiceBar_lambda_0_0_0_0_0_0_0(value, service, context, composer, changed)
        }
        @JvmStatic
        fun call_get_clubSponsor__lambda_0(view: LeagueTableView, dictionary: Dictionary<String, String>): Unit {
            return _get_clubSponsor__lambda_0(view, dictionary)
        }
        @JvmStatic
        fun callEvaluate_lambda_0_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_0_0(view)
        }
        @JvmStatic
        fun callEvaluate_lambda_236_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_236_0(view)
        }
        // Returns the b1 that Evaluate_lambda_96_0 builds from _ownForfeitMessage. That box starts
        // as State(null), so this forwarder can be called before any lateinit box is set.
        @JvmStatic
        fun callEvaluate_lambda_96_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_96_0(view)
        }
        // The Array<*> parameter is star-projected. The callee gets elements typed as Any?, and
        // this forwarder cannot add elements to the array.
        @JvmStatic
        fun callPlayoffRow_lambda_0_0_0(s: String, view: LeagueTableView, array: Array<*>): View {
            return playoffRow_lambda_0_0_0(s, view, array)
        }
        @JvmStatic
        fun call_get_financeStep__lambda_0(view: LeagueTableView): Unit {
            return _get_financeStep__lambda_0(view)
        }
        @JvmStatic
        fun callPlayoffResultStep_lambda_0_0_0_0(view: LeagueTableView, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return playoffResultStep_lambda_0_0_0_0(view, context, composer, changed)
        }
        @JvmStatic
        fun callCatchUpRecapView_lambda_0_0_4_0(view: LeagueTableView): Unit {
            return catchUpRecapView_lambda_0_0_4_0(view)
        }
        @JvmStatic
        fun callCheatsStep_lambda_0_3_0(view: LeagueTableView, value: Boolean): Unit {
            return cheatsStep_lambda_0_3_0(view, value)
        }
        @JvmStatic
        fun call_get_hubContent__lambda_0_0_0_0_0_5_0(view: LeagueTableView, value: Int): Unit {
            return _get_hubContent__lambda_0_0_0_0_0_5_0(view, value)
        }
        @JvmStatic
        fun callBody_lambda_0_0_0_0_1_0_0(view: LeagueTableView, service: AndroidVoiceChatService): View {
            return body_lambda_0_0_0_0_1_0_0(view, service)
        }
        @JvmStatic
        fun call_get_lobbyRows__lambda_0(view: LeagueTableView, array: Array<*>): Unit {
            return _get_lobbyRows__lambda_0(view, array)
        }
        @JvmStatic
        fun callCupClubName_lambda_1(s: String, dto: CupClubDTO): Boolean {
            return cupClubName_lambda_1(s, dto)
        }
        @JvmStatic
        fun callEvaluate_lambda_14_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_14_0(view)
        }
        // The argument order is swapped on the way through: this function takes (player, uuid) but
        // passes (uuid, player). If either signature changes, both call sites must be kept in
        // step.
        @JvmStatic
        fun callCupLineupScreenA_lambda_0_2_0_1_0(player: Player, uuid: UUID): Boolean {
            return cupLineupScreenA_lambda_0_2_0_1_0(uuid, player)
        }
        // Takes no arguments and returns the callee's Int as is. Nothing from a view instance is
        // passed.
        @JvmStatic
        fun callComputeStandings_lambda_1(): Int {
            return computeStandings_lambda_1()
        }
        @JvmStatic
        fun callPlayoffOwnGameView_lambda_0_0_0_0_0_0_0(view: LeagueTableView, dto: SeriesGameDTO, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return playoffOwnGameView_lambda_0_0_0_0_0_0_0(view, dto, context, composer, changed)
        }
        @JvmStatic
        fun call_get_livePauseOverlay__lambda_1_0_0_0_0_1_0_0_0_0(view: LeagueTableView, dto: LivePlayerDTO): Unit {
            return _get_livePauseOverlay__lambda_1_0_0_0_0_1_0_0_0_0(view, dto)
        }
        @JvmStatic
        fun callEvaluate_lambda_182_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_182_0(view)
        }
        @JvmStatic
        fun callDfbAllFixturesList_lambda_0_2_0_0(view: LeagueTableView, value: Int, array: Array<*>, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return dfbAllFixturesList_lambda_0_2_0_0(view, value, array, context, composer, changed)
        }
        // Returns Any, so callers must cast the result to use anything beyond what Any offers.
        @JvmStatic
        fun callDfbAllFixturesList_lambda_0_2_0_0_0_0(dto: CupFixtureDTO): Any {
            return dfbAllFixturesList_lambda_0_2_0_0_0_0(dto)
        }
        @JvmStatic
        fun callEvaluate_lambda_186_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_186_0(view)
        }
        // Forwards to Evaluate_lambda_98_0, which reads the lateinit _ownForfeitHomeGoals. Calling
        // it before that box is assigned throws.
        @JvmStatic
        fun callEvaluate_lambda_98_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_98_0(view)
        }
        @JvmStatic
        fun call_get_seasonOverWaitStep__lambda_0_0_1_0(view: LeagueTableView): View {
            return _get_seasonOverWaitStep__lambda_0_0_1_0(view)
        }
        @JvmStatic
        fun call_get_catchUpRecap__lambda_0(view: LeagueTableView, recap: SeasonRecap): Unit {
            return _get_catchUpRecap__lambda_0(view, recap)
        }
        @JvmStatic
        fun call_get_hubContent__lambda_1(view: LeagueTableView): LineupWarn {
            return _get_hubContent__lambda_1(view)
        }
        @JvmStatic
        fun callPlayoffResultStep_lambda_0_0_0_0_0_0_0_0_0_0_1_0(value: Int): Any {
            return playoffResultStep_lambda_0_0_0_0_0_0_0_0_0_0_1_0(value)
        }
        @JvmStatic
        fun callSheetView_lambda_0_19_0(view: LeagueTableView): Unit {
            return sheetView_lambda_0_19_0(view)
        }
        @JvmStatic
        fun call_get_openerData__lambda_0(view: LeagueTableView, data: PreMatchData): Unit {
            return _get_openerData__lambda_0(view, data)
        }
        @JvmStatic
        fun call_get_dfbResultStep__lambda_0(view: LeagueTableView, value: Int, dto: CupFixtureDTO): View {
            return _get_dfbResultStep__lambda_0(view, value, dto)
        }
        @JvmStatic
        fun call_get_hubContent__lambda_0_0_0_0_0_0_0_0(view: LeagueTableView, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return _get_hubContent__lambda_0_0_0_0_0_0_0_0(view, context, composer, changed)
        }
        @JvmStatic
        fun callCheatsStep_lambda_0_0_0_0_0_0_0_0_0_0_0_0_0_2_0(view: LeagueTableView): Unit {
            return cheatsStep_lambda_0_0_0_0_0_0_0_0_0_0_0_0_0_2_0(view)
        }
        @JvmStatic
        fun callBody_lambda_0_0_0_0_0_0(view: LeagueTableView): View {
            return body_lambda_0_0_0_0_0_0(view)
        }
        @JvmStatic
        fun callHubScreenForEdition_lambda_0(view: LeagueTableView, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return hubScreenForEdition_lambda_0(view, context, composer, changed)
        }
        @JvmStatic
        fun callCheatsStep_lambda_0_7_0_0(view: LeagueTableView, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return cheatsStep_lambda_0_7_0_0(view, context, composer, changed)
        }
        @JvmStatic
        fun callTabContent_lambda_0_0_0_0_0_0_0_4_0(view: LeagueTableView): Unit {
            return tabContent_lambda_0_0_0_0_0_0_0_4_0(view)
        }
        @JvmStatic
        fun callEvaluate_lambda_56_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_56_0(view)
        }
        @JvmStatic
        fun call_get_hubContent__lambda_0_0_0_0_0_0_0(view: LeagueTableView): View {
            return _get_hubContent__lambda_0_0_0_0_0_0_0(view)
        }
        @JvmStatic
        fun callBody_lambda_0_4_0(view: LeagueTableView): View {
            return body_lambda_0_4_0(view)
        }
        @JvmStatic
        fun callClassicSubScreenA_lambda_0_2_0(view: LeagueTableView, value: Boolean): Unit {
            return classicSubScreenA_lambda_0_2_0(view, value)
        }
        // Forwards to Evaluate_lambda_78_0, which wraps _playedMatches. It has the same lateinit
        // precondition as the other non-null boxes.
        @JvmStatic
        fun callEvaluate_lambda_78_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_78_0(view)
        }
        @JvmStatic
        fun call_get_dfbResultStep__lambda_0_0_0_0_0_1_0(view: LeagueTableView): Unit {
            return _get_dfbResultStep__lambda_0_0_0_0_0_1_0(view)
        }
        @JvmStatic
        fun callMakeOnlineRepoA_lambda_10(view: LeagueTableView): Array<*> {
            return makeOnlineRepoA_lambda_10(view)
        }
        // This and callResultStep_lambda_0_1_0 below have identical signatures, (ReplayData, Int)
        // to ReplayResult. Only the callee's name tells them apart, so picking the wrong one would
        // not be caught by the compiler.
        @JvmStatic
        fun callResultStep_lambda_0_2_0(data: ReplayData, index: Int): ReplayResult {
            return resultStep_lambda_0_2_0(data, index)
        }
        @JvmStatic
        fun callResultStep_lambda_0_1_0(data: ReplayData, index: Int): ReplayResult {
            return resultStep_lambda_0_1_0(data, index)
        }
        @JvmStatic
        fun call_get_lobbyStep__lambda_0_0_0_0_0_2_0(view: LeagueTableView): Unit {
            return _get_lobbyStep__lambda_0_0_0_0_0_2_0(view)
        }
        @JvmStatic
        fun call_get_openerStep__lambda_0_0(view: LeagueTableView, data: PreMatchData, s: String, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return _get_openerStep__lambda_0_0(view, data, s, context, composer, changed)
        }
        @JvmStatic
        fun callEvaluate_lambda_228_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_228_0(view)
        }
        @JvmStatic
        fun callVoiceBar_lambda_0_0_0(service: AndroidVoiceChatService): View {
            return voiceBar_lambda_0_0_0(service)
        }
        // Swaps the first two arguments: this function receives (view, warn) but calls
        // lineupWarnView_lambda_0_0 with (warn, view). The Compose arguments follow in their
        // original order.
        @JvmStatic
        fun callLineupWarnView_lambda_0_0(view: LeagueTableView, warn: LineupWarn, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return lineupWarnView_lambda_0_0(warn, view, context, composer, changed)
        }
        @JvmStatic
        fun callEvaluate_lambda_60_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_60_0(view)
        }
        @JvmStatic
        fun callDfbOutcomeStep_lambda_0_2_0(view: LeagueTableView, s: String): Unit {
            return dfbOutcomeStep_lambda_0_2_0(view, s)
        }
        @JvmStatic
        fun call_get_lobbyStep__lambda_0_0_0_0_0_1_0(view: LeagueTableView): Unit {
            return _get_lobbyStep__lambda_0_0_0_0_0_1_0(view)
        }
        @JvmStatic
        fun callEvaluate_lambda_16_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_16_0(view)
        }
        @JvmStatic
        fun callScenesStep_lambda_0_6_0(view: LeagueTableView): Unit {
            return scenesStep_lambda_0_6_0(view)
        }
        @JvmStatic
        fun callHubScreenForEdition_lambda_0_0_0(view: LeagueTableView, destination: HubDestination): AnyView {
            return hubScreenForEdition_lambda_0_0_0(view, destination)
        }
        @JvmStatic
        fun callEvaluate_lambda_192_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_192_0(view)
        }
        @JvmStatic
        fun callMakeOnlineRepoA_lambda_15(view: LeagueTableView, value: Int): Unit {
            return makeOnlineRepoA_lambda_15(view, value)
        }
        // Returns the callee's Boolean for the given Int, String and CupFixtureDTO. The three
        // values are passed in the order they are received.
        @JvmStatic
        fun callDfbOwnPairingText_lambda_0(value: Int, s: String, dto: CupFixtureDTO): Boolean {
            return dfbOwnPairingText_lambda_0(value, s, dto)
        }
        @JvmStatic
        fun callCheatsStep_lambda_0_1_0(view: LeagueTableView): Unit {
            return cheatsStep_lambda_0_1_0(view)
        }
        @JvmStatic
        fun callSheetView_lambda_0_6_0(view: LeagueTableView): Unit {
            return sheetView_lambda_0_6_0(view)
        }
        @JvmStatic
        fun callResultStep_lambda_0_3_0(view: LeagueTableView, s: String): String {
            return resultStep_lambda_0_3_0(view, s)
        }
        @JvmStatic
        fun callBody_lambda_0_0_0_0(view: LeagueTableView, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return body_lambda_0_0_0_0(view, context, composer, changed)
        }
        // Like callCupLineupScreenA_lambda_0_2_0_1_0 above, this takes (player, uuid) and passes
        // (uuid, player).
        @JvmStatic
        fun callCupLineupScreenA_lambda_0_2_0_0(player: Player, uuid: UUID): Boolean {
            return cupLineupScreenA_lambda_0_2_0_0(uuid, player)
        }
        @JvmStatic
        fun callEvaluate_lambda_226_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_226_0(view)
        }
        @JvmStatic
        fun callOpenerFlowForNext_lambda_0_0_0(cup: CupDTO, s: String, fixture: CupFixtureDTO): Boolean {
            return openerFlowForNext_lambda_0_0_0(cup, s, fixture)
        }
        @JvmStatic
        fun callMakeOnlineRepoA_lambda_13(view: LeagueTableView, s: String): Unit {
            return makeOnlineRepoA_lambda_13(view, s)
        }
        @JvmStatic
        fun callBody_lambda_0_0_0_0_0_0_0(view: LeagueTableView, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return body_lambda_0_0_0_0_0_0_0(view, context, composer, changed)
        }
        @JvmStatic
        fun call_get_lobbyStep__lambda_0(view: LeagueTableView): View {
            return _get_lobbyStep__lambda_0(view)
        }
        @JvmStatic
        fun callQuestionStep_lambda_0_10_0(view: LeagueTableView): Unit {
            return questionStep_lambda_0_10_0(view)
        }
        @JvmStatic
        fun call_get_seasonOverWaitStep__lambda_0(view: LeagueTableView): View {
            return _get_seasonOverWaitStep__lambda_0(view)
        }
        // Rotates the arguments: it receives (view, value, dto) and passes (dto, view, value).
        // Compare call_get_dfbResultStep__lambda_0 above, which keeps (view, value, dto) in order.
        @JvmStatic
        fun call_get_dfbResultStep__lambda_0_0_0_0_0_0_0_0_0_0(view: LeagueTableView, value: Int, dto: CupFixtureDTO): View {
            return _get_dfbResultStep__lambda_0_0_0_0_0_0_0_0_0_0(dto, view, value)
        }
        @JvmStatic
        fun callDfbAllFixturesList_lambda_0_1_0(view: LeagueTableView, dto: CupFixtureDTO): CupFixtureDTO {
            return dfbAllFixturesList_lambda_0_1_0(view, dto)
        }
        @JvmStatic
        fun callTableStep_lambda_0_18_0(view: LeagueTableView): Unit {
            return tableStep_lambda_0_18_0(view)
        }
        @JvmStatic
        fun callSheetView_lambda_0_7_0(dto: SeasonClubDTO): Boolean {
            return sheetView_lambda_0_7_0(dto)
        }
        @JvmStatic
        fun callEvaluate_lambda_162_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_162_0(view)
        }
        @JvmStatic
        fun callEvaluate_lambda_222_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_222_0(view)
        }
        // Forwards to Evaluate_lambda_84_0 and so returns a b1 wrapping _matchdayFinished. The
        // same lateinit precondition applies as for _playedMatches.
        @JvmStatic
        fun callEvaluate_lambda_84_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_84_0(view)
        }
        @JvmStatic
        fun call_get_seasonBannerStep__lambda_0_0_1_0(view: LeagueTableView): View {
            return _get_seasonBannerStep__lambda_0_0_1_0(view)
        }
        @JvmStatic
        fun call_get_seasonOverWaitStep__lambda_0_0_1_0_0_0_0_0(view: LeagueTableView, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return _get_seasonOverWaitStep__lambda_0_0_1_0_0_0_0_0(view, context, composer, changed)
        }
        @JvmStatic
        fun callSeriesWatchButtons_lambda_0_0_0_0(dto: SeriesGameDTO): Boolean {
            return seriesWatchButtons_lambda_0_0_0_0(dto)
        }
        @JvmStatic
        fun callScenesStep_lambda_0(view: LeagueTableView, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return scenesStep_lambda_0(view, context, composer, changed)
        }
        @JvmStatic
        fun callEvaluate_lambda_6_0(view: LeagueTableView): androidx.compose.runtime.b1 {
            return Evaluate_lambda_6_0(view)
        }
        @JvmStatic
        fun callCheatsStep_lambda_0_0_0_0_0_0_0_0_0_0_0_0_0_5_0(view: LeagueTableView): Unit {
            return cheatsStep_lambda_0_0_0_0_0_0_0_0_0_0_0_0_0_5_0(view)
        }
        @JvmStatic
        fun call_get_asyncResultNoticeStep__lambda_0_0(view: LeagueTableView, context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
            return _get_asyncResultNoticeStep__lambda_0_0(view, context, composer, changed)
        }
        @JvmStatic
        fun callSheetView_lambda_0_14_0(dto: SeasonClubDTO): Boolean {
            return sheetView_lambda_0_14_0(dto)
        }
        // The Set<*> return is star-projected. Callers can test membership and iterate elements as
        // Any?, but cannot add to the set through this type.
        @JvmStatic
        fun callCupLineupScreenA_lambda_0_0_0(view: LeagueTableView): Set<*> {
            return cupLineupScreenA_lambda_0_0_0(view)
        }
        @JvmStatic
        fun callTabContent_lambda_0_0_0_0_0_0_0_24_0(view: LeagueTableView): Unit {
            return tabContent_lambda_0_0_0_0_0_0_0_24_0(view)
        }
        @JvmStatic
        fun callBody_lambda_0_9_0(view: LeagueTableView, watch: SeriesWatchA): Unit {
            return body_lambda_0_9_0(view, watch)
        }
        @JvmStatic
        fun callAnnouncementStep_lambda_0_0_0(view: LeagueTableView): Unit {
            return announcementStep_lambda_0_0_0(view)
        }
        @JvmStatic
        fun callTributeSubScreenA_lambda_0_4_0(view: LeagueTableView): String {
            return tributeSubScreenA_lambda_0_4_0(view)
        }
        // Last forwarder in the group. It passes the view and a PlayoffDTO straight through and
        // returns Unit.
        @JvmStatic
        fun call_get_playoffDTO__lambda_0(view: LeagueTableView, dto: PlayoffDTO): Unit {
            return _get_playoffDTO__lambda_0(view, dto)
        }

        private fun setOnlineLineupSet(instance: LeagueTableView, newValue: Set<UUID>) {
            instance._onlineLineupSet.wrappedValue = newValue
        }
        private fun getOwnOffers(instance: LeagueTableView): Array<TransferOfferDTO> {
            return instance._ownOffersDTO.wrappedValue
        }
        private fun setOwnOffers(instance: LeagueTableView, newValue: Array<TransferOfferDTO>) {
            instance._ownOffersDTO.wrappedValue = newValue
        }
        private fun getPendingManagerName(instance: LeagueTableView): String? {
            return instance._pendingManagerName.wrappedValue
        }
        private fun setPendingManagerName(instance: LeagueTableView, newValue: String?) {
            instance._pendingManagerName.wrappedValue = newValue
        }
        private fun getOwnCapital(instance: LeagueTableView): Int {
            return instance._ownCapital.wrappedValue
        }
        private fun setOwnCapital(instance: LeagueTableView, newValue: Int) {
            instance._ownCapital.wrappedValue = newValue
        }
        private fun getFinancesDto(instance: LeagueTableView): FinancesDTO? {
            return instance._financesDTO.wrappedValue
        }
        private fun setFinancesDto(instance: LeagueTableView, newValue: FinancesDTO?) {
            instance._financesDTO.wrappedValue = newValue
        }
        private fun getOwnSponsors(instance: LeagueTableView): Array<SponsorContractDTO> {
            return instance._ownSponsorsDTO.wrappedValue
        }
        private fun setOwnSponsors(instance: LeagueTableView, newValue: Array<SponsorContractDTO>) {
            instance._ownSponsorsDTO.wrappedValue = newValue
        }
        private fun getOnlineTactic(instance: LeagueTableView): Int {
            return instance._onlineTactic.wrappedValue
        }
        private fun getTotoTickets(instance: LeagueTableView): Array<TotoTicketDTO> {
            return instance._totoTicketsDTO.wrappedValue
        }
        private fun setTotoTickets(instance: LeagueTableView, newValue: Array<TotoTicketDTO>) {
            instance._totoTicketsDTO.wrappedValue = newValue
        }
        private fun openTributeRoute(instance: LeagueTableView) {
            // Unlike the other routes, this one leaves the tribute route as it is and only starts
            // a refresh.
            Task { instance.refreshOnlineState() }
        }
        private fun backFromTribute(instance: LeagueTableView) {
            // The route is cleared synchronously, while the refresh runs later in its own Task, so
            // the view leaves the tribute screen before fresh data arrives.
            instance.setTributeRouteA(null)
            Task { instance.refreshOnlineState() }
        }
        private fun backFromLineup(instance: LeagueTableView, repo: OnlineTributeRepoA) {
            instance.setTributeRouteA(null)
            // commitLineupDraft finishes before the Task is created, so the refresh that follows
            // starts after the draft has been committed.
            repo.commitLineupDraft()
            Task { instance.refreshOnlineState() }
        }
        private fun exitToMain(instance: LeagueTableView) {
            // Clearing the route first means the exit callback never runs while a tribute screen
            // is still selected.
            instance.setTributeRouteA(null)
            instance.onExitToMain()
        }
        private fun setOnlineTacticValue(instance: LeagueTableView, newValue: Int) {
            instance._onlineTactic.wrappedValue = newValue
        }
        private fun getPendingOwnClubName(instance: LeagueTableView): String? {
            return instance._pendingOwnClubName.wrappedValue
        }
        private fun setPendingOwnClubName(instance: LeagueTableView, newValue: String?) {
            instance._pendingOwnClubName.wrappedValue = newValue
        }
        private fun getMarketPlayers(instance: LeagueTableView): Array<MarketPlayerDTO> {
            return instance._marketPlayersDTO.wrappedValue
        }
        private fun setMarketPlayers(instance: LeagueTableView, newValue: Array<MarketPlayerDTO>) {
            instance._marketPlayersDTO.wrappedValue = newValue
        }
        private fun getOwnPlayers(instance: LeagueTableView): Array<PlayerDTO> {
            return instance._ownPlayersDTO.wrappedValue
        }
        private fun setOwnPlayers(instance: LeagueTableView, newValue: Array<PlayerDTO>) {
            instance._ownPlayersDTO.wrappedValue = newValue
        }

        // Voice chat status line, followed by the mute toggle or the retry button.
        private fun voiceBarStatus(service: AndroidVoiceChatService): View {
            // The builder adds its children straight into the caller's context and has no
            // container of its own, so the caller's stack decides how they are laid out.
            return ComposeBuilder { composectx: ComposeContext ->
                when (val state = service.state) {
                    is AndroidVoiceChatService.State.DisconnectedCase -> {
                        Text("Voice aus")
                            .font(RetroFont.body(13.0))
                            .foregroundColor(Color.white.opacity(0.7))
                            .Compose(composectx)
                    }
                    is AndroidVoiceChatService.State.ConnectingCase -> {
                        Text("Voice verbindet\u2026")
                            .font(RetroFont.body(13.0))
                            .foregroundColor(Color.kickerYellow)
                            .Compose(composectx)
                    }
                    is AndroidVoiceChatService.State.ConnectedCase -> {
                        // In the Connected case, associated0 is the participant count shown in the
                        // label.
                        val count = state.associated0
                        HStack(spacing = 8.0) { voiceBarLabelView(count, service) }.Compose(composectx)
                    }
                    is AndroidVoiceChatService.State.FailedCase -> {
                        val message = state.associated0
                        // A long failure message wraps to at most two lines and may shrink to 70%
                        // of its font size before it is cut off.
                        Text(message)
                            .font(RetroFont.body(12.0))
                            .foregroundColor(Color.kickerRed)
                            .lineLimit(2)
                            .minimumScaleFactor(0.7)
                            .Compose(composectx)
                    }
                }
                Spacer().Compose(composectx)
                // The second switch picks the trailing control. Disconnected and Connecting emit
                // EmptyView, so nothing follows the Spacer in those states.
                when (service.state) {
                    is AndroidVoiceChatService.State.ConnectedCase -> {
                        // The mute toggle is offered only while connected, so toggleMute is never
                        // called from any other state.
                        Button(action = { voiceBarMuteTask(service) }, label = { voiceBarMuteView(service) })
                            .buttonStyle(ButtonStyle.plain)
                            .Compose(composectx)
                    }
                    is AndroidVoiceChatService.State.FailedCase -> {
                        // Retry appears only in the Failed state, so connect is never started
                        // again from this bar while a connection is already live or pending.
                        Button(action = { voiceBarRetryTask(service) }, label = { voiceBarReplayView() })
                            .buttonStyle(ButtonStyle.plain)
                            .Compose(composectx)
                    }
                    else -> EmptyView().Compose(composectx)
                }
                ComposeResult.ok
            }
        }
        private fun voiceBarLabelView(count: Int, service: AndroidVoiceChatService): View {
            return ComposeBuilder { composectx: ComposeContext ->
                Text("\uD83C\uDFA4 Voice \u00b7 " + count)
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(Color.kickerGreen)
                    .Compose(composectx)
                // The dot and the "spricht" label appear whenever any identity is speaking. The
                // bar does not say who it is, and the count stays the same.
                if (!service.speakingIdentities.isEmpty) {
                    Circle().fill(Color.kickerGreen).frame(width = 9.0, height = 9.0).Compose(composectx)
                    Text("spricht")
                        .font(RetroFont.body(12.0))
                        .foregroundColor(Color.kickerGreen)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }
        private fun voiceBarMuteTask(service: AndroidVoiceChatService) {
            // Wrapping the call in a Task lets the button action return at once. The label reads
            // isMuted, so it only changes once toggleMute has updated that flag.
            Task { service.toggleMute() }
        }
        private fun voiceBarMuteView(service: AndroidVoiceChatService): View {
            return ComposeBuilder { composectx: ComposeContext ->
                Text(if (service.isMuted) "Stumm" else "Mikro an")
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(if (service.isMuted) Color.kickerRed else Color.kickerGreen)
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .overlay(Rectangle().stroke(if (service.isMuted) Color.kickerRed else Color.kickerGreen, lineWidth = 1.5))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
        private fun voiceBarRetryTask(service: AndroidVoiceChatService) {
            // Starts the connection again without blocking the tap handler.
            Task { service.connect() }
        }
        private fun voiceBarReplayView(): View {
            // This button is styled like the mute toggle but fixed to yellow, matching the color
            // of the Connecting status text.
            return ComposeBuilder { composectx: ComposeContext ->
                Text("Erneut")
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(Color.kickerYellow)
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 1.5))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }
