/*
 * Runs the filter tool: a row of filter families, and after a family is picked, a row of that
 * family's filters whose choice is previewed on the host's photos. buildCategories turns the
 * FxFilters tables into LayoutSettings, which detailAdapter shows in detailList. Picking a family
 * loads its items into filterAdapter, hides the family row and animates detailLayout in. Picking a
 * filter looks up the ImageFilter.Entry with the same label and asks the image provider for
 * processes to apply. Cancel, the original-image entry, family position 0 and leaving without OK
 * or Cancel all put the provider's selected images back, while OK passes them to
 * setSelectedImages.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.adapter.FxCategoryAdapter;
import com.fenvaro.lib.photos.editor.adapter.FxDetailAdapter;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.ImageListProvider;
import com.fenvaro.lib.photos.editor.layout.LayoutSettings;
import com.fenvaro.lib.photos.editor.layout.TextInfo;
import com.fenvaro.photos.imagefilters.FxFilters;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.ImageFilterFx;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 滤镜界面
 */
public class FilterFragment extends Fragment implements
        View.OnClickListener, FxCategoryAdapter.OnFxCategorySelectedListener, FxDetailAdapter.OnFxSelectedListener {
    /**
     * Null when the host activity does not implement EditorHost. applyFilter, onDestroyView and onClick then
     * do nothing.
     */
    private EditorHost editorActivity;
    /**
     * Last entry passed on by applyFilter. Picking the same entry again is skipped by reference,
     * and choosing family position 0 clears this field so the next pick is applied again.
     */
    private ImageFilter.Entry currentFilter = null;
    /**
     * Set by OK or Cancel so that onDestroyView does not reset the photos a second time.
     */
    private boolean finished = false;
    private RecyclerView filterList;
    private TextView titleText;
    private ImageButton cancelButton;
    private ImageButton okButton;
    private List<ImageFilter.Entry> filters;
    private RecyclerView detailList;
    private RelativeLayout detailLayout;
    private ImageView detailBack;
    private List<LayoutSettings> fxCategories = new ArrayList<>();
    /**
     * Family position currently open in the detail row, or -1 before any family has been opened.
     */
    private int currentCategory = -1;
    /**
     * Family of the last filter actually picked. It starts at 0 and is read when a family is
     * reopened or Back is pressed.
     */
    private int lastCategory = 0;
    /**
     * Row of the last filter picked. It is restored only when that filter's family is opened
     * again.
     */
    private int selectedDetailPosition = -1;
    private List<TextInfo> detailItems;
    /**
     * Shows the family entries from fxCategories in detailList.
     */
    private FxCategoryAdapter detailAdapter;
    /**
     * Shows the items of the open family in filterList.
     */
    private FxDetailAdapter filterAdapter;
    /**
     * True only while a hide animation runs. Show animations never set it, so only a running hide
     * blocks a new animation.
     */
    private boolean animating;

    /**
     * Linear search that returns the first entry with an equal label. It returns null when label
     * is null or nothing matches, and applyFilter then does nothing.
     */
    private ImageFilter.Entry findFilter(String label) {
        for (ImageFilter.Entry filter : filters) {
            if (label != null && label.equals(filter.getLabel()))
                return filter;
        }
        return null;
    }

    /**
     * Builds one LayoutSettings per index of FxFilters.spacings. The other catalog arrays must
     * be at least that long. Each call appends, so fxCategories grows with every call.
     */
    private void buildCategories() {
        // The spacing comes from originalIcons. The row count comes from categoryTitles, which
        // onFxCategorySelected later reads back as a string resource for the title. The column
        // count comes from legacyNames.
        int[] spacings = FxFilters.originalIcons;
        int[][] models = FxFilters.fxIcons;
        int[] rowCounts = FxFilters.categoryTitles;
        int[] columnCounts = FxFilters.legacyNames;
        String[] prefixes = FxFilters.categoryPrefixes;
        String[][] labels = FxFilters.filterNames;
        for (int catIndex = 0; catIndex < spacings.length; catIndex++) {
            LayoutSettings category = new LayoutSettings();
            category.setSpacing(spacings[catIndex]);
            category.setRowCount(rowCounts[catIndex]);
            category.setColumnCount(columnCounts[catIndex]);
            List<TextInfo> textInfos = new ArrayList<>();
            // models[catIndex] supplies each item's index and, through setOrder, the family's
            // order array.
            for (int i = 0; i < models[catIndex].length; i++) {
                TextInfo info = new TextInfo();
                info.setIndex(models[catIndex][i]);
                // prefix followed by a three-digit index starting at 101
                String name = i < 9 ? prefixes[catIndex] + "10" + (i + 1) : prefixes[catIndex] + "1" + (i + 1);
                info.setText(name);
                info.setLabel(labels[catIndex][i]);
                textInfos.add(info);
            }
            // The placeholder is inserted at index 0 after the loop, so table entry k shows at row
            // k + 1. onFxSelected then maps row 0 to the placeholder through
            // detailItems.get(position).
            textInfos.add(0, new TextInfo(EditorDrawableIds.fx_default, " "));
            category.setItems(textInfos);
            category.setOrder(models[catIndex]);
            fxCategories.add(category);
        }
    }

    /**
     * currentFilter is set before the provider is checked, so an entry counts as applied even when
     * no provider is available.
     */
    private void applyFilter(ImageFilter.Entry filter) {
        if (editorActivity != null) {
            if (currentFilter == null || currentFilter != filter) {
                if (filter != null) {
                    currentFilter = filter;
                    if (filter.getConfig() != null) {
                        String key = currentFilter.getConfig().getName();
                        // The entry whose config name is ORIGIN restores the provider's selected
                        // images instead of building a filter.
                        if (key != null && key.equals("ORIGIN")) {
                            ImageListProvider provider = editorActivity.getImageListProvider();
                            if (provider != null) {
                                List<ProcessResult> images = provider.getSelectedImages();
                                editorActivity.setPhotos(images);
                            }
                            return;
                        }
                    }

                    ImageListProvider provider = editorActivity.getImageListProvider();
                    if (provider != null) {
                        // The provider turns the single (ImageFilterFx, config) pair into
                        // processes. Exactly one process becomes the effect, several become the
                        // filter list, and none leaves the photos unchanged.
                        List<FilterPresetProcess> processes = provider.getFilterList(
                                Collections.singletonList(
                                        new Pair<>(ImageFilterFx.class, filter.getConfig())),
                                false);
                        if (processes.size() == 1) {
                            editorActivity.setEffect(processes.get(0));
                        } else if (processes.size() > 1) {
                            editorActivity.setFilters(processes);
                        }
                    }
                }
            }
        }
    }

    /**
     * Show fades detailLayout in while widening it from 30% to full width about its centre. Hide
     * fades it out while shrinking its width to zero. AnimationSet(true) makes both animations
     * share one interpolator, and both use the given duration.
     */
    private void animateDetail(int duration, boolean show) {
        if (!animating) {
            AnimationSet set = new AnimationSet(true);
            if (show) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(duration);
                set.addAnimation(alphaAnimation);

                ScaleAnimation scaleAnimation = new ScaleAnimation(0.3f, 1, 1, 1,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(duration);
                set.addAnimation(scaleAnimation);
            } else {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(duration);
                set.addAnimation(alphaAnimation);

                ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1, 1,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(duration);
                set.addAnimation(scaleAnimation);
                // The visibility swap waits for the hide animation to end, so the family row
                // reappears and detailLayout leaves the layout only after the shrink has finished.
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        animating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        detailList.setVisibility(View.VISIBLE);
                        detailLayout.setVisibility(View.GONE);
                        animating = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            detailLayout.startAnimation(set);
        }
    }

    /**
     * Position 0 opens no detail row: it clears currentFilter and restores the selected images.
     * Any other position swaps in detailLayout and loads that family's items. Example: pick row 3
     * in family 2, go back and reopen family 2, and row 3 is highlighted again; open family 4
     * instead and no row is highlighted.
     */
    @Override
    public void onFxCategorySelected(int position) {
        if (position == 0) {
            currentFilter = null;
            ImageListProvider provider = editorActivity.getImageListProvider();
            if (provider != null) {
                List<ProcessResult> images = provider.getSelectedImages();
                editorActivity.setPhotos(images);
            }
        } else {
            detailList.setVisibility(View.INVISIBLE);
            detailLayout.setVisibility(View.VISIBLE);
            // The filter row scrolls back to its start before the new family's items are loaded.
            filterList.scrollToPosition(0);
            animateDetail(250, true);
            if (fxCategories != null) {
                LayoutSettings layoutSettings = fxCategories.get(position);
                detailItems = layoutSettings.getItems();
                filterAdapter.updateFxList(detailItems);
            }

            if (filterAdapter != null) {
                if (position == lastCategory) {
                    filterAdapter.setSelectedPosition(selectedDetailPosition);
                } else {
                    filterAdapter.setSelectedPosition(-1);
                }
            }
            currentCategory = position;
            // The family's rowCount is read as a string resource id, which buildCategories filled
            // from FxFilters.categoryTitles. A title equal to BW is shown as the
            // editor_fx_black_white string instead.
            String title = getResources().getString(fxCategories.get(position).getRowCount());
            if("BW".equals(title)){
                titleText.setText(getResources().getString(EditorStringIds.editor_fx_black_white)
                );
            }else {
                titleText.setText(title);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof EditorHost) {
            this.editorActivity = (EditorHost) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = EditorLayout.editor_fragment_fx;
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving without OK or Cancel discards the preview by putting the provider's selected
        // images back.
        if (!finished && editorActivity != null) {
            ImageListProvider provider = editorActivity.getImageListProvider();
            if (provider != null) {
                List<ProcessResult> images = provider.getSelectedImages();
                editorActivity.setPhotos(images);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        cancelButton = view.findViewById(EditorResourceIds.editor_fxCancel);
        okButton = view.findViewById(EditorResourceIds.editor_fxOk);
        filterList = view.findViewById(EditorResourceIds.editor_fxRecyclerView);
        titleText = view.findViewById(EditorResourceIds.editor_fxTitle);

        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        filterList.setLayoutManager(filterLayoutManager);

        // filters must be loaded before any filter is picked, because findFilter iterates over it.
        filters = FxFilters.getFilters();
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        detailList = view.findViewById(EditorResourceIds.editor_fxRecyclerView_cover);
        detailLayout = view.findViewById(EditorResourceIds.editor_rl_detail);
        detailBack = view.findViewById(EditorResourceIds.editor_detail_back);
        detailBack.setOnClickListener(this);
        // fxCategories outlives the view and buildCategories appends to it, so it is cleared first
        // to avoid doubled families when the view is recreated.
        fxCategories.clear();
        buildCategories();
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        detailList.setLayoutManager(categoryLayoutManager);

        detailAdapter = new FxCategoryAdapter(getContext(), fxCategories);
        detailList.setAdapter(detailAdapter);
        detailAdapter.setOnFxCategorySelectedListener(this);

        // The filter row starts with family 0's items, which requires buildCategories to have
        // produced at least one family.
        filterAdapter = new FxDetailAdapter(getContext(), fxCategories.get(0).getItems());
        filterList.setAdapter(filterAdapter);
        filterAdapter.setOnFxSelectedListener(this);
    }

    /**
     * Cancel restores the selected photos and OK passes them to setSelectedImages. Both set
     * finished before the null check so onDestroyView no longer resets the photos. Back restores the category
     * highlight and hides the detail row.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == EditorResourceIds.editor_fxCancel) {
            finished = true;
            if (editorActivity == null)
                return;
            ImageListProvider provider = editorActivity.getImageListProvider();
            if (provider != null) {
                List<ProcessResult> images = provider.getSelectedImages();
                editorActivity.setPhotos(images);
            }
            editorActivity.hideToolFragment(this);
        } else if (id == EditorResourceIds.editor_fxOk) {
            finished = true;
            if (editorActivity == null)
                return;
            ImageListProvider provider = editorActivity.getImageListProvider();
            if (provider != null) {
                List<ProcessResult> images = provider.getSelectedImages();
                editorActivity.setSelectedImages(images);
            }
            editorActivity.hideToolFragment(this);
        } else if (id == EditorResourceIds.editor_detail_back) {
            // Back re-highlights the family of the last filter picked, not the family just
            // browsed. animateDetail ignores the request while a hide is already running.
            if (detailAdapter != null && detailAdapter.getSelectedPosition() != lastCategory) {
                detailAdapter.setSelectedPosition(lastCategory);
            }
            titleText.setText(getResources().getString(EditorStringIds.fenvaro_filters));
            animateDetail(250, false);
        }
    }

    @Override
    public void onFxSelected(int position) {
        // The row is recorded even when detailItems is still null. That happens before any family
        // has been opened, while the row shows family 0's initial items, and then no filter is
        // applied.
        selectedDetailPosition = position;
        if (detailItems != null) {
            TextInfo info = detailItems.get(position);
            // lastCategory moves only here, when a filter is actually picked, and not when a
            // family is merely opened.
            lastCategory = currentCategory;
            applyFilter(findFilter(info.getLabel()));
        }
    }
}
