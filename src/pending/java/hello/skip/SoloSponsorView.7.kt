/*
 * Declares a view type with no fields whose modifier methods each hand their arguments, unchanged,
 * to the View interface's own body through super<View> and return the View that body produces.
 * Because nothing is computed or stored here, a chain such as view.padding(8.0).tint(style)
 * behaves exactly as the defaults do: each call goes from the caller into the default and back.
 * Many modifiers appear twice with different parameter lists, and each override calls the View
 * overload with the same signature, so overload resolution at the call site decides which default
 * runs. No call order is required.
 */
package hello.skip

import skip.lib.CGSize
import skip.lib.MutableStruct
import skip.ui.Namespace
import skip.ui.PreferenceKey
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.View

// View modifier overrides that forward each call to the default View implementation.
class SoloSponsorView : View, MutableStruct {

    /**
     * This onChange takes an action that receives only the new value. The two-parameter onChange
     * further down is a separate overload, and each override passes its lambda to the View
     * overload of the same shape, so the two are never swapped.
     */
    override fun <V> onChange(value: V, action: (V) -> Unit): View = super<View>.onChange(value, action)

    /**
     * The type token is typed KClass<*> and passed on as given. transform turns a GeometryProxy
     * into a T, action later receives two T values, and both lambdas reach the default without
     * being wrapped or called here.
     */
    override fun <T> onGeometryChange(type: kotlin.reflect.KClass<*>, transform: (skip.ui.GeometryProxy) -> T, action: (T, T) -> Unit): View = super<View>.onGeometryChange(type, transform, action)

    /**
     * Takes the same pair of lambdas as onGeometryChange, minus the type token. The qualified
     * super<View> call picks the View interface's body explicitly rather than any other supertype
     * member with this name.
     */
    override fun <T> onGeometryChangeErased(transform: (skip.ui.GeometryProxy) -> T, action: (T, T) -> Unit): View = super<View>.onGeometryChangeErased(transform, action)

    /**
     * onPressingChanged is nullable, and null is passed on as null. minimumDuration and
     * maximumDistance get no range check here, so any limits, including negative values, are up to
     * the default.
     */
    override fun onLongPressGesture(minimumDuration: Double, maximumDistance: Double, action: () -> Unit, onPressingChanged: ((Boolean) -> Unit)?): View = super<View>.onLongPressGesture(minimumDuration, maximumDistance, action, onPressingChanged)

    override fun onOpenURL(enabled: Boolean): View = super<View>.onOpenURL(enabled)

    /**
     * The bound K : PreferenceKey<V> ties the key type to the value the action receives as
     * newValue. The override passes on only the type token and the action.
     */
    override fun <K : PreferenceKey<V>, V> onPreferenceChange(type: kotlin.reflect.KClass<*>, action: (newValue: V) -> Unit): View = super<View>.onPreferenceChange(type, action)

    override fun onSubmit(triggers: skip.ui.SubmitTriggers, action: () -> Unit): View = super<View>.onSubmit(triggers, action)

    override fun onTapGesture(count: Int, coordinateSpace: skip.ui.CoordinateSpaceProtocol, action: (skip.lib.CGPoint) -> Unit): View = super<View>.onTapGesture(count, coordinateSpace, action)

    override fun overlay(alignment: skip.ui.Alignment, content: () -> View): View = super<View>.overlay(alignment, content)

    /**
     * A null length is passed through rather than replaced with a number, so the meaning of
     * padding without an explicit length is decided entirely by the default.
     */
    override fun padding(length: Double?): View = super<View>.padding(length)

    override fun pickerStyle(style: skip.ui.PickerStyle): View = super<View>.pickerStyle(style)

    /**
     * attachmentAnchor is typed Any? and goes on unchecked, together with the binding to an
     * optional item and the content lambda that is built from a non-null Item.
     */
    override fun <Item> popover_3(item: skip.ui.Binding<Item?>, attachmentAnchor: Any?, arrowEdge: skip.ui.Edge, content: (Item) -> View): View = super<View>.popover_3(item, attachmentAnchor, arrowEdge, content)

    override fun position(point: skip.lib.CGPoint): View = super<View>.position(point)

    override fun preferredColorScheme(scheme: skip.ui.ColorScheme?): View = super<View>.preferredColorScheme(scheme)

