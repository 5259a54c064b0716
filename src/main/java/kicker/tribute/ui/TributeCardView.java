/*
 * Describes a card view value holding a title and a content builder. Its body renders through a
 * LabelButtonContent wrapped in a ComposeBuilder. The MutableStruct members expose a mutation
 * counter and an update callback through plain getters and setters.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class TributeCardView implements View, MutableStruct {
    public int mutationCount;
    public Function1 update;
    public final Function0 content;
    public final String title;

    public TributeCardView(String title, Function0 content) {
        // getClass acts as a null check here, so a null title or content throws
        // NullPointerException before any field is set.
        title.getClass();
        content.getClass();
        this.title = title;
        willmutate();
        this.content = content;
        didmutate();
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new LabelButtonContent(this, 0));
    }

    @Override
    public final int getSmutatingcount() {
        return this.mutationCount;
    }

    @Override
    public final Function1 getSupdate() {
        return this.update;
    }

    @Override
    public final void setSmutatingcount(int mutationCount) {
        this.mutationCount = mutationCount;
    }

    @Override
    public final void setSupdate(Function1 update) {
        this.update = update;
    }

    @Override
    public final MutableStruct scopy() {
        // The copy shares the same title and content references; mutationCount and update are not
        // passed to it.
        return new TributeCardView(this.title, this.content);
    }
}
