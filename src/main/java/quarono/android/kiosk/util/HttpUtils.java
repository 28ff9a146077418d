/*
 * Holds one shared OkHttpClient, which is built when the class loads and can be rebuilt on demand,
 * and uses it to check whether a URL answers at all. How the client handles TLS depends on the
 * ignore-SSL-errors preference read through AppContext, so that context must be ready before the
 * class is first touched. Calling initializeClientBasedOnPreference again replaces the client for
 * later calls.
 */
package quarono.android.kiosk.util;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import quarono.android.kiosk.AppContext;

public class HttpUtils {
  private static final Logger log = XLogger.INSTANCE;
  private static OkHttpClient client;

  static {
    initializeClientBasedOnPreference();
  }

  private HttpUtils() { }

  public static String addHttpScheme(String url) {
    if (!url.contains("://")) {
      url = "http://" + url;
    }

    return url;
  }

  /**
   * Returns true once any response arrives, whatever its status code, since OkHttp throws only on
   * malformed URLs or I/O failure. Each failure case is logged at debug level and gives false.
   */
  public static boolean isLoadable(String url) {
    boolean result = false;
    try {
      Request request = new Request.Builder().url(url).build();
      client.newCall(request).execute();
      result = true;
    } catch (IllegalArgumentException e) {
        log.log("HttpUtils", Logger.Level.Debug.INSTANCE, "URL could not be parsed into valid HTTP request", null);
    } catch (UnknownHostException e) {
        log.log("HttpUtils", Logger.Level.Debug.INSTANCE, "Unknown Host: ", e);
    } catch (IOException e) {
        log.log("HttpUtils", Logger.Level.Debug.INSTANCE, "Connection Problem: ", e);
    }

    return result;
  }

  public static void initializeClientBasedOnPreference() {
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    if (PrefUtils.isIgnoreSslErrorsSet(AppContext.get())) {
        final TrustManager[] trustAllCerts = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
                    }

                    @Override
                    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };

      SSLContext sslContext;
      try {
        sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustAllCerts, new SecureRandom());
        clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager)trustAllCerts[0]);
        clientBuilder.hostnameVerifier(new HostnameVerifier() {
          @Override
          public boolean verify(String s, SSLSession sslSession) {
            return true;
          }
        });
      } catch (NoSuchAlgorithmException | KeyManagementException e) {
          // If the SSL context cannot be created, the builder keeps its default TLS handling and
          // the client is still built below.
          log.log("HttpUtils", Logger.Level.Error.INSTANCE,
                  "Problem creating SSLContext or initializing: SSL errors will not be ignored!", null);
      }
    }

    // Three-second connect and read limits bound how long isLoadable can block. Redirects are
    // followed, including those between http and https.
    clientBuilder.connectTimeout(3, TimeUnit.SECONDS);
    clientBuilder.readTimeout(3, TimeUnit.SECONDS);
    clientBuilder.followRedirects(true);
    clientBuilder.followSslRedirects(true);
    client = clientBuilder.build();
  }
}
