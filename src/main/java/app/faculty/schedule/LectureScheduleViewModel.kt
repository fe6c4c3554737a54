/*
 * View model for the lecture schedule screen, built with a PreferenceStore.
 */
package app.faculty.schedule

import app.base.BaseViewModel
import app.prefs.PreferenceStore

class LectureScheduleViewModel constructor(memoryStorage: PreferenceStore)  :
    BaseViewModel(){
}
