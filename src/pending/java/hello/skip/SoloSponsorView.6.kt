/*
 * Forwards Compose and each modifier override to the default bodies of the View interface, and
 * forwards willmutate to the default in MutableStruct. The class declares no fields and takes no
 * constructor arguments. As a result, no state is shared between calls, and this code requires no
 * call order. Each modifier receives its arguments unchanged and in the same order, and returns
 * the View produced by the default rather than a value built here. Overloaded families such as
 * searchable, padding, scaleEffect, presentationDetents and onTapGesture each forward to the
 * matching default overload, so the argument list alone picks the path.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.ranges.IntRange
import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Collection
import skip.lib.Error
import skip.lib.InOut
import skip.lib.MutableStruct
import skip.lib.Result
import skip.ui.AccessibilityHeadingLevel
import skip.ui.AccessibilityTraits
import skip.ui.Alignment
import skip.ui.Angle
import skip.ui.Animation
import skip.ui.AnyTransition
import skip.ui.Axis
import skip.ui.BadgeProminence
import skip.ui.Binding
import skip.ui.BlendMode
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ColorRenderingMode
import skip.ui.ColorScheme
import skip.ui.CompletionHandler
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContainerBackgroundPlacement
import skip.ui.ContentMode
import skip.ui.DatePickerStyle
import skip.ui.DynamicTypeSize
import skip.ui.Edge
import skip.ui.EventModifiers
import skip.ui.Font
import skip.ui.Gesture
import skip.ui.GestureMask
import skip.ui.KeyEquivalent
import skip.ui.KeyboardShortcut
import skip.ui.LabelStyle
import skip.ui.ListItemTint
import skip.ui.ListSectionSpacing
import skip.ui.ListStyle
import skip.ui.MenuActionDismissBehavior
import skip.ui.MenuOrder
import skip.ui.MenuStyle
import skip.ui.Namespace
import skip.ui.NavDisplayTransitionOptions
import skip.ui.NavigationBarItem
import skip.ui.SafeAreaRegions
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.SpringLoadingBehavior
import skip.ui.SymbolColorRenderingMode
import skip.ui.SymbolRenderingMode
import skip.ui.SymbolVariableValueMode
import skip.ui.TabBarMinimizeBehavior
import skip.ui.TabPlacement
import skip.ui.TableStyle
import skip.ui.Text
import skip.ui.TextInputFormattingControlPlacement
import skip.ui.TextSelectability
import skip.ui.ToggleStyle
import skip.ui.ToolbarRole
import skip.ui.ToolbarTitleDisplayMode
import skip.ui.UIKeyboardType
import skip.ui.UnitPoint
import skip.ui.VerticalEdge
import skip.ui.View
import skip.ui.Visibility

/**
 * Implements both View and MutableStruct, and every member below names the interface whose default
 * body runs. Compose and the modifiers reach View, and willmutate reaches MutableStruct. Since no
 * properties are declared, neither interface sees state defined in this class.
 */
