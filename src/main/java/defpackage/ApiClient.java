package defpackage;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit for the match API. The base URL comes from the "api.base.url" setting
 * (a system property), which points at this machine by default; callbacks run on the main thread.
 */
public final class ApiClient {
    /**
     * Read once when the class loads, and tests reassign it. Retrofit requires it to end in "/",
     * or building throws.
     */
    public static String baseUrl = System.getProperty("api.base.url", "http://127.0.0.1:8080/");

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        // Rebuilt whenever baseUrl differs from the built instance's, so a reassigned baseUrl
        // takes effect on the next call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Callbacks are posted to the main looper, so under Robolectric they
                            // run only once that looper is idled.
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
