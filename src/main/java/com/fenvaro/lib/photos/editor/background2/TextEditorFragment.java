/*
 * Runs the text styling tool of the photo editor: a font list, a four-tab color panel (text,
 * stroke, shadow, background) and an adjust panel for alignment, layout mode, spacing and
 * transparency. Each input from seek bars, adapters, tabs and buttons is mirrored into an int or
 * enum field and forwarded to the TextController that onCreate obtains from the host activity. The
 * field currentTab decides which style property the shared seek bar and the color adapter edit.
 * getTextStyle and setTextStyle convert between these fields and a TextStyle, and setTextStyle
 * needs the views bound by onViewCreated first. Transparency is kept as seek bar progress with an
 * offset of 50 added.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorDimen;
import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.adapter.BrushColorAdapter;
import com.fenvaro.lib.photos.editor.adapter.FontAdapter;
import com.fenvaro.lib.photos.editor.adapter.TextBackgroundAdapter;
import com.fenvaro.lib.photos.editor.layout.TextStyle;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.TextController;
import com.fenvaro.lib.photos.editor.widget.TextProgressView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own buttons, seek bars, color tabs, the three adapters and the two
 * TextProgressView shadow controls, so every user edit arrives through one of the callbacks below.
 */
public class TextEditorFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, TabLayout.OnTabSelectedListener,
        BrushColorAdapter.OnBrushColorSelectedListener, FontAdapter.OnFontSelectedListener, TextBackgroundAdapter.OnTextBackgroundSelectedListener, TextProgressView.OnSeekBarTouchListener {

    /**
     * Links one color tab's index with its inflated custom view, icon and selection dot;
     * onTabSelected finds the index by matching the view instance.
     */
    private class ColorTab {
        int index;
        View tabView;
        ImageView tabImage;
        View tabDot;

        public ColorTab(int index, View tabView, ImageView tabImage, View tabDot) {
            this.index = index;
            this.tabView = tabView;
            this.tabImage = tabImage;
            this.tabDot = tabDot;
        }
    }

    /**
     * Stays null unless the activity implements EditorHost when onCreate runs, and is cleared
     * again in onDestroy, so each use checks for null.
     */
    private EditorHost editorCallback;

    private LinearLayout operateTabLayout;
    private AppCompatRadioButton fontRadio;
    private AppCompatRadioButton colorRadio;
    private AppCompatRadioButton spacingRadio;
    private AppCompatRadioButton copyRadio;
    private AppCompatImageButton cancelButton;
    private AppCompatImageButton confirmButton;
    private AppCompatImageButton keyboardButton;
    private RecyclerView fontList;
    private LinearLayout colorLayout;
    private TabLayout colorTabLayout;
    private RecyclerView colorRecycler;
    private TextView offsetText;
    private LinearLayout shadowLayout;
    private SeekBar shadowXSeek;
    private TextView shadowXValue;
    private SeekBar shadowYSeek;
    private TextView shadowYValue;
    private TextView seekTitle;
    private SeekBar seekBar;
    private TextView seekValue;
    private LinearLayout adjustLayout;
    private LinearLayout adjustBottomLayout;
    private RelativeLayout adjustTopLayout;
    private AppCompatImageButton alignHorizontalButton;
    private AppCompatImageButton alignVerticalButton;
    private AppCompatImageButton alignCenterButton;
    /**
     * The alignment button currently shown as selected; initViews sets it first, and
     * selectAlignButton moves the highlight from it.
     */
    private AppCompatImageButton selectedAlignButton;
    private AppCompatImageButton alignRightButton;
    private AppCompatImageButton alignLeftButton;
    private TextView transparencyValue;
    private LinearLayout spacingLayout;
    private SeekBar lineSpacingSeek;
    private TextView lineSpacingValue;
    private SeekBar letterSpacingSeek;
    private TextView letterSpacingValue;
    private SeekBar transparencySeek;
    private BrushColorAdapter colorAdapter;
    private FontAdapter fontAdapter;

    private LinearLayout colorContainer;
    private AppCompatImageView colorDisableView;
    private RecyclerView bgRecycler;
    private TextBackgroundAdapter backgroundAdapter;

    private TextProgressView shadowXProgress;
    private TextProgressView shadowYProgress;

    /**
     * Receives every style change; it stays null when the activity is not an EditorHost. In
     * several handlers the matching field is also only updated when this is non-null.
     */
    private TextController textCallback;
    /**
     * Index of the active color tab: 0 text, 1 stroke, 2 shadow, 3 background, the same order as
     * tabIcons.
     */
    private int currentTab = 0;

    /**
     * Holds fontList, colorLayout and adjustLayout in that order, added in onViewCreated;
     * showPanel makes exactly one of them visible.
     */
    private List<View> panels;
    private List<TextEditorFragment.ColorTab> colorTabs;

    private int shadowX = 0;
    private int shadowY = 0;
    /**
     * Text alpha on a 0 to 255 scale; 255 matches the full progress that initViews gives the
     * shared seek bar.
     */
    private int textAlpha = 255;
    private int strokeWidth = 0;
    /**
     * Background alpha, also 0 to 255, shown on the shared seek bar while tab 3 is active.
     */
    private int bgAlpha = 150;
    private int shadowRadius = 0;
    private int textColor = Color.WHITE;
    private int strokeColor = Color.BLACK;
    private int bgColor = 0xff12efff;
    private int shadowColor = Color.WHITE;
    /**
     * 1 means horizontal and 2 vertical, as set by the two layout mode buttons.
     */
    private int layoutMode = 1;

    /**
     * Max of the shared seek bar on the stroke and shadow tabs, so stroke width and shadow radius
     * both range 0 to 25.
     */
    private int maxStrokeWidth = 25;

    /**
     * Stored as raw seek bar progress; the value shown and sent to the controller is transparency
     * minus transparencyOffset, so progress 50 means 0 and progress 80 means 30.
     */
    private int transparency = 50;
    private int transparencyOffset = 50;

    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private String fontName = "default";

    /**
     * Read only by initViews; any value other than "center" or "left" selects the right alignment
     * button.
     */
    private String defaultAlign = "center";
    private int letterSpacing = 0;
    private int lineSpacing = 0;

    /**
     * Its length sets how many color tabs createColorTabs builds, and its order fixes the meaning
     * of each currentTab value.
     */
    private int[] tabIcons = {EditorDrawable.editor_ic_text_text, EditorDrawable.editor_ic_text_stroke, EditorDrawable.editor_ic_text_shadow, EditorDrawable.editor_ic_text_bg};

    /**
     * Despite its name, holds the drawable resource ids copied from bgSelectors; it is the data
     * list handed to TextBackgroundAdapter.
     */
    private List<Integer> bgColors = new ArrayList<>();
    private int[] bgSelectors = {EditorDrawable.editor_text_bg_one_selector, EditorDrawable.editor_text_bg_two_selector, EditorDrawable.editor_text_bg_three_selector,
            EditorDrawable.editor_text_bg_four_selector, EditorDrawable.editor_text_bg_five_selector};

    /**
     * 0 means no background; a non-zero value is the adapter position plus 1, as stored by
     * onTextBackgroundSelected.
     */
    private int bgSelectedIndex = 0;


    /**
     * Creates the lists and the color and font adapters before any view exists, so onViewCreated
     * can add panels and color tabs and initViews can attach the adapters.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        colorTabs = new ArrayList<>();
        panels = new ArrayList<>();
        colorAdapter = new BrushColorAdapter(context);
        colorAdapter.setOnBrushColorSelectedListener(this);
        fontAdapter = new FontAdapter(context);
        fontAdapter.setOnFontSelectedListener(this);
        getResources().getDimensionPixelSize(EditorDimen.editor_text_color_top_size);

        //Fills the bg color.
        bgColors.clear();
        for (int i = 0; i < bgSelectors.length; i++) {
            bgColors.add(bgSelectors[i]);
        }
    }

    /**
     * Looks up the host once; if the activity is not an EditorHost both callbacks stay null and
     * edits only change local fields and labels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity parent = getActivity();
        if (parent instanceof EditorHost) {
            editorCallback = (EditorHost) parent;
            textCallback = editorCallback.getTextController();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(EditorLayout.editor_text_fragment, container, false);
        return view;
    }

    /**
     * Only editorCallback is dropped here; textCallback keeps its reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        editorCallback = null;
    }

    /**
     * Binds every view and wires listeners, then builds the color tabs and applies defaults. The
     * tab listener is registered before createColorTabs, and TabLayout may select and report the
     * first tab as it is added, so all views that showTabControls touches are bound before that
     * call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        operateTabLayout = view.findViewById(EditorResourceIds.ll_text_operate_tab);
        cancelButton = view.findViewById(EditorResourceIds.editor_text_cancel);
        cancelButton.setOnClickListener(this);
        confirmButton = view.findViewById(EditorResourceIds.editor_text_confirm);
        confirmButton.setOnClickListener(this);
        keyboardButton = view.findViewById(EditorResourceIds.editor_text_keyboard);
        keyboardButton.setOnClickListener(this);

        fontRadio = view.findViewById(EditorResourceIds.editor_text_font);
        fontRadio.setOnClickListener(this);
        colorRadio = view.findViewById(EditorResourceIds.editor_text_color);
        colorRadio.setOnClickListener(this);
        spacingRadio = view.findViewById(EditorResourceIds.editor_text_spacing);
        spacingRadio.setOnClickListener(this);
        copyRadio = view.findViewById(EditorResourceIds.editor_text_copy);
        copyRadio.setOnClickListener(this);

        // Below API 21 each radio button gets an empty BitmapDrawable as its button, so no radio
        // circle is drawn next to the tab labels.
        if (Build.VERSION.SDK_INT < 21) {
            fontRadio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            colorRadio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            spacingRadio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            copyRadio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        }

        fontList = view.findViewById(EditorResourceIds.editor_text_font_list);
        // First panel; showPanel matches panels by view id.
        panels.add(fontList);

        colorLayout = view.findViewById(EditorResourceIds.editor_text_color_layout);
        colorTabLayout = view.findViewById(EditorResourceIds.editor_text_color_tab);
        colorTabLayout.addOnTabSelectedListener(this);
        colorRecycler = view.findViewById(EditorResourceIds.editor_text_color_recycler_view);
        offsetText = view.findViewById(EditorResourceIds.tv_offset);

        shadowXSeek = view.findViewById(EditorResourceIds.editor_text_shadowx_seek);
        shadowXSeek.setOnSeekBarChangeListener(this);
        shadowYSeek = view.findViewById(EditorResourceIds.editor_text_shadowy_seek);
        shadowYSeek.setOnSeekBarChangeListener(this);
        shadowXValue = view.findViewById(EditorResourceIds.tv_text_shadow_x_value);
        shadowYValue = view.findViewById(EditorResourceIds.tv_text_shadow_y_value);

        seekTitle = view.findViewById(EditorResourceIds.editor_text_seek_title);
        seekBar = view.findViewById(EditorResourceIds.editor_text_color_seek);
        seekBar.setOnSeekBarChangeListener(this);
        seekValue = view.findViewById(EditorResourceIds.editor_text_seek_value);

        shadowLayout = view.findViewById(EditorResourceIds.ll_shadow);

        colorContainer = view.findViewById(EditorResourceIds.ll_text_color);
        colorDisableView = view.findViewById(EditorResourceIds.editor_text_color_disable);
        colorDisableView.setOnClickListener(this);
        bgRecycler = view.findViewById(EditorResourceIds.editor_text_bg_recycler);

        // Custom shadow offset controls; they report drags through onTouchMove, not through the
        // SeekBar listener.
        shadowXProgress = view.findViewById(EditorResourceIds.text_shadowx_seek);
        shadowXProgress.setSeekBarProgressClickListener(this);
        shadowYProgress = view.findViewById(EditorResourceIds.text_shadowy_seek);
        shadowYProgress.setSeekBarProgressClickListener(this);
        panels.add(colorLayout);

        spacingLayout = view.findViewById(EditorResourceIds.editor_text_spacing_linear);
        letterSpacingSeek = view.findViewById(EditorResourceIds.editor_text_spacing_seekbar);
        letterSpacingSeek.setOnSeekBarChangeListener(this);
        letterSpacingValue = view.findViewById(EditorResourceIds.tv_text_spacing_value);
        lineSpacingSeek = view.findViewById(EditorResourceIds.editor_text_line_spacing_seekbar);
        lineSpacingSeek.setOnSeekBarChangeListener(this);
        lineSpacingValue = view.findViewById(EditorResourceIds.tv_text_line_spacing_value);
        transparencySeek = view.findViewById(EditorResourceIds.editor_text_transparency_seekbar);
        transparencySeek.setOnSeekBarChangeListener(this);
        transparencyValue = view.findViewById(EditorResourceIds.tv_text_transparency_value);

        alignLeftButton = view.findViewById(EditorResourceIds.editor_text_align_left);
        alignLeftButton.setOnClickListener(this);
        alignCenterButton = view.findViewById(EditorResourceIds.editor_text_align_center);
        alignCenterButton.setOnClickListener(this);
        alignRightButton = view.findViewById(EditorResourceIds.editor_text_align_right);
        alignRightButton.setOnClickListener(this);

        alignHorizontalButton = view.findViewById(EditorResourceIds.editor_text_align_horizontal);
        alignHorizontalButton.setOnClickListener(this);
        alignVerticalButton = view.findViewById(EditorResourceIds.editor_text_align_vertical);
        alignVerticalButton.setOnClickListener(this);

        adjustTopLayout = view.findViewById(EditorResourceIds.ll_adjust_top);
        adjustBottomLayout = view.findViewById(EditorResourceIds.ll_adjust_bottom);
        adjustLayout = view.findViewById(EditorResourceIds.ll_adjust);
        panels.add(adjustLayout);

        // createColorTabs must run before initViews so the tabs exist when the rest of the
        // defaults are applied.
        createColorTabs();
        initViews();
    }

    /**
     * Nothing happens on touch down; values are applied only in onTouchMove.
     */
    @Override
    public void onTouchDown(TextProgressView seekBar, int progress) {

    }

    /**
     * Copies the dragged position of either shadow TextProgressView into shadowX or shadowY, sends
     * it to the controller and shows it unchanged; initViews sets both views to a max of 10, so
     * the range is 0 to 10.
     */
    @Override
    public void onTouchMove(TextProgressView seekBar, int progress) {
        if (seekBar == shadowXProgress) {
            shadowX = progress;
            if (null != textCallback) {
                textCallback.setShadowX(progress);
            }
            shadowXValue.setText(progress + "");
        } else if (seekBar == shadowYProgress) {
            shadowY = progress;
            if (null != textCallback) {
                textCallback.setShadowY(progress);
            }
            shadowYValue.setText(progress + "");
        }
    }

    @Override
    public void onTouchUp(TextProgressView seekBar, int progress) {

    }

    /**
     * Dispatches on view id. The first two branches close the tool through the host and then call
     * the controller, one resetting the style and the other clearing the text.
     */
    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == EditorResourceIds.editor_text_cancel) {
            if (null != editorCallback) {
                editorCallback.hideToolFragment(this);
            }
            if (null != textCallback) {
                textCallback.resetStyle();
            }
        } else if (viewId == EditorResourceIds.editor_text_confirm) {
            if (null != editorCallback) {
                editorCallback.hideToolFragment(this);
            }
            if (null != textCallback) {
                textCallback.clearText();
            }
        } else if (viewId == EditorResourceIds.editor_text_keyboard) {

            if (null != textCallback) {
                textCallback.showTextInput(true);
            }
        } else if (viewId == EditorResourceIds.editor_text_font) {
            // The radio buttons each have their own click handler, so the others are unchecked by
            // hand; copyRadio is not touched by these branches.
            fontRadio.setChecked(true);
            colorRadio.setChecked(false);
            spacingRadio.setChecked(false);
            showPanel(fontList);
        } else if (viewId == EditorResourceIds.editor_text_color) {
            colorRadio.setChecked(true);
            spacingRadio.setChecked(false);
            fontRadio.setChecked(false);
            // Opening the color panel on the text tab re-applies the 0 to 255 range and textAlpha
            // to the shared seek bar; on the other tabs the bar keeps the setup from
            // showTabControls.
            showPanel(colorLayout);
            // Only the text color tab resets the seek bar here
            if (currentTab != 0) {
                return;
            }
            seekBar.setMax(255);
            seekBar.setProgress(textAlpha);
        } else if (viewId == EditorResourceIds.editor_text_spacing) {
            spacingRadio.setChecked(true);
            fontRadio.setChecked(false);
            colorRadio.setChecked(false);
            showPanel(adjustLayout);
            // Re-syncs the transparency bar with the stored progress each time the adjust panel
            // opens.
            transparencySeek.setProgress(transparency);
        } else if (viewId == EditorResourceIds.editor_text_copy) {
            if (null != textCallback) {
                // Snapshots every current field into a fresh TextStyle and hands it to the
                // controller in one call.
                TextStyle ts = new TextStyle();
                fillTextStyle(ts);
                textCallback.applyStyle(ts);
            }
        } else if (viewId == EditorResourceIds.editor_text_align_horizontal) {
            // Layout mode 1 is horizontal; the two mode buttons are toggled as a pair so exactly
            // one shows selected.
            layoutMode = 1;
            if (null != textCallback) {
                textCallback.setLayoutMode(1);
            }
            alignVerticalButton.setSelected(false);
            alignHorizontalButton.setSelected(true);
        } else if (viewId == EditorResourceIds.editor_text_align_vertical) {
            layoutMode = 2;
            if (null != textCallback) {
                textCallback.setLayoutMode(2);
            }
            alignVerticalButton.setSelected(true);
            alignHorizontalButton.setSelected(false);
        } else if (viewId == EditorResourceIds.editor_text_align_left) {
            // ALIGN_NORMAL and ALIGN_OPPOSITE depend on text direction; for left-to-right text
            // they mean left and right.
            alignment = Layout.Alignment.ALIGN_NORMAL;
            if (null != textCallback) {
                textCallback.setAlignment(alignment);
            }
            selectAlignButton(alignLeftButton);
        } else if (viewId == EditorResourceIds.editor_text_align_center) {
            alignment = Layout.Alignment.ALIGN_CENTER;
            if (null != textCallback) {
                textCallback.setAlignment(alignment);
            }
            selectAlignButton(alignCenterButton);
        } else if (viewId == EditorResourceIds.editor_text_align_right) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
            if (null != textCallback) {
                textCallback.setAlignment(alignment);
            }
            selectAlignButton(alignRightButton);
        } else if (viewId == EditorResourceIds.iv_text_keyboard_ok) {
            // Brings the tool bar and color panel back and checks the color radio without calling
            // showPanel, so the other panels keep their visibility.
            operateTabLayout.setVisibility(View.VISIBLE);
            colorLayout.setVisibility(View.VISIBLE);
            colorRadio.setChecked(true);
        } else if (viewId == EditorResourceIds.editor_text_color_disable) {
            switch (currentTab) {
                case 0:
                    seekValue.setText("" + textAlpha);
                    break;
                case 1:
                    // Width 0 turns the stroke off; the bar and label are zeroed to match before
                    // the controller is told.
                    strokeWidth = 0;
                    seekBar.setProgress(0);
                    seekValue.setText("" + strokeWidth);
                    if (null != textCallback) {
                        textCallback.setStrokeWidth(strokeWidth);
                    }
                    break;
                case 2:
                    // Radius and both offsets go back to 0 and are sent together through
                    // setShadow.
                    shadowRadius = 0;
                    shadowX = 0;
                    shadowY = 0;
                    seekBar.setProgress(0);
                    seekValue.setText("" + shadowRadius);
                    shadowXProgress.setProgress(shadowX);
                    shadowYProgress.setProgress(shadowY);
                    shadowXValue.setText("" + shadowY);
                    shadowYValue.setText("" + shadowX);
                    if (null != textCallback) {
                        textCallback.setShadow(shadowX, shadowY, shadowRadius);
                    }
                    break;
                case 3:
                    // Index 0 means no background, and -1 leaves no adapter item highlighted.
                    bgSelectedIndex = 0;
                    backgroundAdapter.setSelectedIndex(-1);
                    if (null != textCallback) {
                        textCallback.setBackgroundStyle(bgSelectedIndex);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Does nothing when btn is already selected; otherwise the previous button is cleared, btn is
     * marked and recorded, which relies on initViews having set selectedAlignButton.
     */
    private void selectAlignButton(AppCompatImageButton btn) {
        if (selectedAlignButton == btn) {
            return;
        }
        if (null != selectedAlignButton) {
            selectedAlignButton.setSelected(false);
            btn.setSelected(true);
            selectedAlignButton = btn;
        }
    }


    /**
     * Only changes with fromUser set are applied, so the setProgress calls in showTabControls,
     * initViews and setTextStyle update the bars without sending values back to the controller.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == letterSpacingSeek && fromUser) {
            letterSpacing = progress;
            if (null != textCallback) {
                textCallback.setLineSpacing(progress);
            }
            letterSpacingValue.setText(progress + "");
        } else if (seekBar == lineSpacingSeek && fromUser) {
            lineSpacing = progress;
            if (null != textCallback) {
                textCallback.setLetterSpacing(progress);
            }
            lineSpacingValue.setText(progress + "");
        } else if (seekBar == transparencySeek && fromUser) {
            // The controller gets the value with the offset removed; for example progress 70 sends
            // 20 and shows 20.
            if (null != textCallback) {
                transparency = progress;
                textCallback.setTransparency(transparency - transparencyOffset);
            }
            transparencyValue.setText((progress - transparencyOffset) + "");
        } else if (seekBar == this.seekBar && fromUser) {
            // The shared seek bar edits a different property per tab: text alpha, stroke width,
            // shadow radius or background alpha. The label shows the stored field, which only
            // changes when a controller is present.
            switch (currentTab) {
                case 0:
                    if (null != textCallback) {
                        textAlpha = progress;
                        textCallback.setTextOpacity(textAlpha);
                    }
                    seekValue.setText(textAlpha + "");
                    break;
                case 1:
                    if (null != textCallback) {
                        strokeWidth = progress;
                        textCallback.setStrokeWidth(progress);
                    }
                    seekValue.setText(strokeWidth + "");
                    break;
                case 2:
                    if (null != textCallback) {
                        shadowRadius = progress;
                        textCallback.setShadowRadius(progress);
                    }
                    seekValue.setText(shadowRadius + "");
                    break;
                case 3:
                    if (null != textCallback) {
                        bgAlpha = progress;
                        textCallback.setBackgroundOpacity(progress);
                    }
                    seekValue.setText(bgAlpha + "");
                    break;
                default:
                    break;
            }
        } else if (seekBar == shadowXSeek && fromUser) {
            // initViews gives this bar a max of 20; the controller receives the raw progress while
            // the label shows it shifted by 10, so progress 15 shows 5 and the range reads -10 to
            // 10.
            if (null != textCallback) {
                textCallback.setShadowX(progress);
            }
            shadowXValue.setText((progress - 10) + "");
        } else if (seekBar == shadowYSeek && fromUser) {
            if (null != textCallback) {
                textCallback.setShadowY(progress);
            }
            shadowYValue.setText((progress - 10) + "");
        }
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    /**
     * Records the tab, then reconfigures the shared seek bar, its title and label, the color
     * highlight and the extra views for that tab. Tabs 1 and 3 set bgRecycler themselves and
     * return early; tabs 0 and 2 reach the last line, which hides it.
     */
    private void showTabControls(int position) {
        currentTab = position;
        switch (position) {
            case 0:
                // A stored color of 0 leaves the adapter's current highlight as it is.
                if (textColor != 0) {
                    colorAdapter.selectColor(textColor);
                }
                // setMax comes before setProgress because SeekBar clamps progress to its max;
                // coming from the stroke tab with max 25, setting textAlpha 255 first would leave
                // the bar at 25.
                seekBar.setMax(255);
                seekBar.setProgress(textAlpha);
                seekValue.setText(textAlpha + "");
                seekTitle.setText(EditorStringIds.font_alpha);
                shadowLayout.setVisibility(View.GONE);
                offsetText.setVisibility(View.GONE);
                colorDisableView.setVisibility(View.GONE);
                break;
            case 1:
                if (strokeColor != 0) {
                    // White is highlighted by setting adapter position 0 directly; any other
                    // stroke color is looked up through selectColor.
                    if (strokeColor == Color.WHITE) {
                        colorAdapter.setSelectedPosition(0);
                    } else {
                        colorAdapter.selectColor(strokeColor);
                    }
                }
                seekBar.setMax(maxStrokeWidth);
                seekBar.setProgress(strokeWidth);
                seekValue.setText(strokeWidth + "");
                seekTitle.setText(EditorStringIds.fenvaro_width);
                shadowLayout.setVisibility(View.GONE);
                offsetText.setVisibility(View.GONE);
                bgRecycler.setVisibility(View.GONE);
                colorDisableView.setVisibility(View.VISIBLE);
                return;
            case 3:
                // Unlike the other tabs, the background color is passed to the adapter even when
                // it is 0.
                colorAdapter.selectColor(bgColor);
                seekBar.setMax(255);
                seekBar.setProgress(bgAlpha);
                seekValue.setText(bgAlpha + "");
                seekTitle.setText(EditorStringIds.font_alpha);
                shadowLayout.setVisibility(View.GONE);
                offsetText.setVisibility(View.GONE);
                colorDisableView.setVisibility(View.VISIBLE);
                bgRecycler.setVisibility(View.VISIBLE);
                return;
            case 2:
                if (shadowColor != 0) {
                    colorAdapter.selectColor(shadowColor);
                }
                seekTitle.setText(EditorStringIds.editor_text_shadow_seek_title);
                seekBar.setMax(maxStrokeWidth);
                seekBar.setProgress(shadowRadius);
                seekValue.setText(shadowRadius + "");
                // Only the shadow tab shows the offset controls and their caption.
                shadowLayout.setVisibility(View.VISIBLE);
                offsetText.setVisibility(View.VISIBLE);
                colorDisableView.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
        bgRecycler.setVisibility(View.GONE);
    }

    /**
     * Compares ids rather than instances, so each panel needs its own id; a null argument leaves
     * every panel unchanged.
     */
    private void showPanel(View p) {
        if (null == p) return;
        for (View view : panels) {
            view.setVisibility(view.getId() == p.getId() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unselected dots become INVISIBLE rather than GONE, so every tab keeps the same size.
     */
    private void updateColorTabSelection(int position) {
        for (TextEditorFragment.ColorTab colorTab : colorTabs) {
            colorTab.tabDot.setVisibility(colorTab.index == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Attaches the three adapters and writes the initial field values into the views; it runs
     * once, after createColorTabs, from onViewCreated.
     */
    private void initViews() {
        //Color
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorRecycler.setLayoutManager(colorLayoutManager);
        colorRecycler.setAdapter(colorAdapter);
        colorRecycler.setNestedScrollingEnabled(false);
        // Highlights position 1 of the color list before any tab has stored a color.
        colorAdapter.setSelectedPosition(1);

        //Font
        LinearLayoutManager fontLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fontList.setLayoutManager(fontLayoutManager);
        fontList.setAdapter(fontAdapter);

        //Background
        LinearLayoutManager bgLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        bgRecycler.setLayoutManager(bgLayoutManager);
        backgroundAdapter = new TextBackgroundAdapter(getActivity(), bgColors);
        bgRecycler.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnTextBackgroundSelectedListener(this);

        shadowXSeek.setMax(20);
        shadowXSeek.setProgress(shadowX);
        shadowXValue.setText(shadowX + "");
        shadowYSeek.setMax(20);
        shadowYSeek.setProgress(shadowY);
        shadowYValue.setText(shadowY + "");

        seekBar.setMax(255);
        // Starts the shared bar at full progress, 255, matching the default textAlpha.
        seekBar.setProgress(seekBar.getMax());
        transparencySeek.setProgress(transparency);
        // With the default progress of 50 the label reads 0.
        transparencyValue.setText((transparency - transparencyOffset) + "");


        if (defaultAlign.equals("center")) {
            alignCenterButton.setSelected(true);
            selectedAlignButton = alignCenterButton;
        } else if (defaultAlign.equals("left")) {
            alignLeftButton.setSelected(true);
            selectedAlignButton = alignLeftButton;
        } else {
            alignRightButton.setSelected(true);
            selectedAlignButton = alignRightButton;
        }
        alignVerticalButton.setSelected(false);
        alignHorizontalButton.setSelected(true);

        // The TextProgressView offsets get a max of 10, unlike the max of 20 used for the two
        // shadow SeekBars above.
        shadowXProgress.setMax(10);
        shadowXProgress.setProgress(shadowX);
        shadowYProgress.setMax(10);
        shadowYProgress.setProgress(shadowY);

        // Below API 21 the spacing controls are hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            spacingLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one custom tab per entry in tabIcons and records a ColorTab for each, so
     * onTabSelected can map a selected tab back to its index; only the first icon starts marked
     * selected.
     */
    private void createColorTabs() {
        TextEditorFragment.ColorTab colorTab;
        View customTab;
        for (int i = 0; i < tabIcons.length; i++) {
            TabLayout.Tab newTab = colorTabLayout.newTab();
            // Inflated with a null root because setCustomView attaches the view to the tab.
            customTab = LayoutInflater.from(getContext()).inflate(EditorLayout.editor_new_text_tab_color_item, null);
            ImageView img = customTab.findViewById(EditorResourceIds.editor_text_tab_img);
            img.setBackgroundResource(tabIcons[i]);
            if (i == 0) {
                img.setSelected(true);
            }
            View pointView = customTab.findViewById(EditorResourceIds.editor_new_text_tab_point);
            colorTab = new TextEditorFragment.ColorTab(i, customTab, img, pointView);
            colorTabs.add(colorTab);

            newTab.setCustomView(customTab);
            colorTabLayout.addTab(newTab);
        }
    }

    /**
     * Writes every field into the given style; transparency is stored with the offset removed, as
     * in getTextStyle.
     */
    private void fillTextStyle(TextStyle style) {
        style.setFontName(fontName);
        style.setShadowX(shadowX);
        style.setShadowY(shadowY);
        style.setTextAlpha(textAlpha);
        style.setStrokeWidth(strokeWidth);
        style.setBgAlpha(bgAlpha);
        style.setShadowRadius(shadowRadius);
        style.setTextColor(textColor);
        style.setStrokeColor(strokeColor);
        style.setBgColor(bgColor);
        style.setShadowColor(shadowColor);
        style.setLayoutMode(layoutMode);
        style.setAlignment(alignment);
        style.setLineSpacing(lineSpacing);
        style.setLetterSpacing(letterSpacing);
        style.setTransparency(transparency - transparencyOffset);
        style.setBgSelectedIndex(bgSelectedIndex);
    }

    /**
     * Shows the whole-text opacity of the edited item on the adjust panel's seek bar; the value
     * has the offset removed, as in TextStyle.
     */
    public void setOpacity(int opacity) {
        // Adds the offset back, so opacity -20 becomes progress 30. If the views are not bound yet
        // only the field changes, and the bar picks it up when the adjust panel opens.
        transparency = opacity + transparencyOffset;
        if (transparencySeek != null) {
            transparencySeek.setProgress(transparency);
            transparencyValue.setText(opacity + "");
        }
    }

    /**
     * Returns a new TextStyle built from the current fields, the same set fillTextStyle writes.
     */
    public TextStyle getTextStyle() {
        TextStyle ts = new TextStyle();
        ts.setFontName(fontName);
        ts.setShadowX(shadowX);
        ts.setShadowY(shadowY);
        ts.setTextAlpha(textAlpha);
        ts.setStrokeWidth(strokeWidth);
        ts.setBgAlpha(bgAlpha);
        ts.setShadowRadius(shadowRadius);
        ts.setTextColor(textColor);
        ts.setStrokeColor(strokeColor);
        ts.setBgColor(bgColor);
        ts.setShadowColor(shadowColor);
        ts.setLayoutMode(layoutMode);
        ts.setAlignment(alignment);
        ts.setLineSpacing(lineSpacing);
        ts.setLetterSpacing(letterSpacing);
        ts.setTransparency(transparency - transparencyOffset);
        ts.setBgSelectedIndex(bgSelectedIndex);
        return ts;
    }


    /**
     * Loads every field from the style, then refreshes the views. It dereferences adapters and
     * views without null checks, so it must run after onViewCreated.
     */
    public void setTextStyle(TextStyle style) {
        fontName = style.getFontName();
        // The casts truncate any fractional part, so a stored 2.7 becomes 2.
        shadowX = (int) style.getShadowX();
        shadowY = (int) style.getShadowY();
        textAlpha = style.getTextAlpha();
        strokeWidth = (int) style.getStrokeWidth();
        bgAlpha = style.getBgAlpha();
        shadowRadius = (int) style.getShadowRadius();
        textColor = style.getTextColor();
        strokeColor = style.getStrokeColor();
        bgColor = style.getBgColor();
        shadowColor = style.getShadowColor();
        layoutMode = style.getLayoutMode();
        alignment = style.getAlignment();
        lineSpacing = (int) style.getLineSpacing();
        letterSpacing = (int) style.getLetterSpacing();
        // TextStyle holds transparency without the offset; adding 50 turns 0 back into progress
        // 50.
        transparency = (int) style.getTransparency() + transparencyOffset;
        bgSelectedIndex = style.getBgSelectedIndex();

        // The stored index is the adapter position plus 1, so subtracting 1 gives the position,
        // and a stored 0 becomes -1, which highlights no item.
        backgroundAdapter.setSelectedIndex(bgSelectedIndex - 1);
        shadowXProgress.setProgress(shadowX);
        shadowYProgress.setProgress(shadowY);
        shadowXValue.setText(shadowX + "");
        shadowYValue.setText(shadowY + "");
        letterSpacingValue.setText(letterSpacing + "");
        lineSpacingValue.setText(lineSpacing + "");
        transparencyValue.setText(textAlpha + "");


        // Only the active tab's property is written to the shared seek bar; the others reach it
        // when their tab is selected through showTabControls.
        switch (currentTab) {
            case 0:
                seekBar.setProgress(textAlpha);
                colorAdapter.selectColor(textColor);
                seekValue.setText(textAlpha + "");
                break;
            case 1:
                seekBar.setProgress(strokeWidth);
                colorAdapter.selectColor(strokeColor);
                seekValue.setText(strokeWidth + "");
                break;
            case 3:
                seekBar.setProgress(bgAlpha);
                colorAdapter.selectColor(bgColor);
                seekValue.setText(bgAlpha + "");
                break;
            case 2:
                seekBar.setProgress(shadowRadius);
                colorAdapter.selectColor(shadowColor);
                seekValue.setText(shadowRadius + "");
                break;
            default:
                break;
        }

        // Any alignment other than ALIGN_NORMAL or ALIGN_CENTER maps to the right button;
        // selectedAlignButton is also assigned directly after each call.
        if (alignment == Layout.Alignment.ALIGN_NORMAL) {
            selectAlignButton(alignLeftButton);
            selectedAlignButton = alignLeftButton;
        } else if (alignment == Layout.Alignment.ALIGN_CENTER) {
            selectAlignButton(alignCenterButton);
            selectedAlignButton = alignCenterButton;
        } else {
            selectAlignButton(alignRightButton);
            selectedAlignButton = alignRightButton;
        }
        letterSpacingSeek.setProgress(letterSpacing);
        lineSpacingSeek.setProgress(lineSpacing);

        transparencySeek.setProgress(transparency);
        // Sets the transparency label again, with the offset removed, after the bar has been
        // updated.
        transparencyValue.setText((transparency - transparencyOffset) + "");

        // Any layout mode other than 1 shows the vertical button as selected.
        if (layoutMode == 1) {
            alignVerticalButton.setSelected(false);
            alignHorizontalButton.setSelected(true);
        } else {
            alignVerticalButton.setSelected(true);
            alignHorizontalButton.setSelected(false);
        }
    }

    /**
     * Routes a picked color to the property of the active tab; the field changes only when a
     * controller is present, so without one the picked color is not kept.
     */
    @Override
    public void onBrushColorSelected(int color) {
        switch (currentTab) {
            case 0:
                if (null != textCallback) {
                    textColor = color;
                    textCallback.setTextColor(textColor);
                }
                break;
            case 1:
                if (null != textCallback) {
                    strokeColor = color;
                    textCallback.setStrokeColor(strokeColor);
                }
                break;
            case 3:
                if (null != textCallback) {
                    bgColor = color;
                    textCallback.setTextBackgroundColor(bgColor);
                }
                break;
            case 2:
                if (null != textCallback) {
                    shadowColor = color;
                    textCallback.setShadowColor(shadowColor);
                }
                break;
            default:
                break;
        }
    }


    /**
     * The font name is stored even without a controller and passed to it as the font path.
     */
    @Override
    public void onFontSelected(String fontName) {
        this.fontName = fontName;
        if (null != textCallback) {
            textCallback.setFontPath(fontName);
        }
    }

    /**
     * Finds the ColorTab whose view is the tab's custom view, then reconfigures the controls and
     * moves the dot; a tab without a custom view is ignored.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        if (null == v) {
            return;
        }
        for (TextEditorFragment.ColorTab colorTab : colorTabs) {
            if (v == colorTab.tabView) {
                showTabControls(colorTab.index);
                updateColorTabSelection(colorTab.index);
                return;
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Adapter position 0 becomes style index 1, keeping 0 free to mean no background.
     */
    @Override
    public void onTextBackgroundSelected(int position) {
        if (null != textCallback) {
            bgSelectedIndex = position + 1;
            textCallback.setBackgroundStyle(bgSelectedIndex);
        }
    }

    // Restores the default transparency; the argument is not used
    public void resetTransparency(int p) {
        // 50 equals the offset, so after the reset the label reads 0; transparencySeek is used
        // without a null check, so the views must be bound.
        if (transparency != 50) {
            transparency = 50;
            transparencySeek.setProgress(50);
            transparencyValue.setText((transparency - transparencyOffset) + "");
        }
    }
}
