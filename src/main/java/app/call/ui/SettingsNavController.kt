package app.call.ui

import androidx.compose.runtime.mutableStateListOf

/**
 * The back stack of the call-settings screens (SettingsContent shows its top route). It stands
 * where the navigation library's NavHostController stood, which is not served here: a plain route
 * switch over the routes of its graph, with the controller's rules (an unknown route is refused,
 * popBackStack pops the top entry and says whether there was one).
 */
class SettingsNavController(private val graph: Set<String>, startRoute: String) {
    private val backStack = mutableStateListOf(startRoute)

    /** The route shown, or null once the last entry has been popped. */
    val currentRoute: String?
        get() = backStack.lastOrNull()

    fun navigate(route: String) {
        require(route in graph) {
            "Navigation destination that matches route $route cannot be found in the navigation graph $graph"
        }
        backStack.add(route)
    }

    fun popBackStack(): Boolean {
        if (backStack.isEmpty()) return false
        backStack.removeAt(backStack.lastIndex)
        return true
    }
}
