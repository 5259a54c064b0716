/*
 * Runs a contract negotiation screen for one player in one league. It fetches salary suggestions
 * for the chosen contract duration, submits an offer and passes the outcome to callbacks supplied
 * by the caller. Screen state lives in Compose mutable-state holders, so changes to salaries,
 * selection values and flags cause recomposition; salaries start from the companion's SEED until
 * load() replaces them. sign() raises busy before launching a Task that calls api.negotiate, and
 * on rejection it calls load() again to refresh the suggestions. The long run of overrides
 * forwards View modifiers unchanged, while scopy() and the willmutate/didmutate setters serve the
 * MutableStruct copy-and-mutate protocol.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import kicker.online.core.PlayerDTO
import skip.foundation.URL
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.model.Publisher
import skip.ui.Alignment
import skip.ui.Axis
import skip.ui.Binding
import skip.ui.Color
import skip.ui.CoordinateSpaceProtocol
import skip.ui.DragSession
import skip.ui.DropSession
import skip.ui.Edge
import skip.ui.GeometryProxy
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.HorizontalEdge
import skip.ui.HoverPhase
import skip.ui.MatchedGeometryProperties
import skip.ui.Material3BottomAppBarOptions
import skip.ui.Material3ButtonOptions
import skip.ui.Material3NavigationBarOptions
import skip.ui.Material3RippleOptions
import skip.ui.Material3SegmentedButtonOptions
import skip.ui.Material3TextFieldOptions
import skip.ui.Material3TextOptions
import skip.ui.Material3TopAppBarOptions
import skip.ui.NavDisplayTransitionOptions
import skip.ui.NavigationSplitViewStyle
import skip.ui.PresentationAdaptation
import skip.ui.PresentationBackgroundInteraction
import skip.ui.PresentationContentInteraction
import skip.ui.ScrollBounceBehavior
import skip.ui.ScrollEdgeEffectStyle
import skip.ui.ScrollTargetBehavior
import skip.ui.SearchToolbarBehavior
import skip.ui.Text
import skip.ui.UnitPoint
import skip.ui.VerticalAlignment
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

/**
 * A View that is also a MutableStruct: it can be copied through scopy() and mutated through
 * setters that bracket each change. The api client, league and player are fixed for the lifetime
 * of the instance.
 */
private class ContractsNegotiateScreen: View, MutableStruct {
    /**
     * Fixed at construction. Both network calls, in load() and sign(), go through this client and
     * pass leagueID and player.pid as their first two arguments.
     */
    private val api: KickerAPI
    private val leagueID: String
    private val player: PlayerDTO
    /**
     * Compose state behind salaries. It starts from the three SEED values; load() writes to it
     * directly, which has the same effect as assigning salaries.
     */
    val stateSalaries = mutableStateOf(ContractsNegotiateScreen.SEED)
    /**
     * Reads and writes pass straight through to stateSalaries.value, so an assignment here
     * triggers the same recomposition as writing the state holder.
     */
    private var salaries: Array<Int>
        get() = stateSalaries.value
        set(newValue) { stateSalaries.value = newValue }
    /**
     * Defaults to a no-op; the real action comes through the constructor or setOnCancel.
     */
    private var onCancel: () -> Unit = {
    }

    /**
     * Receives the offered amount taken from an accepted negotiation result; the default ignores
     * it.
     */
    private var onAccepted: (Int) -> Unit = { 
        d: Int ->
    }

    /**
     * Invoked by sign() when the result is Refused. In that path busy is left as sign() set it, so
     * this handler decides what the screen does next.
     */
    private var onRefusedTerms: () -> Unit = {
    }
    /**
     * Suspend callback with an Any? result; the default returns Unit. It is stored here, replaced
     * through setOnReload and carried into copies by scopy().
     */
    private var onReload: suspend () -> Any? = suspend {
    }

