/*
 * Uses one RecyclerView for two modes: a three-column grid of categories and a single-column list
 * of one category's statuses. A tap on a grid item takes that item's position as an index into
 * R.array.status_categories, loads the string array found there and swaps in a ShareAdapter. Back
 * while the list is shown restores the grid instead of leaving. The current mode is known only
 * from whether the attached adapter is the categoryAdapter instance.
 */
package tool.video.font.style.chatstyle.whats.textstyle.statusactivity;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.share.CategoryAdapter;
import app.status.share.ShareAdapter;

import common.ItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import tool.video.font.style.chatstyle.whats.textstyle.R;

/**
 * A grid of CategoryAdapter's categories; a tapped one shows its statuses (R.array.status_categories,
 * in the adapter's order) through ShareAdapter. Back from the statuses returns to the grid.
 */
public class CSFW_CategoryPageActivity extends AppCompatActivity {

    /**
     * The same view serves both modes; each switch replaces its layout manager and its adapter.
     */
    RecyclerView recyclerView;
    /**
     * Created once in onCreate and reused, because onBackPressed detects grid mode by comparing
     * adapter references.
     */
    CategoryAdapter categoryAdapter;

    private void showCategories() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(categoryAdapter);
    }

    private void showStatuses(int position) {
        // The array holds resource ids of string arrays, and its order must match
        // CategoryAdapter's. For example, position 2 selects the string array named by the third
        // entry.
        TypedArray categories = getResources().obtainTypedArray(R.array.status_categories);
        String[] statuses = getResources().getStringArray(categories.getResourceId(position, 0));
        // TypedArrays are pooled, so it is recycled as soon as the id has been read and is not
        // used afterwards.
        categories.recycle();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The statuses are copied into an ArrayList because Arrays.asList gives a fixed-size list.
        recyclerView.setAdapter(new ShareAdapter(this, new ArrayList<>(Arrays.asList(statuses))));
    }

    @Override
    public void onBackPressed() {
        // This is a reference comparison: any other adapter means the status list is showing.
        if (recyclerView.getAdapter() != categoryAdapter) {
            showCategories();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.csfw_activity_status);

        recyclerView = findViewById(R.id.rv_status);
        categoryAdapter = new CategoryAdapter(this);
        categoryAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showStatuses(position);
            }
        });
        // The activity always opens in grid mode.
        showCategories();
    }
}
