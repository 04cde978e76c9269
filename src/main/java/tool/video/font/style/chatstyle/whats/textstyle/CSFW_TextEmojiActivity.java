/*
 * Turns typed text into large emoji art. When Art is tapped, each character of the upper-cased
 * input picks a text template from the app's assets. Every '*' in that template is replaced by the
 * emoji confirmed through the setEmo button, and the blocks are appended to resultView with blank
 * lines between them. The emoji is typed into emojiInput, then confirmed into pickedEmojiView, and
 * the art step reads only the confirmed copy. The copy, generic share and platform share controls
 * all act on the finished text in resultView, and the platform share target is chosen once in
 * onCreate from PlatformSettings.selectedPlatform.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;

import utils.ActivityHelper;
import config.PlatformSettings;

/**
 * Keeps the views as fields so the anonymous listeners created in onCreate can read and write
 * them; the asset reads in the Art handler run inside a click listener, on the UI thread.
 */
public class CSFW_TextEmojiActivity extends AppCompatActivity implements View.OnClickListener {



    /**
     * Icon of the platform share control; its image is set by the PlatformSettings switch at the
     * end of onCreate.
     */
    private ImageView shareIcon;
     Button artButton;
    /**
     * Output area for the generated art; it is reset to a single newline before each build and is
     * read by the copy handler and every share handler.
     */
    public TextView resultView;
    ImageView backspaceIcon, backImage;
    /**
     * Text to convert; the AllCaps filter set in onCreate upper-cases what is typed, and that
     * decides which asset name each letter maps to.
     */
    public EditText inputText;
    /**
     * Raw emoji entry; its contents reach the art only after setEmo copies them into
     * pickedEmojiView.
     */
    public EditText emojiInput;
    Button setEmojiButton;
    /**
     * Holds the confirmed emoji that replaces every '*' in the templates; only setEmo writes a
     * non-empty value into it, and the Art handler blanks it when either emoji field is empty.
     */
    public  TextView pickedEmojiView;
     LinearLayout copyLayout;
    LinearLayout emojifyShareLayout;
    /**
     * Reset to 0 and incremented once per character during each Art build, so after a build it
     * equals the number of chars in the input.
     */
    public int charIndex;
    /**
     * Snapshot of inputText taken when Art is tapped; the loop walks this copy, not the live
     * field.
     */
    public String inputString;
    /**
     * Template text for the current character; it is set to empty before each character, so a
     * failed asset read appends only the blank-line separator.
     */
    public String fileText;
    int position = 0;
    /**
     * Label of the platform share control, set to the platform name by the switch in onCreate.
     */
    private TextView shareLabel;
    /**
     * Container of the platform share control; it gets a click listener only from the
     * PlatformSettings switch, not from onClick(View).
     */
    LinearLayout shareLayout;





    @Override
    public void onBackPressed() {

        // The activity closes only from onComplete, so leaving depends on the exit dialog calling
        // back.
        AdManager.getInstance(CSFW_TextEmojiActivity.this).showInterstitialIfAllowed(R.mipmap.ic_launcher,CSFW_TextEmojiActivity.this, new AppOpenCallback() {
            @Override
            public void onComplete() {
                // Reached only when the ad manager reports completion, so a back press that never
                // gets this callback leaves the screen open.
                finish();
            }
        },"", AdManager.innerClickCount);
    }

