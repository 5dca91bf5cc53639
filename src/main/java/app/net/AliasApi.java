package app.net;

import h.a.l_2;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

/**
 * Retrofit service for alias removal; the userId is substituted into the path segment.
 */
public interface AliasApi {

    @DELETE("v3/aliases/{userId}")
    l_2<Void> deleteAlias(@Path("userId") String userId);
}
