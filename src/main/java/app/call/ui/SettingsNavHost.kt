/*
 * Builds a two-route Compose navigation graph for the settings screens, starting at the home
 * route. Each route's content is created once per nav controller, and the call settings route is
 * also recreated per onClose. Each is cast to the composable content type NavHost expects and
 * registered under its route string.
 */
package app.call.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/** The start route: the settings home (home.SettingsHomeScreen). */
const val SETTINGS_HOME_ROUTE = "settings_home_route"

/**
 * The settings screens' navigation host: the home route (RouteComposableContent) and the call
 * settings route "feature_linphone_route" (RouteComposableWithAction, which closes the activity
 * through onClose once the settings are saved).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsContent(onClose: () -> Unit) {
    val navController = rememberNavController()
    // Keying remember on the controller keeps the same content object across recompositions
    // instead of handing NavHost a new one each time.
    val homeRoute = remember(navController) {
        RouteComposableContent(navController) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    }
    // onClose is also a key, so a new close callback from the caller rebuilds this route rather
    // than keeping a stale one.
    val linphoneRoute = remember(navController, onClose) {
        RouteComposableWithAction(navController, onClose) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    }
    NavHost(navController, startDestination = SETTINGS_HOME_ROUTE) {
        composable(SETTINGS_HOME_ROUTE, content = homeRoute)
        // Navigation to the call settings must use this exact string, since only the home route
        // has a constant.
        composable("feature_linphone_route", content = linphoneRoute)
    }
}
