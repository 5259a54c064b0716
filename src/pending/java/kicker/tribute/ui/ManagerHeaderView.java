/*
 * Header content for a manager screen, chosen by page. Page 0 shows a faded teal "MANAGER" caption
 * over the manager's name in amber italics. Page 1 shows a "BEWERTUNG" caption over a green rating
 * word derived from the score. Both pages draw the caption in the body font at 14 and the value in
 * the bold font at 28, then call r(false) and return Ok.
 */
package kicker.tribute.ui;

import kicker.game.core.Manager;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.NumbersKt;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Text;

public final class ManagerHeaderView implements Function3 {
    public final int page;
    public final Manager manager;

    /**
     * The ManagerInfoScreen argument is not stored; this constructor only selects page 1.
     */
    public ManagerHeaderView(ManagerInfoScreen this$0, Manager log) {
        this.page = 1;
        this.manager = log;
    }

    /**
     * Selects page 0, the name header.
     */
    public ManagerHeaderView(Manager log) {
        this.page = 0;
        this.manager = log;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.page;
        Manager log = this.manager;
        switch (i) {
            case 0:
                ComposeContext target = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int index = (Integer) obj3;
                target.getClass();
                androidx.compose.runtime.Composer composer_impl = (androidx.compose.runtime.Composer) composer;
                // The caption gets the incoming flags masked with 14 plus Text.$stable shifted
                // left by 3; the value line below passes only the masked flags.
                androidx.media3.common.util.d.l(composer_impl, 523673787, "MANAGER")
                        .font(RetroFont.companion.body$KickerTributeUI(14.0))
                        .foregroundColor(Palette.teal.opacity(0.65))
                        .Compose(target, composer_impl, ((index) & 14) | (Text.$stable << 3));

                String name = log.getName();
                Text text = new Text(name)
                        .font(RetroFont.companion.bold$KickerTributeUI(28.0))
                        .foregroundColor(Palette.amber)
                        .italic(true);
                androidx.media3.common.util.d.m(1, text, 0.5)
                        .Compose(target, composer_impl, ((index) & 14));

                ComposeResult ok = ComposeResult.Companion.getOk();
                composer_impl.endReplaceGroup();
                return ok;
            default:
                ComposeContext target2 = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int index2 = (Integer) obj3;
                target2.getClass();
                androidx.compose.runtime.Composer composer_impl2 = (androidx.compose.runtime.Composer) composer2;
                androidx.media3.common.util.d.l(composer_impl2, 1334193401, "BEWERTUNG")
                        .font(RetroFont.companion.body$KickerTributeUI(14.0))
                        .foregroundColor(Palette.teal.opacity(0.65))
                        .Compose(target2, composer_impl2, ((index2) & 14) | (Text.$stable << 3));

                // Six labels, so valid indices run from 0 to 5.
                Array labels = ArrayKt.arrayOf("sehr schwach", "schwach", "befriedigend", "gut", "sehr gut", "hervorragend");

                // Maps the score onto a rating label, kept within the label range.
                int ratingIndex = ((Number) hello.skip.MathHelpers.clamp(NumbersKt.Int(Double.valueOf((((double) log.getScore()) + 1.0d) / 170.0d)), Integer.valueOf(labels.getCount() - 1), 0)).intValue();

                String rating = (String) labels.get(ratingIndex);

                Text text3 = new Text(rating)
                        .font(RetroFont.companion.bold$KickerTributeUI(28.0))
                        .foregroundColor(Palette.green);
                androidx.media3.common.util.d.m(1, text3, 0.5)
                        .Compose(target2, composer_impl2, ((index2) & 14));

                ComposeResult ok2 = ComposeResult.Companion.getOk();
                composer_impl2.endReplaceGroup();
                return ok2;
        }
    }
}
