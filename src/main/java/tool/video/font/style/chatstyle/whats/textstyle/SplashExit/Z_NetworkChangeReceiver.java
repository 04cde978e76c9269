/*
 * Broadcast receiver that asks its host screen to reload its ad or app list on every broadcast it
 * receives. The host comes from the one-argument constructor. Only the four activity types checked
 * here react; any other host, or the null host left by the no-argument constructor, makes
 * onReceive do nothing. Which broadcasts arrive depends on how the host registers the receiver.
 */
package tool.video.font.style.chatstyle.whats.textstyle.SplashExit;

import android.content.Context;
import android.content.Intent;

import receivers.BaseReceiver;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_MoreAppDataActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_SkipSplashActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities.S_SecondSplashActivity;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.activities.S_SplashScreen;

public class Z_NetworkChangeReceiver extends BaseReceiver {

    /**
     * Stays null when the receiver is built with the no-argument constructor, which is the one the
     * system uses for a receiver declared in a manifest. In that case no branch matches.
     */
    Context host;
    public Z_NetworkChangeReceiver()
    {

    }

    public Z_NetworkChangeReceiver(Context host)
    {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent){

        // Checked in order with instanceof, so only the first matching type's reload method runs.
        if (host instanceof S_SplashScreen) {
            ((S_SplashScreen) host).loadAdList();
        }
        else if (host instanceof Z_SkipSplashActivity) {
            ((Z_SkipSplashActivity) host).loadApps();
        }
        else if (host instanceof S_SecondSplashActivity) {
            ((S_SecondSplashActivity) host).loadAdList();
        }
        else if (host instanceof Z_MoreAppDataActivity) {
            ((Z_MoreAppDataActivity) host).loadApps();
        }


    }
}
