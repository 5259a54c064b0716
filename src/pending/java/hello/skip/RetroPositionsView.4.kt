/*
 * Shows a fixed "Missing Configuration" placeholder screen through the Skip UI view model, built
 * from a base URL, token, league ID and back callback that the constructor stores. The body builds
 * a ContentUnavailableView with a warning-triangle symbol, pads it, and composes it into the
 * context Skip passes in. Apart from body, every override in the class hands its arguments
 * unchanged to the View implementation through a super<View> call. As a result, modifiers applied
 * to this view act exactly as View's own versions do. No state changes after construction, so the
 * calls can happen in any order.
 */
package hello.skip

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import skip.lib.MutableStruct
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentUnavailableView
import skip.ui.EdgeInsets
import skip.ui.EnvironmentSupport
import skip.ui.EventModifiers
import skip.ui.FillStyle
import skip.ui.Font
import skip.ui.KeyEquivalent
import skip.ui.ShapeStyle
import skip.ui.View

/**
 * A View whose properties are all read-only values set once in the constructor, so one instance
 * keeps the same configuration for its whole life. Apart from body, each method here is an
 * override that only delegates to View.
 */
class RetroPositionsView: View, MutableStruct {
    /**
     * Server base address as given by the caller; stored as-is with no trimming or validation, so
     * an empty string is kept unchanged.
     */
    internal val baseURL: String
    /**
     * Credential string passed in by the caller. Like the other fields it is internal, so any code
     * in the same module can read it from an instance.
     */
    internal val token: String
    /**
     * League identifier kept verbatim from the constructor argument.
     */
    internal val leagueID: String
    /**
     * Callback supplied by the caller for going back. It is stored here, and nothing in this class
     * calls it.
     */
    internal val onBack: () -> Unit

