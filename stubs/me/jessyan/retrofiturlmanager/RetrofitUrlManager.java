// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served): an OkHttp interceptor
// that sends each request carrying a "Domain-Name: <name>" header to the base URL put for that name.
package me.jessyan.retrofiturlmanager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    /** The header that names the domain a request goes to; it is removed before sending. */
    public static final String DOMAIN_NAME = "Domain-Name";

    private static volatile RetrofitUrlManager sInstance;

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    public static RetrofitUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitUrlManager();
                }
            }
        }
        return sInstance;
    }

    /** Adds the rewriting interceptor to builder and returns builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** Sends requests whose Domain-Name header is domainName to domainUrl from now on. */
    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null || domainUrl == null) {
            throw new IllegalArgumentException("domainName and domainUrl must not be null");
        }
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Not an http(s) URL: " + domainUrl);
        }
        domains.put(domainName, url);
    }

    /** The base URL put for domainName, or null when none was put. */
    public HttpUrl fetchDomain(String domainName) {
        return domainName == null ? null : domains.get(domainName);
    }

    /**
     * Rewrites request for its Domain-Name header: the scheme, host and port become the domain's,
     * the domain URL's own path segments go before the request's path, and the header is dropped.
     * A request without the header, or naming a domain never put, goes out unchanged (header
     * dropped).
     */
    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = fetchDomain(domainName);
        if (domain != null) {
            HttpUrl.Builder url = request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port());
            List<String> domainSegments = domain.encodedPathSegments();
            List<String> requestSegments = request.url().encodedPathSegments();
            StringBuilder path = new StringBuilder();
            for (String segment : domainSegments) {
                if (!segment.isEmpty()) {
                    path.append('/').append(segment);
                }
            }
            for (String segment : requestSegments) {
                path.append('/').append(segment);
            }
            url.encodedPath(path.length() == 0 ? "/" : path.toString());
            builder.url(url.build());
        }
        return builder.build();
    }
}
