package app.di.views

/**
 * The More tab's click target; MoreBinding hands its clicks to the fragment through it.
 */
interface MoreActionListener : ClearableView
