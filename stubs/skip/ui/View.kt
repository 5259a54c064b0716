// Stand-in for skip.ui.View: the view protocol with both code forms (@Composable Compose and the lowered
// Compose(context, composer, changed)), plus the modifiers the app calls, drawn with real Compose modifiers.
package skip.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.border
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import kotlin.reflect.KClass
import skip.lib.Task

interface View {
    fun body(): View = throw UnsupportedOperationException("${javaClass.name} has no body()")

    /** The body as one Renderable drawn through its own Compose, so a body that overrides only Compose renders too. */
    @Composable
    fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(body().asRenderable())

    @Composable
    fun Compose(context: ComposeContext): ComposeResult {
        for (renderable in Evaluate(context, 0)) renderable.Render(context)
        return ComposeResult.ok
    }

    /** The lowered call form `view.Compose(context, composer, changed)` of Kotlin code. */
    fun Compose(context: ComposeContext, composer: Composer, changed: Int, vararg lowered: Unit): ComposeResult =
        composeLowered(this, context, composer, changed)

    fun asRenderable(): Renderable = ViewRenderable(listOf(this))

    // ---- layout -----------------------------------------------------------------------------------
    fun padding(length: Double = 16.0): View = withModifier { Modifier.padding(length.dp) }

    fun padding(edges: Edge.Set, length: Double? = null): View = withModifier { edges.padding(length ?: 16.0) }

    fun padding(insets: EdgeInsets): View =
        withModifier { Modifier.padding(insets.leading.dp, insets.top.dp, insets.trailing.dp, insets.bottom.dp) }

    fun frame(width: Double? = null, height: Double? = null, alignment: Alignment = Alignment.center): View =
        FrameView(this, width, width, width, height, height, height, alignment)

    fun frame(minWidth: Double? = null, idealWidth: Double? = null, maxWidth: Double? = null, minHeight: Double? = null, idealHeight: Double? = null, maxHeight: Double? = null, alignment: Alignment = Alignment.center): View =
        FrameView(this, minWidth, idealWidth, maxWidth, minHeight, idealHeight, maxHeight, alignment)

    fun offset(x: Double = 0.0, y: Double = 0.0): View = withModifier { Modifier.offset(x.dp, y.dp) }

    fun position(x: Double = 0.0, y: Double = 0.0): View = PositionView(this, x, y)

    /**
     * Returns the view unchanged, unlike SwiftUI, which lets the view extend into the safe area.
     */
    fun ignoresSafeArea(regions: SafeAreaRegions = SafeAreaRegions.all, edges: Edge.Set = Edge.Set.all): View = this

    /**
     * `ignoresSafeAreaEdges` is ignored and the background stays within the view's own bounds,
     * unlike SwiftUI, which by default extends a style background into the safe area.
     */
    fun background(style: ShapeStyle, ignoresSafeAreaEdges: Edge.Set = Edge.Set.all): View =
        ModifiedView(this) { view, context -> view.Compose(context + style.backgroundModifier()) }

    fun background(color: Color): View = background(color as ShapeStyle)

    fun background(gradient: LinearGradient): View = background(gradient as ShapeStyle)

    fun background(background: View, alignment: Alignment = Alignment.center): View = LayerView(this, background, alignment, behind = true)

    fun background(alignment: Alignment = Alignment.center, content: () -> View): View = background(content(), alignment)

    fun overlay(overlay: View, alignment: Alignment = Alignment.center): View = LayerView(this, overlay, alignment, behind = false)

    fun overlay(alignment: Alignment = Alignment.center, content: () -> View): View = overlay(content(), alignment)

    fun aspectRatio(aspectRatio: Double? = null, contentMode: ContentMode): View = when {
        this is Image && aspectRatio == null -> if (contentMode == ContentMode.fit) scaledToFit() else scaledToFill()
        aspectRatio != null -> withModifier { Modifier.aspectRatio(aspectRatio.toFloat()) }
        else -> this
    }

    fun zIndex(value: Double): View = withModifier { Modifier.zIndex(value.toFloat()) }

    /**
     * Both fixedSize forms return the view unchanged, unlike SwiftUI, which sizes the view to its
     * ideal size.
     */
    fun fixedSize(): View = this

    fun fixedSize(horizontal: Boolean, vertical: Boolean): View = this

