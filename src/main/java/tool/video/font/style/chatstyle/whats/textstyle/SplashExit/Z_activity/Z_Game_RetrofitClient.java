package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

import b9.u_2;

import c9.a_2;

public class Z_Game_RetrofitClient {

    /**
     * Created lazily by getInstance and then shared for the life of the process.
     */
    private static Z_Game_RetrofitClient instance;
    private Z_Game_Api myGameApi;

    private Z_Game_RetrofitClient() {

        // The API object is built once here and reused by every caller of getMyApi.
        myGameApi = new u_2.b_2()
                .b(Z_Game_Api.BASE_URL)
                .a(a_2.f())
                .d()
                .b(Z_Game_Api.class);
    }

    /**
     * Synchronized, so callers racing on the first call still get one shared instance.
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
