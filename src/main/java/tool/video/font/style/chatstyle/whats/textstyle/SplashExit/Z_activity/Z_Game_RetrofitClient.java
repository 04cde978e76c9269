/*
 * Builds a Retrofit client once per process, bound to Z_Game_Api.BASE_URL with Gson parsing, and
 * hands out its Z_Game_Api proxy. Callers go through getInstance and then getMyApi.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Z_Game_RetrofitClient {

    private static Z_Game_RetrofitClient instance;
    private Z_Game_Api myGameApi;

    private Z_Game_RetrofitClient() {

        myGameApi = new Retrofit.Builder()
                .baseUrl(Z_Game_Api.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Z_Game_Api.class);
    }

    /**
     * Synchronized so two threads calling for the first time together can't both build a client;
     * every later call returns the same instance.
     */
    public static synchronized Z_Game_RetrofitClient getInstance() {
        if (instance == null) {
            instance = new Z_Game_RetrofitClient();
        }
        return instance;
    }

    public Z_Game_Api getMyApi() {
        return myGameApi;
    }
}
