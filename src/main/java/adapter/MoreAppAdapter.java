/*
 * Fills a grid of MoreAppItem rows from the ad SDK: each bind sets the app name, loads its logo
 * through Glide and makes the whole row open that app's store address.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.personal.adsdk.AdManager;
import com.personal.adsdk.MoreAppItem;

import java.util.List;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/** The more-apps grid: each app's logo and name, opening its store page when tapped. */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.AppHolder> {
    private Activity activity;
    /**
     * Held as given; its size is the row count and its order the row order.
     */
    private List<MoreAppItem> apps;

    static class AppHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;

        AppHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_app_logo);
            name = itemView.findViewById(R.id.tv_app_name);
        }
    }

    public MoreAppAdapter(Activity activity, List<MoreAppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(activity).inflate(R.layout.z_item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        // Final so the row's click handler, created here, opens the app bound to this position.
        final MoreAppItem app = apps.get(position);
        holder.name.setText(app.getAppName());
        // The launcher icon is shown while the logo loads.
        Glide.with(activity).load(app.getAppLogo()).placeholder(R.mipmap.ic_launcher).into(holder.logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The address comes from AdManager.getPlayStoreUrl for the package name and is
                // opened with an ACTION_VIEW intent, so whichever app handles that address
                // answers.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.getPlayStoreUrl(app.getAppPackageName()))));
            }
        });
    }
}
