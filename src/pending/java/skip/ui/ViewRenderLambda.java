/*
 * Gives thirty static methods a single Kotlin Function2 adapter. The constructor captures a
 * receiver object, a ComposeContext and an int. invoke() casts the receiver to the type the
 * selector expects and calls the matching static method with receiver, context, index, Composer
 * and Integer. Most targets live on the receiver's own class. The selector and the receiver's
 * class must agree, because nothing checks them together before the cast.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ViewRenderLambda implements Function2 {
    /**
     * self becomes receiver and composectx becomes index. receiver is typed Object so that one
     * class can carry any of the receiver types used below.
     */
    public ViewRenderLambda(Object self, ComposeContext context, int composectx, int selector) {
        this.selector = selector;
        this.receiver = self;
        this.context = context;
        this.index = composectx;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        // For example, selector 14 casts receiver to Slider and calls Slider.x4; if receiver were
        // a Text instead, the cast would throw ClassCastException before any call is made.
        switch (selector) {
            case 0:
                return LazySectionHeader.a((LazySectionHeader)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 1:
                return LinearGradient.x4((LinearGradient)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 2:
                return Link.z4((Link)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 3:
                return List.C5((List)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 4:
                return Menu.P4((Menu)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 5:
                return ModifiedShape.z4((ModifiedShape)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 6:
                return NavigationLink.J4((NavigationLink)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 7:
                return NavigationStack.z5((NavigationStack)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 8:
                return RadialGradient.x4((RadialGradient)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 9:
                return ScrollView.C4((ScrollView)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 10:
                return ScrollViewReader.x4((ScrollViewReader)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 11:
                // This case casts to SearchableState but calls SearchKt.f, so here the receiver
                // type and the class that owns the target differ, unlike most other cases.
                return SearchKt.f((SearchableState)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 12:
                return SecureField.z4((SecureField)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 13:
                return ShareLink.Q4((ShareLink)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 14:
                return Slider.x4((Slider)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 15:
                return Spacer.x4((Spacer)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 16:
                return Stepper.y5((Stepper)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 17:
                return TabSection.C4((TabSection)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 18:
                return Table.M4((Table)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 19:
                return TableColumn.x4((TableColumn)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 20:
                return Text.x4((Text)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 21:
                return TextEditor.z4((TextEditor)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 22:
                return TextField.x4((TextField)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 23:
                return Toggle.N4((Toggle)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 24:
                return ToolbarItem.x4((ToolbarItem)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 25:
                return ToolbarItemGroup.o0((ToolbarItemGroup)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 26:
                return ToolbarSpacer.x4((ToolbarSpacer)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 27:
                return ToolbarTitleMenu.z4((ToolbarTitleMenu)receiver, context, index, (Composer)arg1, (Integer)arg2);
            case 28:
                return VStack.B4((VStack)receiver, context, index, (Composer)arg1, (Integer)arg2);
            default:
                // Selector 29, and any value outside 0 to 28, arrives here and needs a
                // ViewRenderable receiver; a receiver of another class throws ClassCastException.
                return ViewRenderable.a((ViewRenderable)receiver, context, index, (Composer)arg1, (Integer)arg2);
        }
    }
    /**
     * Stored unchanged. Its real class is checked only by the cast in the selected case, so a null
     * receiver passes the cast and reaches the target as null.
     */
    public final Object receiver;
    public final ComposeContext context;
    /**
     * Passed unchanged as the third argument to every target, after receiver and context.
     */
    public final int index;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
