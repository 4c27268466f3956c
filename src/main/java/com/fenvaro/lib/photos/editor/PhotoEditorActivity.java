/*
 * Runs the photo editor screen. It loads one picture, or a collage of several, from the launching
 * intent into the layer stack of a LayerEditorCanvas, then slides tool panels in from the bottom
 * and routes each panel's callbacks to the selected layer. Edits go to a bound ProcessingService
 * through setEffect, and undo or redo walks that service's per-URI histories while historyIndex
 * counts how far back they stand. Loading waits for the service: its connection posts message 1 to
 * MessageHandler, which adds the image layers. Panels opened with showEditFragment are closed with
 * hideToolFragment, and stickers use their own pair of slide animations. Saving writes the editor
 * state as JSON and replays it on a second canvas for export.
 */
package com.fenvaro.lib.photos.editor;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.activity.EditorSettingActivity;
import com.fenvaro.lib.photos.editor.background.BackgroundGroup;
import com.fenvaro.lib.photos.editor.background.BackgroundImageTask;
import com.fenvaro.lib.photos.editor.background.BackgroundItem;
import com.fenvaro.lib.photos.editor.background.BackgroundLoader;
import com.fenvaro.lib.photos.editor.background.OnBackgroundClickListener;
import com.fenvaro.lib.photos.editor.background2.BackgroundFragment;
import com.fenvaro.lib.photos.editor.background2.BorderPageFragment;
import com.fenvaro.lib.photos.editor.background2.BrushFragment;
import com.fenvaro.lib.photos.editor.background2.CategoryFragment;
import com.fenvaro.lib.photos.editor.background2.CollageLayoutFragment;
import com.fenvaro.lib.photos.editor.background2.CropFragment;
import com.fenvaro.lib.photos.editor.background2.CurveFragment;
import com.fenvaro.lib.photos.editor.background2.FilterFragment;
import com.fenvaro.lib.photos.editor.background2.ImageDetailsPopup;
import com.fenvaro.lib.photos.editor.background2.OperateFragment;
import com.fenvaro.lib.photos.editor.background2.RatioFragment;
import com.fenvaro.lib.photos.editor.background2.SaveFragment;
import com.fenvaro.lib.photos.editor.background2.TextEditorFragment;
import com.fenvaro.lib.photos.editor.background2.TuneFragment;
import com.fenvaro.lib.photos.editor.background2.WhiteBalanceFragment;
import com.fenvaro.lib.photos.editor.collage.BackgroundLayer;
import com.fenvaro.lib.photos.editor.collage.BaseLayer;
import com.fenvaro.lib.photos.editor.collage.BrushLayer;
import com.fenvaro.lib.photos.editor.collage.CollageLayer;
import com.fenvaro.lib.photos.editor.collage.ImageLayer;
import com.fenvaro.photos.imageprocs.LayerListener;
import com.fenvaro.lib.photos.editor.collage.SingleImageLayer;
import com.fenvaro.lib.photos.editor.collage.StickerLayer;
import com.fenvaro.lib.photos.editor.collage.TextLayer;
import com.fenvaro.lib.photos.editor.crop.view.CropTransformView;
import com.fenvaro.lib.photos.editor.collage.item.LayerEntity;
import com.fenvaro.lib.photos.editor.crop.view.LayerItem;
import com.fenvaro.lib.photos.editor.crop.view.SizedLayer;
import com.fenvaro.lib.photos.editor.brush.BrushTool;
import com.fenvaro.lib.photos.editor.data.BackgroundDao;
import com.fenvaro.lib.photos.editor.data.BackgroundViewModel;
import com.fenvaro.lib.photos.editor.layout.ShapeLayout;
import com.fenvaro.lib.photos.editor.layout.TextStyle;
import com.fenvaro.lib.photos.editor.listener.ActionListener;
import com.fenvaro.lib.photos.editor.listener.CategoryListener;
import com.fenvaro.lib.photos.editor.listener.CheckableGroup;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.FilterController;
import com.fenvaro.lib.photos.editor.listener.GestureListener;
import com.fenvaro.lib.photos.editor.listener.ImageListProvider;
import com.fenvaro.lib.photos.editor.listener.ItemProvider;
import com.fenvaro.lib.photos.editor.listener.LayerController;
import com.fenvaro.lib.photos.editor.listener.OperationListener;
import com.fenvaro.lib.photos.editor.listener.ParamListener;
import com.fenvaro.lib.photos.editor.listener.SliderController;
import com.fenvaro.lib.photos.editor.listener.TextController;
import com.fenvaro.lib.photos.editor.listener.UriListener;
import com.fenvaro.lib.photos.editor.listener.ViewController;
import com.fenvaro.lib.photos.editor.listener.WhiteBalanceController;
import com.fenvaro.lib.photos.editor.brush2.PaintListener;
import com.fenvaro.lib.photos.editor.sticker.StickerInfo;
import com.fenvaro.lib.photos.editor.sticker.StickerItem;
import com.fenvaro.lib.photos.editor.util.BrushStrokeStore;
import com.fenvaro.lib.photos.editor.util.EditorUtils;
import androidx.collection.SparseArrayCompat;
import com.fenvaro.lib.photos.editor.viewmodel.ShapeViewModel;
import com.fenvaro.lib.photos.editor.widget.CropControllerView;
import com.fenvaro.lib.photos.editor.widget.CurveView;
import com.fenvaro.lib.photos.editor.widget.EditorView;
import com.fenvaro.lib.photos.editor.widget.FloatShapeWindow;
import com.fenvaro.photos.imagefilters.PresetFilter;
import com.fenvaro.photos.imagefilters.mirror.MirrorMode;
import com.fenvaro.photos.imageprocs.AspectRatio;
import com.fenvaro.photos.imageprocs.BatchProcess;
import com.fenvaro.photos.imageprocs.ExportConfig;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.Layer;
import com.fenvaro.photos.imageprocs.LayerStack;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.ProcessingService;
import com.fenvaro.photos.imageprocs.ResultCallback;
import com.fenvaro.photos.imageprocs.UriProcess;
import com.fenvaro.photos.imageprocs.result.ProcessResult;
import com.fenvaro.photos.imageprocs.history.HistoryStore;
import com.fenvaro.photos.imageprocs.history.UriHistory;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.process.ProgressListener;

import lib.shared.media.gallery.intent.GalleryIntentBuilder;
import app.common.photos.download.model.entity.Sticker;
import app.sticker.listener.StickerRefreshListener;
import app.sticker.screen.StickerFragment;

import net.fenvaro.android.xmlparser.AdListener;
import net.fenvaro.android.xmlparser.ads.AdManager;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * The host interfaces let the tool panels reach layers, history and the service only through this
 * activity. The getters hand out inner listener objects or views, and the lifecycle methods and
 * MessageHandler share the fields declared below.
 */
