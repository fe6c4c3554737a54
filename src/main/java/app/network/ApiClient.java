/*
 * Each Retrofit instance gets an OkHttp interceptor that checks connectivity and may add a bearer
 * token before every request. create() builds the main instance lazily and caches it. buildClient
 * returns a new ApiClient carrying over context, contextHolder and prefs, so these must be set
 * before create() first runs.
 */
package app.network;

import android.content.Context;

import com.resosir.R;
import com.squareup.moshi.Moshi;


import app.prefs.PreferenceStore;
import com.velvonor.base.exception.NoNetworkException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the Retrofit services. The main API's base URL is the api_base_url setting; secure
 * clients carry the stored auth token and every client fails fast with NoNetworkException when
 * the device is offline.
 */
public class ApiClient {
    public static ApiClient instance;

    public Context context;
    public ContextHolder contextHolder;
    public PreferenceStore prefs;
    /** The course catalogue's client, built on first use by ExploreCourseUseCase. */
    public ApiClient catalogueClient;

    private Retrofit retrofit;

    public <T> T create(Class<T> service) {
        // The instance is built on the first call and reused afterwards, so a base URL read here
        // applies for this ApiClient's lifetime.
        if (retrofit == null) {
            retrofit = buildClient(context.getString(R.string.api_base_url), true).retrofit;
        }
        return retrofit.create(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }

    public ApiClient buildClient(String baseUrl, boolean secure) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The check runs per request, so a client built while offline works once the
            // connection returns; with no contextHolder the check is skipped.
            if (contextHolder != null && !contextHolder.isConnected()) throw new NoNetworkException();
            Request.Builder request = chain.request().newBuilder();
            String token = prefs == null ? null : prefs.getString("auth_token", "");
            // The header is added only when secure is true and the stored token is non-empty.
            // Prefs are read on every request, so a token saved later is used without rebuilding.
            if (secure && token != null && !token.isEmpty()) {
                request.header("Authorization", "Bearer " + token);
            }
            return chain.proceed(request.build());
        }).build();
        ApiClient built = new ApiClient();
        built.context = context;
        built.contextHolder = contextHolder;
        built.prefs = prefs;
        built.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return built;
    }
}
