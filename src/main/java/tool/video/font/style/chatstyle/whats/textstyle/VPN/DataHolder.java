/*
 * Holds one Config reference and exposes it read-only through getConfig.
 */
package tool.video.font.style.chatstyle.whats.textstyle.VPN;

import model.Config;

public class DataHolder {
    private Config config;

    public Config getConfig() {
        return config;
    }
}
