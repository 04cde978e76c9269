package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

import java.util.ArrayList;

/**
 * What each Z_Game_Api call returns: the games, as Z_Game_Blue.
 */
public class Z_GameList extends ArrayList<Z_Game_Blue> {
}
