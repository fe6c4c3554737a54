package app.dashboard

/**
 * The faculty home's presenter as its layout binding knows it (the batch pager's previous / next
 * arrows).
 */
interface ContentNavigator
