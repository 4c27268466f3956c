/*
 * Runs the sticker picking panel: a horizontal tab strip above a ViewPager of sticker groups, plus
 * shop, cancel, confirm and collapse buttons. Tab index is page index + 1, because tab 0 is a
 * photo button that opens MediaPicker; the pick comes back in onActivityResult and is handed to
 * StickerPackCallback as a Sticker. The panelExpanded flag is shared by the collapse button,
 * onRefresh and tab clicks: showPanel slides the pager and tab row down by the pager's height and
 * clears it, hidePanel slides them back and sets it, and updateStretchIcon mirrors it. Each group
 * list emitted by StickerViewModel feeds both the pager adapter and the tab adapter.
 */
package app.sticker.screen;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import app.resource.ids.DrawableRes;
import app.gallery.MediaPicker;
import app.gallery.model.MediaItem;
import app.common.photos.download.model.entity.StickerGroup;
import app.common.photos.download.model.entity.Sticker;
import app.sticker.ColorIds;
import app.resources.strings.DrawableIds;
import app.sticker.LayoutIds;
import app.resources.strings.ViewIds;
import app.sticker.adapter.StickerPagerAdapter;
import app.sticker.listener.StickerPackCallback;
import app.sticker.listener.StickerRefreshListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.fenvaro.lib.photos.download.data.StickerViewModel;
import com.fenvaro.lib.photos.stickershop.activity.StickerShopActivity;
import com.fenvaro.lib.photos.stickershop.prepare.StickerManager;

import java.util.List;