    /**
     * Handles the copy layout and the generic share layout, the two views registered with this
     * activity as their listener. Both act on the result text read once before the switch, and
     * both do nothing while the result is empty; any other id falls to default and is ignored.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {


        // A helper bound to this activity is created on each click and used for the clipboard and
        // share actions.
        final ActivityHelper uTility = new ActivityHelper(this);
        final String resultTextClipped = resultView.getText().toString();

        switch (view.getId()) {
            case R.id.imgbtn_emojify_copy:
                // An empty result skips copying with no message, unlike the platform share
                // handlers, which show a toast.
                if(resultView.getText().length() == 0)
                {

                }
                else
                    uTility.copyText(resultTextClipped);
                break;

            case R.id.imgbtn_emojify_share:
                // Sharing uses the same empty check; the platform-specific share button is wired
                // separately in onCreate.
                if(resultView.getText().length() == 0)
                {

                }
                else
                uTility.shareText(resultTextClipped);
                break;

                default:
                break;
        }
    }


    /**
     * Builds the views, hooks every listener and picks the share target from
     * PlatformSettings.selectedPlatform.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The superclass must run first so the window and theme exist before the flags and layout
        // below are applied.
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Every findViewById below depends on this layout being set first; called earlier, each
        // would return null.
        setContentView(R.layout.csfw_activity_text_emoji);


        // Loads a native banner into native_container using the second entry of
        // AdManager.nativeAdIds; these view lookups also need the layout set above.
        AdManager.getInstance(this).showNativeBannerAd((ViewGroup) findViewById(R.id.native_container),(ImageView) findViewById(R.id.native_space_img),
                "e9e9e9","2",AdManager.nativeAdIds[1],"");

        AdManager.getInstance(this);

        // Shows the gift animation inside the header layout rl_anim_header.
        AdManager.showGiftView(this, (RelativeLayout) findViewById(R.id.rl_anim_header),4);

        artButton = findViewById(R.id.Art);
        backspaceIcon = findViewById(R.id.iv_emojify_backspace);
        backImage = findViewById(R.id.back);
        shareIcon = findViewById(R.id.iv_share_p);
        resultView = findViewById(R.id.tv_emojify_result);
        shareLabel= findViewById(R.id.tv_share_p);
        inputText = findViewById(R.id.edt_emojify_text);
        // AllCaps rewrites typed letters to upper case before they reach the field, so letters
        // normally land in the plain "<char>.txt" branch of the Art loop; for example, typed "hi"
        // is built from "H.txt" and "I.txt".
        inputText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        emojiInput = findViewById(R.id.pickemo);
        pickedEmojiView = findViewById(R.id.pickedemo);
        setEmojiButton = findViewById(R.id.setEmo);


        // copyLayout goes to onClick(View), while shareLayout gets its own listener only in the
        // platform switch at the end.
        copyLayout = findViewById(R.id.imgbtn_emojify_copy);
        shareLayout = findViewById(R.id.imgbtn_text_art_share_p);

        copyLayout.setOnClickListener(this);


        emojifyShareLayout = findViewById(R.id.imgbtn_emojify_share);
        emojifyShareLayout.setOnClickListener(this);





        // A tap clears the whole input, not just the last character.
        backspaceIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                inputText.getText().clear();
            }
        });

        backspaceIcon.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                inputText.getText().clear();
                // Returning false leaves the long press unconsumed, so the tap listener can also
                // run when the finger lifts; clearing twice still leaves an empty field.
                return false;
            }
        });


        artButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each build starts from a zero counter and a fresh snapshot of the input.
                charIndex = 0;
                inputString = inputText.getText().toString();

                if (inputString.isEmpty()) {
                    // Empty input stops here and leaves any earlier result on screen.
                    Toast.makeText(CSFW_TextEmojiActivity.this, "Please input some text", Toast.LENGTH_SHORT).show();
                } else {

                    // The emoji written into the art is the one confirmed into pickedEmojiView by
                    // setEmo, so an emoji typed but not yet set is asked for like a missing one.
                    String getEmoji = emojiInput.getText().toString();
                    if (getEmoji.isEmpty() || pickedEmojiView.getText().length() == 0) {
                        Toast.makeText(CSFW_TextEmojiActivity.this, "Please choose emoji", Toast.LENGTH_SHORT).show();
                        // Blanking pickedEmojiView means setEmo must be pressed again, and
                        // blanking resultView leaves copy and share nothing to act on, so stale
                        // art cannot be sent.
                        pickedEmojiView.setText("");
                        resultView.setText("");




                    }
                    else{


                        // Setting the text, rather than appending, discards the previous build;
                        // the leading newline starts the art on its own line.
                        resultView.setText("\n");
                        // Walks UTF-16 chars, so an input character outside the Basic Multilingual
                        // Plane arrives as two separate chars, and each is looked up on its own.
                        for (char c : inputString.toCharArray()) {
                            charIndex++;


                            //Get the associated text file:
                            fileText = "";

                            // Symbols are tested before the generic branches and each maps to a
                            // named asset, for example '?' to ques.txt, because the generic
                            // branches would build the file name from the character itself.
                            if(c=='?'){
                                try {
                                    InputStream caIs = getAssets().open("ques.txt");
                                    // The buffer is sized from available() and filled by a single
                                    // read, then decoded with the platform default charset.
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    // The pattern "[*]" is a regex character class matching one
                                    // literal '*', so each star becomes the emoji: a template line
                                    // "* *" with emoji E gives "E E".
                                    String itemToReplace = "[*]";
                                    // quoteReplacement escapes any '$' or '\' in the emoji text,
                                    // so replaceAll inserts them literally instead of reading them
                                    // as group references.
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Only this branch also shows a failed read to the user, using
                                    // the exception text; the other branches only print the stack
                                    // trace.
                                    Toast.makeText(CSFW_TextEmojiActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                                }

                                // Each character's block ends in two newlines, leaving one blank
                                // line between blocks; on a failed read, fileText is still empty
                                // and only the separator is added.
                                resultView.append("" + fileText + "\n\n");
                                fileText = "";
                            }
                            else if(c=='$'){
                                try {
                                    // '$' reads dollar.txt through the application context's asset
                                    // manager; the star replacement and separator follow the same
                                    // steps as the '?' case.
                                    InputStream caIs = getApplicationContext().getAssets().open("dollar.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }
                            else if(c==','){
                                try {
                                    // ',' reads comma.txt and is then processed exactly like the
                                    // '?' case.
                                    InputStream caIs = getAssets().open("comma.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }
                            else if(c=='='){
                                try {
                                    // '=' reads equals.txt.
                                    InputStream caIs = getApplicationContext().getAssets().open("equals.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }

                            else if(c=='!'){
                                try {
                                    // '!' reads exclamation.txt.
                                    InputStream caIs = getApplicationContext().getAssets().open("exclamation.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }
                            else if(c=='-'){
                                try {
                                    // '-' reads minus.txt.
                                    InputStream caIs = getApplicationContext().getAssets().open("minus.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }
                            else if(c=='"'){
                                try {
                                    // A double quote reads doublequotes.txt.
                                    InputStream caIs = getApplicationContext().getAssets().open("doublequotes.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }
                            else if(c==':'){
                                try {
                                    // ':' reads colon.txt.
                                    InputStream caIs = getApplicationContext().getAssets().open("colon.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }
                            else if(c=='+'){
                                try {
                                    // '+' reads plus.txt.
                                    InputStream caIs = getApplicationContext().getAssets().open("plus.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }
                            else if(c=='_'){
                                try {
                                    // '_' reads underscore.txt.
                                    InputStream caIs = getApplicationContext().getAssets().open("underscore.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }
                            else if(c=='*'){
                                try {
                                    // '*' reads star.txt, and the stars in that template are
                                    // replaced like those of any other template.
                                    InputStream caIs = getApplicationContext().getAssets().open("star.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }

                            else if(c=='#'){
                                try {
                                    // '#' reads hash.txt.
                                    InputStream caIs = getApplicationContext().getAssets().open("hash.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }

                            else if(c=='%'){
                                try {
                                    // '%' reads modulo.txt.
                                    InputStream caIs = getApplicationContext().getAssets().open("modulo.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }

                            else if(c=='&'){
                                try {
                                    // '&' reads ampersand.txt; characters not tested above fall to
                                    // the two generic branches below.
                                    InputStream caIs = getApplicationContext().getAssets().open("ampersand.txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                resultView.append("" + fileText + "\n\n");
                                fileText = "";

                            }
                            // Characters that change when masked to the upper-case ASCII range use the "sml" assets
                            else if(c != (char) (c & 0x5f) && !Character.isDigit(c)){
                                try {
                                    // Masking with 0x5f keeps only the bits in 0x5f. 'a' (0x61)
                                    // becomes 'A' (0x41), so it opens "smla.txt". 'A' (0x41) is
                                    // unchanged and falls to the last branch. A space (0x20)
                                    // becomes 0x00 and opens "sml .txt". '1' would also change,
                                    // but isDigit sends it to the last branch.
                                    InputStream caIs = getApplicationContext().getAssets().open("sml" + (c) + ".txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();

                                }

                                // This branch and the last leave fileText set after appending; the
                                // reset at the top of the next iteration clears it before the next
                                // character.
                                resultView.append("" + fileText + "\n\n");
                            }

                            else{
                                try {
                                    // Reached by upper-case letters, digits and other characters
                                    // the mask leaves unchanged, such as '@' (0x40); for example,
                                    // 'B' opens "B.txt" and '7' opens "7.txt".
                                    InputStream caIs = getApplicationContext().getAssets().open(c + ".txt");
                                    int caSize = caIs.available();
                                    byte[] cABuffer = new byte[caSize];
                                    caIs.read(cABuffer);
                                    caIs.close();

                                    fileText = new String(cABuffer);
                                    String itemToReplace = "[*]";
                                    String replacementItem = Matcher.quoteReplacement(pickedEmojiView.getText().toString());
                                    fileText = fileText.replaceAll(itemToReplace, replacementItem);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                resultView.append("" + fileText + "\n\n");
                            }
                        }
                    }

                }

            }
        });

        setEmojiButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {



                // The typed emoji is read only when this button is tapped; later edits to
                // emojiInput do not reach pickedEmojiView until it is tapped again.
                String enteredResultEmoji = emojiInput.getText().toString();
                // matches needs the whole string to be ASCII, so "ab" is rejected, while text with
                // any non-ASCII character, such as an accented letter or an emoji, is accepted.
                if (enteredResultEmoji.isEmpty() ||  enteredResultEmoji.matches("[\\x00-\\x7F]+"))
                {
                    Toast.makeText(CSFW_TextEmojiActivity.this, "Please choose a emoji", Toast.LENGTH_SHORT).show();

                } else {
                    // This is the only place that confirms an emoji for the Art handler to use.
                    pickedEmojiView.setText(enteredResultEmoji);
                }

            }
        });

        // The back arrow goes through onBackPressed, so it shows the same interstitial before
        // closing.
        backImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        emojiInput.addTextChangedListener( new TextWatcher() {

            public void afterTextChanged( Editable s ) {
                // Checks the trimmed length in UTF-16 units: a single ASCII symbol has length 1
                // and is wiped, an emoji stored as a surrogate pair has length 2 and stays, and a
                // lone space trims to 0 and is kept.
                if (emojiInput.getText().toString()
                        .trim().length() == 1)
                {
                    emojiInput.clearFocus();
                    emojiInput.setError("Space is not allowed");
                    // Clearing fires afterTextChanged again with length 0, which fails the test,
                    // so the watcher does not loop.
                    emojiInput.getText().clear();
                }
            }
            // Required by TextWatcher; nothing is done before or during a change.
            public void beforeTextChanged( CharSequence s, int start, int count,
                                           int after ) { }
            public void onTextChanged( CharSequence s, int start, int before, int count ) { }
        });


        // Chooses the share label, icon and handler once from PlatformSettings.selectedPlatform. A
        // value other than the four cases leaves shareLayout with no click listener, and a null
        // value would throw, because switching on a String calls its hashCode.
        switch (PlatformSettings.selectedPlatform){
            case "w":
                shareLabel.setText("Whatsapp");
                shareIcon.setImageResource(R.drawable.whatsapp);
                shareLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        try {
                            // An empty result gets a toast here instead of an empty share.
                            if (resultView.getText().toString().isEmpty()) {
                                Toast.makeText(CSFW_TextEmojiActivity.this, "Enter some text", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent childShareIntent = new Intent("android.intent.action.SEND");
                                childShareIntent.setType("text/plain");
                                childShareIntent.putExtra("android.intent.extra.TEXT", resultView.getText().toString());
                                // Prefers regular WhatsApp, then the business app; if neither is
                                // installed, a toast shows and the method returns without starting
                                // anything.
                                if (AdManager.isPackageInstalled(CSFW_TextEmojiActivity.this, "com.whatsapp")) {
                                    childShareIntent.setPackage("com.whatsapp");
                                }
                                else if (AdManager.isPackageInstalled(CSFW_TextEmojiActivity.this, "com.whatsapp.w4b")) {
                                    childShareIntent.setPackage("com.whatsapp.w4b");
                                }
                                else{
                                    Toast.makeText(CSFW_TextEmojiActivity.this, "WhatsApp Is Not Installed In This Device", Toast.LENGTH_SHORT).show();
                                    return;

                                }
                                // The intent is pinned to one package, so the chooser can offer
                                // only that app.
                                startActivity(Intent.createChooser(childShareIntent, "choose one"));
                            }
                        } catch (Exception e) {
                            // Any exception while building or starting the intent shows this toast
                            // instead of ending the activity.
                            Toast.makeText(view.getContext(), "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            case "m":
                shareLabel.setText("Message");
                shareIcon.setImageResource(R.drawable.chat);
                shareLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        try {
                            if (resultView.getText().toString().isEmpty()) {
                                Toast.makeText(CSFW_TextEmojiActivity.this, "Enter some text", Toast.LENGTH_SHORT).show();
                            } else {
                                // SMS uses a VIEW intent with the mms-sms type and an sms_body
                                // extra, started directly without a chooser; if no app handles it,
                                // the ActivityNotFoundException ends in the catch below.
                                Intent messageShareIntent = new Intent("android.intent.action.VIEW");
                                messageShareIntent.setType("vnd.android-dir/mms-sms");
                                messageShareIntent.putExtra("sms_body", resultView.getText().toString());
                                startActivity(messageShareIntent);
                            }
                        } catch (Exception e) {
                            Toast.makeText(view.getContext(), "Message Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;

            case "f":
                shareLabel.setText("Facebook");
                shareIcon.setImageResource(R.drawable.facebook);
                shareLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        try {
                            if (resultView.getText().toString().isEmpty()) {
                                Toast.makeText(CSFW_TextEmojiActivity.this, "Enter some text", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent fbShareIntent = new Intent("android.intent.action.SEND");
                                fbShareIntent.setType("text/plain");
                                fbShareIntent.putExtra("android.intent.extra.TEXT", resultView.getText().toString());
                                // Unlike the WhatsApp case, no install check runs first; only an
                                // exception thrown while starting shows the toast.
                                fbShareIntent.setPackage("com.facebook.katana");
                                startActivity(Intent.createChooser(fbShareIntent, "choose one"));
                            }
                        } catch (Exception e) {
                            Toast.makeText(view.getContext(), "Facebook Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;

            case "i":
                shareLabel.setText("Instagram");
                shareIcon.setImageResource(R.drawable.instagram);
                shareLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        try {
                            if (resultView.getText().toString().isEmpty()) {
                                Toast.makeText(CSFW_TextEmojiActivity.this, "Enter some text", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent instagramShareIntent = new Intent("android.intent.action.SEND");
                                instagramShareIntent.setType("text/plain");
                                instagramShareIntent.putExtra("android.intent.extra.TEXT", resultView.getText().toString());
                                // Same pattern as Facebook, pinned to the Instagram package
                                // without an install check.
                                instagramShareIntent.setPackage("com.instagram.android");
                                startActivity(Intent.createChooser(instagramShareIntent, "choose one"));
                            }
                        } catch (Exception e) {
                            Toast.makeText(view.getContext(), "Instagram Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;

        }


    }

    /**
     * Only defers to the superclass; nothing shown here reloads state when the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }



}
