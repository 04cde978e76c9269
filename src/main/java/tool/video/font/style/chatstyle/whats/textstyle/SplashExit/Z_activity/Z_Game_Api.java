/*
 * Retrofit service interface declaring GET endpoints that return game lists. Each method takes one
 * "data" query value and returns an unexecuted Call of Z_GameList, which the caller then executes
 * or enqueues. Retrofit sends each relative path exactly as written and resolves it against the
 * base URL it is built with. Near-duplicates such as ADVENTUREGAME, AdventureGame and
 * AdventureGames therefore request distinct paths.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

import com.personal.adsdk.StringDecoder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Z_Game_Api {

    /**
     * Decoded once, when the interface is first initialized. Retrofit rejects a base URL that does
     * not end in a slash, and relative paths like these rely on that slash.
     */
    String BASE_URL = StringDecoder.decode("CE8FCE3573053FC7A304D164F25ECF75F062A529C6DDC95CEA0680DA2991EA65C0654776D9ECEB86196D30C0AC1B64EB");
    /**
     * Retrofit URL-encodes the data value and appends it to the path as a "data" query parameter.
     * A null value leaves the parameter out.
     */
    @GET("Top")
    Call<Z_GameList> getTopList(@Query("data") String data);
    @GET("Main")
    Call<Z_GameList> getMainList(@Query("data") String data);
    @GET("ADVENTUREGAME")
    Call<Z_GameList> getADVENTUREGAME(@Query("data") String data);
    @GET("ZOMBIEGAMES")
    Call<Z_GameList> getZOMBIEGAMES(@Query("data") String data);
    @GET("GIRLSDRESSGAMES")
    Call<Z_GameList> getGIRLSDRESSGAMES(@Query("data") String data);
    @GET("PLAYGAMEIN3D")
    Call<Z_GameList> getPLAYGAMEIN3D(@Query("data") String data);
    @GET("PLAYPOPULARGAMES")
    Call<Z_GameList> getPLAYPOPULARGAMES(@Query("data") String data);
    @GET("PLAYSPORTGAMES")
    Call<Z_GameList> getPLAYSPORTGAMES(@Query("data") String data);
    @GET("PLAYALLLATESTGAMES")
    Call<Z_GameList> getPLAYALLLATESTGAMES(@Query("data") String data);
    @GET("PLAYACTIONGAMES")
    Call<Z_GameList> getPLAYACTIONGAMES(@Query("data") String data);
    @GET("AIRFIGHTGAMES")
    Call<Z_GameList> getAIRFIGHTGAMES(@Query("data") String data);
    @GET("SIMULATORREAL")
    Call<Z_GameList> getSIMULATORREAL(@Query("data") String data);
    @GET("BESTPUZZLEGAMES")
    Call<Z_GameList> getBESTPUZZLEGAMES(@Query("data") String data);
    @GET("ZOPGAMEPLAY")
    Call<Z_GameList> getZOPGAMEPLAY(@Query("data") String data);
    @GET("PLAYANDWINCOINS")
    Call<Z_GameList> getPLAYANDWINCOINS(@Query("data") String data);
    @GET("CARRACEGAMES")
    Call<Z_GameList> getCARRACEGAMES(@Query("data") String data);
    @GET("RacingGame")
    Call<Z_GameList> getRacingGame(@Query("data") String data);
    @GET("AllINONEATMEGAMES")
    Call<Z_GameList> getAllINONEATMEGAMES(@Query("data") String data);
    @GET("ALLINONEANIMALGAMES")
    Call<Z_GameList> getALLINONEANIMALGAMES(@Query("data") String data);
    @GET("ALLMULTIPLAYER")
    Call<Z_GameList> getALLMULTIPLAYER(@Query("data") String data);
    @GET("ArcadeGame")
    Call<Z_GameList> getArcadeGame(@Query("data") String data);
    @GET("EarnMoneyGame")
    Call<Z_GameList> getEarnMoneyGame(@Query("data") String data);
    @GET("SimulatorGames")
    Call<Z_GameList> getSimulatorGames(@Query("data") String data);
    @GET("AirStrikeGames")
    Call<Z_GameList> getAirStrikeGames(@Query("data") String data);
    @GET("SportsGames")
    Call<Z_GameList> getSportsGames(@Query("data") String data);
    @GET("AdventureGame")
    Call<Z_GameList> getAdventureGame(@Query("data") String data);
    @GET("ActionGame")
    Call<Z_GameList> getActionGame(@Query("data") String data);
    @GET("AdventureGames")
    Call<Z_GameList> getAdventureGames(@Query("data") String data);
    /**
     * getTopList, getMainList and getAllGames are named differently from their paths ("Top",
     * "Main" and "Games"). Every other method name repeats its path after "get".
     */
    @GET("Games")
    Call<Z_GameList> getAllGames(@Query("data") String data);
    @GET("ZombieGames")
    Call<Z_GameList> getZombieGames(@Query("data") String data);
    @GET("GirlsDressGames")
    Call<Z_GameList> getGirlsDressGames(@Query("data") String data);



}