public class StickerFragment extends Fragment implements View.OnClickListener,
        StickerRefreshListener {
    private RelativeLayout tabLayout;
    private RecyclerView tabList;
    private AppCompatImageView stretchButton;
    private ViewPager viewPager;

    /**
     * True while the pager and tab row sit at translation 0; the constructor starts it as true.
     */
    private boolean panelExpanded;

    private StickerPackCallback actionListener;

    private StickerPagerAdapter pagerAdapter;
    private TabAdapter tabAdapter;

    public StickerFragment() {
        this.panelExpanded = true;
    }

    /**
     * Request code 1 is the one onActivityResult checks for the pick result.
     */
    private void openMediaPicker() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        MediaPicker.MediaPickerBuilder builder = new MediaPicker.MediaPickerBuilder(
                activity,
                "cgallery.intent.action.MEDIA-PICK");
        builder.setFragment(this);
        builder.setRequestCode(1);
        builder.setPickMode(1);
        builder.build().show();
    }

    /**
     * Animates translationY from 0 to the pager's height over 500 ms, moving the pager and tab row
     * down together; with a height of 600 both end 600 pixels lower. The flag is cleared at once,
     * not when the animation ends, and a height of 0 before layout gives no movement.
     */
    private void showPanel() {
        if (viewPager == null) return;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1.0F * viewPager.getHeight());
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = ((float) animation.getAnimatedValue());
                viewPager.setTranslationY(val);
                tabLayout.setTranslationY(val);
            }
        });
        valueAnimator.start();
        panelExpanded = false;
    }

    /**
     * The reverse of showPanel: moves the pager and tab row from the pager's height back to 0 over
     * 500 ms and sets the flag at once.
     */
    private void hidePanel() {
        if (viewPager == null) return;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0F * viewPager.getHeight(),
                0);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = ((float) animation.getAnimatedValue());
                viewPager.setTranslationY(val);
                tabLayout.setTranslationY(val);
            }
        });
        valueAnimator.start();
        panelExpanded = true;
    }

    /**
     * Reads panelExpanded, so callers must flip the flag before calling it, as onClick does
     * through showPanel and hidePanel.
     */
    private void updateStretchIcon() {
        stretchButton.setImageResource(panelExpanded ? DrawableIds.sticker_ic_1
                : DrawableIds.editor_ic_2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
           if (requestCode == 1) {
               // Only request code 1 with RESULT_OK is handled. The pick is passed on as a
               // Sticker with storage type 2 and the picked Uri.
               MediaItem mediaItem = data.getParcelableExtra("key-result-pick-media");
               Sticker videoItem = new Sticker(mediaItem.getDisplayName(),
                       "sticker",
                       mediaItem.getFilePath());
               videoItem.setType(2);
               videoItem.setUri(mediaItem.getContentUri());

               if (actionListener != null) {
                   actionListener.onVideoSelected(videoItem);
               }
           }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.sticker_fragment_layout, container, false);
    }

    @Override
    public void onRefresh() {
        // Collapses the panel only when it is expanded; the flag is cleared first so the icon
        // matches the new state.
        if (panelExpanded) {
            panelExpanded = false;
            updateStretchIcon();
            showPanel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageButton shopBtn = view.findViewById(ViewIds.sticker_shop);
        shopBtn.setOnClickListener(this);
        view.findViewById(ViewIds.sticker_cancel).setOnClickListener(this);
        view.findViewById(ViewIds.sticker_confirm).setOnClickListener(this);
        tabLayout = view.findViewById(ViewIds.sticker_tab_layout);
        tabList = view.findViewById(ViewIds.sticker_tab_list);
        stretchButton = view.findViewById(ViewIds.sticker_stretch);
        stretchButton.setOnClickListener(this);
        viewPager = view.findViewById(ViewIds.sticker_view_pager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                if (tabList != null) {
                    // Page positions are shifted by one because tab 0 is the photo button, so page
                    // 0 maps to tab 1.
                    tabList.smoothScrollToPosition(position + 1);
                }
                if (tabAdapter != null) { // 0 的話為圖片挑選
                    tabAdapter.selectTab(position + 1);
                }
            }
        });

        pagerAdapter = new StickerPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // 關閉項目變更動畫
        RecyclerView.ItemAnimator itemAnimator = tabList.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        LinearLayoutManager  layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        tabList.setLayoutManager(layoutManager);

        Activity activity = getActivity();
        if (activity != null) {
            if (activity instanceof StickerPackCallback) {
                actionListener = (StickerPackCallback) activity;
            }
            StickerViewModel stickerViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(
                    activity.getApplication()).create(StickerViewModel.class);
            // Every non-null emission replaces the pager's groups. The tab adapter is created on
            // the first one and updated afterwards, and it is reattached if the list no longer
            // holds it.
            stickerViewModel.observeAllStickerGroups().
                    observe(getViewLifecycleOwner(), new Observer<List<StickerGroup>>() {
                        @Override
                        public void onChanged(List<StickerGroup> imageItemList) {
                            if (imageItemList != null) {
                                pagerAdapter.setStickers(imageItemList);
                                Context context = getContext();
                                if (tabAdapter == null) {
                                    tabAdapter = new TabAdapter(context,
                                            Glide.with(
                                                    StickerFragment.this), imageItemList);
                                    tabList.setAdapter(tabAdapter);
                                } else {
                                    tabAdapter.updateStickers(imageItemList);
                                    if (tabList.getAdapter() != tabAdapter) {
                                        tabList.setAdapter(tabAdapter);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.sticker_shop) {
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, StickerShopActivity.class);
                startActivity(intent);
            }
        } else if (id == ViewIds.sticker_stretch) {
            // When expanded, the panel slides down and the flag clears; otherwise it slides back
            // and the flag sets. The icon is updated after the flag has changed.
            if (panelExpanded) {
                showPanel();
            } else {
                hidePanel();
            }
            updateStretchIcon();
        } else if (id == ViewIds.sticker_cancel) {
            // Cancel calls onUpdate and confirm calls onBack, each then asking the host to hide
            // this fragment; without a host listener neither does anything.
            if (actionListener == null) return;
            actionListener.onUpdate();
            actionListener.hideStickerFragment(StickerFragment.this);
        } else if (id == ViewIds.sticker_confirm) {
            if (actionListener == null) return;
            actionListener.onBack();
            actionListener.hideStickerFragment(StickerFragment.this);
        }
    }

    // tab adapter
    private class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
        /**
         * Holds one tab per group plus the photo tab at index 0, and highlights the tab at
         * selectedIndex.
         */
        private Context context;
        private LayoutInflater inflater;
        private List<StickerGroup> stickers;
        private RequestBuilder glideRequest;

        private int selectedIndex;

        public TabAdapter(Context context, RequestManager requests, List<StickerGroup> stickers) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.stickers = stickers;
            // A single request builder with a placeholder and center-inside fitting is reused for
            // every thumbnail load.
            glideRequest = requests.asDrawable()
                    .placeholder(DrawableRes.icon_photo6)
                    .apply(RequestOptions.centerInsideTransform());
            // Starts on tab 1, the first group, which matches pager page 0.
            selectedIndex = 1;
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            holder.bindTab();
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(LayoutIds.sticker_tab_item, parent, false);
            return new TabViewHolder(itemView);
        }

        public void updateStickers(List<StickerGroup> stickers) {
            this.stickers = stickers;
            notifyDataSetChanged();
        }

        /**
         * Rebinds the old and new tabs unless pos is already selected and is the last index. For 3
         * groups (4 items), selectTab(3) while 3 is selected does nothing, but selectTab(2) while
         * 2 is selected rebinds it.
         */
        public void selectTab(int pos) {
            if (selectedIndex != pos || pos < getItemCount() - 1) {
                int temp = selectedIndex;
                selectedIndex = pos;
                notifyItemChanged(temp);
                notifyItemChanged(selectedIndex);
            }
        }

        @Override
        public int getItemCount() {
            // A null list yields no items, not even the photo tab; otherwise it is the group count
            // plus one.
            return stickers != null ? stickers.size() + 1 : 0;
        }

        // tab view holder
        private class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private AppCompatImageView imageView;
            private RelativeLayout layout;
            private AppCompatImageButton photoButton;
            private TabViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(ViewIds.sticker_tab_item_img);
                layout = itemView.findViewById(ViewIds.sticker_tab_item_layout);
                photoButton = itemView.findViewById(ViewIds.sticker_tab_item_photo);
                itemView.setOnClickListener(this);
                photoButton.setOnClickListener(this);
            }

            /**
             * Uses getAdapterPosition rather than the bound position. Index 0 only shows the photo
             * button. Other indices load group pos - 1: type 1 from the CDN base URL plus
             * "assets/" and the thumb path, type 0 from the thumb path as is, and any other type
             * loads nothing. The background marks the selected tab.
             */
            private void bindTab() {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && stickers != null) {
                    if (pos == 0) {
                        photoButton.setVisibility(View.VISIBLE);
                    } else {
                        photoButton.setVisibility(View.GONE);
                        StickerGroup image = stickers.get(pos - 1);
                        if (image != null) {
                            int type = image.getType();
                            if (type == 1) {
                                glideRequest.load(StickerManager.getCdnUrl(context) + "assets/" +
                                        image.getThumbPath());
                                glideRequest.into(imageView);
                            } else if (type == 0) {
                                glideRequest.load(image.getThumbPath());
                                glideRequest.into(imageView);
                            }

                            if (selectedIndex == pos) {
                                layout.setBackgroundColor(ContextCompat.getColor(context,
                                        ColorIds.sticker_color_tab_select_bg));
                            } else {
                                layout.setBackgroundColor(ContextCompat.getColor(context,
                                        ColorIds.sticker_color_tab_no_select_bg));
                            }
                        }
                    }
                }
            }

            @Override
            public void onClick(View v) {
                // The photo button always opens the picker, while taps on tab 0 itself are
                // ignored. Choosing another tab moves the pager to pos - 1, whose onPageSelected
                // calls selectTab(pos) again with the same index. A tap on any group tab also
                // slides a collapsed panel back.
                int pos = getAdapterPosition();

                int id = v.getId();
                if (id == ViewIds.sticker_tab_item_photo) {
                    StickerFragment.this.openMediaPicker();
                } else {
                    if (pos == RecyclerView.NO_POSITION || pos == 0) return;
                    if (selectedIndex != pos) {
                        int temp = selectedIndex;
                        selectedIndex = pos;
                        notifyItemChanged(temp);
                        notifyItemChanged(selectedIndex);

                        if (viewPager != null) {
                            viewPager.setCurrentItem(pos - 1, true);
                        }
                        if (tabList != null) {
                            tabList.smoothScrollToPosition(pos);
                        }
                    }

                    if (!StickerFragment.this.panelExpanded) {
                        StickerFragment.this.panelExpanded = true;
                        StickerFragment.this.updateStretchIcon();
                        StickerFragment.this.hidePanel();
                    }
                }
            }
        }
    }
}
