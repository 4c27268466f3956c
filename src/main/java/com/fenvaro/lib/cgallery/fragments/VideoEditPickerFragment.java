/*
 * Hosts three SortMediaFragment pickers in a tabbed pager titled video, photo and all, and copies
 * every selection change to all three so they stay in step. onAttach builds the titles, and
 * onViewCreated creates the pickers and binds the pager to the tabs. The selection methods require
 * onViewCreated to have run, because the picker fields are unset until then.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenvaro.lib.cgallery.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import media.gallery.lib.core.R;
import app.gallery.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SelectionListener so that one selection event can be broadcast to each page.
 */
public class VideoEditPickerFragment extends Fragment implements SelectionListener {
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;

    private List<String> tabTitles;
    /**
     * Holds the same fragment objects as the three picker fields, in tab order.
     */
    private List<SortMediaFragment> pages = new ArrayList<>();
    private SelectionListener firstPicker, secondPicker, thirdPicker;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Title i labels page i, so this order must match the order of the pages.
        tabTitles = new ArrayList<>();
        tabTitles.add(context.getResources().getString(R.string.cgallery_video_edit_picker_video));
        tabTitles.add(context.getResources().getString(R.string.cgallery_video_edit_picker_photo));
        tabTitles.add(context.getResources().getString(R.string.cgallery_video_edit_picker_all));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cgallery_fragment_video_edit_picker, container, false);
    }

    @Override
    public void onItemSelected(MediaItem item) {

        // Each picker receives the same item; the calls go in the order second, first, third.
        secondPicker.onItemSelected(item);
        firstPicker.onItemSelected(item);
        thirdPicker.onItemSelected(item);
    }

    @Override
    public void clear() {
        secondPicker.clear();
        firstPicker.clear();
        thirdPicker.clear();
    }

    @Override
    public void onItemDeselected(MediaItem item) {

        secondPicker.onItemDeselected(item);
        firstPicker.onItemDeselected(item);
        thirdPicker.onItemDeselected(item);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tabLayout = view.findViewById(R.id.cgallery_video_picker_tab);
        viewPager = view.findViewById(R.id.cgallery_video_picker_view_pager);
        // Each picker is created through newInstance and then stored as a SelectionListener, so it
        // is cast back to SortMediaFragment for the page list.
        firstPicker = SortMediaFragment.newInstance(2, 9, 0, null, true);
        secondPicker = SortMediaFragment.newInstance(1, 9, 0, null, true);
        thirdPicker = SortMediaFragment.newInstance(0, 9, 0, null, true);
        // Clearing the list keeps a recreated view from appending a second set of pages.
        pages.clear();
        pages.add((SortMediaFragment) firstPicker);
        pages.add((SortMediaFragment) secondPicker);
        pages.add((SortMediaFragment) thirdPicker);
        // The empty destroyItem means the adapter never removes a page's fragment, so each picker
        // keeps its selection state while it is off screen.
        viewPager.setAdapter(new androidx.fragment.app.FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }
        });
        // A limit of 3 covers both neighbours of any page, so all three pickers stay created.
        viewPager.setOffscreenPageLimit(3);
        // The tabs take their labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }
}
