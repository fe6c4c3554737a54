/*
 * Opens ContentViewerActivity with a content_view_type and content_id and checks the fragment it
 * puts in frameContainer; the casts show 3 gives a solved example, 4 notes and 5 the video player.
 * setUp signs learner1 in before each test so the viewer loads content with a stored token. The
 * video tests first register media info for the video's URL with ShadowMediaPlayer, since
 * Robolectric's player only plays data sources it has been told about, and then drive the player
 * fragment's controls and the looper clock. The last test builds VideoWebviewActivity and checks
 * that the URL it loads carries the stored token.
 */
package com.velvonor.main.views.content_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.resosir.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.assessment.solvedexample.CustomVideoPlayerFragment;
import app.assessment.solvedexample.NotesFragment;
import app.assessment.solvedexample.SolvedExampleFragment;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.SignedIn;
import com.velvonor.main.views.assessment.AssessmentAttemptHybridActivityTest;

/** Solved examples, notes and video in the content viewer, and the web video player. */
@RunWith(RobolectricTestRunner.class)
public class ContentViewerActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The video file's URL as the backend gives it. */
    private static final String VIDEO = "http://127.0.0.1:8089/api/media/CT-105-relative-velocity.mp4";

    @Before
    public void setUp() {
        // Selects the first batch and subject as well, as a signed-in learner would have.
        SignedIn.signIn("learner1", false, true);
    }

    /** The viewer as a pending-activity card opens it. */
    private static ContentViewerActivity viewer(String contentId, int type) {
        // Unlike the exercise card in the attempt tests, this intent carries a chapter id and does
        // not set hide_toc_drawer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentViewerActivity.class)
                .putExtra("content_view_type", type).putExtra("selected_chapter_id", "101").putExtra("content_id", contentId);
        return Robolectric.buildActivity(ContentViewerActivity.class, intent).setup().get();
    }

    private static Fragment content(ContentViewerActivity viewer) {
        // Null until a fragment is added; callers cast to the type they expect and fail on any
        // other.
        return viewer.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    @Test
    public void aSolvedExampleShowsItsQuestionWithTheAnswerAndTheSolution() {
        ContentViewerActivity viewer = viewer("CT-103", 3);
        SolvedExampleFragment fragment = (SolvedExampleFragment) content(viewer);
        // getSections turns non-null once the example's questions have loaded.
        Await.until("the solved example", () -> fragment.getSections() != null);
        View root = fragment.getView();
        assertEquals("1. Q-103-1", ((TextView) root.findViewById(R.id.txvQuestionTitle)).getText().toString());
        String page = shadowOf((android.webkit.WebView) root.findViewById(R.id.webviewSolvedExample)).getLastLoadDataWithBaseURL().data;
        // Option 1 (2 s) is the answer: its row alone is checked, every row is read-only, the solution follows
        assertTrue(page.contains("value=\"1\" checked disabled"));
        assertTrue(page.contains("value=\"0\" disabled"));
        // The solution is checked in its HTML-escaped form, as it sits in the page.
        assertTrue(page.contains("T = 2u sin&theta; / g = 2 &times; 20 &times; 0.5 / 10 = 2 s."));
    }

    @Test
    public void notesOpenPdfsInTheDocumentViewerAndOtherFilesAsThemselves() {
        NotesFragment pdf = (NotesFragment) content(viewer("CT-104", 4));
        // Polls until the WebView has been given any URL.
        Await.until("the notes", () -> shadowOf(pdf.binding.webView).getLastLoadedUrl() != null);
        // A PDF's media URL is wrapped in the Google Docs viewer URL with embedded=true rather
        // than loaded itself.
        assertEquals("https://docs.google.com/gview?url=" + freshApp.backend().apiUrl() + "media/CT-104-kinematics-notes.pdf&embedded=true",
                shadowOf(pdf.binding.webView).getLastLoadedUrl());
        assertTrue(pdf.getPdfViewerActive());

        NotesFragment html = (NotesFragment) content(viewer("CT-108", 4));
        Await.until("the notes", () -> shadowOf(html.binding.webView).getLastLoadedUrl() != null);
        // An HTML file loads from its own media URL and the PDF-viewer flag stays off.
        assertEquals(freshApp.backend().apiUrl() + "media/CT-108-quadratic-notes.html", shadowOf(html.binding.webView).getLastLoadedUrl());
        assertFalse(html.getPdfViewerActive());
    }

    @Test
    public void aVideoPlaysWithPauseSeekAndSpeedControls() {
        // 600_000 ms, ten minutes, of media with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(VIDEO)),
                new ShadowMediaPlayer.MediaInfo(600_000, 0));
        ContentViewerActivity viewer = viewer("CT-105", 5);
        CustomVideoPlayerFragment player = (CustomVideoPlayerFragment) content(viewer);
        Await.until("the video to play", player::isPlaying);

        // A touch on the video shows the controls
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5), with down and event times both now, is enough to show
        // them.
        player.getView().findViewById(R.id.videoSurfaceContainer).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        View controls = player.getVideoController();
        assertTrue(player.getVideoController().attached);

        // Paused, the position moves only by the +-10 s buttons
        controls.findViewById(R.id.imgPlayPause).performClick();
        assertFalse(player.isPlaying());
        // Paused, so no playback moves the position between clicks: from 3 000 ms, forward gives
        // 13 000 and rewind 3 000 again.
        int before = player.getCurrentPosition();
        controls.findViewById(R.id.imgForward).performClick();
        // Idles the main looper so work posted by the click runs before the position is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before + 10_000, player.getCurrentPosition());
        controls.findViewById(R.id.imgRewind).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, player.getCurrentPosition());
        controls.findViewById(R.id.imgPlayPause).performClick();
        assertTrue(player.isPlaying());

        controls.findViewById(R.id.imgSettings).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Checking the double-speed radio button fires the group's listener, which updates both
        // the label and the dialog's speed.
        player.getVideoController().settingsDialog.speedGroup.check(R.id.rdBtnDouble);
        assertEquals("2x", ((TextView) controls.findViewById(R.id.txvPlayBackSpeed)).getText().toString());
        assertEquals(app.video.speed.PlaybackSpeed.DOUBLE, player.getVideoController().settingsDialog.speed);
    }

    @Test
    public void fullscreenTurnsTheScreenAndTheVideoFillsIt() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(VIDEO)),
                new ShadowMediaPlayer.MediaInfo(600_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentViewerActivity.class)
                .putExtra("content_view_type", 5).putExtra("content_id", "CT-105");
        org.robolectric.android.controller.ActivityController<ContentViewerActivity> controller =
                Robolectric.buildActivity(ContentViewerActivity.class, intent).setup();
        ContentViewerActivity viewer = controller.get();
        CustomVideoPlayerFragment player = (CustomVideoPlayerFragment) content(viewer);
        Await.until("the video to play", player::isPlaying);
        // Shows the controls directly so the fullscreen button can be clicked without a touch.
        player.getVideoController().show(0);

        player.getVideoController().findViewById(R.id.fullscreen).performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, viewer.getRequestedOrientation());
        // Robolectric does not rotate on a requested orientation, so the test switches to
        // landscape qualifiers and delivers the new configuration itself.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(viewer.getResources().getConfiguration());
        assertTrue(player.isFullScreen);
        assertEquals(View.GONE, viewer.findViewById(R.id.toolbar).getVisibility());
        // In landscape the video container is as wide as the display.
        assertEquals(viewer.getResources().getDisplayMetrics().widthPixels,
                player.getView().findViewById(R.id.videoSurfaceContainer).getLayoutParams().width);
        assertTrue(player.isPlaying());
    }

    @Test
    public void aVideoThatFailsToPlaySaysSo() {
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(600_000, 0);
        // The error fires 1000 ms into playback, with MEDIA_ERROR_UNKNOWN as what and
        // MEDIA_ERROR_IO as extra.
        broken.scheduleErrorAtOffset(1000, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(VIDEO)), broken);
        CustomVideoPlayerFragment player = (CustomVideoPlayerFragment) content(viewer("CT-105", 5));
        String failed = player.getString(R.string.lbl_loading_video_failed);
        // The player's error comes as it plays, so the clock moves on meanwhile
        Await.until("the failure message", () -> {
            // Each poll moves the looper clock 100 ms, so playback reaches the 1000 ms error after
            // about ten polls.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return AssessmentAttemptHybridActivityTest.withText(player.getView(), failed) != null;
        });
        assertFalse(player.isPlaying());
    }

    @Test
    public void theWebPlayerLoadsTheVideoWithTheSignedInToken() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoWebviewActivity.class).putExtra("content_id", "CT-105");
        VideoWebviewActivity activity = Robolectric.buildActivity(VideoWebviewActivity.class, intent).setup().get();
        Await.until("the web player", () -> shadowOf(activity.binding.webView).getLastLoadedUrl() != null);
        // The token signIn stored; mode 0 is MODE_PRIVATE.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("resobit_prefs", 0).getString("auth_token", null);
        // The token and the content id are the last query parameters, in that order.
        assertTrue(shadowOf(activity.binding.webView).getLastLoadedUrl().endsWith("?token=" + token + "&content_id=CT-105"));
    }
}
