/*
 * Binds a list of DecorationItem rows, wrapping each row's text in a prefix and suffix picked by
 * the row's position from a fixed table. Each bind builds the decorated string once. That same
 * string goes to the row's text view and to the copy and share handlers through ActivityHelper.
 * The caller keeps the list it passed in, and after changing item texts it calls refresh so every
 * visible row is rebound.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.DecorationItem;
import tool.video.font.style.chatstyle.whats.textstyle.R;
import utils.ActivityHelper;

/** Shows each item's text inside the decoration of its row, with copy and share. */
public class DecorationAdapter extends RecyclerView.Adapter<DecorationAdapter.DecorationHolder> {
    // Prefix and suffix of each row's decoration, in row order
    private static final String[][] DECORATIONS = {
            {"★ ", " ★"}, {"☆ ", " ☆"}, {"♥ ", " ♥"}, {"♡ ", " ♡"}, {"✿ ", " ✿"},
            {"❀ ", " ❀"}, {"☀ ", " ☀"}, {"☁ ", " ☁"}, {"♪ ", " ♪"}, {"♫ ", " ♫"},
            {"✧ ", " ✧"}, {"✦ ", " ✦"}, {"❖ ", " ❖"}, {"◆ ", " ◆"}, {"◇ ", " ◇"},
            {"● ", " ●"}, {"○ ", " ○"}, {"■ ", " ■"}, {"□ ", " □"}, {"▲ ", " ▲"},
            {"►", "◄"}, {"»", "«"}, {"«", "»"}, {"【", "】"}, {"『", "』"},
            {"「", "」"}, {"〖", "〗"}, {"〘", "〙"}, {"《", "》"}, {"〈", "〉"},
            {"⟦", "⟧"}, {"⦃", "⦄"}, {"⌈", "⌋"}, {"⊂", "⊃"}, {"꧁", "꧂"},
            {"★彡 ", " 彡★"}, {"☆彡 ", " 彡☆"}, {"♥‿♥ ", " ♥‿♥"}, {"✿◕‿◕ ", " ◕‿◕✿"}, {"(◕‿◕) ", " (◕‿◕)"},
            {"•°•°• ", " •°•°•"}, {"·.·★ ", " ★·.·"}, {"°º¤ø ", " ø¤º°"}, {"¸.·´¯ ", " ¯`·.¸"}, {"-=≡ ", " ≡=-"},
            {"~*~ ", " ~*~"}, {"*-*-* ", " *-*-*"}, {"+*+ ", " +*+"}, {"=-=-= ", " =-=-="}, {"<<< ", " >>>"},
            {">>> ", " <<<"}, {"--> ", " <--"}, {"==> ", " <=="}, {"~~~ ", " ~~~"}, {"::: ", " :::"},
            {"||| ", " |||"}, {"### ", " ###"}, {"$$$ ", " $$$"}, {"!!! ", " !!!"}, {"??? ", " ???"},
            {"♛ ", " ♛"}, {"♚ ", " ♚"}, {"♔ ", " ♔"}, {"✪ ", " ✪"}, {"✯ ", " ✯"},
            {"☯ ", " ☯"}, {"☮ ", " ☮"}, {"⚡ ", " ⚡"}, {"❄ ", " ❄"}, {"☂ ", " ☂"},
            {"✈ ", " ✈"}, {"✉ ", " ✉"}, {"✎ ", " ✎"}, {"✔ ", " ✔"}, {"✘ ", " ✘"},
            {"☼ ", " ☼"}, {"☾ ", " ☽"}, {"♠ ", " ♠"}, {"♣ ", " ♣"}, {"♦ ", " ♦"},
            {"❤ ", " ❤"}, {"❣ ", " ❣"}, {"❥ ", " ❥"}, {"❦ ", " ❦"}, {"❧ ", " ❧"},
            {"🌸 ", " 🌸"}, {"🌹 ", " 🌹"}, {"🌟 ", " 🌟"}, {"🔥 ", " 🔥"}, {"💖 ", " 💖"},
            {"💎 ", " 💎"}, {"👑 ", " 👑"}, {"🎵 ", " 🎵"}, {"🦋 ", " 🦋"}, {"🌈 ", " 🌈"},
            {"✨ ", " ✨"}, {"🍀 ", " 🍀"}, {"😎 ", " 😎"}, {"🌙 ", " 🌙"},
    };

    /**
     * The caller's list itself, not a copy: texts changed through DecorationItem.setText show up
     * after refresh, and its size sets the row count.
     */
    private List<DecorationItem> items;
    private Activity activity;

    static class DecorationHolder extends RecyclerView.ViewHolder {
        TextView textView, copyButton, shareButton;

        DecorationHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text_decoration);
            copyButton = itemView.findViewById(R.id.copy);
            shareButton = itemView.findViewById(R.id.share);
        }
    }

    public DecorationAdapter(List<DecorationItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Rebinds every row, since no finer change notice is given; this is how new text set on the
     * items reaches the screen.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DecorationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DecorationHolder(LayoutInflater.from(activity).inflate(R.layout.csfw_item_decoration, parent, false));
    }

    @Override
    public void onBindViewHolder(DecorationHolder holder, int position) {
        // The position indexes the table directly, so row 0 gets the first pair and row n the
        // (n+1)th; the table holds 99 pairs, so the list is expected to hold no more than 99
        // items.
        String[] decoration = DECORATIONS[position];
        // For example, row 0 with the default item text gives "★ Preview text ★".
        final String text = decoration[0] + items.get(position).getText() + decoration[1];
        holder.textView.setText(text);
        final ActivityHelper helper = new ActivityHelper(activity);
        // Listeners are set on every bind, replacing those of the recycled holder, so each button
        // acts on the text now shown.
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
