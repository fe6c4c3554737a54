/*
 * Key-value storage contract for simple values and typed objects. Getters take a default that is
 * returned when the key has nothing stored, except getObject, which has no default parameter.
 */
package app.prefs;

public interface PreferenceStore {
    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    <T> void putObject(String key, T value, Class<T> type);

    void putLong(String key, long value);

    String getString(String key, String defaultValue);

    <T> T getObject(String key, Class<T> type);

    boolean getBoolean(String key, boolean defaultValue);

    long getLong(String key, long defaultValue);

    void remove(String key);

    void clear();
}
