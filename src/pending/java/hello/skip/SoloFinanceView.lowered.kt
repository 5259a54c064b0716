/*
 * Exposes SoloFinanceView's builders, composables, actions and state lookups as static methods on
 * the class, each forwarding its arguments to a backtick-named function and returning that result
 * unchanged. The forwarders come in five shapes: View builders, @Composable functions that take a
 * ComposeContext and yield a ComposeResult, Unit actions, MutableState<*> lookups, and two
 * ComposeBuilder getters. Most take the SoloFinanceView instance they act on, so the companion
 * keeps no state of its own; a few, such as the placeholders, tipCellBackground and onBackAction,
 * receive no view at all. Only three private members have bodies of their own: the totoTips
 * setter, a no-op, and the ZStack body.
 */
package hello.skip

// SoloFinanceView's companion entry points for the lowered Java thunks (SoloFinance*Thunk, ...): they forward to
// compiler-named lambdas (`x$lambda$0...`) that the source form does not have. Kept out of the build (see README).
class SoloFinanceView {
    companion object {
        // Static entry points that forward to the view's composable, view and action lambdas.

        @JvmStatic
        fun classicDepositFormIdAction(view: SoloFinanceView, uuid: UUID): Unit {
            // Passes view and uuid through in the same order. This is the deposit form's only
            // action that needs the uuid; classicCreditFormIdAction has the same shape for the
            // credit form.
            return `classicDepositForm$lambda$0$0$0$0$5$0$0$1$0`(view, uuid)
        }

        /**
         * The ordinal word in each evaluate…State name matches the number inside its target:
         * Second → 2, Fourth → 4, Twelfth → 12, TwentyEighth → 28. Keep the two in step when
         * adding one. The result is star-projected, so a caller must cast before writing a value.
         */
        @JvmStatic
        fun evaluateSecondState(view: SoloFinanceView): MutableState<*> {
            return `Evaluate$lambda$2$0`(view)
        }

        @JvmStatic
        @Composable
        fun takeCreditScreenContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `takeCreditScreen$lambda$0`(view, uuid, context)
        }

        /**
         * Needs nothing but the view. classicFinanceOverviewView and
         * classicFinanceOverviewContent, by contrast, also take a FinancialReport, a Boolean flag
         * and a uuid.
         */
        @JvmStatic
        fun classicFinanceOverviewAction(view: SoloFinanceView): Unit {
            return `classicFinanceOverview$lambda$0$0$0$0$1$0`(view)
        }

        /**
         * One of several depositTablet entry points. The Content variants need a ComposeContext,
         * while the four numbered actions (First to Fourth) take only the view.
         */
        @JvmStatic
        @Composable
        fun depositTabletButtonsContent(view: SoloFinanceView, context: ComposeContext): ComposeResult {
            return `depositTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0$0`(view, context)
        }

        @JvmStatic
        @Composable
        fun totoPairingRowContent(index: Int, array: Array<*>, view: SoloFinanceView, rect: CGRect,
                context: ComposeContext): ComposeResult {
            // Arguments go through in their declared order: index, array, view, rect, context.
            // Because array is an Array<*>, element types are not checked at this boundary.
            return `totoPairingRow$lambda$0`(index, array, view, rect, context)
        }

        /**
         * Takes the same four arguments as classicTotoViewButtonLabel. The two differ only in
         * which target they forward to, so a caller must pick the one that matches its slot.
         */
        @JvmStatic
        @Composable
        fun classicTotoViewButtonContent(view: SoloFinanceView, array: Array<*>, uuid: UUID,
                context: ComposeContext): ComposeResult {
            return `classicTotoView$lambda$0$0$0$0$0$0$0$4$0$0`(view, array, uuid, context)
        }

        @JvmStatic
        fun evaluateTwentyEighthState(view: SoloFinanceView): MutableState<*> {
            // Like the other evaluate lookups, it reads nothing but the view it is given.
            return `Evaluate$lambda$28$0`(view)
        }

        @JvmStatic
        @Composable
        fun totoTabletRowsContent(view: SoloFinanceView, array: Array<*>, context: ComposeContext): ComposeResult {
            // Composable twin of totoTabletRowsView: it takes the same view and array, plus the
            // ComposeContext to compose into.
            return `totoTablet$lambda$0$1$0$0$0$0$0$0$0$0$0$0$0`(view, array, context)
        }

