/*
 * A view that holds a title and a content callback; its body is the (title, action) button TextButton
 * (hello.skip.KickerBigButton), with content as the action. It also
 * implements MutableStruct, and the interface reads and writes mutatingCount and update through
 * the getters and setters below.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.View;

public final class StatefulPanel implements View, MutableStruct {
    public int mutatingCount;
    public Function1 update;
    public final String title;
    public final Function0 content;

    public StatefulPanel(String title, Function0 content) {
        this.title = title;
        // The content write is placed between willmutate and didmutate, the notification pair of
        // MutableStruct.
        willmutate();
        this.content = content;
        didmutate();
    }

    @Override
    public final View body() {

        return new hello.skip.KickerBigButton(title, content);
    }

    @Override
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override
    public final Function1 getSupdate() {
        return this.update;
    }

    @Override
    public final MutableStruct scopy() {
        // The copy shares title and content but starts with mutatingCount 0 and no update
        // callback, because neither is passed on.
        return new StatefulPanel(title, content);
    }

    @Override
    public final void setSmutatingcount(int value) {
        this.mutatingCount = value;
    }

    @Override
    public final void setSupdate(Function1 value) {
        this.update = value;
    }
}
