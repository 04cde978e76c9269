/*
 * Shows a fixed grid of category icons in a RecyclerView and reports which one was tapped. The
 * constructor builds the item list once, in a set order, and nothing changes it afterwards. Each
 * holder inflates a grid cell, binding shows one drawable, and a tap on the icon passes the
 * adapter position to an optional ItemClickListener. Callers therefore map positions to categories
 * purely by the order of the `items.add` calls in the constructor.
 */
package app.status.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import common.ItemClickListener;
import tool.video.font.style.chatstyle.whats.textstyle.R;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    /**
     * Insertion order here defines the position numbers handed to the listener, so reordering or
     * inserting entries shifts the meaning of every later position.
     */
    private List<CategoryItem> items = new ArrayList<>();
    /**
     * Stays null until setItemClickListener is called; taps before that are silently ignored.
     */
    private ItemClickListener listener;

    /**
     * No bounds check; position must lie in 0..size-1, which RecyclerView guarantees when it calls
     * onBindViewHolder.
     */
    private CategoryItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {

        // Holders are recycled, so the image is set on every bind to replace whatever icon the
        // reused view showed before.
        holder.icon.setImageResource(getItem(position).drawableRes);

    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the layout's params resolve against it.
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csfw_menu_grid_item, parent, false));
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    /**
     * Wraps just a drawable resource id; it has no title or other data.
     */
    private class CategoryItem {
        final int drawableRes;

        CategoryItem(int drawableRes) {
            this.drawableRes = drawableRes;
        }
    }

    /**
     * The holder listens on the ImageView only, so taps on other parts of the cell produce no
     * callback.
     */
    class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;

        CategoryHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ivCategory);
            icon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwarded unchecked, so during layout changes the listener can receive
            // RecyclerView.NO_POSITION (-1).
            int position = getAdapterPosition();
            if (listener != null) {
                listener.onItemClick(position);
            }
        }
    }

    /**
     * Adds 61 icons, so getItemCount returns 61. Position 0 is the life icon, position 2 is love,
     * and position 60 is night.
     */
    public CategoryAdapter(Context context) {
        items.add(new CategoryItem(R.drawable.life));
        items.add(new CategoryItem(R.drawable.friendship));
        items.add(new CategoryItem(R.drawable.love));
        items.add(new CategoryItem(R.drawable.hate1));
        items.add(new CategoryItem(R.drawable.sad));
        items.add(new CategoryItem(R.drawable.angry));
        items.add(new CategoryItem(R.drawable.trust));
        items.add(new CategoryItem(R.drawable.crush));
        items.add(new CategoryItem(R.drawable.sorry));
        items.add(new CategoryItem(R.drawable.missyou));
        items.add(new CategoryItem(R.drawable.thankyou));
        items.add(new CategoryItem(R.drawable.cute));
        items.add(new CategoryItem(R.drawable.cool));
        items.add(new CategoryItem(R.drawable.alone));
        items.add(new CategoryItem(R.drawable.attitude));
        items.add(new CategoryItem(R.drawable.flirt));
        items.add(new CategoryItem(R.drawable.crazy));
        items.add(new CategoryItem(R.drawable.funny));
        items.add(new CategoryItem(R.drawable.busy));
        items.add(new CategoryItem(R.drawable.romantic));
        items.add(new CategoryItem(R.drawable.valentine));
        items.add(new CategoryItem(R.drawable.breakup));
        items.add(new CategoryItem(R.drawable.beststatus));
        items.add(new CategoryItem(R.drawable.wise));
        items.add(new CategoryItem(R.drawable.god));
        items.add(new CategoryItem(R.drawable.festival));
        items.add(new CategoryItem(R.drawable.birthday));
        items.add(new CategoryItem(R.drawable.engagement));
        items.add(new CategoryItem(R.drawable.marriage));
        items.add(new CategoryItem(R.drawable.anniversary));
        items.add(new CategoryItem(R.drawable.wife));
        items.add(new CategoryItem(R.drawable.husband));
        items.add(new CategoryItem(R.drawable.motivational));
        items.add(new CategoryItem(R.drawable.success));
        items.add(new CategoryItem(R.drawable.family));
        items.add(new CategoryItem(R.drawable.cheat));
        items.add(new CategoryItem(R.drawable.emotional));
        items.add(new CategoryItem(R.drawable.jealous));
        items.add(new CategoryItem(R.drawable.happy));
        items.add(new CategoryItem(R.drawable.exam));
        items.add(new CategoryItem(R.drawable.dance));
        items.add(new CategoryItem(R.drawable.childhood));
        items.add(new CategoryItem(R.drawable.colleage));
        items.add(new CategoryItem(R.drawable.hurt));
        items.add(new CategoryItem(R.drawable.quotes));
        items.add(new CategoryItem(R.drawable.selfish));
        items.add(new CategoryItem(R.drawable.insult));
        items.add(new CategoryItem(R.drawable.inspirational));
        items.add(new CategoryItem(R.drawable.food));
        items.add(new CategoryItem(R.drawable.trues));
        items.add(new CategoryItem(R.drawable.single));
        items.add(new CategoryItem(R.drawable.sick));
        items.add(new CategoryItem(R.drawable.party));
        items.add(new CategoryItem(R.drawable.tont));
        items.add(new CategoryItem(R.drawable.naughty));
        items.add(new CategoryItem(R.drawable.bike));
        items.add(new CategoryItem(R.drawable.gym));
        items.add(new CategoryItem(R.drawable.work));
        items.add(new CategoryItem(R.drawable.sunday));
        items.add(new CategoryItem(R.drawable.morning));
        items.add(new CategoryItem(R.drawable.night));

    }
}