        @JvmStatic
        fun bodyStackContent(view: SoloFinanceView): View {
            // Forwards to the same inner function that body$lambda$0 wraps in a ZStack. This
            // therefore returns that content without the stack and without the hidden navigation
            // bar.
            return `body$lambda$0$0$0`(view)
        }

        /**
         * Takes index, value, array and team alongside the view. transferTabletView and
         * transferTabletContent accept the same list, so a caller can switch between the View form
         * and the composed form without reshaping its arguments.
         */
        @JvmStatic
        @Composable
        fun transferTabletInnerContent(view: SoloFinanceView, index: Int, value: Int, array: Array<*>, team: Team,
                context: ComposeContext): ComposeResult {
            return `transferTablet$lambda$0$0$0$0$0$0$0`(view, index, value, array, team, context)
        }

        /**
         * Receives no view: only the selected flag and the CGSize are passed on.
         */
        @JvmStatic
        fun totoTipBoxShape(selected: Boolean, size: CGSize): View {
            return `totoTipBox$lambda$1$0$0$0`(selected, size)
        }

        /**
         * The deposit form has three view-only actions (First, Second, Third), plus
         * classicDepositFormIdAction, which also needs the uuid.
         */
        @JvmStatic
        fun classicDepositFormFirstAction(view: SoloFinanceView): Unit {
            return `classicDepositForm$lambda$0$0$0$0$2$0`(view)
        }

