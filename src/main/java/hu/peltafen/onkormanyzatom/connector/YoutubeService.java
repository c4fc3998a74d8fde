/*
 * Declares the YouTube Data API calls the app makes: search results for a channel and the items of
 * a playlist. Both are Retrofit calls whose responses Gson parses into models. The nested Factory
 * builds one Retrofit client on first use, taking the base address from the app's config. It hands
 * the same proxy back on every later call.
 */
package hu.peltafen.onkormanyzatom.connector;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import hu.peltafen.onkormanyzatom.model.YoutubeChannel;
import hu.peltafen.onkormanyzatom.model.YoutubePlaylist;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface YoutubeService {

    /**
     * Each parameter becomes a URL query pair. pageToken carries the token from a previous page,
     * and Retrofit leaves out a query whose value is null, so passing null fetches the first page.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET("youtube/v3/search")
    Call<YoutubeChannel> getYoutubeChannel(@Query("key") String api_key, @Query("channelId") String channel_id, @Query("part") String part, @Query("order") String order, @Query("maxResults") int max_results, @Query("pageToken") String next_page_token);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET("youtube/v3/playlistItems")
    Call<YoutubePlaylist> getYoutubePlaylist(@Query("key") String api_key, @Query("playlistId") String playlist_id, @Query("part") String part, @Query("order") String order, @Query("maxResults") int max_results, @Query("pageToken") String next_page_token);

    class Factory {
        /**
         * Cached proxy; it stays null until the first getInstance call builds it.
         */
        private static YoutubeService youtubeService;

        public static YoutubeService getInstance() {
            if (youtubeService == null) {
                // Dates in parsed JSON are read with this pattern.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();

                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // BODY level makes OkHttp log the headers and full bodies of every request and
                // response.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);

                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                httpClient.addInterceptor(logging);

                Retrofit retrofit = new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(httpClient.build())
                        .baseUrl(hu.peltafen.onkormanyzatom.common.Config.YOUTUBE_URL)
                        .build();

                // Retrofit.create returns a proxy that implements the annotated methods above.
                youtubeService = retrofit.create(YoutubeService.class);
                return youtubeService;
            } else {
                return youtubeService;
            }
        }
    }
}
