/*
 * Keeps an editable text buffer and a TextStyle, and turns them into a StaticLayout and a padded
 * bounds rectangle that the transform superclass places and draws. Each style setter writes into
 * the TextStyle and then calls relayout, which rebuilds the paint, the layout and the bounds and
 * refreshes. setTextStyle only swaps the style object, so applyTextStyle must follow it to copy
 * the transparency, background index and layout mode into this item's own fields and lay the text
 * out again. Taps, double taps and long presses go to the LayerController when one is set.
 * writeJson and parse carry the transform plus every style field, and parse ends with relayout.
 */
package com.fenvaro.lib.photos.editor.crop.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.lib.photos.editor.collage.TextLayer;
import com.fenvaro.lib.photos.editor.layout.TextStyle;
import com.fenvaro.lib.photos.editor.listener.LayerController;
import com.fenvaro.photos.imageprocs.ProcessType;

import java.io.IOException;

/**
 * A movable piece of text on a text layer, drawn with its style: colour and opacity, stroke,
 * shadow, background, spacing, alignment and font. Taps on it are reported to the controller.
 */
public class LayerItem extends TransformLayer {
    /**
     * The live text: getText hands out this same buffer, so edits made through it are not laid out
     * until append, clear or a setter calls relayout.
     */
    private final Editable text = new SpannableStringBuilder();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final SelectionBox selectionBox = new SelectionBox();
    /**
     * setTextStyle replaces this reference, after which the item and the caller share one
     * instance.
     */
    private TextStyle textStyle = new TextStyle();
    private LayerController controller;
    /**
     * Rebuilt on every relayout; drawLayer draws nothing while it is null.
     */
    private StaticLayout textLayout;
    /**
     * Mirrors the style's background index; drawLayer reads this field, not the style, so
     * setBackgroundStyle and parse set both and applyTextStyle copies it across.
     */
    private int backgroundStyle;
    /**
     * 1 lays the text out in lines, 2 one character per line; relayout reads this field rather
     * than the style's.
     */
    private int layoutMode = 1;
    /**
     * Percent of 255 added to the text alpha in relayout, e.g. -50 takes about half the opacity
     * away.
     */
    private float transparency;

    /**
     * Whether the item shows its selection frame.
     */
    public final class SelectionBox {
        private boolean active;

        /**
         * An inactive box hides the frame, and refresh follows so the change shows at once.
         */
        public void setActive(boolean active) {
            this.active = active;
            setHideFrame(!active);
            refresh();
        }

        public boolean isActive() {
            return active;
        }
    }

    public LayerItem(TextLayer layer) {
        super(layer);
        textStyle.setTextColor(Color.WHITE);
        textStyle.setTextAlpha(255);
        textStyle.setBgAlpha(150);
        textStyle.setLayoutMode(1);
        textStyle.setAlignment(Layout.Alignment.ALIGN_CENTER);
        textStyle.setFontName("default");
        // 32 density-independent pixels: on a screen of density 3 the text size is 96 px.
        paint.setTextSize(resources.getDisplayMetrics().density * 32);
        setPendingCenter(true);
        // Builds a layout for the still empty text, so bounds and drawing are valid before any
        // text is appended.
        relayout();
    }

    public void setController(LayerController controller) {
        this.controller = controller;
    }

    public void append(CharSequence more) {
        text.append(more);
        relayout();
    }

    public void clear() {
        text.clear();
        relayout();
    }

    public CharSequence getText() {
        return text;
    }

    public void resetState() {
        setState(16);
    }

    public SelectionBox getSelectionBox() {
        return selectionBox;
    }

    public boolean isTouchInside(float x, float y) {
        return containsPoint(x, y);
    }

    /**
     * A single tap hands this item to the controller's removeLayer; nothing happens without a
     * controller.
     */
    public void onSingleTapped() {
        if (controller != null) {
            controller.removeLayer(this);
        }
    }

