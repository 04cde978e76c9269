/*
 * Builds its list once in onCreate; nothing reloads it later.
 */
package tool.video.font.style.chatstyle.whats.textstyle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.share.ShareAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/** A list of bios (R.array.bios), each to copy and share through ShareAdapter. */
public class CSFW_BiosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status screen's layout is reused, so it must contain rv_status.
        setContentView(R.layout.csfw_activity_status);

        RecyclerView recyclerView = findViewById(R.id.rv_status);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList
        // before ShareAdapter gets it; an empty array simply shows no rows.
        recyclerView.setAdapter(new ShareAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.bios)))));
    }
}
