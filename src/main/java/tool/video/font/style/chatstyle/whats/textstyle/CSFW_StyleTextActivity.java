package tool.video.font.style.chatstyle.whats.textstyle;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.font.ui.FontAdapter;

import com.personal.adsdk.AdManager;
import com.personal.adsdk.AppOpenCallback;

import java.util.ArrayList;

import model.FontItem;

/**
 * Shows the typed text in Unicode font styles, one row each, rebuilt as the user types. While the
 * field is empty the rows show the app name, and FontAdapter refuses copy and share.
 */
public class CSFW_StyleTextActivity extends AppCompatActivity {

    public static EditText inputText;

    // Each style: the code points that 'A', 'a' and '0' become (0 keeps the character), then the
    // characters that Unicode places elsewhere, as pairs of character and code point.
    static final int[][] STYLES = {
            {0x1D400, 0x1D41A, 0x1D7CE}, // bold
            {0x1D434, 0x1D44E, 0, 'h', 0x210E}, // italic
            {0x1D468, 0x1D482, 0}, // bold italic
            {0x1D49C, 0x1D4B6, 0, 'B', 0x212C, 'E', 0x2130, 'F', 0x2131, 'H', 0x210B, 'I', 0x2110,
                    'L', 0x2112, 'M', 0x2133, 'R', 0x211B, 'e', 0x212F, 'g', 0x210A, 'o', 0x2134}, // script
            {0x1D4D0, 0x1D4EA, 0}, // bold script
            {0x1D504, 0x1D51E, 0, 'C', 0x212D, 'H', 0x210C, 'I', 0x2111, 'R', 0x211C, 'Z', 0x2128}, // fraktur
            {0x1D56C, 0x1D586, 0}, // bold fraktur
            {0x1D538, 0x1D552, 0x1D7D8, 'C', 0x2102, 'H', 0x210D, 'N', 0x2115, 'P', 0x2119,
                    'Q', 0x211A, 'R', 0x211D, 'Z', 0x2124}, // double-struck
            {0x1D5A0, 0x1D5BA, 0x1D7E2}, // sans-serif
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
            {0x1D608, 0x1D622, 0}, // sans-serif italic
            {0x1D63C, 0x1D656, 0}, // sans-serif bold italic
            {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
            {0x24B6, 0x24D0, 0x245F, '0', 0x24EA}, // circled, 1 to 9 from U+2460
            {0x1F150, 0x1F150, 0}, // negative circled capitals
            {0x1F130, 0x1F130, 0}, // squared capitals
            {0x1F170, 0x1F170, 0}, // negative squared capitals
            {0xFF21, 0xFF41, 0xFF10}, // fullwidth
    };
    static final String SMALL_CAPS = "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ";

    ArrayList<FontItem> fonts = new ArrayList<>();

    static String style(String text, int[] style) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            int cp = c;
            if (c >= 'A' && c <= 'Z' && style[0] != 0) cp = style[0] + c - 'A';
            if (c >= 'a' && c <= 'z' && style[1] != 0) cp = style[1] + c - 'a';
            if (c >= '0' && c <= '9' && style[2] != 0) cp = style[2] + c - '0';
            for (int i = 3; i < style.length; i += 2) {
                if (style[i] == c) cp = style[i + 1];
            }
            out.appendCodePoint(cp);
        }
        return out.toString();
    }

    void showFonts(RecyclerView.Adapter adapter) {
        String text = inputText.getText().toString();
        if (text.isEmpty()) text = getString(R.string.app_name);
        fonts.clear();
        for (int[] style : STYLES) fonts.add(new FontItem(style(text, style)));
        StringBuilder caps = new StringBuilder();
        for (char c : text.toCharArray()) caps.append(c >= 'a' && c <= 'z' ? SMALL_CAPS.charAt(c - 'a') : c);
        fonts.add(new FontItem(caps.toString()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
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
        setContentView(R.layout.csfw_activity_style_text);
        inputText = findViewById(R.id.edt_style_text);
        RecyclerView recyclerView = findViewById(R.id.rv_style_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final FontAdapter adapter = new FontAdapter(fonts, this);
        recyclerView.setAdapter(adapter);
        showFonts(adapter);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showFonts(adapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