    /**
     * Copies each argument into its matching read-only property. There are no defaults and no
     * checks, so callers must supply all four values, including the callback.
     */
    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
    }

    /**
     * Returns a new ComposeBuilder each time, and its lambda runs when Skip composes the view.
     * What it renders never depends on the stored fields, so every instance shows the same
     * placeholder.
     */
    override fun body(): View {
        // ComposeBuilder hands the lambda the active ComposeContext. Each child view must be
        // rendered with Compose(composectx) on that context to appear on screen, and the lambda
        // must finish by returning a ComposeResult.
        return ComposeBuilder { composectx: ComposeContext ->
            ContentUnavailableView("Missing Configuration", systemImage = "exclamationmark.triangle")
                .padding()
                .Compose(composectx)
            // Signals that composition finished normally. The builder expects this value as the
            // lambda's last expression.
            ComposeResult.ok
        }
    }

    /**
     * First of the pass-through overrides. Each one calls View's implementation explicitly through
     * super<View>, so applying the modifier to this view gives the same result as on any other
     * View. To change how a modifier behaves here, replace the super call in that override only.
     */
    override fun backDismissDisabled(disabled: Boolean): View {
        return super<View>.backDismissDisabled(disabled)
    }

    override fun background(name: String, value: String, content: View): View {
        return super<View>.background(name, value, content)
    }

    override fun backgroundStyle(style: ShapeStyle): View {
        return super<View>.backgroundStyle(style)
    }

    override fun badge(count: Int): View {
        return super<View>.badge(count)
    }

    override fun badgeProminence(count: Int): View {
        return super<View>.badgeProminence(count)
    }

    override fun baselineOffset(offset: Double): View {
        return super<View>.baselineOffset(offset)
    }

    override fun blendMode(mode: Int): View {
        return super<View>.blendMode(mode)
    }

    /**
     * Both the radius and the opaque flag reach View unchanged, so any default values come from
     * the caller's side and not from this override.
     */
    override fun blur(radius: Double, isOpaque: Boolean): View {
        return super<View>.blur(radius, isOpaque)
    }

    override fun bold(isBold: Boolean): View {
        return super<View>.bold(isBold)
    }

    override fun border(style: ShapeStyle, width: Double): View {
        return super<View>.border(style, width)
    }

    override fun bridgedGesture(gesture: Any, isEnabled: Boolean): View {
        return super<View>.bridgedGesture(gesture, isEnabled)
    }

    override fun bridgedSimultaneousGesture(gesture: Any, isEnabled: Boolean): View {
        return super<View>.bridgedSimultaneousGesture(gesture, isEnabled)
    }

    override fun bridgedStrikethrough(isActive: Boolean): View {
        return super<View>.bridgedStrikethrough(isActive)
    }

    /**
     * The text case is a nullable Int. A null value is passed to View as null, not swapped for a
     * default.
     */
    override fun bridgedTextCase(textCase: Int?): View {
        return super<View>.bridgedTextCase(textCase)
    }

    override fun bridgedUnderline(isActive: Boolean): View {
        return super<View>.bridgedUnderline(isActive)
    }

    override fun brightness(amount: Double): View {
        return super<View>.brightness(amount)
    }

    override fun buttonBorderShape(shape: Any): View {
        return super<View>.buttonBorderShape(shape)
    }

    override fun buttonRepeatBehavior(behavior: skip.ui.ButtonRepeatBehavior): View {
        return super<View>.buttonRepeatBehavior(behavior)
    }

    override fun buttonSizing(sizing: skip.ui.ButtonSizing): View {
        return super<View>.buttonSizing(sizing)
    }

    override fun buttonStyle(style: Int): View {
        return super<View>.buttonStyle(style)
    }

    override fun clipShape(shape: skip.ui.Shape, style: FillStyle): View {
        return super<View>.clipShape(shape, style)
    }

    override fun clipped(isClipped: Boolean): View {
        return super<View>.clipped(isClipped)
    }

    override fun colorInvert(): View {
        return super<View>.colorInvert()
    }

    override fun colorMultiply(color: Color): View {
        return super<View>.colorMultiply(color)
    }

    override fun colorScheme(scheme: Int): View {
        return super<View>.colorScheme(scheme)
    }

    override fun composeModifier(modifier: (Modifier) -> Modifier): View {
        return super<View>.composeModifier(modifier)
    }

    override fun compositingGroup(): View {
        return super<View>.compositingGroup()
    }

    /**
     * The type parameter T is inferred from the item argument and then from content's parameter
     * type. The title, binding, visibility, nullable item and content lambda all go to View in
     * their original order.
     */
    override fun <T> confirmationDialog(title: String, isPresented: skip.ui.Binding<Boolean>, visibility: skip.ui.Visibility, item: T?, content: (T?) -> View): View {
        return super<View>.confirmationDialog(title, isPresented, visibility, item, content)
    }

    override fun containerBackground(placement: skip.ui.ContainerBackgroundPlacement, alignment: skip.ui.Alignment, content: () -> View): View {
        return super<View>.containerBackground(placement, alignment, content)
    }

    /**
     * All five layout arguments, including both count and index, reach View unchanged in the same
     * order. Any relation between them is checked, if at all, by View's implementation.
     */
    override fun containerRelativeFrame(axes: skip.ui.Axis.Set, count: Int, index: Int, length: Double, alignment: skip.ui.Alignment): View {
        return super<View>.containerRelativeFrame(axes, count, index, length, alignment)
    }

    /**
     * Here T is given explicitly in the super call because the parameter list never uses T, so
     * Kotlin could not infer it. Removing <T> from the call would stop it compiling.
     */
    override fun <T> containerShape(shape: skip.ui.Shape): View {
        return super<View>.containerShape<T>(shape)
    }

    override fun contentMargins(length: Double, placement: skip.ui.ContentMarginPlacement): View {
        return super<View>.contentMargins(length, placement)
    }

    override fun contentShape(kinds: skip.ui.ContentShapeKinds, shape: skip.ui.Shape, isEnabled: Boolean): View {
        return super<View>.contentShape(kinds, shape, isEnabled)
    }

    override fun contentTransition(transition: Any): View {
        return super<View>.contentTransition(transition)
    }

    override fun contextMenu(menu: () -> View): View {
        return super<View>.contextMenu(menu)
    }

    override fun contrast(amount: Double): View {
        return super<View>.contrast(amount)
    }

    override fun controlGroupStyle(style: skip.ui.ControlGroupStyle): View {
        return super<View>.controlGroupStyle(style)
    }

    override fun controlSize(size: skip.ui.ControlSize): View {
        return super<View>.controlSize(size)
    }

    override fun coordinateSpace(space: skip.ui.NamedCoordinateSpace): View {
        return super<View>.coordinateSpace(space)
    }

    override fun cornerRadius(radius: Double, isContinuous: Boolean): View {
        return super<View>.cornerRadius(radius, isContinuous)
    }

    /**
     * Uses the spread operator to pass placements on as varargs. Without *, the array would be
     * passed as a single argument and would not match the vararg parameter. A call with no
     * placements forwards an empty array.
     */
    override fun customizationBehavior(behavior: skip.ui.TabCustomizationBehavior, vararg placements: skip.ui.AdaptableTabBarPlacement): View {
        return super<View>.customizationBehavior(behavior, *placements)
    }

    override fun customizationID(id: String): View {
        return super<View>.customizationID(id)
    }

    override fun datePickerStyle(style: Int): View {
        return super<View>.datePickerStyle(style)
    }

    override fun defaultAdaptableTabBarPlacement(placement: skip.ui.AdaptableTabBarPlacement): View {
        return super<View>.defaultAdaptableTabBarPlacement(placement)
    }

    override fun defaultAppStorage(defaults: skip.foundation.UserDefaults): View {
        return super<View>.defaultAppStorage(defaults)
    }

    override fun defaultHoverEffect(effect: skip.ui.HoverEffect): View {
        return super<View>.defaultHoverEffect(effect)
    }

    /**
     * Like customizationBehavior, this spreads the placements array back into varargs with *, so
     * zero, one or many placements reach View exactly as the caller gave them.
     */
    override fun defaultVisibility(visibility: skip.ui.Visibility, vararg placements: skip.ui.AdaptableTabBarPlacement): View {
        return super<View>.defaultVisibility(visibility, *placements)
    }

    override fun defersSystemGestures(edges: skip.ui.Edge.Set): View {
        return super<View>.defersSystemGestures(edges)
    }

    override fun deleteDisabled(isDisabled: Boolean): View {
        return super<View>.deleteDisabled(isDisabled)
    }

    override fun dialogSuppression(title: String, isSuppressed: skip.ui.Binding<Boolean>): View {
        return super<View>.dialogSuppression(title, isSuppressed)
    }

    override fun dialogSuppressionToggle(resource: skip.foundation.LocalizedStringResource, isSuppressed: skip.ui.Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(resource, isSuppressed)
    }

    override fun disabled(isDisabled: Boolean): View {
        return super<View>.disabled(isDisabled)
    }

    override fun disclosureGroupStyle(style: skip.ui.DisclosureGroupStyle): View {
        return super<View>.disclosureGroupStyle(style)
    }

    override fun dragConfiguration(configuration: skip.ui.DragConfiguration): View {
        return super<View>.dragConfiguration(configuration)
    }

    /**
     * The KClass, transform, namespace ID, value and preview are all forwarded together. The value
     * and the closures are typed Any?, so nothing here checks that value matches type.
     */
    override fun dragContainer(type: kotlin.reflect.KClass<*>, transform: (Any?) -> Any?, id: skip.ui.Namespace.ID, value: Any?, preview: (Any?) -> Any?): View {
        return super<View>.dragContainer(type, transform, id, value, preview)
    }

    override fun draggable(type: kotlin.reflect.KClass<*>, value: Any?, preview: (Any?) -> Any?): View {
        return super<View>.draggable(type, value, preview)
    }

    override fun drawingGroup(): View {
        return super<View>.drawingGroup()
    }

    override fun dropConfiguration(configuration: (skip.ui.DropSession) -> skip.ui.DropConfiguration): View {
        return super<View>.dropConfiguration(configuration)
    }

    /**
     * The drop action receives the dropped items as a skip.lib.Array<Any> together with the
     * session. This override passes the action on without wrapping it, so View is what calls it.
     */
    override fun dropDestination(type: kotlin.reflect.KClass<*>, isTargeted: Boolean, action: (skip.lib.Array<Any>, skip.ui.DropSession) -> Unit): View {
        return super<View>.dropDestination(type, isTargeted, action)
    }

    /**
     * The accepted dynamic type sizes arrive as a Kotlin IntRange, and View gets the range object
     * exactly as given.
     */
    override fun dynamicTypeSize(range: kotlin.ranges.IntRange): View {
        return super<View>.dynamicTypeSize(range)
    }

    override fun environment(key: String, support: EnvironmentSupport): View {
        return super<View>.environment(key, support)
    }

    override fun environmentObject(obj: Any): View {
        return super<View>.environmentObject(obj)
    }

    override fun equatable(): View {
        return super<View>.equatable()
    }

    override fun fileMover(isPresented: skip.ui.Binding<Boolean>, file: skip.foundation.URL?, completion: (skip.lib.Result<skip.foundation.URL, skip.lib.Error>) -> Unit): View {
        return super<View>.fileMover(isPresented, file, completion)
    }

    override fun findDisabled(isDisabled: Boolean): View {
        return super<View>.findDisabled(isDisabled)
    }

    override fun findNavigator(isPresented: skip.ui.Binding<Boolean>): View {
        return super<View>.findNavigator(isPresented)
    }

    override fun fixedSize(): View {
        return super<View>.fixedSize()
    }

    override fun flipsForRightToLeftLayoutDirection(enabled: Boolean): View {
        return super<View>.flipsForRightToLeftLayoutDirection(enabled)
    }

    override fun focused(isFocused: skip.ui.Binding<Boolean>): View {
        return super<View>.focused(isFocused)
    }

    /**
     * Focus state is given as a getter and setter pair plus the value that means focused. All
     * three go straight to View, so this class holds no focus state of its own.
     */
    override fun focusedBool(getter: () -> Boolean, setter: (Boolean) -> Unit, value: Boolean): View {
        return super<View>.focusedBool(getter, setter, value)
    }

    /**
     * Works like focusedBool but for any hashable value. The getter may return null, while the
     * matched value must be non-null, as the Any parameter type requires.
     */
    override fun focusedHashable(getter: () -> Any?, setter: (Any?) -> Unit, value: Any): View {
        return super<View>.focusedHashable(getter, setter, value)
    }

    override fun font(font: Font): View {
        return super<View>.font(font)
    }

    override fun fontDesign(design: Int?): View {
        return super<View>.fontDesign(design)
    }

    override fun fontWeight(weight: Int?): View {
        return super<View>.fontWeight(weight)
    }

    override fun fontWidth(width: Font.Width): View {
        return super<View>.fontWidth(width)
    }

    override fun foregroundColor(color: Color): View {
        return super<View>.foregroundColor(color)
    }

    override fun foregroundStyle(style: ShapeStyle): View {
        return super<View>.foregroundStyle(style)
    }

    override fun formStyle(style: skip.ui.FormStyle): View {
        return super<View>.formStyle(style)
    }

    /**
     * Every size bound and both alignment strings are nullable and forwarded as they are. A null
     * passed here reaches View as null, so this override adds no minimum or maximum.
     */
    override fun frame(minWidth: Double?, idealWidth: Double?, maxWidth: Double?, minHeight: Double?, idealHeight: Double?, maxHeight: Double?, horizontal: String?, vertical: String?): View {
        return super<View>.frame(minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, horizontal, vertical)
    }

    /**
     * Presentation uses a getter and setter closure instead of a Binding, and onDismiss may be
     * null. All four arguments, including the cover content view, are handed to View unchanged.
     */
    override fun fullScreenCover(isPresented: () -> Boolean, setPresented: (Boolean) -> Unit, onDismiss: (() -> Unit)?, content: View): View {
        return super<View>.fullScreenCover(isPresented, setPresented, onDismiss, content)
    }

    /**
     * Passes V explicitly to match the generic value type of the gesture being attached. The mask
     * is forwarded unchanged.
     */
    override fun <V> gesture(gesture: skip.ui.Gesture<V>, mask: skip.ui.GestureMask): View {
        return super<View>.gesture<V>(gesture, mask)
    }

    override fun glassEffect(glass: skip.ui.Glass, shape: skip.ui.Shape, isInteractive: Boolean): View {
        return super<View>.glassEffect(glass, shape, isInteractive)
    }

    override fun glassEffectID(id: Any, namespace: skip.ui.Namespace.ID): View {
        return super<View>.glassEffectID(id, namespace)
    }

    override fun glassEffectTransition(transition: skip.ui.GlassEffectTransition, isInteractive: Boolean): View {
        return super<View>.glassEffectTransition(transition, isInteractive)
    }

    override fun glassEffectUnion(id: Any, namespace: skip.ui.Namespace.ID): View {
        return super<View>.glassEffectUnion(id, namespace)
    }

    override fun grayscale(amount: Double): View {
        return super<View>.grayscale(amount)
    }

    override fun handlesExternalEvents(exact: skip.lib.Set<String>, preferred: skip.lib.Set<String>): View {
        return super<View>.handlesExternalEvents(exact, preferred)
    }

    override fun headerProminence(prominence: skip.ui.Prominence): View {
        return super<View>.headerProminence(prominence)
    }

    override fun help(text: String): View {
        return super<View>.help(text)
    }

    override fun hidden(): View {
        return super<View>.hidden()
    }

    /**
     * Same explicit V forwarding as gesture, but this calls View's highPriorityGesture, so which
     * gesture takes precedence is decided entirely by View.
     */
    override fun <V> highPriorityGesture(gesture: skip.ui.Gesture<V>, mask: skip.ui.GestureMask): View {
        return super<View>.highPriorityGesture<V>(gesture, mask)
    }

    override fun hoverEffect(effect: skip.ui.HoverEffect, isEnabled: Boolean): View {
        return super<View>.hoverEffect(effect, isEnabled)
    }

    override fun hoverEffectDisabled(isDisabled: Boolean): View {
        return super<View>.hoverEffectDisabled(isDisabled)
    }

    override fun hueRotation(angle: Double): View {
        return super<View>.hueRotation(angle)
    }

    override fun id(id: Any): View {
        return super<View>.id(id)
    }

    /**
     * The regions and edges are plain Ints and are not checked or combined here, so any Int value
     * reaches View.
     */
    override fun ignoresSafeArea(regions: Int, edges: Int): View {
        return super<View>.ignoresSafeArea(regions, edges)
    }

    override fun imageScale(scale: skip.ui.Image.Scale): View {
        return super<View>.imageScale(scale)
    }

    override fun inspector(isPresented: skip.ui.Binding<Boolean>, content: () -> View): View {
        return super<View>.inspector(isPresented, content)
    }

    override fun inspectorColumnWidth(width: Double): View {
        return super<View>.inspectorColumnWidth(width)
    }

    override fun interactionActivityTrackingTag(tag: String): View {
        return super<View>.interactionActivityTrackingTag(tag)
    }

    override fun interactiveDismissDisabled(isDisabled: Boolean): View {
        return super<View>.interactiveDismissDisabled(isDisabled)
    }

    override fun invalidatableContent(isInvalidatable: Boolean): View {
        return super<View>.invalidatableContent(isInvalidatable)
    }

    override fun italic(isItalic: Boolean): View {
        return super<View>.italic(isItalic)
    }

    override fun kerning(amount: Double): View {
        return super<View>.kerning(amount)
    }

    /**
     * The transform maps one Compose KeyboardOptions to another. It is forwarded without being
     * called, so it only runs if View's implementation invokes it.
     */
    override fun keyboardOptionsModifierView(transform: (KeyboardOptions) -> KeyboardOptions): View {
        return super<View>.keyboardOptionsModifierView(transform)
    }

    override fun keyboardShortcut(key: KeyEquivalent, modifiers: EventModifiers): View {
        return super<View>.keyboardShortcut(key, modifiers)
    }

    override fun keyboardType(type: Int): View {
        return super<View>.keyboardType(type)
    }

    override fun labelIconToTitleSpacing(spacing: Double): View {
        return super<View>.labelIconToTitleSpacing(spacing)
    }

    override fun labelReservedIconWidth(width: Double): View {
        return super<View>.labelReservedIconWidth(width)
    }

    override fun labelStyle(style: Int): View {
        return super<View>.labelStyle(style)
    }

    override fun labeledContentStyle(style: skip.ui.LabeledContentStyle): View {
        return super<View>.labeledContentStyle(style)
    }

    override fun labelsHidden(): View {
        return super<View>.labelsHidden()
    }

    override fun layoutDirectionBehavior(behavior: skip.ui.LayoutDirectionBehavior): View {
        return super<View>.layoutDirectionBehavior(behavior)
    }

    override fun layoutImplementationVersion(version: Int): View {
        return super<View>.layoutImplementationVersion(version)
    }

    override fun layoutPriority(priority: Double): View {
        return super<View>.layoutPriority(priority)
    }

    override fun lineHeight(height: Any): View {
        return super<View>.lineHeight(height)
    }

    /**
     * The limit and the reservesSpace flag travel together to View. This override applies no
     * bounds to limit, so zero or negative values are passed on unchanged.
     */
    override fun lineLimit(limit: Int, reservesSpace: Boolean): View {
        return super<View>.lineLimit(limit, reservesSpace)
    }

    override fun lineSpacing(spacing: Double): View {
        return super<View>.lineSpacing(spacing)
    }

    override fun listItemTint(tint: Color): View {
        return super<View>.listItemTint(tint)
    }

    override fun listRowBackground(background: View): View {
        return super<View>.listRowBackground(background)
    }

    override fun listRowInsets(insets: EdgeInsets): View {
        return super<View>.listRowInsets(insets)
    }

    /**
     * The edges and visibility Ints go to View in that order. Swapping the arguments here would
     * silently change which setting each one controls.
     */
    override fun listRowSeparator(edges: Int, visibility: Int): View {
        return super<View>.listRowSeparator(edges, visibility)
    }

    override fun listRowSeparatorTint(tint: Color, edges: skip.ui.VerticalEdge.Set): View {
        return super<View>.listRowSeparatorTint(tint, edges)
    }

    override fun listRowSpacing(spacing: Double?): View {
        return super<View>.listRowSpacing(spacing)
    }

    override fun listSectionIndexVisibility(visibility: skip.ui.Visibility): View {
        return super<View>.listSectionIndexVisibility(visibility)
    }

    override fun listSectionSeparator(visibility: skip.ui.Visibility, edges: skip.ui.VerticalEdge.Set): View {
        return super<View>.listSectionSeparator(visibility, edges)
    }

    override fun listSectionSeparatorTint(tint: Color, edges: skip.ui.VerticalEdge.Set): View {
        return super<View>.listSectionSeparatorTint(tint, edges)
    }

    override fun listSectionSpacing(spacing: Double): View {
        return super<View>.listSectionSpacing(spacing)
    }

    override fun listStyle(style: Int): View {
        return super<View>.listStyle(style)
    }

    override fun luminanceToAlpha(): View {
        return super<View>.luminanceToAlpha()
    }

    /**
     * Last pass-through override: the name, value and content view are forwarded in the same order
     * as background, so both follow the same argument convention.
     */
    override fun mask(name: String, value: String, content: View): View {
        return super<View>.mask(name, value, content)
    }

}