    override fun presentationBackground(style: skip.ui.ShapeStyle): View = super<View>.presentationBackground(style)

    override fun presentationCompactAdaptation(horizontal: skip.ui.PresentationAdaptation, vertical: skip.ui.PresentationAdaptation): View = super<View>.presentationCompactAdaptation(horizontal, vertical)

    override fun presentationDetents(detents: skip.lib.Set<skip.ui.PresentationDetent>): View = super<View>.presentationDetents(detents)

    override fun presentationDragIndicator(visibility: skip.ui.Visibility): View = super<View>.presentationDragIndicator(visibility)

    override fun progressViewStyle(style: skip.ui.ProgressViewStyle): View = super<View>.progressViewStyle(style)

    override fun redacted(reasons: skip.ui.RedactionReasons): View = super<View>.redacted(reasons)

    override fun renameAction(action: () -> Unit): View = super<View>.renameAction(action)

    /**
     * This rotation3DEffect takes an integer Tuple3 axis and only anchorZ. The longer overload
     * below takes a Double axis plus anchor and perspective, and each forwards to its own View
     * counterpart.
     */
    override fun rotation3DEffect(angle: skip.ui.Angle, axis: skip.lib.Tuple3<Int, Int, Int>, anchorZ: Double): View = super<View>.rotation3DEffect(angle, axis, anchorZ)

    override fun rotationEffect(angle: skip.ui.Angle): View = super<View>.rotationEffect(angle)

    override fun safeAreaBar(edge: skip.ui.VerticalEdge, alignment: skip.ui.HorizontalAlignment, spacing: Double?, content: () -> View): View = super<View>.safeAreaBar(edge, alignment, spacing, content)

    override fun safeAreaInset(edge: skip.ui.VerticalEdge, alignment: skip.ui.HorizontalAlignment, spacing: Double?, content: () -> View): View = super<View>.safeAreaInset(edge, alignment, spacing, content)

    override fun safeAreaPadding(edges: skip.ui.Edge.Set, length: Double?): View = super<View>.safeAreaPadding(edges, length)

    /**
     * scaleX and scaleY scale each axis separately around anchor. For example, 2.0 and 1.0 stretch
     * horizontally only. The single-size scaleEffect below is a separate override.
     */
    override fun scaleEffect(scaleX: Double, scaleY: Double, anchor: skip.ui.UnitPoint): View = super<View>.scaleEffect(scaleX, scaleY, anchor)

    override fun scenePadding(padding: skip.ui.ScenePadding, edges: skip.ui.Edge.Set): View = super<View>.scenePadding(padding, edges)

    override fun scrollContentBackground(visibility: skip.ui.Visibility): View = super<View>.scrollContentBackground(visibility)

    override fun scrollDismissesKeyboard(mode: skip.ui.ScrollDismissesKeyboardMode): View = super<View>.scrollDismissesKeyboard(mode)

    override fun scrollIndicators(visibility: skip.ui.ScrollIndicatorVisibility, axes: skip.ui.Axis.Set): View = super<View>.scrollIndicators(visibility, axes)

    override fun scrollIndicatorsFlash(enabled: Boolean): View = super<View>.scrollIndicatorsFlash(enabled)

    /**
     * The binding is Binding<Any?>, so the type of the scroll position value is not checked at
     * this level.
     */
    override fun scrollPosition(binding: skip.ui.Binding<Any?>, anchor: skip.ui.UnitPoint): View = super<View>.scrollPosition(binding, anchor)

    /**
     * prompt is a plain String here. A later searchable overload takes a LocalizedStringResource
     * instead, and the static type of the prompt argument selects which override runs.
     */
    override fun searchable(text: skip.ui.Binding<String>, placement: skip.ui.SearchFieldPlacement, prompt: String): View = super<View>.searchable(text, placement, prompt)

    override fun sectionIndexLabel(label: skip.ui.Text): View = super<View>.sectionIndexLabel(label)

    override fun <T> sensoryFeedback(value: T, transform: (oldValue: T, newValue: T) -> skip.ui.SensoryFeedback): View = super<View>.sensoryFeedback(value, transform)

