/*
 * Four states: NONE and three pairings of checked and enabled flags.
 */
package app.faculty.release

enum class ReleaseCheckState {
    NONE,CHECK_DISABLE,UNCHECK_ENABLE,CHECK_ENABLE
}
