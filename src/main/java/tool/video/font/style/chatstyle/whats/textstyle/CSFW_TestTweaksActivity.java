/*
 * Screen that takes typed text and shows three live transforms of it: the characters reversed,
 * each character swapped through a pair of string resources and then reversed, and the swapped
 * characters in their original order. A text watcher on the input recomputes all three views on
 * every edit. The copy and share buttons read those views rather than the input, so they act on
 * the last computed result. Three of the share buttons get an icon and an intent chosen once at
 * creation from a shared platform setting, aimed at Instagram, WhatsApp, Facebook or the SMS app.
 * Leaving the screen, by the system back action or the on-screen back button, goes through an
 * interstitial ad call whose completion callback finishes the activity.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;

import config.PlatformSettings;
import utils.ActivityHelper;

/**
 * Every view field below stays null until onCreate has set the content view and looked the views
 * up, so no method that touches them may run before onCreate.
 */
public class CSFW_TestTweaksActivity extends AppCompatActivity {

    ImageView copyReversedFlipIcon;
    /**
     * Set to this in onCreate; the WhatsApp handlers use it as the Context for the package checks
     * and the not-installed toast, because inside an anonymous listener the bare this refers to
     * the listener.
     */
    Activity hostActivity;
    ImageView shareFlipIcon;
    /**
     * Icons with P in the name are the platform-specific share buttons; their images and click
     * handlers come only from the switch in onCreate and stay unset when the platform value
     * matches no case.
     */
    ImageView sharePFlipIcon;
    ImageView shareReversedFlipIcon;
    ImageView sharePReversedFlipIcon;
    ImageView sharePReversedIcon;
    ImageView shareReversedIcon;
    /**
     * Handles the plain copy and share actions for the three copy buttons and the three general
     * share buttons; it is created in onCreate with this activity.
     */
    ActivityHelper shareHelper;

    EditText inputText;
    /**
     * The three output views are written only by the input's text watcher and read by every copy
     * and share handler.
     */
    TextView reversedText;
    /**
     * Shows flipText's result, which is the mapped characters in reverse order.
     */
    TextView flippedReversedText;
    /**
     * Shows the mapped characters back in input order, because reverseText undoes the reversal
     * done inside flipText.
     */
    TextView flippedText;
    ImageView backspaceButton;
    ImageView backButton;
    ImageView copyFlipButton;
    ImageView copyReversedButton;

    // Maps each character to its upside-down counterpart, then reverses the result.
    public String flipText(final String str) {
        // The two resources act as parallel tables: the character at position k of the first is
        // replaced by the character at position k of the second. The second must therefore be long
        // enough for every index found in the first, or charAt throws
        // StringIndexOutOfBoundsException.
        String easyText = getString(R.string.normal_text);
        String flipText = getString(R.string.fliped_text);
        String revText = "";
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // indexOf returns the first match, so if a character appears twice in the first table,
            // only its first position counts; -1 means there is no mapping and the character is
            // kept unchanged.
            int index = easyText.indexOf(ch);
            // For input "ab" where a maps to A' and b maps to B', revText ends the loop as A'B' in
            // input order, and the method returns B'A'. Empty input skips the loop and returns an
            // empty string.
            revText += (index == -1) ? ch : flipText.charAt(index);
        }
        // Reversal happens after mapping, so each character keeps its own replacement; callers
        // that want the mapped text in input order reverse the result again.
        StringBuilder builder = new StringBuilder(revText);

