/*
 * Feeds a ViewPager one StickerShowFragment per sticker group, built from the group's file name.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, and setStickers replaces
 * the groups and refreshes the pager.
 */
package app.sticker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.common.photos.download.model.entity.StickerGroup;
import app.sticker.screen.StickerShowFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of stickers per group.
 */
public class StickerPagerAdapter extends FragmentStatePagerAdapter {
    private final List<StickerGroup> groups = new ArrayList<>();

    public StickerPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setStickers(List<StickerGroup> stickers) {
        groups.clear();
        groups.addAll(stickers);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return StickerShowFragment.newInstance(groups.get(position).getFileName());
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page after setStickers calls
        // notifyDataSetChanged, so no fragment from the old group list is kept.
        return POSITION_NONE;
    }
}
