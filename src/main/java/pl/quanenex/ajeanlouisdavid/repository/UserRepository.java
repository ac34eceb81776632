/*
 * Singleton that fetches the signed-in user's profile from the API, sending the given token as a
 * bearer authorization value built by TokenUtil.
 */
package pl.quanenex.ajeanlouisdavid.repository;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import pl.quanenex.ajeanlouisdavid.api.Api;
import pl.quanenex.ajeanlouisdavid.api.model.www.UserResponse;
import pl.quanenex.ajeanlouisdavid.util.TokenUtil;

public enum UserRepository {
    INSTANCE;

    /**
     * The request starts on each subscription. Its success or error is forwarded only while the
     * outer emitter is not disposed, so a subscriber that has already disposed receives nothing.
     */
    public Single<UserResponse> fetchUser(String token) {
        return Single.create(new SingleOnSubscribe<UserResponse>() {
            @Override
            public void subscribe(SingleEmitter<UserResponse> emitter) throws Exception {
                Api.endpoints()
                   .getUserMe("https://hairsalon.example" + "/api/users/me", TokenUtil.getBearerToken(token))
                   .subscribe(response -> {
                                  if (!emitter.isDisposed()) {
                                      emitter.onSuccess(response);
                                  }
                              },
                              th -> {
                                  if (!emitter.isDisposed()) {
                                      emitter.onError(th);
                                  }
                              });
            }
        });
    }
}