public class PhotoEditorActivity extends AppCompatActivity implements EditorHost,
        BackgroundLoader.LoadCallback, OnBackgroundClickListener, View.OnClickListener,
        View.OnLayoutChangeListener, LayerController, OperationListener, BrushLayer.Listener {
    /**
     * Idle time in milliseconds that should pass before the screen may turn off. The
     * keep-screen-on flag covers whatever part of it lies beyond the system's own timeout;
     * MessageHandler case 3 does the arithmetic.
     */
    private static final long SCREEN_OFF_TIMEOUT = 180000L;

    private FrameLayout editorContainer;
    private String savePath;
    private FrameLayout saveContent;
    /**
     * Live canvas whose layer stack backs the preview. onCreate creates it before
     * initBackgroundEditor adds the first layer, and every layer added later uses it as its
     * editor.
     */
    private BaseEditorCanvas editor;
    /**
     * Canvas built anew for each save, which replays the serialised state off screen; onDestroy
     * releases it.
     */
    private LayerEditorCanvas saveTask;
    private LayerStack layerStack;
    /**
     * Collage cell last reported by onItemSelected. The slider callbacks rotate, zoom, flip and
     * mark it for swapping, and onTouch copies its bitmap into the magnifier.
     */
    private CropTransformView selectedLayer;
    private LayerHistoryAdapter historyAdapter;
    /**
     * Rotation last applied to the selected cell, moved in steps of 5 by the slider's reset and
     * show callbacks and reloaded from the cell in onItemSelected.
     */
    private float textSize;
    private ImageButton historyExpandBtn;
    /**
     * Floating copy of the dragged cell, created on the first touch of a drag in onTouch and set
     * back to null by the ACTION_UP that ends the drag in onTouchEvent.
     */
    private FloatShapeWindow magnifierView;
    private ImageButton historyUndoBtn;
    private ImageButton historyRedoBtn;
    private AppCompatImageView comparisonView;
    private CurveView curveView;
    private CropControllerView cropView;
    private StickerRefreshListener stickerProvider;
    private ImageView touchPoint;
    private ImageView textClearBtn;
    private ImageView textConfirmBtn;
    /**
     * Gets the brush undo/redo state, the drawing lock and smoothing from brushTouchListener. It
     * is the BrushFragment while drawing and is cleared when that panel is destroyed.
     */
    private PaintListener overlayController;
    private CategoryFragment categoryFragment;
    private BrushStrokeStore brushLinesStore;
    private RatioFragment radioFragment;
    private int statusBarHeight;
    private BorderPageFragment borderFragment;
    private CollageLayoutFragment layoutFragment;
    private ImageDetailsPopup detailPopup;
    private CropFragment effectFragment;
    private OperateFragment hintFragment;
    private BrushFragment eraserFragment;
    /**
     * Collage layouts loaded for the current image count; colorListener serves them to the layout
     * panel.
     */
    private SparseArrayCompat<ShapeLayout> imageList;
    /**
     * Text item tapped last. removeLayer opens the text editor when the same item is reported
     * again, and closing the editor sets this back to null.
     */
    private LayerEntity currentHandler;
    /**
     * Assigned only when more than one image is loaded, so many branches test it for null to tell
     * collage editing from single-image editing.
     */
    private CollageLayer collageProc;
    /**
     * The one image layer in single-image mode. It also serves as the white balance controller
     * and, with no collage, as the image list provider.
     */
    private SingleImageLayer imageLayer;
    /**
     * Null until the service connects and after it disconnects. setEffect then drops requests, and
     * decodeImage returns null.
     */
    private ProcessingService processingService;
    private UriListener saveListener;
    private SaveFragment saveFragment;
    private Handler handler;
    private EditText textInput;
    private LinearLayout textTabLayout;
    private ConstraintLayout textInputLayout;
    private TextEditorFragment textFragment;
    private InputMethodManager inputMethodManager;
    private boolean containEraser;
    private FrameLayout bannerAdContainer;
    private com.go.android.gms.ads.AdView adView;
    private FrameLayout categoryFragmentContainer;
    private FrameLayout categoryContent;
    /**
     * Images being edited, taken from the intent, or from a gallery pick for request codes 1 and
     * 2. Request 4 rewrites entries of it in place when a collage cell is replaced.
     */
    private ArrayList<Uri> imageUris;
    private FrameLayout stickerContainer;
    private int defaultImageSize;
    private int lastWindowHeight;
    private SharedPreferences prefs;
    private Fragment currentFragment;
    private Toolbar toolbar;
    private FragmentManager fragmentManager;
    private EditorView editorView;
    private RecyclerView historyList;
    private BackgroundLayer colorBackground;
    /**
     * True while the comparison button is held; onTouch and onTouchEvent skip the cell drag
     * handling meanwhile.
     */
    private boolean isTouching = false;
    /**
     * Panel last opened from a tool. clearPendingFragments removes it, and the lifecycle callback
     * clears it when the panel is destroyed.
     */
    private Fragment pendingFragment = null;
    private EditorHost.SelectionMode editType = EditorHost.SelectionMode.None;
    /**
     * Time of the last ACTION_UP anywhere on the screen, the start of the idle period that
     * MessageHandler measures.
     */
    private long lastTouchTime = -1L;
    /**
     * Set when MessageHandler clears the keep-screen-on flag; the next ACTION_UP in
     * dispatchTouchEvent restores the flag and restarts the idle check.
     */
    private boolean screenFlagPending = false;
    /**
     * Starts false and is set false while a panel hides. It turns true only when hideToolFragment
     * or hideStickerFragment brings the category bar back to translation 0, and addLayer and
     * editTextLayer open the text editor only while it is true.
     */
    private boolean fragmentShown = false;
    /**
     * Remembers that a crop or adjust panel hid the comparison button, so that hideToolFragment
     * shows it again when a CropFragment closes.
     */
    private boolean originalHiddenByFragment = false;
    /**
     * True while a held comparison button shows the single image's original; onPause uses it to
     * switch back to the edited image.
     */
    private boolean cropActive = false;
    /**
     * The three save settings start at these defaults and are overwritten from preferences in
     * onCreate and from the settings screen in onActivityResult.
     */
    private int saveImageSize = 1920;
    private String saveImageFormat = "JPEG";
    private int saveImageQuality = 90;
    /**
     * Set when setToolbarVisible hides the comparison button, so that a later call with visible
     * false shows it again.
     */
    private boolean originalWasHidden = false;
    /**
     * Set by the first touch on a collage cell and cleared on ACTION_UP. Together with
     * magnifierView it sends move events to the collage drag.
     */
    private boolean brushTouched = false;
    /**
     * Vertical offset from the finger to the cell's centre band, computed in onTouch and handed to
     * collageProc.onDrag with every move.
     */
    private float touchOffsetY = 0.0F;
    /**
     * Result of the last collageProc.onDrag call. It keeps the hint panel open on ACTION_UP after
     * a drag and is reset at the end of each ACTION_UP.
     */
    private boolean brushConsumed = false;
    /**
     * Layout chosen last in the layout panel, passed as an argument so the panel opens with it
     * selected.
     */
    private int lastSelectedLayoutPosition = 0;
    /**
     * True while the second stage of showEditFragment's slide-in runs. onItemSelected and
     * removeLayer ignore panel changes during it.
     */
    private boolean animating = false;
    /**
     * Number of undo steps now applied to the histories. Undo raises it and is capped at the stack
     * size, redo lowers it and stops at 0, and setSelectedImages resets it to 0 when a new result
     * replaces the current entry.
     */
    private int historyIndex = 0;
    /**
     * Ratio chosen last, handed to the ratio panel as its initial selection.
     */
    private int selectedRadioPosition = 0;
    /**
     * Handed to each new BrushTool and raised by one for every brush layer that onDrawClicked
     * adds.
     */
    private int layerCount = 0;
    private int toolbarHeight = 0;
    /**
     * Keeps the comparison button hidden for the first request passed to setEffect; it is cleared
     * after that call.
     */
    private boolean firstLoad = true;
    /**
     * Set when a text or sticker layer gets an item. hideStickerFragment then shows the comparison
     * button, and setPhotos leaves that button alone.
     */
    private boolean hasTextLayer = false;
    /**
     * True while the comparison button is held; onStart uses it to restore the edited view if the
     * press was interrupted.
     */
    private boolean touchingOriginal = false;
    /**
     * True while the text editor panel is open for an item; addLayer, editTextLayer and
     * removeLayer check it so they do not open a second editor.
     */
    private boolean textEditing = false;
    /**
     * lastTapTime, sameTapSequence and tapCount belong to handleLayerSelection, which counts
     * selection events arriving within 50 ms of each other.
     */
    private long lastTapTime = 0L;
    private boolean sameTapSequence = false;
    private int tapCount = 1;
    /**
     * Set when a selection event closes the text editor in collage mode, so that the same burst of
     * events does not also open the hint panel in onItemSelected.
     */
    private boolean textClosedInCollage = false;
    /**
     * Records whether the text panel asked for the keyboard; the keyboard OK button then carries
     * the panel's style over to the edited text.
     */
    private boolean textKeyboardShown = false;
    /**
     * True while the gallery is open to replace a collage cell. If the service reconnects
     * meanwhile, onServiceConnected does not reload the images over the current edit.
     */
    private boolean selectingReplacement = false;

    /**
     * Connection to the ProcessingService bound in onCreate. A successful connection starts image
     * loading by posting message 1, so image layers are added only once the service can take their
     * requests.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ProcessingService.LocalBinder binder = (ProcessingService.LocalBinder) service;
            processingService = binder.getService();
            // The check is skipped during a replacement pick, which request code 4 then handles.
            if (!selectingReplacement) {
                handler.obtainMessage(1).sendToTarget();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Once it is cleared, setEffect stops submitting and decodeImage returns null until
            // the service connects again.
            processingService = null;
        }
    };

    /**
     * Drops the activity's references to panels as they are destroyed. Toggle fields such as
     * radioFragment then read null, and the next click opens a fresh panel instead of removing a
     * dead one.
     */
    private FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                    super.onFragmentDestroyed(fm, f);
                    if (f instanceof TextEditorFragment) {
                        if (textFragment != null) {
                            removeFragment(textFragment);
                            textFragment = null;
                        }
                    } else if (f instanceof RatioFragment) {
                        radioFragment = null;
                    } else if (f instanceof BorderPageFragment) {
                        borderFragment = null;
                    } else if (f instanceof CropFragment) {
                        effectFragment = null;
                    } else if (f instanceof BrushFragment) {
                        // Detaching the brush panel from overlayController stops the brush
                        // callbacks from reaching a destroyed fragment.
                        eraserFragment = null;
                        setOverlayController(null);
                    } else if (f instanceof CollageLayoutFragment) {
                        layoutFragment = null;
                    }
                    if (currentFragment == f) {
                        currentFragment = null;
                    }
                    if (pendingFragment == f) {
                        pendingFragment = null;
                    }
                    if (stickerProvider == f) {
                        stickerProvider = null;
                    }
                }
            };

    /**
     * Handlers for the category bar's tools. Most of them create a panel, record it in
     * pendingFragment and slide it in with showEditFragment. The border, ratio and layout tools
     * instead toggle a panel in the float container: a second click removes the panel that is
     * open.
     */
    private CategoryListener toolListener = new CategoryListener() {

        @Override
        public void onCurvesClicked() {
            CurveFragment curveFragment = new CurveFragment();
            pendingFragment = curveFragment;
            showEditFragment(curveFragment);
        }

        @Override
        public void onTextClicked() {
            // An item already in the selected text layer is set to state 16 and refreshed before
            // the placeholder text is applied.
            Layer parent = layerStack.getSelected();
            if (parent instanceof TextLayer) {
                LayerItem text = ((TextLayer) parent).getTextItem();
                if (text != null) {
                    text.setState(16);
                    text.refresh();
                }
            }
            // The input row is shown, emptied and focused, and the soft keyboard is asked to show;
            // the OK button in onClick later writes the typed text into the layer.
            if (textInputLayout.getVisibility() == View.GONE) {
                textInputLayout.setAlpha(1.0F);
                textInputLayout.setVisibility(View.VISIBLE);
            }
            textInput.setText("");
            textInput.setFocusable(true);
            textInput.setFocusableInTouchMode(true);
            textInput.requestFocus();
            inputMethodManager.showSoftInput(textInput, 0);
            // The placeholder goes through applyTextLayer. That method rewrites an existing item
            // only when its state is 8 and otherwise adds a new item, creating a TextLayer if the
            // selected layer is not one.
            SpannableStringBuilder text = new SpannableStringBuilder(getResources().getString(EditorStringIds.fenvaro_type_something));
            applyTextLayer(text);
        }

        @Override
        public void onWhiteBalanceClicked() {
            WhiteBalanceFragment whiteBalanceFragment = new WhiteBalanceFragment();
            pendingFragment = whiteBalanceFragment;
            showEditFragment(whiteBalanceFragment);
        }

        @Override
        public void onExtraToolClicked() {
            // Opens the gallery for one image with request code 1. onActivityResult replaces
            // imageUris with the pick and posts message 1 to load it.
            GalleryIntentBuilder builder = new GalleryIntentBuilder(PhotoEditorActivity.this, "cgallery.intent.action.URI-PICK");
            builder.setMaxCount(1);
            builder.setRequestCode(1);
            builder.build().launch();
        }

        @Override
        public void onStickerClicked() {
            StickerFragment stickerFragment = new StickerFragment();
            pendingFragment = stickerFragment;
            // The new sticker panel is also passed to every StickerLayer already in the stack, so
            // existing stickers report refreshes to it.
            setStickerProvider(stickerFragment);
            showStickerFragment(stickerFragment);
            int size = layerStack.size();
            for (int index = 0; index < size; index++) {
                Layer layer = layerStack.getLayer(index);
                if (layer instanceof StickerLayer) {
                    ((StickerLayer) layer).setRefreshListener(stickerProvider);
                }
            }
        }

        @Override
        public void onDrawClicked() {
            try {
                // Builds a fresh brush layer with one active tool, adds it on top of the stack and
                // selects it as the last index. layerCount is then raised for the next brush
                // layer.
                BrushLayer brushLayer = new BrushLayer(PhotoEditorActivity.this, editor);
                brushLayer.setBrushListener(PhotoEditorActivity.this);
                brushLayer.setLocked(false);
                brushLayer.setEditing(true);
                brushLayer.setLayerListener(layerListener);
                brushLayer.setInCollage(collageProc != null);
                BrushTool brushTool = new BrushTool(brushLayer, layerCount);
                brushTool.setActive(true);
                brushTool.setTouchPointListener(brushTouchListener);
                brushLayer.addItem(brushTool);
                brushLayer.setVisibility(0);
                layerStack.addLayer(brushLayer);
                int index = layerStack.size();
                layerStack.updateSelection(index - 1);
                layerCount++;
                // containEraser comes from the intent and decides whether the brush panel offers
                // an eraser. The panel also becomes overlayController so that the brush events
                // reach it.
                eraserFragment = BrushFragment.newInstance(containEraser);
                setOverlayController(eraserFragment);
                pendingFragment = eraserFragment;
                showEditFragment(eraserFragment);
                // A ConcurrentModificationException raised in these steps ends the handler without
                // opening the panel.
                if (comparisonView.getVisibility() == View.VISIBLE) {
                    comparisonView.setVisibility(View.GONE);
                }
            } catch (ConcurrentModificationException e) {
            }
        }

        @Override
        public void onCropClicked() {
            // The crop panel is reused while its reference survives; the lifecycle callback clears
            // the reference when the panel is destroyed.
            if (effectFragment == null) {
                effectFragment = new CropFragment();
            }
            pendingFragment = effectFragment;
            showEditFragment(effectFragment);
            if (comparisonView.getVisibility() == View.VISIBLE) {
                // Hiding the comparison button is remembered so that hideToolFragment can show it
                // again, and text, sticker and brush layers stay hidden until the crop panel
                // closes.
                originalHiddenByFragment = true;
                comparisonView.setVisibility(View.GONE);
            }
            setOverlayLayersHidden(true);
        }

        @Override
        public void onFilterClicked() {
            FilterFragment filterFragment = new FilterFragment();
            pendingFragment = filterFragment;
            showEditFragment(filterFragment);
        }

        @Override
        public void onBorderClicked() {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A second click on the tool closes the open border panel with only an exit animation.
            if (borderFragment != null) {
                transaction.setCustomAnimations(0, AnimationIds.editor_anim_category_float_exit);
                transaction.remove(borderFragment);
                borderFragment = null;
            } else {
                borderFragment = new BorderPageFragment();
                pendingFragment = borderFragment;
                // In collage mode the panel gets the current outer, inner and fillet border sizes
                // and the outline flag, so its controls start from the collage's values.
                if (collageProc != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("outerBorderWidth", collageProc.getOuterBorderSize());
                    bundle.putInt("innerBorderWidth", collageProc.getInnerBorderSize());
                    bundle.putInt("filletBorderWidth", collageProc.getFilletBorderSize());
                    bundle.putBoolean("isRegular", collageProc.isOutlineVisible());
                    borderFragment.setArguments(bundle);
                }
                transaction.setCustomAnimations(AnimationIds.editor_anim_category_float_enter, AnimationIds.editor_anim_category_float_exit);
                transaction.replace(EditorResourceIds.editor_categoryFloatFragment, borderFragment);
            }
            transaction.commit();
        }

        @Override
        public void onRatioClicked() {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Same toggle as the border tool. The panel gets selectedRadioPosition, which
            // onOperation updates when a ratio is picked.
            if (radioFragment != null) {
                transaction.setCustomAnimations(0, AnimationIds.editor_anim_category_float_exit);
                transaction.remove(radioFragment);
                radioFragment = null;
            } else {
                radioFragment = new RatioFragment();
                Bundle args = new Bundle();
                args.putInt("radioSelectPosition", selectedRadioPosition);
                radioFragment.setArguments(args);
                pendingFragment = radioFragment;
                transaction.setCustomAnimations(AnimationIds.editor_anim_category_float_enter, AnimationIds.editor_anim_category_float_exit);
                transaction.replace(EditorResourceIds.editor_categoryFloatFragment, radioFragment);
            }
            transaction.commit();
        }

        @Override
        public void onBackgroundClicked() {
            BackgroundFragment backgroundFragment = new BackgroundFragment();
            pendingFragment = backgroundFragment;
            showEditFragment(backgroundFragment);
        }

        @Override
        public void onAdjustClicked() {
            TuneFragment tuneFragment = new TuneFragment();
            pendingFragment = tuneFragment;
            showEditFragment(tuneFragment);
            // In collage mode this also hides the comparison button and marks it for restoring.
            hideOriginalComparison();
        }

        @Override
        public void onLayoutClicked() {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Same toggle again; the layout panel gets the position last chosen through
            // colorListener.insertItem.
            if (layoutFragment != null) {
                transaction.setCustomAnimations(0, AnimationIds.editor_anim_category_float_exit);
                transaction.remove(layoutFragment);
                layoutFragment = null;
            } else {
                layoutFragment = new CollageLayoutFragment();
                pendingFragment = layoutFragment;
                Bundle args = new Bundle();
                args.putInt("layoutSelectPosition", lastSelectedLayoutPosition);
                layoutFragment.setArguments(args);
                transaction.setCustomAnimations(AnimationIds.editor_anim_category_float_enter, AnimationIds.editor_anim_category_float_exit);
                transaction.replace(EditorResourceIds.editor_categoryFloatFragment, layoutFragment);
            }
            transaction.commit();
        }
    };

    /**
     * Relays brush tool events. It moves the touchPoint marker under the finger and passes
     * undo/redo state, drawing lock and smoothing to overlayController, which is null when no
     * brush panel is open.
     */
    private BrushTool.BrushListener brushTouchListener = new BrushTool.BrushListener() {
        @Override
        public void onPointUpdated(float x, float y, boolean flag) {
            if (touchPoint.getVisibility() == View.GONE) {
                touchPoint.setVisibility(View.VISIBLE);
            }
            // The translation is measured from the centre of editorView. For example, with left 0,
            // width 1000 and x 600, translationX is 600 - 0 - 500 = 100. Vertically the status bar
            // or, when a banner is shown, the banner height is taken off as well.
            float translationX;
            float offsetY;
            int topOffset;
            if (bannerAdContainer.getHeight() == 0) {
                translationX = x - editorView.getLeft() - editorView.getWidth() / 2;
                offsetY = y - editorView.getTop();
                topOffset = statusBarHeight;
            } else {
                translationX = x - editorView.getLeft() - editorView.getWidth() / 2;
                offsetY = y - editorView.getTop() - statusBarHeight;
                topOffset = bannerAdContainer.getHeight();
            }
            float translationY = offsetY - topOffset - editorView.getHeight() / 2;
            touchPoint.setTranslationX(translationX);
            touchPoint.setTranslationY(translationY);
        }

        @Override
        public void onStateChanged(int state) {
            if (overlayController != null) {
                overlayController.setUndoRedoState(state);
            }
        }

        @Override
        public void onDrawingChanged(boolean isDrawing) {
            if (overlayController != null) {
                overlayController.setLocked(isDrawing);
            }
        }

        @Override
        public void onStrokeFinished() {
            // The marker hides when a stroke ends; setColorRange also hides it through message 4.
            touchPoint.setVisibility(View.GONE);
        }

        @Override
        public void onTouchStateChanged(boolean isTouching) {
            if (overlayController != null) {
                overlayController.setSmooth(isTouching);
            }
        }
    };

    /**
     * Receives selection changes from text, sticker, brush and image layers. Selecting or
     * deselecting such an item closes the collage hint panel and clears the cell selection, so
     * only one kind of panel is open at a time.
     */
    private LayerListener<LayerEntity> layerListener = new LayerListener<LayerEntity>() {
        @Override
        public void onLayerDeselected() {
            if (hintFragment != null && categoryFragment != null) {
                showEditFragment(categoryFragment);
                hideToolFragment(hintFragment);
                if (collageProc != null) {
                    collageProc.clearSelection();
                }
                hintFragment = null;
            }
        }

        @Override
        public void onLayerSelected(boolean selected, LayerEntity entity) {
            if (hintFragment != null && selected && categoryFragment != null) {
                showEditFragment(categoryFragment);
                hideToolFragment(hintFragment);
                if (collageProc != null) {
                    collageProc.clearSelection();
                }
                hintFragment = null;
            }
            // Every selection event, with or without a hint panel, goes through the tap counting
            // in handleLayerSelection.
            handleLayerSelection(entity, selected);
        }

        @Override
        public void remove() {
            // A removed item closes an open text editor, and currentHandler is cleared so a later
            // tap does not count as a second tap.
            if (textFragment != null && textEditing) {
                textEditing = false;
                hideToolFragment(textFragment);
                pendingFragment = null;
                textFragment = null;
            }
            currentHandler = null;
        }
    };

    /**
     * Gives the layout panel the loaded collage layouts and applies the one picked. In
     * single-image mode collageProc is null and a pick changes nothing.
     */
    private ItemProvider colorListener = new ItemProvider() {
        @Override
        public SparseArrayCompat<ShapeLayout> getItems() {
            return imageList;
        }

        @Override
        public void insertItem(ShapeLayout itemInfo, int position) {
            if (collageProc != null) {
                // The position is remembered so that onLayoutClicked can preselect it the next
                // time the panel opens.
                lastSelectedLayoutPosition = position;
                collageProc.setLayout(itemInfo);
            }
        }
    };

    /**
     * Collage callbacks. A touch on a selected cell opens a floating magnifier for dragging, a
     * picked image inherits the current undo depth, and selecting a cell swaps it if a swap is
     * pending or else shows the cell operations panel.
     */
    private GestureListener touchListener = new GestureListener() {
        @Override
        public void onTouch(MotionEvent ev) {
            float pointX = ev.getRawX();
            float pointY = ev.getRawY();
            brushTouched = true;
            // The magnifier is made once per drag, and not while the comparison button is held;
            // later moves reach it through onTouchEvent.
            if (selectedLayer != null && magnifierView == null && !isTouching) {
                RectF layerBounds = selectedLayer.getLayerBounds();
                if (editorView != null) {
                    // rawBottom is the distance from the finger to the cell's bottom edge. With
                    // bounds height 400, bottom 900 and a touch at y 300, rawBottom is 600, which
                    // exceeds 200, so the offset is editor top + status bar + 400.
                    float rawBottom = layerBounds.bottom - ev.getY();
                    if (rawBottom > layerBounds.height() / 2.0F) {
                        touchOffsetY = editorView.getTop() + statusBarHeight + rawBottom - layerBounds.height() / 2.0F;
                    } else {
                        touchOffsetY = editorView.getTop() + statusBarHeight + rawBottom;
                    }
                    // Adding the layer's local top or left to pointY - ev.getY() or pointX -
                    // ev.getX() turns the cell's centre into raw screen coordinates for the
                    // floating window.
                    float itemTop = pointY - ev.getY() + layerBounds.top + layerBounds.height() / 2.0F;
                    float itemLeft = pointX - ev.getX() + layerBounds.left + layerBounds.width() / 2.0F;
                    magnifierView = new FloatShapeWindow(PhotoEditorActivity.this, layerBounds, itemLeft, itemTop, statusBarHeight);
                    magnifierView.setBitmap(selectedLayer.getCurrentImage().getBitmap());
                    magnifierView.animateExpand();
                    magnifierView.show();
                }
            }
        }

        @Override
        public void onUriPicked(Uri uri) {
            // The picked image's history is rewound by as many undo steps as the other histories
            // have applied, so they all stand at the same depth.
            UriHistory history = decodeImage(uri);
            for (int index = 0; index < historyIndex; index++) {
                history.undo();
            }
        }

        @Override
        public void onItemSelected(CropTransformView layer, boolean selected) {
            // The normal border colour replaces the swap colour that the slider's hide callback
            // set.
            selectedLayer = layer;
            layer.setBorderColor(getResources().getColor(ColorRes.editor_color_bolder));
            // A tap on a second cell while a swap is pending swaps it with the marked one.
            if (selected && collageProc != null && collageProc.isSwapping()) {
                collageProc.swapSelected(PhotoEditorActivity.this);
            }
            // The stored rotation restarts from this cell's rotation, so steps of 5 from the
            // slider begin at its current angle.
            textSize = layer.getRotation();
            // During the panel slide-in, or right after a text close in collage mode, selection
            // only closes panels and never opens the hint panel.
            if (!animating && !textClosedInCollage) {
                if (selected) {
                    if (categoryFragment != null) {
                        categoryFragment.resetSelection();
                    }
                    // The category panels are removed before hintFragment is set. removeFragment
                    // skips every removal while a hint panel exists, so the reverse order would
                    // leave them on screen.
                    removeCategoryFragments();
                    if (hintFragment == null) {
                        hintFragment = new OperateFragment();
                        showEditFragment(hintFragment);
                    }
                    // The comparison button appears once an editable collage has a moved element
                    // to compare against.
                    if (collageProc != null && collageProc.isEditable()
                            && collageProc.hasMovedElement()) {
                        comparisonView.setVisibility(View.VISIBLE);
                    }
                } else if (hintFragment != null) {
                    hideToolFragment(hintFragment);
                    if (collageProc != null) {
                        collageProc.clearSelection();
                    }
                    hintFragment = null;
                }
            } else {
                if (!selected && hintFragment != null) {
                    hideToolFragment(hintFragment);
                    if (collageProc != null) {
                        collageProc.clearSelection();
                    }
                    hintFragment = null;
                }
                // A selection in the same burst that closed the text editor is undone, so the cell
                // does not stay highlighted without a panel.
                if (textClosedInCollage && selected && collageProc != null) {
                    collageProc.clearSelection();
                }
            }
        }
    };

    /**
     * Forwards each text panel setting to the text item of the selected layer. A call is ignored
     * when the selected layer is not a TextLayer or has no item.
     */
    private TextController textStyleListener = new TextController() {
        @Override
        public void setTextColor(int color) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setTextColor(color);
                }
            }
        }

        @Override
        public void setTextBackgroundColor(int color) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setTextBackgroundColor(color);
                }
            }
        }

        @Override
        public void setFontPath(String fontPath) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setFontPath(fontPath);
                }
            }
        }

        @Override
        public void clearText() {
            // Ends text editing and forgets the tapped item, so the next tap on any text item
            // counts as a first tap again.
            textEditing = false;
            currentHandler = null;
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setState(16);
                }
            }
        }

        @Override
        public void setShadow(int dx, int dy, int radius) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    // The item's setShadow takes the radius first, then the x and y offsets.
                    textItem.setShadow(radius, dx, dy);
                }
            }
        }

        @Override
        public void setStrokeColor(int color) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setStrokeColor(color);
                }
            }
        }

        @Override
        public void setStrokeWidth(int width) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setStrokeWidth(width);
                }
            }
        }

        @Override
        public void setTextOpacity(int opacity) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setTextOpacity(opacity);
                }
            }
        }

        @Override
        public void showTextInput(boolean keyboardShown) {
            // The flag lets the keyboard OK button carry the panel's style to the text afterwards.
            textKeyboardShown = keyboardShown;
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    // The input field starts with the item's current text and the cursor at its
                    // end.
                    String text = textItem.getText().toString();
                    textInput.setText(text);
                    textInput.setSelection(text.length());
                }
            }
            textInputLayout.setAlpha(1.0F);
            textInputLayout.setVisibility(View.VISIBLE);
            textInput.setFocusable(true);
            textInput.setFocusableInTouchMode(true);
            textInput.requestFocus();
            inputMethodManager.showSoftInput(textInput, 0);
        }

        @Override
        public void setLetterSpacing(float spacing) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setLetterSpacing(spacing);
                }
            }
        }

        @Override
        public void setShadowColor(int color) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setShadowColor(color);
                }
            }
        }

        @Override
        public void setShadowRadius(int radius) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setShadowRadius(radius);
                }
            }
        }

        @Override
        public void setLineSpacing(float spacing) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setLineSpacing(spacing);
                }
            }
        }

        @Override
        public void setAlignment(Layout.Alignment alignment) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setAlignment(alignment);
                }
            }
        }

        @Override
        public void setBackgroundOpacity(int opacity) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setBackgroundOpacity(opacity);
                }
            }
        }

        @Override
        public void setTransparency(int transparency) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setTransparency(transparency);
                }
            }
        }

        @Override
        public void resetStyle() {
            // Same steps as clearText.
            textEditing = false;
            currentHandler = null;
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setState(16);
                }
            }
        }

        @Override
        public void setBackgroundStyle(int decoration) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setBackgroundStyle(decoration);
                }
            }
        }

        @Override
        public void setLayoutMode(int layoutMode) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setLayoutMode(layoutMode);
                }
            }
        }

        @Override
        public void setShadowX(int dx) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setShadowX(dx);
                }
            }
        }

        @Override
        public void setShadowY(int dy) {
            if (layerStack.getSelected() instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) layerStack.getSelected()).getTextItem();
                if (textItem != null) {
                    textItem.setShadowY(dy);
                }
            }
        }

        @Override
        public void applyStyle(TextStyle style) {
            // The current item is set to state 16 and refreshed, and its text is then added again
            // as a new TextLayer carrying the chosen style through addStyledText.
            Layer parent = layerStack.getSelected();
            if (parent instanceof TextLayer) {
                LayerItem textItem = ((TextLayer) parent).getTextItem();
                if (textItem != null) {
                    textItem.setState(16);
                    Editable text = (Editable) textItem.getText();
                    textItem.refresh();
                    addStyledText(text, style);
                }
            }
        }
    };

    /**
     * Brush panel callbacks that act on the selected BrushLayer and its tools. Most calls return
     * early or change nothing when the selected layer is not a brush layer.
     */
    private ViewController drawListener = new ViewController() {
        @Override
        public void onHide() {
            // Finishing the brush layer locks it, stops editing, drops the preview and commits
            // every tool, so further touches no longer draw on it.
            if (layerStack.getSelected() instanceof BrushLayer) {
                BrushLayer brushLayer = (BrushLayer) layerStack.getSelected();
                brushLayer.setVisibility(8);
                brushLayer.setEditing(false);
                brushLayer.setPreview(null);
                brushLayer.setLocked(true);
                // In collage mode the current layer is moved to position 1 of the stack.
                if (collageProc != null) {
                    layerStack.moveCurrentTo(1);
                }
                for (BrushTool tool : brushLayer.getItems()) {
                    tool.setState(8);
                    tool.setFinished(true);
                    tool.commit();
                    tool.setSelected(false);
                    tool.setParentLayer(brushLayer);
                    tool.setActive(false);
                    tool.setBlurMode(false);
                    tool.refresh();
                }
            }
            // The comparison button shows when the stack holds more than two layers.
            if (layerStack.getLayers().size() > 2) {
                comparisonView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onShow() {
            // Same finishing steps as onHide, with the tools' blur mode cleared before the parent
            // is set.
            if (layerStack.getSelected() instanceof BrushLayer) {
                BrushLayer brushLayer = (BrushLayer) layerStack.getSelected();
                brushLayer.setVisibility(8);
                brushLayer.setEditing(false);
                brushLayer.setPreview(null);
                brushLayer.setLocked(true);
                if (collageProc != null) {
                    layerStack.moveCurrentTo(1);
                }
                for (BrushTool tool : brushLayer.getItems()) {
                    tool.setState(8);
                    tool.setFinished(true);
                    tool.commit();
                    tool.setSelected(false);
                    tool.setBlurMode(false);
                    tool.setParentLayer(brushLayer);
                    tool.setActive(false);
                    tool.refresh();
                }
            }
            if (layerStack.getLayers().size() > 2) {
                comparisonView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void setInteractive(boolean forward) {
            // Steps the selected tool's stroke history forward or back, depending on the flag.
            Layer parent = layerStack.getSelected();
            if (parent instanceof BrushLayer) {
                BrushTool tool = ((BrushLayer) parent).getSelectedItem();
                if (tool != null) {
                    tool.setState(16);
                    if (forward) {
                        tool.stepForward();
                    } else {
                        tool.stepBack();
                    }
                }
            }
        }

        @Override
        public void setBackgrounds(int brushAlpha, int brushColor, int brushType, int brushSize, Drawable[] drawables) {
            // The settings go to the selected tool, or to a new tool created with the current
            // layerCount when none is selected. After that every tool of the layer is deselected.
            Layer parent = layerStack.getSelected();
            if (parent instanceof BrushLayer) {
                BrushLayer brushLayer = (BrushLayer) parent;
                BrushTool brushTool = brushLayer.getSelectedItem();
                if (brushTool != null) {
                    brushTool.setState(16);
                    brushTool.setBrushType(brushType);
                    brushTool.setBrushColor(brushColor);
                    brushTool.setDrawables(drawables);
                    brushTool.setEraser(false);
                    brushTool.setBrushAlpha(brushAlpha);
                    brushTool.setBrushSize(brushSize);
                } else {
                    BrushTool newTool = brushLayer.createTool(brushType, brushLayer, layerCount);
                    newTool.setBrushType(brushType);
                    newTool.setBrushColor(brushColor);
                    newTool.setDrawables(drawables);
                    newTool.setEraser(false);
                    newTool.setBrushSize(brushSize);
                    newTool.setBrushAlpha(brushAlpha);
                    brushLayer.addItem(newTool);
                }
                for (BrushTool tool : brushLayer.getItems()) {
                    tool.setSelected(false);
                }
            }
        }

        @Override
        public void invalidateView() {
            Layer parent = layerStack.getSelected();
            if (parent instanceof BrushLayer) {
                BrushTool tool = ((BrushLayer) parent).getSelectedItem();
                if (tool != null) {
                    tool.setState(16);
                    tool.setEraser(true);
                }
            }
        }

        @Override
        public int getCurrentIndex() {
            Layer parent = layerStack.getSelected();
            if (parent instanceof BrushLayer) {
                BrushTool tool = ((BrushLayer) parent).getSelectedItem();
                if (tool != null) {
                    tool.setState(16);
                    return tool.getBrushIndex();
                }
            }
            return -1;
        }

        @Override
        public void scrollTo(int brushType, int brushColor) {
            if (layerStack.getSelected() instanceof BrushLayer) {
                for (BrushTool tool : ((BrushLayer) layerStack.getSelected()).getItems()) {
                    tool.setSelected(true);
                    tool.setEraser(false);
                    tool.setBrushType(brushType);
                    tool.setBrushColor(brushColor);
                    tool.setState(32);
                }
            }
        }

        @Override
        public void setColorRange(int brushColor, int brushType, int brushSize) {
            Layer parent = layerStack.getSelected();
            if (parent instanceof BrushLayer) {
                BrushLayer brushLayer = (BrushLayer) parent;
                BrushTool tool = brushLayer.getSelectedItem();
                if (tool != null) {
                    tool.setState(16);
                }
                for (BrushTool t : brushLayer.getItems()) {
                    t.setSelected(false);
                }
                if (tool != null) {
                    tool.setBrushType(brushType);
                    tool.setBrushSize(brushSize);
                    tool.setEraser(false);
                    tool.setBlurMode(true);
                    tool.setBrushColor(brushColor);
                } else {
                    BrushTool newTool = brushLayer.createTool(brushType, brushLayer, layerCount);
                    if (newTool != null) {
                        newTool.setBrushType(brushType);
                        newTool.setBrushSize(brushSize);
                        newTool.setEraser(false);
                        newTool.setBlurMode(true);
                        newTool.setBrushColor(brushColor);
                        brushLayer.addItem(newTool);
                    }
                }
            }
            // The brush marker is hidden 100 ms later through MessageHandler case 4.
            if (touchPoint.getVisibility() == View.VISIBLE && handler != null) {
                handler.sendEmptyMessageDelayed(4, 100L);
            }
        }

        @Override
        public int getMaxIndex() {
            Layer parent = layerStack.getSelected();
            if (parent instanceof BrushLayer) {
                BrushTool tool = ((BrushLayer) parent).getSelectedItem();
                if (tool != null) {
                    tool.setState(16);
                    return tool.getBrushProgress();
                }
            }
            return -1;
        }

        @Override
        public void showMessage(String path, int brushColor, int brushType, int brushSize) {
            Layer parent = layerStack.getSelected();
            if (parent instanceof BrushLayer) {
                BrushLayer brushLayer = (BrushLayer) parent;
                BrushTool tool = brushLayer.getSelectedItem();
                if (tool != null) {
                    tool.setState(16);
                }
                for (BrushTool t : brushLayer.getItems()) {
                    t.setSelected(false);
                }
                if (tool != null) {
                    tool.setBrushType(brushType);
                    tool.setBrushSize(brushSize);
                    tool.setEraser(false);
                    tool.setBrushColor(brushColor);
                    tool.setBrushPath(path);
                } else {
                    BrushTool newTool = brushLayer.createTool(brushType, brushLayer, layerCount);
                    if (newTool != null) {
                        newTool.setBrushType(brushType);
                        newTool.setBrushSize(brushSize);
                        newTool.setEraser(false);
                        newTool.setBrushColor(brushColor);
                        newTool.setBrushPath(path);
                        brushLayer.addItem(newTool);
                    }
                }
            }
        }

        @Override
        public void setZoom(float scale, boolean reset) {
            if (!reset) {
                touchPoint.setScaleX(scale);
                touchPoint.setScaleY(scale);
            } else {
                touchPoint.setVisibility(View.VISIBLE);
                touchPoint.setTranslationX(0.0F);
                touchPoint.setTranslationY(0.0F);
            }
        }
    };

    /**
     * Collage cell operations behind the hint panel: rotate in steps of 5, flip, mark for
     * swapping, pick a replacement image and zoom. Most of them show the comparison button, since
     * they change the result.
     */
    private SliderController adjustListener = new SliderController() {
        @Override
        public void reset() {
            // The stored rotation is refreshed from the cell when the cell's rotation is not 0.
            // For example, a cell at 10 is set to 15.
            if (selectedLayer != null) {
                if (selectedLayer.getRotation() / 5.0F != 0.0F) {
                    textSize = selectedLayer.getRotation();
                }
                textSize = textSize + 5.0F;
                selectedLayer.setRotation(textSize);
                selectedLayer.invalidateEditor();
                comparisonView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onDragStart() {
            if (selectedLayer.getFlipType() == MirrorMode.VERTICAL) {
                collageProc.setMirror(MirrorMode.BOTH);
            } else if (selectedLayer.getFlipType() == MirrorMode.HORIZONTAL) {
                collageProc.setMirror(MirrorMode.NONE);
            } else if (selectedLayer.getFlipType() == MirrorMode.BOTH) {
                collageProc.setMirror(MirrorMode.VERTICAL);
            } else if (selectedLayer.getFlipType() == MirrorMode.NONE) {
                collageProc.setMirror(MirrorMode.HORIZONTAL);
            }
            comparisonView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDragEnd() {
            if (selectedLayer.getFlipType() == MirrorMode.HORIZONTAL) {
                collageProc.setMirror(MirrorMode.BOTH);
            } else if (selectedLayer.getFlipType() == MirrorMode.VERTICAL) {
                collageProc.setMirror(MirrorMode.NONE);
            } else if (selectedLayer.getFlipType() == MirrorMode.BOTH) {
                collageProc.setMirror(MirrorMode.HORIZONTAL);
            } else if (selectedLayer.getFlipType() == MirrorMode.NONE) {
                collageProc.setMirror(MirrorMode.VERTICAL);
            }
            comparisonView.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            if (selectedLayer != null) {
                int bgColor = getResources().getColor(ColorRes.editor_color_bolder_swap);
                selectedLayer.setBorderColor(bgColor);
                if (collageProc != null) {
                    collageProc.setSwapping(true);
                }
            }
        }

        @Override
        public void show() {
            if (selectedLayer != null) {
                if (selectedLayer.getRotation() / 5.0F != 0.0F) {
                    textSize = selectedLayer.getRotation();
                }
                textSize = textSize - 5.0F;
                selectedLayer.setRotation(textSize);
                selectedLayer.invalidateEditor();
                comparisonView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public float getMinValue() {
            if (selectedLayer != null) {
                comparisonView.setVisibility(View.VISIBLE);
                return selectedLayer.zoomOut();
            }
            return 0.0F;
        }

        @Override
        public void notifyChanged() {
            selectingReplacement = true;
            GalleryIntentBuilder builder = new GalleryIntentBuilder(PhotoEditorActivity.this, "cgallery.intent.action.SELECT");
            builder.setSelectMode(1);
            builder.setMaxCount(1);
            builder.setRequestCode(4);
            builder.build().launch();
        }

        @Override
        public float getMaxValue() {
            if (selectedLayer != null) {
                comparisonView.setVisibility(View.VISIBLE);
                return selectedLayer.zoomIn();
            }
            return 0.0F;
        }
    };

    /**
     * Background panel actions. Cancel reverts the background layer, and confirm submits its
     * render task, creating the layer first if none exists.
     */
    private ActionListener backgroundListener = new ActionListener() {
        @Override
        public void onCancel() {
            if (colorBackground != null) {
                colorBackground.reset();
            }
        }

        @Override
        public void onConfirm() {
            if (editorView != null) {
                BackgroundImageTask task;
                if (colorBackground != null) {
                    task = colorBackground.createTask();
                } else {
                    colorBackground = new BackgroundLayer(PhotoEditorActivity.this, editor);
                    task = colorBackground.createTask();
                    // A newly made layer is added with visibility 4, and selection moves to index
                    // 1 only when the stack accepts the layer.
                    colorBackground.setVisibility(4);
                    if (layerStack.addLayer(colorBackground)) {
                        layerStack.updateSelection(1);
                    }
                }
                if (task != null) {
                    setEffect(task);
                }
            }
        }
    };

    private SaveCallback saveCallback = new SaveCallback();

    /**
     * Handler for message 2: the image goes into the selected ImageLayer, or into a new one added
     * on top. Both paths size it at defaultImageSize and flag it when a collage is active.
     */
    private void addImageLayer(Uri uri) {
        Layer layer = layerStack.getSelected();
        if (layer instanceof ImageLayer) {
            ImageLayer imageLayer = (ImageLayer) layer;
            SizedLayer sizedLayer = new SizedLayer(defaultImageSize, defaultImageSize, imageLayer);
            imageLayer.addItem(sizedLayer);
            sizedLayer.setUri(uri);
            sizedLayer.setInCollage(collageProc != null);
            imageLayer.setLayerListener(layerListener);
        } else {
            ImageLayer imageLayer = new ImageLayer(this, editor);
            imageLayer.setLayerListener(layerListener);
            layerStack.addLayer(imageLayer);
            SizedLayer sizedLayer = new SizedLayer(defaultImageSize, defaultImageSize, imageLayer);
            imageLayer.addItem(sizedLayer);
            sizedLayer.setUri(uri);
            sizedLayer.setInCollage(collageProc != null);
        }
    }

    /**
     * Writes text into the selected text layer. An existing item in state 8 has its text replaced
     * and nothing more happens. Otherwise a new item is added, to the selected TextLayer or to a
     * new one, but only for non-empty text.
     */
    private void applyTextLayer(Editable text) {
        Layer parent = layerStack.getSelected();
        TextLayer textLayer;
        if (parent instanceof TextLayer) {
            textLayer = (TextLayer) parent;
            LayerItem textItem = textLayer.getTextItem();
            textLayer.setLayerListener(layerListener);
            if (textItem != null && textItem.getState() == 8) {
                textItem.setInCollage(collageProc != null);
                textItem.clear();
                if (!TextUtils.isEmpty(text))
                    textItem.append(text);
                return;
            }
        } else {
            // Empty text with no text layer selected creates nothing.
            if (TextUtils.isEmpty(text))
                return;
            textLayer = new TextLayer(this, editor);
            textLayer.setLayerListener(layerListener);
            layerStack.addLayer(textLayer);
        }
        // The new item reports taps to this activity through setController, which leads to
        // addLayer and removeLayer.
        LayerItem textItem = new LayerItem(textLayer);
        textItem.setInCollage(collageProc != null);
        textItem.setController(this);
        if (!TextUtils.isEmpty(text)) {
            textItem.append(text);
            textLayer.addItem(textItem);
            comparisonView.setVisibility(View.VISIBLE);
            hasTextLayer = true;
        }
    }

    /**
     * Asks before leaving; confirming finishes the activity and drops the unsaved edits.
     */
    private void showUnsavedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, EditorStyles.EditorTheme_Dialog_Alert);
        Resources resources = getResources();
        builder.setTitle(EditorStringIds.fenvaro_warning);
        builder.setMessage(EditorStringIds.fenvaro_dirty_ask_msg);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(resources.getString(EditorStringIds.fenvaro_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * The undo and redo buttons show when any image's history holds more than one entry. With no
     * service, decodeImage returns null and the buttons hide.
     */
    private void updateHistoryButtons() {
        boolean hasHistory = false;
        for (Uri uri : imageUris) {
            UriHistory history = decodeImage(uri);
            if (history != null && history.getCount() > 1) {
                hasHistory = true;
                break;
            }
        }
        if (hasHistory) {
            historyRedoBtn.setVisibility(View.VISIBLE);
            historyUndoBtn.setVisibility(View.VISIBLE);
            comparisonView.setVisibility(View.VISIBLE);
        } else {
            historyRedoBtn.setVisibility(View.GONE);
            historyUndoBtn.setVisibility(View.GONE);
        }
    }

    // Counts quick repeated selections of text items to decide when the text editor closes.
    private void handleLayerSelection(LayerEntity entity, boolean selected) {
        // Events more than 50 ms apart start a new burst: tapCount becomes 1 for a text item and 0
        // otherwise, and sameTapSequence is cleared. Text events less than 50 ms apart raise
        // tapCount; a gap of exactly 50 ms changes neither.
        long interval = System.currentTimeMillis() - lastTapTime;
        lastTapTime = System.currentTimeMillis();
        if (interval > 50L) {
            if (entity instanceof LayerItem) {
                tapCount = 1;
            } else {
                tapCount = 0;
            }
            sameTapSequence = false;
        } else if (interval < 50L && entity instanceof LayerItem) {
            tapCount++;
        }
        // A selection marks the burst, which keeps a burst of deselections from closing the editor
        // in the check below.
        if (selected) {
            sameTapSequence = true;
        }
        textClosedInCollage = false;
        // The text editor closes when a non-text item is selected, or when a burst without
        // selections has touched as many text items as there are text layers. For example, two
        // text layers deselected within 50 ms give tapCount 2, which equals 2 layers, so the
        // editor closes.
        if (selected && textFragment != null && entity != null && !(entity instanceof LayerItem)
                || textFragment != null && !sameTapSequence && tapCount == countTextLayers()) {
            textEditing = false;
            hideToolFragment(textFragment);
            textFragment = null;
            currentHandler = null;
            tapCount = 0;
            sameTapSequence = false;
            if (editType == EditorHost.SelectionMode.Collage) {
                textClosedInCollage = true;
            }
        }
        boolean isText = entity instanceof LayerItem;
        // The tapped text item is forgotten when something else is selected, or when that same
        // item is deselected outside a selection burst.
        if (!isText && selected || !selected && isText && !sameTapSequence && entity == currentHandler) {
            currentHandler = null;
        }
    }

    /**
     * Always adds a new TextLayer; the item and its style are added only for non-empty text.
     */
    private void addStyledText(Editable text, TextStyle style) {
        TextLayer textLayer = new TextLayer(this, editor);
        textLayer.setLayerListener(layerListener);
        layerStack.addLayer(textLayer);
        LayerItem textItem = new LayerItem(textLayer);
        textItem.setInCollage(collageProc != null);
        textItem.setController(this);
        if (!TextUtils.isEmpty(text)) {
            textItem.append(text);
            textItem.setTextStyle(style);
            textLayer.addItem(textItem);
            comparisonView.setVisibility(View.VISIBLE);
            hasTextLayer = true;
            textItem.applyTextStyle();
        }
    }

    /**
     * Reads the system screen-off timeout in milliseconds and returns 0 if the read fails.
     */
    private int getScreenTimeout() {
        int timeout = 0;
        try {
            timeout = Settings.System.getInt(getContentResolver(), "screen_off_timeout");
        } catch (Exception e) {
        }
        return timeout;
    }

    /**
     * Counts the text layers in the stack; handleLayerSelection compares its tap count with this
     * number.
     */
    private int countTextLayers() {
        int count = 0;
        for (Layer layer : layerStack.getLayers()) {
            if (layer instanceof TextLayer) {
                count++;
            }
        }
        return count;
    }

    /**
     * A release outside the image, above it or between it and the tool panel, closes the hint and
     * text panels and clears selections.
     */
    private void handleOutsideTouch(MotionEvent event) {
        if (bannerAdContainer != null && editorView != null) {
            float rawY = event.getRawY();
            int bannerHeight = bannerAdContainer.getHeight();
            int windowHeight = getWindow().getDecorView().getHeight();
            // For example, with banner 100, editor top 200, editor bottom 1200, window 2000 and
            // panel 400, a raw y between 1300 and 1600, or below 300, counts as outside.
            if (rawY > editorView.getBottom() + bannerHeight && rawY < windowHeight - categoryContent.getHeight()
                    || rawY < editorView.getTop() + bannerHeight) {
                if (hintFragment != null) {
                    hideToolFragment(hintFragment);
                    hintFragment = null;
                }
                if (collageProc != null) {
                    collageProc.clearSelection();
                }
                // Sets the selected text, sticker and brush items to state 16 through
                // setLayersInteractive(false).
                setLayersInteractive(false);
                if (textFragment != null && textEditing) {
                    hideToolFragment(textFragment);
                    textFragment = null;
                    textEditing = false;
                    currentHandler = null;
                }
            }
        }
    }

    /**
     * Only in collage mode: the comparison button hides and is marked so that closing a crop panel
     * shows it again.
     */
    private void hideOriginalComparison() {
        if (collageProc != null) {
            if (comparisonView != null && comparisonView.getVisibility() == View.VISIBLE) {
                originalHiddenByFragment = true;
                comparisonView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the status and navigation bars drawn in the primary colour, with a stable layout,
     * instead of a fullscreen or translucent window.
     */
    private void setupFullscreen() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                ? uiOptions | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : uiOptions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(this, ColorRes.editor_colorPrimary));
            window.setStatusBarColor(ContextCompat.getColor(this, ColorRes.editor_colorPrimary));
        }
    }

    /**
     * Treats the keyboard as open when the visible frame ends above two thirds of the window. For
     * a 1800 px window that means a visible bottom under 1200.
     */
    private boolean isKeyboardVisible() {
        int h = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return h * 2 / 3 > rect.bottom;
    }

    /**
     * Slides a panel in two stages. First the category bar moves down by its own height; when it
     * arrives, the content container rises from below. The toolbar hides at the same time.
     */
    private void showEditFragment(Fragment fragment) {
        editorView.resetTransform();
        editorView.setCanScale(false);
        currentFragment = fragment;
        // The panel is added synchronously with commitNow, so callers such as addLayer can call
        // setTextStyle on it right after this method returns.
        if (!fragment.isAdded() && !currentFragment.isRemoving()) {
            categoryContent.setAlpha(0.0F);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(EditorResourceIds.editor_category_content, fragment);
            transaction.commitNow();
            animateToolbar(false);
            // The duration scales with the bar height; a 200 px bar moves in 160 ms.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, categoryFragmentContainer.getHeight());
            animator.setDuration((int) (categoryFragmentContainer.getHeight() * 0.8F));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float transitionY = (float) animation.getAnimatedValue();
                    categoryFragmentContainer.setTranslationY(transitionY);
                    // The second stage starts when the animated value equals the bar height, which
                    // the animator reaches at its end.
                    if (transitionY == categoryFragmentContainer.getHeight()) {
                        categoryContent.setAlpha(1.0F);
                        categoryContent.setTranslationY(categoryContent.getHeight());
                        float contentHeight = categoryContent.getHeight();
                        ValueAnimator animator = ValueAnimator.ofFloat(contentHeight, 0.0F);
                        animator.setDuration((int) contentHeight);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                categoryContent.setTranslationY((float) animation.getAnimatedValue());
                            }
                        });
                        animator.addListener(new Animator.AnimatorListener() {

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animating = false;
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                // animating stays true for the whole content slide, so selection
                                // changes during it do not open other panels.
                                animating = true;
                            }
                        });
                        animator.start();
                    }
                }
            });
            animator.start();
            // The history buttons hide while a panel is open; hideToolFragment shows them again
            // through updateHistoryButtons.
            historyRedoBtn.setVisibility(View.GONE);
            historyUndoBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Handler for message 1. One URI becomes a SingleImageLayer wired to the curve and crop views.
     * Several URIs wait for the layouts for that count and then build a CollageLayer from the
     * first layout.
     */
    private void loadImagesIntoEditor() {
        if (imageUris != null) {
            if (imageUris.size() == 1) {
                Uri uri = imageUris.get(0);
                imageLayer = new SingleImageLayer(this, editor);
                imageLayer.setListener(curveView);
                imageLayer.setUri(uri);
                layerStack.addLayer(imageLayer);
                if (cropView != null) {
                    cropView.setOnCropParamsChangeListener(imageLayer);
                }
            } else if (imageUris.size() > 1) {
                ViewModelProviders.of(this).get(ShapeViewModel.class).loadLayout(imageUris.size())
                        .observe(this, new Observer<SparseArrayCompat<ShapeLayout>>() {

                            @Override
                            public void onChanged(SparseArrayCompat<ShapeLayout> shapeLayouts) {
                                if (shapeLayouts != null && shapeLayouts.size() > 0) {
                                    imageList = shapeLayouts;
                                    ShapeLayout info = shapeLayouts.valueAt(0);
                                    collageProc = new CollageLayer(PhotoEditorActivity.this, editor);
                                    collageProc.setLayout(info);
                                    collageProc.setImageUris(imageUris);
                                    collageProc.setListener(touchListener);
                                    layerStack.addLayer(collageProc);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Sticker version of showEditFragment. The sticker container fades in and rises in 400 ms
     * after the category bar has moved down, and the comparison button is hidden.
     */
    private void showStickerFragment(Fragment fragment) {
        editorView.resetTransform();
        editorView.setCanScale(false);
        currentFragment = fragment;
        stickerContainer.setAlpha(0.0F);
        stickerContainer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(EditorResourceIds.editor_sticker_fragment_layout, fragment);
        // Unlike showEditFragment this uses an asynchronous commit.
        transaction.commit();
        animateToolbar(false);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, categoryFragmentContainer.getHeight());
        animator.setDuration(categoryFragmentContainer.getHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float transitionY = (float) animation.getAnimatedValue();
                categoryFragmentContainer.setTranslationY(transitionY);
                if (transitionY == categoryFragmentContainer.getHeight()) {
                    stickerContainer.setAlpha(1.0F);
                    stickerContainer.setTranslationY(stickerContainer.getHeight());
                    ValueAnimator stickerAnimator = ValueAnimator.ofFloat(stickerContainer.getHeight(), 0.0F);
                    stickerAnimator.setDuration(400L);
                    stickerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            stickerContainer.setTranslationY((float) animation.getAnimatedValue());
                        }
                    });
                    stickerAnimator.start();
                }
            }
        });
        animator.start();
        historyRedoBtn.setVisibility(View.GONE);
        historyUndoBtn.setVisibility(View.GONE);
        comparisonView.setVisibility(View.GONE);
    }

    /**
     * Removes the tool panel and any float panel, then forgets all four references.
     */
    private void removeCategoryFragments() {
        removeFragment(currentFragment);
        removeFragment(borderFragment);
        removeFragment(layoutFragment);
        removeFragment(radioFragment);
        currentFragment = null;
        borderFragment = null;
        layoutFragment = null;
        radioFragment = null;
    }

    /**
     * Removal commits allowing state loss so it can run late in the lifecycle, and it is skipped
     * while a hint panel is shown.
     */
    private void removeFragment(Fragment fragment) {
        if (fragment != null && fragmentManager != null) {
            if (hintFragment == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Scales the background to the export size when no ratio is chosen, taking the larger of the
     * width and height factors. For a computed size of 1920 by 1920 on a 960 by 800 editor, the
     * factors are 2.0 and 2.4, so the scale is 2.4.
     */
    private void updateBackgroundScale() {
        if (editorView != null && editorView.getRatio() == null && colorBackground != null) {
            androidx.core.util.Pair size = ExportConfig.ImageSize.P1920.computeScaledSize(AspectRatio.OneToOne);
            int targetWidth = (Integer) size.first;
            int targetHeight = (Integer) size.second;
            float scaleX = targetWidth * 1.0F / editorView.getEditorWidth();
            float scaleY = targetHeight * 1.0F / editorView.getEditorHeight();
            float scale = Math.max(scaleX, scaleY);
            colorBackground.setScale(scale);
        }
    }

    private void setOverlayController(PaintListener controller) {
        overlayController = controller;
    }

    /**
     * Creates the colour background once per activity, with colour index -1, and selects index 1
     * if the stack accepts it.
     */
    private void initBackgroundEditor() {
        if (editor != null && layerStack != null && colorBackground == null) {
            colorBackground = new BackgroundLayer(this, editor);
            colorBackground.setUseColor(true);
            colorBackground.setColorIndex(-1);
            if (layerStack.addLayer(colorBackground)) {
                layerStack.updateSelection(1);
            }
        }
    }

    private void setSaveListener(UriListener listener) {
        saveListener = listener;
    }

    private void setStickerProvider(StickerRefreshListener provider) {
        stickerProvider = provider;
    }

    /**
     * Updates the text of an existing item in state 8 only; unlike applyTextLayer it never creates
     * a layer or an item.
     */
    private void updateTextLayer(Editable text) {
        Layer parent = layerStack.getSelected();
        if (parent instanceof TextLayer) {
            TextLayer textLayer = (TextLayer) parent;
            LayerItem textItem = textLayer.getTextItem();
            textLayer.setLayerListener(layerListener);
            if (textItem != null && textItem.getState() == 8) {
                textItem.setInCollage(collageProc != null);
                textItem.clear();
                if (!TextUtils.isEmpty(text))
                    textItem.append(text);
            }
        }
    }

    /**
     * Hides or shows the text, sticker and brush layers together, for the comparison press and for
     * cropping.
     */
    private void setOverlayLayersHidden(boolean hidden) {
        ListIterator<Layer> iterator = layerStack.listIterator();
        while (iterator.hasNext()) {
            Layer layer = iterator.next();
            if (layer instanceof StickerLayer || layer instanceof TextLayer || layer instanceof BrushLayer) {
                layer.setVisibility(hidden ? 4 : 0);
            }
        }
    }

    /**
     * Sets the selected item of each text, sticker and brush layer to state 8 when enabled, or to
     * state 16 otherwise.
     */
    private void setLayersInteractive(boolean enable) {
        ListIterator<Layer> iterator = layerStack.listIterator();
        while (iterator.hasNext()) {
            Layer layer = iterator.next();
            if (layer instanceof StickerLayer || layer instanceof TextLayer || layer instanceof BrushLayer) {
                LayerEntity entity = ((BaseLayer) layer).getSelectedItem();
                if (entity != null) {
                    entity.setState(enable ? 8 : 16);
                }
            }
        }
    }

    /**
     * Closes the hint panel, then removes the pending tool panel.
     */
    private void clearPendingFragments(boolean justClosing) {
        if (hintFragment != null) {
            hideToolFragment(hintFragment);
            if (collageProc != null) {
                collageProc.clearSelection();
            }
            hintFragment = null;
        }
        // When closing, any pending panel is removed. Otherwise removal needs a tapped text item
        // and is skipped for text and sticker panels, so an open text editor survives.
        if (justClosing) {
            if (pendingFragment == null) {
                return;
            }
        } else {
            if (currentHandler == null) {
                return;
            }
            if (pendingFragment == null || pendingFragment instanceof TextEditorFragment
                    || pendingFragment instanceof StickerFragment) {
                return;
            }
        }
        // All panel references are reset and the category bar's highlight is cleared, so the next
        // tool click starts fresh.
        removeFragment(pendingFragment);
        pendingFragment = null;
        radioFragment = null;
        layoutFragment = null;
        borderFragment = null;
        effectFragment = null;
        if (categoryFragment != null) {
            categoryFragment.resetSelection();
        }
    }

    /**
     * Hides or shows the toolbar in 400 ms by moving it and resizing its height together. The
     * height is measured on the first hide, while the toolbar still has its full size.
     */
    private void animateToolbar(boolean show) {
        if (!show && toolbarHeight == 0) {
            toolbarHeight = toolbar.getHeight();
        }
        // For a 56 px toolbar, hiding moves it from 1 to -56 while its height goes from 56 to 1,
        // and showing reverses both.
        float toolbarStart = show ? toolbarHeight * -1.0F : 1.0F;
        float toolbarEnd = !show ? toolbarHeight * -1.0F : 1.0F;
        ValueAnimator toolbarAnimator = ValueAnimator.ofFloat(toolbarStart, toolbarEnd);
        toolbarAnimator.setDuration(400L);
        toolbarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float toolbarTransitionY = (float) animation.getAnimatedValue();
                toolbar.setTranslationY(toolbarTransitionY);
            }
        });
        int toolbarHeightStart = show ? 1 : toolbarHeight;
        int toolbarHeightEnd = show ? toolbarHeight : 1;
        ValueAnimator heightAnimator = ValueAnimator.ofInt(toolbarHeightStart, toolbarHeightEnd);
        heightAnimator.setDuration(400L);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int heightTransition = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = heightTransition;
                toolbar.setLayoutParams(layoutParams);
            }
        });
        toolbarAnimator.start();
        heightAnimator.start();
    }

    @Override
    public WhiteBalanceController getWhiteBalanceController() {
        return imageLayer;
    }

    /**
     * Opens the text editor for a tapped text item when no editor is open and the panels are at
     * rest, closing the pending panel first. The new panel takes the item's style.
     */
    @Override
    public void addLayer(LayerItem layer) {
        if (!textEditing && fragmentShown) {
            clearPendingFragments(true);
            textFragment = new TextEditorFragment();
            textEditing = true;
            pendingFragment = textFragment;
            showEditFragment(textFragment);
            textFragment.setTextStyle(layer.getTextStyle());
        }
    }

    @Override
    public ParamListener getParamListener() {
        return collageProc;
    }

    /**
     * The first tap on a text item is recorded in currentHandler. Another report of the same item
     * opens the editor; a different item keeps an open editor and passes it the new item's style.
     */
    @Override
    public void removeLayer(LayerItem layer) {
        if (layer != null) {
            if (layer == currentHandler && !textEditing && !animating) {
                clearPendingFragments(true);
                textFragment = new TextEditorFragment();
                textEditing = true;
                pendingFragment = textFragment;
                showEditFragment(textFragment);
                textFragment.setTextStyle(layer.getTextStyle());
            } else {
                clearPendingFragments(false);
                if (textFragment != null) {
                    pendingFragment = textFragment;
                    textFragment.setTextStyle(layer.getTextStyle());
                }
            }
        }
        currentHandler = layer;
    }

    @Override
    public FilterController getFilterController() {
        return cropView;
    }

    @Override
    public CategoryListener getToolController() {
        return toolListener;
    }

    @Override
    public OperationListener getOperationListener() {
        return editorView;
    }

    /**
     * Closes the sticker panel: it slides down in 400 ms and is removed, then the category bar
     * rises back. fragmentShown turns true when the bar reaches 0.
     */
    @Override
    public void hideStickerFragment(Fragment fragment) {
        editorView.setCanScale(true);
        if (hasTextLayer) {
            comparisonView.setVisibility(View.VISIBLE);
        }
        currentFragment = null;
        prefs = null;
        pendingFragment = null;
        stickerProvider = null;
        animateToolbar(true);
        fragmentShown = false;
        ValueAnimator stickerAnimator = ValueAnimator.ofFloat(0.0F, stickerContainer.getHeight());
        stickerAnimator.setDuration(400L);
        stickerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float stickerTransitionY = (float) animation.getAnimatedValue();
                stickerContainer.setTranslationY(stickerTransitionY);
                if (stickerTransitionY == stickerContainer.getHeight()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                    ValueAnimator categoryAnimator = ValueAnimator.ofFloat(categoryFragmentContainer.getHeight(), 0.0F);
                    categoryAnimator.setDuration(categoryFragmentContainer.getHeight());
                    categoryAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float categoryTransitionY = (float) animation.getAnimatedValue();
                            categoryFragmentContainer.setTranslationY(categoryTransitionY);
                            if (categoryTransitionY == 0.0F) {
                                fragmentShown = true;
                            }
                        }
                    });
                    categoryAnimator.start();
                }
            }
        });
        stickerAnimator.start();
        // Called at the start of the animation, so the history buttons appear while the panel is
        // still moving.
        updateHistoryButtons();
    }

    /**
     * Stores the bundled backgrounds in the database and sets the preference flag, so that
     * onCreate does not start the loader again.
     */
    @Override
    public void onBackgroundsLoaded(List<BackgroundGroup> backgroundGroups) {
        SharedPreferences.Editor editor = (prefs != null ? prefs : PreferenceManager.getDefaultSharedPreferences(this)).edit();
        if (editor != null) {
            editor.putBoolean("prefs_background_loaded_key", true);
            editor.apply();
        }
        BackgroundDao dao = ViewModelProviders.of(this).get(BackgroundViewModel.class).getBackgroundDao();
        dao.insertGroups(backgroundGroups);
        for (BackgroundGroup backgroundGroup : backgroundGroups) {
            dao.insertBackgrounds(backgroundGroup.getBackgrounds());
        }
    }

    @Override
    public TextController getTextController() {
        return textStyleListener;
    }

    /**
     * Opens the gallery with request code 5 to choose a background image.
     */
    @Override
    public void reset() {
        GalleryIntentBuilder builder = new GalleryIntentBuilder(this, "cgallery.intent.action.SELECT");
        builder.setMaxCount(1);
        builder.setSelectMode(1);
        builder.setRequestCode(5);
        builder.build().launch();
    }

    /**
     * Accepts the results a panel confirms and hands them to the service as the images' new state.
     */
    @Override
    public void setSelectedImages(List<ProcessResult> images) {
        // OK tapped while the picked look is still being made confirms that look once it shows.
        if (imageLayer != null && imageLayer.confirmWhenShown() || collageProc != null && collageProc.confirmWhenShown()) {
            return;
        }
        if (images != null && images.size() > 0) {
            if (curveView != null) {
                curveView.reset();
            }
            // The history check uses the first result only.
            ProcessResult[] selectedArr = new ProcessResult[images.size()];
            images.toArray(selectedArr);
            // A new step drops the undone ones (UriHistory.addRequest); OK with no change adds none.
            if (processingService.getHistoryStore().get(selectedArr[0].getUri()).current() != selectedArr[0]) {
                historyIndex = 0;
                historyRedoBtn.setEnabled(false);
            }
            // Undo becomes possible after any accepted result; updateHistoryButtons then decides
            // whether the buttons show at all.
            processingService.setImages(selectedArr);
            historyUndoBtn.setEnabled(true);
            updateHistoryButtons();
        }
    }

    /**
     * A collage takes precedence over the single image layer.
     */
    @Override
    public ImageListProvider getImageListProvider() {
        ImageListProvider provider = collageProc;
        return provider == null ? imageLayer : provider;
    }

    /**
     * Same behaviour as addLayer.
     */
    @Override
    public void editTextLayer(LayerItem layer) {
        if (!textEditing && fragmentShown) {
            clearPendingFragments(true);
            textFragment = new TextEditorFragment();
            textEditing = true;
            pendingFragment = textFragment;
            showEditFragment(textFragment);
            textFragment.setTextStyle(layer.getTextStyle());
        }
    }

    /**
     * Records the chosen ratio and rescales the background for it, with 1:1 when the editor has no
     * ratio.
     */
    @Override
    public void onOperation(int position, AspectRatio ratio) {
        selectedRadioPosition = position;
        if (editorView != null) {
            AspectRatio editRatio = editorView.getRatio();
            if (editRatio == null) {
                editRatio = AspectRatio.OneToOne;
            }
            androidx.core.util.Pair size = ExportConfig.ImageSize.P1920.computeScaledSize(editRatio);
            if (colorBackground != null) {
                int targetWidth = (Integer) size.first;
                int targetHeight = (Integer) size.second;
                float scaleX = targetWidth * 1.0F / editorView.getEditorWidth();
                float scaleY = targetHeight * 1.0F / editorView.getEditorHeight();
                float scale = Math.max(scaleX, scaleY);
                colorBackground.setScale(scale);
            }
        }
    }

    /**
     * Every ACTION_UP restarts the idle timer. If idleness had already dropped the keep-screen-on
     * flag, the flag is restored and the idle check is posted again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            lastTouchTime = System.currentTimeMillis();
            if (screenFlagPending) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                handler.sendEmptyMessage(3);
                screenFlagPending = false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Slides a panel out: the content container drops by its own height, the panel is removed, and
     * the category bar rises back, with fragmentShown set when it reaches 0.
     */
    @Override
    public void hideToolFragment(Fragment fragment) {
        editorView.setCanScale(true);
        // Closing a crop panel shows the comparison button again if opening it hid the button, and
        // makes the text, sticker and brush layers visible again.
        boolean cropBtm = fragment instanceof CropFragment;
        if (cropBtm && originalHiddenByFragment) {
            originalHiddenByFragment = false;
            comparisonView.setVisibility(View.VISIBLE);
        }
        fragmentShown = false;
        currentFragment = null;
        animateToolbar(true);
        ValueAnimator contentAnimator = ValueAnimator.ofFloat(0.0F, categoryContent.getHeight());
        contentAnimator.setDuration(categoryFragmentContainer.getHeight());
        contentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float contentTransitionY = (float) animation.getAnimatedValue();
                categoryContent.setTranslationY(contentTransitionY);
                // The panel is removed only after the slide-out has finished.
                if (contentTransitionY == categoryContent.getHeight()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                    ValueAnimator categoryAnimator = ValueAnimator.ofFloat(categoryFragmentContainer.getHeight(), 0.0F);
                    categoryAnimator.setDuration(categoryFragmentContainer.getHeight());
                    categoryAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float categoryTransitionY = (float) animation.getAnimatedValue();
                            categoryFragmentContainer.setTranslationY(categoryTransitionY);
                            if (categoryTransitionY == 0.0F) {
                                fragmentShown = true;
                            }
                        }
                    });
                    categoryAnimator.start();
                }
            }
        });
        contentAnimator.start();
        updateHistoryButtons();
        if (cropBtm) {
            setOverlayLayersHidden(false);
        }
    }

    /**
     * Several results go to the service as one preview batch, a single one as is; an empty list
     * submits nothing.
     */
    @Override
    public void setFilters(List<FilterPresetProcess> croppedPhotos) {
        if (croppedPhotos != null && croppedPhotos.size() > 0) {
            if (croppedPhotos.size() > 1) {
                BatchProcess process = new BatchProcess<>(ProcessType.Preview);
                process.setProgressListener(new ProgressListener() {

                    @Override
                    public void onProgress(ProcessRequest task, int progress) {
                    }
                });
                process.addAllChildren(croppedPhotos);
                processingService.submit(process);
            } else {
                processingService.submit(croppedPhotos.get(0));
            }
            if (comparisonView != null) {
                comparisonView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBack() {
    }

    /**
     * Switches the background to a plain colour, creating the background layer if needed. The
     * index is applied only when the layer already exists.
     */
    @Override
    public void selectTab(int colorIndex) {
        if (editor != null) {
            if (colorBackground != null) {
                colorBackground.setUseColor(true);
                colorBackground.setColorIndex(colorIndex);
            } else {
                initBackgroundEditor();
            }
        }
    }

    /**
     * Restores results, as after undo, and sets the comparison button from whether any image still
     * has history.
     */
    @Override
    public void setPhotos(List<ProcessResult> images) {
        // A look still being made would show over the restored pictures: it is dropped.
        if (imageLayer != null) {
            imageLayer.cancelAwaited();
        }
        if (collageProc != null) {
            collageProc.cancelAwaited();
        }
        if (images != null && images.size() > 0) {
            if (curveView != null) {
                curveView.reset();
            }
            ProcessResult[] selectedArr = new ProcessResult[images.size()];
            images.toArray(selectedArr);
            processingService.addImages(selectedArr);
            HistoryStore store = processingService.getHistoryStore();
            // The loop stops at the first image whose history holds more than one entry. With no
            // images the flag stays true.
            boolean hasHistory = true;
            for (Uri uri : imageUris) {
                hasHistory = store.get(uri).getCount() > 1;
                if (hasHistory) {
                    break;
                }
            }
            if (!hasTextLayer) {
                comparisonView.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public SliderController getSliderController() {
        return adjustListener;
    }

    /**
     * Applies a bundled background item, creating the background layer if needed, and records in
     * preferences whether the background is a colour.
     */
    @Override
    public void onBackgroundClick(BackgroundItem item) {
        if (editor != null) {
            BackgroundImageTask task;
            if (colorBackground != null) {
                colorBackground.setUseColor(false);
                task = colorBackground.applyBackground(item);
            } else {
                colorBackground = new BackgroundLayer(this, editor);
                colorBackground.setUseColor(false);
                task = colorBackground.applyBackground(item);
                if (layerStack.addLayer(colorBackground)) {
                    layerStack.updateSelection(1);
                }
            }
            if (task != null) {
                setEffect(task);
            }
            if (prefs != null) {
                SharedPreferences.Editor prefsEditor = prefs.edit();
                if (prefsEditor != null) {
                    if (colorBackground != null) {
                        prefsEditor.putBoolean("is_background_color", colorBackground.isUseColor());
                        prefsEditor.apply();
                    }
                }
            }
        }
    }

    @Override
    public EditorHost.SelectionMode getSelectionMode() {
        return editType;
    }

    @Override
    public void setScreenFlags(boolean lockScreen) {
    }

    /**
     * Dispatches the gallery and settings results by request code. Only RESULT_OK with data is
     * handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Code 1: the picked image replaces the image list, and message 1 loads it through
            // loadImagesIntoEditor, which adds a new SingleImageLayer for it.
            if (requestCode == 1) {
                Uri uri = data.getData();
                imageUris = new ArrayList<>();
                imageUris.add(uri);
                handler.obtainMessage(1).sendToTarget();
            } else if (requestCode == 2) {
                imageUris = data.getParcelableArrayListExtra("result_multi_pick");
                if (imageUris != null && imageUris.size() > 1) {
                    ViewModelProviders.of(this).get(ShapeViewModel.class).loadLayout(imageUris.size())
                            .observe(this, new Observer<SparseArrayCompat<ShapeLayout>>() {
                                @Override
                                public void onChanged(SparseArrayCompat<ShapeLayout> shapeLayouts) {
                                    if (shapeLayouts != null && shapeLayouts.size() > 0) {
                                        ShapeLayout info = shapeLayouts.valueAt(0);
                                        CollageLayer collageLayer = new CollageLayer(PhotoEditorActivity.this, editor);
                                        collageLayer.setLayout(info);
                                        layerStack.addLayer(collageLayer);
                                    }
                                }
                            });
                }
            } else if (requestCode == 3) {
                // Code 3: the CropPreset extra is parsed as JSON and submitted as a preview preset
                // on the single image's source, with imageLayer receiving the result.
                String filterPreset = data.getStringExtra("CropPreset");
                FilterPresetProcess presetRequest = new FilterPresetProcess(ProcessType.Preview, 2);
                presetRequest.setCallback(imageLayer);
                presetRequest.setUri(imageLayer.getSourceUri());
                com.alibaba.fastjson.JSONObject presetJson = com.alibaba.fastjson.JSON.parseObject(filterPreset);
                PresetFilter.Params params = new PresetFilter.Params();
                params.setPreset(presetJson);
                presetRequest.setPresets(Collections.singletonList(new androidx.core.util.Pair<>(PresetFilter.class, params)));
                setEffect(presetRequest);
            } else if (requestCode == 4) {
                // Code 4: replaces the selected collage cell's image, unless the pick is already
                // one of the collage images.
                selectingReplacement = false;
                List<Uri> selectedUris = data.getParcelableArrayListExtra("key-select-uris");
                if (selectedUris != null && selectedUris.size() > 0) {
                    Uri selectedUri = selectedUris.get(0);
                    String message;
                    if (collageProc != null && selectedLayer != null) {
                        if (!imageUris.contains(selectedUri)) {
                            // Every list entry whose path matches the cell's image is replaced,
                            // and the collage reloads the cell at the current undo depth.
                            for (int index = 0; index < imageUris.size(); index++) {
                                if (selectedLayer.getImageUri().getPath().equals(imageUris.get(index).getPath())) {
                                    imageUris.set(index, selectedUri);
                                }
                            }
                            collageProc.replaceImage(selectedUri, this, historyIndex);
                            return;
                        }
                        message = getResources().getString(EditorStringIds.editor_not_select_same_image);
                    } else {
                        message = "gms error";
                    }
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 5) {
                // Code 5: the picked image becomes the background, creating the background layer
                // if needed, and the colour preference is set to false.
                List<Uri> selectedUris = data.getParcelableArrayListExtra("key-select-uris");
                if (selectedUris != null && selectedUris.size() > 0) {
                    Uri imageUri = selectedUris.get(0);
                    if (editorView != null) {
                        BackgroundImageTask task;
                        if (colorBackground != null) {
                            colorBackground.setUseColor(false);
                            task = colorBackground.applyImage(imageUri);
                        } else {
                            colorBackground = new BackgroundLayer(this, editor);
                            colorBackground.setUseColor(false);
                            task = colorBackground.applyImage(imageUri);
                            if (layerStack.addLayer(colorBackground)) {
                                layerStack.updateSelection(1);
                            }
                        }
                        if (task != null) {
                            setEffect(task);
                        }
                    }
                    if (prefs != null) {
                        SharedPreferences.Editor prefsEditor = prefs.edit();
                        if (prefsEditor != null) {
                            prefsEditor.putBoolean("is_background_color", false);
                            prefsEditor.apply();
                        }
                    }
                }
            } else if (requestCode == 6 && data != null && data.getBooleanExtra("isChange", false)) {
                // Code 6: the settings screen's values replace the save path, format, quality and
                // size when it reports a change.
                savePath = data.getStringExtra("save_path");
                saveImageFormat = data.getStringExtra("save_image_format");
                saveImageQuality = data.getIntExtra("save_image_quality", 90);
                saveImageSize = data.getIntExtra("save_image_size", 1920);
            }
        }
    }

    /**
     * Back closes the save panel first, then any open tool panel, and asks before leaving when
     * nothing is open.
     */
    @Override
    public void onBackPressed() {
        if (saveFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(saveFragment);
            transaction.commit();
            saveFragment = null;
        } else {
            if (currentFragment != null) {
                textEditing = false;
                // The sticker panel lives in its own container, so it needs the sticker close
                // animation rather than hideToolFragment.
                if (currentFragment instanceof StickerFragment) {
                    hideStickerFragment(currentFragment);
                } else {
                    hideToolFragment(currentFragment);
                    if (collageProc != null && hintFragment != null) {
                        collageProc.clearSelection();
                        hintFragment = null;
                    }
                }
            } else {
                showUnsavedDialog();
            }
        }
    }

    /**
     * Handles the history list toggle, undo, redo and the two buttons of the text input row.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == EditorResourceIds.editor_historyExpandBtn) {
            if (historyExpandBtn.isSelected()) {
                historyExpandBtn.setSelected(false);
                historyList.setVisibility(View.VISIBLE);
            } else {
                historyExpandBtn.setSelected(true);
                historyList.setVisibility(View.GONE);
            }
        } else if (id == EditorResourceIds.editor_historyUndoBtn) {
            // Undo steps every image's history back once. For example, with 3 entries the first
            // undo sets historyIndex to 1, and undo stays enabled since 2 differs from 1; the
            // second undo sets it to 2 and disables undo.
            ImageListProvider listProvider = getImageListProvider();
            if (listProvider != null) {
                List<Uri> uris = listProvider.getUris();
                HistoryStore store = processingService.getHistoryStore();
                if (store != null) {
                    int stackSize = 0;
                    for (Uri uri : uris) {
                        UriHistory history = store.get(uri);
                        stackSize = history.getCount();
                        history.undo();
                    }
                    historyIndex++;
                    // The cap uses the entry count of the last image in the list.
                    if (historyIndex > stackSize) {
                        historyIndex = stackSize;
                    }
                    historyRedoBtn.setEnabled(true);
                    historyUndoBtn.setEnabled(stackSize - 1 != historyIndex);
                }
            }
        } else if (id == EditorResourceIds.editor_historyRedoBtn) {
            ImageListProvider listProvider = getImageListProvider();
            if (listProvider != null) {
                List<Uri> uris = listProvider.getUris();
                HistoryStore store = processingService.getHistoryStore();
                if (store != null) {
                    for (Uri uri : uris) {
                        store.get(uri).redo();
                    }
                    // Redo steps every history forward, and redo is disabled once historyIndex is
                    // back at 0.
                    historyIndex--;
                    if (historyIndex < 0) {
                        historyIndex = 0;
                    }
                    historyRedoBtn.setEnabled(historyIndex != 0);
                    historyUndoBtn.setEnabled(true);
                }
            }
        } else if (id == EditorResourceIds.iv_text_clear) {
            textInput.setText("");
        } else if (id == EditorResourceIds.iv_text_keyboard_ok) {
            // The panel's style is read before the input row hides, and only when the panel had
            // asked for the keyboard.
            TextStyle style = null;
            if (textFragment != null && textKeyboardShown) {
                style = textFragment.getTextStyle();
            }
            textInputLayout.setAlpha(0.0F);
            textInputLayout.setVisibility(View.GONE);
            inputMethodManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
            // An open text panel is kept; when none exists a new one is shown.
            pendingFragment = textFragment;
            textEditing = true;
            if (pendingFragment == null) {
                textFragment = new TextEditorFragment();
                showEditFragment(textFragment);
            }
            Editable text = textInput.getText();
            // Blank input puts the placeholder back into the item instead of leaving it empty.
            if (TextUtils.isEmpty(text.toString().trim())) {
                updateTextLayer(new SpannableStringBuilder(getResources().getString(EditorStringIds.fenvaro_type_something)));
            } else {
                updateTextLayer(text);
            }
            if (style != null) {
                textFragment.setTextStyle(style);
            }
            textEditing = true;
            textKeyboardShown = false;
        }
    }

    /**
     * Reads the images and options from the intent, restores the save settings, builds the views,
     * canvas and category bar, and binds the processing service. Images are loaded only after the
     * service connects.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Fragments are not restored; they are recreated from scratch.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setupFullscreen();
        setContentView(EditorLayout.editor_activity_photo);

        Intent intent = getIntent();
        if (intent != null) {
            // A list extra takes precedence; otherwise the intent's data URI, if any, is the
            // single image.
            imageUris = intent.getParcelableArrayListExtra("extra-image-uris");
            savePath = intent.getStringExtra("key-save-path");
            if (imageUris == null) {
                imageUris = new ArrayList<>();
                Uri uri = intent.getData();
                if (uri != null)
                    imageUris.add(uri);
            }
            containEraser = intent.getBooleanExtra("key-contain-eraser", false);
            // One image selects single mode and two to nine select collage mode; any other count
            // leaves the mode at None.
            if (imageUris != null) {
                if (imageUris.size() == 1) {
                    editType = EditorHost.SelectionMode.Single;
                } else if (imageUris.size() > 1 && imageUris.size() <= 9) {
                    editType = EditorHost.SelectionMode.Collage;
                }
            }
        }
        defaultImageSize = getResources().getDimensionPixelSize(EditorDimen.editor_defaultFreeImageSize);
        handler = new MessageHandler(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Bundled backgrounds are loaded only until onBackgroundsLoaded has set the preference
        // flag.
        if (!prefs.getBoolean("prefs_background_loaded_key", false)) {
            new BackgroundLoader(this, this).startLoad();
        }
        // Stored settings override the intent's save path and the default size, quality and
        // format.
        if (prefs != null) {
            savePath = prefs.getString("save_path", savePath);
            saveImageSize = prefs.getInt("save_image_size", 1920);
            saveImageQuality = prefs.getInt("save_image_quality", 90);
            saveImageFormat = prefs.getString("save_image_format", "JPEG");
        }

        brushLinesStore = BrushStrokeStore.getInstance(this);
        brushLinesStore.init(this, "brushLines");
        statusBarHeight = EditorUtils.getStatusBarHeight(this);

        toolbar = findViewById(EditorResourceIds.editor_toolbar);
        toolbar.setTitleTextAppearance(this, EditorStyles.EditorTheme_Toolbar_Title);
        toolbar.inflateMenu(MenuIds.editor_toolbar_menu);
        if (toolbar.getMenu() != null) {
            MenuItem item = toolbar.getMenu().findItem(EditorResourceIds.editor_toolbar_detail);
            if (item != null) {
                // The image details item is shown only in single mode.
                if (editType == EditorHost.SelectionMode.Single)
                    item.setVisible(true);
                else item.setVisible(false);
            }
        }
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // Save opens the save panel, fits the background to the export size, serialises
                // the editor state as JSON, and submits a UriProcess that replays it on a separate
                // canvas. Progress and the result come back through saveCallback.
                if (itemId == EditorResourceIds.editor_toolbarMenuSave) {
                    saveContent.setVisibility(View.VISIBLE);
                    saveFragment = SaveFragment.newInstance(0);
                    setSaveListener(saveFragment);
                    if (fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(EditorResourceIds.editor_save_content, saveFragment);
                        transaction.commit();
                    }
                    updateBackgroundScale();
                    // Serialize the edit state so the save task can replay it.
                    StringWriter textWriter = new StringWriter();
                    try {
                        JsonWriter jsonWriter = new JsonWriter(textWriter);
                        if (editor != null) {
                            editor.writeJson(jsonWriter);
                        }
                        jsonWriter.close();
                        String json = textWriter.toString();
                        textWriter.close();
                        Log.d("PhotoEditorActivity", "Save : " + json);
                        // The export keeps the editor's ratio, with 1:1 when none is set, scaled
                        // to the maximum size chosen in the settings.
                        ExportConfig config = new ExportConfig(savePath);
                        config.setQuality(saveImageQuality);
                        config.setFormat(config.setFormatByName(saveImageFormat));
                        if (editorView != null) {
                            AspectRatio ratio = editorView.getRatio();
                            if (ratio == null) {
                                ratio = AspectRatio.OneToOne;
                            }
                            ExportConfig.ImageSize size = config.setMaxSize(saveImageSize);
                            if (size != null) {
                                androidx.core.util.Pair scaledSize = size.computeScaledSize(ratio);
                                config.setCustomSize((Integer) scaledSize.first, (Integer) scaledSize.second);
                            }
                        }
                        saveTask = new LayerEditorCanvas(getApplication(), PhotoEditorActivity.this);
                        FinalBitmapController chain = new FinalBitmapController(config);
                        chain.setEditor(saveTask);
                        ProcessRequest uriProcess = new UriProcess(json, saveTask, chain, config);
                        uriProcess.setProgressListener(saveCallback);
                        uriProcess.setCallback(saveCallback);
                        setEffect(uriProcess);
                        return true;
                    } catch (IOException e) {
                        // A write failure returns false and nothing is submitted.
                        return false;
                    }
                }
                // Details show the first history entry's bitmap of the single image, placed under
                // the toolbar and banner.
                if (itemId == EditorResourceIds.editor_toolbar_detail) {
                    if (imageUris != null && imageUris.size() == 1) {
                        UriHistory history = decodeImage(imageUris.get(0));
                        if (history != null) {
                            ProcessResult entry = history.getEntry(0);
                            if (entry != null) {
                                detailPopup = new ImageDetailsPopup(PhotoEditorActivity.this, entry.getBitmap(), imageUris.get(0));
                                detailPopup.showAt(toolbar, bannerAdContainer.getHeight() + 10);
                            }
                        }
                    }
                } else if (itemId == EditorResourceIds.editor_toolbar_setting) {
                    // The settings screen gets the current values and returns changes with request
                    // code 6.
                    Intent settingIntent = new Intent(PhotoEditorActivity.this, EditorSettingActivity.class);
                    settingIntent.putExtra("save_path", savePath);
                    settingIntent.putExtra("save_image_format", saveImageFormat);
                    settingIntent.putExtra("save_image_size", saveImageSize);
                    settingIntent.putExtra("save_image_quality", saveImageQuality);
                    startActivityForResult(settingIntent, 6);
                    overridePendingTransition(AnimationIds.editor_slide_right_in, AnimationIds.editor_fragment_none);
                }
                return false;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnsavedDialog();
            }
        });
        editorContainer = findViewById(EditorResourceIds.editor_container);
        saveContent = findViewById(EditorResourceIds.editor_save_content);
        editorView = findViewById(EditorResourceIds.editor_editorView);
        curveView = findViewById(EditorResourceIds.editor_curveView);
        cropView = findViewById(EditorResourceIds.editor_cropView);
        touchPoint = findViewById(EditorResourceIds.editor_touch_point);
        historyExpandBtn = findViewById(EditorResourceIds.editor_historyExpandBtn);
        historyUndoBtn = findViewById(EditorResourceIds.editor_historyUndoBtn);
        historyUndoBtn.setEnabled(false);
        historyRedoBtn = findViewById(EditorResourceIds.editor_historyRedoBtn);
        historyRedoBtn.setEnabled(false);
        comparisonView = findViewById(EditorResourceIds.editor_original_comparsion);
        categoryFragmentContainer = findViewById(EditorResourceIds.editor_categoryFragment);
        categoryContent = findViewById(EditorResourceIds.editor_category_content);
        stickerContainer = findViewById(EditorResourceIds.editor_sticker_fragment_layout);
        textClearBtn = findViewById(EditorResourceIds.iv_text_clear);
        textConfirmBtn = findViewById(EditorResourceIds.iv_text_keyboard_ok);

        textClearBtn.setOnClickListener(this);
        textConfirmBtn.setOnClickListener(this);

        editorView.setTypeOfEditor(editType);
        editorContainer.addOnLayoutChangeListener(this);
        // The comparison button starts hidden for a collage.
        if (imageUris.size() > 1) {
            comparisonView.setVisibility(View.GONE);
        }
        // Holding the comparison button shows the original image.
        comparisonView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                switch (action) {
                    // Holding the button shows the originals and hides the overlay layers;
                    // releasing shows the edits again. onPause and onStart restore the edited view
                    // if the release never arrives.
                    case MotionEvent.ACTION_DOWN:
                        if (collageProc != null) {
                            collageProc.showOriginal();
                        }
                        if (imageLayer != null) {
                            cropActive = true;
                            imageLayer.showOriginal();
                        }
                        isTouching = true;
                        setOverlayLayersHidden(true);
                        touchingOriginal = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (imageLayer != null) {
                            cropActive = false;
                            imageLayer.showEdited();
                        }
                        if (collageProc != null) {
                            collageProc.showEdited();
                        }
                        isTouching = false;
                        setOverlayLayersHidden(false);
                        touchingOriginal = false;
                        break;
                }
                return true;
            }
        });
        historyExpandBtn.setOnClickListener(this);
        historyUndoBtn.setOnClickListener(this);
        historyRedoBtn.setOnClickListener(this);
        curveView.setController(this);

        // The canvas is created before initBackgroundEditor, which needs its layer stack for the
        // colour background.
        editor = new LayerEditorCanvas(this, this);
        layerStack = editor.getLayerStack();
        editor.bindChain(editorView);
        editorView.setEditor(editor);
        editorView.setLayerOverEditor(cropView);
        initBackgroundEditor();

        historyList = findViewById(EditorResourceIds.editor_historyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The list is laid out reversed, so that the top of the stack is drawn first.
        layoutManager.setReverseLayout(true);
        historyList.setLayoutManager(layoutManager);
        historyAdapter = new LayerHistoryAdapter(this, layerStack);
        historyList.setAdapter(historyAdapter);

        fragmentManager = getSupportFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        categoryFragment = new CategoryFragment();
        transaction.replace(EditorResourceIds.editor_categoryFragment, categoryFragment);
        transaction.commit();

        // Drag to reorder layers in the history list. Each move reorders the stack, and the order
        // is committed when the drag ends.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int state) {
                // State 0 is reported when the drag is released, so the order is committed once
                // per drag.
                if (state == 0) {
                    layerStack.commitOrder();
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (viewHolder instanceof LayerHistoryAdapter.LayerHistoryViewHolder) {
                    ((LayerHistoryAdapter.LayerHistoryViewHolder) viewHolder).setActionState(actionState);
                }
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags(3, 48);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (actionState != 1) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                int fromPos = from.getAdapterPosition();
                int toPos = to.getAdapterPosition();
                return layerStack.moveLayer(fromPos, toPos);
            }
        });
        touchHelper.attachToRecyclerView(historyList);

        // Binding creates the service if needed; onServiceConnected then posts the load message.
        bindService(new Intent(this, ProcessingService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        textInputLayout = findViewById(EditorResourceIds.editor_text_input);
        textInputLayout.setOnClickListener(this);
        textTabLayout = findViewById(EditorResourceIds.editor_text_tab);
        textInput = findViewById(EditorResourceIds.editor_text_input_edit);
        inputMethodManager = (InputMethodManager) getApplication().getSystemService(INPUT_METHOD_SERVICE);

        bannerAdContainer = findViewById(EditorResourceIds.editor_bannerAd);
        adView = AdManager.getInstance().loadBanner(this, bannerAdContainer, new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Once an ad is loaded, the editor is constrained below the banner, and an open
                // details popup is dismissed because the layout has shifted.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) editorContainer.getLayoutParams();
                params.topToBottom = EditorResourceIds.editor_bannerAd;
                editorContainer.setLayoutParams(params);
                if (detailPopup != null && !isFinishing() && !isDestroyed()) {
                    detailPopup.dismiss();
                }
            }
        });

        // Moves the text tab above the soft keyboard when the visible frame changes.
        textInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int h = rect.height();
                // The first layout only records the height; later changes move the text tab by the
                // shrinkage.
                if (lastWindowHeight == 0) {
                    lastWindowHeight = h;
                    return;
                }
                if (lastWindowHeight == h) {
                    return;
                }
                // For example, a frame shrinking from 1800 to 1100 gives a bottom margin of 700
                // while the keyboard is open. A shrink without the keyboard resets the margin to
                // 0.
                int differ = lastWindowHeight - h;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textTabLayout.getLayoutParams();
                lastWindowHeight = h;
                boolean visible = isKeyboardVisible();
                if (differ > 0 && !visible) {
                    differ = 0;
                }
                // With no navigation bar and the keyboard open, the margin is fixed at 50.
                if (EditorUtils.getNavigationBarHeight(PhotoEditorActivity.this) == 0 && visible) {
                    differ = 50;
                }
                params.bottomMargin = differ;
                textTabLayout.setLayoutParams(params);
            }
        });
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding ends the service connection. The panels below are removed through
        // removeFragment, which skips removal while a hint panel exists.
        unbindService(serviceConnection);
        if (adView != null) {
            adView = null;
        }
        if (bannerAdContainer != null) {
            bannerAdContainer.removeAllViews();
            bannerAdContainer = null;
        }
        if (textFragment != null) {
            removeFragment(textFragment);
            textFragment = null;
        }
        if (eraserFragment != null) {
            removeFragment(eraserFragment);
            eraserFragment = null;
        }
        if (effectFragment != null) {
            removeFragment(effectFragment);
            effectFragment = null;
        }
        if (detailPopup != null && detailPopup.isShowing()) {
            detailPopup.dismiss();
        }
        if (saveListener != null) {
            saveListener = null;
        }
        if (fragmentManager != null) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
        }
        if (imageLayer != null) {
            imageLayer = null;
        }
        if (overlayController != null) {
            overlayController = null;
        }
        if (stickerProvider != null) {
            stickerProvider = null;
        }
        if (saveTask != null) {
            saveTask.release();
            saveTask = null;
        }
        if (borderFragment != null) {
            removeFragment(borderFragment);
            borderFragment = null;
        }
        if (saveCallback != null) {
            saveCallback = null;
        }
    }

    /**
     * Keeps the editor in place when the container is laid out with a negative top. The old bounds
     * are restored, the image is centred again and the curve view sits 10 px above the bottom.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v.getId() == EditorResourceIds.editor_container && top < 0) {
            editorContainer.setTop(oldTop);
            editorContainer.setBottom(oldBottom);
            // For old bounds 200 to 1400 and an image 1000 high, the image gets top 100 and bottom
            // 1100.
            int editorTop = (oldBottom - oldTop) / 2 - editorView.getHeight() / 2;
            int editorBottom = editorView.getHeight() + editorTop;
            editorView.setTop(editorTop);
            editorView.setBottom(editorBottom);
            int curveTop = editorContainer.getHeight() - curveView.getHeight() - 10;
            int curveBottom = curveView.getHeight() + curveTop;
            curveView.setTop(curveTop);
            curveView.setBottom(curveBottom);
        }
    }

    /**
     * Leaving the screen during a comparison press switches the single image back to its edits.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (cropActive) {
            if (imageLayer != null) {
                cropActive = false;
                imageLayer.showEdited();
            }
            setOverlayLayersHidden(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keep-screen-on flag is set only when the system turns the screen off sooner than the
        // target; case 3 of MessageHandler drops it later.
        if (getScreenTimeout() < SCREEN_OFF_TIMEOUT) {
            lastTouchTime = System.currentTimeMillis();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            handler.sendEmptyMessage(3);
        }
        // Moves the text tab by however much the visible frame shrank while the activity was away.
        if (textTabLayout.getVisibility() == View.VISIBLE) {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            int previousHeight = lastWindowHeight;
            if (previousHeight == 0) {
                lastWindowHeight = height;
                return;
            }
            if (previousHeight == height) {
                return;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textTabLayout.getLayoutParams();
            lastWindowHeight = height;
            params.bottomMargin = previousHeight - height;
            textTabLayout.setLayoutParams(params);
        }
    }

    /**
     * A comparison press cut short by going to the background is finished here for both layer
     * kinds.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (touchingOriginal) {
            if (imageLayer != null) {
                cropActive = false;
                imageLayer.showEdited();
            }
            if (collageProc != null) {
                collageProc.showEdited();
            }
            setOverlayLayersHidden(false);
            touchingOriginal = false;
            isTouching = false;
        }
    }

    /**
     * Drives a cell drag: moves go to the collage and to the magnifier, and ACTION_UP swaps the
     * dragged cell or handles a release outside the image.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (magnifierView != null && brushTouched && !isTouching) {
            if (collageProc != null && editorView != null) {
                // The collage reports whether it used the move, which the magnifier and the hint
                // panel check then read.
                brushConsumed = collageProc.onDrag(event, touchOffsetY);
            }
            magnifierView.handleTouch(event, brushConsumed);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (brushTouched && !isTouching) {
                if (collageProc != null) {
                    collageProc.swapSelected(this);
                    if (collageProc.hasMovedElement()) {
                        comparisonView.setVisibility(View.VISIBLE);
                    }
                }
                brushTouched = false;
                magnifierView = null;
            } else {
                handleOutsideTouch(event);
            }
            // A plain tap that leaves a selected cell without a pending swap closes the hint panel
            // and clears the selection.
            if (hintFragment != null) {
                if (collageProc != null && !brushTouched && !isTouching && !brushConsumed
                        && collageProc.hasSelection() && !collageProc.isSwapping()) {
                    collageProc.clearSelection();
                    hideToolFragment(hintFragment);
                    hintFragment = null;
                }
            }
            brushConsumed = false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Clipping is turned off while loading and back on afterwards.
     */
    @Override
    public void setLoading(boolean loading) {
        editorContainer.setClipToPadding(!loading);
        editorContainer.setClipChildren(!loading);
    }

    @Override
    public void onLayerOpacityChanged(float opacity) {
        if (textFragment != null) {
            textFragment.setOpacity((int) opacity);
        }
    }

    @Override
    public ActionListener getActionListener() {
        return backgroundListener;
    }

    @Override
    public void onUpdate() {
    }

    /**
     * Adds a picked sticker as a new layer wired to the sticker panel and submits its render
     * request.
     */
    @Override
    public void onVideoSelected(Sticker videoItem) {
        StickerInfo stickerInfo = new StickerInfo(videoItem);
        StickerLayer stickerLayer = new StickerLayer(this, editor);
        StickerItem item = stickerLayer.addSticker(stickerInfo, collageProc != null);
        layerStack.addLayer(stickerLayer);
        stickerLayer.setRefreshListener(stickerProvider);
        stickerLayer.setLayerListener(layerListener);
        // Stickers also set hasTextLayer. The flag makes hideStickerFragment reveal the comparison
        // button.
        hasTextLayer = true;
        if (item != null) {
            setEffect(item);
        }
        comparisonView.setVisibility(View.GONE);
    }

    /**
     * Turns white balance mode on or off in the editor view, hiding the comparison button while
     * the mode is on and showing it again afterwards if it was hidden.
     */
    @Override
    public void setToolbarVisible(boolean visible) {
        if (editorView != null) {
            editorView.setWBalanceMode(visible);
        }
        if (visible && comparisonView.getVisibility() == View.VISIBLE) {
            comparisonView.setVisibility(View.GONE);
            originalWasHidden = true;
        } else if (originalWasHidden) {
            comparisonView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewController getViewController() {
        return drawListener;
    }

    @Override
    public ItemProvider getItemProvider() {
        return colorListener;
    }

    /**
     * Submits a request when the service is connected, and from the second call onward also shows
     * the comparison button.
     */
    @Override
    public void setEffect(ProcessRequest task) {
        if (processingService != null) {
            processingService.submit(task);
        }
        if (!firstLoad && comparisonView != null) {
            comparisonView.setVisibility(View.VISIBLE);
        }
        firstLoad = false;
    }

    @Override
    public CheckableGroup getCheckableGroup() {
        return curveView;
    }

    /**
     * Returns the URI to the caller as RESULT_OK and finishes; a null URI finishes without a
     * result.
     */
    @Override
    public void loadImage(Uri uri) {
        if (uri != null) {
            Intent data = new Intent();
            data.setData(uri);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * Looks up an image's edit history in the service, or returns null when it is not connected.
     */
    @Override
    public UriHistory decodeImage(Uri uri) {
        if (processingService != null) {
            return processingService.getHistoryStore().get(uri);
        }
        return null;
    }

    /**
     * Receives the save request's progress and result and forwards both to the save panel through
     * saveListener.
     */
    private class SaveCallback implements ProgressListener, ResultCallback<Uri> {
        @Override
        public void onFinished() {
            Toast.makeText(PhotoEditorActivity.this, "Saved Image failed.", Toast.LENGTH_SHORT).show();
        }

        /**
         * The save panel is told of every result, including null, and the toast appears only for a
         * real URI.
         */
        @Override
        public void onResult(Uri savedUri) {
            if (saveListener != null) {
                saveListener.onUriChanged(savedUri);
            }
            if (savedUri == null) {
                return;
            }
            Toast.makeText(PhotoEditorActivity.this, "Saved Image2" + savedUri.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgress(ProcessRequest task, int progress) {
            if (saveListener != null) {
                saveListener.onIndexChanged(progress);
            }
            Log.d("PhotoEditorActivity", "onProgress:" + progress);
        }
    }

    /**
     * Runs messages on the main looper for the activity. A weak reference lets the activity be
     * collected while delayed messages are still queued.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<PhotoEditorActivity> activityRef;

        public MessageHandler(PhotoEditorActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PhotoEditorActivity activity = activityRef.get();
            if (activity != null) {
                // Case 1 loads the images, case 2 adds an image layer, case 3 checks idleness for
                // the screen flag, and case 4 hides the brush marker.
                switch (msg.what) {
                    case 1:
                        activity.loadImagesIntoEditor();
                        break;
                    case 2:
                        activity.addImageLayer((Uri) msg.obj);
                        break;
                    case 3:
                        // Drop the keep-screen-on flag once the user has been idle long enough.
                        if (System.currentTimeMillis() - activity.lastTouchTime >= SCREEN_OFF_TIMEOUT - activity.getScreenTimeout()) {
                            activity.screenFlagPending = true;
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        } else {
                            // Not idle long enough yet, so the check is posted again for when the
                            // idle time will be reached. The poll keeps running until the flag is
                            // cleared.
                            sendEmptyMessageDelayed(3, SCREEN_OFF_TIMEOUT - activity.getScreenTimeout()
                                    - (System.currentTimeMillis() - activity.lastTouchTime));
                        }
                        break;
                    case 4:
                        activity.touchPoint.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }
}