    /**
     * Constructor for callers: it sets only the fixed inputs and the four callbacks. Duration,
     * bid, premium, loaded and busy keep their declared initial values, and salaries stays at
     * SEED.
     */
    constructor(api: KickerAPI, leagueID: String, player: PlayerDTO, onCancel: () -> Unit = {
    }, onAccepted: (Int) -> Unit = { 
        d: Int ->
    }, onRefusedTerms: () -> Unit = {
    }, onReload: suspend () -> Any? = suspend {
    } ) {
        this.api = api
        this.leagueID = leagueID
        this.player = player
        this.onCancel = onCancel
        this.onAccepted = onAccepted
        this.onRefusedTerms = onRefusedTerms
        this.onReload = onReload
    }

    /**
     * Full-state constructor used by scopy(). After the same fixed fields and callbacks, it writes
     * each piece of screen state into its holder, so a copy starts with the source's selection,
     * suggestions and flags.
     */
    constructor(api: KickerAPI, leagueID: String, player: PlayerDTO, onCancel: () -> Unit, onAccepted: (Int) -> Unit, onRefusedTerms: () -> Unit, onReload: suspend () -> Any?, durationChoice: Int, bid: Int, premium: Int, salaries: Array<Int>, loaded: Boolean, busy: Boolean ) {
        this.api = api
        this.leagueID = leagueID
        this.player = player
        this.onCancel = onCancel
        this.onAccepted = onAccepted
        this.onRefusedTerms = onRefusedTerms
        this.onReload = onReload
        this.stateDurationChoice.value = durationChoice
        this.stateBid.value = bid
        this.statePremium.value = premium
        // Goes through the salaries setter and lands in stateSalaries, like the direct state
        // writes above.
        this.salaries = salaries
        this.stateLoaded.value = loaded
        this.busy = busy
    }

    /**
     * Fetches salary suggestions for the currently selected duration. On success the returned
     * array replaces the displayed salaries and loaded becomes true. On any Exception the previous
     * salaries and loaded flag stay as they were, the error text is set and an error haptic plays.
     * errorText is not cleared at the start, so an earlier message stays unless another path
     * resets it.
     */
    suspend private fun load() {
        try {
            // durationChoice is read when this line runs, so changing the selection and calling
            // load() again fetches suggestions for the new duration.
            stateSalaries.value = api.salarySuggestions(leagueID, player.pid, durationChoice)
            // Set only after the assignment above has succeeded, so loaded never becomes true for
            // a failed request.
            stateLoaded.value = true
        } catch (_: Exception) {
            // Shown to the user through errorText. sign() writes its own messages to the same
            // field, so the path that wrote last decides what is displayed.
            errorText = "Не удалось загрузить предложения"
            skip.ui.Haptics.shared.play(skip.ui.HapticFeedback.error)
        }
    }

    /**
     * Submits the current bid, duration and premium as an offer. errorText is cleared and busy is
     * raised synchronously, before the Task starts, so the UI can show the pending request at
     * once; the network call and the handling of its outcome run inside the Task.
     */
    fun sign() {
        errorText = null
        busy = true
        // sign() returns right after launching this Task, so callers cannot await the outcome and
        // must react through the callbacks or the state fields.
        Task {
            try {
                // bid, durationChoice and premium are read when the Task body runs, not when
                // sign() was called, in that argument order. The result falls into one of the
                // three cases below, and a thrown Exception skips the when and goes to the catch.
                val _result = api.negotiate(leagueID, player.pid, bid, durationChoice, premium)
                when (_result) {
                    is KickerAPI.NegotiateResult.Accepted -> {
                        // The amount passed to onAccepted is taken from the server result rather
                        // than from the local bid.
                        val offered = _result.result.offered
                        skip.ui.Haptics.shared.play(skip.ui.HapticFeedback.success)
                        // busy is not reset on acceptance; the callback is the last step of this
                        // branch.
                        onAccepted(offered)
                    }
                    is KickerAPI.NegotiateResult.Rejected -> {
                        // This message stays visible through the reload below unless load() fails
                        // and overwrites it.
                        errorText = "Условия отклонены — выбери другой вариант"
                        // busy is cleared before load() so the controls are usable again while new
                        // suggestions are fetched.
                        busy = false
                        // load() catches its own exceptions, so a failed refresh here does not
                        // reach the outer catch.
                        load()
                    }
                    is KickerAPI.NegotiateResult.Refused -> {
                        // No error text or haptic in this branch; the refusal is handled entirely
                        // by the callback.
                        onRefusedTerms()
                    }
                }
            } catch (_: Exception) {
                // Covers failures of the negotiate call and also any exception thrown by
                // onAccepted or onRefusedTerms, since those callbacks run inside the same try.
                errorText = "Не удалось предложить"
                skip.ui.Haptics.shared.play(skip.ui.HapticFeedback.error)
                // Unlike the accepted and refused paths, this failure path returns busy to false
                // so the user can try again.
                busy = false
            }
        }
    }

