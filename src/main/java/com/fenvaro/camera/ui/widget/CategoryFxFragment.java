/*
 * Shows a two-level effect picker as a dialog: a horizontal bar of categories and, when any
 * category other than the first is tapped, a detail panel listing that category's effects. In
 * onCreate the category list is taken from the activity's primary navigation fragment when it
 * implements EffectListener, and onViewCreated wires one adapter to each RecyclerView. Category
 * taps fill the detail adapter and animate the panel in, effect taps report the (category,
 * position) pair to the listener, and the back button animates the panel out. firstLevelSelected
 * and secondLevelSelected keep the last chosen pair, currentCategory the category now open, and
 * onResume needs the views from onViewCreated.
 */
package com.fenvaro.camera.ui.widget;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.lib.photos.editor.adapter.FxCategoryAdapter;
import com.fenvaro.lib.photos.editor.adapter.FxDetailAdapter;
import com.fenvaro.lib.photos.editor.layout.LayoutSettings;
import com.fenvaro.lib.photos.editor.layout.TextInfo;

import java.util.ArrayList;
import java.util.List;

public class CategoryFxFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener, FxCategoryAdapter.OnFxCategorySelectedListener, FxDetailAdapter.OnFxSelectedListener {

    private RecyclerView categoryRecycler;
    private RecyclerView fxRecycler;
    private RelativeLayout detailLayout;
    private ImageView detailBack;


    private FxCategoryAdapter categoryAdapter;
    private FxDetailAdapter fxAdapter;

    private List<LayoutSettings> categories;

    private List<TextInfo> fxItems;

    /**
     * Set true only when the hide animation starts and cleared when it ends; while it is true,
     * animateDetail ignores every call, so a show or a second hide requested during a hide is
     * dropped.
     */
    private boolean animating;

    /**
     * Stays -1 until the first category tap; onFxSelected reports it as the category of the chosen
     * effect.
     */
    private int currentCategory = -1;

    /**
     * Null when the primary navigation fragment does not implement EffectListener, so every
     * callback checks it before use.
     */
    private EffectListener mListener;

    /**
     * With ohBoy true the panel fades in and widens from 30% to full width around its centre; with
     * false it fades out and shrinks to zero width, and only then swaps the category list back in.
     * The show path sets no visibility, so callers must make the panel visible first.
     */
    private void animateDetail(int duration, boolean ohBoy) {
        if (!animating) {
            AnimationSet animationSet = new AnimationSet(true);
            if (ohBoy) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(duration);
                animationSet.addAnimation(alphaAnimation);

                // Only the x axis scales (0.3 to 1.0); y stays at 1.0, and both pivots sit at the
                // view's centre.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.3f, 1.0f,
                        1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(duration);
                animationSet.addAnimation(scaleAnimation);
            } else {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(duration);
                animationSet.addAnimation(alphaAnimation);

                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f,
                        1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(duration);
                animationSet.addAnimation(scaleAnimation);

                // The listener sits on the scale animation, which has the same duration as the
                // fade, so its end also marks the end of the whole set.
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        animating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        fxRecycler.setVisibility(View.VISIBLE);
                        detailLayout.setVisibility(View.GONE);
                        animating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            detailLayout.startAnimation(animationSet);
        }
    }

    // 一级 选择位置 子界面
    private int firstLevelSelected = 0;
    // 二级 选择位置
    private int secondLevelSelected = -1;

    /**
     * Confirms the pair: the tapped position becomes the second level and the open category
     * becomes the first. For example, tapping position 2 while category 3 is open calls
     * onSelectionChanged(3, 2). Position 0 is the leading default item that FilterCatalog puts in
     * every category.
     */
    @Override
    public void onFxSelected(int firstPosition) {
        secondLevelSelected = firstPosition;
        // 二级菜单选择 通知更新特效图
        int first = currentCategory;
        int second = firstPosition;
        firstLevelSelected = first;
        if (mListener != null) {
            mListener.onSelectionChanged(first, second);
        }
    }

    @Override
    public void onClick(View v) {
        // If the highlighted category differs from the one whose effect was last confirmed, the
        // highlight is moved back before the panel hides.
        if (v.getId() == ResourceIds.editor_detail_back) {
            if (categoryAdapter != null) {
                int postion = categoryAdapter.getSelectedPosition();
                if (postion != firstLevelSelected) {
                    categoryAdapter.setSelectedPosition(firstLevelSelected);
                }
            }
            animateDetail(250, false);
        }
    }