    /**
     * This sheet is driven by a Boolean binding. The item-binding sheet below presents content
     * built from the bound item. onDismiss may be null in both.
     */
    override fun sheet(isPresented: skip.ui.Binding<Boolean>, onDismiss: (() -> Unit)?, content: () -> View): View = super<View>.sheet(isPresented, onDismiss, content)

    override fun <V> simultaneousGesture(gesture: skip.ui.Gesture<V>, including: Boolean): View = super<View>.simultaneousGesture(gesture, including)

    override fun submitLabel(label: skip.ui.SubmitLabel): View = super<View>.submitLabel(label)

    override fun swipeActions(edge: skip.ui.HorizontalEdge, allowsFullSwipe: Boolean, content: () -> View): View = super<View>.swipeActions(edge, allowsFullSwipe, content)

    override fun symbolEffect(effect: Any?, options: Any?, isActive: Boolean): View = super<View>.symbolEffect(effect, options, isActive)

    override fun symbolVariant(variants: skip.ui.SymbolVariants): View = super<View>.symbolVariant(variants)

    override fun tabItem(view: View): View = super<View>.tabItem(view)

    override fun tabViewStyle(style: skip.ui.TabViewStyle): View = super<View>.tabViewStyle(style)

    /**
     * id is Any?, and action is a nullable suspend lambda. The override never invokes or awaits
     * action itself, so it runs only if and when the default starts it, at the given priority.
     */
    override fun task(id: Any?, priority: skip.lib.TaskPriority, action: (suspend () -> Unit)?): View = super<View>.task(id, priority, action)

    override fun textContentType(type: skip.ui.UITextContentType): View = super<View>.textContentType(type)

    override fun textEditorStyle(style: skip.ui.TextEditorStyle): View = super<View>.textEditorStyle(style)

    override fun textFieldContentPadding(insets: skip.ui.EdgeInsets): View = super<View>.textFieldContentPadding(insets)

    override fun textFieldStyle(style: skip.ui.TextFieldStyle): View = super<View>.textFieldStyle(style)

    override fun textInputAutocapitalization(autocapitalization: skip.ui.TextInputAutocapitalization): View = super<View>.textInputAutocapitalization(autocapitalization)

    override fun tint(style: skip.ui.ShapeStyle): View = super<View>.tint(style)

    /**
     * Takes an id string plus an already built View. The toolbar overload near the end takes a
     * lambda that produces the View instead.
     */
    override fun toolbar(id: String, content: View): View = super<View>.toolbar(id, content)

    /**
     * placements is an Array<Int>. The typed vararg ToolbarPlacement overload of toolbarBackground
     * further down is a separate override.
     */
    override fun toolbarBackground(style: skip.ui.ShapeStyle, placements: skip.lib.Array<Int>): View = super<View>.toolbarBackground(style, placements)

    override fun toolbarBackgroundVisibility(visibility: skip.ui.Visibility): View = super<View>.toolbarBackgroundVisibility(visibility)

    override fun toolbarColorScheme(scheme: skip.ui.ColorScheme?): View = super<View>.toolbarColorScheme(scheme)

    override fun toolbarTitleDisplayMode(mode: skip.ui.ToolbarTitleDisplayMode): View = super<View>.toolbarTitleDisplayMode(mode)

    override fun toolbarTitleMenu(content: View): View = super<View>.toolbarTitleMenu(content)

    override fun toolbarVisibility(visibility: skip.ui.Visibility): View = super<View>.toolbarVisibility(visibility)

    /**
     * Takes a LocalizedStringResource. The typeSelectEquivalent overload below takes a
     * LocalizedStringKey, so the argument's static type picks the override.
     */
    override fun typeSelectEquivalent(key: skip.foundation.LocalizedStringResource): View = super<View>.typeSelectEquivalent(key)

    override fun userActivity(activityType: String, isActive: Boolean, action: (Any) -> Unit): View = super<View>.userActivity(activityType, isActive, action)

    override fun accessibilityAction(label: skip.foundation.LocalizedStringResource, action: () -> Unit): View = super<View>.accessibilityAction(label, action)

    override fun accessibilityCustomContent(label: skip.foundation.LocalizedStringResource, value: skip.ui.Text, importance: Any?): View = super<View>.accessibilityCustomContent(label, value, importance)

    override fun accessibilityHint(key: skip.ui.LocalizedStringKey): View = super<View>.accessibilityHint(key)

