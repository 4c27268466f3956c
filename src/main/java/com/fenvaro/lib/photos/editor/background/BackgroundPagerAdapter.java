/*
 * Feeds a ViewPager one page per background group, in list order. Each page is a
 * BackgroundPageFragment created from the group's name and titled with that name.
 */
package com.fenvaro.lib.photos.editor.background;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenvaro.lib.photos.editor.background2.BackgroundPageFragment;

import java.util.List;

public class BackgroundPagerAdapter extends FragmentStatePagerAdapter {
    private List<BackgroundGroup> groups;
    public BackgroundPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return groups != null? groups.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Before setGroups there are no pages, so the super fallback covers a title request made
        // with no list.
        return groups != null? groups.get(position).getName() : super.getPageTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result = null;

        // Out-of-range positions or a missing list yield null rather than throwing.
        if (groups != null && position >= 0 && position < groups.size()) {
            result = BackgroundPageFragment.newInstance(
                    groups.get(position).getName());
        }

        return result;
    }

    public void setGroups(List<BackgroundGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

}