    /**
     * Category 0 opens no panel and selects (0, 0) at once; the selection fields change only when
     * a listener exists, while currentCategory is set below in every case.
     */
    @Override
    public void onFxCategorySelected(int index) {
        if (index == 0) {
            if (mListener != null) {
                mListener.onSelectionChanged(0, 0);
                firstLevelSelected = 0;
                secondLevelSelected = 0;
                currentCategory = 0;
            }
        } else {
            // The panel is made visible before the show animation because animateDetail changes
            // visibility only on hide.
            fxRecycler.setVisibility(View.INVISIBLE);
            detailLayout.setVisibility(View.VISIBLE);
            animateDetail(250, true);
            // 一级菜单选择
            if (categories != null) {
                // categories.get throws IndexOutOfBoundsException when index is not below the list
                // size.
                fxItems = categories.get(index).getItems();
                fxAdapter.updateFxList(fxItems);
            }
            if (fxAdapter != null) {
                // Reopening the confirmed category restores the highlight on its chosen effect and
                // scrolls to it; any other category clears the highlight with -1 and scrolls to
                // the start.
                if (index == firstLevelSelected) {
                    fxAdapter.setSelectedPosition(secondLevelSelected);
                    categoryRecycler.scrollToPosition(secondLevelSelected);
                } else {
                    fxAdapter.setSelectedPosition(-1);
                    categoryRecycler.scrollToPosition(0);
                }
            }
        }
        currentCategory = index;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getActivity() must be non-null here; only a host fragment that implements EffectListener
        // supplies categories, and otherwise the picker gets an empty list.
        Fragment fragment = getActivity().getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment instanceof EffectListener) {
            mListener = (EffectListener) fragment;
            categories = mListener.getCategories();
        } else {
            categories = new ArrayList<>();
        }

        // Logs the resolved listener and host fragment at error level.
        Log.e("CategoryFxFragment", "mListener=" + mListener + "  fragment=" + fragment);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the fragment manager adds the view itself.
        return layoutInflater.inflate(LayoutIds.effect_fragment, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When arguments exist, they replace the in-memory selection on every resume, with -1 and
        // 0 as defaults. For example, FIRST_LEVEL_SELECTED_POSITION 2 highlights category 2 and
        // scrolls the bar to it; -1 skips the restore.
        Bundle arguments = getArguments();
        if (arguments != null) {
            firstLevelSelected = arguments.getInt("FIRST_LEVEL_SELECTED_POSITION", -1);
            secondLevelSelected = arguments.getInt("SECOND_LEVEL_SELECTED_POSITION", 0);
        }

        if (firstLevelSelected != -1) {
            // Needs categoryAdapter from onViewCreated; this throws NullPointerException if it hasn't run
            // yet.
            categoryAdapter.setSelectedPosition(firstLevelSelected);
            // fxRecycler holds the category bar, so this scrolls to the highlighted category.
            fxRecycler.scrollToPosition(firstLevelSelected);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views cross over: categoryRecycler (editor_fxRecyclerView) shows fxAdapter's items,
        // while fxRecycler (editor_fxRecyclerView_cover) shows the category list. Aim scrollToPosition calls and
        // visibility changes at the matching view.
        categoryRecycler = view.findViewById(ResourceIds.editor_fxRecyclerView);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        categoryRecycler.setLayoutManager(categoryLayoutManager);

        fxRecycler = view.findViewById(ResourceIds.editor_fxRecyclerView_cover);
        detailLayout = view.findViewById(ResourceIds.editor_rl_detail);
        detailBack = view.findViewById(ResourceIds.editor_detail_back);
        detailBack.setOnClickListener(this);

        LinearLayoutManager fxLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        fxRecycler.setLayoutManager(fxLayoutManager);

        // The category adapter shares the list loaded in onCreate; the detail adapter starts with
        // a null list and gets items only through updateFxList on a category tap.
        categoryAdapter = new FxCategoryAdapter(getContext(), categories);
        fxRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setOnFxCategorySelectedListener(this);

        fxAdapter = new FxDetailAdapter(getContext(), null);
        categoryRecycler.setAdapter(fxAdapter);
        fxAdapter.setOnFxSelectedListener(this);
    }

    /**
     * Contract for the host: getCategories is read once in onCreate, and onSelectionChanged
     * receives each confirmed (category, position) pair.
     */
    public static interface EffectListener {
        void onSelectionChanged(int category, int index);

        List<LayoutSettings> getCategories();
    }

    /**
     * A TextInfo item with an intensity (default 0) and an adjustable flag (default true);
     * FilterCatalog sets both for every item it builds.
     */
    public static class EffectItem extends TextInfo {
        private int intensity = 0;
        private boolean adjustable = true;

        public EffectItem() {
            super();
        }

        public EffectItem(int index, String text, int intensity, boolean adjustable) {
            super(index, text);
            this.intensity = intensity;
            this.adjustable = adjustable;
        }

        public int getIntensity() {
            return intensity;
        }

        public boolean isAdjustable() {
            return adjustable;
        }

        public void setIntensity(int intensity) {
            this.intensity = intensity;
        }

        public void setAdjustable(boolean adjustable) {
            this.adjustable = adjustable;
        }
    }
}
