/*
 * Click handlers for the settings screen's contact-us and logout actions.
 */
package app.di.views

import android.view.View

interface SettingsActionListener {
    fun onContactUsClick(view: View)
    fun onLogoutClick(view: View)
}