    /**
     * Fixed list of the four integers 1 through 4, built once per instance.
     */
    private val contractOptions = arrayOf(1, 2, 3, 4)

    /**
     * Constant zero; it feeds freeNow below.
     */
    private val botRemaining = 
        0

    /**
     * Evaluated once at construction. With botRemaining at 0 this reduces to EXPIRY_SLOTS > 1: for
     * example true for 3 slots and false for 1.
     */
    private val freeNow = 
        EXPIRY_SLOTS > 1 + botRemaining

    @Deprecated("")
    override fun listSectionSeparatorTint(color: Color, edges: VerticalEdge.Set): View {
        return super.listSectionSeparatorTint(color, edges)
    }

    @Deprecated("")
    override fun listSectionSpacing(spacing: Double): View {
        return super.listSectionSpacing(spacing)
    }

    override fun listStyle(style: Int): View {
        return super.listStyle(style)
    }

    override fun luminanceToAlpha(): View {
        return super.luminanceToAlpha()
    }

    override fun mask(mode: String, name: String, view: View): View {
        return super.mask(mode, name, view)
    }

    @Deprecated("")
    override fun <ID> matchedGeometryEffect(id: Any?, source: Any?, properties: MatchedGeometryProperties, anchor: UnitPoint, isSource: Boolean): View {
        // super<View> names View explicitly as the supertype whose implementation is called;
        // otherwise the forwarding is the same as in the unqualified super calls.
        return super<View>.matchedGeometryEffect(id, source, properties, anchor, isSource)
    }

    override fun material3BottomAppBar(function: @Composable (Material3BottomAppBarOptions) -> Material3BottomAppBarOptions): View {
        return super<View>.material3BottomAppBar(function)
    }

    override fun material3Button(function: @Composable (Material3ButtonOptions) -> Material3ButtonOptions): View {
        return super<View>.material3Button(function)
    }

    override fun material3ColorScheme(function: @Composable (androidx.compose.material3.ColorScheme, Boolean) -> androidx.compose.material3.ColorScheme): View {
        return super<View>.material3ColorScheme(function)
    }

    override fun material3NavigationBar(function: @Composable (Material3NavigationBarOptions) -> Material3NavigationBarOptions): View {
        return super<View>.material3NavigationBar(function)
    }

    override fun material3Ripple(function: @Composable (Material3RippleOptions) -> Material3RippleOptions): View {
        return super<View>.material3Ripple(function)
    }

    override fun material3SegmentedButton(function: @Composable (Material3SegmentedButtonOptions) -> Material3SegmentedButtonOptions): View {
        return super<View>.material3SegmentedButton(function)
    }

    override fun material3Text(function: @Composable (Material3TextOptions) -> Material3TextOptions): View {
        return super<View>.material3Text(function)
    }