        @JvmStatic
        @Composable
        fun classicDepositFormContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `classicDepositForm$lambda$0$0$0$0`(view, uuid, context)
        }

        @JvmStatic
        fun totoTabletRowsView(view: SoloFinanceView, array: Array<*>): View {
            return `totoTablet$lambda$0$1$0$0$0$0$0$0$0$0$0$0`(view, array)
        }

        /**
         * The parameter order differs from the call. index comes first here, but the target
         * receives it last: view, array, rect, index. Editing either list means re-checking the
         * other.
         */
        @JvmStatic
        fun classicTotoViewRow(index: Int, array: Array<*>, view: SoloFinanceView, rect: CGRect): View {
            return `classicTotoView$lambda$0$0$0$0$0$0$0$1$0`(view, array, rect, index)
        }

        @JvmStatic
        fun classicCreditFormView(view: SoloFinanceView, uuid: UUID): View {
            return `classicCreditForm$lambda$0$0$0`(view, uuid)
        }

        @JvmStatic
        @Composable
        fun transferTabletTeamContent(view: SoloFinanceView, index: Int, array: Array<*>, team: Team,
                context: ComposeContext): ComposeResult {
            return `transferTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0$0$0$0$0`(view, index, array, team, context)
        }

        @JvmStatic
        @Composable
        fun depositTabletFooterContent(view: SoloFinanceView, index: Int, context: ComposeContext): ComposeResult {
            return `depositTablet$lambda$0$0$0$0$0$0$0$1$0$0$1$0$0`(view, index, context)
        }

        /**
         * Reorders its arguments. It accepts (view, index, array) and passes (view, array, index);
         * totoTabletRowView does the same swap.
         */
        @JvmStatic
        fun totoTabletTipView(view: SoloFinanceView, index: Int, array: Array<*>): View {
            return `totoTablet$lambda$0$1$0$0$0$0$0$0$0$0$1$0$0$1$0`(view, array, index)
        }

        /**
         * Takes only the selected flag, so the background can vary only with that Boolean.
         */
        @JvmStatic
        fun tipCellBackground(selected: Boolean): View {
            return `tipCell$lambda$1`(selected)
        }

        /**
         * The credit form's view-only actions are First, Second and Third. Its uuid-taking action
         * is classicCreditFormIdAction.
         */
        @JvmStatic
        fun classicCreditFormSecondAction(view: SoloFinanceView): Unit {
            return `classicCreditForm$lambda$0$0$0$0$3$0`(view)
        }

        @JvmStatic
        fun depositTabletThirdAction(view: SoloFinanceView): Unit {
            return `depositTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0$0$2$0`(view)
        }

        /**
         * Takes no arguments, so the placeholder receives no view state. Its composable twin,
         * transferTabletPlaceholderContent, needs only the ComposeContext.
         */
        @JvmStatic
        fun transferTabletPlaceholderView(): View {
            return `transferTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0$0$0$0$0$1$0`()
        }

        /**
         * Same view and uuid as financeAuthenticDetailView and financeAuthenticDetailContent; each
         * forwards to a different target.
         */
        @JvmStatic
        fun financeAuthenticDetailInnerView(view: SoloFinanceView, uuid: UUID): View {
            return `financeAuthentic$lambda$0$1$0$0$0$0`(view, uuid)
        }

        @JvmStatic
        fun creditFormBodyFirstAction(view: SoloFinanceView): Unit {
            return `creditFormBody$lambda$0$0$0$0$3$0`(view)
        }

        @JvmStatic
        @Composable
        fun classicRepayFormContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `classicRepayForm$lambda$0`(view, uuid, context)
        }

        @JvmStatic
        @Composable
        fun classicTotoViewButtonLabel(view: SoloFinanceView, array: Array<*>, uuid: UUID,
                context: ComposeContext): ComposeResult {
            return `classicTotoView$lambda$0$0$0$0$0$0$0$4$0$0$0$0$0`(view, array, uuid, context)
        }

        /**
         * No view or data parameter, only the context, matching transferScreenPlaceholderContent's
         * shape.
         */
        @JvmStatic
        @Composable
        fun transferTabletPlaceholderContent(context: ComposeContext): ComposeResult {
            return `transferTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0$0$0$0$0$3$0$0`(context)
        }

        /**
         * flag and report are passed alongside the uuid, in the order view, report, flag, uuid.
         * classicFinanceOverviewContent adds the context at the end.
         */
        @JvmStatic
        fun classicFinanceOverviewView(view: SoloFinanceView, report: FinancialReport, flag: Boolean, uuid: UUID): View {
            return `classicFinanceOverview$lambda$0$0$0$0$0$0`(view, report, flag, uuid)
        }

        @JvmStatic
        @Composable
        fun transferScreenTeamContent(view: SoloFinanceView, uuid: UUID, team: Team,
                context: ComposeContext): ComposeResult {
            return `transferScreen$lambda$0$1$0$0$5$0$0`(view, uuid, team, context)
        }

        @JvmStatic
        @Composable
        fun financeAuthenticDetailContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `financeAuthentic$lambda$0$1$0$0`(view, uuid, context)
        }

        /**
         * The transfer screen's view-only action; transferScreenTeamAction also takes the uuid and
         * a Team.
         */
        @JvmStatic
        fun transferScreenAction(view: SoloFinanceView): Unit {
            return `transferScreen$lambda$0$1$0$0$4$0`(view)
        }

        @JvmStatic
        fun totoTabletView(view: SoloFinanceView, array: Array<*>): View {
            return `totoTablet$lambda$0$1$0$0$0$0$0$0$0`(view, array)
        }

        @JvmStatic
        fun classicTotoViewLayout(view: SoloFinanceView, array: Array<*>, uuid: UUID, proxy: GeometryProxy): View {
            return `classicTotoView$lambda$0$0$0`(view, array, uuid, proxy)
        }

        /**
         * Paired with lotteryScreenFirstAction further down. Both take only the view and forward
         * to different targets.
         */
        @JvmStatic
        fun lotteryScreenSecondAction(view: SoloFinanceView): Unit {
            return `lotteryScreen$lambda$0$0$0$0$4$0$0$0$0`(view)
        }

        /**
         * decrease and increase are handed on exactly as the caller supplied them, and valueText
         * arrives already formatted. Nothing in this forwarder computes or checks the value being
         * stepped.
         */
        @JvmStatic
        @Composable
        fun classicStepperRowContent(label: String, view: SoloFinanceView, decrease: () -> Unit, valueText: String,
                increase: () -> Unit, context: ComposeContext): ComposeResult {
            return `classicStepperRow$lambda$0$0`(label, view, decrease, valueText, increase, context)
        }

        @JvmStatic
        @Composable
        fun classicTotoViewContent(view: SoloFinanceView, proxy: GeometryProxy, array: Array<*>, uuid: UUID,
                context: ComposeContext): ComposeResult {
            return `classicTotoView$lambda$0$0$0$0`(view, proxy, array, uuid, context)
        }

        @JvmStatic
        fun totoTabletFooterView(view: SoloFinanceView): View {
            return `totoTablet$lambda$0$1$0$0$0$0$0$1$0`(view)
        }

        @JvmStatic
        fun depositTabletFirstAction(view: SoloFinanceView): Unit {
            return `depositTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0$0$0$0`(view)
        }

        @JvmStatic
        @Composable
        fun classicFinanceOverviewContent(view: SoloFinanceView, report: FinancialReport, flag: Boolean, uuid: UUID,
                context: ComposeContext): ComposeResult {
            return `classicFinanceOverview$lambda$0$0$0$0$0$0$0$0$0$0`(view, report, flag, uuid, context)
        }

        @JvmStatic
        fun evaluateTwelfthState(view: SoloFinanceView): MutableState<*> {
            return `Evaluate$lambda$12$0`(view)
        }

        @JvmStatic
        fun totoHeaderRowView(view: SoloFinanceView): View {
            return `totoHeaderRow$lambda$0`(view)
        }

        @JvmStatic
        fun evaluateSixteenthState(view: SoloFinanceView): MutableState<*> {
            return `Evaluate$lambda$16$0`(view)
        }

        /**
         * row is a Tuple2 with unknown element types, so its contents are not type-checked when it
         * crosses this boundary.
         */
        @JvmStatic
        fun depositTabletRowView(view: SoloFinanceView, index: Int, row: Tuple2<*, *>): View {
            return `depositTablet$lambda$0$0$0$0$0$0$0$0$0`(view, index, row)
        }

        /**
         * Returns a ComposeBuilder rather than a View or ComposeResult, as creditTabletBuilder
         * does.
         */
        @JvmStatic
        fun transferTabletBuilder(view: SoloFinanceView): ComposeBuilder {
            return `transferTablet$lambda$0$0$0$0$0$0$0$1$0$0$1$0`(view)
        }

        @JvmStatic
        fun classicCreditFormIdAction(view: SoloFinanceView, uuid: UUID): Unit {
            return `classicCreditForm$lambda$0$0$0$0$5$0$0$1$0`(view, uuid)
        }

        @JvmStatic
        fun evaluateFourthState(view: SoloFinanceView): MutableState<*> {
            return `Evaluate$lambda$4$0`(view)
        }

        @JvmStatic
        @Composable
        fun totoTabletContent(ticket: TotoTicket, view: SoloFinanceView, array: Array<*>,
                context: ComposeContext): ComposeResult {
            return `totoTablet$lambda$0$1$0$0`(ticket, view, array, context)
        }

        @JvmStatic
        @Composable
        fun repayTabletContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `repayTablet$lambda$0`(view, uuid, context)
        }

        /**
         * index and tip are plain Ints handed on unchanged; no range check happens at this layer.
         */
        @JvmStatic
        fun totoTipBoxAction(view: SoloFinanceView, index: Int, tip: Int): Unit {
            return `totoTipBox$lambda$0`(view, index, tip)
        }

        @JvmStatic
        @Composable
        fun classicTotoViewGridContent(rect: CGRect, array: Array<*>, view: SoloFinanceView, uuid: UUID,
                context: ComposeContext): ComposeResult {
            return `classicTotoView$lambda$0$0$0$0$0$0$0`(rect, array, view, uuid, context)
        }

        /**
         * Calls body$lambda$0, the private function at the end of this companion, which adds the
         * ZStack and hides the navigation bar.
         */
        @JvmStatic
        @Composable
        fun bodyContent(view: SoloFinanceView, context: ComposeContext): ComposeResult {
            return `body$lambda$0`(view, context)
        }

        @JvmStatic
        fun classicTotoViewGrid(rect: CGRect, array: Array<*>, view: SoloFinanceView, uuid: UUID): View {
            return `classicTotoView$lambda$0$0$0$0$0$0`(rect, array, view, uuid)
        }

        @JvmStatic
        fun creditFormBodySecondAction(view: SoloFinanceView): Unit {
            return `creditFormBody$lambda$0$0$0$0$4$0`(view)
        }

        @JvmStatic
        @Composable
        fun creditTabletRowContent(view: SoloFinanceView, index: Int, row: Tuple3<*, *, *>,
                context: ComposeContext): ComposeResult {
            return `creditTablet$lambda$0$0$0$0$0$0$0$0$0$0`(view, index, row, context)
        }

        @JvmStatic
        @Composable
        fun transferScreenPlaceholderContent(context: ComposeContext): ComposeResult {
            return `transferScreen$lambda$0$1$0$0$2$0$0$3$0$0`(context)
        }

        /**
         * Takes view and uuid, unlike totoTabletAction, which takes only the view.
         */
        @JvmStatic
        fun classicTotoViewAction(view: SoloFinanceView, uuid: UUID): Unit {
            return `classicTotoView$lambda$0$0$0$0$0$0$0$4$0$0$0$0$0$1$0`(view, uuid)
        }

        @JvmStatic
        fun creditTabletBuilder(view: SoloFinanceView): ComposeBuilder {
            return `creditTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0`(view)
        }

        @JvmStatic
        fun classicDepositFormSecondAction(view: SoloFinanceView): Unit {
            return `classicDepositForm$lambda$0$0$0$0$3$0`(view)
        }

        @JvmStatic
        @Composable
        fun creditFormBodyButtonContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `creditFormBody$lambda$0$0$0$0$5$0$0`(view, uuid, context)
        }

        @JvmStatic
        fun transferScreenTeamAction(view: SoloFinanceView, uuid: UUID, team: Team): Unit {
            return `transferScreen$lambda$0$1$0$0$5$0$0$1$0`(view, uuid, team)
        }

        /**
         * Has no view parameter: title and the action callback are its only inputs.
         */
        @JvmStatic
        fun finPanelBoxView(title: String, action: () -> Unit): View {
            return `finPanelBox$lambda$0$0$0`(title, action)
        }

        @JvmStatic
        fun totoTabletTicket(view: SoloFinanceView, uuid: UUID): TotoTicket {
            return `totoTablet$lambda$0$0$0`(view, uuid)
        }

        /**
         * Takes no arguments, so any caller can invoke it without holding a SoloFinanceView.
         */
        @JvmStatic
        fun onBackAction(): Unit {
            return `onBack$lambda$0`()
        }

        @JvmStatic
        fun depositTabletSecondAction(view: SoloFinanceView): Unit {
            return `depositTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0$0$1$0`(view)
        }

        @JvmStatic
        fun classicCreditFormThirdAction(view: SoloFinanceView): Unit {
            return `classicCreditForm$lambda$0$0$0$0$4$0`(view)
        }

        @JvmStatic
        fun transferScreenView(view: SoloFinanceView, array: Array<*>, uuid: UUID): View {
            return `transferScreen$lambda$0$1$0`(view, array, uuid)
        }

        @JvmStatic
        fun financeAuthenticRowView(view: SoloFinanceView, row: Tuple2<*, *>): View {
            return `financeAuthentic$lambda$0$0$0$0$0$0$0$1$0`(view, row)
        }

        @JvmStatic
        fun totoTabletAction(view: SoloFinanceView): Unit {
            return `totoTablet$lambda$0$1$0$0$0$0$0$1$0$0$1$0`(view)
        }

        @JvmStatic
        fun financeAuthenticDetailView(view: SoloFinanceView, uuid: UUID): View {
            return `financeAuthentic$lambda$0$1$0`(view, uuid)
        }

        @JvmStatic
        fun transferTabletRowView(view: SoloFinanceView, index: Int): View {
            return `transferTablet$lambda$0$0$0$0$0$0$0$0$0`(view, index)
        }

        @JvmStatic
        fun transferTabletView(view: SoloFinanceView, index: Int, value: Int, array: Array<*>, team: Team): View {
            return `transferTablet$lambda$0$0$0`(view, index, value, array, team)
        }

        @JvmStatic
        @Composable
        fun lotteryScreenContent(view: SoloFinanceView, array: Array<*>, uuid: UUID,
                context: ComposeContext): ComposeResult {
            return `lotteryScreen$lambda$0$0$0$0`(view, array, uuid, context)
        }

        /**
         * Accepts (index, row, view, uuid, context) but calls the target with (row, view, index,
         * uuid, context). repayTabletRowAction, by contrast, keeps its order.
         */
        @JvmStatic
        @Composable
        fun repayTabletRowContent(index: Int, row: Tuple3<*, *, *>, view: SoloFinanceView, uuid: UUID,
                context: ComposeContext): ComposeResult {
            return `repayTablet$lambda$0$0$0$0$0$0$0`(row, view, index, uuid, context)
        }

        @JvmStatic
        @Composable
        fun contentBody(view: SoloFinanceView, context: ComposeContext): ComposeResult {
            return `content$lambda$0`(view, context)
        }

        @JvmStatic
        fun transferScreenPlaceholderView(): View {
            return `transferScreen$lambda$0$1$0$0$2$0$0$3$0`()
        }

        @JvmStatic
        @Composable
        fun depositTabletContent(view: SoloFinanceView, index: Int, row: Tuple2<*, *>, value: Int,
                context: ComposeContext): ComposeResult {
            return `depositTablet$lambda$0$0$0$0`(view, index, row, value, context)
        }

        @JvmStatic
        fun evaluateTwentiethState(view: SoloFinanceView): MutableState<*> {
            return `Evaluate$lambda$20$0`(view)
        }

        @JvmStatic
        @Composable
        fun classicRepayFormInnerContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `classicRepayForm$lambda$0$0$0$0`(view, uuid, context)
        }

        @JvmStatic
        fun lotteryScreenHeaderView(view: SoloFinanceView): View {
            return `lotteryScreen$lambda$0$0$0$0$1$0$0$0$0$0$0$0`(view)
        }

        @JvmStatic
        fun financeAuthenticView(view: SoloFinanceView): View {
            return `financeAuthentic$lambda$0$0$0$0$0$0`(view)
        }

        @JvmStatic
        @Composable
        fun classicCreditFormButtonContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `classicCreditForm$lambda$0$0$0$0$5$0$0`(view, uuid, context)
        }

        @JvmStatic
        fun evaluateFourteenthState(view: SoloFinanceView): MutableState<*> {
            return `Evaluate$lambda$14$0`(view)
        }

        @JvmStatic
        @Composable
        fun lotteryScreenButtonContent(view: SoloFinanceView, array: Array<*>, uuid: UUID,
                context: ComposeContext): ComposeResult {
            return `lotteryScreen$lambda$0$0$0$0$4$0$0`(view, array, uuid, context)
        }

        /**
         * The amount is an Int passed together with a title and a positive flag; no formatting or
         * sign handling happens in this forwarder.
         */
        @JvmStatic
        fun classicFinBigView(title: String, positive: Boolean, view: SoloFinanceView, amount: Int): View {
            return `classicFinBig$lambda$0`(title, positive, view, amount)
        }

        @JvmStatic
        @Composable
        fun classicCreditFormContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `classicCreditForm$lambda$0$0$0$0`(view, uuid, context)
        }

        @JvmStatic
        fun classicCreditFormFirstAction(view: SoloFinanceView): Unit {
            return `classicCreditForm$lambda$0$0$0$0$1$0`(view)
        }

        @JvmStatic
        @Composable
        fun depositTabletPanelContent(view: SoloFinanceView, index: Int, context: ComposeContext): ComposeResult {
            return `depositTablet$lambda$0$0$0$0$0$0$0$1$0$0`(view, index, context)
        }

        @JvmStatic
        fun depositScreenAction(view: SoloFinanceView): Unit {
            return `depositScreen$lambda$0$0$0$0$1$0`(view)
        }

        @JvmStatic
        fun classicStepperRowView(label: String, view: SoloFinanceView, decrease: () -> Unit, valueText: String,
                increase: () -> Unit): View {
            return `classicStepperRow$lambda$0`(label, view, decrease, valueText, increase)
        }

        @JvmStatic
        @Composable
        fun transferTabletContent(view: SoloFinanceView, index: Int, value: Int, array: Array<*>, team: Team,
                context: ComposeContext): ComposeResult {
            return `transferTablet$lambda$0$0$0$0`(view, index, value, array, team, context)
        }

        @JvmStatic
        fun classicDepositFormThirdAction(view: SoloFinanceView): Unit {
            return `classicDepositForm$lambda$0$0$0$0$5$0$0$0$0`(view)
        }

        @JvmStatic
        @Composable
        fun depositScreenContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `depositScreen$lambda$0$0$0$0`(view, uuid, context)
        }

        // Setter side of the totoTips binding.
        @JvmStatic
        private fun `_get_totoTips_$lambda$0`(view: SoloFinanceView, array: Array<Int>): Unit {
            // Assigns the given array as the view's new totoTips through the property's setter.
            view.totoTips = array
            // The explicit Unit return matches the declared return type.
            return Unit
        }

        /**
         * Does nothing and returns Unit.
         */
        @JvmStatic
        private fun `_init_$lambda$0`(): Unit {
            return Unit
        }

        @JvmStatic
        fun lotteryScreenFirstAction(view: SoloFinanceView): Unit {
            return `lotteryScreen$lambda$0$0$0$0$2$0`(view)
        }

        @JvmStatic
        fun depositTabletFourthAction(view: SoloFinanceView): Unit {
            return `depositTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0$0$3$0`(view)
        }

        /**
         * Maps a single tip Int to a Boolean. It gets no view, so the answer can depend only on
         * the tip.
         */
        @JvmStatic
        fun submitTotoPredicate(tip: Int): Boolean {
            return `submitToto$lambda$0`(tip)
        }

        @JvmStatic
        fun totoTabletRowView(view: SoloFinanceView, index: Int, array: Array<*>): View {
            return `totoTablet$lambda$0$1$0$0$0$0$0$0$0$0$0$0$0$1$0`(view, array, index)
        }

        /**
         * Takes only the symbol string, so every stepper button label is built from that text
         * alone.
         */
        @JvmStatic
        fun classicStepButtonLabel(symbol: String): View {
            return `classicStepButton$lambda$0`(symbol)
        }

        @JvmStatic
        fun transferTabletAction(view: SoloFinanceView): Unit {
            return `transferTablet$lambda$0$0$0$0$0$0$0$1$0$0$1$0$0$1$0`(view)
        }

        /**
         * Adds index and value to the view, uuid and context; creditTabletRowContent takes a
         * Tuple3 row instead.
         */
        @JvmStatic
        @Composable
        fun creditTabletButtonContent(view: SoloFinanceView, uuid: UUID, index: Int, value: Int,
                context: ComposeContext): ComposeResult {
            return `creditTablet$lambda$0$0$0$0$0$0$0$1$0$0$1$0$0`(view, uuid, index, value, context)
        }

        @JvmStatic
        fun creditFormBodyThirdAction(view: SoloFinanceView): Unit {
            return `creditFormBody$lambda$0$0$0$0$5$0$0$0$0`(view)
        }

        /**
         * Unlike repayTabletRowContent, this keeps its parameter order: index, row, view, uuid.
         */
        @JvmStatic
        fun repayTabletRowAction(index: Int, row: Tuple3<*, *, *>, view: SoloFinanceView, uuid: UUID): Unit {
            return `repayTablet$lambda$0$0$0$0$0$0$0$1$0$0$0$0`(index, row, view, uuid)
        }

        @JvmStatic
        @Composable
        fun repayCreditScreenContent(view: SoloFinanceView, uuid: UUID, context: ComposeContext): ComposeResult {
            return `repayCreditScreen$lambda$0`(view, uuid, context)
        }

        // Body: a ZStack with the navigation bar hidden.
        @JvmStatic
        @Composable
        private fun `body$lambda$0`(view: SoloFinanceView, context: ComposeContext): ComposeResult {
            // toolbar is applied to the ZStack before Compose(context), because Compose returns a
            // ComposeResult, which has no modifier to chain. Hiding the navigation bar therefore
            // covers the whole stack.
            return ZStack { `body$lambda$0$0$0`(view) }
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(context)
        }
    }
}
