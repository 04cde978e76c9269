/*
 * Abstract AppCompatActivity base that VpnConnectActivity extends; its onCreate only forwards to
 * the superclass, so subclasses supply all behavior.
 */
package tool.video.font.style.chatstyle.whats.textstyle.VPN;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class VpnBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