    override fun material3TextField(function: @Composable (Material3TextFieldOptions) -> Material3TextFieldOptions): View {
        return super<View>.material3TextField(function)
    }

    override fun material3TopAppBar(function: @Composable (Material3TopAppBarOptions) -> Material3TopAppBarOptions): View {
        return super<View>.material3TopAppBar(function)
    }

    override fun materialColorScheme(function: @Composable (androidx.compose.material3.ColorScheme, Boolean) -> androidx.compose.material3.ColorScheme): View {
        return super<View>.materialColorScheme(function)
    }

    override fun menuActionDismissBehavior(behavior: Int): View {
        return super.menuActionDismissBehavior(behavior)
    }

    @Deprecated("")
    override fun menuIndicator(visibility: Visibility): View {
        return super.menuIndicator(visibility)
    }

    override fun menuOrder(order: Int): View {
        return super.menuOrder(order)
    }

    override fun menuStyle(style: Int): View {
        return super.menuStyle(style)
    }

    override fun minimumScaleFactor(factor: Double): View {
        return super.minimumScaleFactor(factor)
    }

    override fun modifier(modifier: ViewModifier): View {
        return super.modifier(modifier)
    }

    override fun monospaced(enabled: Boolean): View {
        return super.monospaced(enabled)
    }

    @Deprecated("")
    override fun monospacedDigit(): View {
        return super.monospacedDigit()
    }

    override fun moveDisabled(disabled: Boolean): View {
        return super<View>.moveDisabled(disabled)
    }

    override fun multilineTextAlignment(alignment: Int): View {
        return super.multilineTextAlignment(alignment)
    }

    override fun navigationBarBackButtonHidden(hidden: Boolean): View {
        return super.navigationBarBackButtonHidden(hidden)
    }

    override fun navigationBarTitleDisplayMode(mode: Int): View {
        return super.navigationBarTitleDisplayMode(mode)
    }

    override fun navigationDestination(value: String, function: (Any?) -> View): View {
        return super.navigationDestination(value, function)
    }

    override fun navigationDestinationLayoutHints(value: String, title: Text, level: Int?): View {
        return super.navigationDestinationLayoutHints(value, title, level)
    }

    @Deprecated("")
    override fun navigationDocument(url: URL): View {
        return super.navigationDocument(url)
    }

    @Deprecated("")
    override fun navigationSplitViewColumnWidth(width: Double): View {
        return super<View>.navigationSplitViewColumnWidth(width)
    }

    @Deprecated("")
    override fun navigationSplitViewStyle(style: NavigationSplitViewStyle): View {
        return super<View>.navigationSplitViewStyle(style)
    }

    override fun navigationStackLayoutHints(title: Text, level: Int?): View {
        return super<View>.navigationStackLayoutHints(title, level)
    }

    override fun navigationStackTransitions(function: (NavDisplayTransitionOptions) -> NavDisplayTransitionOptions): View {
        return super<View>.navigationStackTransitions(function)
    }

    @Deprecated("")
    override fun navigationSubtitle(subtitle: String): View {
        return super.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: String): View {
        return super<View>.navigationTitle(title)
    }

    override fun offset(x: Double, y: Double): View {
        return super.offset(x, y)
    }

    override fun onAppear(action: () -> Unit): View {
        return super.onAppear(action)
    }

    override fun <V> onChange(value: V, action: () -> Unit): View {
        return super.onChange(value, action)
    }

    @Deprecated("")
    override fun onContinueUserActivity(activityType: String, action: (Any?) -> Unit): View {
        return super.onContinueUserActivity(activityType, action)
    }

    @Deprecated("")
    override fun onContinuousHover(protocol: CoordinateSpaceProtocol, action: (HoverPhase) -> Unit): View {
        return super.onContinuousHover(protocol, action)
    }

    override fun onDisappear(action: () -> Unit): View {
        return super.onDisappear(action)
    }

