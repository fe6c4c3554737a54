/*
 * Two-valued choice between running work in the Foreground or in the Background.
 */
package app.thread;

public enum ThreadMode {
    Foreground,

    Background

}