    /**
     * Layout priority is ignored, unlike SwiftUI, where a higher value gets space first in a
     * stack.
     */
    fun layoutPriority(value: Double): View = this

    fun id(id: Any?): View = ModifiedView(this) { view, context ->
        androidx.compose.runtime.key(id) { view.Compose(context) }
    }

    fun tag(tag: Any?): View = TaggedView(this, tag)

    // ---- drawing ----------------------------------------------------------------------------------
    fun opacity(opacity: Double): View = withModifier { Modifier.alpha(opacity.toFloat().coerceIn(0f, 1f)) }

    fun clipped(antialiased: Boolean = false): View = withModifier { Modifier.clipToBounds() }

    fun clipShape(shape: Shape, style: FillStyle = FillStyle()): View = withModifier { Modifier.clip(shape.composeShape()) }

    fun cornerRadius(radius: Double, antialiased: Boolean = true): View =
        withModifier { Modifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)) }

    fun border(content: ShapeStyle, width: Double = 1.0): View =
        withModifier { Modifier.border(width.dp, content.asBrush(), androidx.compose.ui.graphics.RectangleShape) }

    fun scaleEffect(scale: Double, anchor: UnitPoint = UnitPoint.center): View = scaleEffect(scale, scale, anchor)

    fun scaleEffect(x: Double = 1.0, y: Double = 1.0, anchor: UnitPoint = UnitPoint.center): View =
        withModifier { Modifier.graphicsLayer(scaleX = x.toFloat(), scaleY = y.toFloat(), transformOrigin = anchor.transformOrigin()) }

    fun rotationEffect(angle: Angle, anchor: UnitPoint = UnitPoint.center): View =
        withModifier { Modifier.graphicsLayer(rotationZ = angle.degrees.toFloat(), transformOrigin = anchor.transformOrigin()) }

    /**
     * Only the radius (as an elevation) and the colour are used, so `x` and `y` are ignored and
     * the shadow is not offset, unlike SwiftUI.
     */
    fun shadow(color: Color = Color(white = 0.0, opacity = 0.33), radius: Double, x: Double = 0.0, y: Double = 0.0): View =
        withModifier { Modifier.shadow(radius.dp, ambientColor = color.colorImpl(), spotColor = color.colorImpl()) }

    fun blur(radius: Double, opaque: Boolean = false): View = withModifier { Modifier.blur(radius.dp) }

    fun hidden(): View = withModifier { Modifier.alpha(0f) }

    /**
     * The view is returned unmasked and the mask closure is never called, unlike SwiftUI.
     */
    fun mask(alignment: Alignment = Alignment.center, mask: () -> View): View = this

    fun drawingGroup(opaque: Boolean = false, colorMode: ColorRenderingMode = ColorRenderingMode.nonLinear): View = this

    fun compositingGroup(): View = this

    // ---- text environment -------------------------------------------------------------------------
    fun font(font: Font?): View = withEnvironment { it.font = font }

    fun fontWeight(weight: Font.Weight?): View = withEnvironment { it.fontWeight = weight }

    fun bold(isActive: Boolean = true): View = fontWeight(if (isActive) Font.Weight.bold else null)

    fun italic(isActive: Boolean = true): View = withEnvironment { it.italic = isActive }

    fun foregroundColor(color: Color?): View = withEnvironment { it.foregroundStyle = color }

    fun foregroundStyle(style: ShapeStyle): View = withEnvironment { it.foregroundStyle = style }

    fun tint(tint: Color?): View = withEnvironment { it.tint = tint }

    fun lineLimit(number: Int?): View = withEnvironment { it.lineLimit = number }

    /**
     * Line spacing is ignored, unlike SwiftUI.
     */
    fun lineSpacing(lineSpacing: Double): View = this

    fun minimumScaleFactor(factor: Double): View = withEnvironment { it.minimumScaleFactor = factor }

    fun multilineTextAlignment(alignment: TextAlignment): View = withEnvironment { it.multilineTextAlignment = alignment }

    fun tracking(tracking: Double): View = withEnvironment { it.tracking = tracking }

    fun kerning(kerning: Double): View = tracking(kerning)

    fun monospacedDigit(): View = this

    fun underline(isActive: Boolean = true, pattern: Any? = null, color: Color? = null): View = withEnvironment { it.underline = isActive }

    fun textCase(textCase: Text.Case?): View = withEnvironment { it.textCase = textCase }

    /**
     * Ignored, unlike SwiftUI, which truncates at the head, middle or tail as asked.
     */
    fun truncationMode(mode: Text.TruncationMode): View = this

    fun allowsTightening(flag: Boolean): View = this

    // ---- controls and interaction ----------------------------------------------------------------
    fun buttonStyle(style: ButtonStyle): View = withEnvironment { it.buttonStyle = style }

    fun disabled(disabled: Boolean): View = withEnvironment { if (disabled) it.isEnabled = false }

    /**
     * The view stays tappable even for false, unlike SwiftUI, which then lets touches pass through
     * it.
     */
    fun allowsHitTesting(enabled: Boolean): View = this

    fun contentShape(shape: Shape, eoFill: Boolean = false): View = this

    /** `perform` takes no argument or the tap's location (a Kotlin lambda of either form, or a function object). */
    fun onTapGesture(count: Int = 1, coordinateSpace: Any? = null, perform: Any): View = ModifiedView(this) { view, context ->
        val source = remember { MutableInteractionSource() }
        // `count` is ignored, so every single tap runs `perform`, unlike SwiftUI, which waits for
        // `count` taps. A one-argument action gets a newly made CGPoint, not the tap's location.
        val tap: () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            if (perform is Function0<*>) perform() else (perform as (Any?) -> Any?)(skip.lib.CGPoint())
        }
        view.Compose(context + Modifier.clickable(interactionSource = source, indication = null, onClick = tap))
    }

    fun onAppear(perform: (() -> Unit)? = null): View = ModifiedView(this) { view, context ->
        if (perform != null) LaunchedEffect(Unit) { perform() }
        view.Compose(context)
    }

    fun onDisappear(perform: (() -> Unit)? = null): View = ModifiedView(this) { view, context ->
        DisposableEffect(Unit) { onDispose { perform?.invoke() } }
        view.Compose(context)
    }

    fun task(action: suspend () -> Unit): View = ModifiedView(this) { view, context ->
        LaunchedEffect(Unit) { Task.runAsCurrent(action) }
        view.Compose(context)
    }

    fun task(id: Any?, action: suspend () -> Unit): View = ModifiedView(this) { view, context ->
        LaunchedEffect(id) { Task.runAsCurrent(action) }
        view.Compose(context)
    }

    fun <V> onChange(of: V, initial: Boolean = false, action: (V, V) -> Unit): View = OnChangeView(this, of, initial, action)

    /**
     * All animation and transition modifiers return the view unchanged, so changes appear at once,
     * unlike SwiftUI, which animates them.
     */
    fun animation(animation: Animation?): View = this

    fun <V> animation(animation: Animation?, value: V): View = this

    fun transition(t: AnyTransition): View = this

    /**
     * Ignored, unlike SwiftUI, which switches the presentation to the given light or dark scheme.
     */
    fun preferredColorScheme(colorScheme: ColorScheme?): View = this

    fun statusBarHidden(hidden: Boolean = true): View = this

    fun persistentSystemOverlays(visibility: Visibility): View = this

    fun accessibilityLabel(label: String): View = this

    fun accessibilityHidden(hidden: Boolean): View = this

    fun accessibilityIdentifier(identifier: String): View = this

    fun <V> gesture(gesture: Gesture<V>, including: GestureMask = GestureMask.all): View = GestureView(this, gesture)

    fun <V> simultaneousGesture(gesture: Gesture<V>, including: GestureMask = GestureMask.all): View = GestureView(this, gesture)

    fun <V> highPriorityGesture(gesture: Gesture<V>, including: GestureMask = GestureMask.all): View = GestureView(this, gesture)

    fun onLongPressGesture(minimumDuration: Double = 0.5, perform: () -> Unit): View = GestureView(this, LongPressGesture(minimumDuration) { perform() })

    fun textFieldStyle(style: TextFieldStyle): View = this

    fun keyboardType(type: UIKeyboardType): View = withEnvironment { it.keyboardType = type }

    fun autocorrectionDisabled(disable: Boolean = true): View = this

    fun labelsHidden(): View = withEnvironment { it.labelsHidden = true }

    /**
     * Both toolbar forms return the view unchanged, unlike SwiftUI, which adds or hides toolbar
     * items and bars.
     */
    fun toolbar(content: () -> View): View = this

    // ---- presentation and navigation -------------------------------------------------------------
    fun sheet(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)? = null, content: () -> View): View =
        PresentationView(this, { isPresented.wrappedValue }, { isPresented.wrappedValue = it }, onDismiss, content)

    fun <Item> sheet(item: Binding<Item?>, onDismiss: (() -> Unit)? = null, content: (Item) -> View): View =
        PresentationView(this, { item.wrappedValue != null }, { if (!it) item.wrappedValue = null }, onDismiss) { item.wrappedValue?.let(content) ?: EmptyView() }

    /**
     * Full-screen covers are shown as sheets here, unlike SwiftUI, which covers the whole screen.
     */
    fun fullScreenCover(isPresented: Binding<Boolean>, onDismiss: (() -> Unit)? = null, content: () -> View): View = sheet(isPresented, onDismiss, content)

    fun <Item> fullScreenCover(item: Binding<Item?>, onDismiss: (() -> Unit)? = null, content: (Item) -> View): View = sheet(item, onDismiss, content)

    fun alert(titleKey: LocalizedStringKey, isPresented: Binding<Boolean>, actions: () -> View, message: (() -> View)? = null): View =
        AlertView(this, titleKey.value, isPresented, actions, message)

    fun alert(title: String, isPresented: Binding<Boolean>, actions: () -> View, message: (() -> View)? = null): View =
        AlertView(this, title, isPresented, actions, message)

    @Suppress("UNCHECKED_CAST")
    fun <D : Any> navigationDestination(`for`: KClass<D>, destination: (D) -> View): View = DestinationView(this, `for`, destination as (Any) -> View)

    fun toolbar(visibility: Visibility, vararg bars: ToolbarPlacement): View = this

    /**
     * Navigation titles are ignored in every form, unlike SwiftUI, which shows them in the
     * navigation bar.
     */
    fun navigationTitle(title: String): View = this

    fun navigationTitle(title: Text): View = this

    fun navigationTitle(titleKey: LocalizedStringKey): View = this

    fun pickerStyle(style: PickerStyle): View = this

    fun formStyle(style: FormStyle): View = this

    fun imageScale(scale: Image.Scale): View = this

    fun accessibilityElement(children: AccessibilityChildBehavior = AccessibilityChildBehavior.ignore): View = this

    fun navigationBarBackButtonHidden(hidesBackButton: Boolean = true): View = this

    // ---- helpers (not part of the app's surface) -------------------------------------------------
    private fun withModifier(make: @Composable () -> Modifier): View =
        ModifiedView(this) { view, context -> view.Compose(context + make()) }

    private fun withEnvironment(update: (EnvironmentValues) -> Unit): View = EnvironmentView(this, update)
}