internal class SoloSponsorView: View, MutableStruct {
    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        // Hands the same ComposeContext to the default rendering of View, so the ComposeResult
        // comes entirely from that default. Any custom content for this view would have to replace
        // this call.
        return super<View>.Compose(context)
    }

    /**
     * The action and content lambdas are passed on without being invoked here. Whether and when
     * they run is left to the default.
     */
    override fun accessibilityAction(action: () -> Unit, content: () -> View): View {
        return super<View>.accessibilityAction(action, content)
    }

    override fun accessibilityActivationPoint(point: UnitPoint): View {
        return super<View>.accessibilityActivationPoint(point)
    }

    override fun accessibilityAddTraits(traits: AccessibilityTraits): View {
        return super<View>.accessibilityAddTraits(traits)
    }

    /**
     * importance is typed Any? and forwarded as is, so a null importance reaches the default
     * unchanged.
     */
    override fun accessibilityCustomContent(label: LocalizedStringResource, value: LocalizedStringResource, importance: Any?): View {
        return super<View>.accessibilityCustomContent(label, value, importance)
    }

    /**
     * Value is inferred from the value argument at the call site and carried into the default call
     * with no check against condition.
     */
    override fun <Value> accessibilityFocused(condition: Any?, value: Value): View {
        return super<View>.accessibilityFocused(condition, value)
    }

    override fun accessibilityHeading(level: AccessibilityHeadingLevel): View {
        return super<View>.accessibilityHeading(level)
    }

    override fun accessibilityHint(hint: LocalizedStringResource): View {
        return super<View>.accessibilityHint(hint)
    }

    override fun accessibilityLabel(label: LocalizedStringResource, flag: Boolean): View {
        return super<View>.accessibilityLabel(label, flag)
    }

    /**
     * The ranges array goes to the default as the same reference, with no copy made in this
     * method.
     */
    override fun accessibilityRotor(name: String, ranges: Array<IntRange>): View {
        return super<View>.accessibilityRotor(name, ranges)
    }

    override fun <V> accessibilityShowsLargeContentViewer(content: () -> View): View {
        return super<View>.accessibilityShowsLargeContentViewer(content)
    }

    override fun accessibilityValue(value: LocalizedStringResource): View {
        return super<View>.accessibilityValue(value)
    }

    /**
     * item must match T for the actions and message builders. The compiler checks this at the call
     * site, and this body only relays all five arguments.
     */
    override fun <T> alert(title: String, isPresented: Binding<Boolean>, item: T, actions: (T) -> View, message: (T) -> View): View {
        return super<View>.alert(title, isPresented, item, actions, message)
    }

    override fun animation(animation: Animation, value: Any?): View {
        return super<View>.animation(animation, value)
    }

    /**
     * A null ratio stays null, and no fallback ratio is substituted here.
     */
    override fun aspectRatio(ratio: Double?, mode: ContentMode): View {
        return super<View>.aspectRatio(ratio, mode)
    }

    override fun background(alignment: Alignment, content: () -> View): View {
        return super<View>.background(alignment, content)
    }

    override fun badge(count: String): View {
        return super<View>.badge(count)
    }

    override fun badgeProminence(prominence: BadgeProminence): View {
        return super<View>.badgeProminence(prominence)
    }

    override fun blendMode(mode: BlendMode): View {
        return super<View>.blendMode(mode)
    }

    override fun buttonStyle(style: ButtonStyle): View {
        return super<View>.buttonStyle(style)
    }

    /**
     * eoFill and antialiased are both Boolean, so swapping them in this call would still compile.
     * The order must match the signature exactly.
     */
    override fun clipShape(shape: Shape, eoFill: Boolean, antialiased: Boolean): View {
        return super<View>.clipShape(shape, eoFill, antialiased)
    }

    override fun colorScheme(scheme: ColorScheme): View {
        return super<View>.colorScheme(scheme)
    }

    /**
     * Both the KClass and the transform from an S and a Compose Modifier to a new Modifier are
     * passed straight on. The Modifier chain is never touched in this class.
     */
    override fun <S> composeModifier(type: KClass<*>, transform: (S, Modifier) -> Modifier): View {
        return super<View>.composeModifier(type, transform)
    }

    /**
     * Relays the same arguments as alert plus visibility in third position, which must keep its
     * place when this call is edited.
     */
    override fun <T> confirmationDialog(title: String, isPresented: Binding<Boolean>, visibility: Visibility, item: T, actions: (T) -> View, message: (T) -> View): View {
        return super<View>.confirmationDialog(title, isPresented, visibility, item, actions, message)
    }

    override fun containerBackground(style: ShapeStyle, placement: ContainerBackgroundPlacement): View {
        return super<View>.containerBackground(style, placement)
    }

    override fun containerRelativeFrame(axes: Axis.Set, alignment: Alignment): View {
        return super<View>.containerRelativeFrame(axes, alignment)
    }

    /**
     * edges and placement are both Int and the four margins are all Double, so a reordering would
     * not be caught by types. For example, top 8.0 and bottom 16.0 arrive at the default as top
     * 8.0 and bottom 16.0 only because the order is kept.
     */
    override fun contentMargins(edges: Int, top: Double, leading: Double, bottom: Double, trailing: Double, placement: Int): View {
        return super<View>.contentMargins(edges, top, leading, bottom, trailing, placement)
    }

    override fun contentShape(shape: Shape, eoFill: Boolean): View {
        return super<View>.contentShape(shape, eoFill)
    }

    override fun contextMenu(menuItems: () -> View, preview: () -> View): View {
        return super<View>.contextMenu(menuItems, preview)
    }

    override fun datePickerStyle(style: DatePickerStyle): View {
        return super<View>.datePickerStyle(style)
    }

    override fun dialogSuppressionToggle(isSuppressed: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(isSuppressed)
    }

    /**
     * transform and items both take Any?, so any type handling of dragged values happens in the
     * default, not here.
     */
    override fun dragContainer(type: KClass<*>, transform: (Any?) -> Any?, id: Namespace.ID, items: (Any?) -> Collection<*>): View {
        return super<View>.dragContainer(type, transform, id, items)
    }

    override fun drawingGroup(opaque: Boolean, mode: ColorRenderingMode): View {
        return super<View>.drawingGroup(opaque, mode)
    }

    override fun dynamicTypeSize(size: DynamicTypeSize): View {
        return super<View>.dynamicTypeSize(size)
    }

    /**
     * transform is not called here. It and the value of type V go to the default together.
     */
    override fun <V> environment(transform: (V) -> Unit, value: V): View {
        return super<View>.environment(transform, value)
    }

    override fun environmentObject(type: KClass<*>, obj: Any?): View {
        return super<View>.environmentObject(type, obj)
    }

    /**
     * completion receives a Result that holds either a URL or an Error subtype. This class neither
     * produces nor inspects that result, and onCancel is only relayed.
     */
    override fun fileMover(isPresented: Binding<Boolean>, file: URL, completion: (Result<URL, out Error>) -> Unit, onCancel: () -> Unit): View {
        return super<View>.fileMover(isPresented, file, completion, onCancel)
    }

    override fun fixedSize(horizontal: Boolean, vertical: Boolean): View {
        return super<View>.fixedSize(horizontal, vertical)
    }

    override fun <Value> focused(binding: Binding<Value>, value: Value): View {
        return super<View>.focused(binding, value)
    }

    override fun fontDesign(design: Font.Design): View {
        return super<View>.fontDesign(design)
    }

    override fun fontWeight(weight: Font.Weight): View {
        return super<View>.fontWeight(weight)
    }

    override fun foregroundStyle(primary: ShapeStyle, secondary: ShapeStyle): View {
        return super<View>.foregroundStyle(primary, secondary)
    }

    /**
     * All six size bounds are nullable Doubles in a fixed order. A call with width 100.0 and every
     * other bound null reaches the default with exactly that width and nulls elsewhere, since
     * nothing is reordered or defaulted here.
     */
    override fun frame(width: Double?, height: Double?, minWidth: Double?, minHeight: Double?, maxWidth: Double?, maxHeight: Double?, alignment: Alignment): View {
        return super<View>.frame(width, height, minWidth, minHeight, maxWidth, maxHeight, alignment)
    }

    override fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: () -> Unit, content: () -> View): View {
        return super<View>.fullScreenCover(isPresented, onDismiss, content)
    }

    /**
     * includeSubviews is forwarded with the gesture. gesture, highPriorityGesture and
     * simultaneousGesture each go to their own default, so the priority is chosen by which method
     * the caller uses.
     */
    override fun <V> gesture(gesture: Gesture<V>, includeSubviews: Boolean): View {
        return super<View>.gesture(gesture, includeSubviews)
    }

    override fun help(text: LocalizedStringResource): View {
        return super<View>.help(text)
    }

    override fun <V> highPriorityGesture(gesture: Gesture<V>, includeSubviews: Boolean): View {
        return super<View>.highPriorityGesture(gesture, includeSubviews)
    }

    override fun hueRotation(angle: Angle): View {
        return super<View>.hueRotation(angle)
    }

    override fun ignoresSafeArea(regions: SafeAreaRegions, edges: Edge.Set): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }

    /**
     * min and max may be null while ideal may not. No ordering check between the three is made
     * here, so for example min 300 with ideal 200 is passed on as given.
     */
    override fun inspectorColumnWidth(min: Double?, ideal: Double, max: Double?): View {
        return super<View>.inspectorColumnWidth(min, ideal, max)
    }

    override fun keyboardShortcut(equivalent: KeyEquivalent, modifiers: EventModifiers, localization: KeyboardShortcut.Localization): View {
        return super<View>.keyboardShortcut(equivalent, modifiers, localization)
    }

    override fun keyboardType(type: UIKeyboardType): View {
        return super<View>.keyboardType(type)
    }

    override fun labelStyle(style: LabelStyle): View {
        return super<View>.labelStyle(style)
    }

    /**
     * A null limit is forwarded as null, and zero or negative counts are not clamped in this
     * method.
     */
    override fun lineLimit(limit: Int?): View {
        return super<View>.lineLimit(limit)
    }

    override fun listItemTint(tint: ListItemTint): View {
        return super<View>.listItemTint(tint)
    }

    override fun listRowSeparator(visibility: Visibility, edges: VerticalEdge.Set): View {
        return super<View>.listRowSeparator(visibility, edges)
    }

    override fun listSectionSpacing(spacing: ListSectionSpacing): View {
        return super<View>.listSectionSpacing(spacing)
    }

    override fun listStyle(style: ListStyle): View {
        return super<View>.listStyle(style)
    }

    override fun mask(alignment: Alignment, content: () -> View): View {
        return super<View>.mask(alignment, content)
    }

    override fun menuActionDismissBehavior(behavior: MenuActionDismissBehavior): View {
        return super<View>.menuActionDismissBehavior(behavior)
    }

    override fun menuOrder(order: MenuOrder): View {
        return super<View>.menuOrder(order)
    }

    override fun menuStyle(style: MenuStyle): View {
        return super<View>.menuStyle(style)
    }

    override fun multilineTextAlignment(strategy: Text.AlignmentStrategy): View {
        return super<View>.multilineTextAlignment(strategy)
    }

    override fun navigationBarTitleDisplayMode(mode: NavigationBarItem.TitleDisplayMode): View {
        return super<View>.navigationBarTitleDisplayMode(mode)
    }

    /**
     * The value, handler and destination lambdas are relayed uninvoked, so matching a pushed value
     * to a destination is done by the default.
     */
    override fun navigationDestination(value: () -> Any?, handler: (Any?) -> Unit, destination: (Any?) -> View): View {
        return super<View>.navigationDestination(value, handler, destination)
    }

    override fun navigationDestinationLayoutHints(title: String, text: Text, mode: ToolbarTitleDisplayMode): View {
        return super<View>.navigationDestinationLayoutHints(title, text, mode)
    }

    /**
     * Follows the same rule as inspectorColumnWidth: nullable min and max, required ideal, and no
     * range check in this method.
     */
    override fun navigationSplitViewColumnWidth(min: Double?, ideal: Double, max: Double?): View {
        return super<View>.navigationSplitViewColumnWidth(min, ideal, max)
    }

    override fun navigationStackLayoutHints(text: Text, mode: ToolbarTitleDisplayMode): View {
        return super<View>.navigationStackLayoutHints(text, mode)
    }

    override fun navigationSubtitle(subtitle: LocalizedStringResource): View {
        return super<View>.navigationSubtitle(subtitle)
    }

    override fun navigationTitle(title: LocalizedStringResource): View {
        return super<View>.navigationTitle(title)
    }

    override fun offset(size: CGSize): View {
        return super<View>.offset(size)
    }

    /**
     * The two-argument overload of onContinueUserActivity. The three-argument form below differs
     * only by includingOptionalDetails, and each reaches its own default.
     */
    override fun <P> onContinueUserActivity(activityType: String, perform: (NSUserActivity) -> Unit): View {
        return super<View>.onContinueUserActivity(activityType, perform)
    }

    override fun <P> onContinueUserActivity(activityType: String, perform: (NSUserActivity) -> Unit, includingOptionalDetails: Boolean): View {
        return super<View>.onContinueUserActivity(activityType, perform, includingOptionalDetails)
    }

    /**
     * The perform lambda that supplies item providers for copying is not called here. Cutting and
     * pasting below follow the same relay.
     */
    override fun onCopyCommand(perform: () -> Array<NSItemProvider>): View {
        return super<View>.onCopyCommand(perform)
    }

    override fun onCutCommand(perform: () -> Array<NSItemProvider>): View {
        return super<View>.onCutCommand(perform)
    }

    override fun <V> onDeleteCommand(perform: () -> Unit): View {
        return super<View>.onDeleteCommand(perform)
    }

    override fun onDisappear(perform: () -> Unit): View {
        return super<View>.onDisappear(perform)
    }

    override fun <Value> onDrag(data: () -> NSItemProvider, preview: () -> View): View {
        return super<View>.onDrag(data, preview)
    }

    /**
     * isTargeted may be null and is forwarded as null when absent. perform receives the dropped
     * providers and a drop point, and runs only if the default invokes it.
     */
    override fun onDrop(types: MutableSet<UTType>, action: Int, isTargeted: (Binding<Boolean>)?, perform: (Array<NSItemProvider>, CGPoint) -> Boolean): View {
        return super<View>.onDrop(types, action, isTargeted, perform)
    }

    override fun onHover(perform: (Boolean) -> Unit): View {
        return super<View>.onHover(perform)
    }

    /**
     * onKeyDown, onKeyPress and onKeyUp share one parameter shape. Calling the wrong super member
     * would compile and silently register the handler under a different entry point.
     */
    override fun onKeyDown(keys: KeyPressPhases, action: (KeyPress) -> KeyPressResult): View {
        return super<View>.onKeyDown(keys, action)
    }

    override fun onKeyPress(keys: KeyPressPhases, action: (KeyPress) -> KeyPressResult): View {
        return super<View>.onKeyPress(keys, action)
    }

    override fun onKeyUp(keys: KeyPressPhases, action: (KeyPress) -> KeyPressResult): View {
        return super<View>.onKeyUp(keys, action)
    }

    override fun onMoveCommand(perform: (MoveCommandDirection) -> Unit): View {
        return super<View>.onMoveCommand(perform)
    }

    override fun onPasteCommand(perform: (Array<NSItemProvider>) -> Unit): View {
        return super<View>.onPasteCommand(perform)
    }

    override fun onPlayPauseCommand(perform: () -> Unit): View {
        return super<View>.onPlayPauseCommand(perform)
    }

    /**
     * count is relayed unchanged, so a double tap set with count 2 reaches the default as 2.
     */
    override fun <V> onTapGesture(count: Int, perform: () -> Unit): View {
        return super<View>.onTapGesture(count, perform)
    }

    /**
     * The overload with maximumDistance. A null distance is forwarded as null rather than replaced
     * with a number here.
     */
    override fun <V> onTapGesture(count: Int, perform: () -> Unit, maximumDistance: Double?): View {
        return super<View>.onTapGesture(count, perform, maximumDistance)
    }

    /**
     * alpha is not clamped to the range 0 to 1 in this method. A value such as 1.5 reaches the
     * default as 1.5.
     */
    override fun opacity(alpha: Double): View {
        return super<View>.opacity(alpha)
    }

    /**
     * Edge set plus optional length. A null length is passed on, and the EdgeInsets overload below
     * is the per-edge form.
     */
    override fun padding(edges: Int, length: Double?): View {
        return super<View>.padding(edges, length)
    }

    override fun padding(insets: EdgeInsets): View {
        return super<View>.padding(insets)
    }

    override fun presentationBackground(background: ShapeStyle): View {
        return super<View>.presentationBackground(background)
    }

    override fun presentationBackgroundInteraction(interaction: PresentationBackgroundInteraction?): View {
        return super<View>.presentationBackgroundInteraction(interaction)
    }

    override fun presentationContentInteraction(interaction: PresentationContentInteraction?): View {
        return super<View>.presentationContentInteraction(interaction)
    }

    /**
     * The single-argument form. The overload below also forwards a nullable selection binding, and
     * both pass the same MutableSet reference.
     */
    override fun presentationDetents(detents: MutableSet<PresentationDetent>): View {
        return super<View>.presentationDetents(detents)
    }

    override fun presentationDetents(detents: MutableSet<PresentationDetent>, selection: Binding<PresentationDetent>?): View {
        return super<View>.presentationDetents(detents, selection)
    }

    override fun presentationDragIndicator(indicator: Visibility): View {
        return super<View>.presentationDragIndicator(indicator)
    }

    override fun presentationSizing(sizing: PresentationSizing): View {
        return super<View>.presentationSizing(sizing)
    }

    override fun preventsDisplaySleepDuringVideoPlayback(enabled: Boolean): View {
        return super<View>.preventsDisplaySleepDuringVideoPlayback(enabled)
    }

    override fun progressViewStyle(style: ProgressViewStyle): View {
        return super<View>.progressViewStyle(style)
    }

    override fun redacted(reasons: RedactionReasons): View {
        return super<View>.redacted(reasons)
    }

    /**
     * The action returns Any? and is neither called nor awaited here.
     */
    override fun refreshable(action: () -> Any?): View {
        return super<View>.refreshable(action)
    }

    /**
     * The non-null overload. The nullable overload below also accepts null, and that null goes to
     * its own default.
     */
    override fun renameAction(action: () -> Unit): View {
        return super<View>.renameAction(action)
    }

    override fun renameAction(action: (() -> Unit)?): View {
        return super<View>.renameAction(action)
    }

    override fun replacing(source: Any?, replacement: Any?, subject: Any?, isEnabled: Boolean): View {
        return super<View>.replacing(source, replacement, subject, isEnabled)
    }

    override fun rotationEffect(angle: Angle, anchor: UnitPoint): View {
        return super<View>.rotationEffect(angle, anchor)
    }

    override fun saturation(amount: Double): View {
        return super<View>.saturation(amount)
    }

    /**
     * Scales by a CGSize, one factor per axis. The Double overload below applies a single factor,
     * and both keep the anchor as given.
     */
    override fun scaleEffect(s: CGSize, anchor: UnitPoint): View {
        return super<View>.scaleEffect(s, anchor)
    }

    override fun scaleEffect(s: Double, anchor: UnitPoint): View {
        return super<View>.scaleEffect(s, anchor)
    }

    override fun scenePadding(edges: Edge.Set): View {
        return super<View>.scenePadding(edges)
    }

    override fun scrollClipDisabled(disabled: Boolean): View {
        return super<View>.scrollClipDisabled(disabled)
    }

    override fun searchCompletion(text: String): View {
        return super<View>.searchCompletion(text)
    }

    override fun searchPresentationToolbarBehavior(behavior: SearchPresentationToolbarBehavior): View {
        return super<View>.searchPresentationToolbarBehavior(behavior)
    }

    /**
     * Four searchable overloads follow, distinguished by whether placement and prompt are given.
     * Each passes the caller's Binding<String>, so text edits flow through a binding this class
     * does not own.
     */
    override fun searchable(text: Binding<String>, placement: Any?, prompt: Text?): View {
        return super<View>.searchable(text, placement, prompt)
    }

    override fun searchable(text: Binding<String>, placement: Any?): View {
        return super<View>.searchable(text, placement)
    }

    override fun searchable(text: Binding<String>, prompt: LocalizedStringResource): View {
        return super<View>.searchable(text, prompt)
    }

    override fun searchable(text: Binding<String>): View {
        return super<View>.searchable(text)
    }

    /**
     * radius, x and y are all Double in that order after color. Swapping x and y would compile, so
     * the order must be kept.
     */
    override fun shadow(color: Color, radius: Double, x: Double, y: Double): View {
        return super<View>.shadow(color, radius, x, y)
    }

    override fun <V> simultaneousGesture(gesture: Gesture<V>, mask: GestureMask): View {
        return super<View>.simultaneousGesture(gesture, mask)
    }

    override fun speechAdjustedPitch(pitch: Double): View {
        return super<View>.speechAdjustedPitch(pitch)
    }

    override fun speechAlwaysIncludesPunctuation(enabled: Boolean): View {
        return super<View>.speechAlwaysIncludesPunctuation(enabled)
    }

    override fun speechAnnouncementsQueued(enabled: Boolean): View {
        return super<View>.speechAnnouncementsQueued(enabled)
    }

    override fun speechSpellsOutCharacters(enabled: Boolean): View {
        return super<View>.speechSpellsOutCharacters(enabled)
    }

    override fun springLoadingBehavior(behavior: SpringLoadingBehavior): View {
        return super<View>.springLoadingBehavior(behavior)
    }

    override fun statusBarHidden(hidden: Boolean): View {
        return super<View>.statusBarHidden(hidden)
    }

    override fun strikethrough(isActive: Boolean, pattern: Text.LineStyle.Pattern, color: Color): View {
        return super<View>.strikethrough(isActive, pattern, color)
    }

    override fun subcomposeAsyncImage(enabled: Boolean): View {
        return super<View>.subcomposeAsyncImage(enabled)
    }

    override fun submitLabel(label: Int): View {
        return super<View>.submitLabel(label)
    }

    override fun submitScope(isEnabled: Boolean): View {
        return super<View>.submitScope(isEnabled)
    }

    /**
     * content is a View value rather than a builder lambda, so it is already built before this
     * call.
     */
    override fun swipeActions(edge: Int, allowsFullSwipe: Boolean, content: View): View {
        return super<View>.swipeActions(edge, allowsFullSwipe, content)
    }

    override fun symbolColorRenderingMode(mode: SymbolColorRenderingMode): View {
        return super<View>.symbolColorRenderingMode(mode)
    }

    /**
     * effect, options and value are all Any?, so the compiler cannot check them and any
     * interpretation is left to the default.
     */
    override fun symbolEffect(effect: Any?, options: Any?, value: Any?): View {
        return super<View>.symbolEffect(effect, options, value)
    }

    override fun symbolEffectsRemoved(isRemoved: Boolean): View {
        return super<View>.symbolEffectsRemoved(isRemoved)
    }

    override fun symbolRenderingMode(mode: SymbolRenderingMode): View {
        return super<View>.symbolRenderingMode(mode)
    }

    override fun symbolVariableValueMode(mode: SymbolVariableValueMode): View {
        return super<View>.symbolVariableValueMode(mode)
    }

    override fun symbolVariant(variant: Int): View {
        return super<View>.symbolVariant(variant)
    }

    override fun tabBarMinimizeBehavior(behavior: TabBarMinimizeBehavior): View {
        return super<View>.tabBarMinimizeBehavior(behavior)
    }

    override fun tabItem(content: () -> View): View {
        return super<View>.tabItem(content)
    }

    override fun tabPlacement(placement: TabPlacement): View {
        return super<View>.tabPlacement(placement)
    }

    override fun tabViewBottomAccessory(content: () -> View): View {
        return super<View>.tabViewBottomAccessory(content)
    }

    /**
     * style is an Int and index may be null. Both are forwarded without range checks.
     */
    override fun tabViewStyle(style: Int, index: Int?): View {
        return super<View>.tabViewStyle(style, index)
    }

    /**
     * The transform may return null for the transition options, and that result is handled by the
     * default.
     */
    override fun tabViewTransitions(transform: (NavDisplayTransitionOptions?) -> NavDisplayTransitionOptions?): View {
        return super<View>.tabViewTransitions(transform)
    }

    override fun tableColumnHeaders(visibility: Visibility): View {
        return super<View>.tableColumnHeaders(visibility)
    }

    override fun tableStyle(style: TableStyle): View {
        return super<View>.tableStyle(style)
    }

    override fun tag(tag: Any?): View {
        return super<View>.tag(tag)
    }

    /**
     * The action receives a CompletionHandler and is not started in this method. Scheduling, and
     * restarting when id changes, are decided by the default.
     */
    override fun task(id: Any?, action: (CompletionHandler) -> Unit): View {
        return super<View>.task(id, action)
    }

    override fun textCase(caseValue: Text.Case): View {
        return super<View>.textCase(caseValue)
    }

    override fun textContentType(type: Int): View {
        return super<View>.textContentType(type)
    }

    override fun textEditorStyle(style: Int): View {
        return super<View>.textEditorStyle(style)
    }

    /**
     * Four Double insets in top, leading, bottom, trailing order. As with contentMargins, types
     * cannot catch a swap.
     */
    override fun textFieldContentPadding(top: Double, leading: Double, bottom: Double, trailing: Double): View {
        return super<View>.textFieldContentPadding(top, leading, bottom, trailing)
    }

    override fun textFieldStyle(style: Int): View {
        return super<View>.textFieldStyle(style)
    }

    override fun textInputAutocapitalization(style: Int?): View {
        return super<View>.textInputAutocapitalization(style)
    }

    override fun textInputFormattingControlVisibility(visibility: Visibility, placements: TextInputFormattingControlPlacement.Set): View {
        return super<View>.textInputFormattingControlVisibility(visibility, placements)
    }

    override fun textScale(scale: Text.Scale, isEnabled: Boolean): View {
        return super<View>.textScale(scale, isEnabled)
    }

    override fun textSelection(selectability: TextSelectability): View {
        return super<View>.textSelection(selectability)
    }

    override fun tint(color: Color): View {
        return super<View>.tint(color)
    }

    override fun toggleStyle(style: ToggleStyle): View {
        return super<View>.toggleStyle(style)
    }

    override fun toolbar(title: String, content: () -> View): View {
        return super<View>.toolbar(title, content)
    }

    override fun toolbarBackground(style: ShapeStyle): View {
        return super<View>.toolbarBackground(style)
    }

    /**
     * edges is an array of nullable Ints passed as the same reference. toolbarColorScheme and
     * toolbarVisibility use the same shape.
     */
    override fun toolbarBackgroundVisibility(visibility: Int, edges: Array<Int?>): View {
        return super<View>.toolbarBackgroundVisibility(visibility, edges)
    }

    override fun toolbarColorScheme(scheme: Int?, edges: Array<Int?>): View {
        return super<View>.toolbarColorScheme(scheme, edges)
    }

    override fun toolbarRole(role: ToolbarRole): View {
        return super<View>.toolbarRole(role)
    }

    override fun toolbarTitleDisplayMode(mode: Int): View {
        return super<View>.toolbarTitleDisplayMode(mode)
    }

    override fun toolbarTitleMenu(content: () -> View): View {
        return super<View>.toolbarTitleMenu(content)
    }

    override fun toolbarVisibility(visibility: Int, edges: Array<Int?>): View {
        return super<View>.toolbarVisibility(visibility, edges)
    }

    override fun tracking(distance: Double): View {
        return super<View>.tracking(distance)
    }

    override fun transformEffect(effect: Any?): View {
        return super<View>.transformEffect(effect)
    }

    /**
     * transform receives an InOut<V> wrapper. Any change to the environment value is made through
     * that wrapper inside the default, not in this class.
     */
    override fun <V> transformEnvironment(keyPath: Any?, transform: (InOut<V>) -> Unit): View {
        return super<View>.transformEnvironment(keyPath, transform)
    }

    override fun transition(transition: AnyTransition): View {
        return super<View>.transition(transition)
    }

    override fun truncationMode(mode: Text.TruncationMode): View {
        return super<View>.truncationMode(mode)
    }

    override fun typeSelectEquivalent(text: String): View {
        return super<View>.typeSelectEquivalent(text)
    }

    override fun underline(isActive: Boolean, pattern: Text.LineStyle.Pattern, color: Color): View {
        return super<View>.underline(isActive, pattern, color)
    }

    override fun unredacted(): View {
        return super<View>.unredacted()
    }

    /**
     * value of type P and the action are relayed. The action takes P plus an Any? argument
     * supplied by the default.
     */
    override fun <P> userActivity(activityType: String, value: P, action: (P, Any?) -> Unit): View {
        return super<View>.userActivity(activityType, value, action)
    }

    /**
     * The only member routed to MutableStruct rather than View. Whatever it does before a mutation
     * is left entirely to that default, and this class has no fields of its own to mutate.
     */
    override fun willmutate() {
        return super<MutableStruct>.willmutate()
    }

    override fun writingDirection(strategy: Text.WritingDirectionStrategy): View {
        return super<View>.writingDirection(strategy)
    }

    /**
     * value is forwarded as is. Any ordering of overlapping views by it happens in the default.
     */
    override fun zIndex(value: Double): View {
        return super<View>.zIndex(value)
    }
}
