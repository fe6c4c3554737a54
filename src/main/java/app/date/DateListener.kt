/*
 * Callback contract for receiving the new Date whenever a date changes.
 */
package app.date

import java.util.Date

interface DateListener {
    fun onDateChanged(date: Date)
}