/** A view with one modifier applied when it renders. */
class ModifiedView(val target: View, val render: @Composable (View, ComposeContext) -> ComposeResult) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        render(target, context)
    }
}

/** Sets environment values (font, colours, styles) for a view and all it contains. */
class EnvironmentView(val target: View, val update: (EnvironmentValues) -> Unit) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val values = LocalEnvironment.current.copy()
        update(values)
        CompositionLocalProvider(LocalEnvironment provides values) { target.Compose(context) }
    }
}

internal class TaggedView(val target: View, val tag: Any?) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        if (!TaggedOption(target, tag, context)) target.Compose(context)
    }
}

internal class GestureView<V>(val target: View, val gesture: Gesture<V>) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val density = androidx.compose.ui.platform.LocalDensity.current.density
        val modifier = when (gesture) {
            is DragGesture -> gesture.modifier(density)
            is LongPressGesture -> Modifier.pointerInput(gesture) {
                // Fires at the system's long-press timeout, because the duration given to the
                // gesture is not read here, unlike SwiftUI's minimumDuration.
                detectTapGestures(onLongPress = { gesture.ended?.invoke(true) })
            }
            else -> Modifier
        }
        target.Compose(context + modifier)
    }
}

internal class OnChangeView<V>(val target: View, val value: V, val initial: Boolean, val action: (V, V) -> Unit) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val last = remember { arrayOf<Any?>(value, false) }
        androidx.compose.runtime.SideEffect {
            @Suppress("UNCHECKED_CAST")
            val old = last[0] as V
            if (old != value) {
                last[0] = value
                action(old, value)
            } else if (initial && last[1] == false) {
                action(value, value)
            }
            last[1] = true
        }
        target.Compose(context)
    }
}
