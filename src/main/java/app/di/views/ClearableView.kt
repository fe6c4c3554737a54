package app.di.views

/**
 * What the More screen's binding holds as its view model: the fragment itself, whose clicks it
 * routes.
 */
interface ClearableView
