/*
 * Binds a list of EmotionItem texts to rows inflated from a layout id chosen by the caller, one
 * emoticon per row, with copy and share handlers on the shown text.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.EmotionItem;
import tool.video.font.style.chatstyle.whats.textstyle.R;
import utils.ActivityHelper;

/** Shows one emoticon per row, inflated from the given layout, with copy and share. */
public class EmotionAdapter extends RecyclerView.Adapter<EmotionAdapter.EmotionHolder> {
    private Activity activity;
    /**
     * Layout resource id used for every row; it must contain tv_emotion, copy and share, or the
     * holder's lookups come back null.
     */
    private int layout;
    private List<EmotionItem> items;

    static class EmotionHolder extends RecyclerView.ViewHolder {
        TextView textView, copyButton, shareButton;

        EmotionHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_emotion);
            copyButton = itemView.findViewById(R.id.copy);
            shareButton = itemView.findViewById(R.id.share);
        }
    }

    public EmotionAdapter(Activity activity, int layout, List<EmotionItem> items) {
        this.activity = activity;
        this.layout = layout;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EmotionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView adds the row to the parent itself.
        return new EmotionHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(EmotionHolder holder, int position) {
        // Captured as final so the click handlers set below copy or share exactly what this bind
        // displayed.
        final String text = items.get(position).getText();
        holder.textView.setText(text);
        final ActivityHelper helper = new ActivityHelper(activity);
        // Rebinding a recycled holder replaces its earlier listeners, so a button never acts on a
        // previous row's text.
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                helper.copyText(text);
            }
        });
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                helper.shareText(text);
            }
        });
    }
}
