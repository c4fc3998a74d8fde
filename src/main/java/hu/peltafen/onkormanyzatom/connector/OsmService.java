/*
 * Retrofit interface that fetches council boundary GeoJSON as an untyped Gson JsonObject, leaving
 * geometry parsing to the caller. Factory keeps one shared instance.
 */
package hu.peltafen.onkormanyzatom.connector;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import hu.peltafen.onkormanyzatom.common.Config;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Council boundaries as GeoJSON (a GeometryCollection of MultiPolygons) by OpenStreetMap id.
 */
public interface OsmService {

    /**
     * The query resolves against POLYGON_URL; for example, id "123" and params 0 request
     * "get_geojson.py?id=123&params=0". Retrofit encodes both query values.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET("get_geojson.py")
    Call<JsonObject> getPolygons(@Query("id") String id, @Query("params") int params);

    class Factory {
        private static OsmService osmService;

        /**
         * Lazily builds one shared service on Config.POLYGON_URL (read at the first call).
         */
        public static OsmService getInstance() {
            if (osmService == null) {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();

                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // BODY level logs full request and response bodies, including the whole polygon
                // JSON.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);

                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                httpClient.addInterceptor(logging);

                Retrofit retrofit = new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(httpClient.build())
                        .baseUrl(Config.POLYGON_URL)
                        .build();

                // Built once; later calls reuse this instance whatever POLYGON_URL holds then.
                osmService = retrofit.create(OsmService.class);
            }
            return osmService;
        }
    }
}
