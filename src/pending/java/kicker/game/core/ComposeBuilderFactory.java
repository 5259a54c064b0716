/*
 * Supplies a value chosen by the index fixed at construction, so one class can stand in for many
 * no-argument factories. Indices 0 to 4 return the results of the transfer engines' empty*
 * methods. Index 5 returns the integer 0. Indices 6 to 21 wrap a ReplayScreenComposer in a
 * ComposeBuilder, and 22 upward wrap a TributeScreenSection. The return type is Object, so each
 * caller casts to what its index yields.
 */
package kicker.game.core;

import kicker.match.replay.ui.ReplayScreenComposer;
import kicker.tribute.ui.GameRepository;
import kicker.tribute.ui.GameRepository.Companion;
import kicker.tribute.ui.KickerGameRepository;
import kicker.tribute.ui.TributeScreenSection;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ComposeBuilderFactory implements Function0<Object> {
    public final int index;

    public ComposeBuilderFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: return TransferEngine.Companion.emptyOffers();
            case 1: return TransferEngine.Companion.emptyBids();
            case 2: return TransferEngine.Companion.emptyRefusals();
            case 3: return TransferEngine.Companion.emptyHistory();
            case 4: return TransferMarketEngine.Companion.emptyListings();
            case 5: {
                GameRepository.Companion repositoryCompanion = KickerGameRepository.companion;
                // Index 5 yields a boxed 0, not a builder, so a caller using it must not cast the
                // result to ComposeBuilder.
                return 0;
            }
            // Composer numbers do not follow the index. 6 maps to 5, 7 to 9, 8 through 12 to 10
            // through 14, 13 through 18 to 20 through 25, and 19 through 21 to 27 through 29.
            case 6: return new ComposeBuilder(new ReplayScreenComposer(5));
            case 7: return new ComposeBuilder(new ReplayScreenComposer(9));
            case 8: return new ComposeBuilder(new ReplayScreenComposer(10));
            case 9: return new ComposeBuilder(new ReplayScreenComposer(11));
            case 10: return new ComposeBuilder(new ReplayScreenComposer(12));
            case 11: return new ComposeBuilder(new ReplayScreenComposer(13));
            case 12: return new ComposeBuilder(new ReplayScreenComposer(14));
            case 13: return new ComposeBuilder(new ReplayScreenComposer(20));
            case 14: return new ComposeBuilder(new ReplayScreenComposer(21));
            case 15: return new ComposeBuilder(new ReplayScreenComposer(22));
            case 16: return new ComposeBuilder(new ReplayScreenComposer(23));
            case 17: return new ComposeBuilder(new ReplayScreenComposer(24));
            case 18: return new ComposeBuilder(new ReplayScreenComposer(25));
            case 19: return new ComposeBuilder(new ReplayScreenComposer(27));
            case 20: return new ComposeBuilder(new ReplayScreenComposer(28));
            case 21: return new ComposeBuilder(new ReplayScreenComposer(29));
            // Tribute sections also skip numbers: 22 maps to 0, 23 to 3, 24 to 5, 25 through 27 to
            // 6 through 8, and 28 to 10.
            case 22: return new ComposeBuilder(new TributeScreenSection(0));
            case 23: return new ComposeBuilder(new TributeScreenSection(3));
            case 24: return new ComposeBuilder(new TributeScreenSection(5));
            case 25: return new ComposeBuilder(new TributeScreenSection(6));
            case 26: return new ComposeBuilder(new TributeScreenSection(7));
            case 27: return new ComposeBuilder(new TributeScreenSection(8));
            case 28: return new ComposeBuilder(new TributeScreenSection(10));
            // Any index from 29 up, and any negative index, gives section 11.
            default: return new ComposeBuilder(new TributeScreenSection(11));
        }
    }
}
