/*
 * Builds the two nested layers of a contract offer card. Kind 0 draws an accent-outlined, padded
 * VStack whose content is a remembered ContractCardStack given kind 1. The other kind fills it
 * with the uppercased name, a duration line and an HStack holding a remembered ContractActionRow.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import kicker.tribute.ui.TributeSponsorOffer
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

// Inhalt der Vertragskarte: `kind` 0 baut den umrandeten Kartenrahmen,
// sonst Titel, Laufzeit und Aktionszeile.
@Suppress("UNCHECKED_CAST")
class ContractCardContent(val player: TributeSponsorOffer, val singularLabel: String, val pluralLabel: String, val onAction: ContractOfferView, val kind: Int): (Any?, Any?, Any?) -> Any?  {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val context = p1 as ComposeContext
            val composer = p2 as Composer
            val intValue = p3 as Int
            composer.startReplaceGroup(-481394788)
            // Any new offer, label or action target replaces the remembered stack; player and
            // onAction are compared by identity.
            val invalid = composer.changedInstance(player) or composer.changed(singularLabel) or composer.changed(pluralLabel) or composer.changedInstance(onAction)
            var stackContent = composer.rememberedValue()
            if (invalid || stackContent === Composer.Empty) {
                stackContent = ContractCardStack(player, singularLabel, pluralLabel, onAction, 1)
                composer.updateRememberedValue(stackContent)
            }
            ((VStack(HorizontalAlignment.leading, 2.0, stackContent as () -> View)).frame(maxWidth = Double.infinity, alignment = Alignment.leading)).padding(10.0).overlay(Rectangle().stroke(RetroColors.accent, 2.0)).Compose(context, composer, intValue and 14)
            ComposeResult.ok.also { composer.endReplaceGroup() }
        }
        else -> {
            val context = p1 as ComposeContext
            val composer = p2 as Composer
            val intValue = p3 as Int
            composer.startReplaceGroup(-1546386389)
            androidx.media3.common.util.e.o(1, (Text(player.name.uppercased()).font(RetroFont.bold(15.0))).foregroundColor(RetroColors.accent), 0.7).Compose(context, composer, intValue and 14)
            // Only a duration of exactly 1 takes the singular label; 0, 2 or any other value takes
            // the plural.
            Text("Vertrag für ${player.duration} ${if (player.duration == 1) singularLabel else pluralLabel}").font(RetroFont.body(11.0)).foregroundColor(RetroColors.subtitle).Compose(context, composer, Text.`$stable` shl 3 or (intValue and 14))
            // Only onAction and player reach ContractActionRow, so a label change alone keeps the
            // remembered row.
            val invalid = composer.changedInstance(onAction) or composer.changedInstance(player)
            var rowContent = composer.rememberedValue()
            if (invalid || rowContent === Composer.Empty) {
                rowContent = ContractActionRow(onAction, player, 1)
                composer.updateRememberedValue(rowContent)
            }
            HStack(spacing = 0.0, content = rowContent as () -> View).Compose(context, composer, HStack.`$stable` shl 3 or (intValue and 14))
            ComposeResult.ok.also { composer.endReplaceGroup() }
        }
    }
}
