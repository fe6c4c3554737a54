/*
 * Callback that receives the exercise question a user has selected.
 */
package app.callback

import app.faculty2.ExerciseQuestion

interface ItemListener {
    fun onItemSelected(item: ExerciseQuestion)
}
