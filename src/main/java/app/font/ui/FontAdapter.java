/*
 * Binds a list of FontItem rows into a RecyclerView. Each row shows the item's styled text, a copy
 * button, a generic share button and one platform-specific share icon. onCreateViewHolder inflates
 * the row, and FontViewHolder caches its views. onBindViewHolder then sets the text and attaches
 * new listener objects that capture that row's item. The platform icon and its listener are chosen
 * at bind time from the shared static PlatformSettings.selectedPlatform. Each listener first
 * checks the static input field of CSFW_StyleTextActivity, shows a toast while that field is
 * empty, and otherwise copies or sends the item's text.
 */
package app.font.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.personal.adsdk.AdManager;
import config.PlatformSettings;
import model.FontItem;
import tool.video.font.style.chatstyle.whats.textstyle.CSFW_StyleTextActivity;
import tool.video.font.style.chatstyle.whats.textstyle.R;

/**
 * Suppresses lint's constant check for the literal 0 passed as a toast duration throughout the
 * class; 0 is the value of Toast.LENGTH_SHORT.
 */
@SuppressLint("WrongConstant")
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    /**
     * Set by the constructor and used by the two-package install checks and the not-installed
     * toast in WhatsappClickListener.
     */
    public Activity activity;
    /**
     * Incremented by CopyClickListener on each click that gets past the empty-input guard.
     */
    private int copyCount = 0;
    /**
     * The initial empty list is replaced in the constructor by the caller's list itself, not a
     * copy, so that list's size and order drive getItemCount and binding.
     */
    private ArrayList<FontItem> items = new ArrayList();

    /**
     * Sends the item's text as a plain-text SEND intent restricted to one fixed app package and
     * shown through a chooser.
     */
    class FacebookClickListener implements View.OnClickListener {
        private final FontItem item;

        FacebookClickListener(FontItem item) {
            this.item = item;
        }

        public void onClick(View v) {
            try {
                if (CSFW_StyleTextActivity.inputText.getText().toString().isEmpty()) {
                    Toast.makeText(v.getContext(), "Please Enter text", 0).show();
                } else {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", item.getText());
                    // setPackage limits the chooser to that single app; the catch below turns any
                    // exception while building or launching the intent into the not-installed
                    // toast.
                    intent.setPackage("com.facebook.katana");
                    v.getContext().startActivity(Intent.createChooser(intent, "choose one"));
                }
            } catch (Exception e) {
                Toast.makeText(v.getContext(), "Facebook Not Installed/Disable.", 0).show();
            }
        }
    }

    /**
     * Same flow as FacebookClickListener, with a different target package and failure message.
     */
    class InstagramClickListener implements View.OnClickListener {
        private final FontItem item;

        InstagramClickListener(FontItem item) {
            this.item = item;
        }

        public void onClick(View v) {
            try {
                if (CSFW_StyleTextActivity.inputText.getText().toString().isEmpty()) {
                    Toast.makeText(v.getContext(), "Please Enter text", 0).show();
                } else {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", item.getText());
                    intent.setPackage("com.instagram.android");
                    v.getContext().startActivity(Intent.createChooser(intent, "choose one"));
                }
            } catch (Exception e) {
                Toast.makeText(v.getContext(), "Instagram Not Installed/Disable.", 0).show();
            }
        }
    }

    /**
     * Opens the system messaging composer instead of a SEND chooser: a VIEW intent with the
     * SMS/MMS directory type carries the text in the sms_body extra and is started directly.
     */
    class MessageClickListener implements View.OnClickListener {
        private final FontItem item;

        MessageClickListener(FontItem item) {
            this.item = item;
        }

        public void onClick(View v) {
            try {
                if (CSFW_StyleTextActivity.inputText.getText().toString().isEmpty()) {
                    Toast.makeText(v.getContext(), "Please Enter text", 0).show();
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setType("vnd.android-dir/mms-sms");
                    intent.putExtra("sms_body", item.getText());
                    v.getContext().startActivity(intent);
                }
            } catch (Exception e) {
                Toast.makeText(v.getContext(), "Message Not Installed/Disable.", 0).show();
            }
        }
    }

    /**
     * Sends to the first of two packages that AdManager.isPackageInstalled reports present,
     * checked in order, and stops with a toast when neither is found.
     */
    class WhatsappClickListener implements View.OnClickListener {
        private final FontItem item;

        WhatsappClickListener(FontItem item) {
            this.item = item;
        }

        public void onClick(View v) {
            try {
                if (CSFW_StyleTextActivity.inputText.getText().toString().isEmpty()) {
                    Toast.makeText(v.getContext(), "Please Enter text", 0).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", item.getText());
                // Prefer WhatsApp, fall back to WhatsApp Business
                if (AdManager.isPackageInstalled(activity, "com.whatsapp")) {
                    intent.setPackage("com.whatsapp");
                } else if (AdManager.isPackageInstalled(activity, "com.whatsapp.w4b")) {
                    intent.setPackage("com.whatsapp.w4b");
                } else {
                    // The install checks and this toast use the outer activity, while the launch
                    // below uses the clicked view's context; returning here skips the launch
                    // entirely.
                    Toast.makeText(activity, "WhatsApp Is Not Installed In This Device", 0).show();
                    return;
                }
                // Reached only after one of the two packages has been set on the intent.
                v.getContext().startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
                Toast.makeText(v.getContext(), "Whatsapp Not Installed/Disable.", 0).show();
            }
        }
    }

    /**
     * The only share path with no package restriction, so any app that accepts plain text can
     * appear in the chooser.
     */
    class ShareClickListener implements View.OnClickListener {
        private final FontItem item;

        ShareClickListener(FontItem item) {
            this.item = item;
        }

        public void onClick(View v) {
            if (CSFW_StyleTextActivity.inputText.getText().toString().isEmpty()) {
                Toast.makeText(v.getContext(), "Please Enter text", 0).show();
                return;
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", item.getText());
            v.getContext().startActivity(Intent.createChooser(intent, "choose one"));
        }
    }

    /**
     * Holds the four views of one csfw_adapter_fonts row. They are looked up once, when the holder
     * is created, so later binds do not search the view tree again.
     */
    public class FontViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView copyButton;
        ImageView shareTargetIcon;
        ImageView shareButton;

        public FontViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView.findViewById(R.id.ascii_emoticons);
            this.copyButton = (ImageView) itemView.findViewById(R.id.ascii_copy);
            this.shareTargetIcon = (ImageView) itemView.findViewById(R.id.ascii_p);
            this.shareButton = (ImageView) itemView.findViewById(R.id.ascii_share);
        }
    }

    /**
     * Puts the item's text on the system clipboard as a plain-text clip labelled Copied Text, then
     * echoes the text in a toast.
     */
    class CopyClickListener implements View.OnClickListener {
        private final FontItem item;

        CopyClickListener(FontItem item) {
            this.item = item;
        }

        public void onClick(View v) {
            if (CSFW_StyleTextActivity.inputText.getText().toString().isEmpty()) {
                Toast.makeText(v.getContext(), "Please Enter text", 0).show();
                return;
            }
            // The literal "clipboard" passed to getSystemService is the value of
            // Context.CLIPBOARD_SERVICE.
            try {
                ((ClipboardManager) v.getContext().getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("Copied Text", item.getText()));
                Toast.makeText(v.getContext(), "Copied to ClipBoard   " + item.getText(), 0).show();
            } catch (Exception e) {
                Toast.makeText(v.getContext(), "", 0).show();
            }
            // Placed after the try/catch, so a click whose clipboard write threw is still counted;
            // only the empty-input return skips the increment.
            copyCount = copyCount + 1;
        }
    }

    /**
     * Both arguments are stored as given; act must be set before a click that uses the two-package
     * install checks.
     */
    public FontAdapter(ArrayList<FontItem> fontstyle, Activity act) {
        this.items = fontstyle;
        this.activity = act;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // Each bind creates new listeners that hold the current item, so a recycled holder acts on
        // the item it now shows rather than on an earlier one.
        FontItem item = this.items.get(position);
        holder.textView.setText(item.getText());
        holder.copyButton.setOnClickListener(new CopyClickListener(item));
        // Map the selected platform code to its share target
        String platform = PlatformSettings.selectedPlatform;
        // Works the way a string switch does: hash first, then equals. A one-character string
        // hashes to its character code, so "w".hashCode() is 119, equals("w") confirms the match
        // and i becomes 3. selectedPlatform must be non-null because hashCode is called on it.
        int i = -1;
        switch (platform.hashCode()) {
            case 102:
                if (platform.equals("f")) {
                    i = 0;
                    break;
                }
                break;
            case 105:
                if (platform.equals("i")) {
                    i = 1;
                    break;
                }
                break;
            case 109:
                if (platform.equals("m")) {
                    i = 2;
                    break;
                }
                break;
            case 119:
                if (platform.equals("w")) {
                    i = 3;
                    break;
                }
                break;
        }
        // For any other code i stays -1, no case runs, and the icon's image and listener keep
        // whatever they held before this bind.
        switch (i) {
            case 0:
                holder.shareTargetIcon.setImageResource(R.drawable.facebook);
                holder.shareTargetIcon.setOnClickListener(new FacebookClickListener(item));
                break;
            case 1:
                holder.shareTargetIcon.setImageResource(R.drawable.instagram);
                holder.shareTargetIcon.setOnClickListener(new InstagramClickListener(item));
                break;
            case 2:
                holder.shareTargetIcon.setImageResource(R.drawable.chat);
                holder.shareTargetIcon.setOnClickListener(new MessageClickListener(item));
                break;
            case 3:
                holder.shareTargetIcon.setImageResource(R.drawable.whatsapp);
                holder.shareTargetIcon.setOnClickListener(new WhatsappClickListener(item));
                break;
        }
        holder.shareButton.setOnClickListener(new ShareClickListener(item));
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        return new FontViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csfw_adapter_fonts, parent, false));
    }
}
