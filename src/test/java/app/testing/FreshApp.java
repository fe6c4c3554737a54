package app.testing;

import org.junit.rules.ExternalResource;

import app.network.ApiClient;
import app.prefs.impl.MemoryPreferenceStore;
import stubs.backend.StubBackend;

/**
 * Each test as a new app process against a fresh stub backend: starts the backend on the port the
 * api_base_url setting names, drops the process-wide memory store and API client, and stops the
 * backend afterwards.
 */
public final class FreshApp extends ExternalResource {
    private StubBackend backend;

    @Override
    protected void before() {
        backend = StubBackend.start(8089);
        MemoryPreferenceStore.store.clear();
        ApiClient.instance = null;
    }

    public StubBackend backend() {
        return backend;
    }

    @Override
    protected void after() {
        backend.stop();
    }
}
