/*
 * Wraps a Screen value as a navigation target, and NONE is the shared empty route.
 */
package app.navigation

class Route(val screen: Screen) {
    enum class Screen {
        None,
        SPLASH,
        LOGIN,
        DASHBOARD,
        ONBOARDING,
        PROFILE,
        APP_UPDATE,
        PREBOARDING
    }

    companion object {
        val NONE = Route(Screen.None)
    }
}
