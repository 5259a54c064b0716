/*
 * Declares a screen view that Compose treats as stable. Four state-delegated properties hold an
 * ABI path, bytecode, a function name and that function's inputs, each starting from a fixed
 * default. Evaluate runs during composition and produces the renderables and modifier from a
 * single call that uses a fixed "debug" label. Every other member overrides a View modifier by
 * calling View's own implementation with the same arguments in the same order, so it returns what
 * View returns. None of these overrides depends on another, and the class needs no particular call
 * order.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import kotlin.reflect.KClass
import skip.foundation.LocalizedStringResource
import skip.foundation.URL
import skip.lib.CGSize
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.ui.AccessibilityActionKind
import skip.ui.AccessibilityCustomContentKey
import skip.ui.AccessibilityRotorContent
import skip.ui.AccessibilitySystemRotor
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.ColorScheme
import skip.ui.ContentMarginPlacement
import skip.ui.Edge
import skip.ui.EdgeInsets
import skip.ui.FillStyle
import skip.ui.LocalizedStringKey
import skip.ui.Namespace
import skip.ui.Renderable
import skip.ui.SearchFieldPlacement
import skip.ui.SensoryFeedback
import skip.ui.Shape
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.UnitPoint
import skip.ui.View
import skip.ui.ViewModifier
import skip.ui.Visibility

@Stable
internal class ContractsNegotiateScreen: View, MutableStruct {
    /**
     * The `by` delegation sends every read and write through the delegate that stateVariable
     * returns instead of a plain backing field. The type is nullable and the value starts as null,
     * so any reader must handle absence.
     */
    internal var abiPath by stateVariable<String?>(null)
    /**
     * Delegated and nullable like abiPath, and it also starts as null. Setting one of the two
     * properties never sets the other.
     */
    internal var bytecode by stateVariable<String?>(null)
    /**
     * Declared nullable even though it starts as "negotiate". Code can later assign null, so
     * readers cannot assume a name is present.
     */
    internal var functionName by stateVariable<String?>("negotiate")
    /**
     * Non-nullable, so null can never be assigned. The inputs are one string, not a list.
     * Splitting the default on "," alone gives "baesplit1" and " bobsplit1", the second with a
     * leading space, so any split must also trim.
     */
    internal var functionInputs by stateVariable<String>("baesplit1, bobsplit1")

    @Suppress("NAME_SHADOWING")
    @Composable
    internal override fun Evaluate(options: Int): kotlin.Pair<List<Renderable>, ViewModifier>? {
        // The caller's options go through unchanged next to the fixed label "debug". The nullable
        // pair is returned as is, so a null from that call reaches Evaluate's caller.
        return accessibilityTraitsLabel("debug", options)
    }

    @Deprecated("")
    override fun accessibilityAction(kind: AccessibilityActionKind, function: () -> Unit): View {
        // super<View> names View as the supertype whose implementation runs, because the class
        // also implements MutableStruct. Every override below uses the same qualifier, so the
        // result equals what View would give for the same arguments.
        return super<View>.accessibilityAction(kind, function)
    }

    @Deprecated("")
    override fun accessibilityAction(key: LocalizedStringKey, function: () -> Unit): View {
        return super<View>.accessibilityAction(key, function)
    }

    @Deprecated("")
    override fun accessibilityAction(text: Text, function: () -> Unit): View {
        return super<View>.accessibilityAction(text, function)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, value: String, item: Any?): View {
        return super<View>.accessibilityCustomContent(key, value, item)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, key1: LocalizedStringKey, item: Any?): View {
        return super<View>.accessibilityCustomContent(key, key1, item)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, text: Text, item: Any?): View {
        return super<View>.accessibilityCustomContent(key, text, item)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: AccessibilityCustomContentKey, resource: LocalizedStringResource, item: Any?): View {
        return super<View>.accessibilityCustomContent(key, resource, item)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: LocalizedStringKey, value: String, item: Any?): View {
        return super<View>.accessibilityCustomContent(key, value, item)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: LocalizedStringKey, key1: LocalizedStringKey, item: Any?): View {
        return super<View>.accessibilityCustomContent(key, key1, item)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(key: LocalizedStringKey, text: Text, item: Any?): View {
        return super<View>.accessibilityCustomContent(key, text, item)
    }

    @Deprecated("")
    override fun accessibilityCustomContent(text: Text, text1: Text, item: Any?): View {
        return super<View>.accessibilityCustomContent(text, text1, item)
    }

    /**
     * Not deprecated, unlike the accessibility overloads above, so calling it gives no warning.
     */
    override fun accessibilityHint(text: Text): View {
        return super<View>.accessibilityHint(text)
    }

    /**
     * The flag goes through as given. Whatever it changes is decided in View's implementation, not
     * here.
     */
    override fun accessibilityLabel(text: Text, flag: Boolean): View {
        return super<View>.accessibilityLabel(text, flag)
    }

    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(label: String, array: skip.lib.Array<EntryModel>, item: Any?, item1: Any?): View {
        // The type arguments are written out because ID appears in no parameter and cannot be
        // inferred. Kotlin does not allow only some type arguments to be explicit, so EntryModel
        // is listed as well.
        return super<View>.accessibilityRotor<EntryModel, ID>(label, array, item, item1)
    }

    @Deprecated("")
    override fun accessibilityRotor(rotor: AccessibilitySystemRotor, function: () -> AccessibilityRotorContent): View {
        return super<View>.accessibilityRotor(rotor, function)
    }

    @Deprecated("")
    override fun accessibilityRotor(rotor: AccessibilitySystemRotor, array: skip.lib.Array<kotlin.ranges.IntRange>): View {
        return super<View>.accessibilityRotor(rotor, array)
    }

    /**
     * EntryModel is bounded by Identifiable<*> and appears in the array parameter. Kotlin
     * therefore infers it at the super call, and no explicit type arguments are needed.
     */
    @Deprecated("")
    override fun <EntryModel : Identifiable<*>> accessibilityRotor(rotor: AccessibilitySystemRotor, array: skip.lib.Array<EntryModel>, item: Any?): View {
        return super<View>.accessibilityRotor(rotor, array, item)
    }

    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(rotor: AccessibilitySystemRotor, array: skip.lib.Array<EntryModel>, item: Any?, item1: Any?): View {
        return super<View>.accessibilityRotor<EntryModel, ID>(rotor, array, item, item1)
    }

    @Deprecated("")
    override fun accessibilityRotor(resource: LocalizedStringResource, function: () -> AccessibilityRotorContent): View {
        return super<View>.accessibilityRotor(resource, function)
    }

    @Deprecated("")
    override fun accessibilityRotor(resource: LocalizedStringResource, array: skip.lib.Array<kotlin.ranges.IntRange>): View {
        return super<View>.accessibilityRotor(resource, array)
    }

    /**
     * Unlike the Text and system-rotor overloads, this EntryModel has no Identifiable bound, so
     * any element type is accepted.
     */
    @Deprecated("")
    override fun <EntryModel> accessibilityRotor(resource: LocalizedStringResource, array: skip.lib.Array<EntryModel>, item: Any?): View {
        return super<View>.accessibilityRotor(resource, array, item)
    }

    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(resource: LocalizedStringResource, array: skip.lib.Array<EntryModel>, item: Any?, item1: Any?): View {
        return super<View>.accessibilityRotor<EntryModel, ID>(resource, array, item, item1)
    }

    @Deprecated("")
    override fun accessibilityRotor(key: LocalizedStringKey, function: () -> AccessibilityRotorContent): View {
        return super<View>.accessibilityRotor(key, function)
    }

    @Deprecated("")
    override fun accessibilityRotor(key: LocalizedStringKey, array: skip.lib.Array<kotlin.ranges.IntRange>): View {
        return super<View>.accessibilityRotor(key, array)
    }

    /**
     * The localized-key version of the unbounded overload. It forwards the array and item in the
     * same order as the resource version.
     */
    @Deprecated("")
    override fun <EntryModel> accessibilityRotor(key: LocalizedStringKey, array: skip.lib.Array<EntryModel>, item: Any?): View {
        return super<View>.accessibilityRotor(key, array, item)
    }

    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(key: LocalizedStringKey, array: skip.lib.Array<EntryModel>, item: Any?, item1: Any?): View {
        return super<View>.accessibilityRotor<EntryModel, ID>(key, array, item, item1)
    }

    @Deprecated("")
    override fun accessibilityRotor(text: Text, function: () -> AccessibilityRotorContent): View {
        return super<View>.accessibilityRotor(text, function)
    }

    @Deprecated("")
    override fun accessibilityRotor(text: Text, array: skip.lib.Array<kotlin.ranges.IntRange>): View {
        return super<View>.accessibilityRotor(text, array)
    }

    @Deprecated("")
    override fun <EntryModel : Identifiable<*>> accessibilityRotor(text: Text, array: skip.lib.Array<EntryModel>, item: Any?): View {
        return super<View>.accessibilityRotor(text, array, item)
    }

    @Deprecated("")
    override fun <EntryModel, ID> accessibilityRotor(text: Text, array: skip.lib.Array<EntryModel>, item: Any?, item1: Any?): View {
        return super<View>.accessibilityRotor<EntryModel, ID>(text, array, item, item1)
    }

    /**
     * The flag goes through unchanged, as in accessibilityLabel.
     */
    override fun accessibilityValue(text: Text, flag: Boolean): View {
        return super<View>.accessibilityValue(text, flag)
    }

    /**
     * The badge overloads differ only in whether the label is a localized key or ready-made Text.
     */
    override fun badge(key: LocalizedStringKey): View {
        return super<View>.badge(key)
    }

    override fun badge(text: Text): View {
        return super<View>.badge(text)
    }

    /**
     * Both content builders go through in the order received. Swapping function and function1 at a
     * call site swaps the two contents View receives.
     */
    override fun alert(title: String, binding: Binding<Boolean>, function: () -> View, function1: () -> View): View {
        return super<View>.alert(title, binding, function, function1)
    }

    override fun alert(resource: LocalizedStringResource, binding: Binding<Boolean>, function: () -> View): View {
        return super<View>.alert(resource, binding, function)
    }

    /**
     * The item may be null while the builder takes a non-null T. How a null item is handled is
     * left entirely to View's implementation.
     */
    override fun <T> alert(resource: LocalizedStringResource, binding: Binding<Boolean>, item: T?, function: (T) -> View): View {
        return super<View>.alert(resource, binding, item, function)
    }

    override fun alert(resource: LocalizedStringResource, binding: Binding<Boolean>, function: () -> View, function1: () -> View): View {
        return super<View>.alert(resource, binding, function, function1)
    }

    override fun <T> alert(resource: LocalizedStringResource, binding: Binding<Boolean>, item: T?, function: (T) -> View, function1: (T) -> View): View {
        return super<View>.alert(resource, binding, item, function, function1)
    }

    override fun alert(key: LocalizedStringKey, binding: Binding<Boolean>, function: () -> View): View {
        return super<View>.alert(key, binding, function)
    }

    override fun <T> alert(key: LocalizedStringKey, binding: Binding<Boolean>, item: T?, function: (T) -> View): View {
        return super<View>.alert(key, binding, item, function)
    }

    override fun alert(key: LocalizedStringKey, binding: Binding<Boolean>, function: () -> View, function1: () -> View): View {
        return super<View>.alert(key, binding, function, function1)
    }

    override fun <T> alert(key: LocalizedStringKey, binding: Binding<Boolean>, item: T?, function: (T) -> View, function1: (T) -> View): View {
        return super<View>.alert(key, binding, item, function, function1)
    }

    /**
     * This form takes a getter and setter pair for the presented flag instead of a Binding, along
     * with prebuilt Views instead of builders. All four go through unchanged.
     */
    override fun alert(text: Text, function: () -> Boolean, function1: (Boolean) -> kotlin.Unit, view: View): View {
        return super<View>.alert(text, function, function1, view)
    }

    override fun alert(text: Text, function: () -> Boolean, function1: (Boolean) -> kotlin.Unit, view: View, view1: View): View {
        return super<View>.alert(text, function, function1, view, view1)
    }

    override fun <T> alert(text: Text, binding: Binding<Boolean>, item: T?, function: (T) -> View): View {
        return super<View>.alert(text, binding, item, function)
    }

    override fun <T> alert(text: Text, binding: Binding<Boolean>, item: T?, function: (T) -> View, function1: (T) -> View): View {
        return super<View>.alert(text, binding, item, function, function1)
    }

    override fun alert(text: Text, binding: Binding<Boolean>, function: () -> View): View {
        return super<View>.alert(text, binding, function)
    }

    override fun alert(text: Text, binding: Binding<Boolean>, function: () -> View, function1: () -> View): View {
        return super<View>.alert(text, binding, function, function1)
    }

    /**
     * The background overloads cover a style with a shape, a style with an Int, a style with
     * edges, a shape with a fill, and a view with an alignment. Each forwards its arguments in
     * declaration order.
     */
    override fun background(style: ShapeStyle, shape: Shape, style1: FillStyle): View {
        return super<View>.background(style, shape, style1)
    }

    override fun background(style: ShapeStyle, shape: Shape, flag: Boolean, flag1: Boolean): View {
        return super<View>.background(style, shape, flag, flag1)
    }

    /**
     * The Int goes to View untouched. Its meaning is set by View's implementation.
     */
    override fun background(style: ShapeStyle, index: Int): View {
        return super<View>.background(style, index)
    }

    override fun background(style: ShapeStyle, set: Edge.Set): View {
        return super<View>.background(style, set)
    }

    override fun background(shape: Shape, style: FillStyle): View {
        return super<View>.background(shape, style)
    }

    override fun background(view: View, alignment: Alignment): View {
        return super<View>.background(view, alignment)
    }

    /**
     * Visibility sits between the binding and the builders in every confirmationDialog overload.
     * Argument order must be kept when forwarding because several parameters share a type.
     */
    override fun confirmationDialog(title: String, binding: Binding<Boolean>, visibility: Visibility, function: () -> View, function1: () -> View): View {
        return super<View>.confirmationDialog(title, binding, visibility, function, function1)
    }

    override fun confirmationDialog(resource: LocalizedStringResource, binding: Binding<Boolean>, visibility: Visibility, function: () -> View): View {
        return super<View>.confirmationDialog(resource, binding, visibility, function)
    }

    override fun <T> confirmationDialog(resource: LocalizedStringResource, binding: Binding<Boolean>, visibility: Visibility, item: T?, function: (T) -> View): View {
        return super<View>.confirmationDialog(resource, binding, visibility, item, function)
    }

    override fun confirmationDialog(resource: LocalizedStringResource, binding: Binding<Boolean>, visibility: Visibility, function: () -> View, function1: () -> View): View {
        return super<View>.confirmationDialog(resource, binding, visibility, function, function1)
    }

    override fun <T> confirmationDialog(resource: LocalizedStringResource, binding: Binding<Boolean>, visibility: Visibility, item: T?, function: (T) -> View, function1: (T) -> View): View {
        return super<View>.confirmationDialog(resource, binding, visibility, item, function, function1)
    }

    override fun confirmationDialog(key: LocalizedStringKey, binding: Binding<Boolean>, visibility: Visibility, function: () -> View): View {
        return super<View>.confirmationDialog(key, binding, visibility, function)
    }

    override fun <T> confirmationDialog(key: LocalizedStringKey, binding: Binding<Boolean>, visibility: Visibility, item: T?, function: (T) -> View): View {
        return super<View>.confirmationDialog(key, binding, visibility, item, function)
    }

    override fun confirmationDialog(key: LocalizedStringKey, binding: Binding<Boolean>, visibility: Visibility, function: () -> View, function1: () -> View): View {
        return super<View>.confirmationDialog(key, binding, visibility, function, function1)
    }

    override fun <T> confirmationDialog(key: LocalizedStringKey, binding: Binding<Boolean>, visibility: Visibility, item: T?, function: (T) -> View, function1: (T) -> View): View {
        return super<View>.confirmationDialog(key, binding, visibility, item, function, function1)
    }

    /**
     * Like the closure form of alert, but with an extra Int passed between the setter and the
     * view.
     */
    override fun confirmationDialog(text: Text, function: () -> Boolean, function1: (Boolean) -> kotlin.Unit, index: Int, view: View): View {
        return super<View>.confirmationDialog(text, function, function1, index, view)
    }

    override fun confirmationDialog(text: Text, function: () -> Boolean, function1: (Boolean) -> kotlin.Unit, index: Int, view: View, view1: View): View {
        return super<View>.confirmationDialog(text, function, function1, index, view, view1)
    }

    override fun <T> confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, item: T?, function: (T) -> View): View {
        return super<View>.confirmationDialog(text, binding, visibility, item, function)
    }

    override fun <T> confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, item: T?, function: (T) -> View, function1: (T) -> View): View {
        return super<View>.confirmationDialog(text, binding, visibility, item, function, function1)
    }

    override fun confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, function: () -> View): View {
        return super<View>.confirmationDialog(text, binding, visibility, function)
    }

    override fun confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, function: () -> View, function1: () -> View): View {
        return super<View>.confirmationDialog(text, binding, visibility, function, function1)
    }

    /**
     * The edge set, the insets and the placement go through together in one call.
     */
    override fun contentMargins(set: Edge.Set, insets: EdgeInsets, placement: ContentMarginPlacement): View {
        return super<View>.contentMargins(set, insets, placement)
    }

    /**
     * The one-view and two-view forms of contextMenu are separate overrides, and each forwards
     * only its own arguments.
     */
    override fun contextMenu(view: View): View {
        return super<View>.contextMenu(view)
    }

    override fun contextMenu(view: View, view1: View): View {
        return super<View>.contextMenu(view, view1)
    }

    /**
     * Deprecated, so callers get a warning, but forwarding is unchanged.
     */
    @Deprecated("")
    override fun dialogSuppressionToggle(text: Text, binding: Binding<Boolean>): View {
        return super<View>.dialogSuppressionToggle(text, binding)
    }

    /**
     * KClass<*> accepts any class. The three dragContainer overloads differ in whether the closure
     * gets one item, no item, or an array of items.
     */
    @Deprecated("")
    override fun dragContainer(type: KClass<*>, id: Namespace.ID, item: Any?, function: (Any?) -> Any?): View {
        return super<View>.dragContainer(type, id, item, function)
    }

    @Deprecated("")
    override fun dragContainer(type: KClass<*>, id: Namespace.ID, function: (Any?) -> skip.lib.Collection<*>): View {
        return super<View>.dragContainer(type, id, function)
    }

    @Deprecated("")
    override fun dragContainer(type: KClass<*>, id: Namespace.ID, array: skip.lib.Array<Any?>, function: (skip.lib.Array<Any?>) -> skip.lib.Collection<*>): View {
        return super<View>.dragContainer(type, id, array, function)
    }

    /**
     * The result closure receives either an array of URLs or an Error, wrapped in skip.lib.Result.
     * Both closures go through without being called here.
     */
    @Deprecated("")
    override fun fileMover(binding: Binding<Boolean>, collection: skip.lib.Collection<URL>, function: (skip.lib.Result<skip.lib.Array<URL>, skip.lib.Error>) -> kotlin.Unit, function1: () -> kotlin.Unit): View {
        return super<View>.fileMover(binding, collection, function, function1)
    }

    /**
     * A null width or height goes to View as null. Nothing here swaps in a default.
     */
    override fun frame(width: Double?, height: Double?, alignment: Alignment): View {
        return super<View>.frame(width, height, alignment)
    }

    @Deprecated("")
    override fun help(text: Text): View {
        return super<View>.help(text)
    }

    /**
     * This overload is driven by a Boolean binding and builds its destination with no argument.
     */
    override fun navigationDestination(binding: Binding<Boolean>, function: () -> View): View {
        return super<View>.navigationDestination(binding, function)
    }

    /**
     * This overload binds an optional D and builds the destination from a non-null D. D is
     * inferred from the binding and the builder.
     */
    override fun <D> navigationDestination(binding: Binding<D?>, function: (D) -> View): View {
        return super<View>.navigationDestination(binding, function)
    }

    /**
     * D does not appear in the KClass<*> parameter, so callers must make it inferable from the
     * builder's parameter type.
     */
    override fun <D> navigationDestination(type: KClass<*>, function: (D) -> View): View {
        return super<View>.navigationDestination(type, function)
    }

    @Deprecated("")
    override fun navigationSubtitle(text: Text): View {
        return super<View>.navigationSubtitle(text)
    }

    /**
     * The navigationTitle overloads, like badge, differ only between a localized key and Text.
     */
    override fun navigationTitle(key: LocalizedStringKey): View {
        return super<View>.navigationTitle(key)
    }

    override fun navigationTitle(text: Text): View {
        return super<View>.navigationTitle(text)
    }

    /**
     * The bound Any? lets V be nullable, so a null item is valid input. This overload's closure
     * takes no arguments.
     */
    override fun <V : Any?> onChange(item: V, flag: Boolean, function: () -> kotlin.Unit): View {
        return super<View>.onChange(item, flag, function)
    }

    /**
     * Same as the overload above, except the closure takes two V values. Kotlin chooses between
     * the two overloads by the closure's arity.
     */
    override fun <V : Any?> onChange(item: V, flag: Boolean, function: (V, V) -> kotlin.Unit): View {
        return super<View>.onChange(item, flag, function)
    }

    /**
     * The overlay overloads mirror the background ones, minus the Int form, with the same argument
     * order.
     */
    override fun overlay(style: ShapeStyle, shape: Shape, style1: FillStyle): View {
        return super<View>.overlay(style, shape, style1)
    }

    override fun overlay(style: ShapeStyle, shape: Shape, flag: Boolean, flag1: Boolean): View {
        return super<View>.overlay(style, shape, flag, flag1)
    }

    override fun overlay(style: ShapeStyle, set: Edge.Set): View {
        return super<View>.overlay(style, set)
    }

    override fun overlay(view: View, alignment: Alignment): View {
        return super<View>.overlay(view, alignment)
    }

    /**
     * Only the EdgeInsets form of padding is overridden here, and it forwards the insets
     * unchanged.
     */
    override fun padding(insets: EdgeInsets): View {
        return super<View>.padding(insets)
    }

    /**
     * The size and the anchor point go through together.
     */
    override fun scaleEffect(size: CGSize, point: UnitPoint): View {
        return super<View>.scaleEffect(size, point)
    }

    /**
     * The search binding and placement go through with either a localized key or a Text prompt.
     */
    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, key: LocalizedStringKey): View {
        return super<View>.searchable(binding, placement, key)
    }

    override fun searchable(binding: Binding<String>, placement: SearchFieldPlacement, text: Text): View {
        return super<View>.searchable(binding, placement, text)
    }

    /**
     * The closure receives two T values and returns a Boolean. It is handed to View and is never
     * called here.
     */
    override fun <T : Any?> sensoryFeedback(feedback: SensoryFeedback, item: T, function: (T, T) -> Boolean): View {
        return super<View>.sensoryFeedback(feedback, item, function)
    }

    /**
     * The form without placements. The vararg forms below are separate overrides.
     */
    override fun toolbar(visibility: Visibility): View {
        return super<View>.toolbar(visibility)
    }

    /**
     * The spread operator passes each placement on as its own vararg element, in order. With no
     * placements, View receives an empty array.
     */
    override fun toolbar(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super<View>.toolbar(visibility, *placements)
    }

    /**
     * As with toolbar, this overload has no placements and the one below takes a vararg.
     */
    override fun toolbarBackground(visibility: Visibility): View {
        return super<View>.toolbarBackground(visibility)
    }

    override fun toolbarBackground(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super<View>.toolbarBackground(visibility, *placements)
    }

    /**
     * Placements are spread the same way as in toolbar. An empty call forwards zero placements.
     */
    override fun toolbarBackgroundVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super<View>.toolbarBackgroundVisibility(visibility, *placements)
    }

    /**
     * The colour scheme goes first, and the placements are spread after it.
     */
    override fun toolbarColorScheme(scheme: ColorScheme, vararg placements: ToolbarPlacement): View {
        return super<View>.toolbarColorScheme(scheme, *placements)
    }

    /**
     * The visibility goes through with the placements spread in the order given.
     */
    override fun toolbarVisibility(visibility: Visibility, vararg placements: ToolbarPlacement): View {
        return super<View>.toolbarVisibility(visibility, *placements)
    }

    /**
     * The typeSelectEquivalent overloads are both deprecated and differ only between a localized
     * key and Text.
     */
    @Deprecated("")
    override fun typeSelectEquivalent(key: LocalizedStringKey): View {
        return super<View>.typeSelectEquivalent(key)
    }

    @Deprecated("")
    override fun typeSelectEquivalent(text: Text): View {
        return super<View>.typeSelectEquivalent(text)
    }
}
