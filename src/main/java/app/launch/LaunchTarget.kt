/*
 * Enum of launch targets; its only constant is BROWSER.
 */
package app.launch

enum class LaunchTarget {
    BROWSER
}
