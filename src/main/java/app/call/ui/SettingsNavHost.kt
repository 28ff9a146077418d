package app.call.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The start route: the settings home (home.SettingsHomeScreen). */
const val SETTINGS_HOME_ROUTE = "settings_home_route"

/**
 * The settings screens' host: shows the back stack's top route with its route body. The graph
 * holds the home route (RouteComposableContent). The call settings route "feature_linphone_route"
 * (RouteComposableWithAction, which would get onClose to finish the activity once the settings are
 * saved) is not in it: its screen, CallSettingsScreens, is not in this build.
 */
@Composable
fun SettingsContent(onClose: () -> Unit) {
    val navController = remember { SettingsNavController(setOf(SETTINGS_HOME_ROUTE), SETTINGS_HOME_ROUTE) }
    @Suppress("UNCHECKED_CAST")
    val homeRoute = remember(navController) {
        RouteComposableContent(navController) as @Composable AnimatedContentScope.(String) -> Unit
    }
    val route = navController.currentRoute ?: return
    AnimatedContent(targetState = route, label = "settings route") { shown ->
        when (shown) {
            SETTINGS_HOME_ROUTE -> homeRoute(shown)
        }
    }
}
