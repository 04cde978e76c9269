/*
 * Repeats the typed text a chosen number of times and lets the user copy or share the result. The
 * repeat button checks both fields and then calls repeatText, which rebuilds the repeatedText
 * field from scratch and writes it to resultView. The copy, share and platform buttons read
 * resultView rather than the field, so they act on whatever is currently shown. The newline switch
 * re-runs repeatText only when a result is already shown. The platform button's label, icon and
 * target are chosen once in onCreate from PlatformSettings.selectedPlatform, so a later change to
 * that field does not affect an open screen.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;

import utils.ActivityHelper;

import config.PlatformSettings;

@SuppressLint({"WrongConstant"})
public class CSFW_TextRepeaterActivity extends AppCompatActivity {
    EditText inputField;
    EditText countField;
    ActivityHelper textRepeaterHelper;
    SwitchCompat repeatSwitch;
    TextView resultView;
    ImageView backspaceButton;
    // Last built repetition. repeatText overwrites it whenever a count is present, and the repeat
    // button copies it into resultView.
    String repeatedText = "";
    Activity activity;
    ImageView backButton;

    // Builds the repetition from the two fields. Input that is empty or only whitespace clears the
    // result. An empty count leaves repeatedText as it was and shows it again. Example: text "hi"
    // with count 3 gives "hi\nhi\nhi\n" with the switch on, where each copy ends with a newline
    // including the last, and "hihihi" with it off.
    @SuppressLint("WrongConstant")
    private void repeatText() {
        String temp = inputField.getText().toString();
        String getNumberText = countField.getText().toString();
        if (!inputField.getText().toString().trim().isEmpty() && !temp.isEmpty()) {

            if (!getNumberText.equals("")) {
                int textCount;
                try {
                    textCount = Integer.parseInt(countField.getText().toString());
                } catch (NumberFormatException e) {
                    // A count too long for an int is refused like a missing one.
                    Toast.makeText(this, "Enter Number", 0).show();
                    // With zero the loop below runs no times, so the result becomes empty. A
                    // negative count does the same.
                    textCount = 0;
                }
                // Reset before appending so that a new count replaces the previous result instead
                // of extending it.
                repeatedText = "";
                for (int i = 0; i < textCount; i++) {
                    if (repeatSwitch.isChecked()) {
                        repeatedText = repeatedText + temp + "\n";
                    } else {
                        repeatedText = repeatedText + temp;
                    }
                }
            }
            resultView.setText(repeatedText);
        } else {
            resultView.setText("");
        }

    }

    @Override
    public void onBackPressed() {


        // finish runs only from the ad callback, so the screen stays open until onComplete is
        // called. innerClickCount is the counter passed here, as in MediaListActivity's back
        // handling.
        AdManager.getInstance(this).showInterstitialIfAllowed(R.mipmap.ic_launcher, this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                finish();

            }
        }, "", AdManager.innerClickCount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag hides the status bar and is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.csfw_activity_text_repeater);

        ViewGroup nativeAdContainer = (ViewGroup) findViewById(R.id.native_container);
        ImageView imageView = (ImageView) findViewById(R.id.native_space_img);
        // Loads a native ad into native_container using the second entry of nativeAdIds, with
        // native_space_img passed alongside it.
        AdManager.getInstance(CSFW_TextRepeaterActivity.this).showNativeBannerAd(nativeAdContainer, imageView, "e9e9e9", "2", AdManager.nativeAdIds[1], "");

        AdManager.getInstance(CSFW_TextRepeaterActivity.this);
        AdManager.showGiftView(CSFW_TextRepeaterActivity.this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        backButton = findViewById(R.id.back);
        backspaceButton = findViewById(R.id.iv_text_repeater_backspace);
        inputField = findViewById(R.id.edt_text_repeater_text);
        countField = findViewById(R.id.tv_text_repeater_count);
        repeatSwitch = findViewById(R.id.switch_text_repeater);
        resultView = findViewById(R.id.tv_text_repeater_result);
        LinearLayout copyIcon = findViewById(R.id.imgbtn_text_repeater_copy);

        // Label and icon of the platform share button. The switch below sets both of them together
        // with shareText's click action.
        TextView shareT = findViewById(R.id.tv_share_p);
        ImageView shareI = findViewById(R.id.iv_share_p);

        LinearLayout shareText = findViewById(R.id.imgbtn_text_art_share_p);

        LinearLayout shareIcon = findViewById(R.id.imgbtn_text_repeater_share);

        Button repeatBtn = findViewById(R.id.btn_text_repeater_repeat);

        textRepeaterHelper = new ActivityHelper(activity);

        // Checks the fields before repeating: empty text or an empty count clears the result and
        // shows a toast. Text of only spaces passes this check, but repeatText then shows an empty
        // result without a toast.
        repeatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countTxt = countField.getText().toString();
                if (inputField.getText().toString().isEmpty()) {
                    Toast.makeText(CSFW_TextRepeaterActivity.this, "Enter some text", 0).show();
                    resultView.setText("");
                    resultView.toString();

                } else if (countTxt.isEmpty()) {
                    Toast.makeText(CSFW_TextRepeaterActivity.this, "Enter Number", 0).show();
                    resultView.setText("");

                } else {
                    repeatText();
                    // repeatText has already set this text, so setting it again here leaves the
                    // view unchanged.
                    resultView.setText(repeatedText);
                    resultView.getText().toString();

                }

            }
        });
        // Copies the shown result as plain text. An empty result does nothing and shows no toast.
        copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultView.getText().toString();
                String copy = resultView.getText().toString();
                if (copy.isEmpty()) {
                    return;
                } else {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    Toast.makeText(CSFW_TextRepeaterActivity.this, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                    ClipData clip = ClipData.newPlainText("simple text", copy);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                    } else {
                        return;
                    }

                }
            }
        });


        // The share button follows the platform picked on the media list screen
        String platform = PlatformSettings.selectedPlatform;
        // Each case sets the label, icon and click action for one single-letter code. Any other
        // value reaches default, which leaves shareText with the layout's label and no click
        // listener.
        switch (platform) {
            case "f":
                String facebook = "Facebook";
                shareT.setText(facebook);
                shareI.setImageResource(R.drawable.facebook);

                shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The try wraps startActivity, so a missing or disabled target app ends in
                        // the toast in the catch.
                        try {
                            if (resultView.getText().toString().isEmpty()) {
                                return;
                            } else {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());
                                // Setting the package limits the chooser to that one app.
                                intent.setPackage("com.facebook.katana");
                                startActivity(Intent.createChooser(intent, "choose one"));
                            }
                        } catch (Exception e) {
                            Toast.makeText(v.getContext(), "Facebook Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case "i":
                String instagram = "Instagram";
                shareT.setText(instagram);
                shareI.setImageResource(R.drawable.instagram);

                shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (resultView.getText().toString().isEmpty()) {
                                return;
                            } else {

                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());
                                intent.setPackage("com.instagram.android");
                                startActivity(Intent.createChooser(intent, "choose one"));
                            }
                        } catch (Exception e) {
                            Toast.makeText(v.getContext(), "Instagram Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case "m":
                String message = "Message";
                shareT.setText(message);
                shareI.setImageResource(R.drawable.chat);
                shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (resultView.getText().toString().isEmpty()) {
                                return;
                            } else {

                                // Opens the SMS compose screen directly, without a chooser, with
                                // the result filled in through the sms_body extra.
                                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                                smsIntent.setType("vnd.android-dir/mms-sms");
                                smsIntent.putExtra("sms_body", resultView.getText().toString());
                                startActivity(smsIntent);
                            }
                        } catch (Exception e) {
                            Toast.makeText(v.getContext(), "Message Not Installed/Disable.", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
                break;
            case "w":
                String whatsapp = "Whatsapp";
                shareT.setText(whatsapp);
                shareI.setImageResource(R.drawable.whatsapp);

                shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (resultView.getText().toString().isEmpty()) {
                                return;
                            } else {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());

                                // Tries the first package ID and falls back to the second only if
                                // the first is not installed. With neither installed, it shows a
                                // toast and returns before startActivity.
                                if (AdManager.isPackageInstalled(CSFW_TextRepeaterActivity.this, "com.whatsapp")) {
                                    intent.setPackage("com.whatsapp");

                                } else if (AdManager.isPackageInstalled(CSFW_TextRepeaterActivity.this, "com.whatsapp.w4b")) {
                                    intent.setPackage("com.whatsapp.w4b");
                                } else {
                                    Toast.makeText(CSFW_TextRepeaterActivity.this, "WhatsApp Is Not Installed In This Device", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                startActivity(Intent.createChooser(intent, "choose one"));
                            }
                        } catch (Exception e) {
                            Toast.makeText(view.getContext(), "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
                break;
            default:
                break;

        }

        // Generic share: no package is set, so the chooser lists every app that accepts plain
        // text. A failure here is ignored without any message.
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String shareIconText = resultView.getText().toString();

                if (shareIconText.isEmpty()) {
                    return;
                }

                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, shareIconText);

                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {

                }
            }
        });

        // Reformats an existing result when the switch flips, for example "hihihi" becomes
        // "hi\nhi\nhi\n". With nothing shown yet it does nothing, so toggling alone never creates
        // output.
        repeatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String temp = inputField.getText().toString();

                if (inputField.getText().toString().trim().isEmpty() || temp.isEmpty()) {
                    resultView.setText("");
                } else if (resultView.length() > 0) {
                    repeatText();
                }
            }
        });

        // Clears the whole input, not one character. The result view keeps its text.
        backspaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputField.getText().clear();
            }
        });

        backspaceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                inputField.getText().clear();
                // Returning false leaves the long press unconsumed, so the click listener may also
                // run. Both only clear the field, so the outcome is the same.
                return false;
            }
        });

        // Goes through onBackPressed so the on-screen back button gets the same ad-then-finish
        // behaviour as the system back.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();

    }
}
