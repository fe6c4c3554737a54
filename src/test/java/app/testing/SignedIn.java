/*
 * Sets up the signed-in state tests start from: a token from StubBackend is written with the
 * faculty flag into the app's shared preferences, then the profile is fetched from the local
 * backend with that token and stored through SharedPreferenceStore beside it. data reuses the same
 * private GET for any API path and returns its "data" member. Network and HTTP failures of that
 * GET surface as IllegalStateException, so a test stops during setup.
 */
package app.testing;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.moshi.Moshi;
import com.velvonor.main.data.model.profile.ProfileData;
import com.velvonor.main.data.model.profile.ProfileResponseEntity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.prefs.impl.MemoryPreferenceStore;
import app.prefs.impl.SharedPreferenceStore;
import stubs.backend.StubBackend;

/** The signed-in state the screens' tests start from, stored as the app stores it. */
public final class SignedIn {
    private SignedIn() {
    }

    /**
     * Stores a token, is_faculty and the account's profile as login and the splash's profile fetch
     * do; with selectFirst, also the first batch and subject as the profile fetch selects them.
     */
    public static ProfileData signIn(String username, boolean faculty, boolean selectFirst) {
        // A token is issued for the username on each call; it is both stored and sent as the
        // bearer token below.
        String token = StubBackend.issueToken(username);
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("resobit_prefs", Context.MODE_PRIVATE);
        // apply writes to disk later, but reads from the same preferences see the values at once.
        prefs.edit().putString("auth_token", token).putBoolean("is_faculty", faculty).apply();
        ProfileData profile;
        try {
            // Faculty and learners fetch their profile from different API paths.
            String body = get(faculty ? "faculty/profile?platform=1" : "profile?platform=1", token);
            profile = new Moshi.Builder().build().adapter(ProfileResponseEntity.class).fromJson(body).getProfileData();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        new SharedPreferenceStore(prefs).putObject("profile_data", profile, ProfileData.class);
        if (selectFirst) {
            MemoryPreferenceStore memory = new MemoryPreferenceStore();
            // Needs at least one batch and one subject in the profile; get(0) throws
            // IndexOutOfBoundsException otherwise.
            memory.putString("selected_batch_id", profile.getBatches().get(0).getBatchId());
            memory.putString("selected_subject_id", profile.getSubjects().get(0).getId());
        }
        return profile;
    }

    /** The "data" object of a GET on the backend's API. */
    public static JsonObject data(String path, String username) {
        String body = get(path, StubBackend.issueToken(username));
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    private static String get(String path, String token) {
        try {
            // HttpURLConnection defaults to GET; a 4xx or 5xx status makes getInputStream throw
            // IOException, which becomes IllegalStateException below.
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/" + path).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + token);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
