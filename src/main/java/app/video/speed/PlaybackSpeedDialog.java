/*
 * Shows a bottom sheet of radio buttons for choosing a PlaybackSpeed and applies the choice.
 * setupDialog inflates the layout, keeps the RadioGroup and calls bindSpeedOptions, which checks
 * the button for the current speed and installs the change handler. show runs that binding again
 * once the group exists, so a reused dialog reflects the stored speed. A pick stores the new
 * speed, writes its label through speedListener, hands it to the player and dismisses the sheet.
 */
package app.video.speed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.assessment.solvedexample.CustomVideoPlayerFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.resosir.R;

public class PlaybackSpeedDialog extends BottomSheetDialogFragment {
    /**
     * Current selection; it survives between showings of the same instance, so reopening checks
     * the last chosen speed.
     */
    public PlaybackSpeed speed = PlaybackSpeed.NORMAL;
    public RadioGroup speedGroup;
    public PlaybackSpeedListener speedListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.dialog_playback_speed, null);
        dialog.setContentView(contentView);
        this.speedGroup = contentView.findViewById(R.id.rdGrpPlayback);
        // Runs the initial check in bindSpeedOptions with no handler attached.
        this.speedGroup.setOnCheckedChangeListener(null);
        bindSpeedOptions();
        contentView.findViewById(R.id.imgClose).setOnClickListener((v -> dismiss()));
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // speedGroup is null until setupDialog has run, so on the first showing the binding is
        // left to setupDialog.
        if (speedGroup != null) {
            bindSpeedOptions();
        }
        return super.show(transaction, tag);
    }

    public final void bindSpeedOptions() {
        if (speed == PlaybackSpeed.POINT_5) {
            speedGroup.check(R.id.rdBtnPoint5);
        } else if (speed == PlaybackSpeed.POINT_75) {
            speedGroup.check(R.id.rdBtnPoint75);
        } else if (speed == PlaybackSpeed.NORMAL) {
            speedGroup.check(R.id.rdBtnNormal);
        } else if (speed == PlaybackSpeed.ONE_POINT_5) {
            speedGroup.check(R.id.rdBtnOnePoint5);
        } else if (speed == PlaybackSpeed.ONE_POINT_25) {
            speedGroup.check(R.id.rdBtnOnePoint25);
        } else if (speed == PlaybackSpeed.ONE_POINT_75) {
            speedGroup.check(R.id.rdBtnOnePoint75);
        } else if (speed == PlaybackSpeed.DOUBLE) {
            speedGroup.check(R.id.rdBtnDouble);
        }

        // Maps the checked id back to a speed; an id outside these seven leaves speed unchanged.
        speedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.rdBtnPoint5) {
                speed = PlaybackSpeed.POINT_5;
            } else if (group.getCheckedRadioButtonId() == R.id.rdBtnPoint75) {
                speed = PlaybackSpeed.POINT_75;
            } else if (group.getCheckedRadioButtonId() == R.id.rdBtnNormal) {
                speed = PlaybackSpeed.NORMAL;
            } else if (group.getCheckedRadioButtonId() == R.id.rdBtnOnePoint5) {
                speed = PlaybackSpeed.ONE_POINT_5;
            } else if (group.getCheckedRadioButtonId() == R.id.rdBtnOnePoint25) {
                speed = PlaybackSpeed.ONE_POINT_25;
            } else if (group.getCheckedRadioButtonId() == R.id.rdBtnOnePoint75) {
                speed = PlaybackSpeed.ONE_POINT_75;
            } else if (group.getCheckedRadioButtonId() == R.id.rdBtnDouble) {
                speed = PlaybackSpeed.DOUBLE;
            }
            if (speedListener != null) {
                PlaybackSpeed newSpeed = speed;
                // speedListener must be a SpeedLabelHolder and its controller's player a
                // CustomVideoPlayerFragment; the controller also supplies the activity for the
                // label lookup.
                SpeedLabelHolder holder = (SpeedLabelHolder) speedListener;
                holder.speedLabel.setText(holder.controller.activity.getString(newSpeed.getTextId()));
                VideoControllerView.PlayerControl player = holder.controller.player;
                if (player != null) {
                    ((CustomVideoPlayerFragment) player).setPlaybackSpeed(newSpeed);
                }
            }
            // Dismisses even with no listener set; the choice is still kept in speed.
            dismiss();
        });

    }

}
