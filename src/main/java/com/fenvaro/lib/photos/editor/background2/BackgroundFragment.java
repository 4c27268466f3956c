/*
 * Lets the user pick an editor background from image groups paged under thumbnail tabs, from a
 * horizontal color strip, or from a photo delivered as an activity result. The host activity is
 * captured in onCreate as EditorHost and OnBackgroundClickListener. Color picks go to
 * EditorHost.selectTab and photo results go to onBackgroundClick. Default shared preferences hold
 * two values: the last tab index, written on cancel or confirm and read back whenever groups
 * arrive, and a flag set on any color pick that stops later clearing of the strip's selection.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenvaro.lib.photos.editor.R;
import com.fenvaro.lib.photos.editor.adapter.ColorSelectorAdapter;
import com.fenvaro.lib.photos.editor.background.BackgroundGroup;
import com.fenvaro.lib.photos.editor.background.BackgroundItem;
import com.fenvaro.lib.photos.editor.background.BackgroundPagerAdapter;
import com.fenvaro.lib.photos.editor.background.OnBackgroundClickListener;
import com.fenvaro.lib.photos.editor.listener.ActionListener;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.data.BackgroundViewModel;
import com.fenvaro.lib.photos.editor.widget.BorderImageView;
import com.google.android.material.tabs.TabLayout;

import app.gallery.model.MediaItem;

import java.util.List;

public class BackgroundFragment extends Fragment implements View.OnClickListener, ColorSelectorAdapter.OnColorPickListener, TabLayout.OnTabSelectedListener {

    private TabLayout tabLayout;
    private ColorSelectorAdapter colorAdapter;
    private RecyclerView backgroundRecycler;
    private BackgroundPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private EditorHost editorCallback;
    private OnBackgroundClickListener mediaListener;

    private BorderImageView customButton;
    private BorderImageView colorButton;
    private ImageView cancelImageView, confirmImageView;
    /**
     * Index of the active tab, changed by onTabSelected and replaced by the stored value each time
     * the group list is delivered.
     */
    private int tabPosition = 0;
    /**
     * Indicator view inside one tab's custom layout; it is hidden while the color strip or custom
     * mode is shown and shown again on reselect.
     */
    private View selectedTabView;

    private SharedPreferences preferences;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not examined, so any OK result carrying data is treated as a picked
        // photo and becomes a BackgroundItem typed "photo" with the file's path.
        if (resultCode == Activity.RESULT_OK && data != null) {
            MediaItem mediaItem = data.getParcelableExtra("key-result-pick-media");
            BackgroundItem item = new BackgroundItem(mediaItem.getId(),
                    mediaItem.getDisplayName(), null, null, null, "photo", mediaItem.getFilePath());
            // Without a listening host activity the picked photo is dropped.
            if (mediaListener != null) {
                mediaListener.onBackgroundClick(item);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The adapter is built here because the recycler set up in onViewCreated attaches it directly.
        colorAdapter = new ColorSelectorAdapter(context);
        Resources resources = context.getResources();
        colorAdapter.setItemHeight(resources.getDimensionPixelOffset(R.dimen.editor_brushColorSelectorItemHeight));
        colorAdapter.setSelectedItemHeight(resources.getDimensionPixelOffset(R.dimen.editor_brushColorSelectorItemSelectedHeight));
        colorAdapter.setOnColorPickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof EditorHost) {
            editorCallback = (EditorHost) activity;
        }
        if (activity instanceof OnBackgroundClickListener) {
            mediaListener = (OnBackgroundClickListener) activity;
        }
        // Taken from the activity's default preferences, so the saved tab index and color flag are
        // shared with anything else using that store.
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.editor_fragment_background, container, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab records its index, shows its indicator and, through
        // showColorPanel(false), hides the color strip and brings the pager back.
        tabPosition = tab.getPosition();
        View view = tab.getCustomView();
        if (view != null) {
            selectedTabView = view.findViewById(R.id.editor_bg_tab_view);
            selectedTabView.setVisibility(View.VISIBLE);
        }
        showColorPanel(false);
    }

    @Override
    public void onColorPicked(int color) {
        // The color reaches the host as an int through selectTab, and the color flag is recorded
        // only when a host exists to receive it.
        if (editorCallback != null) {
            editorCallback.selectTab(color);
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    editor.putBoolean("is_background_color", true);
                    editor.apply();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelImageView = view.findViewById(R.id.editor_bg_cancel);
        confirmImageView = view.findViewById(R.id.editor_bg_confirm);
        colorButton = view.findViewById(R.id.editor_background_color);
        tabLayout = view.findViewById(R.id.editor_backgroundTab);
        viewPager = view.findViewById(R.id.editor_backgroundViewPager);
        // Tabs are generated from the pager adapter's pages, so the observer below finds one tab
        // per group only after setGroups has filled the adapter; missing tabs come back null from
        // getTabAt and are skipped.
        tabLayout.setupWithViewPager(viewPager);
        backgroundRecycler = view.findViewById(R.id.editor_background_recycler);
        customButton = view.findViewById(R.id.editor_background_custom);
        cancelImageView.setOnClickListener(this);
        confirmImageView.setOnClickListener(this);
        customButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        backgroundRecycler.setLayoutManager(layoutManager);
        ((androidx.recyclerview.widget.SimpleItemAnimator) backgroundRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        backgroundRecycler.setAdapter(colorAdapter);
        pagerAdapter = new BackgroundPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The view model is scoped to this fragment, while the observer is tied to the view
        // lifecycle, so it is dropped when the view is destroyed and registered again on the next
        // onViewCreated.
        ViewModelProviders.of(this).get(BackgroundViewModel.class)
                .getGroups().observe(getViewLifecycleOwner(), new Observer<List<BackgroundGroup>>() {
            @Override
            public void onChanged(List<BackgroundGroup> backgroundGroups) {
                if (backgroundGroups != null) {
                    pagerAdapter.setGroups(backgroundGroups);
                    if (preferences != null) {
                        // The stored index overrides any tab chosen earlier in this session; for
                        // example, a saved 2 with four groups marks the third tab, while a saved 5
                        // with four groups marks none.
                        tabPosition = preferences.getInt("background_tab_position", 0);
                    }
                    final int count = backgroundGroups.size();
                    // One fit-center request builder is shared by every tab's thumbnail load.
                    RequestBuilder builder = Glide.with(requireContext())
                            .asDrawable()
                            .apply(com.bumptech.glide.request.RequestOptions.fitCenterTransform());
                    // Each tab gets a custom view with the group's thumbnail
                    for (int i = 0; i < count; i++) {
                        TabLayout.Tab tab = tabLayout.getTabAt(i);
                        if (tab != null) {
                            BackgroundGroup group = backgroundGroups.get(i);
                            View tabView = LayoutInflater.from(requireContext())
                                    .inflate(R.layout.editor_background_tab_item, null);
                            tab.setCustomView(tabView);

                            ImageView imageView = tabView.findViewById(R.id.editor_bg_tab_img);
                            builder.load(group.getAssetPath());
                            builder.into(imageView);

                            // Only the tab matching the restored index gets its indicator made
                            // visible and remembered.
                            if (i == tabPosition) {
                                selectedTabView = tabView.findViewById(R.id.editor_bg_tab_view);
                                selectedTabView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editor_bg_cancel) {
            // Cancel and confirm both save the tab index and hide this fragment before telling the
            // action listener; they differ only in calling onCancel or onConfirm.
            saveTabPosition();

            if (editorCallback != null) {
                editorCallback.hideToolFragment(this);
                ActionListener actionListener = editorCallback.getActionListener();
                if (actionListener != null) {
                    actionListener.onCancel();
                }

            }
        } else if (id == R.id.editor_bg_confirm) {
            saveTabPosition();

            if (editorCallback != null) {
                editorCallback.hideToolFragment(this);
                ActionListener actionListener = editorCallback.getActionListener();
                if (actionListener != null) {
                    actionListener.onConfirm();
                }
            }

        } else if (id == R.id.editor_background_color) {
            // The strip's selection is cleared first unless a color has been picked before, then
            // showColorPanel(true) toggles the strip, so a second press hides it again while the
            // pager stays hidden.
            resetColorSelection();
            showColorPanel(true);

        } else if (id == R.id.editor_background_custom) {
            // Custom mode asks the host to reset, hides both the pager and the color strip, and
            // moves the highlight border from the color button to the custom button.
            if (editorCallback != null) {
                editorCallback.reset();
            }
            viewPager.setVisibility(View.GONE);
            backgroundRecycler.setVisibility(View.GONE);
            resetColorSelection();

            if (selectedTabView != null) {
                selectedTabView.setVisibility(View.GONE);
            }

            customButton.setShowBorder(true);
            colorButton.setShowBorder(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the current tab again toggles the pager and always closes the color strip, so it
        // works as a show/hide switch for the image pages.
        toggleVisibility(viewPager);

        if (backgroundRecycler.getVisibility() == View.VISIBLE) {
            backgroundRecycler.setVisibility(View.GONE);
        }
        if (colorButton.isShowBorder()) {
            colorButton.setShowBorder(false);
        }

        if (selectedTabView != null) {
            selectedTabView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // The outgoing tab's indicator becomes selectedTabView only long enough to be hidden;
        // onTabSelected then points the field at the new tab's indicator.
        View view = tab.getCustomView();
        if (view != null) {
            selectedTabView = view.findViewById(R.id.editor_bg_tab_view);
            selectedTabView.setVisibility(View.GONE);
        }
    }


    private void showColorPanel(boolean isShow) {
        // Both branches leave the custom button without its border, which is how leaving custom
        // mode is shown.
        if (customButton.isShowBorder()) {
            customButton.setShowBorder(false);
        }

        if (isShow) {
            // The strip is toggled rather than forced visible, while the pager and the tab
            // indicator are always hidden in this branch.
            toggleVisibility(backgroundRecycler);
            viewPager.setVisibility(View.GONE);
            colorButton.setShowBorder(true);
            if (selectedTabView != null) {
                selectedTabView.setVisibility(View.GONE);
            }
        } else {
            // Closing the panel always restores the pager, even if custom mode had hidden it.
            backgroundRecycler.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            colorButton.setShowBorder(false);
        }
    }

    /**
     * Does nothing when preferences were never set up in onCreate.
     */
    private void saveTabPosition() {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                // The value stored is the last selected or restored index, read back by the group
                // observer the next time the view is created.
                editor.putInt("background_tab_position", tabPosition);
                editor.apply();
            }
        }
    }

    private void toggleVisibility(View view) {
        // Any state other than VISIBLE, including INVISIBLE, flips to VISIBLE; VISIBLE flips to
        // GONE.
        int visibility = view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        view.setVisibility(visibility);
    }

    // Clears the color selection unless a background color has already been picked
    private void resetColorSelection() {
        if (colorAdapter != null && preferences != null) {
            // The flag is set true by onColorPicked and never set false in this fragment, so once
            // any color is picked the strip's selection survives every later reset.
            boolean isBackgroundColor = preferences.getBoolean("is_background_color", false);
            if (!isBackgroundColor) {
                // The whole strip is redrawn so the previously selected item returns to its normal
                // height.
                colorAdapter.setSelectedPosition(-1);
                colorAdapter.notifyDataSetChanged();
            }
        }
    }
}
