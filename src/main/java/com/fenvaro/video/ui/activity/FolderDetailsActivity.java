/*
 * Shows a VideoListFragment in fl_container, chosen by the intent: a non-empty "query" wins, then
 * a positive "folder_id", and otherwise the unfiltered list. The title follows the same choice.
 * The host interfaces are implemented with empty methods, so the list's requests to hide tabs or
 * navigation, go full screen or start action mode have no effect here.
 */
package com.fenvaro.video.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ids.LayoutRes;
import app.ids.MenuRes;
import app.ids.StringIds;
import app.ids.ViewIds;
import app.lock.VideoListFragment;

import com.fenvaro.video.ui.widget.ActionModeHost;
import com.fenvaro.video.ui.widget.ImmersiveHost;
import com.fenvaro.video.ui.widget.NavigationHost;
import com.fenvaro.video.ui.widget.TabsHost;

/**
 * One folder's videos (extras "folder_id", "folder_name") or the results of a search (extra "query"); with
 * neither (action <package>.video.VIEW) all videos.
 */
public class FolderDetailsActivity extends AppCompatActivity implements TabsHost, NavigationHost, ImmersiveHost, ActionModeHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_folder_details);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // 0 when the extra is missing, which falls through to the unfiltered list unless a query
        // is given.
        long folderId = getIntent().getLongExtra("folder_id", 0);
        String query = getIntent().getStringExtra("query");
        VideoListFragment fragment;
        if (!TextUtils.isEmpty(query)) {
            setTitle(query);
            fragment = VideoListFragment.newInstanceWithQuery(query);
        } else if (folderId > 0) {
            setTitle(getIntent().getStringExtra("folder_name"));
            fragment = VideoListFragment.newInstanceWithFolder(folderId);
        } else {
            setTitle(StringIds.video);
            // Passes false, where the home screen passes true.
            fragment = VideoListFragment.newInstanceWithMenuTitle(false);
        }
        // After recreation the fragment manager restores the earlier fragment, so the one built
        // above goes unused.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.fl_container, fragment, VideoListFragment.TAG)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.menu_video, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This screen has no tabs or other chrome to adjust, so these host calls do nothing.
     */
    @Override
    public void setTabsVisible(boolean value) {
    }

    @Override
    public void setNavigationVisible(boolean value) {
    }

    @Override
    public void setFullscreen(boolean value) {
    }

    @Override
    public void setActionModeActive(boolean value) {
    }
}
