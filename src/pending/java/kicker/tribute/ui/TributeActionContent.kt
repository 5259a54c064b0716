package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.*
import skip.ui.*

// MARK: - Generisches Treffer-Banner

/// Vollbild-Hintergrund des Banners; ein Tap irgendwo schließt es.
internal fun messageBannerScreen(banner: MessageBannerView): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val stackContent = remember(banner) { MessageBannerActions(banner, 0) }
    val view = VStack(spacing = 0.0, content = stackContent)
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        .background(Palette.background)
    val tapAction = remember(banner) { TapActions(banner, 10) }
    view.onTapGesture(perform = tapAction).Compose(composectx)
}

/// Inhalt des Banners: Symbol, großes Wort und "Weiter"-Button.
internal fun messageBannerContent(banner: MessageBannerView): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    BannerSymbolView(banner.symbolName, null).Compose(composectx)
    Spacer(minLength = 0.0).Compose(composectx)
    Text(banner.word)
        .font(RetroFont.bold(46.0))
        .foregroundColor(Palette.highlight)
        .multilineTextAlignment(TextAlignment.center)
        .lineLimit(3)
        .minimumScaleFactor(0.5)
        .padding(Edge.Set.horizontal, 50.0)
        .Compose(composectx)
    Spacer(minLength = 0.0).Compose(composectx)
    val dismiss = remember(banner) { MessageBannerActions(banner, 1) }
    TributeCardView("Weiter", dismiss)
        .frame(maxWidth = 320.0)
        .padding(Edge.Set.bottom, 34.0)
        .Compose(composectx)
    ComposeResult.ok
}
