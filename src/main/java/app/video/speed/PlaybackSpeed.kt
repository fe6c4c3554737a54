/*
 * Lists the selectable playback speeds from 0.5x to 2x in ascending order, each with its speed
 * multiplier and a string resource for its label.
 */
package app.video.speed

import androidx.annotation.StringRes
import com.resosir.R

enum class PlaybackSpeed constructor(val value: Float, @StringRes val textId: Int) {
    POINT_5(0.5f, R.string.lbl_playback_speed_0_5x),
    POINT_75(0.75f, R.string.lbl_playback_speed_0_75x),
    NORMAL(1f, R.string.lbl_playback_speed_normal),
    ONE_POINT_25(1.25f, R.string.lbl_playback_speed_1_25x),
    ONE_POINT_5(1.5f, R.string.lbl_playback_speed_1_5x),
    ONE_POINT_75(1.75f, R.string.lbl_playback_speed_1_75x),
    DOUBLE(2.0f, R.string.lbl_playback_speed_2_0x);
}
