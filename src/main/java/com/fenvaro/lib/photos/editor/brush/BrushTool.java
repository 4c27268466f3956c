/*
 * Turns touch gestures into drawn strokes of brush types 0 to 12, stores each finished stroke as a
 * BrushLine and repaints the strokes on the layer canvas. onTouchEvent maps view points into image
 * coordinates with scaleInvX and scaleInvY, grows a shared bounding box and feeds the path or
 * point list for the current type. ACTION_UP copies that state into currentStroke and appends it
 * to visibleStrokes and allStrokes. Undo and redo (getBrushIndex, getBrushProgress) rebuild
 * visibleStrokes as the first strokeIndex entries of allStrokes and return a state code. drawLayer
 * paints the visible strokes, then the live stroke while a drag is in progress. Strokes are saved
 * through BrushStrokeStore under the key "brushLines" plus layerId, in writeJson and
 * setParentLayer, and parse reloads them.
 */
package com.fenvaro.lib.photos.editor.brush;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.JsonWriter;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorDimen;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.collage.BaseLayer;
import com.fenvaro.lib.photos.editor.crop.view.TransformLayer;
import com.fenvaro.lib.photos.editor.layout.BrushLine;
import com.fenvaro.lib.photos.editor.brush2.BrushTouchEvent;
import com.fenvaro.photos.imageprocs.crop.CropView;
import com.fenvaro.photos.imageprocs.ProcessType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The superclass supplies the view bounds that drive coordinate scaling, plus the JSON, selection
 * and tap handling that this class extends.
 */
public class BrushTool extends TransformLayer {
    /**
     * Set through setDrawables. Only the first drawable's intrinsic width is read, scaled by
     * drawableScale, to update cursorWidth; stampSets supplies what is actually drawn.
     */
    private Drawable[] stampDrawables;
    private Paint solidPaint;
    private Paint eraserPaint;
    /**
     * Width and speed of the previous smoothed sample. startSmoothStroke seeds them, and
     * appendSmoothPoint passes them to computePressureWidth. lastSpeed stays 0 until the stroke
     * already holds two points.
     */
    public double lastWidth;
    public double lastSpeed;

    /**
     * The previous point while drawImageStamps walks a point list; drawSegment draws from it to
     * the current point. endSmoothStroke also points it at the final touch point.
     */
    protected com.fenvaro.lib.photos.editor.layout.BrushPoint lastPoint;

    /**
     * Callbacks fired from onTouchEvent and setEraser. onStateChanged receives the codes held in
     * stateIdle through stateEmpty.
     */
    public interface BrushListener {
        void onStateChanged(int state);

        void onStrokeFinished();

        void onPointUpdated(float rawX, float rawY, boolean isTouching);

        void onTouchStateChanged(boolean isTouching);

        void onDrawingChanged(boolean isDrawing);
    }

    /**
     * Ratio of the current view-bound size to the first bounds kept in boundsRect. It stays 0
     * until setBaseBounds runs a second time, and its inverse is scaleInvX.
     */
    private float boundsScaleX;

    private float boundsScaleY;
    /**
     * Starts equal to CropView.UNIT_RECT as a marker. The first setBaseBounds replaces it with the
     * image's view bounds, which then serve as the reference frame for every stored coordinate.
     */
    private RectF boundsRect = new RectF(CropView.UNIT_RECT);
    /**
     * The position of the last sample kept by addSamplePoint. It starts at the origin and is not
     * reset between strokes, so a new stroke's first sample is measured against the previous
     * stroke's last one.
     */
    private float lastPointX = 0, lastPointY = 0;

    protected Paint strokePaint;
    private int brushColor = Color.RED;
    /**
     * Width in image pixels. setBrushSize also derives textSize, baseWidth, dashLength and
     * drawableScale from it, and each stroke saves it at ACTION_UP.
     */
    private int brushSize = 10;

    /**
     * A move counts as drawing only once it is farther than this from the down point on either
     * axis.
     */
    private int touchSlop = 0;
    private Paint dashedPaint;
    private Paint glowPaint;
    private Paint whitePaint;
    private Paint strokeOutlinePaint;
    /**
     * The strokes that are drawn, saved and used for bounds. After undo or redo this list is
     * always a prefix of allStrokes.
     */
    private List<com.fenvaro.lib.photos.editor.layout.BrushLine> visibleStrokes = new ArrayList<>();
    /**
     * The full history used by redo. strokeIndex counts how many of its leading entries are
     * visible.
     */
    private List<com.fenvaro.lib.photos.editor.layout.BrushLine> allStrokes = new ArrayList<>();
    /**
     * The stroke built by the current gesture. ACTION_UP moves it into both lists and replaces it
     * with a fresh BrushLine, so no saved stroke shares lists with the next one.
     */
    private com.fenvaro.lib.photos.editor.layout.BrushLine currentStroke = new com.fenvaro.lib.photos.editor.layout.BrushLine();
    private Paint dotFillPaint, pinkFillPaint, textPaint, outlinePaint;
    private int textSize = 35; // 文字大小
    /**
     * dashLength is both the dash and the gap of the dash pattern. charWidth is the sampling
     * distance for text strokes; drawTextStamps updates it to the width of the last character
     * drawn.
     */
    private float dashLength = 20f, charWidth = 20f;
    /**
     * Indexed by imageIndex for the live stroke and by each saved stroke's style. An empty row
     * draws nothing.
     */
    public Drawable[][] stampSets;
    /**
     * Set by setBrushAlpha. It picks the stamp row for type 11 and is stored as the stroke's style
     * at ACTION_UP.
     */
    private int imageIndex = 0;
    /**
     * drawableScale is brushSize / 30, so size 30 draws stamps at their intrinsic size.
     * cursorWidth is the movement needed on either axis before another stamp sample is kept.
     */
    private float drawableScale = 1f, cursorWidth;
    private float[] tmpPoints = new float[4];     // 圆形笔刷的圆心与边缘点
    private RectF tmpRect = new RectF();          // 矩形笔刷的矩形
    /**
     * Reused by getLayerBounds as its return value. It holds the last padded box, and reset
     * empties it.
     */
    private RectF drawRect = new RectF();
    private Drawable cursorDrawable;
    /**
     * True when the latest move lies beyond touchSlop from the down point.
     */
    private boolean moved = false;
    /**
     * A fresh path for each gesture that mirrors the live path. ACTION_UP hands it to the stroke,
     * so the shared live paths can be reset without losing the saved shape.
     */
    private Path currentPath = null;
    // ── 绘制状态相关 ──────────────────────────────────────────────
    private boolean active = false;                  // 是否激活绘制模式
    private int brushType = 0;                       // 当前笔刷类型（0=实心线条）
    /**
     * Undo stops at 0 and redo stops at allStrokes.size().
     */
    private int strokeIndex = 0;                     // 当前可见的笔画数量
    private com.fenvaro.lib.photos.editor.layout.BrushPoint previousPoint = new com.fenvaro.lib.photos.editor.layout.BrushPoint(0, 0);  // 上一个采样点（速度计算用）

    // ── 贝塞尔平滑 ────────────────────────────────────────────────
    public com.fenvaro.lib.photos.editor.brush2.BezierCurve smoother = new com.fenvaro.lib.photos.editor.brush2.BezierCurve();  // 贝塞尔曲线平滑器

    // ── 位图笔刷 ──────────────────────────────────────────────────
    private Bitmap stampBitmap;                      // 位图笔刷使用的纯色位图
    /**
     * initStampBitmap sets bitmapSrc to the top-left quarter of stampBitmap on each axis, so only
     * that region is stamped.
     */
    protected Rect bitmapSrc = new Rect();          // DrawCall 源区域（可复用，避免 GC）
    protected RectF bitmapDst = new RectF();        // DrawCall 目标区域（可复用，避免 GC）

    // ── 文字笔刷 ──────────────────────────────────────────────────
    private String brushText = "";                   // 笔刷文字内容

    // ── 撤销/重做状态 ─────────────────────────────────────────────
    private int stateIdle = 0;     // 状态码：空闲（有历史笔画）
    private int stateStart = 1;     // 状态码：全部撤销完毕
    private int stateDone = 2;     // 状态码：全部重做完毕
    private int stateEmpty = 3;    // 状态码：无任何笔画
    /**
     * computeState only returns idle, start or done. stateEmpty comes from the constructor and
     * setEraser.
     */
    private int state = 0;                           // 当前撤销/重做状态（默认 stateIdle=0）

    // ── 坐标缩放（View 坐标 → 图片坐标）────────────────────────────
    private float scaleInvX = 1;                     // X 轴逆缩放（View 坐标 × scaleInvX = 图片坐标）
    private float scaleInvY = 1;                     // Y 轴逆缩放

    // ── 开关与计时 ────────────────────────────────────────────────
    private boolean enabled = true;                  // 是否启用触摸响应
    /**
     * Read only at ACTION_UP. The gap since the previous up must be positive for the stroke to be
     * saved.
     */
    private long lastTapTime = 0;                    // 上次抬起时间

    // ── 笔画包围盒 ────────────────────────────────────────────────
    private float boundsLeft = 0;                    // 笔画包围盒左边界
    private float boundsRight = 0;                   // 笔画包围盒右边界
    private float boundsBottom = 0;                  // 笔画包围盒下边界
    private float boundsTop = 0;                     // 笔画包围盒上边界
    /**
     * Set by the first setBaseBounds, so later bound changes keep the accumulated stroke box
     * instead of reseeding it.
     */
    private boolean boundsInitialized = false;        // 边界是否已初始化（防止重复初始化）

