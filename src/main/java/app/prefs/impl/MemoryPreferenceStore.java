/*
 * Keeps preferences in one in-memory map that holds boxed primitives and objects unchanged. Reads
 * go through getOrDefault, which substitutes the caller's default.
 */
package app.prefs.impl;

import java.util.HashMap;
import java.util.Map;

import app.prefs.PreferenceStore;

public class MemoryPreferenceStore implements PreferenceStore {
    /**
     * Static, so every instance reads and writes the same entries, and all of them are lost when
     * the process ends.
     */
    public static final Map<String, Object> store = new HashMap<>();

    @Override
    public void putString(String key, String value) {
        store.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        store.put(key, Boolean.valueOf(value));
    }

    @Override
    public <T> void putObject(String key, T value, Class<T> c) {
        store.put(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        store.put(key, Long.valueOf(value));
    }

    @Override
    public <T> T getObject(String key, Class<T> c) {
        // The class argument is not consulted and the cast is unchecked. A value of another type
        // fails only where the caller uses it as T.
        return (T) this.getOrDefault(key, null);
    }

    @Override
    public String getString(String key, String defaultVal) {
        return (String)this.getOrDefault(key, defaultVal);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultVal) {
        // If the key holds a value that is not a Boolean, such as a String, the cast throws
        // ClassCastException.
        return ((Boolean)this.getOrDefault(key, Boolean.valueOf(defaultVal))).booleanValue();
    }

    @Override
    public long getLong(String key, long defaultVal) {
        return ((Long)this.getOrDefault(key, Long.valueOf(defaultVal))).longValue();
    }

    public final Object getOrDefault(String key, Object _default) {
        // A key that is mapped to null counts as absent. For example, after putString("k", null),
        // getString("k", "d") returns "d".
        return store.containsKey(key) && store.get(key) != null ? store.get(key) : _default;
    }

    @Override
    public void remove(String key) {
        if (key != null && store.containsKey(key)) {
            store.remove(key);
        }

    }

    @Override
    public void clear() {
        store.clear();
    }
}
