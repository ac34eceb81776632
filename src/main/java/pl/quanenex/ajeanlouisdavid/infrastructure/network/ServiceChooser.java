/*
 * Chooses which call to make on a JLDService and returns it as a Retrofit Call for T.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.network;

import pl.quanenex.ajeanlouisdavid.api.JLDService;

import retrofit2.Call;

public interface ServiceChooser<T> {
    Call<T> provideRequest(JLDService service);
}
