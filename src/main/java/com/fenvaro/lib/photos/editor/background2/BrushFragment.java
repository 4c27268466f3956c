/*
 * Runs the drawing tool panel of a photo editor. It keeps the current brush type, colour, size,
 * text and strength, and sends each change to a ViewController taken from the EditorHost activity.
 * onAttach builds the adapters for shapes, colours and magic brushes, onViewCreated binds them to
 * views, and they report choices back through the listener methods this class implements. In
 * onClick, the tool buttons decide which adapter fills the shared bottom recycler and which of the
 * two seek bars is shown, while magicPosition decides whether text size or brush size applies. A
 * global layout listener on the text field lifts the panel above the soft keyboard, and
 * onDestroyView removes that listener again.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.adapter.BrushColorAdapter;
import com.fenvaro.lib.photos.editor.adapter.BrushSizeAdapter;
import com.fenvaro.lib.photos.editor.adapter.MagicAdapter;
import com.fenvaro.lib.photos.editor.layout.DrawableHolder;
import com.fenvaro.lib.photos.editor.brush2.PaintListener;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.ViewController;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every listener that its adapters, seek bars, the paint surface and the view tree
 * need, so all callbacks reach this one instance and share its fields; most controller calls are
 * skipped when no EditorHost supplied a controller.
 */
public class BrushFragment extends Fragment implements View.OnClickListener, BrushColorAdapter.OnBrushColorSelectedListener, BrushSizeAdapter.OnBrushSizeChangeListener, MagicAdapter.OnMagicSelectedListener, SeekBar.OnSeekBarChangeListener, PaintListener, ViewTreeObserver.OnGlobalLayoutListener {