        return builder.reverse().toString();
    }

    /**
     * Returns str with its characters in reverse order, so "abc" gives "cba". StringBuffer.reverse
     * keeps surrogate pairs together, so characters outside the Basic Multilingual Plane stay
     * intact. A null str makes the StringBuffer constructor throw NullPointerException.
     */
    public String reverseText(String str) {
        StringBuffer Rstr = new StringBuffer(str);
        Rstr.reverse();
        return String.valueOf(Rstr);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity closes only when the ad manager invokes
        // onComplete, so closing depends entirely on that callback running.
        AdManager.getInstance(CSFW_TestTweaksActivity.this).showInterstitialIfAllowed(R.mipmap.ic_launcher, CSFW_TestTweaksActivity.this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                // finish runs from the callback, after the interstitial step has completed.
                finish();
            }

        }, "", AdManager.innerClickCount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flags are set before the content view is attached, so the first layout
        // already uses the full window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById call below depends on this layout being set first; without it they
        // return null.
        setContentView(R.layout.csfw_activity_test_tweaks);

        // Both views are taken from the layout just set; the remaining arguments are handed to the
        // ad manager as given.
        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.native_container), (ImageView)findViewById(R.id.native_space_img), "e9e9e9", "1", AdManager.nativeAdIds[1], "");

        AdManager.getInstance(this);
        // The header view is cast to RelativeLayout, so the cast throws ClassCastException if
        // rl_anim_header is declared as another view type.
        AdManager.showGiftView(CSFW_TestTweaksActivity.this,
                (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        backspaceButton = findViewById(R.id.iv_text_tweaks_backspace);
        backButton = findViewById(R.id.back);
        inputText = findViewById(R.id.edt_text_tweaks_text);
        reversedText = findViewById(R.id.tv_text_tweaks_reverse);
        flippedReversedText = findViewById(R.id.tv_flipped_reverse_text);
        flippedText = findViewById(R.id.tv_flipped_text);
        copyReversedButton = findViewById(R.id.iv_copy_reversed_text);
        copyFlipButton = findViewById(R.id.iv_copy_flip_text);
        copyReversedFlipIcon = findViewById(R.id.iv_copy_reversed_flip_text);
        sharePReversedIcon = findViewById(R.id.iv_share_p_reversed_text);
        shareReversedIcon = findViewById(R.id.iv_share_reversed_text);
        sharePFlipIcon = findViewById(R.id.iv_share_p_flip_text);
        shareFlipIcon = findViewById(R.id.iv_share_flip_text);
        sharePReversedFlipIcon = findViewById(R.id.iv_share_p_reversed_flip_text);
        shareReversedFlipIcon = findViewById(R.id.iv_share_reversed_flip_text);
        // shareHelper and hostActivity are assigned before any listener is attached, so every
        // handler below can use them.
        shareHelper = new ActivityHelper(this);
        hostActivity = this;
        // Until the first edit, all three output views keep whatever text the layout gives them.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // All three outputs are recomputed from the whole current text, not only the
                // changed range. A paste, a delete or clear() therefore leaves them consistent
                // with the input, and clearing the input sets all three to empty strings.
                reversedText.setText(reverseText(inputText.getText().toString()));
                // flipText is used directly here, so this view shows the mapped text in reverse
                // order.
                flippedReversedText.setText(flipText(inputText.getText().toString()));
                // flipText runs a second time and reverseText undoes its reversal, so this view
                // shows the mapped characters in input order. For "ab" it shows A'B', while the
                // line above shows B'A'.
                flippedText.setText(reverseText(flipText(inputText.getText().toString())));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Copy handlers read the output TextViews, not the input, so they copy the last result the
        // watcher wrote. An empty output is still passed to shareHelper, unlike the platform
        // buttons below, which check for empty text.
        copyReversedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareHelper.copyText(reversedText.getText().toString());
            }
        });

        copyFlipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareHelper.copyText(flippedText.getText().toString());
            }
        });

        copyReversedFlipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareHelper.copyText(flippedReversedText.getText().toString());
            }
        });

        // The three general share buttons hand the displayed text to shareHelper.shareText without
        // checking whether it is empty.
        shareReversedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareHelper.shareText(reversedText.getText().toString());
            }
        });

        shareFlipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareHelper.shareText(flippedText.getText().toString());
            }
        });

        shareReversedFlipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareHelper.shareText(flippedReversedText.getText().toString());
            }
        });

        // The platform is read once per creation, so a later change to
        // PlatformSettings.selectedPlatform does not rebind these buttons until the activity is
        // recreated. The value must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (PlatformSettings.selectedPlatform) {
            case "i":
                sharePReversedIcon.setImageResource(R.drawable.instagram);
                sharePFlipIcon.setImageResource(R.drawable.instagram);
                sharePReversedFlipIcon.setImageResource(R.drawable.instagram);

                // Each platform handler first rejects empty output with a toast and then builds
                // the intent; any exception while building or starting it is caught and reported
                // as the app being missing or disabled.
                sharePReversedIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!reversedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_SEND);
                                a.setType("text/plain");
                                // getText returns a CharSequence, so the putExtra(String,
                                // CharSequence) overload is used and any spans on the text go
                                // along with it.
                                a.putExtra(Intent.EXTRA_TEXT, reversedText.getText());
                                // setPackage limits which app may receive the send, and the
                                // chooser is built from this already-limited intent.
                                a.setPackage("com.instagram.android");
                                v.getContext().startActivity(Intent.createChooser(a, "choose one"));
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Instagram Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Same checks and intent as the handler above, applied to the mapped text in input
                // order.
                sharePFlipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!flippedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_SEND);
                                a.setType("text/plain");
                                a.putExtra(Intent.EXTRA_TEXT, flippedText.getText());
                                a.setPackage("com.instagram.android");
                                v.getContext().startActivity(Intent.createChooser(a, "choose one"));
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Instagram Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                sharePReversedFlipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!flippedReversedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_SEND);
                                a.setType("text/plain");
                                a.putExtra(Intent.EXTRA_TEXT, flippedReversedText.getText());
                                a.setPackage("com.instagram.android");
                                v.getContext().startActivity(Intent.createChooser(a, "choose one"));
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Instagram Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case "w":
                sharePReversedIcon.setImageResource(R.drawable.whatsapp);
                sharePFlipIcon.setImageResource(R.drawable.whatsapp);
                sharePReversedFlipIcon.setImageResource(R.drawable.whatsapp);
                // The WhatsApp handlers differ from the others by checking which WhatsApp package
                // is installed before setting the target package.
                sharePReversedIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            if (!reversedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_SEND);
                                a.setType("text/plain");
                                a.putExtra(Intent.EXTRA_TEXT, reversedText.getText());
                                // The regular WhatsApp package is checked first and the Business
                                // package second. If neither is installed, the handler shows a
                                // toast and returns before startActivity, so the catch block's
                                // message is not shown in that case.
                                if (AdManager.isPackageInstalled(hostActivity, "com.whatsapp")) {
                                    a.setPackage("com.whatsapp");
                                } else if (AdManager.isPackageInstalled(hostActivity, "com.whatsapp.w4b")) {
                                    a.setPackage("com.whatsapp.w4b");
                                } else {
                                    Toast.makeText(hostActivity, "WhatsApp Is Not Installed In This Device", Toast.LENGTH_SHORT).show();
                                    // This return inside the try only ends the click handling;
                                    // nothing else in the handler runs after it.
                                    return;
                                }
                                v.getContext().startActivity(Intent.createChooser(a, "choose one"));
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                sharePFlipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!flippedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_SEND);
                                a.setType("text/plain");
                                a.putExtra(Intent.EXTRA_TEXT, flippedText.getText());
                                if (AdManager.isPackageInstalled(hostActivity, "com.whatsapp")) {
                                    a.setPackage("com.whatsapp");
                                } else if (AdManager.isPackageInstalled(hostActivity, "com.whatsapp.w4b")) {
                                    a.setPackage("com.whatsapp.w4b");
                                } else {
                                    Toast.makeText(hostActivity, "WhatsApp Is Not Installed In This Device", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                v.getContext().startActivity(Intent.createChooser(a, "choose one"));
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                sharePReversedFlipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!flippedReversedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_SEND);
                                a.setType("text/plain");
                                a.putExtra(Intent.EXTRA_TEXT, flippedReversedText.getText());
                                if (AdManager.isPackageInstalled(hostActivity, "com.whatsapp")) {
                                    a.setPackage("com.whatsapp");
                                } else if (AdManager.isPackageInstalled(hostActivity, "com.whatsapp.w4b")) {
                                    a.setPackage("com.whatsapp.w4b");
                                } else {
                                    Toast.makeText(hostActivity, "WhatsApp Is Not Installed In This Device", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                v.getContext().startActivity(Intent.createChooser(a, "choose one"));
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            case "f":
                sharePReversedIcon.setImageResource(R.drawable.facebook);
                sharePFlipIcon.setImageResource(R.drawable.facebook);
                sharePReversedFlipIcon.setImageResource(R.drawable.facebook);
                sharePReversedIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!reversedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_SEND);
                                a.setType("text/plain");
                                a.putExtra(Intent.EXTRA_TEXT, reversedText.getText());
                                // Same flow as the Instagram case, but targeting
                                // com.facebook.katana.
                                a.setPackage("com.facebook.katana");
                                v.getContext().startActivity(Intent.createChooser(a, "choose one"));
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Facebook Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                sharePFlipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!flippedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_SEND);
                                a.setType("text/plain");
                                a.putExtra(Intent.EXTRA_TEXT, flippedText.getText());
                                a.setPackage("com.facebook.katana");
                                v.getContext().startActivity(Intent.createChooser(a, "choose one"));
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Facebook Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                sharePReversedFlipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!flippedReversedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_SEND);
                                a.setType("text/plain");
                                a.putExtra(Intent.EXTRA_TEXT, flippedReversedText.getText());
                                a.setPackage("com.facebook.katana");
                                v.getContext().startActivity(Intent.createChooser(a, "choose one"));
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Facebook Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case "m":
                sharePReversedIcon.setImageResource(R.drawable.chat);
                sharePFlipIcon.setImageResource(R.drawable.chat);
                sharePReversedFlipIcon.setImageResource(R.drawable.chat);

                sharePReversedIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!reversedText.getText().toString().isEmpty()) {
                                // The SMS case uses ACTION_VIEW with the mms-sms MIME type and the
                                // sms_body extra, with no package and no chooser, so the system
                                // picks the messaging app. If nothing can handle it, startActivity
                                // throws ActivityNotFoundException, and the catch turns that into
                                // the toast.
                                Intent a = new Intent(Intent.ACTION_VIEW);
                                a.setType("vnd.android-dir/mms-sms");
                                a.putExtra("sms_body", reversedText.getText());
                                v.getContext().startActivity(a);
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Message Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                sharePFlipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!flippedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_VIEW);
                                a.setType("vnd.android-dir/mms-sms");
                                a.putExtra("sms_body", flippedText.getText());
                                v.getContext().startActivity(a);

                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Message Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                sharePReversedFlipIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (!flippedReversedText.getText().toString().isEmpty()) {
                                Intent a = new Intent(Intent.ACTION_VIEW);
                                a.setType("vnd.android-dir/mms-sms");
                                a.putExtra("sms_body", flippedReversedText.getText());
                                v.getContext().startActivity(a);
                            } else {
                                Toast.makeText(v.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(v.getContext(), "Message Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }

        // A tap clears the whole input rather than one character; the watcher then empties all
        // three outputs.
        backspaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputText.getText().clear();
            }
        });

        // Returning false leaves the long press unconsumed, so the click listener above can also
        // run when the finger lifts; clearing an already empty field changes nothing.
        backspaceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inputText.getText().clear();
                return false;
            }
        });

        // Routes through onBackPressed, so the on-screen button and the system back action share
        // the same ad-gated exit.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        // Nothing beyond the superclass runs here; all view and ad setup happens once in onCreate.
        super.onResume();
    }
}
