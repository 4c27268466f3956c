package app.gallery.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Kept by reference, so the page count and pages are read from this same list on every call.
     */
    private List<Fragment> fragments;

    /**
     * Instantiates a new Fragment list pager adapter.
     *
     * @param fm        the fragment manager
     * @param fragments the fragments
     */
    public FragmentListPagerAdapter(androidx.fragment.app.FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        fm.beginTransaction().commit();
    }

    // number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // fragment shown at a page
    @Override
    public Fragment getItem(int position) {
        // position must be below the list size.
        return fragments.get(position);
    }
}
