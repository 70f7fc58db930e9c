/*
 * Holds the options the ConfigModules set, copied once from a Builder, and provides them to the
 * component. The base URL is required, but only when it is first asked for. The GlobalHttpHandler,
 * the interceptor list and the OkhttpConfiguration are handed out as null when unset. A missing
 * ResponseErrorListener is replaced by one that logs.
 */
package com.zennolin.mcas.di.module;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennolin.mcas.http.GlobalHttpHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import timber.log.Timber;

/**
 * The app's options for the framework, set by its ConfigModules through {@link Builder}.
 */
@Module
public class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final GlobalHttpHandler mHandler;
    /**
     * The Builder's own list, not a copy, and null when no interceptor was added.
     */
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;

    /**
     * Only Builder.build() calls this.
     */
    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        // Checked here rather than in build(), so a module without a base URL builds fine and
        // fails when Retrofit is first made.
        if (mApiUrl == null) {
            throw new IllegalStateException("No base URL: set one with GlobalConfigModule.Builder.baseurl");
        }
        return mApiUrl;
    }

    @Singleton
    @Provides
    @Nullable
    GlobalHttpHandler provideGlobalHttpHandler() {
        // May be null; @Nullable lets Dagger inject that, and provideClient then skips the
        // handler.
        return mHandler;
    }

    @Singleton
    @Provides
    @Nullable
    List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    /** Without a listener of the app's, errors are only logged. */
    @Singleton
    @Provides
    ResponseErrorListener provideResponseErrorListener() {
        if (mErrorListener == null) {
            // The context is ignored; the throwable is logged under the RxErrorHandler tag.
            return (context, t) -> Timber.tag("RxErrorHandler").e(t);
        }
        return mErrorListener;
    }

    @Singleton
    @Provides
    @Nullable
    ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobalHttpHandler handler;
        private List<Interceptor> interceptors;
        private ResponseErrorListener responseErrorListener;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        /** The base URL of the app's Retrofit services. */
        public Builder baseurl(@NonNull String baseUrl) {
            // Null or empty throws NullPointerException; a string that is not an http or https URL
            // makes HttpUrl.get throw IllegalArgumentException.
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        /** Sees every request before it is sent and every response. */
        public Builder globalHttpHandler(@NonNull GlobalHttpHandler handler) {
            // A second call replaces the first handler; the same holds for the listener and the
            // OkHttp configuration.
            this.handler = handler;
            return this;
        }

        /** An interceptor of the app's, added after the framework's own. */
        public Builder addInterceptor(@NonNull Interceptor interceptor) {
            // The list is made on the first add, so it stays null when none is added; each add
            // appends, duplicates included.
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            this.interceptors.add(interceptor);
            return this;
        }

        /** Receives every error of an ErrorHandleSubscriber. */
        public Builder responseErrorListener(@NonNull ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        /** Changes the OkHttpClient.Builder last, e.g. for RetrofitUrlManager.with(builder). */
        public Builder okhttpConfiguration(@NonNull ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            // Needs no option set; unset ones show up only when they are provided.
            return new GlobalConfigModule(this);
        }
    }
}