    // ── 尺寸与绘制 ────────────────────────────────────────────────
    private boolean autoSize = false;                // 是否自动适配尺寸
    /**
     * Drives drawLayer. The live stroke is drawn only from the first move beyond touchSlop until
     * ACTION_UP.
     */
    private boolean drawing = false;                 // 是否正在绘制（手指拖动中）
    /**
     * Stays true until a non-eraser stroke is saved or restored. While it is true, setParentLayer
     * removes the layer instead of saving.
     */
    private boolean stateReset = true;               // 状态是否已重置（保存时检查）
    /**
     * Radius of the last circle drawn. It is kept so expandBoundsForShape can size the box at
     * ACTION_UP.
     */
    private float strokeRadius = 0;                  // 当前笔画半径（圆形笔刷用）

    /**
     * 事件监听器。
     */
    private BrushListener listener;

    /**
     * 按下、移动、抬起时的坐标（图片坐标）。
     */
    protected float startX, startY, currentX, currentY, endX, endY;
    /**
     * The parent layer. Its Context supplies resources, the touch slop and the stroke store.
     */
    protected BaseLayer layer;

    /**
     * 笔画数据持久化存储。
     */
    private com.fenvaro.lib.photos.editor.util.BrushStrokeStore strokeStore;

    /**
     * Order matters here: initPaints has to run before initStampBitmap, because that method reads
     * pinkFillPaint's color to tint the stamp bitmap.
     */
    public BrushTool(BaseLayer layer, int layerId) {
        super(layer);
        // ── 基础初始化 ────────────────────────────────────────────────
        this.setControlMode(8);
        this.setRotatable(true);             // 允许旋转
        this.setSelected(true);       // 初始选中状态
        this.setHideFrame(false);         // 显示选区边框

        this.layer = layer;
        // Part of the store key "brushLines" plus layerId, so each brush layer saves and loads its
        // own strokes.
        this.layerId = layerId;

        // ── 初始化各种画笔（Paint 对象包含抗锯齿、线帽等设置）──────────
        initPaints(layer.getContext());

        // ── 触摸移动阈值 ──────────────────────────────────────────────
        touchSlop = ViewConfiguration.get(layer.getContext()).getScaledTouchSlop();

        layer.getContext().getResources().getDimensionPixelSize(EditorDimen.editor_brush_bound_size);

        // ── 颜色与文字初始化────────────────────────────────
        Resources resources = layer.getContext().getResources();
        // The default color of new strokes. The paints created by initPaints keep their own color
        // until setBrushColor is called.
        brushColor = resources.getColor(ColorRes.editor_colorPrimaryText);

        // ── 文字笔刷字符串 ────────────────────────────────────
        brushText = resources.getString(EditorStringIds.editor_brush_default_text);

        // ── 加载默认印章图标，其宽度作为印章采样间距 ─────────────
        cursorDrawable = ContextCompat.getDrawable(layer.getContext(), EditorDrawableIds.love1);
        // The default stamp's width is the sampling spacing for stamp strokes until
        // setDrawables or setBrushSize changes it. stampSets is indexed by imageIndex and by
        // each stroke's style. Sets 0 to 4 are empty, and drawStamps draws nothing for an empty
        // set.
        cursorWidth = cursorDrawable.getIntrinsicWidth();
        // ── 建立 stampSets 二维数组，按印章样式索引（前 5 组为空）────
        stampSets = new Drawable[][]{
                {},
                {},
                {},
                {},
                {},
                {
                        resources.getDrawable(EditorDrawableIds.love5),
                        resources.getDrawable(EditorDrawableIds.start),
                        resources.getDrawable(EditorDrawableIds.love4),
                        resources.getDrawable(EditorDrawableIds.start),
                        resources.getDrawable(EditorDrawableIds.love2),
                        resources.getDrawable(EditorDrawableIds.start),
                },
                {
                        resources.getDrawable(EditorDrawableIds.love5),
                        resources.getDrawable(EditorDrawableIds.love2),
                        resources.getDrawable(EditorDrawableIds.love6),
                        resources.getDrawable(EditorDrawableIds.love7),
                        resources.getDrawable(EditorDrawableIds.love8),
                        resources.getDrawable(EditorDrawableIds.love9),
                        resources.getDrawable(EditorDrawableIds.love10),
                        resources.getDrawable(EditorDrawableIds.love11),
                        resources.getDrawable(EditorDrawableIds.love12),

                },
                {
                        resources.getDrawable(EditorDrawableIds.watercolor_love1),
                        resources.getDrawable(EditorDrawableIds.watercolor_love2),
                        resources.getDrawable(EditorDrawableIds.watercolor_love3),
                        resources.getDrawable(EditorDrawableIds.watercolor_love4),
                        resources.getDrawable(EditorDrawableIds.watercolor_love5),
                },
                {
                        resources.getDrawable(EditorDrawableIds.red_lips1),
                        resources.getDrawable(EditorDrawableIds.red_lips2),
                        resources.getDrawable(EditorDrawableIds.red_lips3),

                },

                {
                        resources.getDrawable(EditorDrawableIds.start1),
                        resources.getDrawable(EditorDrawableIds.start2),
                        resources.getDrawable(EditorDrawableIds.start3),
                        resources.getDrawable(EditorDrawableIds.start4),
                },

                {
                        resources.getDrawable(EditorDrawableIds.love_flare1),
                        resources.getDrawable(EditorDrawableIds.love_flare2),
                        resources.getDrawable(EditorDrawableIds.love_flare3),
                        resources.getDrawable(EditorDrawableIds.love_flare4),
                        resources.getDrawable(EditorDrawableIds.love_flare5),
                        resources.getDrawable(EditorDrawableIds.love_flare6),
                        resources.getDrawable(EditorDrawableIds.love_flare7),
                        resources.getDrawable(EditorDrawableIds.love_flare8),
                        resources.getDrawable(EditorDrawableIds.love_flare9),
                }
        };

        new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN);
        // ── 笔画路径对象（用于绘制各类笔画）────────────────────────────
        strokePath = new com.fenvaro.lib.photos.editor.brush2.RecordingPath();
        // Each live path is filled during the drag and reset at ACTION_UP once currentPath has
        // been handed to the stroke. The exception is strokePath, which shape strokes keep by
        // reference.
        eraserPath = new com.fenvaro.lib.photos.editor.brush2.RecordingPath();
        dashPath = new com.fenvaro.lib.photos.editor.brush2.RecordingPath();
        solidPath = new com.fenvaro.lib.photos.editor.brush2.RecordingPath();
        glowPath = new com.fenvaro.lib.photos.editor.brush2.RecordingPath();
        outlinePath = new com.fenvaro.lib.photos.editor.brush2.RecordingPath();

        // ── 基准线宽 ────────────────────────────────────────────────
        baseWidth = 60;

        // ── 位图笔刷使用的位图 ──────────────────────────────────────
        initStampBitmap(BitmapFactory.decodeResource(layer.getContext().getResources(), EditorDrawableIds.brush));

        // ── 获得 BrushStrokeStore ───────────────────────────────────
        strokeStore = com.fenvaro.lib.photos.editor.util.BrushStrokeStore.getInstance(layer.getContext());

