/*
 * Binds TextItem rows into a RecyclerView. Each row has the item's text, a copy control, a generic
 * share control and one platform-specific share control whose label, icon and listener come from
 * the static PlatformSettings.selectedPlatform. onCreateViewHolder inflates csfw_item_text, and
 * TextArtHolder caches its six views. On each bind, the copy and generic share controls hand the
 * text captured at that moment to a new ActivityHelper. The platform listeners instead read the
 * holder's TextView when clicked, launch through the stored activity, and show a toast instead of
 * sharing when that text is empty.
 */
package app.font.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.personal.adsdk.AdManager;
import config.PlatformSettings;
import model.TextItem;
import utils.ActivityHelper;
import tool.video.font.style.chatstyle.whats.textstyle.R;

public class TextArtAdapter extends RecyclerView.Adapter<TextArtAdapter.TextArtHolder> {
    /**
     * Used to inflate rows, to build each ActivityHelper, for the install checks and to start
     * every platform share.
     */
    private Activity activity;
    /**
     * The caller's list itself; its size and order drive getItemCount and binding.
     */
    private List<TextItem> items;

    /**
     * Passes the string captured at bind time to ActivityHelper.copyText on each click.
     */
    class TextCopyListener implements View.OnClickListener {
        private final ActivityHelper helper;
        private final String text;

        TextCopyListener(ActivityHelper helper, String text) {
            this.helper = helper;
            this.text = text;
        }

        public void onClick(View view) {
            helper.copyText(text);
        }
    }

    /**
     * Same as TextCopyListener but calls ActivityHelper.shareText instead.
     */
    class TextShareListener implements View.OnClickListener {
        private final ActivityHelper helper;
        private final String text;

        TextShareListener(ActivityHelper helper, String text) {
            this.helper = helper;
            this.text = text;
        }

        public void onClick(View view) {
            helper.shareText(text);
        }
    }

    /**
     * Holds the row holder rather than a string, so the text sent is whatever holder.textView
     * shows at click time; after a rebind that is the new item's text.
     */
    class FacebookShareListener implements View.OnClickListener {
        private final TextArtHolder holder;

        FacebookShareListener(TextArtHolder holder) {
            this.holder = holder;
        }

        public void onClick(View view) {
            try {
                // The empty check is on this row's own displayed text, not on a shared input
                // field.
                if (holder.textView.getText().toString().isEmpty()) {
                    Toast.makeText(view.getContext(), "Please Enter text", 0).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", holder.textView.getText().toString());
                // Restricts the chooser to one fixed app package; any exception while building or
                // launching becomes the not-installed toast.
                intent.setPackage("com.facebook.katana");
                // Launched through the adapter's stored activity, not the clicked view's context.
                activity.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
                Toast.makeText(view.getContext(), "Facebook Not Installed/Disable.", 0).show();
            }
        }
    }

    /**
     * Same flow as FacebookShareListener, with another target package and failure message.
     */
    class InstagramShareListener implements View.OnClickListener {
        private final TextArtHolder holder;

        InstagramShareListener(TextArtHolder holder) {
            this.holder = holder;
        }

        public void onClick(View view) {
            try {
                if (holder.textView.getText().toString().isEmpty()) {
                    Toast.makeText(view.getContext(), "Please Enter text", 0).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", holder.textView.getText().toString());
                intent.setPackage("com.instagram.android");
                activity.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
                Toast.makeText(view.getContext(), "Instagram Not Installed/Disable.", 0).show();
            }
        }
    }

    /**
     * Opens the messaging composer with a VIEW intent of the SMS/MMS directory type, with the text
     * in sms_body, started directly without a chooser.
     */
    class MessageShareListener implements View.OnClickListener {
        private final TextArtHolder holder;

        MessageShareListener(TextArtHolder holder) {
            this.holder = holder;
        }

        public void onClick(View view) {
            try {
                if (holder.textView.getText().toString().isEmpty()) {
                    Toast.makeText(view.getContext(), "Please Enter text", 0).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setType("vnd.android-dir/mms-sms");
                intent.putExtra("sms_body", holder.textView.getText().toString());
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(view.getContext(), "Message Not Installed/Disable.", 0).show();
            }
        }
    }

    /**
     * Picks the first of two packages that AdManager.isPackageInstalled reports present, checked
     * in order; when neither is found, a toast is shown and nothing is launched.
     */
    class WhatsappShareListener implements View.OnClickListener {
        private final TextArtHolder holder;

        WhatsappShareListener(TextArtHolder holder) {
            this.holder = holder;
        }

