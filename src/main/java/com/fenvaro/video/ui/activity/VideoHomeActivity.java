/*
 * Two tabs, videos and folders, sit over a container that holds either a VideoListFragment or a
 * FolderListFragment. The first fragment and tab come from the "is_video" preference, and a tab
 * tap asks the current fragment to switch itself to the other list. The fragments report back
 * through the host interfaces; these move the tab selection to match without starting another
 * switch, and hide the tabs during action mode or full screen. A FileViewModel empty check is
 * started on create, and its result is only logged.
 */
package com.fenvaro.video.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import app.ids.LayoutRes;
import app.ids.MenuRes;
import app.ids.StringIds;
import app.ids.ViewIds;
import app.lock.FolderListFragment;
import app.lock.VideoListFragment;
import app.lock.video.util.PrefsHelper;
import app.viewmodel.FileViewModel;

import com.fenvaro.video.ui.widget.ActionModeHost;
import com.fenvaro.video.ui.widget.ImmersiveHost;
import com.fenvaro.video.ui.widget.NavigationHost;
import com.fenvaro.video.ui.widget.TabsHost;

/**
 * The video home (action <package>.video.MAIN): the video list or the folder list in fl_container, as the
 * setting "is_video" last left it; the tabs switch between the two. The lists adjust the menu it inflates.
 */
public class VideoHomeActivity extends AppCompatActivity implements TabsHost, NavigationHost, ImmersiveHost, ActionModeHost {
    private Toolbar toolbar;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_video_home);
        toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        tabLayout = findViewById(ViewIds.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(StringIds.video));
        tabLayout.addTab(tabLayout.newTab().setText(StringIds.folder));
        // Defaults to the video list when the preference was never saved.
        boolean isVideo = PrefsHelper.getInstance(this).getBoolean("is_video", true);
        if (savedInstanceState == null) {
            // The fragment's tag is its tab's title text, so a lookup needs the same string
            // resource.
            Fragment fragment = isVideo ? VideoListFragment.newInstanceWithMenuTitle(true) : FolderListFragment.newInstance(true);
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.fl_container, fragment, getString(isVideo ? StringIds.video : StringIds.folder))
                    .commit();
        }
        // Runs before the listener below is added, so restoring the saved tab does not ask a
        // fragment to switch.
        tabLayout.selectTab(tabLayout.getTabAt(isVideo ? 0 : 1));
        // The lists show what the scan of the MediaStore puts in the database.
        FileViewModel viewModel = new ViewModelProvider(this, new FileViewModel.FileViewModelFactory(getApplication())).get(FileViewModel.class);
        viewModel.getEmptyState().observe(this, scanned -> Log.i("VideoHomeActivity", "scan completed: " + scanned));
        // Starts the empty check; the observer above only logs the value it posts.
        viewModel.checkEmpty();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment current = getSupportFragmentManager().findFragmentById(ViewIds.fl_container);
                // The instanceof checks make a tap do nothing when the container already shows
                // that tab's list, including when selectTabQuietly selected the tab after a
                // fragment switched on its own.
                if (tab.getPosition() == 0 && current instanceof FolderListFragment) {
                    ((FolderListFragment) current).showVideoTab();
                } else if (tab.getPosition() == 1 && current instanceof VideoListFragment) {
                    ((VideoListFragment) current).showFolderList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.menu_video, menu);
        return true;
    }

    /** The tabs mark the video list. */
    @Override
    public void setTabsVisible(boolean value) {
        // True selects tab 0 (videos) and false selects tab 1 (folders); setNavigationVisible maps
        // the same way.
        selectTabQuietly(value ? 0 : 1);
    }

    /** False when the folder list replaces the video list. */
    @Override
    public void setNavigationVisible(boolean value) {
        selectTabQuietly(value ? 0 : 1);
    }

    private void selectTabQuietly(int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        // Skipping an already selected tab keeps the listener from firing again.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    /** While a list selects items its action mode covers the toolbar; the tabs give way too. */
    @Override
    public void setFullscreen(boolean value) {
        // Full screen and action mode both hide the tabs, and show them again when turned off.
        tabLayout.setVisibility(value ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setActionModeActive(boolean value) {
        tabLayout.setVisibility(value ? View.GONE : View.VISIBLE);
    }
}