        // allStrokes is always empty at this point, so this yields stateEmpty.
        state = allStrokes.size() == 0 ? stateEmpty : stateDone;
    }

    /**
     * 初始化所有画笔 Paint 对象。
     */
    private void initPaints(Context context) {
        // The radius that CornerPathEffect uses to round sharp turns in freehand paths.
        final int roundCorner = 200;
        final CornerPathEffect effect = new CornerPathEffect(roundCorner);

        // ── 1. 实线笔（箭头/直线/矩形/圆形）────────────────────────────
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(brushColor);
        strokePaint.setStrokeWidth(brushSize);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);   // 圆角连接
        strokePaint.setStrokeCap(Paint.Cap.ROUND);     // 圆端线帽

        // ── 2. 虚线笔（点线效果）─────────────────────────────────────
        dashedPaint = new Paint();
        dashedPaint.setColor(brushColor);
        dashedPaint.setStrokeWidth(brushSize);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setAntiAlias(true);
        dashedPaint.setStrokeJoin(Paint.Join.ROUND);
        dashedPaint.setStrokeCap(Paint.Cap.ROUND);
        dashedPaint.setPathEffect(effect);
        // This replaces the corner effect set just above, because a Paint holds only one
        // PathEffect. The phase of 10 offsets where the dash pattern starts along the path.
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 10));

        // ── 3. 发光笔（粉色发光效果）────────────────────────────────
        glowPaint = new Paint();
        glowPaint.setColor(context.getResources().getColor(ColorRes.editor_pink));
        // Glow starts at 1.5 × the brush width, while drawGlow uses 1.3 × at draw time.
        glowPaint.setStrokeWidth(brushSize * 1.5f);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setAntiAlias(true);
        glowPaint.setStrokeJoin(Paint.Join.ROUND);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        glowPaint.setPathEffect(effect);
        // BlurMaskFilter softens the glow's edge. It is applied only on API 21 and above; older
        // devices get a hard-edged glow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
            glowPaint.setMaskFilter(blurMaskFilter);
        }

        // ── 4. 白色笔（发光笔的白色内芯）──────────────────────────────
        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStrokeWidth(brushSize);
        whitePaint.setStyle(Paint.Style.STROKE);
        whitePaint.setAntiAlias(true);
        whitePaint.setStrokeJoin(Paint.Join.ROUND);
        whitePaint.setStrokeCap(Paint.Cap.ROUND);
        whitePaint.setPathEffect(effect);

        // ── 5. 黑色轮廓笔（轮廓效果的外层描边）────────────────────────
        outlinePaint = new Paint();
        outlinePaint.setColor(Color.BLACK);
        // Five pixels wider than the colored stroke, so a black rim shows around it.
        outlinePaint.setStrokeWidth(brushSize + 5);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        outlinePaint.setPathEffect(effect);

        // ── 6. 彩色轮廓笔（轮廓效果的内层彩色描边）────────────────────
        strokeOutlinePaint = new Paint();
        strokeOutlinePaint.setColor(brushColor);
        strokeOutlinePaint.setStrokeWidth(brushSize);
        strokeOutlinePaint.setStyle(Paint.Style.STROKE);
        strokeOutlinePaint.setAntiAlias(true);
        strokeOutlinePaint.setStrokeJoin(Paint.Join.ROUND);
        strokeOutlinePaint.setStrokeCap(Paint.Cap.ROUND);
        strokeOutlinePaint.setPathEffect(effect);

        // ── 7. 实心画笔（自由涂抹）────────────────────────────
        solidPaint = new Paint();
        solidPaint.setColor(brushColor);
        solidPaint.setStrokeWidth(brushSize);
        solidPaint.setStyle(Paint.Style.STROKE);
        solidPaint.setAntiAlias(true);
        solidPaint.setDither(true);                    // 开启抖动（提高质量）
        solidPaint.setStrokeJoin(Paint.Join.ROUND);
        solidPaint.setStrokeCap(Paint.Cap.ROUND);
        solidPaint.setPathEffect(effect);

        // ── 8. 点线填充 ─────────────────────────────────────────────
        dotFillPaint = new Paint();
        dotFillPaint.setColor(brushColor);
        dotFillPaint.setStrokeWidth(brushSize);
        // FILL style, because dotted segments are drawn as filled shapes rather than outlines.
        dotFillPaint.setStyle(Paint.Style.FILL);       // 填充样式
        dotFillPaint.setAntiAlias(true);
        dotFillPaint.setStrokeJoin(Paint.Join.ROUND);
        dotFillPaint.setStrokeCap(Paint.Cap.ROUND);

        // ── 9. 粉色填充（位图笔刷）────────────────────────────────────
        pinkFillPaint = new Paint();
        // Pink is also the tint baked into stampBitmap by initStampBitmap.
        pinkFillPaint.setColor(context.getResources().getColor(ColorRes.editor_pink));
        pinkFillPaint.setStrokeWidth(brushSize);
        pinkFillPaint.setStyle(Paint.Style.FILL);
        pinkFillPaint.setAntiAlias(true);
        pinkFillPaint.setStrokeJoin(Paint.Join.ROUND);
        pinkFillPaint.setStrokeCap(Paint.Cap.ROUND);

        // ── 10. 文字画笔（绘制文字印章）───────────────────────────────
        textPaint = new Paint();
        textPaint.setColor(brushColor);
        textPaint.setStrokeWidth(brushSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(textSize);

        // ── 11. 橡皮擦画笔 ─────────────────────────────────────────
        eraserPaint = new Paint();
        // DST_IN keeps the destination only where the source is opaque. With alpha 0 set below,
        // the area under the path is cleared, while pixels outside the path are untouched.
        eraserPaint.setXfermode(new android.graphics.PorterDuffXfermode(PorterDuff.Mode.DST_IN));  // 在已绘制内容中移除
        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        // Alpha has to be 0 so that DST_IN removes the pixels under the path instead of keeping
        // them.
        eraserPaint.setAlpha(0);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeWidth(brushSize);

    }

    /**
     * Appends (x, y) to currentStroke.points only when it is farther than distance from the last
     * kept sample on either axis. Example: with distance 20 and last sample (100,100), the point
     * (115,118) is skipped and (121,100) is kept. This spaces stamps and characters by roughly
     * their width.
     */
    private void addSamplePoint(float distance, float x, float y) {
        float diffX = x - lastPointX;
        float diffY = y - lastPointY;

        // 如果距离超出阈值，添加新的采样点
        if (Math.abs(Math.abs(diffX)) > distance || Math.abs(diffY) > distance) {
            final com.fenvaro.lib.photos.editor.layout.BrushPoint point = new com.fenvaro.lib.photos.editor.layout.BrushPoint();
            point.x = x;
            point.y = y;
            currentStroke.points.add(point);
            lastPointX = x;
            lastPointY = y;
        }
    }

    /**
     * 将贝塞尔曲线离散化为点坐标，并根据笔刷类型处理。
     *
     * @param delta 移动距离（用于计算采样间隔）
     */
    private void addSplinePoints(double delta) {
        // 计算采样间隔
        int segments = (int) delta / 10 + 1;
        // segments is distance / 10 + 1. A 35-pixel move gives 4 segments and step 0.25, sampling
        // t = 0, 0.25, 0.5 and 0.75; t = 1 is left for the next call.
        double step = 1.0 / segments;

        // 离散化贝塞尔曲线
        for (double t = 0; t < 1; t += step) {
            // Samples the smoother's current curve, which appendSmoothPoint set just before this
            // call.
            com.fenvaro.lib.photos.editor.layout.BrushPoint point = smoother.pointAt(t);

            // 位图笔刷：根据宽度计算 alpha
            if (brushType == 8) {
                // Type 8 points get an alpha from withAlpha and baseWidth, which drawBitmapStamps
                // later interpolates between points.
                point = com.fenvaro.lib.photos.editor.brush2.StrokeUtils.withAlpha(point, baseWidth);
            }

            // Types 7 and 8 are drawn from hwPoints, not points; points only keeps the raw
            // touches.
            currentStroke.hwPoints.add(point);
        }
    }

    /**
     * 开始笔画（第一个点）
     *
     * @param event 触摸事件
     */
    private void startSmoothStroke(BrushTouchEvent event) {
        // 清空笔画数据
        commit();

        // 创建第一个点
        com.fenvaro.lib.photos.editor.layout.BrushPoint point = new com.fenvaro.lib.photos.editor.layout.BrushPoint(event.x, event.y);

        // 根据工具类型计算宽度
        double width;
        // Stylus pressure scales baseWidth directly. Finger input starts at 80%, so baseWidth 60
        // gives 48.
        if (event.toolType == MotionEvent.TOOL_TYPE_STYLUS) {
            width = baseWidth * event.pressure;
        } else {
            width = baseWidth * 0.80;
        }

        // 初始化宽度与速度
        lastWidth = width;
        // With lastSpeed at 0, the first width estimate weights only the new speed.
        lastSpeed = 0;
        point.width = (float) width;

        currentStroke.points.add(point);
        // previousPoint anchors the distance and the curve start for the next move.
        previousPoint = point;
    }

    /**
     * 添加平滑点（中间点）
     *
     * @param event 触摸事件
     */
    private void appendSmoothPoint(BrushTouchEvent event) {
        double width;

        com.fenvaro.lib.photos.editor.layout.BrushPoint point = new com.fenvaro.lib.photos.editor.layout.BrushPoint(event.x, event.y);

        // 计算距离与速度
        double distance = Math.hypot(point.x - previousPoint.x, point.y - previousPoint.y);
        // Speed is distance × 0.02 per move event, so a 50-pixel jump gives 1.0.
        double speed = distance * 0.02f;  // 速度系数

        // 根据笔画点数决定处理方式
        if (currentStroke.points.size() < 2) {
            // 第一条曲线：使用上次速度

            if (event.toolType == MotionEvent.TOOL_TYPE_STYLUS) {
                width = baseWidth * event.pressure;
            } else {
                // With scale 1.5, speed 1 and lastSpeed 0, the weighted speed is 0.6 and the width
                // is baseWidth × 3^−0.6 ≈ 0.52 × baseWidth. Faster moves give thinner lines.
                width = computePressureWidth(speed, lastSpeed, distance, 1.5, lastWidth);
            }
            point.width = (float) width;

            // 设置起点
            smoother.setCurveFrom(previousPoint, point);
        } else {
            // 后续曲线：先更新 lastSpeed
            lastSpeed = speed;

            if (event.toolType == MotionEvent.TOOL_TYPE_STYLUS) {
                width = baseWidth * event.pressure;
            } else {
                // Past the first curve the same speed is passed twice, so only this move's speed
                // sets the width.
                width = computePressureWidth(speed, speed, distance, 1.5, lastWidth);
            }
            point.width = (float) width;

            // 设置终点
            smoother.setEndPoint(point);
        }

        // The newest width becomes the reference for the next move.
        lastWidth = width;

        currentStroke.points.add(point);

        // 添加贝塞尔样条点
        addSplinePoints(distance);

        previousPoint = point;
    }


    /**
     * 结束笔画（最后一个点）
     *
     * @param event 触摸事件
     */
    private void endSmoothStroke(BrushTouchEvent event) {
        // 创建最后一个点
        com.fenvaro.lib.photos.editor.layout.BrushPoint point = new com.fenvaro.lib.photos.editor.layout.BrushPoint(event.x, event.y);
        // endSmoothStroke sets lastPoint to the final point. drawImageStamps later reuses the
        // field as its walking cursor.
        lastPoint = point;

        double distance = Math.hypot(point.x - previousPoint.x, point.y - previousPoint.y);

        // 根据工具类型处理
        if (event.toolType == MotionEvent.TOOL_TYPE_STYLUS) {
            lastPoint.width = (float) (baseWidth * event.pressure);
        } else {
            // Finger strokes end with width 0, so the interpolated width narrows toward the end;
            // drawBitmapStamps still draws at least 1.5 wide.
            lastPoint.width = 0;  // 手指绘制时宽度为 0
        }

        // Same spacing rule as addSplinePoints: a 25-pixel final move gives 3 segments, sampled at
        // t = 0, 1/3 and 2/3.
        int segments = (int) distance / 10 + 1;
        double step = 1.0 / segments;

        currentStroke.points.add(lastPoint);

        // 设置终点
        smoother.setEndPoint(lastPoint);

        for (double t = 0; t < 1; t += step) {
            com.fenvaro.lib.photos.editor.layout.BrushPoint samplePoint = smoother.pointAt(t);
            currentStroke.hwPoints.add(samplePoint);
        }

        // After smooth() the curve is sampled a second time with the same step, and both sets of
        // samples stay in hwPoints.
        smoother.smooth();
        for (double t = 0; t < 1; t += step) {
            com.fenvaro.lib.photos.editor.layout.BrushPoint samplePoint = smoother.pointAt(t);
            currentStroke.hwPoints.add(samplePoint);
        }
    }


    /**
     * Inverts the box. Top and left start at the reference bounds' bottom and right, and bottom
     * and right start at 0, so the first min/max update adopts any real point inside the bounds.
     * getLayerBounds treats 0 on bottom or right as having no content.
     */
    private void resetBounds() {
        boundsTop = boundsRect.bottom;
        boundsLeft = boundsRect.right;
        boundsBottom = 0;
        boundsRight = 0;
    }

    /**
     * Widens the box by each visible non-eraser stroke's saved box. Eraser strokes are closed and
     * so are skipped. ACTION_UP saves left, top, right and bottom in rotation, offsetY, scale and
     * offsetX, and the reads here follow that mapping.
     */
    private void expandBoundsToStrokes() {
        for (com.fenvaro.lib.photos.editor.layout.BrushLine stroke : visibleStrokes) {
            if (!stroke.isClosed()) {
                boundsLeft = Math.min(stroke.getRotation(), boundsLeft);
                boundsTop = Math.min(stroke.getOffsetY(), boundsTop);
                boundsBottom = Math.max(stroke.getOffsetX(), boundsBottom);
                boundsRight = Math.max(stroke.getScale(), boundsRight);
            }
        }
    }

    /**
     * Builds a bitmap the size of the brush resource, filled with pinkFillPaint's RGB at full
     * opacity. Only the decoded resource's size is used.
     */
    private void initStampBitmap(Bitmap brush) {
        stampBitmap = Bitmap.createBitmap(brush.getWidth(), brush.getHeight(), Bitmap.Config.ARGB_8888);
        stampBitmap.eraseColor(Color.rgb(Color.red(pinkFillPaint.getColor()),
                Color.green(pinkFillPaint.getColor()), Color.blue(pinkFillPaint.getColor())));
        // A 200×120 resource gives bitmapSrc (0, 0, 50, 30).
        bitmapSrc.set(0, 0, stampBitmap.getWidth() / 4, stampBitmap.getHeight() / 4);
    }

    /**
     * Runs at ACTION_UP for shape strokes. Rectangles and circles take their box from tmpRect,
     * tmpPoints and strokeRadius left by the last drawRect or drawCircle, so the box matches what
     * was drawn; other shape types leave it unchanged.
     */
    private void expandBoundsForShape() {

        if (brushType == 3) { // 矩形
            boundsLeft = Math.min(tmpRect.left, boundsLeft);
            boundsTop = Math.min(tmpRect.top, boundsTop);
            boundsRight = Math.max(tmpRect.right, boundsRight);
            boundsBottom = Math.max(tmpRect.bottom, boundsBottom);
        } else if (brushType == 4) { // 圆形
            boundsLeft = Math.min(tmpPoints[0] - strokeRadius, boundsLeft);
            boundsTop = Math.min(tmpPoints[1] - strokeRadius, boundsTop);
            boundsRight = Math.max(tmpPoints[0] + strokeRadius, boundsRight);
            boundsBottom = Math.max(tmpPoints[1] + strokeRadius, boundsBottom);
        }
    }

    /**
     * 根据新触摸点扩展绘制边界。
     *
     * <pre>
     *   - ERASER（类型12）：不更新边界
     *   - RECT / CIRCLE（类型3/4）：以 startX/startY 为中心计算半径，确保矩形/圆形完整显示
     *   - 普通笔画：直接用 x/y 坐标更新边界的四个方向
     * </pre>
     */
    private void expandBoundsWithPoint(float newX, float newY) {
        if (brushType == 12) {
            // 橡皮擦不更新 bounds
            return;
        }

        // Both axes use the drag distance as a radius around the start. Example: start (100,100)
        // and point (130,140) give radius 50, so the box reaches 50 to 150 on both axes.
        if (brushType == 4 || brushType == 3) {
            // 矩形和圆形需要以起点为中心计算半径，确保图形完整
            double dx = newX - startX;
            double dy = newY - startY;
            float radius = (float) Math.sqrt(dx * dx + dy * dy);
            boundsLeft = Math.min(startX - radius, boundsLeft);
            boundsTop = Math.min(startY - radius, boundsTop);
            boundsBottom = Math.max(startY + radius, boundsBottom);
            boundsRight = Math.max(startX + radius, boundsRight);
        } else {
            // 普通笔画：正常更新边界四个方向
            boundsLeft = Math.min(newX, boundsLeft);
            boundsTop = Math.min(newY, boundsTop);
            boundsBottom = Math.max(newY, boundsBottom);
            boundsRight = Math.max(newX, boundsRight);
        }
    }

    /**
     * Rebuilds the box from scratch out of the visible strokes. Undo and parse use it because
     * strokes may have left the visible set.
     */
    private void recalculateBounds() {
        resetBounds();

        for (com.fenvaro.lib.photos.editor.layout.BrushLine stroke : visibleStrokes) {
            if (!stroke.isClosed()) {
                boundsLeft = Math.min(stroke.getRotation(), boundsLeft);
                boundsTop = Math.min(stroke.getOffsetY(), boundsTop);
                boundsBottom = Math.max(stroke.getOffsetX(), boundsBottom);
                boundsRight = Math.max(stroke.getScale(), boundsRight);
            }
        }
    }


    /**
     * Each call rewrites the shared dashedPaint's color, width and dash pattern, so every saved
     * dash stroke draws with its own settings.
     */
    private void drawDashedPath(Canvas canvas, Path path, Paint paint, int color, int size, float dash) {
        paint.setColor(color);
        paint.setStrokeWidth(size);
        PathEffect dashPathEffect = new DashPathEffect(
                new float[]{dash, dash}, 10);
        paint.setPathEffect(dashPathEffect);
        canvas.drawPath(path, paint);
    }

    /**
     * The Path parameter is named paint. Each call resets it and adds the circle, drawn with
     * strokePaint with any xfermode cleared.
     */
    private void drawCircle(Canvas canvas, Path paint, int color, int size, float startX, float startY, float endX, float endY) {
        paint.reset();
        // A startX of −1 keeps the center and radius from the previous call. Otherwise start
        // (100,100) and end (130,140) give a radius of 50.
        if (startX != -1.0f) {

            tmpPoints[0] = startX;
            tmpPoints[1] = startY;
            tmpPoints[2] = endX;
            tmpPoints[3] = endY;

            double xErrorValue = tmpPoints[2] - tmpPoints[0];
            double yErrorValue = tmpPoints[3] - tmpPoints[1];

            strokeRadius = (float) Math.sqrt(xErrorValue * xErrorValue + yErrorValue * yErrorValue);

        }
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(size);
        paint.addCircle(tmpPoints[0], tmpPoints[1], strokeRadius, Path.Direction.CCW);
        strokePaint.setXfermode(null);
        canvas.drawPath(paint, strokePaint);
    }

    /**
     * Draws one drawable per point, starting at the second point and cycling through the set. With
     * 3 drawables, points 1, 2, 3 and 4 get drawables 0, 1, 2 and 0. Each is placed with its
     * top-left corner at the point, at intrinsic size × scal.
     */
    private void drawStamps(Canvas canvas, com.fenvaro.lib.photos.editor.layout.BrushLine stroke, Drawable[] drawables, float scal) {
        if (drawables == null || drawables.length <= 0) return;

        int j;
        for (int i = 0; i < stroke.points.size() - 1; i = j) {
            final float x = stroke.points.get((j = i + 1)).x;
            final float y = stroke.points.get(j).y;

            final int length = drawables.length;
            final int phase = i % length;
            for (int k = 0; k < length; k++) {
                if (phase == k) {
                    drawables[k].setBounds((int) x, (int) y,
                            (int) (x + drawables[k].getIntrinsicWidth() * scal),
                            (int) (y + drawables[k].getIntrinsicHeight() * scal));
                    drawables[k].draw(canvas);
                    break;
                }
            }
        }
    }

    /**
     * Clears the area under the path through eraserPaint's DST_IN mode, at the given width.
     */
    private void drawEraser(Canvas canvas, Path path, int size) {
        eraserPaint.setStrokeWidth(size);
        canvas.drawPath(path, eraserPaint);
    }

    /**
     * Rebuilds the path from the two endpoints on every call and clears any xfermode on the shared
     * strokePaint. A startX of −1 draws nothing.
     */
    private void drawLine(Canvas canvas, Path paint, int color, int size, float startX, float startY, float endX, float endY) {
        if (startX != -1.0f) {
            paint.reset();
            paint.moveTo(startX, startY);
            paint.lineTo(endX, endY);

            strokePaint.setColor(color);
            strokePaint.setStrokeWidth(size);
            strokePaint.setXfermode(null);
            canvas.drawPath(paint, strokePaint);
        }
    }

    /**
     * Stamps the bitmap at evenly spaced centers between two points, interpolating width and alpha
     * linearly. The start point is stamped and the end point is left for the next segment.
     */
    private void drawBitmapStamps(Canvas canvas, Bitmap bitmap, double x0, double y0, double width0,
                                  int alpha0, double x1, double y1, double width1, int alpha1, Paint paint) {
        double distance = Math.hypot(x0 - x1, y0 - y1);

        // 根据笔刷宽度计算采样间隔
        int segments = 1;
        // Spacing grows with the paint width: under 6 gives 1 px, 6 to 60 gives 2 px, over 60
        // gives 3 px. Example: distance 20 at width 10 gives 20 / 2 + 1 = 11 stamps.
        if (paint.getStrokeWidth() >= 6) segments = 2;
        if (paint.getStrokeWidth() > 60) segments = 3;
        segments = (int) (distance / segments) + 1;

        // 计算线性插值增量
        double dx = (x1 - x0) / segments;
        double dy = (y1 - y0) / segments;
        double dw = (width1 - width0) / segments;
        double da = (double) (alpha1 - alpha0) / segments;

        double alpha = alpha0;
        // Each stamp is a square of side width0 centered on (x0, y0), at least 1.5 wide, drawn
        // with a third of the interpolated alpha.
        for (int i = 0; i < segments; i++) {
            // 最小宽度限制
            if (width0 < 1.5) width0 = 1.5;

            // 设置绘制区域
            bitmapDst.set((float) (x0 - width0 / 2.0), (float) (y0 - width0 / 2.0), (float) (x0 + width0 / 2.0), (float) (y0 + width0 / 2.0));

            // 设置透明度
            paint.setAlpha((int) (alpha / 3.0));


            // 绘制位图
            canvas.drawBitmap(bitmap, bitmapSrc, bitmapDst, paint);

            // 增量下一个点
            x0 += dx;
            y0 += dy;
            width0 += dw;
            alpha += da;
        }
    }

    /**
     * Draws the in-progress stroke from live state: shared paths for path types, start and current
     * points for shapes, and currentStroke's lists for the text, smoothed and stamp types.
     */
    private void drawCurrentStroke(Canvas canvas) {
        switch (brushType) {
            case 0:
                drawSolidPath(canvas, solidPath, brushColor, brushSize);
                break;
            case 1:
                drawArrow(canvas, strokePath, brushColor, brushSize, startX, startY, currentX, currentY);
                break;
            case 2:
                drawLine(canvas, strokePath, brushColor, brushSize, startX, startY, currentX, currentY);
                break;
            case 3:
                drawRect(canvas, strokePath, brushColor, brushSize, startX, startY, currentX, currentY);
                break;
            case 4:
                drawCircle(canvas, strokePath, brushColor, brushSize, startX, startY, currentX, currentY);
                break;
            case 5:
                drawTextStamps(canvas, brushText, currentStroke.points, brushColor, textSize);
                break;
            case 6:
                drawDashedPath(canvas, dashPath, dashedPaint, brushColor, brushSize, dashLength);
                break;
            case 7:
            case 8:
                drawImageStamps(canvas, stampBitmap, currentStroke.hwPoints, brushType, brushColor);
                break;
            case 9:
                drawGlow(canvas, whitePaint, glowPath, brushSize, brushColor);
                break;
            case 10:
                drawOutline(canvas, outlinePaint, outlinePath, brushColor, brushSize);
                break;
            case 11:
                // Uses the current imageIndex and drawableScale, the same values ACTION_UP copies
                // into the stroke.
                drawStamps(canvas, currentStroke, stampSets[imageIndex], drawableScale);
                break;
            case 12:
                drawEraser(canvas, eraserPath, brushSize);
                break;
        }

    }

    /**
     * The blurred glowPaint is drawn first at 1.3 × the width, then the white core at the brush
     * width, so the core sits on top of the blur.
     */
    private void drawGlow(Canvas canvas, Paint paint, Path path, int size, int color) {
        glowPaint.setStrokeWidth(size * 1.3f);
        glowPaint.setColor(color);
        paint.setStrokeWidth(size);
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, paint);
    }

    /**
     * The black stroke goes first, 5 px wider, and the colored stroke goes on top, leaving a 2.5
     * px black rim on each side.
     */
    private void drawOutline(Canvas canvas, Paint paint, Path path, int color, int size) {

// 绘制黑色外框
        outlinePaint.setStrokeWidth(size + 5);
        canvas.drawPath(path, outlinePaint);

// 绘制彩色内框
        strokeOutlinePaint.setColor(color);

        strokeOutlinePaint.setStrokeWidth(size);
        canvas.drawPath(path, strokeOutlinePaint);
    }

    /**
     * Walks the list, drawing from lastPoint to each following point. Type 7 draws dotted segments
     * with dotFillPaint recolored for the stroke; type 8 draws bitmap segments with pinkFillPaint.
     */
    private void drawImageStamps(Canvas canvas, Bitmap bitmap, List<com.fenvaro.lib.photos.editor.layout.BrushPoint> points, int brushType, int color) {
        // A single point draws nothing, since the loop starts at index 1.
        if (points == null || points.size() < 1) return;
        // 跳过第一个点
        lastPoint = points.get(0);
        for (int i = 1; i < points.size(); i++) {
            final com.fenvaro.lib.photos.editor.layout.BrushPoint currentPoint = points.get(i);
            if (brushType == 7) {
                // 点线笔刷
                dotFillPaint.setColor(color);
                drawSegment(canvas, stampBitmap, currentPoint, dotFillPaint, brushType);
            } else {
                // 位图笔刷
                if (stampBitmap != null) {
                    drawSegment(canvas, stampBitmap, currentPoint, pinkFillPaint, brushType);
                }
            }
            lastPoint = currentPoint;
        }
    }

    /**
     * Sorts the corners so the rectangle is valid whichever way the drag went. Example: start
     * (200,50) and end (100,150) give left 100, top 50, right 200, bottom 150.
     */
    private void drawRect(Canvas canvas, Path paint, int color, int size, float startX, float startY, float endX, float endY) {
        paint.reset();
        if (startX != -1.0f) {
            // Equal coordinates take this branch, giving a zero-width rectangle with no error.
            if (startX >= endX) {
                tmpRect.left = endX;
                tmpRect.right = startX;
            } else {
                tmpRect.left = startX;
                tmpRect.right = endX;
            }
            if (startY >= endY) {
                tmpRect.top = endY;
                tmpRect.bottom = startY;
            } else {
                tmpRect.top = startY;
                tmpRect.bottom = endY;
            }
            strokePaint.setColor(color);
            strokePaint.setStrokeWidth(size);
            paint.addRect(tmpRect, Path.Direction.CCW);
            strokePaint.setXfermode(null);
            canvas.drawPath(paint, strokePaint);
        }
    }

    /**
     * Draws one character of text at each point from the second on, cycling through the string,
     * with the stroke's color and text size.
     */
    private void drawTextStamps(Canvas canvas, String text, List<com.fenvaro.lib.photos.editor.layout.BrushPoint> points, int color, int size) {
        textPaint.setTextSize(size);
        textPaint.setColor(color);

        int charIndex = 0;
        // 遍历每个点，从第二个点开始（i+1）
        for (int i = 0; i < points.size() - 1; i++) {
            // With text "ab", points 1, 2, 3 and 4 get a, b, a and b. Once a list holds two or
            // more points, text must be non-empty, because i % text.length() throws on zero.
            final float x = points.get(i + 1).x;
            final float y = points.get(i + 1).y;

            // 达到 text 字符数时重置 charIndex
            if (i % text.length() == 0) charIndex = 0;

            // 取 text 中第 charIndex 个字符
            String character = text.substring(charIndex, charIndex + 1);

            // 宽度测量
            charWidth = com.fenvaro.lib.photos.editor.brush2.StrokeUtils.measureTextWidth(character, textPaint);

            // 逐字符绘制
            canvas.drawText(character, x, y, textPaint);

            charIndex++;
        }
    }

    /**
     * Padding for autoSize bounds. Plain strokes contribute their size; stamp strokes, with a
     * style other than 0, contribute the first stamp's intrinsic width × the saved scale. The
     * largest value is multiplied by 1.2 if any stamp stroke was seen, otherwise by 2, so sizes 10
     * and 20 alone give 40.
     */
    private float computeMaxStrokeWidth() {
        float ratio = 2.0f;
        boolean hasStamp = false;
        float maxWidth = 0;
        for (com.fenvaro.lib.photos.editor.layout.BrushLine stroke : visibleStrokes) {
            final float current;
            if ((stroke.getStyle() == 0 || stampSets == null)) {
                current = (float) stroke.getSize();
            } else {
                hasStamp = true;
                current = stampSets[stroke.getStyle()][0].getIntrinsicWidth() * stroke.getStrokeWidth();
            }
            maxWidth = Math.max(current, maxWidth);

        }
        return maxWidth * (hasStamp ? 1.2f : ratio);
    }

    @Override
    protected int getMaxSize() {
        return -1;
    }

    @Override
    public void setBaseBounds(RectF baseBounds, RectF cropBounds, RectF limitBounds, boolean fixScale) {
        super.setBaseBounds(baseBounds, cropBounds, limitBounds, fixScale);
        // The first call replaces the UNIT_RECT placeholder with the view bounds of the image.
        // Later calls compute how far the view has been rescaled against those first bounds, and
        // the inverse maps touch points back into the first bounds. Example: first width 1000 and
        // now 500 give boundsScaleX 0.5 and scaleInvX 2, so touch x 100 is stored as 200.
        if (CropView.UNIT_RECT.equals(boundsRect)) {
            boundsRect.set(getOriginMapViewBounds());
        } else {
            RectF rect = getOriginMapViewBounds();
            boundsScaleX = rect.width() / boundsRect.width();
            boundsScaleY = rect.height() / boundsRect.height();
            scaleInvX = 1 / boundsScaleX;
            scaleInvY = 1 / boundsScaleY;
        }
        if (!boundsInitialized) {
            boundsInitialized = true;
            boundsTop = boundsRect.bottom;
            boundsLeft = boundsRect.right;
        }
    }

    public float getScaleInvY() {
        return scaleInvY;
    }

    public int getBrushType() {
        return brushType;
    }

    /**
     * Undo: hides one more stroke, with a floor of 0, rebuilds visibleStrokes from allStrokes and
     * recomputes the box. Example: with 3 strokes, strokeIndex goes from 3 to 2 and the result is
     * stateIdle; at 0 the result is stateStart.
     */
    public int getBrushIndex() {
        // 笔画索引减 1，若小于 0 则重置为 0
        final int val = --strokeIndex;
        strokeIndex = val <= 0 ? 0 : val;

        // 重新构建可见笔画列表（截取到 strokeIndex）
        visibleStrokes.clear();
        for (int i = 0; i < strokeIndex; i++) {
            visibleStrokes.add(allStrokes.get(i));
        }
        // 若全部撤销完毕，标记重置状态并重置边界
        if (visibleStrokes.size() == 0) {
            // With nothing visible the tool counts as reset, so setParentLayer drops the layer
            // instead of saving.
            stateReset = true;
            resetBounds();
        }

        recalculateBounds();
        refresh();
        return computeState();
    }

    /**
     * Restores visibleStrokes to the first strokeIndex strokes without changing the index; bounds
     * and state are not recomputed.
     */
    public void stepBack() {
        // 将 visibleStrokes 重建为 allStrokes 中前 strokeIndex 个笔画
        visibleStrokes.clear();
        if (allStrokes != null) {
            for (int i = 0; i < strokeIndex; i++) {
                visibleStrokes.add(allStrokes.get(i));
            }
        }

        refresh();
    }

    /**
     * Pads the stroke box by twice brushSize (size 10 pads by 20), or by computeMaxStrokeWidth in
     * autoSize mode.
     */
    @Override
    public RectF getLayerBounds() {
        // While bottom or right is still 0, nothing has widened the box, and the previous drawRect
        // comes back unchanged; after reset it is empty.
        if (boundsBottom != 0 && boundsRight != 0) {
            // 边界 = 绘制路径范围 ± 扩展量
            float padding = brushSize * 2;
            if (autoSize) {
                // 按笔刷样式动态计算最大线宽做边界扩展
                padding = computeMaxStrokeWidth();
            }
            drawRect.set(boundsLeft - padding, boundsTop - padding,
                    boundsRight + padding, boundsBottom + padding);

        }
        // The same RectF instance comes back on every call, so a caller that keeps it sees later
        // updates.
        return drawRect;

    }

    // 平滑线宽的前处理数据
    public double baseWidth;// 基准线宽
    /**
     * The shared live path for arrows, lines, rectangles, circles and text. Shape strokes keep a
     * reference to it, and drawing rebuilds it from their saved endpoints.
     */
    private Path strokePath; // 直线和圆
    private Path eraserPath;
    private Path dashPath;
    private Path solidPath;
    private Path glowPath;
    private Path outlinePath;

    /**
     * Rotates (x, y) by angle radians and rescales the result to length width. The input must be a
     * nonzero vector, or the division by h produces NaN.
     */
    public double[] rotateVector(float x, float y, double angle, double width) {
        double nx = Math.cos(angle) * x - Math.sin(angle) * y;
        double ny = x * Math.sin(angle) + y * Math.cos(angle);
        double h = Math.sqrt(nx * nx + ny * ny);
        return new double[]{nx / h * width, ny / h * width};
    }

    /**
     * Saves the visible strokes only if a non-eraser stroke is visible and strokeIndex is above 0,
     * and then returns true. Otherwise it removes this layer from brushLayer, when one is given,
     * and returns false.
     */
    public boolean setParentLayer(com.fenvaro.lib.photos.editor.collage.BrushLayer brushLayer) {
        if (visibleStrokes == null || visibleStrokes.size() <= 0 || strokeIndex == 0 || stateReset) {
            if (null != brushLayer) brushLayer.removeLayer(this);
            return false;
        }
        // This overwrites the saved copy under this layer's key with exactly the visible strokes,
        // so strokes hidden by undo are not kept.
        strokeStore.saveLines(layer.getContext(), "brushLines" + layerId, visibleStrokes);
        return true;
    }

    /**
     * Restores strokes saved under this layer's key. When nothing is saved, the current strokes
     * stay as they are and only the superclass state is parsed.
     */
    @Override
    public Object parse(JSONObject dst, ProcessType processType) {
        super.parse(dst, processType);
        List<com.fenvaro.lib.photos.editor.layout.BrushLine> recodeBrushLines = strokeStore.loadLines(layer.getContext(), "brushLines" + layerId);
        // The loaded list fills both the visible list and the history, so redo has nothing to
        // restore.
        if (recodeBrushLines != null) {
            if (visibleStrokes == null) {
                visibleStrokes = new ArrayList<>();
            } else {
                visibleStrokes.clear();
            }
            if (allStrokes != null) {
                allStrokes.clear();
            } else {
                allStrokes = new ArrayList<>();
            }
            // Both lists hold the same BrushLine objects, as they do after a normal ACTION_UP.
            visibleStrokes.addAll(recodeBrushLines);
            allStrokes.addAll(recodeBrushLines);
            strokeIndex = allStrokes.size();
            for (com.fenvaro.lib.photos.editor.layout.BrushLine line : allStrokes) {
                if (line.getShapeType() != 12) stateReset = false;
            }
            recalculateBounds();
            refresh();
        }
        return null;
    }

    public void setTouchPointListener(BrushListener l) {
        this.listener = l;
    }

    @Override
    protected void writeExtraParams(JsonWriter writer) {

    }

    /**
     * Derives every size-dependent value. Size 20 gives baseWidth 24, dashLength 30, drawableScale
     * about 0.67, glow width 30 and outline width 25; textSize becomes 20 as well.
     */
    public void setBrushSize(int size) {
        brushSize = size;
        textSize = size;
        baseWidth = 1.2f * size;
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(size);
        }
        if (eraserPaint != null) {
            eraserPaint.setStrokeWidth(size);
        }
        if (dashedPaint != null) {
            dashedPaint.setStrokeWidth(size);
            // The dash and the gap are each 1.5 × size, and a new DashPathEffect replaces the old
            // one.
            dashLength = size * 1.5f;
            dashedPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashLength}, 10));
        }
        outlinePaint.setStrokeWidth(size + 5);
        strokeOutlinePaint.setStrokeWidth(size);
        solidPaint.setStrokeWidth(size);
        whitePaint.setStrokeWidth(size);
        glowPaint.setStrokeWidth(size * 1.5f);
        // Stamp scale is size / 30, so size 60 draws stamps at twice their intrinsic size.
        drawableScale = size / 30f;
        if (stampDrawables != null && stampDrawables.length > 0) {
            cursorWidth = stampDrawables[0].getIntrinsicWidth() * drawableScale;
        }
    }

    /**
     * While enabled is false, onTouchEvent passes every event to the superclass and draws nothing.
     */
    public void setActive(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * As a side effect, saves the visible strokes to the store when any are visible. It then
     * writes only the superclass fields inside one JSON object.
     */
    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        // JSON 序列化只存储参数，笔画数据由 strokeStore 单独持久化
        if (visibleStrokes != null && visibleStrokes.size() > 0) {


            strokeStore.saveLines(layer.getContext(), "brushLines" + layerId, visibleStrokes);
        }
        writer.beginObject();
        super.writeJson(writer);
        writer.endObject();
    }


    /**
     * Passing true reports stateEmpty to the listener and wipes all strokes, paths and the saved
     * copy through reset. Passing false only stores the flag.
     */
    public void setEraser(boolean active) {
        this.active = active;
        if (active) {
            state = stateEmpty;
            if (listener != null) {
                listener.onStateChanged(state);
            }
            reset();
        }
    }

    /**
     * Recolors every colored paint, glow included. whitePaint, outlinePaint and eraserPaint keep
     * their fixed colors. Saved strokes keep their own color, which is applied again at draw time.
     */
    public void setBrushColor(int color) {
        brushColor = color;
        strokePaint.setColor(color);
        dotFillPaint.setColor(color);
        dashedPaint.setColor(color);
        pinkFillPaint.setColor(color);
        dashedPaint.setColor(color);
        textPaint.setColor(color);
        strokeOutlinePaint.setColor(color);
        solidPaint.setColor(color);
        glowPaint.setColor(color);

    }

    /**
     * The text drawn by type 5 strokes. ACTION_UP saves it into each stroke.
     */
    public void setBrushPath(String text) {
        this.brushText = text;
    }

    /**
     * Only the first drawable's width is read, to set the stamp sampling distance.
     */
    public void setDrawables(Drawable[] drawables) {
        stampDrawables = drawables;
        if (stampDrawables != null && stampDrawables.length > 0) {
            cursorWidth = stampDrawables[0].getIntrinsicWidth() * drawableScale;
        }
    }

    public void setFinished(boolean flag) {
    }

    /**
     * Switches getLayerBounds padding to computeMaxStrokeWidth.
     */
    public void setBlurMode(boolean autoSize) {
        this.autoSize = autoSize;
    }

    public int getBrushColor() {
        return brushColor;
    }

    /**
     * Sets imageIndex, the stampSets row that new type 11 strokes use.
     */
    public void setBrushAlpha(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    /**
     * Every touch event reads brushType, so changing it mid-gesture sends the remaining events
     * down another type's branch.
     */
    public void setBrushType(int type) {
        brushType = type;
    }

    /**
     * allStrokes and strokeIndex stay as they are, so getBrushProgress or stepBack can rebuild the
     * visible list.
     */
    public void stepForward() {
        if (visibleStrokes.size() > 0) {
            visibleStrokes.clear();
            refresh();
        }
    }

    /**
     * Clears the in-progress point lists. startSmoothStroke calls it so that a new smoothed stroke
     * starts empty.
     */
    public void commit() {
        currentStroke.points.clear();
        currentStroke.hwPoints.clear();
    }

    public float getScaleInvX() {
        return scaleInvX;
    }

    /**
     * The width is baseWidth × (2·scale)^−(0.6·speed + 0.4·lastSpeed), and only the speed
     * arguments and scale change it. With scale 1.5 and both speeds 0.5 it is baseWidth × 3^−0.5 ≈
     * 0.58 × baseWidth; zero speed returns baseWidth.
     */
    public double computePressureWidth(double speed, double lastSpeed, double distance, double scale, double lastWidth) {
        double baseMin = baseWidth;
        double weightedSpeed = -(speed * 0.6 + lastSpeed * 0.4);
        double k = Math.log(scale * 2);
        double width = baseMin * Math.exp(weightedSpeed * k);
        double segmentCount = distance * 0.01f;
        return width;
    }

    /**
     * strokeIndex is capped at allStrokes.size(). Redo only widens bounds with the restored
     * strokes; a restored stroke that is not an eraser stroke marks the tool as drawn again.
     */
    public int getBrushProgress() {
        // Redo: shows one more stroke. At the end of the history it stays at allStrokes.size(),
        // and the result is stateDone.
        strokeIndex++;
        if (strokeIndex >= allStrokes.size()) {
            strokeIndex = allStrokes.size();
        }
        visibleStrokes.clear();
        for (int i = 0; i < strokeIndex; i++) {
            visibleStrokes.add(allStrokes.get(i));
            if (allStrokes.get(i).getShapeType() != 12) stateReset = false;
        }
        expandBoundsToStrokes();

        refresh();
        return computeState();
    }

    /**
     * Scales the view coordinates by the inverse factors and keeps the pressure and the first
     * pointer's tool type.
     */
    public BrushTouchEvent toTouchEvent(MotionEvent event, float invX, float invY) {
        return new BrushTouchEvent(event.getX() * invX, event.getY() * invY, event.getPressure(), event.getToolType(0));
    }

    /**
     * Draws the shaft with canvas.drawLine and a closed triangular head, built in a local Path
     * from the tip back to two points at ±45°. The path argument gets an open outline of the same
     * head but is not drawn here.
     */
    public void drawArrow(Canvas canvas, Path path, int color, int size, float startX, float startY, float endX, float endY) {
        // Returns when both start coordinates are under 1, which covers the −1 set after ACTION_UP
        // and the 0 values left by reset.
        if (startX < 1.0f && startY < 1.0f) {
            return;
        }
        float dx = endX - startX;
        float dy = endY - startY;
        double len = Math.sqrt(dx * dx + dy * dy);
        // Arrows shorter than 50 px are not drawn at all.
        if (len < 50) {
            return;
        }
        // atan(1) is π/4, which gives the ±45° spread of the head.
        double angle = Math.atan(1);
        // √800 ≈ 28.3 px is the length of each side of the head, measured back from the tip.
        double broadth = Math.sqrt(800);
        double[] rotation = rotateVector(dx, dy, angle, broadth);
        double[] rotation1 = rotateVector(dx, dy, -angle, broadth);
        double leftx = endX - rotation[0];
        double lefty = endY - rotation[1];
        double rightx = endX - rotation1[0];
        double righty = endY - rotation1[1];

        final int x0 = (int) leftx;
        final int x1 = (int) rightx;
        path.reset();
        path.moveTo(startX, startY);
        Path strokePath = new Path();
        strokePath.moveTo(endX, endY);
        strokePath.lineTo(x0, (int) lefty);
        strokePath.lineTo(x1, (int) righty);
        strokePath.close();
        path.lineTo(x0, (int) lefty);
        path.lineTo(endX, endY);
        path.lineTo(x1, (int) righty);


        // When both head x coordinates truncate to 0, the path is cleared and nothing is drawn.
        if (x0 == 0 && x1 == 0) {
            path.reset();
            return;
        }

        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(size);
        // The shaft is drawn with the shared strokePaint, so it takes this stroke's color and
        // width.
        canvas.drawLine(startX, startY, endX, endY, strokePaint);
        canvas.drawPath(strokePath, strokePaint);

    }

    /**
     * A null path draws nothing. Otherwise the shared solidPaint is recolored and resized for this
     * stroke.
     */
    public void drawSolidPath(Canvas canvas, Path path, int color, int size) {
        if (path != null) {
            solidPaint.setColor(color);
            solidPaint.setStrokeWidth(size);
            canvas.drawPath(path, solidPaint);
        }
    }

    /**
     * Clears every live path, the coordinates, both stroke lists and the saved copy, and reseeds
     * the inverted box from boundsRect. stateReset becomes true, so setParentLayer will drop the
     * layer.
     */
    protected void reset() {
        stateReset = true;
        strokePath.reset();
        solidPath.reset();
        dashPath.reset();
        glowPath.reset();
        outlinePath.reset();
        startX = 0;
        startY = 0;
        currentX = 0;
        currentY = 0;
        endX = 0;
        endY = 0;
        eraserPath.reset();
        drawRect.setEmpty();
        visibleStrokes.clear();
        currentStroke.points.clear();
        allStrokes.clear();
        strokeIndex = 0;
        setSelected(false);
        if (strokeStore != null) {
            strokeStore.removeLines(layer.getContext(), "brushLines" + layerId);
        }
        boundsRight = 0;
        boundsBottom = 0;
        if (boundsRect != null) {
            boundsTop = boundsRect.bottom;
            boundsLeft = boundsRect.right;
        }
        refresh();
    }

    /**
     * When the superclass reports its delete control as pressed, the saved strokes for this layer
     * are removed before normal tap handling.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (isDeletePressed() && null != strokeStore && null != layer) {
            strokeStore.removeLines(layer.getContext(), "brushLines" + layerId);
        }
        return super.onSingleTapUp(e);
    }

    /**
     *  触摸事件处理（绘制入口）。
     *
     * <pre>
     *   ── ACTION_DOWN ──
     *     drawing = false; 记录 startX/startY; 更新 bounds; 新建 currentPath
     *
     *   ── ACTION_MOVE ──
     *     更新 currentX/currentY; 超过移动阈值后更新绘制路径并重绘
     *
     *   ── ACTION_UP ──
     *     将路径、形状、颜色、尺寸等属性写入 currentStroke，
     *     加入 visibleStrokes/allStrokes，并更新状态为 stateDone(2)
     * </pre>
     *
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Disabled tools fall back to the superclass's gesture handling.
        if (!enabled) return super.onTouchEvent(event);

        // Works on a pooled copy that is recycled at the end. The listener still gets raw screen
        // coordinates from the original event.
        MotionEvent touchEvent = MotionEvent.obtain(event);

        // getAction is not masked, so secondary-pointer down and up events fall to default and are
        // ignored.
        switch (touchEvent.getAction()) {
            // ── ACTION_DOWN：按下事件─────────────────────────────────
            case MotionEvent.ACTION_DOWN: {
                drawing = false;  // 尚未拖动

                // 坐标缩放（View 坐标 → 图片坐标）
                startX = touchEvent.getX() * scaleInvX;
                startY = touchEvent.getY() * scaleInvY;

                // Rectangles and circles get their box at ACTION_UP from the drawn shape instead.
                if (brushType != 4 && brushType != 3)
                    expandBoundsWithPoint(startX, startY);

                // 创建新笔画路径
                currentPath = new com.fenvaro.lib.photos.editor.brush2.RecordingPath();

                if (brushType == 11) {
                    // 印章笔：添加采样点到当前笔画
                    addSamplePoint(cursorWidth, startX, startY);
                } else if (brushType == 6) {
                    // 虚线笔：移动到起点
                    dashPath.moveTo(startX, startY);
                } else if (brushType == 0) {
                    // 实线笔：移动到起点
                    solidPath.moveTo(startX, startY);
                } else if (brushType == 7 || brushType == 8) {
                    // 点线笔/位图笔：初始化贝塞尔曲线
                    startSmoothStroke(toTouchEvent(touchEvent, scaleInvX, scaleInvY));
                    refresh();  // 立即重绘
                } else if (brushType == 9) {
                    // 发光笔：移动到起点
                    glowPath.moveTo(startX, startY);
                } else if (brushType == 10) {
                    // 轮廓笔：移动到起点
                    outlinePath.moveTo(startX, startY);
                } else if (brushType == 12) {
                    // 橡皮：移动到起点
                    eraserPath.moveTo(startX, startY);
                } else {
                    // 箭头/直线/矩形/圆形/文字：用 strokePath 统一管理
                    strokePath.moveTo(startX, startY);
                }

                // 同时记录到通用路径（抬起时保存到笔画）
                currentPath.moveTo(startX, startY);

                if (listener != null) {
                    listener.onPointUpdated( event.getRawX(), event.getRawY(), true);
                    listener.onDrawingChanged(true);
                }
                if (listener != null) {
                    listener.onTouchStateChanged(true);  // ACTION_DOWN
                }

                break;
            }

            // ── ACTION_MOVE：拖动过程 ─────────────────────────────────
            case MotionEvent.ACTION_MOVE: {
                // 坐标缩放
                currentX = touchEvent.getX() * scaleInvX;
                currentY = touchEvent.getY() * scaleInvY;

                // The distance is measured from the down point, not the previous move, so once a
                // drag passes touchSlop every later move draws. Example: with slop 8 and down at
                // (100,100), a move to (109,100) draws.
                int dx = (int) (currentX - startX);
                int dy = (int) (currentY - startY);

                // 判断是否已移动（超过最小触摸阈值）
                moved = Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;

                // 实时更新包围框（矩形/圆形除外）
                if (brushType != 4 && brushType != 3) {
                    expandBoundsWithPoint(currentX, currentY);
                }

                if (moved) {
                    drawing = true;

                    if (brushType == 11) {
                        // 印章笔：添加采样点
                        addSamplePoint(cursorWidth, currentX, currentY);
                    } else if (brushType == 5) {
                        // 文字笔：添加采样点
                        addSamplePoint(charWidth, currentX, currentY);
                    } else if (brushType == 6) {
                        // 虚线笔：更新路径
                        dashPath.lineTo(currentX, currentY);
                    } else if (brushType == 0) {
                        // 实线笔：更新路径
                        solidPath.lineTo(currentX, currentY);
                    } else if (brushType == 7 || brushType == 8) {
                        // 点线笔/位图笔：添加贝塞尔点
                        appendSmoothPoint(toTouchEvent(touchEvent, scaleInvX, scaleInvY));
                    } else if (brushType == 9) {
                        // 发光笔：更新路径
                        glowPath.lineTo(currentX, currentY);
                    } else if (brushType == 10) {
                        // 轮廓笔：更新路径
                        outlinePath.lineTo(currentX, currentY);
                    } else if (brushType == 12) {
                        // 橡皮：更新路径
                        eraserPath.lineTo(currentX, currentY);
                    } else {
                        // 其他：使用 strokePath
                        strokePath.lineTo(currentX, currentY);
                    }

                    // 同时更新通用路径
                    if (currentPath != null) currentPath.lineTo(currentX, currentY);

                    if (listener != null) {
                        listener.onPointUpdated( event.getRawX(), event.getRawY(), false);
                    }

                    // 触发界面重绘
                    refresh();
                }

                break;
            }

            // ── ACTION_UP：松手 ─────────────────────────────────────
            case MotionEvent.ACTION_UP:

                // Milliseconds since the previous up. Only a positive gap saves the stroke.
                long time = System.currentTimeMillis() - lastTapTime;

                drawing = false;

                if (time > 0) {
                    // 坐标缩放
                    endX = touchEvent.getX() * scaleInvX;
                    endY = touchEvent.getY() * scaleInvY;

                    // 更新最后一个点（用于结束笔画）
                    strokePath.setLastPoint(endX, endY);

                    // ── 保存笔画到 BrushLine────────────────────────────────
                    currentStroke.setClosed(false);

                    // 虚线/实线/发光/轮廓：设置对应路径
                    if (brushType == 6) {
                        // currentPath, not the shared dashPath, goes into the stroke, so resetting
                        // dashPath right after keeps the saved copy intact.
                        currentStroke.setDashPath(currentPath);
                        currentStroke.setDashSpace(dashLength);
                        dashPath.reset();
                    } else if (brushType == 0) {
                        currentStroke.setLinePath(currentPath);
                        solidPath.reset();
                    } else if (brushType == 7 || brushType == 8) {
                        // 贝塞尔笔刷：结束笔画，处理最后一个点
                        endSmoothStroke(toTouchEvent(touchEvent, scaleInvX, scaleInvY));
                    } else if (brushType == 9) {
                        // 发光笔：保存发光路径
                        currentStroke.setGlowPath(currentPath);
                        glowPath.reset();
                    } else if (brushType == 10) {
                        // 轮廓笔：保存轮廓路径
                        currentStroke.setStrokePath(currentPath);
                        outlinePath.reset();
                    } else if (brushType == 11) {
                        // 印章笔：保存 style 和 strokeWidth（缩放）
                        currentStroke.setStyle(imageIndex);
                        currentStroke.setStrokeWidth(drawableScale);
                    } else if (brushType == 12) {
                        // 橡皮：保存填充路径
                        currentStroke.setFillPath(currentPath);
                        eraserPath.reset();
                        currentStroke.setClosed(true);  // 橡皮擦是闭合的
                    } else {
                        // 箭头/直线/矩形/圆形/文字/其他：保存为主笔画路径
                        expandBoundsForShape();
                        // Shapes store the shared strokePath, and drawAllStrokes rebuilds it from
                        // the saved down and up points.
                        currentStroke.setPath(strokePath);
                    }

                    // 标记已有笔画（非橡皮才标记）
                    if (brushType != 12) stateReset = false;

                    // 通用状态保存
                    currentStroke.setDownX(startX);
                    currentStroke.setDownY(startY);
                    currentStroke.setUpX(endX);
                    currentStroke.setUpY(endY);
                    currentStroke.setShapeType(brushType);
                    currentStroke.setColor(brushColor);
                    currentStroke.setSize(brushSize);
                    currentStroke.setTextSize(textSize);
                    currentStroke.setText(brushText);
                    // The layer's box so far is saved as left, top, right and bottom in rotation,
                    // offsetY, scale and offsetX. expandBoundsToStrokes and recalculateBounds read
                    // it back with the same mapping.
                    currentStroke.setRotation(boundsLeft);
                    currentStroke.setOffsetY(boundsTop);
                    currentStroke.setScale(boundsRight);
                    currentStroke.setOffsetX(boundsBottom);

                    // 添加到可见笔画列表
                    visibleStrokes.add(currentStroke);
                    // 添加到全部笔画列表（用于撤销/重做）
                    allStrokes.add(currentStroke);
                    // 重置当前笔画
                    currentStroke = new BrushLine();

                    // If undo had hidden strokes, a new stroke drops the hidden tail. Example: 5
                    // strokes, undo to 3 and draw one gives 4 visible, and allStrokes is rewritten
                    // to those 4, leaving nothing to redo.
                    if (allStrokes.size() != visibleStrokes.size()) {
                        allStrokes.clear();
                        allStrokes.addAll(visibleStrokes);
                    }

                    // 更新索引和状态
                    strokeIndex = allStrokes.size();
                    state = stateDone;
                    if (listener != null) {
                        listener.onStateChanged(state);
                    }

                    // 隐藏控制框
                    setSelected(false);

                    // 为下一笔重置起点
                    startX = -1;
                    // −1 marks that no start is active; drawArrow returns early and the line,
                    // rectangle and circle draws skip or reuse earlier values.
                    startY = -1;

                    if (listener != null) {
                        listener.onStrokeFinished();
                        listener.onDrawingChanged(false);
                    }
                }

                // 更新 lastTapTime
                lastTapTime = System.currentTimeMillis();
                break;
            default:
                break;
        }

        // The copy is recycled, and every event is consumed while the tool is enabled.
        touchEvent.recycle();
        return true;
    }

    /**
     * Skips zero-length segments, so repeated samples add no extra dots or stamps. lastPoint must
     * already be set, which drawImageStamps does before the loop.
     */
    protected void drawSegment(Canvas canvas, Bitmap bitmap, com.fenvaro.lib.photos.editor.layout.BrushPoint currentPoint,
                               Paint counterPaint, int brushType) {
        if (lastPoint.x == currentPoint.x && lastPoint.y == currentPoint.y) return;

        if (brushType == 7) {
            // 点线
            com.fenvaro.lib.photos.editor.brush2.StrokeUtils.drawDottedLine(canvas, lastPoint.x, lastPoint.y, lastPoint.width,
                    currentPoint.x, currentPoint.y, currentPoint.width, counterPaint);
        } else {
            // bitmap渲染
            drawBitmapStamps(canvas, bitmap, lastPoint.x, lastPoint.y, lastPoint.width, lastPoint.alpha,
                    currentPoint.x, currentPoint.y, currentPoint.width, currentPoint.alpha, counterPaint);
        }
    }

    /**
     * Repaints the saved strokes in order, so later strokes, eraser strokes included, act on
     * earlier ones. Each case uses the type, color and size saved in the stroke, not the current
     * brush settings.
     */
    public void drawAllStrokes(Canvas canvas) {
        for (int i = 0; i < visibleStrokes.size(); i++) {
            final com.fenvaro.lib.photos.editor.layout.BrushLine stroke = visibleStrokes.get(i);

            switch (stroke.getShapeType()) {
                case 1:
                    // Shapes redraw from their saved down and up points; the shared path is
                    // rebuilt on each call.
                    drawArrow(canvas, stroke.getPath(), stroke.getColor(), stroke.getSize(),
                            stroke.getDownX(), stroke.getDownY(), stroke.getUpX(), stroke.getUpY());
                    break;

                case 2:
                    drawLine(canvas, stroke.getPath(), stroke.getColor(), stroke.getSize(),
                            stroke.getDownX(), stroke.getDownY(), stroke.getUpX(), stroke.getUpY());
                    break;

                case 3:
                    drawRect(canvas, stroke.getPath(), stroke.getColor(), stroke.getSize(),
                            stroke.getDownX(), stroke.getDownY(), stroke.getUpX(), stroke.getUpY());
                    break;

                case 4:
                    drawCircle(canvas, stroke.getPath(), stroke.getColor(), stroke.getSize(),
                            stroke.getDownX(), stroke.getDownY(), stroke.getUpX(), stroke.getUpY());
                    break;

                case 5:
                    drawTextStamps(canvas, stroke.getText(), stroke.points, stroke.getColor(), stroke.getTextSize());
                    break;

                case 6:
                    drawDashedPath(canvas, stroke.getDashPath(), dashedPaint, stroke.getColor(),
                            stroke.getSize(), stroke.getDashSpace());
                    break;

                case 0:
                    drawSolidPath(canvas, stroke.getLinePath(), stroke.getColor(), stroke.getSize());
                    break;

                case 7:
                case 8:
                    drawImageStamps(canvas, stampBitmap, stroke.hwPoints, stroke.getShapeType(), stroke.getColor());
                    break;

                case 9:
                    drawGlow(canvas, whitePaint, stroke.getGlowPath(), stroke.getSize(), stroke.getColor());
                    break;

                case 10:
                    drawOutline(canvas, outlinePaint, stroke.getStrokePath(), stroke.getColor(), stroke.getSize());
                    break;

                case 11:
                    // Stamp strokes use the style and scale saved at ACTION_UP, so later changes
                    // to imageIndex or size leave them unchanged.
                    drawStamps(canvas, stroke, stampSets[stroke.getStyle()], stroke.getStrokeWidth());
                    break;

                case 12:
                    drawEraser(canvas, stroke.getFillPath(), stroke.getSize());
                    break;

                default:
                    break;
            }

        }
    }

    public int getBrushSize() {
        return brushSize;
    }

    /**
     * Saved strokes first, then the live stroke on top while a drag is in progress.
     */
    @Override
    protected void drawLayer(Canvas canvas) {
        // 绘制已完成的笔画
        drawAllStrokes(canvas);

        // 如果正在绘制，绘制当前笔画
        if (drawing) {
            drawCurrentStroke(canvas);
        }
    }

    /**
     * All strokes visible gives stateDone, none visible with history gives stateStart, and
     * anything else gives stateIdle. An empty history with index 0 counts as done, because the
     * first test already matches.
     */
    private int computeState() {
        int state = stateIdle;
        if (allStrokes.size() == strokeIndex) {
            state = stateDone;
        } else if (strokeIndex == 0) {
            state = stateStart;
        }
        return state;
    }
}