    private BrushSizeAdapter sizeAdapter;
    private BrushColorAdapter colorAdapter;
    private MagicAdapter magicAdapter;
    /**
     * Read from the arguments in onAttach; when false, onViewCreated hides the eraser button.
     */
    public boolean isContainEraser = false;
    private ViewController controller;
    private List<ShapeItem> shapeItems;
    private AppCompatImageButton drawButton;
    private AppCompatImageButton colorButton;
    private AppCompatImageButton sizeButton;
    private AppCompatImageButton eraserButton;
    private AppCompatImageButton magicButton;
    private ImageView cleanButton;
    private SeekBar brushSeekBar;
    private RecyclerView colorRecycler;
    private RecyclerView brushRecycler;
    private EditText inputText;
    private AppCompatImageButton lastButton;
    private AppCompatImageButton nextButton;
    private ImageView originalButton;
    private LinearLayout bottomTab;
    private LinearLayout brushLayout;
    private SeekBar textSeekBar;
    private LinearLayout brushContainer;
    /**
     * Last tool panel chosen: 0 draw, 1 colour, 2 size, 3 eraser, 9 magic; toggleBrushPanel
     * compares against it to decide whether a repeated tap collapses the panel.
     */
    private int currentPanel;
    /**
     * Brush type code sent to the controller: shape types from the size list, 5, 6, 7, 10 and 9
     * for magic positions 0 to 4, 11 for image-stamp brushes and 12 for the eraser.
     */
    private int currentBrushType = 0;
    /**
     * Kept in step with brushSeekBar as progress plus 5, so a size of 10 sits at progress 5.
     */
    private int brushSize = 10;
    /**
     * onAttach overwrites this with the editor's primary text colour, so the red value only holds
     * before attach.
     */
    private int brushColor = 0xFFFF0000;
    private boolean panelExpanded = true;
    private EditorHost host;
    private List<DrawableHolder> magicItems = new ArrayList();
    /**
     * -1 means no magic tool is chosen and 0 is the text tool; this value decides which seek bar,
     * which size and which stored strength apply.
     */
    private int magicPosition = -1;
    private int selectedSizePosition = 0;
    /**
     * One icon per magic tool; its length of 11 drives the loop in onAttach, which pairs each icon
     * with the same index in magicDrawables and magicLevels.
     */
    int[] magicIcons = {EditorDrawableIds.ic_magic_1, EditorDrawableIds.ic_magic_2, EditorDrawableIds.ic_magic_3, EditorDrawableIds.ic_magic_8, EditorDrawableIds.ic_magic_7, EditorDrawableIds.ic_magic_5, EditorDrawableIds.ic_magic_6, EditorDrawableIds.ic_magic_9, EditorDrawableIds.ic_magic_10, EditorDrawableIds.ic_magic_11, EditorDrawableIds.ic_magic_12};
    /**
     * Level per magic tool, read by setColorListVisible: 2 shows the colour list and 0 hides it,
     * so only the first five tools show colours.
     */
    int[] magicLevels = {2, 2, 2, 2, 2, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Stamp images per magic tool; the first five rows are empty because applyBrushMode handles
     * positions 0 to 4 by type code and only passes images for positions 5 and up.
     */
    public Drawable[][] magicDrawables;
    /**
     * Kept in step with textSeekBar as progress plus 20.
     */
    private int textSize = 35;
    /**
     * Last margin applied by setViewBottomMargin, so onGlobalLayout resets the layout only when it
     * has actually been moved.
     */
    private int bottomMargin = 0;
    /**
     * Shape type remembered from the size list, so the draw button can restore it after the eraser
     * or a magic tool has replaced currentBrushType.
     */
    private int lastBrushType;
    private String brushText = "";
    /**
     * Set by cancel and confirm so that onDestroyView does not call controller.onShow while the
     * panel is closing.
     */
    private boolean isExiting = false;
    /**
     * Strengths for the text tool and for all other brushes are kept apart, so switching modes
     * restores each one through applyStrength.
     */
    private float textZoom = 0.0f;
    private float brushZoom = 0.0f;

    /**
     * Stores the flag in the fragment arguments, which survive recreation; onAttach reads it back.
     */
    public static BrushFragment newInstance(boolean isContainEraser) {
        BrushFragment brushFragment = new BrushFragment();
        Bundle args = new Bundle();
        args.putBoolean("isContainEraser", isContainEraser);
        brushFragment.setArguments(args);
        return brushFragment;
    }

    /**
     * Called through PaintListener; locking turns off the shape and magic lists and the eraser,
     * clean, magic, draw and original buttons, leaving colour, size and the last and next buttons
     * as they were.
     */
    @Override
    public void setLocked(boolean lock) {
        this.sizeAdapter.setClickable(!lock);
        this.magicAdapter.setClickable(!lock);
        this.eraserButton.setEnabled(!lock);
        this.cleanButton.setEnabled(!lock);
        this.magicButton.setEnabled(!lock);
        this.drawButton.setEnabled(!lock);
        this.originalButton.setEnabled(!lock);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.shapeItems = new ArrayList();

        // Paths for curve. arrowhead, straight, square, circle
        ShapeItem item1 = new ShapeItem(EditorDrawable.editor_ic_brush_curve, EditorDrawable.editor_ic_brush_size1, 0, 1);
        ShapeItem item2 = new ShapeItem(EditorDrawable.editor_ic_brush_arrowhead, EditorDrawable.editor_ic_brush_size2, 1, 5);
        ShapeItem item3 = new ShapeItem(EditorDrawable.editor_ic_brush_straight, EditorDrawable.editor_ic_brush_size3, 2, 10);
        ShapeItem item4 = new ShapeItem(EditorDrawable.editor_ic_brush_square, EditorDrawable.editor_ic_brush_size4, 3, 15);
        ShapeItem item5 = new ShapeItem(EditorDrawable.editor_ic_brush_circle, EditorDrawable.editor_ic_brush_size5, 4, 20);
        this.shapeItems.add(item1);
        this.shapeItems.add(item2);
        this.shapeItems.add(item3);
        this.shapeItems.add(item4);
        this.shapeItems.add(item5);
        // The adapters are created here, before any view exists, so onViewCreated can bind them
        // and onClick can swap them into the shared recycler.
        this.sizeAdapter = new BrushSizeAdapter(context, this.shapeItems);
        this.sizeAdapter.setOnBrushSizeChangeListener(this);

        this.colorAdapter = new BrushColorAdapter(context);
        Resources r = context.getResources();
        // Replaces the red field default with a resource colour, and the default text is loaded
        // the same way for the text tool.
        brushColor = r.getColor(ColorRes.editor_colorPrimaryText);
        brushText = r.getString(EditorStringIds.editor_brush_default_text);
        this.colorAdapter.setOnBrushColorSelectedListener(this);
        // Eleven rows, one per entry of magicIcons; rows 5 onward hold the images that
        // applyBrushMode hands to setBackgrounds.
        this.magicDrawables = new Drawable[][]{new Drawable[0], new Drawable[0], new Drawable[0], new Drawable[0], new Drawable[0], new Drawable[]{r.getDrawable(EditorDrawableIds.love5), r.getDrawable(EditorDrawableIds.start), r.getDrawable(EditorDrawableIds.love4), r.getDrawable(EditorDrawableIds.start), r.getDrawable(EditorDrawableIds.love2), r.getDrawable(EditorDrawableIds.start)}, new Drawable[]{r.getDrawable(EditorDrawableIds.love5), r.getDrawable(EditorDrawableIds.love2), r.getDrawable(EditorDrawableIds.love6), r.getDrawable(EditorDrawableIds.love7), r.getDrawable(EditorDrawableIds.love8), r.getDrawable(EditorDrawableIds.love9), r.getDrawable(EditorDrawableIds.love10), r.getDrawable(EditorDrawableIds.love11), r.getDrawable(EditorDrawableIds.love12)}, new Drawable[]{r.getDrawable(EditorDrawableIds.watercolor_love1), r.getDrawable(EditorDrawableIds.watercolor_love2), r.getDrawable(EditorDrawableIds.watercolor_love3), r.getDrawable(EditorDrawableIds.watercolor_love4), r.getDrawable(EditorDrawableIds.watercolor_love5)}, new Drawable[]{r.getDrawable(EditorDrawableIds.red_lips1), r.getDrawable(EditorDrawableIds.red_lips2), r.getDrawable(EditorDrawableIds.red_lips3)}, new Drawable[]{r.getDrawable(EditorDrawableIds.start1), r.getDrawable(EditorDrawableIds.start2), r.getDrawable(EditorDrawableIds.start3), r.getDrawable(EditorDrawableIds.start4)}, new Drawable[]{r.getDrawable(EditorDrawableIds.love_flare1), r.getDrawable(EditorDrawableIds.love_flare2), r.getDrawable(EditorDrawableIds.love_flare3), r.getDrawable(EditorDrawableIds.love_flare4), r.getDrawable(EditorDrawableIds.love_flare5), r.getDrawable(EditorDrawableIds.love_flare6), r.getDrawable(EditorDrawableIds.love_flare7), r.getDrawable(EditorDrawableIds.love_flare8), r.getDrawable(EditorDrawableIds.love_flare9)}};

        // Each holder gets the icon as its state, its image row and its colour level; magicItems
        // is the list the MagicAdapter shows and that onMagicSelected and onClick read levels
        // from.
        for (int i = 0; i < this.magicIcons.length; i++) {
            DrawableHolder drawableHolder = new DrawableHolder();
            drawableHolder.setState(this.magicIcons[i]);
            drawableHolder.setDrawables(this.magicDrawables[i]);
            drawableHolder.setLevel(this.magicLevels[i]);
            this.magicItems.add(drawableHolder);
        }
        this.magicAdapter = new MagicAdapter(context, this.magicItems);
        this.magicAdapter.setOnMagicSelectedListener(this);

        // Arguments are missing when the fragment is made without newInstance, and the flag then
        // stays false.
        Bundle args = getArguments();
        if (args != null) {
            isContainEraser = args.getBoolean("isContainEraser");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // host and controller stay null unless the activity implements EditorHost; most later
        // controller calls check for that.
        if (activity instanceof EditorHost) {
            host = (EditorHost) activity;
            controller = ((EditorHost) activity).getViewController();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(EditorLayout.editor_fragment_brush, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (controller != null) {
            // Shows the editor view again when the fragment goes away by other means, but not
            // after cancel or confirm, which have already called onHide.
            if (!isExiting) {
                controller.onShow();
            }
        }
        // Undoes the registration made in onViewCreated, so the observer stops calling
        // onGlobalLayout on a fragment that has no views.
        if (inputText != null) {
            inputText.getViewTreeObserver().removeOnGlobalLayoutListener(BrushFragment.this);
        }
    }

    /**
     * Sets the last and next buttons from a state: 1 enables only next, 2 only last, 3 neither,
     * and any other value both; the views must already be bound by onViewCreated.
     */
    @Override
    public void setUndoRedoState(int state) {
        switch (state) {
            case 1:
                lastButton.setEnabled(false);
                nextButton.setEnabled(true);
                break;
            case 2:
                lastButton.setEnabled(true);
                nextButton.setEnabled(false);
                break;
            case 3:
                lastButton.setEnabled(false);
                nextButton.setEnabled(false);
                break;
            default:
                lastButton.setEnabled(true);
                nextButton.setEnabled(true);
                break;
        }
    }

    @Override
    public void onBrushColorSelected(int color) {
        // Stores the colour only when a controller exists, then resends it; text mode
        // (magicPosition 0) pairs it with textSize and every other mode with brushSize.
        if (controller != null) {
            brushColor = color;
            int brushType = magicPosition == 0 ? currentBrushType : currentBrushType;
            if (magicPosition == 0) {
                controller.setColorRange(color, brushType, textSize);
            } else {
                controller.setColorRange(color, brushType, brushSize);
            }
        }
    }

    @Override
    public void setSmooth(boolean isTouching) {
        if (isTouching) {
            hideKeyboard();
        }
    }

    @Override
    public void onBrushSizeChanged(int position) {
        // The position is kept so the draw button can reselect it later.
        selectedSizePosition = position;
        int brushType = 0;
        ShapeItem item = shapeItems.get(position);
        // The type comes from the item's type field, which the ShapeItem constructor fills from
        // its third argument, so picking position 3 sends type 3.
        brushType = item.type;
        currentBrushType = brushType;
        if (controller != null) {
            controller.setColorRange(brushColor, brushType, brushSize);
        }
        brushType = this.currentBrushType;
        // Remembered for the draw button; the eraser highlight is cleared because a shape replaces
        // the eraser type.
        lastBrushType = brushType;
        eraserButton.setSelected(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageButton undoOred = view.findViewById(EditorResourceIds.editor_brush_cancel);
        undoOred.setOnClickListener(this);
        AppCompatImageButton doOred = view.findViewById(EditorResourceIds.editor_brush_confirm);
        doOred.setOnClickListener(this);
        drawButton = view.findViewById(EditorResourceIds.editor_brush_draw);
        drawButton.setOnClickListener(this);
        // The draw tool starts as the selection, matching the default currentPanel of 0.
        drawButton.setSelected(true);
        colorButton = view.findViewById(EditorResourceIds.editor_brush_color);
        colorButton.setOnClickListener(this);
        sizeButton = view.findViewById(EditorResourceIds.editor_brush_size);
        sizeButton.setOnClickListener(this);
        eraserButton = view.findViewById(EditorResourceIds.editor_brush_eraser);
        magicButton = view.findViewById(EditorResourceIds.editor_brush_magic);
        magicButton.setOnClickListener(this);
        cleanButton = view.findViewById(EditorResourceIds.editor_brush_clean);
        cleanButton.setOnClickListener(this);
        brushSeekBar = view.findViewById(EditorResourceIds.editor_brush_seekBar);
        brushSeekBar.setOnSeekBarChangeListener(this);
        inputText = view.findViewById(EditorResourceIds.editor_brush_input_text);
        lastButton = view.findViewById(EditorResourceIds.editor_brush_last);
        nextButton = view.findViewById(EditorResourceIds.editor_brush_next);
        originalButton = view.findViewById(EditorResourceIds.editor_brush_original);
        bottomTab = view.findViewById(EditorResourceIds.editor_brush_bottom_tab);
        brushLayout = view.findViewById(EditorResourceIds.editor_brush_layout);
        textSeekBar = view.findViewById(EditorResourceIds.editor_brush_text_seekBar);
        brushContainer = view.findViewById(EditorResourceIds.ll_editor_brush);

        textSeekBar.setOnSeekBarChangeListener(this);
        nextButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);
        originalButton.setOnClickListener(this);

        // The seek bars hold offsets: brush progress is size minus 5 and text progress is size
        // minus 20, so the defaults 10 and 35 start at 5 and 15; onStopTrackingTouch adds the
        // offsets back.
        brushSeekBar.setProgress(this.brushSize - 5);
        textSeekBar.setProgress(this.textSize - 20);

        colorRecycler = view.findViewById(EditorResourceIds.editor_brush_color_recycler);
        LinearLayoutManager colorManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        colorRecycler.setLayoutManager(colorManager);
        //Bind data
        colorRecycler.setAdapter(colorAdapter);
        this.colorAdapter.setOnBrushColorSelectedListener(this);

        // The eraser is only hidden, not removed, so its click listener below is still attached.
        if (!this.isContainEraser) {
            this.eraserButton.setVisibility(View.GONE);
        }
        this.eraserButton.setOnClickListener(this);
        brushRecycler = view.findViewById(EditorResourceIds.editor_brush_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        brushRecycler.setLayoutManager(manager);
        // The cast assumes the recycler keeps its default item animator; turning off change
        // animations stops the cross-fade when an item is rebound after a selection change.
        RecyclerView.ItemAnimator animator = brushRecycler.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        brushRecycler.setAdapter(sizeAdapter);

        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit goes to the controller at once; an empty field falls back to the
                // default text, so showMessage is never given an empty string.
                brushText = s.toString();
                if (TextUtils.isEmpty(brushText)) {
                    brushText = getContext().getString(EditorStringIds.editor_brush_default_text);
                }
                controller.showMessage(brushText, brushColor, currentBrushType, textSize);
            }
        });
        inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done or the Enter key (IME_NULL) closes the keyboard; returning true consumes
                // every editor action, whatever its id.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                    hideKeyboard();
                }
                return true;
            }
        });
        inputText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Both branches do nothing, and returning false leaves touch handling to the field
                // itself.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                    default:
                        break;
                }
                return false;
            }
        });
        originalButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The controller is told true while the original button is pressed and false on
                // release; returning false lets the normal click handling still run.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (controller != null) {
                            controller.setInteractive(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (controller != null) {
                            controller.setInteractive(false);
                        }
                    default:
                        break;
                }
                return false;
            }
        });

        // Registered on the text field's observer so onGlobalLayout runs after every layout pass,
        // including when the keyboard opens or closes.
        inputText.getViewTreeObserver().addOnGlobalLayoutListener(BrushFragment.this);
        // Undo and redo start disabled until setUndoRedoState or a click enables them.
        disableNavButtons();

        // Runs after the seek bars are found because it reads their max. magicPosition is still -1
        // here, so the brush branch applies; the text strength starts from the stored text size
        // the same way, for the magic panel's text tool.
        syncStrengthToBrush();
        // Set even when no controller exists, with the same 1.2 factor as syncStrengthToBrush: a
        // textSize of 35 and a max of 100 give 0.42.
        textZoom = (textSize * 1.2f) / textSeekBar.getMax();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel and confirm act the same way: mark the exit, ask the host to hide this fragment,
        // then tell the controller to hide.
        if (id == EditorResourceIds.editor_brush_cancel) {
            this.isExiting = true;
            if (this.host != null) {
                this.host.hideToolFragment(this);
            }
            if (this.controller != null) {
                this.controller.onHide();
            }
        } else if (id == EditorResourceIds.editor_brush_confirm) {
            this.isExiting = true;
            if (this.host != null) {
                this.host.hideToolFragment(this);
            }
            if (this.controller != null) {
                this.controller.onHide();
            }
        } else if (id == EditorResourceIds.editor_brush_draw) {
            // The draw tool restores the shape and colour lists, hides the text field, and goes
            // back to the shape type in lastBrushType and the saved size selection.
            this.colorRecycler.setVisibility(View.VISIBLE);
            this.brushRecycler.setAdapter(this.sizeAdapter);
            this.brushRecycler.setVisibility(View.VISIBLE);
            inputText.setVisibility(View.INVISIBLE);
            currentPanel = 0;
            currentBrushType = lastBrushType;
            this.sizeAdapter.setMode(0);
            this.drawButton.setSelected(true);
            this.colorButton.setSelected(false);
            this.sizeButton.setSelected(false);
            this.eraserButton.setSelected(false);
            this.magicButton.setSelected(false);
            if (this.controller != null) {
                this.controller.setColorRange(this.brushColor, currentBrushType, this.brushSize);
            }
            textSeekBar.setVisibility(View.GONE);
            brushSeekBar.setVisibility(View.VISIBLE);
            this.sizeAdapter.setSelectedPosition(selectedSizePosition);
            // Leaving text mode resets magicPosition to -1 so the seek bar callbacks use brushSize
            // and brushZoom again; a chosen stamp brush keeps its position.
            if (magicPosition == 0) {
                magicPosition = -1;
            }
            applyStrength(false);

        } else if (id == EditorResourceIds.editor_brush_color) {
            // toggleBrushPanel runs before currentPanel is updated, so it still sees the previous
            // panel; tapping colour twice in a row collapses the list.
            toggleBrushPanel(1);
            currentPanel = 1;
            this.brushRecycler.setAdapter(this.colorAdapter);
            this.drawButton.setSelected(false);
            this.colorButton.setSelected(true);
            this.sizeButton.setSelected(false);
            this.eraserButton.setSelected(false);
            this.magicButton.setSelected(false);
            if (this.controller != null) {
                this.controller.setColorRange(this.brushColor, currentBrushType, this.brushSize);
            }
        } else if (id == EditorResourceIds.editor_brush_size) {
            this.brushRecycler.setAdapter(this.sizeAdapter);
            toggleBrushPanel(2);
            currentPanel = 2;
            // The size adapter is given mode 2 here and mode 0 by the draw tool; the highlight
            // below reads visibility after the toggle, so the button lights only while the list is
            // shown.
            this.sizeAdapter.setMode(2);
            this.drawButton.setSelected(false);
            this.colorButton.setSelected(false);
            if (this.brushRecycler.getVisibility() == View.GONE) {
                this.sizeButton.setSelected(false);
            } else {
                this.sizeButton.setSelected(true);
            }
            this.eraserButton.setSelected(false);
            this.magicButton.setSelected(false);
            if (this.controller != null) {
                this.controller.setColorRange(this.brushColor, currentBrushType, this.brushSize);
            }
        } else if (id == EditorResourceIds.editor_brush_eraser) {
            // The eraser uses type 12 and is set through scrollTo rather than setColorRange;
            // clearing both list selections leaves no shape or magic item marked.
            this.currentPanel = 3;
            currentBrushType = 12;
            if (controller != null) {
                controller.scrollTo(12, brushSize);
            }
            this.eraserButton.setSelected(true);
            this.magicAdapter.setSelectedPosition(-1);
            this.sizeAdapter.setSelectedPosition(-1);
            textSeekBar.setVisibility(View.GONE);
            brushSeekBar.setVisibility(View.VISIBLE);
            if (magicPosition == 0) {
                magicPosition = -1;
            }
            applyStrength(false);
        } else if (id == EditorResourceIds.editor_brush_magic) {
            this.brushRecycler.setAdapter(this.magicAdapter);
            // Visibility is forced on before toggleBrushPanel, so a second tap while magic is
            // shown and expanded still collapses it, and the button highlight follows the result.
            this.brushRecycler.setVisibility(View.VISIBLE);
            toggleBrushPanel(9);
            currentPanel = 9;
            this.drawButton.setSelected(false);
            this.colorButton.setSelected(false);
            this.sizeButton.setSelected(false);
            this.eraserButton.setSelected(false);
            if (this.brushRecycler.getVisibility() == View.GONE) {
                this.magicButton.setSelected(false);
            } else {
                this.magicButton.setSelected(true);
            }
            if (magicPosition == -1) {
                // The first opening of the magic panel picks the text tool at position 0.
                magicPosition = 0;
            }
            if (magicPosition == 0) {
                textSeekBar.setVisibility(View.VISIBLE);
                brushSeekBar.setVisibility(View.GONE);
            } else {
                textSeekBar.setVisibility(View.GONE);
                brushSeekBar.setVisibility(View.VISIBLE);
            }
            // Strength and brush mode are applied first, then the colour list follows the chosen
            // tool's level and the adapter marks the position.
            applyStrength(magicPosition == 0);
            applyBrushMode(magicPosition);
            setColorListVisible(this.magicItems.get(magicPosition).getLevel());
            this.magicAdapter.setSelectedPosition(magicPosition);
        } else if (id == EditorResourceIds.editor_brush_clean) {
            // The clean button stays highlighted after use, and the controller is asked to redraw
            // its view.
            this.cleanButton.setSelected(true);
            if (controller != null) {
                controller.invalidateView();
            }
        } else if (id == EditorResourceIds.editor_brush_last) {
            if (controller != null) {
                // At a current index of 1 the last button is disabled; the next button is enabled
                // either way.
                int alpha = controller.getCurrentIndex();
                if (alpha == 1) {
                    lastButton.setEnabled(false);
                }
                nextButton.setEnabled(true);
            }
        } else if (id == EditorResourceIds.editor_brush_next) {
            if (controller != null) {
                // At a max index of 2 the next button is disabled; the last button is enabled
                // either way.
                int num = controller.getMaxIndex();
                lastButton.setEnabled(true);
                if (num == 2) {
                    nextButton.setEnabled(false);
                }
            }
        }
    }


    /**
     * Asks the input method service, reached through the application context, to close the
     * keyboard tied to the text field's window; nothing happens while the fragment has no
     * activity.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager manager = (InputMethodManager) getActivity().getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (getActivity() != null) {
            int heightDiff = getActivity().getWindow().getDecorView().getHeight();
            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The keyboard counts as shown when the visible frame ends above two thirds of the
            // decor height: a decor of 1800 and a frame bottom of 1000 give 1200 > 1000, so the
            // keyboard is 800 tall; with a 300-high container the margin becomes 500.
            boolean isKeyboardShown = heightDiff * 2 / 3 > (rect.bottom);
            int keyboardHeight = heightDiff - (rect.bottom);
            if (isKeyboardShown) {
                if (keyboardHeight > brushContainer.getHeight()) {
                    int bottom = keyboardHeight - brushContainer.getHeight();
                    setViewBottomMargin(brushLayout, bottom);
                }
            } else {
                // The layout is reset only once, while a non-zero margin is still applied.
                if (bottomMargin != 0) {
                    setViewBottomMargin(brushLayout, 0);
                }
            }
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (controller != null) {
            float zoom = (progress + 10) * 0.8f / seekBar.getMax();
            if (magicPosition == 0) {
                textZoom = zoom;
            } else {
                brushZoom = zoom;
            }
            controller.setZoom(zoom, false);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (controller != null) {
            controller.setZoom(0, true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (controller != null) {
            if (magicPosition == 0) {
                textSize = seekBar.getProgress() + 20;
                controller.setColorRange(brushColor, currentBrushType, textSize);
            } else {
                brushSize = seekBar.getProgress() + 5;
                controller.setColorRange(brushColor, currentBrushType, brushSize);
            }
        }
    }

    @Override
    public void onMagicSelected(int position) {
        magicPosition = position;
        if (this.magicItems != null && this.magicItems.size() > 0) {
            if (magicPosition == 0) {
                textSeekBar.setVisibility(View.VISIBLE);
                brushSeekBar.setVisibility(View.GONE);
            } else {
                textSeekBar.setVisibility(View.GONE);
                brushSeekBar.setVisibility(View.VISIBLE);
            }
            applyStrength(position == 0);
            applyBrushMode(position);
            setColorListVisible(this.magicItems.get(position).getLevel());
            eraserButton.setSelected(false);
        }
    }

    /**
     * Collapses only when the same panel is tapped while expanded; any other tap expands it, so
     * callers must update currentPanel after this call.
     */
    private void toggleBrushPanel(int targetPanel) {
        if (this.currentPanel == targetPanel && this.panelExpanded) {
            // Collapse the bottom panel when the current tool is tapped again.
            this.panelExpanded = false;
            this.brushRecycler.setVisibility(View.GONE);
        } else {
            this.panelExpanded = true;
            this.brushRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Positions 0 to 4 each set a fixed type code, while positions 5 and up all use type 11 and
     * pass their stamp images to setBackgrounds.
     */
    private void applyBrushMode(int position) {
        // The field is hidden first and only the text tool shows it again, so any other tool
        // leaves it hidden.
        inputText.setVisibility(View.INVISIBLE);
        if (position < 5) {
            switch (position) {
                case 0:
                    if (controller != null) {
                        inputText.setVisibility(View.VISIBLE);
                        currentBrushType = 5;
                        // The current field text is reused, so switching back to the text tool
                        // keeps what was typed.
                        brushText = inputText.getText().toString();
                        if (TextUtils.isEmpty(brushText)) {
                            brushText = getContext().getString(EditorStringIds.editor_brush_default_text);
                        }
                        controller.showMessage(brushText, brushColor, currentBrushType, textSize);
                    }
                    break;
                case 1:
                    if (controller != null) {
                        currentBrushType = 6;
                        controller.setColorRange(brushColor, currentBrushType, brushSize);
                    }
                    break;
                case 2:
                    if (controller != null) {
                        currentBrushType = 7;
                        controller.setColorRange(brushColor, currentBrushType, brushSize);
                    }
                    break;
                case 3:
                    if (controller != null) {
                        currentBrushType = 10;
                        controller.setColorRange(brushColor, currentBrushType, brushSize);
                    }
                    break;
                case 4:
                    if (controller != null) {
                        currentBrushType = 9;
                        controller.setColorRange(brushColor, currentBrushType, brushSize);
                    }
                    break;
                default:
                    break;
            }
        } else if (controller != null) {
            currentBrushType = 11;
            controller.setBackgrounds(position, brushColor, 11, brushSize, magicItems.get(position).getDrawables());
        }
    }

    /**
     * Level 0 or 1 hides the colour list, 2 shows it, and any other value leaves it as it is.
     */
    private void setColorListVisible(int visibility) {
        switch (visibility) {
            case 0:
            case 1:
                colorRecycler.setVisibility(View.GONE);
                break;
            case 2:
                colorRecycler.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void disableNavButtons() {
        lastButton.setEnabled(false);
        nextButton.setEnabled(false);
    }

    /**
     * Builds fresh LinearLayout params with full width, wrapped height, a 10 px top margin and the
     * given bottom margin, replacing any params set earlier.
     */
    private void setViewBottomMargin(View view, int bottom) {
        bottomMargin = bottom;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, bottom);
        view.setLayoutParams(params);
    }

    private void applyStrength(boolean forText) {
        // Sends the stored text or brush strength without changing it, so a mode switch restores
        // that mode's last value.
        if (controller != null) {
            controller.setZoom(forText ? textZoom : brushZoom, false);
        }
    }

    /**
     * The text branch and the brush branch both use size * 1.2 / max: a brushSize of 10 and a max
     * of 100 give 0.12, the same value onProgressChanged gives at progress 5.
     */
    private void syncStrengthToBrush() {
        if (controller == null) {
            return;
        }
        float strength;
        if (magicPosition == 0) {
            strength = (textSize * 1.2f) / textSeekBar.getMax();
            textZoom = strength;
        } else {
            strength = (brushSize * 1.2f) / brushSeekBar.getMax();
            brushZoom = strength;
        }
        controller.setZoom(strength, false);
    }

    /**
     * Pairs an icon and a size drawable with a type for the size list; as an inner class it can
     * only be created through a fragment instance.
     */
    public class ShapeItem {
        int iconRes;
        int sizeRes;
        int type;

        public ShapeItem(int iconRes, int sizeRes, int position, int type) {
            this.iconRes = iconRes;
            this.sizeRes = sizeRes;
            this.type = position;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getSizeRes() {
            return sizeRes;
        }
    }
}
