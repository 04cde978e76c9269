/*
 * Plain data holder pairing a title string with a thumbnail string.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity;

public class Z_Game_Blue {

    private String Title;
    private String Thumbnail;

    /**
     * Leaves both fields null until the setters run.
     */
    public Z_Game_Blue() {
    }

    /**
     * Stores both values as given, with no checks, so either may be null.
     */
    public Z_Game_Blue(String Title, String Thumbnail) {
        this.Title = Title;
        this.Thumbnail = Thumbnail;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getTitle() {
        return Title;
    }


    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

}
