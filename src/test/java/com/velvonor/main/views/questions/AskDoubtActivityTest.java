/*
 * Asks doubts the way a learner reaches the screen. askFromTheDashboard signs in, clicks the
 * dashboard button found by its content description, and builds AskDoubtActivity from the started
 * intent, waiting for its three subject chips. pickSubject taps a chip through a holder it binds
 * itself. The tests post text in a chosen subject and check the subject and blank-text guards.
 * They also post after the session has ended, and take a camera photo that is posted, deleted
 * locally, served by the backend and shown in the image viewer.
 */
package com.velvonor.main.views.questions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.resosir.R;
import com.velvonor.main.views.dashboard.DashboardActivity;
import com.velvonor.main.views.more.MoreScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;

import app.dashboard.SubjectsAdapter;
import app.databinding.DoubtBinding;
import app.databinding.DoubtItemBindingBase;
import app.doubt.ask.DoubtThreadAdapter;
import app.testing.Await;
import app.testing.FreshApp;
import app.testing.SignedIn;

/** Asking a doubt (subject, text or a camera photo) from the dashboard's doubt button; the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class AskDoubtActivityTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** A 1x1 PNG, as a camera app would leave in the file it was handed. */
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** The ask screen as the dashboard's doubt button opens it, its subject chips loaded. */
    private static AskDoubtActivity askFromTheDashboard() {
        SignedIn.signIn("learner1", false, true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Idling lets the dashboard finish its startup, so the doubt button is in the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> button = new ArrayList<>();
        // The button is looked up by its content description rather than an id; the flag makes
        // findViewsWithText match content descriptions.
        dashboard.getWindow().getDecorView().findViewsWithText(button, dashboard.getString(R.string.lbl_dashboard_ask_doubt),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // get(0) takes the first match; an empty list would fail here with
        // IndexOutOfBoundsException.
        button.get(0).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(10055, ask.requestCode);
        // Building the activity from the recorded intent hands it whatever extras the dashboard
        // put in.
        AskDoubtActivity activity = Robolectric.buildActivity(AskDoubtActivity.class, ask.intent).setup().get();
        // The chips load asynchronously, and the seeded learner has three subjects.
        Await.until("the subject chips", () -> activity.binding.suggestionList.getAdapter().getItemCount() == 3);
        return activity;
    }

    private static void pickSubject(AskDoubtActivity activity, int position) {
        RecyclerView chips = activity.binding.suggestionList;
        // Rather than waiting for the RecyclerView's layout, the helper creates its own holder of
        // view type 0 and binds it at position. Clicking its container runs the click handling a
        // laid-out row would get.
        SubjectsAdapter.SubjectViewHolder holder = (SubjectsAdapter.SubjectViewHolder) chips.getAdapter().createViewHolder(chips, 0);
        chips.getAdapter().bindViewHolder(holder, position);
        holder.getBinding().container.performClick();
    }

    @Test
    public void aLearnerAsksADoubtInTheSubjectTheyPick() {
        AskDoubtActivity activity = askFromTheDashboard();
        DoubtBinding binding = (DoubtBinding) activity.binding;
        pickSubject(activity, 1);
        // After a pick the chip list is hidden and the action bar title ends with the chosen
        // subject; position 1 is Chemistry in this seed.
        assertEquals(View.GONE, activity.binding.suggestionList.getVisibility());
        assertTrue(activity.getSupportActionBar().getTitle().toString().endsWith(" - Chemistry"));

        activity.binding.searchInput.setText("Why is SF4 see-saw shaped?");
        binding.postDoubtImage.performClick();
        // The adapter is read after the click; its count reaches 1 once the posted doubt comes
        // back.
        DoubtThreadAdapter messages = activity.doubtsAdapter;
        Await.until("the posted doubt", () -> messages.getItemCount() == 1);
        assertEquals(activity.getString(R.string.lbl_posted_doubt), ShadowToast.getTextOfLatestToast());
        assertEquals(1, messages.getItemViewType(0));
        // A successful post clears the input.
        assertEquals("", activity.binding.searchInput.getText().toString());

        // It is the newest of the learner's chemistry doubts, for them and for others browsing
        JsonObject mine = SignedIn.data("doubt/doubt-forum?subject_id=SUB-CHE&by_me=1", "learner1")
                .getAsJsonArray("forums").get(0).getAsJsonObject();
        assertEquals("Why is SF4 see-saw shaped?", mine.get("description").getAsString());
        assertEquals("Chemistry", mine.get("subject").getAsString());
        assertEquals(mine.get("id"), SignedIn.data("doubt/doubt-forum?subject_id=SUB-CHE&by_me=0", "oldapp1")
                .getAsJsonArray("forums").get(0).getAsJsonObject().get("id"));
    }

    @Test
    public void postingNeedsASubjectFirstAndThenText() {
        AskDoubtActivity activity = askFromTheDashboard();
        DoubtBinding binding = (DoubtBinding) activity.binding;
        // The learner's own doubt count before any attempt, so the end of the test can show that
        // nothing was posted.
        int before = SignedIn.data("doubt/doubt-forum?by_me=1", "learner1").getAsJsonObject("pagination").get("count").getAsInt();

        activity.binding.searchInput.setText("What is a mole?");
        binding.postDoubtImage.performClick();
        // Without a subject, both the post button and the photo button only show a toast, and no
        // activity is started for a result.
        assertEquals(activity.getString(R.string.lbl_mesaage_subject_select), ShadowToast.getTextOfLatestToast());
        binding.pickImage.performClick();
        assertEquals(activity.getString(R.string.lbl_mesaage_subject_select), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        pickSubject(activity, 1);
        // Text of spaces only is rejected as blank even with a subject picked.
        activity.binding.searchInput.setText("   ");
        binding.postDoubtImage.performClick();
        assertEquals(activity.getString(R.string.lbl_mesaage_blank_doubt_not_send), ShadowToast.getTextOfLatestToast());
        // Idling a second lets any late posting work run before the count is compared, so an
        // unwanted post would show up in the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, SignedIn.data("doubt/doubt-forum?by_me=1", "learner1").getAsJsonObject("pagination").get("count").getAsInt());
    }

    @Test
    public void aPostAfterTheSessionEndedShowsTheError() {
        AskDoubtActivity activity = askFromTheDashboard();
        String token = MoreScreens.prefs().getString("auth_token", null);
        // Logging out directly at the backend ends the session while the screen still holds the
        // old token.
        assertEquals(1, MoreScreens.status(MoreScreens.call("POST", "auth/logout", token, "")));

        pickSubject(activity, 0);
        activity.binding.searchInput.setText("Is torque a vector?");
        ((DoubtBinding) activity.binding).postDoubtImage.performClick();
        // The failed post shows the authorization error in a snackbar, adds no message and keeps
        // the typed text.
        Await.snackbar(activity, activity.getString(R.string.error_http_authorization));
        assertEquals(0, activity.doubtsAdapter.getItemCount());
        assertEquals("Is torque a vector?", activity.binding.searchInput.getText().toString());
    }

    @Test
    public void aCameraPhotoIsPostedAndOpensInTheImageViewer() throws IOException {
        AskDoubtActivity activity = askFromTheDashboard();
        pickSubject(activity, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // As on a device, the shared Pictures folder lies in external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((DoubtBinding) activity.binding).pickImage.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The camera is started with ACTION_IMAGE_CAPTURE and an output uri under the
        // com.resosir.provider authority.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals("com.resosir.provider", ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());

        // The camera app writes the photo to the file it was handed and reports success
        File photo = new File(Uri.parse(activity.getImageUri()).getPath());
        Files.write(photo.toPath(), PHOTO);
        // The result carries no data intent, since a camera writing to EXTRA_OUTPUT returns none,
        // so the screen must read the photo from its own file.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        DoubtThreadAdapter messages = activity.doubtsAdapter;
        Await.until("the posted photo", () -> messages.getItemCount() == 1);
        // The file is gone after the post, so the screen deletes its local copy.
        assertFalse("the photo file is removed once posted", photo.exists());

        JsonObject posted = SignedIn.data("doubt/doubt-forum?subject_id=SUB-PHY&by_me=1", "learner1")
                .getAsJsonArray("forums").get(0).getAsJsonObject();
        String media = posted.get("media").getAsString();
        // The adapter's first doubt holds the same media URL that the backend lists.
        assertEquals(media, messages.getDoubts().get(0).getMedia());
        // Reading the URL back must give exactly the bytes written, so the upload kept the image
        // intact.
        try (InputStream in = new URL(media).openStream()) {
            assertArrayEquals(PHOTO, in.readAllBytes());
        }

        // The photo's row shows its preview; a tap opens the viewer, which shows the photo
        RecyclerView list = activity.binding.resultList;
        // As with the chips, a holder for row 0 is created and bound by hand, using that row's own
        // view type.
        RecyclerView.ViewHolder row = messages.createViewHolder(list, messages.getItemViewType(0));
        messages.bindViewHolder(row, 0);
        ImageView preview = ((DoubtThreadAdapter.SelfDoubtViewHolder) row).getBinding().imgMediaPreview;
        assertEquals(View.VISIBLE, preview.getVisibility());
        preview.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), open.getComponent().getClassName());
        // The viewer receives the media URL under the image_url extra.
        assertEquals(media, open.getStringExtra("image_url"));
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
        ImageView image = viewer.findViewById(R.id.imgZoomable);
        // A bitmap replaces the placeholder once the photo is fetched and decoded (the image loader
        // waits for the view's laid-out size, so frames pass meanwhile)
        Await.ticking("the photo in the viewer", () -> image.getDrawable() instanceof BitmapDrawable);
    }
}
