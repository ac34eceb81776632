/*
 * Retries authorized calls to the salon API once after a 401. It first fetches new tokens with the
 * stored refresh token and saves them to the stored user, then resends the request with a fresh
 * bearer header. Every other request passes on unchanged.
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor;

import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.quanenex.ajeanlouisdavid.api.Api;
import pl.quanenex.ajeanlouisdavid.api.model.www.RefreshTokenCredentials;
import pl.quanenex.ajeanlouisdavid.api.model.www.Token;
import pl.quanenex.ajeanlouisdavid.model.User;
import pl.quanenex.ajeanlouisdavid.util.HawkManager;
import pl.quanenex.ajeanlouisdavid.util.TokenUtil;

public class TokenRefreshInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Set<String> headers = request.headers().names();
    String hostname = request.url().host();
    User user = HawkManager.getUser();
    // Only authorized calls to the API host are retried with a refreshed token
    if (headers.contains("Authorization") &&
        hostname.equals("https://salon-api.example".replace("https://", "")) &&
        user.getRefreshToken() != null) {
      Request refreshedTokenReqeust = chain.request();
      // The original request is sent first, and any reply other than 401 is returned as is.
      Response response = chain.proceed(refreshedTokenReqeust);
      if (response.code() == 401) {
        // Closes the 401 response before a second call is made through the chain.
        response.close();
        // blockingGet holds this interceptor's thread until the refresh call returns a token or
        // throws.
        Token t = Api
            .endpoints()
            .refreshToken("https://salon-api.example/api/login/refresh",
                new RefreshTokenCredentials(user.getRefreshToken()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .blockingGet();
        user.setToken(t.getAccessToken());
        user.setRefreshToken(t.getRefreshToken());
        // Saved before the retry, so the stored user holds the new tokens even if the retried call
        // fails.
        HawkManager.saveUser(user);
        // header() replaces the old Authorization value. The retried response is returned whatever
        // its code, so each call gets at most one refresh.
        response = chain.proceed(request.newBuilder()
            .header("Authorization", TokenUtil.getBearerToken(t.getAccessToken()))
            .build());
        return response;
      } else {
        return response;
      }
    } else {
      // All other requests pass straight through. On failure the exception is logged and
      // rethrown.
      Response response = null;
      try {
        response = chain.proceed(chain.request());
      } catch (Exception e) {
        Logger.e(e, "intercept");
        throw e;
      }
      return response;
    }
  }
}