    override fun accessibilityLabel(key: skip.ui.LocalizedStringKey, isDecorative: Boolean): View = super<View>.accessibilityLabel(key, isDecorative)

    /**
     * entriesKeyPath is a String, and label is Any?. Both are passed on as given alongside the
     * entries array.
     */
    override fun <EntryModel> accessibilityRotor(entriesKeyPath: String, entries: skip.lib.Array<EntryModel>, label: Any?): View = super<View>.accessibilityRotor(entriesKeyPath, entries, label)

    override fun accessibilityValue(key: skip.ui.LocalizedStringKey): View = super<View>.accessibilityValue(key)

    override fun alert(title: String, isPresented: skip.ui.Binding<Boolean>, actions: () -> View): View = super<View>.alert(title, isPresented, actions)

    override fun aspectRatio(size: CGSize, mode: skip.ui.ContentMode): View = super<View>.aspectRatio(size, mode)

    override fun background(ignoresSafeAreaEdges: skip.ui.Edge.Set): View = super<View>.background(ignoresSafeAreaEdges)

    override fun badge(key: skip.foundation.LocalizedStringResource): View = super<View>.badge(key)

    override fun confirmationDialog(title: String, isPresented: skip.ui.Binding<Boolean>, titleVisibility: skip.ui.Visibility, actions: () -> View): View = super<View>.confirmationDialog(title, isPresented, titleVisibility, actions)

    override fun containerRelativeFrame(axes: skip.ui.Axis.Set, alignment: skip.ui.Alignment, length: (Double, skip.ui.Axis) -> Double): View = super<View>.containerRelativeFrame(axes, alignment, length)

    override fun contentMargins(edges: skip.ui.Edge.Set, length: Double?, placement: skip.ui.ContentMarginPlacement): View = super<View>.contentMargins(edges, length, placement)

    /**
     * The content lambda receives the Set<I> of items the menu applies to. primaryActionKeyPath is
     * nullable and receives the same kind of set when present.
     */
    override fun <I> contextMenu(menuItemsKeyPath: kotlin.reflect.KClass<*>, content: (skip.lib.Set<I>) -> View, primaryActionKeyPath: ((skip.lib.Set<I>) -> Unit)?): View = super<View>.contextMenu(menuItemsKeyPath, content, primaryActionKeyPath)

    override fun dialogSuppressionToggle(key: skip.ui.LocalizedStringKey, value: skip.ui.Binding<Boolean>): View = super<View>.dialogSuppressionToggle(key, value)

    /**
     * for must be written in backticks because it is a hard Kotlin keyword. data is only a soft
     * keyword, so its backticks are optional. Keeping both names lets callers use named arguments
     * that match View's parameters.
     */
    override fun dragContainer(`for`: kotlin.reflect.KClass<*>, itemID: (Any) -> Any?, namespace: Namespace.ID?, selection: skip.lib.Array<Any>, `data`: (skip.lib.Array<Any>) -> skip.lib.Collection<*>): View = super<View>.dragContainer(`for`, itemID, namespace, selection, `data`)

    /**
     * keyPath is a function (V) -> Unit, and value may be null. includeOptional is forwarded as
     * given, with no defaulting here.
     */
    override fun <V> environment(keyPath: (V) -> Unit, value: V?, includeOptional: Boolean): View = super<View>.environment(keyPath, value, includeOptional)

    /**
     * completion receives a Result that holds either the moved URLs or an Error. This override
     * handles neither outcome itself, so callers must handle both in the lambda.
     */
    override fun fileMover(isPresented: skip.ui.Binding<Boolean>, sourceURLs: skip.lib.Collection<skip.foundation.URL>, completion: (skip.lib.Result<skip.lib.Array<skip.foundation.URL>, skip.lib.Error>) -> Unit): View = super<View>.fileMover(isPresented, sourceURLs, completion)

    override fun foregroundStyle(primary: skip.ui.ShapeStyle, secondary: skip.ui.ShapeStyle, tertiary: skip.ui.ShapeStyle): View = super<View>.foregroundStyle(primary, secondary, tertiary)

    /**
     * alignment and verticalAlignment are Strings in this signature and go to the default
     * verbatim. Null width or height is also passed through.
     */
    override fun frame(width: Double?, height: Double?, alignment: String, verticalAlignment: String): View = super<View>.frame(width, height, alignment, verticalAlignment)

