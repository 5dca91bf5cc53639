/*
 * Retrofit declaration of a DELETE call that removes the alias stored under a user id and returns
 * no body.
 */
package app.net;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface AliasApi {

    @DELETE("v3/aliases/{userId}")
    Observable<Void> deleteAlias(@Path("userId") String userId);
}
