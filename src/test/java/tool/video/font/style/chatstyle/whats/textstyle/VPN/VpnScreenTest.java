/*
 * Robolectric tests of VPNMainActivity's connect and not-now buttons and of Z_ExitActivity's yes
 * button. Each test checks the VPN state the stub SDK reports, the toast shown, and which activity
 * starts next. The stub keeps that state in a static field and hands it back synchronously, so
 * tests can read it right after a click.
 */
package tool.video.font.style.chatstyle.whats.textstyle.VPN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.personal.adsdk.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import callbacks.CompletableCallback;
import callbacks.ResultCallback;
import errors.SdkError;
import tool.video.font.style.chatstyle.whats.textstyle.CSFW_TextActivity;
import tool.video.font.style.chatstyle.whats.textstyle.R;
import tool.video.font.style.chatstyle.whats.textstyle.SplashExit.Z_activity.Z_ExitActivity;

@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {

    @Before
    public void setUp() {
        AdManager.vpnScreen = "on";
        AdManager.vpnNotNowButton = "on";
        // The stub's VPN state is static and outlives each test, so a CONNECTED state left by an
        // earlier test is cleared here.
        UnifiedSDK.getInstance().getVPN().stop("m_ui", CompletableCallback.EMPTY);
        // This undoes setPrepareResult(null) from exitYesStopsTheVpn, so the other tests get the
        // permission prompt again when they connect.
        ShadowVpnService.reset();
    }

    /**
     * The callback can only write to an effectively final local, hence the one-slot array. The
     * slot is filled on return only because the stub calls onSuccess before getVpnState returns.
     */
    private static VPNState state() {
        final VPNState[] state = new VPNState[1];
        UnifiedSDK.getVpnState(new ResultCallback<VPNState>() {
            @Override
            public void onSuccess(VPNState result) {
                state[0] = result;
            }

            @Override
            public void onFailure(SdkError e) {
            }
        });
        return state[0];
    }

    private static VPNMainActivity open() {
        return Robolectric.buildActivity(VPNMainActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity gives null when nothing was started, so this fails with a
     * NullPointerException rather than an assertion message.
     */
    private static void assertOpened(Activity activity, Class<?> next) {
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectAsksPermissionThenConnectsAndGoesOn() {
        VPNMainActivity activity = open();
        activity.findViewById(R.id.img_connect).performClick();
        Intent consent = shadowOf(activity).getNextStartedActivity();
        // Hands RESULT_OK for the permission prompt back to the activity, as if the user had
        // accepted it.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        assertEquals(VPNState.CONNECTED, state());
        assertOpened(activity, CSFW_TextActivity.class);
    }

    @Test
    public void refusedPermissionStaysIdle() {
        VPNMainActivity activity = open();
        activity.findViewById(R.id.img_connect).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("VPN permission denied", ShadowToast.getTextOfLatestToast());
        assertEquals(VPNState.IDLE, state());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void notNowShowsAndGoesOnWithoutConnecting() {
        VPNMainActivity activity = open();
        View notNow = activity.findViewById(R.id.notNowTxt);
        assertEquals(View.VISIBLE, notNow.getVisibility());
        notNow.performClick();
        // Runs the main-looper tasks that are now due, so any work the click posts instead of
        // running at once is done before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(VPNState.IDLE, state());
        assertOpened(activity, CSFW_TextActivity.class);
    }

    @Test
    public void exitYesStopsTheVpn() {
        // With a null prepare result, VpnService.prepare reports the permission as already
        // granted, so the click below connects without a prompt.
        ShadowVpnService.setPrepareResult(null);
        open().findViewById(R.id.img_connect).performClick();
        assertEquals(VPNState.CONNECTED, state());
        Robolectric.buildActivity(Z_ExitActivity.class).setup().get().findViewById(R.id.yes).performClick();
        assertEquals(VPNState.IDLE, state());
    }
}
