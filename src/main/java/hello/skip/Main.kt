package hello.skip

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.LocalEnvironment
import skip.ui.View

/**
 * Drops the state saved under the root key `true`.
 */
fun markSaveableTrue(stateHolder: SaveableStateHolder) {
    (stateHolder).removeState(true)
}

/**
 * Root content shown inside the saveable state provider; clears the root's saved state
 * after each composition.
 */
@Composable
fun composeSaveableRoot(stateHolder: SaveableStateHolder) {
    PresentationRootView(ComposeContext())
    // Keyed on the holder so one lambda instance is reused across recompositions; a new holder
    // gets a new lambda.
    val removeRootState = remember(stateHolder) { { markSaveableTrue(stateHolder) } }
    // Runs after every successful composition, so state saved under key true is dropped each time
    // and is not restored later.
    SideEffect(removeRootState)
}

/**
 * Syncs the system bars with the theme and shows the app's root view filling the screen.
 */
@Composable
fun composeRootWithSystemBars(context: ComposeContext) {
    SyncSystemBarsWithTheme()
    (run {
         val cTmp = context.content()
         Box(modifier = context.modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
             HelloSkipRootView().Compose(cTmp)
         }
    })
}

/**
 * Provides saveable state under the key `true` for the root content.
 */
@Composable
fun composeSaveableFlagRoot() {
    (run {
         val stateHolder = rememberSaveableStateHolder()
         // This key must match the one removed in markSaveableTrue.
         stateHolder.SaveableStateProvider(true) {
             composeSaveableRoot(stateHolder)
         }
    })
}

/// The app's root view: the intro, title and welcome sequence of ContentView.
class HelloSkipRootView: View {
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ContentView()
                .task { -> helloSkipRootViewBody() }
                .Compose(composectx)
        }
    }
}

/// The root composable that MainActivity shows.
@Composable
fun PresentationRootView(context: ComposeContext) {
    // Every screen reads the form factor from the environment (isTablet): the device's smallest width decides.
    val outer = LocalEnvironment.current
    val environment = remember(outer) { outer.copy().also { it.setisTablet(androidIsTablet()) } }
    CompositionLocalProvider(LocalEnvironment provides environment) { composeRootWithSystemBars(context) }
}

/// Light system-bar icons on a dark theme and dark ones on a light theme.
@Composable
fun SyncSystemBarsWithTheme() {
    val dark = isSystemInDarkTheme()
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = !dark
        controller.isAppearanceLightNavigationBars = !dark
    }
}
