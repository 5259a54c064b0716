/*
 * Composes one section of the transfer screens from a shared list of items and a
 * ClassicTransferView handler. The class is itself the content lambda, called with a compose
 * context, a composer and an int of changed flags. The variant fixed at construction picks the
 * layout. Most branches hand row building to TransferItemsBuilder or TransferItemBuilder, each
 * with its own code, and the list screens end in a back button tied to a TransferAction on the
 * same handler.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import hello.skip.ViewSteps
import skip.lib.Array
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.TextAlignment
import skip.ui.VStack

/**
 * All three fields are read only inside invoke, so a given items/handler/variant triple always
 * produces the same branch.
 */
@Suppress("CONFORMANCE_NONE", "NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_EXPRESSION", "UNUSED_PARAMETER", "UNUSED_VALUE", "USELESS_CAST")
class TransferListContent(@JvmField val items: Array<Any?>, @JvmField val handler: ClassicTransferView, @JvmField val variant: Int): Function3<ComposeContext, Composer, Int, ComposeResult> {
    /**
     * Every branch forwards __p3 and 0xe, keeping only bits 1 to 3 of the flags; for example 22
     * (binary 10110) becomes 6 (binary 0110).
     */
    override fun invoke(__p1: ComposeContext, __p2: Composer, __p3: Int): ComposeResult {
        // The variant selects which section of the transfer screens is composed
        when (variant) {
            // Variant 0 is the only stack with outer padding: 14 on both sides and 8 on top.
            0 -> {
                VStack(spacing = 8.0, content = TransferItemsBuilder(items, handler, 1))
                    .padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.top, 8.0).Compose(__p1, __p2, __p3 and 0xe)
                return ComposeResult.ok
            }
            1 -> {
                // Variants 1 and 2 differ only in the item builder code, 2 versus 1.
                ForEach(items, TransferItemBuilder(handler, 2)).Compose(__p1, __p2, __p3 and 0xe)
                return ComposeResult.ok
            }
            2 -> {
                ForEach(items, TransferItemBuilder(handler, 1)).Compose(__p1, __p2, __p3 and 0xe)
                return ComposeResult.ok
            }
            3 -> {
                // Enumerating wraps each item with its offset, and ElementIdentifier(1) supplies
                // the ForEach ids for those pairs.
                ForEach(Array(items.enumerated()), ElementIdentifier(1), TransferItemBuilder(handler, 0)).Compose(__p1, __p2, __p3 and 0xe)
                return ComposeResult.ok
            }
            4 -> {
                // Variants 4 and 5 use zero spacing and differ only in the builder code, 6 versus
                // 3.
                VStack(spacing = 0.0, content = TransferItemsBuilder(items, handler, 6)).Compose(__p1, __p2, __p3 and 0xe)
                return ComposeResult.ok
            }
            5 -> {
                VStack(spacing = 0.0, content = TransferItemsBuilder(items, handler, 3)).Compose(__p1, __p2, __p3 and 0xe)
                return ComposeResult.ok
            }
            6 -> {
                val mask = __p3 and 0xe
                // On an empty list the centered red message replaces the scroll view. The list
                // content is never composed in that case.
                if (items.isEmpty == true) {
                    val text = ViewSteps.composeThenText(Spacer(0.0), __p1, __p2, mask, "Kein eigener Spieler steht auf der Transferliste.").font(RetroFonts.shared.bold(17.0))
                    ViewSteps.composeThenSpacer(text.foregroundColor(AppColors.RED).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 24.0), __p1, __p2, mask, 0.0)
                        .Compose(__p1, __p2, mask)
                } else {
                    ScrollView(content = TransferItemsBuilder(items, handler, 7)).Compose(__p1, __p2, mask)
                }
                // The back button sits outside the if, so it appears for both empty and filled
                // lists, capped at 220 wide.
                MenuButton("Zur\u00fcck", TransferAction(handler, 23)).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 12.0).Compose(__p1, __p2, mask)
                return ComposeResult.ok
            }
            7 -> {
                val mask = __p3 and 0xe
                // This green header row is composed before the empty check, so it shows even when
                // there are no players.
                HStack(spacing = 6.0, content = androidx.sqlite.db.framework.b(22))
                    .font(RetroFonts.shared.bold(16.0)).foregroundColor(AppColors.BANNER_TEXT).padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 5.0).background(AppColors.GREEN).Compose(__p1, __p2, mask)
                if (items.isEmpty == true) {
                    ViewSteps.composeThenText(Spacer(0.0), __p1, __p2, mask, "Kein Spieler auf dem Transfermarkt.")
                        .font(RetroFonts.shared.bold(17.0)).foregroundColor(AppColors.RED).Compose(__p1, __p2, mask)
                    Spacer(0.0).Compose(__p1, __p2, mask)
                } else {
                    ScrollView(content = TransferItemsBuilder(items, handler, 0)).Compose(__p1, __p2, mask)
                }
                MenuButton("Zur\u00fcck", TransferAction(handler, 1)).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 12.0).Compose(__p1, __p2, mask)
                return ComposeResult.ok
            }
            else -> {
                // The else branch catches every variant outside 0 to 7, including negative values.
                val mask = __p3 and 0xe
                if (items.isEmpty == true) {
                    val text = ViewSteps.composeThenText(Spacer(0.0), __p1, __p2, mask, "Es liegen keine Angebote vor.").font(RetroFonts.shared.bold(17.0))
                    text.foregroundColor(AppColors.RED).Compose(__p1, __p2, mask)
                    Spacer(0.0).Compose(__p1, __p2, mask)
                } else {
                    // Code 8 selects the offers rows, and the back button uses action 24 instead
                    // of 1 or 23.
                    ScrollView(content = TransferItemsBuilder(items, handler, 8)).Compose(__p1, __p2, mask)
                }
                MenuButton("Zur\u00fcck", TransferAction(handler, 24)).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 12.0).Compose(__p1, __p2, mask)
                return ComposeResult.ok
            }
        }
    }
}