    override fun <Item> fullScreenCover(item: skip.ui.Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View = super<View>.fullScreenCover(item, onDismiss, content)

    override fun help(key: skip.ui.LocalizedStringKey): View = super<View>.help(key)

    override fun keyboardShortcut(shortcut: skip.ui.KeyboardShortcut): View = super<View>.keyboardShortcut(shortcut)

    /**
     * The IntRange is passed whole, bounds included. An empty range such as 3..1 is not rejected
     * here.
     */
    override fun lineLimit(range: IntRange): View = super<View>.lineLimit(range)

    override fun mask(mask: View, alignment: skip.ui.Alignment): View = super<View>.mask(mask, alignment)

    override fun multilineTextAlignment(alignment: skip.ui.TextAlignment): View = super<View>.multilineTextAlignment(alignment)

    /**
     * isPresented is a getter function and onChange a setter taking the new Boolean. Together they
     * stand in for a binding that the default reads and writes.
     */
    override fun navigationDestination(isPresented: () -> Boolean, onChange: (Boolean) -> Unit, content: View): View = super<View>.navigationDestination(isPresented, onChange, content)

    override fun navigationDestinationLayoutHints(type: kotlin.reflect.KClass<*>, title: Text?, displayMode: skip.ui.ToolbarTitleDisplayMode): View = super<View>.navigationDestinationLayoutHints(type, title, displayMode)

    override fun navigationSubtitle(key: skip.ui.LocalizedStringKey): View = super<View>.navigationSubtitle(key)

    override fun navigationTitle(title: skip.ui.Binding<String>): View = super<View>.navigationTitle(title)

    /**
     * The action receives both oldValue and newValue. It is distinct from the single-value
     * onChange near the top and forwards to the matching two-parameter default.
     */
    override fun <V> onChange(value: V, action: (oldValue: V, newValue: V) -> Unit): View = super<View>.onChange(value, action)

    /**
     * in is written in backticks because it is a Kotlin keyword. Here it is an Int, passed on
     * unchanged with the style.
     */
    override fun overlay(style: skip.ui.ShapeStyle, `in`: Int): View = super<View>.overlay(style, `in`)

    override fun padding(edges: skip.ui.Edge.Set, length: Double?): View = super<View>.padding(edges, length)

    /**
     * Adds a selection binding to the detent set, which the default can read and write. The
     * one-argument presentationDetents above forwards without a selection.
     */
    override fun presentationDetents(detents: skip.lib.Set<skip.ui.PresentationDetent>, selection: skip.ui.Binding<skip.ui.PresentationDetent>): View = super<View>.presentationDetents(detents, selection)

    override fun rotation3DEffect(angle: skip.ui.Angle, axis: skip.lib.Tuple3<Double, Double, Double>, anchor: skip.ui.UnitPoint, anchorZ: Double, perspective: Double): View = super<View>.rotation3DEffect(angle, axis, anchor, anchorZ, perspective)

    override fun rotationEffect(angle: skip.ui.Angle, anchor: skip.ui.UnitPoint): View = super<View>.rotationEffect(angle, anchor)

    override fun safeAreaPadding(insets: skip.ui.EdgeInsets): View = super<View>.safeAreaPadding(insets)

    override fun scaleEffect(size: Double, anchor: skip.ui.UnitPoint): View = super<View>.scaleEffect(size, anchor)

    /**
     * The LocalizedStringResource prompt form. It is resolved against the String-prompt searchable
     * above purely by the prompt argument's type.
     */
    override fun searchable(text: skip.ui.Binding<String>, placement: skip.ui.SearchFieldPlacement, prompt: skip.foundation.LocalizedStringResource): View = super<View>.searchable(text, placement, prompt)

    override fun <T> sensoryFeedback(feedback: skip.ui.SensoryFeedback, trigger: T): View = super<View>.sensoryFeedback(feedback, trigger)

    override fun <Item> sheet(item: skip.ui.Binding<Item?>, onDismiss: (() -> Unit)?, content: (Item) -> View): View = super<View>.sheet(item, onDismiss, content)

    override fun task(priority: skip.lib.TaskPriority, action: (suspend () -> Unit)?): View = super<View>.task(priority, action)

    override fun toolbar(action: () -> View): View = super<View>.toolbar(action)

    /**
     * The spread operator *in unpacks the vararg array so the default receives each
     * ToolbarPlacement as its own vararg element. Passing the array without * would not compile
     * against a vararg parameter. With zero placements, the empty array spreads to no arguments.
     */
    override fun toolbarBackground(style: skip.ui.ShapeStyle, vararg `in`: ToolbarPlacement): View = super<View>.toolbarBackground(style, *`in`)

    /**
     * Spreads in the same way as toolbarBackground, so the placements reach the default as a
     * vararg list, possibly empty.
     */
    override fun toolbarBackgroundVisibility(visibility: skip.ui.Visibility, vararg `in`: ToolbarPlacement): View = super<View>.toolbarBackgroundVisibility(visibility, *`in`)

    /**
     * colorScheme may be null, and null is forwarded. The placements are spread into the default's
     * vararg.
     */
    override fun toolbarColorScheme(colorScheme: skip.ui.ColorScheme?, vararg `in`: ToolbarPlacement): View = super<View>.toolbarColorScheme(colorScheme, *`in`)

    /**
     * Same spread forwarding of placements, with visibility passed first.
     */
    override fun toolbarVisibility(visibility: skip.ui.Visibility, vararg `in`: ToolbarPlacement): View = super<View>.toolbarVisibility(visibility, *`in`)

    override fun typeSelectEquivalent(text: skip.ui.LocalizedStringKey): View = super<View>.typeSelectEquivalent(text)

    override fun accessibilityAction(named: skip.ui.AccessibilityActionKind, handler: () -> Unit): View = super<View>.accessibilityAction(named, handler)

    override fun accessibilityCustomContent(key: skip.ui.AccessibilityCustomContentKey, value: String, importance: Any?): View = super<View>.accessibilityCustomContent(key, value, importance)

    override fun accessibilityHint(hint: skip.ui.Text): View = super<View>.accessibilityHint(hint)

    override fun accessibilityLabel(label: skip.ui.Text, isDecorative: Boolean): View = super<View>.accessibilityLabel(label, isDecorative)

    override fun <EntryModel, ID> accessibilityRotor(entriesKeyPath: String, entries: skip.lib.Array<EntryModel>, entryID: Any?, entryLabel: Any?): View = super<View>.accessibilityRotor(entriesKeyPath, entries, entryID, entryLabel)

    override fun accessibilityValue(value: skip.ui.Text, isDecorative: Boolean): View = super<View>.accessibilityValue(value, isDecorative)

    /**
     * The message lambda is the only difference from the alert overload above. Which one runs
     * depends on whether the caller supplies message.
     */
    override fun alert(title: String, isPresented: skip.ui.Binding<Boolean>, actions: () -> View, message: () -> View): View = super<View>.alert(title, isPresented, actions, message)

    override fun background(shape: skip.ui.Shape, style: skip.ui.FillStyle): View = super<View>.background(shape, style)

    override fun badge(key: skip.ui.LocalizedStringKey): View = super<View>.badge(key)

    /**
     * Adds a message lambda to the confirmationDialog above. title, binding, visibility and
     * actions are forwarded in the same order.
     */
    override fun confirmationDialog(title: String, isPresented: skip.ui.Binding<Boolean>, titleVisibility: skip.ui.Visibility, actions: () -> View, message: () -> View): View = super<View>.confirmationDialog(title, isPresented, titleVisibility, actions, message)

    override fun contentMargins(edges: skip.ui.Edge.Set, insets: skip.ui.EdgeInsets, placement: skip.ui.ContentMarginPlacement): View = super<View>.contentMargins(edges, insets, placement)

    /**
     * Takes the menu items as an already built View, unlike the KClass and Set-based contextMenu
     * above.
     */
    override fun contextMenu(menuItems: View): View = super<View>.contextMenu(menuItems)

    /**
     * The Text-keyed form. The LocalizedStringKey dialogSuppressionToggle above is a separate
     * override, and both forward the same Boolean binding.
     */
    override fun dialogSuppressionToggle(key: skip.ui.Text, value: skip.ui.Binding<Boolean>): View = super<View>.dialogSuppressionToggle(key, value)
}
