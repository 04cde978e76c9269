/*
 * Lists status strings and gives each row three actions: copy to clipboard, share through a system
 * chooser, and a platform-specific share button. Everything is wired once per holder in
 * initComponent, including a switch on PlatformSettings.selectedPlatform, so that setting is read
 * when holders are created, not when rows are bound. All actions read the text back from the row's
 * title TextView rather than from the list, so they act on whatever string was last bound to that
 * holder. Copy and chooser share first forward to ShareHolder.onClick, which reports the position
 * to the listener, and then do their own work.
 */
package app.status.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.personal.adsdk.AdManager;

import config.PlatformSettings;
import common.FontProvider;
import common.ItemClickListener;

import java.util.ArrayList;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/**
 * Adapter with one status string per row. Each row has copy and share actions, plus one extra
 * share button whose target comes from PlatformSettings.selectedPlatform.
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareHolder> {
    /**
     * Holds the Activity from the constructor; starting activities from an Activity context needs
     * no FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    private ItemClickListener listener;
    /**
     * The empty default is replaced by the constructor with the caller's list reference, so later
     * changes to that list appear here once the adapter is notified.
     */
    private ArrayList<String> values = new ArrayList<>();

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public void onBindViewHolder(ShareHolder holder, int position) {
        // Only the text is rebound; the label, icon and click handlers set in initComponent stay
        // the same for the holder's lifetime.
        holder.title.setText(values.get(position));
    }

    @Override
    public ShareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        return new ShareHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csfw_liststatus_item, parent, false));
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    class ShareHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, label;
        LinearLayout copyButton, shareButton, shareContainer;
        ImageView iconView;

        ShareHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.txtName);
            label = (TextView) itemView.findViewById(R.id.tv_share_p);
            iconView = (ImageView) itemView.findViewById(R.id.iv_share_p);
            shareContainer = (LinearLayout) itemView.findViewById(R.id.share_p);

            copyButton = (LinearLayout) itemView.findViewById(R.id.copy);
            // This listener is replaced in initComponent; the replacement still calls this
            // holder's onClick first.
            copyButton.setOnClickListener(this);

            shareButton = (LinearLayout) itemView.findViewById(R.id.share);
            shareButton.setOnClickListener(this);

            // Runs last, so it can override the click listeners registered just above.
            initComponent();
        }

        private void initComponent() {
            // TextView ellipsizing affects only the display, so getText still returns the full
            // status for copy and share even when it shows as two truncated lines.
            title.setTypeface(FontProvider.getInstance().getTypeface());
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setMaxLines(2);

            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is notified before the clipboard is touched, using the position
                    // of this holder.
                    ShareHolder.this.onClick(v);
                    String text_data = title.getText().toString();
                    // getSystemService can return null, which is why setting the clip is guarded
                    // below; the toast still appears in that case.
                    ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    Toast.makeText(v.getContext(), "Copied to clipboard! Your copied text is " + text_data, Toast.LENGTH_SHORT).show();
                    // "simple text" is the clip's label; the status itself is the clip content.
                    ClipData clip = ClipData.newPlainText("simple text", text_data);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHolder.this.onClick(v);
                    try {

                        // An empty status shows a prompt instead of sharing, so an empty row never
                        // launches a chooser.
                        if (title.getText().toString().toString().isEmpty()) {
                            Toast.makeText(itemView.getContext(), "Please Enter text", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, title.getText().toString());
                            // The chooser lists every app accepting text/plain, and the user must
                            // pick one each time.
                            context.startActivity(Intent.createChooser(sendIntent, "choose one"));
                        }
                    } catch (Exception e) {
                        // Any exception from building or starting the intent ends here and shows
                        // this fixed message.
                        Toast.makeText(itemView.getContext(), "Instagram Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // The extra share button targets the platform selected by the configured code
            switch (PlatformSettings.selectedPlatform) {
                // Codes "i", "m", "f" and "w" select Instagram, SMS, Facebook or WhatsApp. Any
                // other value leaves the label, icon and container exactly as the layout defines
                // them, with no click handler, and a null value makes the string switch throw
                // NullPointerException.
                case "i":
                    label.setText("Instagram");
                    iconView.setImageResource(R.drawable.instagram);
                    shareContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (title.getText().toString().toString().isEmpty()) {
                                    Toast.makeText(v.getContext(), "Please Enter text",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                                    instagramIntent.setType("text/plain");
                                    instagramIntent.putExtra(Intent.EXTRA_TEXT, title.getText()
                                            .toString().toString());
                                    // setPackage limits the chooser's targets to this one app
                                    // package.
                                    instagramIntent.setPackage("com.instagram.android");
                                    context.startActivity(Intent
                                            .createChooser(instagramIntent, "choose one"));
                                }
                            } catch (Exception e) {
                                Toast.makeText(v.getContext(), "Instagram Not Installed/Disable.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
                case "m":
                    label.setText("Message");
                    iconView.setImageResource(R.drawable.chat);
                    shareContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (title.getText().toString().toString().isEmpty()) {
                                    Toast.makeText(v.getContext(), "Please Enter text",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    // ACTION_VIEW with the SMS MIME type and the "sms_body" extra
                                    // opens a messaging app with the text already filled in. It is
                                    // started directly, without a chooser, so an
                                    // ActivityNotFoundException when nothing resolves lands in the
                                    // catch below.
                                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                                    smsIntent.setType("vnd.android-dir/mms-sms");
                                    smsIntent.putExtra("sms_body", title.getText().toString()
                                            .toString());
                                    context.startActivity(smsIntent);
                                }
                            } catch (Exception e) {
                                Toast.makeText(v.getContext(), "Message Not Installed/Disable.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
                case "f":
                    label.setText("Facebook");
                    iconView.setImageResource(R.drawable.facebook);
                    shareContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (title.getText().toString().toString().isEmpty()) {
                                    Toast.makeText(v.getContext(), "Please Enter text",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                                    facebookIntent.setType("text/plain");
                                    facebookIntent.putExtra(Intent.EXTRA_TEXT, title.getText()
                                            .toString().toString());
                                    // As with the other branches, the share is restricted to this
                                    // single package, and exceptions fall through to the catch
                                    // below.
                                    facebookIntent.setPackage("com.facebook.katana");

                                    context.startActivity(Intent
                                            .createChooser(facebookIntent, "choose one"));
                                }
                            } catch (Exception e) {
                                Toast.makeText(v.getContext(), "Facebook Not Installed/Disable.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
                case "w":
                    label.setText("Whatsapp");
                    iconView.setImageResource(R.drawable.whatsapp);
                    shareContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (title.getText().toString().toString().isEmpty()) {
                                    Toast.makeText(v.getContext(), "Please Enter text",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                                    whatsappIntent.setType("text/plain");
                                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, title.getText()
                                            .toString().toString());
                                    // The consumer package is tried first, then the business
                                    // package; the first one that passes the check receives the
                                    // text. If neither passes, only a toast is shown and no intent
                                    // is started.
                                    if (AdManager.isPackageInstalled(context, "com.whatsapp")) {
                                        whatsappIntent.setPackage("com.whatsapp");
                                        context.startActivity(Intent
                                                .createChooser(whatsappIntent, "choose one"));
                                    } else if (AdManager.isPackageInstalled(context, "com.whatsapp.w4b")) {
                                        whatsappIntent.setPackage("com.whatsapp.w4b");
                                        context.startActivity(Intent
                                                .createChooser(whatsappIntent, "choose one"));
                                    } else {
                                        Toast.makeText(context, "WhatsApp Is Not Installed In This Device", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception e) {
                                Toast.makeText(v.getContext(), "Whatsapp Not Installed/Disable.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    break;
                // With no listener on shareContainer, taps on the extra button do nothing.
                default:
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // Shared by the copy and share handlers, so the listener hears about both actions with
            // the same position and cannot tell which one was tapped.
            int position = getAdapterPosition();
            if (listener != null) {
                listener.onItemClick(position);
            }
        }
    }

    /**
     * The list reference is stored as given, not copied, and the activity becomes the context used
     * for every startActivity call.
     */
    public ShareAdapter(Activity activity, ArrayList<String> strings) {
        context = activity;
        values = strings;
    }
}
