/*
 * Carries the controller and speed label that PlaybackSpeedDialog uses after a choice to relabel
 * the speed and reach the player.
 */
package app.video.speed;

import android.widget.TextView;

public class SpeedLabelHolder implements PlaybackSpeedListener {
    public final VideoControllerView controller;
    public final TextView speedLabel;

    public SpeedLabelHolder(VideoControllerView videoControllerView, TextView speedLabel) {
        this.controller = videoControllerView;
        this.speedLabel = speedLabel;
    }
}