        public void onClick(View view) {
            try {
                if (holder.textView.getText().toString().isEmpty()) {
                    Toast.makeText(view.getContext(), "Please Enter text", 0).show();
                    return;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", holder.textView.getText().toString());
                // Prefer WhatsApp, fall back to WhatsApp Business
                if (AdManager.isPackageInstalled(activity, "com.whatsapp")) {
                    intent.setPackage("com.whatsapp");
                } else if (AdManager.isPackageInstalled(activity, "com.whatsapp.w4b")) {
                    intent.setPackage("com.whatsapp.w4b");
                } else {
                    Toast.makeText(activity, "WhatsApp Is Not Installed In This Device", 0).show();
                    return;
                }
                // Reached only after one of the two packages has been set on the intent.
                activity.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
                Toast.makeText(view.getContext(), "Whatsapp Not Installed/Disable.", 0).show();
            }
        }
    }

    /**
     * Static, so it holds no reference to the adapter; its private constructor is still reachable
     * from the enclosing adapter's onCreateViewHolder.
     */
    static class TextArtHolder extends RecyclerView.ViewHolder {
        LinearLayout copyLayout;
        LinearLayout shareLayout;
        LinearLayout shareTargetLayout;
        TextView shareTargetText;
        ImageView shareTargetIcon;
        TextView textView;

        private TextArtHolder(View itemView) {
            super(itemView);
            this.copyLayout = (LinearLayout) itemView.findViewById(R.id.imgbtn_text_art_copy);
            this.shareTargetLayout = (LinearLayout) itemView.findViewById(R.id.imgbtn_text_art_share_p);
            this.shareLayout = (LinearLayout) itemView.findViewById(R.id.imgbtn_text_art_share);
            this.textView = (TextView) itemView.findViewById(R.id.tv_text_art);
            this.shareTargetText = (TextView) itemView.findViewById(R.id.tv_share_p);
            this.shareTargetIcon = (ImageView) itemView.findViewById(R.id.iv_share_p);
        }

    }

    /**
     * Stores the caller's list and activity as given; the list is not copied.
     */
    public TextArtAdapter(List<TextItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(TextArtHolder holder, int position) {
        holder.textView.setText(items.get(position).getText());
        // A new ActivityHelper wrapping the stored activity is built on every bind.
        ActivityHelper helper = new ActivityHelper(activity);
        // Read back from the TextView after setText, so the copy and share listeners receive the
        // displayed string as it stood at this bind.
        final String text = holder.textView.getText().toString();
        holder.copyLayout.setOnClickListener(new TextCopyListener(helper, text));
        holder.shareLayout.setOnClickListener(new TextShareListener(helper, text));
        // Map the selected platform code to its share target
        String platform = PlatformSettings.selectedPlatform;
        // Same mapping as a string switch: hash first, then equals. A one-character code hashes to
        // its character value, so "f".hashCode() is 102, equals("f") confirms the match and target
        // becomes 0. selectedPlatform must be non-null because hashCode is called on it.
        int target = -1;
        switch (platform.hashCode()) {
            case 102:
                if (platform.equals("f")) {
                    target = 0;
                    break;
                }
                break;
            case 105:
                if (platform.equals("i")) {
                    target = 1;
                    break;
                }
                break;
            case 109:
                if (platform.equals("m")) {
                    target = 2;
                    break;
                }
                break;
            case 119:
                if (platform.equals("w")) {
                    target = 3;
                    break;
                }
                break;
        }
        // Each case sets the label, the icon and a listener holding this holder, then returns.
        switch (target) {
            case 0:
                holder.shareTargetText.setText("Facebook");
                holder.shareTargetIcon.setImageResource(R.drawable.facebook);
                holder.shareTargetLayout.setOnClickListener(new FacebookShareListener(holder));
                return;
            case 1:
                holder.shareTargetText.setText("Instagram");
                holder.shareTargetIcon.setImageResource(R.drawable.instagram);
                holder.shareTargetLayout.setOnClickListener(new InstagramShareListener(holder));
                return;
            case 2:
                holder.shareTargetText.setText("Message");
                holder.shareTargetIcon.setImageResource(R.drawable.chat);
                holder.shareTargetLayout.setOnClickListener(new MessageShareListener(holder));
                return;
            case 3:
                holder.shareTargetText.setText("Whatsapp");
                holder.shareTargetIcon.setImageResource(R.drawable.whatsapp);
                holder.shareTargetLayout.setOnClickListener(new WhatsappShareListener(holder));
                return;
            // For any other code target stays -1, and the label, icon and listener keep whatever
            // they held before this bind.
            default:
                return;
        }
    }

    @Override
    public TextArtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the stored activity, with parent used only to resolve layout params;
        // attachToRoot is false because RecyclerView attaches rows itself.
        return new TextArtHolder(
                LayoutInflater.from(this.activity).inflate(R.layout.csfw_item_text, parent, false));
    }
}
