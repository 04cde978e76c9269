package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

import com.personal.adsdk.StringDecoder;

import http.GetRequest;
import http.QueryParam;
import network.ApiCall;

/**
 * Each method is a GET whose path is the annotation string, with a single "data" query parameter,
 * returning Z_GameList. Near-duplicate names such as "ADVENTUREGAME", "AdventureGame" and
 * "AdventureGames" are distinct methods with distinct paths. Keep each string's exact spelling and
 * case.
 */
public interface Z_Game_Api {

    /**
     * An interface constant, so it is evaluated once, when the interface is first initialized, not
     * on each call.
     */
    String BASE_URL = StringDecoder.decode("CE8FCE3573053FC7A304D164F25ECF75F062A529C6DDC95CEA0680DA2991EA65C0654776D9ECEB86196D30C0AC1B64EB");
    @GetRequest("Top")
    ApiCall<Z_GameList> getTopList(@QueryParam("data") String data);
    @GetRequest("Main")
    ApiCall<Z_GameList> getMainList(@QueryParam("data") String data);
    @GetRequest("ADVENTUREGAME")
    ApiCall<Z_GameList> getADVENTUREGAME(@QueryParam("data") String data);
    @GetRequest("ZOMBIEGAMES")
    ApiCall<Z_GameList> getZOMBIEGAMES(@QueryParam("data") String data);
    @GetRequest("GIRLSDRESSGAMES")
    ApiCall<Z_GameList> getGIRLSDRESSGAMES(@QueryParam("data") String data);
    @GetRequest("PLAYGAMEIN3D")
    ApiCall<Z_GameList> getPLAYGAMEIN3D(@QueryParam("data") String data);
    @GetRequest("PLAYPOPULARGAMES")
    ApiCall<Z_GameList> getPLAYPOPULARGAMES(@QueryParam("data") String data);
    @GetRequest("PLAYSPORTGAMES")
    ApiCall<Z_GameList> getPLAYSPORTGAMES(@QueryParam("data") String data);
    @GetRequest("PLAYALLLATESTGAMES")
    ApiCall<Z_GameList> getPLAYALLLATESTGAMES(@QueryParam("data") String data);
    @GetRequest("PLAYACTIONGAMES")
    ApiCall<Z_GameList> getPLAYACTIONGAMES(@QueryParam("data") String data);
    @GetRequest("AIRFIGHTGAMES")
    ApiCall<Z_GameList> getAIRFIGHTGAMES(@QueryParam("data") String data);
    @GetRequest("SIMULATORREAL")
    ApiCall<Z_GameList> getSIMULATORREAL(@QueryParam("data") String data);
    @GetRequest("BESTPUZZLEGAMES")
    ApiCall<Z_GameList> getBESTPUZZLEGAMES(@QueryParam("data") String data);
    @GetRequest("ZOPGAMEPLAY")
    ApiCall<Z_GameList> getZOPGAMEPLAY(@QueryParam("data") String data);
    @GetRequest("PLAYANDWINCOINS")
    ApiCall<Z_GameList> getPLAYANDWINCOINS(@QueryParam("data") String data);
    @GetRequest("CARRACEGAMES")
    ApiCall<Z_GameList> getCARRACEGAMES(@QueryParam("data") String data);
    @GetRequest("RacingGame")
    ApiCall<Z_GameList> getRacingGame(@QueryParam("data") String data);
    @GetRequest("AllINONEATMEGAMES")
    ApiCall<Z_GameList> getAllINONEATMEGAMES(@QueryParam("data") String data);
    @GetRequest("ALLINONEANIMALGAMES")
    ApiCall<Z_GameList> getALLINONEANIMALGAMES(@QueryParam("data") String data);
    @GetRequest("ALLMULTIPLAYER")
    ApiCall<Z_GameList> getALLMULTIPLAYER(@QueryParam("data") String data);
    @GetRequest("ArcadeGame")
    ApiCall<Z_GameList> getArcadeGame(@QueryParam("data") String data);
    @GetRequest("EarnMoneyGame")
    ApiCall<Z_GameList> getEarnMoneyGame(@QueryParam("data") String data);
    @GetRequest("SimulatorGames")
    ApiCall<Z_GameList> getSimulatorGames(@QueryParam("data") String data);
    @GetRequest("AirStrikeGames")
    ApiCall<Z_GameList> getAirStrikeGames(@QueryParam("data") String data);
    @GetRequest("SportsGames")
    ApiCall<Z_GameList> getSportsGames(@QueryParam("data") String data);
    @GetRequest("AdventureGame")
    ApiCall<Z_GameList> getAdventureGame(@QueryParam("data") String data);
    @GetRequest("ActionGame")
    ApiCall<Z_GameList> getActionGame(@QueryParam("data") String data);
    @GetRequest("AdventureGames")
    ApiCall<Z_GameList> getAdventureGames(@QueryParam("data") String data);
    /**
     * The method name differs from its path. getAllGames requests "Games".
     */
    @GetRequest("Games")
    ApiCall<Z_GameList> getAllGames(@QueryParam("data") String data);
    @GetRequest("ZombieGames")
    ApiCall<Z_GameList> getZombieGames(@QueryParam("data") String data);
    @GetRequest("GirlsDressGames")
    ApiCall<Z_GameList> getGirlsDressGames(@QueryParam("data") String data);



}
