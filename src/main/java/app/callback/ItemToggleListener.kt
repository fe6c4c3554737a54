/*
 * Callback that receives an exercise question together with its new toggled state.
 */
package app.callback

import app.faculty2.ExerciseQuestion

interface ItemToggleListener {
    fun onItemToggled(item:ExerciseQuestion, isToggled:Boolean)
}
