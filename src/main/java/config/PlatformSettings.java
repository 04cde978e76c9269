package config;

/**
 * The share platform that the text screens' platform buttons target, picked on MediaListActivity:
 * "w" WhatsApp, "i" Instagram, "m" Message, "f" Facebook.
 */
public class PlatformSettings {
    public static String selectedPlatform;
}
