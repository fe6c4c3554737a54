package com.velvonor.main.views.more;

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
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.prefs.impl.MemoryPreferenceStore;
import app.prefs.impl.SharedPreferenceStore;
import stubs.backend.StubBackend;

/** What the More screens' tests share: a signed-in state as the app stores it, and the backend's view. */
public final class MoreScreens {
    private MoreScreens() {
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("resobit_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Stores a token for username and, if withProfile, its profile and the first batch and subject
     * as selected, as the profile fetch stores them.
     */
    public static String signIn(String username, boolean withProfile) {
        String token = StubBackend.issueToken(username);
        prefs().edit().putString("auth_token", token).putBoolean("is_faculty", username.startsWith("faculty")).apply();
        if (withProfile) {
            ProfileData profile = fetchProfile(token);
            new SharedPreferenceStore(prefs()).putObject("profile_data", profile, ProfileData.class);
            new MemoryPreferenceStore().putString("selected_batch_id", profile.getBatches().get(0).getBatchId());
            new MemoryPreferenceStore().putString("selected_subject_id", profile.getSubjects().get(0).getId());
        }
        return token;
    }

    /** The profile the backend holds for the token's account. */
    public static ProfileData fetchProfile(String token) {
        try {
            String body = call("GET", "profile?platform=1", token, null).get("body").getAsString();
            return new Moshi.Builder().build().adapter(ProfileResponseEntity.class).fromJson(body).getProfileData();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the backend's API directly: {"code": http code, "body": reply}. */
    public static JsonObject call(String method, String path, String token, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/" + path).openConnection();
            connection.setRequestMethod(method);
            if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject result = new JsonObject();
            result.addProperty("code", code);
            result.addProperty("body", body);
            return result;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The backend's status field for a reply body (1 success, 0 failure). */
    public static int status(JsonObject reply) {
        return JsonParser.parseString(reply.get("body").getAsString()).getAsJsonObject().get("status").getAsInt();
    }
}