    /**
     * A double tap hands this item to the controller's addLayer.
     */
    public void onDoubleTapped() {
        if (controller != null) {
            controller.addLayer(this);
        }
    }

    /**
     * A long press asks the controller to edit this text item.
     */
    public void onLongPressed() {
        if (controller != null) {
            controller.editTextLayer(this);
        }
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    /**
     * A null style is ignored. Only the reference changes: the paint and layout keep the old look
     * until applyTextStyle runs.
     */
    public void setTextStyle(TextStyle style) {
        if (style != null) {
            textStyle = style;
        }
    }

    /**
     * Draws the text with the style set by setTextStyle.
     */
    public void applyTextStyle() {
        // These three values live in fields as well as in the style, so they are pulled out before
        // relayout reads them.
        transparency = textStyle.getTransparency();
        backgroundStyle = textStyle.getBgSelectedIndex();
        layoutMode = textStyle.getLayoutMode();
        relayout();
    }

    public void setTextColor(int color) {
        textStyle.setTextColor(color);
        relayout();
    }

    public void setTextOpacity(int alpha) {
        textStyle.setTextAlpha(alpha);
        relayout();
    }

    public void setStrokeColor(int color) {
        textStyle.setStrokeColor(color);
        relayout();
    }

    public void setStrokeWidth(int width) {
        textStyle.setStrokeWidth(width);
        relayout();
    }

    public void setShadow(int radius, int dx, int dy) {
        textStyle.setShadowRadius(radius);
        textStyle.setShadowX(dx);
        textStyle.setShadowY(dy);
        relayout();
    }

    public void setShadowColor(int color) {
        textStyle.setShadowColor(color);
        relayout();
    }

    public void setShadowRadius(int radius) {
        textStyle.setShadowRadius(radius);
        relayout();
    }

    public void setShadowX(int dx) {
        textStyle.setShadowX(dx);
        relayout();
    }

    public void setShadowY(int dy) {
        textStyle.setShadowY(dy);
        relayout();
    }

    public void setTextBackgroundColor(int color) {
        textStyle.setBgColor(color);
        relayout();
    }

    public void setBackgroundOpacity(int alpha) {
        textStyle.setBgAlpha(alpha);
        relayout();
    }

    /**
     * 0 draws no background; other values draw a box behind the text.
     */
    public void setBackgroundStyle(int index) {
        // The style's index is set too, so the style returned by getTextStyle matches what is
        // drawn.
        backgroundStyle = index;
        textStyle.setBgSelectedIndex(index);
        relayout();
    }

    /**
     * Added to the text opacity, from -50 (fainter) to 50.
     */
    public void setTransparency(int value) {
        transparency = value;
        textStyle.setTransparency(value);
        relayout();
    }

    /**
     * 1 lays the text out in lines, 2 one character under the other.
     */
    public void setLayoutMode(int mode) {
        layoutMode = mode;
        textStyle.setLayoutMode(mode);
        relayout();
    }

    public void setLetterSpacing(float spacing) {
        textStyle.setLetterSpacing(spacing);
        relayout();
    }

    public void setLineSpacing(float spacing) {
        textStyle.setLineSpacing(spacing);
        relayout();
    }

    public void setAlignment(Layout.Alignment alignment) {
        textStyle.setAlignment(alignment);
        relayout();
    }

    /**
     * "default" or an asset path such as font/raleway.ttf.
     */
    public void setFontPath(String fontPath) {
        textStyle.setFontName(fontPath);
        relayout();
    }

    /**
     * Rebuilds the paint, the text layout and the bounds from the style; every change runs it,
     * including a fresh typeface load from assets whenever the font is not the default.
     */
    private void relayout() {
        // Example: text alpha 255 with transparency -50 gives 255 + (int) -127.5 = 128; the sum is
        // clamped to 0..255, so 200 with +50 gives 255.
        int alpha = Math.max(0, Math.min(255, textStyle.getTextAlpha() + (int) (transparency * 255 / 100)));
        paint.setColor(textStyle.getTextColor());
        paint.setAlpha(alpha);
        // The stored spacing is in hundredths of an em: 10 becomes 0.1 em.
        paint.setLetterSpacing(textStyle.getLetterSpacing() / 100f);
        String font = textStyle.getFontName();
        Typeface typeface = Typeface.DEFAULT;
        // Null or "default" keeps the system default typeface; any other name is read as an asset
        // path.
        if (font != null && !"default".equals(font)) {
            try {
                typeface = Typeface.createFromAsset(resources.getAssets(), font);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
        }
        paint.setTypeface(typeface);
        // A shadow is drawn when it has a radius or an offset; the radius is raised to at least 1
        // because Paint removes the shadow layer for a radius of 0, so a shadow with only an
        // offset still shows.
        if (textStyle.getShadowRadius() > 0 || textStyle.getShadowX() != 0 || textStyle.getShadowY() != 0) {
            paint.setShadowLayer(Math.max(1f, textStyle.getShadowRadius()), textStyle.getShadowX(), textStyle.getShadowY(), textStyle.getShadowColor());
        } else {
            paint.clearShadowLayer();
        }
        CharSequence shown = text;
        // Vertical mode puts each character on its own line: "Hi!" becomes "H\ni\n!".
        if (layoutMode == 2) {
            StringBuilder vertical = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                if (i > 0) {
                    vertical.append('\n');
                }
                vertical.append(text.charAt(i));
            }
            shown = vertical;
        }
        // Width of the widest line rounded up plus 1 px; Math.max keeps the layout width at least
        // 1.
        int width = (int) Math.ceil(StaticLayout.getDesiredWidth(shown, paint)) + 1;
        // A null alignment in the style draws the text centred.
        Layout.Alignment alignment = textStyle.getAlignment() != null ? textStyle.getAlignment() : Layout.Alignment.ALIGN_CENTER;
        // The style's line spacing is added as extra pixels between lines while the multiplier
        // stays 1.
        textLayout = new StaticLayout(shown, paint, Math.max(1, width), alignment, 1f, textStyle.getLineSpacing(), false);
        // Padding on every side covers the stroke plus 8 px; e.g. stroke 4 around a 100 x 40
        // layout gives bounds of 124 x 64.
        float pad = textStyle.getStrokeWidth() + 8;
        bounds.set(0, 0, textLayout.getWidth() + pad * 2, textLayout.getHeight() + pad * 2);
        needsRefresh.set(true);
        refresh();
    }

    @Override
    public RectF getLayerBounds() {
        return bounds;
    }

    @Override
    protected int getMaxSize() {
        return -1;
    }

    @Override
    protected void drawLayer(Canvas canvas) {
        if (textLayout == null) {
            return;
        }
        // Background index n draws the bounds as a rounded box with corner radius 8n: index 2
        // gives 16 px corners.
        if (backgroundStyle > 0) {
            backgroundPaint.setColor(textStyle.getBgColor());
            // The alpha is set after the colour because setColor also replaces the alpha.
            backgroundPaint.setAlpha(textStyle.getBgAlpha());
            canvas.drawRoundRect(bounds, 8 * backgroundStyle, 8 * backgroundStyle, backgroundPaint);
        }
        float pad = textStyle.getStrokeWidth() + 8;
        canvas.save();
        // Moves the text inside the same padding that relayout added to the bounds.
        canvas.translate(pad, pad);
        // The outline is drawn first in the stroke colour so the fill drawn next covers its inner
        // half; style and colour are put back because relayout and later draws reuse this paint.
        if (textStyle.getStrokeWidth() > 0) {
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(textStyle.getStrokeWidth());
            paint.setColor(textStyle.getStrokeColor());
            textLayout.draw(canvas);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
        }
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void writeExtraParams(JsonWriter writer) throws IOException {
    }

    /**
     * A whole "TextElement": the transform and the text with its style.
     */
    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        // The superclass's transform fields go into this same object, followed by the text and
        // every style field.
        writer.beginObject();
        super.writeJson(writer);
        writer.name("Text").value(text.toString());
        writer.name("TextColor").value(textStyle.getTextColor());
        writer.name("TextAlpha").value(textStyle.getTextAlpha());
        writer.name("StrokeColor").value(textStyle.getStrokeColor());
        writer.name("StrokeWidth").value(textStyle.getStrokeWidth());
        writer.name("ShadowColor").value(textStyle.getShadowColor());
        writer.name("ShadowRadius").value(textStyle.getShadowRadius());
        writer.name("ShadowX").value(textStyle.getShadowX());
        writer.name("ShadowY").value(textStyle.getShadowY());
        writer.name("BgColor").value(textStyle.getBgColor());
        writer.name("BgAlpha").value(textStyle.getBgAlpha());
        writer.name("BgStyle").value(backgroundStyle);
        // Written as a float; parse reads it back the same way and hands the style an int.
        writer.name("Transparency").value(transparency);
        writer.name("LetterSpacing").value(textStyle.getLetterSpacing());
        writer.name("LineSpacing").value(textStyle.getLineSpacing());
        // Saved by enum constant name, with a null alignment saved as ALIGN_CENTER.
        writer.name("Alignment").value(textStyle.getAlignment() != null ? textStyle.getAlignment().name() : Layout.Alignment.ALIGN_CENTER.name());
        writer.name("LayoutMode").value(layoutMode);
        writer.name("Font").value(textStyle.getFontName());
        writer.endObject();
    }

    @Override
    public Object parse(JSONObject json, ProcessType processType) {
        // The transform is restored first; the rest replaces the text and the style.
        super.parse(json, processType);
        text.clear();
        // A missing "Text" gives an empty item.
        text.append(json.getString("Text") != null ? json.getString("Text") : "");
        // fastjson's getIntValue and getFloatValue return 0 for a missing key, so an absent field
        // becomes 0, for example no stroke and a fully transparent colour.
        textStyle.setTextColor(json.getIntValue("TextColor"));
        textStyle.setTextAlpha(json.getIntValue("TextAlpha"));
        textStyle.setStrokeColor(json.getIntValue("StrokeColor"));
        textStyle.setStrokeWidth(json.getFloatValue("StrokeWidth"));
        textStyle.setShadowColor(json.getIntValue("ShadowColor"));
        textStyle.setShadowRadius(json.getFloatValue("ShadowRadius"));
        textStyle.setShadowX(json.getFloatValue("ShadowX"));
        textStyle.setShadowY(json.getFloatValue("ShadowY"));
        textStyle.setBgColor(json.getIntValue("BgColor"));
        textStyle.setBgAlpha(json.getIntValue("BgAlpha"));
        textStyle.setLetterSpacing(json.getFloatValue("LetterSpacing"));
        textStyle.setLineSpacing(json.getFloatValue("LineSpacing"));
        String alignment = json.getString("Alignment");
        // A name that is not a Layout.Alignment constant makes valueOf throw
        // IllegalArgumentException; an absent one centres the text.
        textStyle.setAlignment(alignment != null ? Layout.Alignment.valueOf(alignment) : Layout.Alignment.ALIGN_CENTER);
        // A null font falls back to the default typeface in relayout.
        textStyle.setFontName(json.getString("Font"));
        backgroundStyle = json.getIntValue("BgStyle");
        transparency = json.getFloatValue("Transparency");
        // An absent mode reads as 0, which relayout treats like 1, since only 2 stacks the
        // characters.
        layoutMode = json.getIntValue("LayoutMode");
        // The style is brought in line with the three mirrored fields before relayout reads them.
        textStyle.setBgSelectedIndex(backgroundStyle);
        textStyle.setTransparency((int) transparency);
        textStyle.setLayoutMode(layoutMode);
        relayout();
        return null;
    }
}
