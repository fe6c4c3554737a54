/*
 * Backs preferences with Android SharedPreferences. Each write opens an Editor, makes one change
 * and saves it. Objects are stored as JSON strings produced by Moshi for the given class and read
 * back the same way, so putObject and getObject must use the same class for a key.
 */
package app.prefs.impl;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import app.prefs.PreferenceStore;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public class SharedPreferenceStore implements PreferenceStore {
    public final SharedPreferences preferences;

    public SharedPreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void putString(String key, String value) {
        Editor edits = this.preferences.edit();
        edits.putString(key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        edits.apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        Editor edits = this.preferences.edit();
        edits.putBoolean(key, value);
        edits.apply();
    }

    @Override
    public <T> void putObject(String key, T value, Class<T> c) {
        // Each call builds a new Moshi with no custom adapters, so only types that Moshi handles
        // by default can be serialized.
        Moshi.Builder builder = new Moshi.Builder();
        // The value is turned into a JSON string for class c and stored with putString under the
        // same key.
        String jsonString = builder.build().adapter(c).toJson(value);
        Editor edits = this.preferences.edit();
        edits.putString(key, jsonString);
        edits.apply();
    }

    @Override
    public void putLong(String key, long value) {
        Editor edits = this.preferences.edit();
        edits.putLong(key, value);
        edits.apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        // Returns defaultValue only when the key is absent; a stored null string is not replaced
        // by it.
        return this.preferences.getString(key, defaultValue);
    }

    @Override
    public <T> T getObject(String key, Class<T> c) {
        Moshi.Builder builder = new Moshi.Builder();
        // An absent key yields null; a stored string is handed to Moshi to decode for class c.
        String jsonString = this.preferences.getString(key, null);
        if (jsonString == null) {
            return null;
        }
        try {
            // Decoding failures that surface as IOException are wrapped in the unchecked
            // IllegalStateException, so callers never see a checked exception.
            return builder.build().adapter(c).fromJson(jsonString);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return this.preferences.getLong(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        Editor edits = this.preferences.edit();
        edits.remove(key);
        // commit() writes to disk on the calling thread before returning, unlike the apply() used
        // by the put methods. Its boolean result is not used.
        edits.commit();
    }

    @Override
    public void clear() {
        Editor edits = this.preferences.edit();
        edits.clear();
        edits.commit();
    }
}