    @Deprecated("")
    override fun onDragSessionUpdated(action: (DragSession) -> Unit): View {
        return super<View>.onDragSessionUpdated(action)
    }

    @Deprecated("")
    override fun onDropSessionUpdated(action: (DropSession) -> Unit): View {
        return super<View>.onDropSessionUpdated(action)
    }

    override fun <T> onGeometryChange(key: kotlin.reflect.KClass<*>, transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChange(key, transform, action)
    }

    override fun <T> onGeometryChangeErased(transform: (GeometryProxy) -> T, action: (T) -> Unit): View {
        return super<View>.onGeometryChangeErased(transform, action)
    }

    @Deprecated("")
    override fun onHover(action: (Boolean) -> Unit): View {
        return super<View>.onHover(action)
    }

    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, action: () -> Unit): View {
        return super.onLongPressGesture(minimumDuration, maximumDistance, action)
    }

    override fun onOpenURL(action: (URL) -> Unit): View {
        return super.onOpenURL(action)
    }

    override fun onOpenURLString(action: (String) -> Unit): View {
        return super.onOpenURLString(action)
    }

    override fun onPreferenceChange(key: Any?, defaultValue: Any?, combine: (Any?, Any?) -> Any?, action: (Any?) -> Unit): View {
        return super.onPreferenceChange(key, defaultValue, combine, action)
    }

    override fun <P : Publisher<Output, *>, Output> onReceive(publisher: P, action: (Output) -> Unit): View {
        return super<View>.onReceive(publisher, action)
    }

    override fun onSubmit(triggers: Int, action: () -> Unit): View {
        return super.onSubmit(triggers, action)
    }

    override fun onTapGesture(count: Int, tapCount: Int, space: Any?, action: (Double, Double) -> Unit): View {
        return super.onTapGesture(count, tapCount, space, action)
    }

    override fun opacity(value: Double): View {
        return super<View>.opacity(value)
    }

    override fun overlay(mode: String, name: String, view: View): View {
        return super<View>.overlay(mode, name, view)
    }

    override fun padding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super.padding(top, leading, bottom, trailing)
    }

    @Deprecated("")
    override fun persistentSystemOverlays(visibility: Visibility): View {
        return super.persistentSystemOverlays(visibility)
    }

    override fun pickerStyle(style: Int): View {
        return super.pickerStyle(style)
    }

    @Deprecated("")
    override fun popover_2(isPresented: Binding<Boolean>, attachment: Any?, edge: Edge, content: () -> View): View {
        return super.popover_2(isPresented, attachment, edge, content)
    }

    override fun position(x: Double, y: Double): View {
        return super.position(x, y)
    }

    override fun preference(key: Any?, value: Any?): View {
        return super.preference(key, value)
    }

    override fun preferredColorScheme(scheme: Int?): View {
        return super.preferredColorScheme(scheme)
    }

    @Deprecated("")
    override fun presentationBackground(alignment: Alignment, content: () -> View): View {
        return super.presentationBackground(alignment, content)
    }

    @Deprecated("")
    override fun presentationBackgroundInteraction(interaction: PresentationBackgroundInteraction): View {
        return super.presentationBackgroundInteraction(interaction)
    }

    @Deprecated("")
    override fun presentationCompactAdaptation(adaptation: PresentationAdaptation): View {
        return super<View>.presentationCompactAdaptation(adaptation)
    }

    @Deprecated("")
    override fun presentationContentInteraction(interaction: PresentationContentInteraction): View {
        return super.presentationContentInteraction(interaction)
    }

    @Deprecated("")
    override fun presentationCornerRadius(radius: Double?): View {
        return super.presentationCornerRadius(radius)
    }

    override fun presentationDetents(identifiers: Array<Int>, fractions: Array<Double>): View {
        return super<View>.presentationDetents(identifiers, fractions)
    }

    override fun presentationDragIndicator(visibility: Int): View {
        return super<View>.presentationDragIndicator(visibility)
    }

    @Deprecated("")
    override fun privacySensitive(sensitive: Boolean): View {
        return super.privacySensitive(sensitive)
    }

    override fun progressViewStyle(style: Int): View {
        return super.progressViewStyle(style)
    }

    @Deprecated("")
    override fun projectionEffect(transform: Any?): View {
        return super.projectionEffect(transform)
    }

    override fun redacted(reason: Int): View {
        return super.redacted(reason)
    }

    override fun refreshable(action: suspend () -> Any?): View {
        return super.refreshable(action)
    }

    @Deprecated("")
    override fun renameAction(action: Any?): View {
        return super.renameAction(action)
    }

    @Deprecated("")
    override fun replaceDisabled(disabled: Boolean): View {
        return super<View>.replaceDisabled(disabled)
    }

    override fun rotation3DEffect(angle: Double, axis: Tuple3<Double, Double, Double>, anchorX: Double, anchorY: Double, anchorZ: Double, perspective: Double): View {
        return super.rotation3DEffect(angle, axis, anchorX, anchorY, anchorZ, perspective)
    }

    override fun rotationEffect(angle: Double, anchorX: Double, anchorY: Double): View {
        return super.rotationEffect(angle, anchorX, anchorY)
    }

    @Deprecated("")
    override fun safeAreaBar(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaBar(edge, alignment, spacing, content)
    }

    @Deprecated("")
    override fun safeAreaInset(edge: HorizontalEdge, alignment: VerticalAlignment, spacing: Double?, content: () -> View): View {
        return super.safeAreaInset(edge, alignment, spacing, content)
    }

    @Deprecated("")
    override fun safeAreaPadding(length: Double): View {
        return super<View>.safeAreaPadding(length)
    }

    override fun saturation(amount: Double): View {
        return super<View>.saturation(amount)
    }

    override fun scaleEffect(x: Double, y: Double, anchorX: Double, anchorY: Double): View {
        return super.scaleEffect(x, y, anchorX, anchorY)
    }

    override fun scaledToFill(): View {
        return super.scaledToFill()
    }

    override fun scaledToFit(): View {
        return super.scaledToFit()
    }

    @Deprecated("")
    override fun scenePadding(edges: Edge.Set): View {
        return super<View>.scenePadding(edges)
    }

    /**
     * Copies through the full-state constructor, passing the current value of every state field
     * and the same callback references. smutatingcount and supdate are not passed, so the copy
     * starts them at their initializers.
     */
    override fun scopy(): MutableStruct {
        return ContractsNegotiateScreen(api, leagueID, player, onCancel, onAccepted, onRefusedTerms, onReload, durationChoice, bid, premium, salaries, loaded, busy)
    }

    @Deprecated("")
    override fun scrollBounceBehavior(behavior: ScrollBounceBehavior, axes: Axis.Set): View {
        return super.scrollBounceBehavior(behavior, axes)
    }

    @Deprecated("")
    override fun scrollClipDisabled(disabled: Boolean): View {
        return super<View>.scrollClipDisabled(disabled)
    }

    override fun scrollContentBackground(visibility: Int): View {
        return super<View>.scrollContentBackground(visibility)
    }

    override fun scrollDisabled(disabled: Boolean): View {
        return super.scrollDisabled(disabled)
    }

    override fun scrollDismissesKeyboard(mode: Int): View {
        return super.scrollDismissesKeyboard(mode)
    }

    @Deprecated("")
    override fun scrollEdgeEffectDisabled(disabled: Boolean, edges: Edge.Set): View {
        return super.scrollEdgeEffectDisabled(disabled, edges)
    }

    @Deprecated("")
    override fun scrollEdgeEffectStyle(style: ScrollEdgeEffectStyle, edges: Edge.Set): View {
        return super<View>.scrollEdgeEffectStyle(style, edges)
    }

    override fun scrollIndicators(visibility: Int, axes: Int): View {
        return super.scrollIndicators(visibility, axes)
    }

    @Deprecated("")
    override fun scrollIndicatorsFlash(onAppear: Any?): View {
        return super<View>.scrollIndicatorsFlash(onAppear)
    }

    override fun scrollPosition(id: () -> Any?, action: (Any?) -> Unit): View {
        return super.scrollPosition(id, action)
    }

    @Deprecated("")
    override fun scrollTarget(enabled: Boolean): View {
        return super.scrollTarget(enabled)
    }

    override fun scrollTargetBehavior(behavior: ScrollTargetBehavior): View {
        return super<View>.scrollTargetBehavior(behavior)
    }

    override fun scrollTargetLayout(enabled: Boolean): View {
        return super.scrollTargetLayout(enabled)
    }

    @Deprecated("")
    override fun searchToolbarBehavior(behavior: SearchToolbarBehavior): View {
        return super<View>.searchToolbarBehavior(behavior)
    }

    override fun searchable(text: () -> String, action: (String) -> Unit, prompt: Text): View {
        return super.searchable(text, action, prompt)
    }

    @Deprecated("")
    override fun sectionActions_2(content: () -> View): View {
        return super.sectionActions_2(content)
    }

    @Deprecated("")
    override fun sectionIndexLabel(label: String): View {
        return super<View>.sectionIndexLabel(label)
    }

    @Deprecated("")
    override fun selectionDisabled(disabled: Boolean): View {
        return super<View>.selectionDisabled(disabled)
    }

    override fun sensoryFeedback(feedback: Int, trigger: Any?): View {
        return super.sensoryFeedback(feedback, trigger)
    }

    override fun sensoryFeedbackClosure(trigger: Any?, closure: (Any?, Any?) -> Int): View {
        return super.sensoryFeedbackClosure(trigger, closure)
    }

    /**
     * Each callback setter brackets the assignment with willmutate() and then didmutate(), so the
     * MutableStruct machinery sees the change as one mutation. Assigning the field directly would
     * bypass both calls.
     */
    internal fun setOnAccepted(newValue: (Int) -> Unit) {
        willmutate()
        onAccepted = newValue
        didmutate()
    }

    internal fun setOnCancel(newValue: () -> Unit) {
        willmutate()
        onCancel = newValue
        didmutate()
    }

    internal fun setOnRefusedTerms(newValue: () -> Unit) {
        willmutate()
        onRefusedTerms = newValue
        didmutate()
    }

    internal fun setOnReload(newValue: suspend () -> Any?) {
        willmutate()
        onReload = newValue
        didmutate()
    }

    /**
     * MutableStruct bookkeeping; starts at zero for every instance, including copies made by
     * scopy().
     */
    override var smutatingcount: Int = 0

    /**
     * Null until an owner installs an update callback; copies made by scopy() start without one.
     */
    override var supdate: ((Any?) -> Unit)? = null

    override fun shadow(color: Color, x: Double, y: Double, radius: Double): View {
        return super.shadow(color, x, y, radius)
    }

    override fun sheet(isPresented: () -> Boolean, onDismiss: (Boolean) -> Unit, onCancel: () -> Unit, content: View): View {
        return super.sheet(isPresented, onDismiss, onCancel, content)
    }

    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super.simultaneousGesture(gesture, mask)
    }

    @Deprecated("")
    override fun speechAdjustedPitch(pitch: Double): View {
        return super.speechAdjustedPitch(pitch)
    }

    companion object {

        /**
         * Initial salaries shown before load() succeeds: three values, 2000000, 3000000 and
         * 4500000. An instance built without explicit salaries starts from these.
         */
        val SEED = arrayOf(2000000, 3000000, 4500000)

        /**
         * Thin wrapper that returns whatever budgetDisplay produces for the given amount.
         */
        fun formatBudget(rub: Int): String = budgetDisplay(rub)
    }
}
