/*
 * Editor canvas whose content is a stack of layers: parse builds the layers from saved JSON,
 * records the saved bounds and returns the processing work the layers need, and writeJson writes
 * the same shape back. Geometry changes from the base class reach every layer, and each layer that
 * reports a trigger has its first request sent to the host as an effect. The edge fields hold the
 * bounds the layers were last placed in, which applyBounds uses to map them onto new bounds.
 */
package com.fenvaro.lib.photos.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.JsonWriter;

import com.fenvaro.lib.photos.editor.collage.BackgroundLayer;
import com.fenvaro.lib.photos.editor.collage.BrushLayer;
import com.fenvaro.lib.photos.editor.collage.CollageLayer;
import com.fenvaro.lib.photos.editor.collage.SingleImageLayer;
import com.fenvaro.lib.photos.editor.collage.StickerLayer;
import com.fenvaro.lib.photos.editor.collage.TextLayer;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.sticker.StickerItem;
import com.fenvaro.photos.imageprocs.BatchProcess;
import com.fenvaro.photos.imageprocs.Layer;
import com.fenvaro.photos.imageprocs.LayerStack;
import com.fenvaro.photos.imageprocs.ProcessChain;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.UriBatchProcess;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

import java.io.IOException;
import java.util.List;

public class LayerEditorCanvas extends BaseEditorCanvas implements LayerStack.LayerListener {

	/**
	 * Set by parse so the next applyBounds remaps the loaded layers even when nothing is dirty
	 * yet; cleared once the matrix is built.
	 */
	private boolean needsRemap = false;
	/**
	 * Edges of the bounds the layers were last placed in, taken from the saved JSON or from the
	 * end of applyBounds.
	 */
	private float left;
	private float right;
	private float top;
	private float bottom;

	public LayerEditorCanvas(Context context, EditorHost host) {
		super(context, host);
		// Registering here makes each layer added by parse call onLayerInserted.
		getLayerStack().addListener(this);
	}

	@Override
	public void render(Canvas canvas) {
		LayerStack stack = getLayerStack();
		// Two passes over the stack: every layer's draw output goes down before any drawContent
		// output, so content from the first layer still covers the draw output of the last.
		for (Layer layer : stack) {
			layer.draw(canvas);
		}
		for (Layer layer : stack) {
			layer.drawContent(canvas);
		}
	}

	@Override
	public BatchProcess parse(com.alibaba.fastjson.JSONObject json, ProcessType type) {
		needsRemap = true;
		com.alibaba.fastjson.JSONObject bounds = json.getJSONObject("Bounds");
		left = bounds.getFloatValue("Left");
		right = bounds.getFloatValue("Right");
		top = bounds.getFloatValue("Top");
		bottom = bounds.getFloatValue("Bottom");
		com.alibaba.fastjson.JSONArray jsonArray = json.getJSONArray("Layers");
		UriBatchProcess extend = null;
		// BatchProcess of the given type that collects the child work from collage, single image
		// and sticker layers.
		BatchProcess process = new BatchProcess<>(type);
		if (jsonArray != null) {
			LayerStack stack = getLayerStack();
			final int size = jsonArray.size();
			for (int i = 0; i < size; i++) {
				com.alibaba.fastjson.JSONObject jsonObject = jsonArray.getJSONObject(i);
				String sign = jsonObject.getString("LAYER");
				Layer layer;
				// The LAYER tag is matched exactly as written, including SingeImage; background,
				// text and brush layers add no child work.
				if ("BACKGROUND".equals(sign)) {
					layer = new BackgroundLayer(getContext(), this);
					((BackgroundLayer)layer).parse(jsonObject, type);
				} else if ("COLLAGE".equals(sign)) {
					layer = new CollageLayer(getContext(), this);
					process.addAllChildren(((CollageLayer)layer).parse(jsonObject, type));
				} else if ("SingeImage".equals(sign)) {
					layer = new SingleImageLayer(getContext(), this);
					process.addChild(((SingleImageLayer)layer).parse(jsonObject, type));
				} else if ("StickerLayer".equals(sign)) {
					// Sticker items from all sticker layers gather into one Extend process,
					// created on first need and added once after the loop; two sticker layers with
					// three items each give one Extend child of six items, placed after every
					// collage and single image child.
					layer = new StickerLayer(context, this);
					List<StickerItem> stickers = ((StickerLayer)layer).parse(jsonObject, type);
					if (extend == null) {
						extend = new UriBatchProcess<>(ProcessType.Extend, null);
					}
					extend.addAllChildren(stickers);
				} else if ("Text".equals(sign)) {
					layer = new TextLayer(context, this);
					((TextLayer)layer).parse(jsonObject, type);
				} else if ("BrushNewLayer".equals(sign)) {
					layer = new BrushLayer(context, this);
					((BrushLayer)layer).parse(jsonObject, type);
				} else {
					// An unknown or missing tag skips the entry without adding a layer.
					continue;
				}
				stack.addLayer(layer);
			}
			if (extend != null) {
				process.addChild(extend);
			}
		}
		return process;
	}

	@Override
    protected void applyRects(RectF bounds, RectF content, RectF display, boolean animate) {
	    Iterable<Layer> layers = getLayerStack();
        for (Layer layer : layers) {
            // Called by updateRects once the stored rects hold the new values; each triggering
            // layer sends its own request in stack order, and layers are still fitted when no host
            // is attached.
            boolean trigger = layer.fitBounds(bounds, content, display, animate);
            if (trigger) {
                ProcessRequest request = layer.getFirstRequest();
                EditorHost host = getHost();
                if (host != null) {
                    host.setEffect(request);
                }
            }
        }
    }

    @Override
    protected void applyBounds(float left, float top, float right, float bottom, boolean animate) {
        // isDirty() still reflects the state before this layout, because the base class raises
        // dirty only after this call returns.
        boolean dirty = isDirty() || this.needsRemap;
        Matrix remapMatrix = null;
        if (dirty) {
            this.needsRemap = false;
            // The fields hold the old edges and the parameters the new ones: the matrix scales by
            // new over old size about the old centre, then shifts by half the size difference,
            // rounded. For old 0,0,100,100 and new 0,0,200,100 the scale is 2 by 1 about 50,50,
            // mapping x 0 and 100 to -50 and 150, and the shift of 50 makes that 0 and 200.
            float snW = this.right - this.left;
            float snH = this.bottom - this.top;
            float sdW = right - left;
            float sdH = bottom - top;
            remapMatrix = new Matrix();
            remapMatrix.setScale(sdW / snW, sdH / snH,
                    (this.right + this.left) / 2, (this.bottom + this.top) / 2);
            remapMatrix.postTranslate(Math.round(sdW / 2 - snW / 2), Math.round(sdH / 2 - snH / 2));
        }
        Iterable<Layer> layers = getLayerStack();
        for (Layer layer : layers) {
            boolean triggerEffect = layer.onTransform(true,
                    left, top, right, bottom,
                    remapMatrix, animate);
            if (triggerEffect) {
                ProcessRequest request = layer.getFirstRequest();
                EditorHost host = this.getHost();
                if (host != null) {
                    host.setEffect(request);
                }
            }
        }
        // Saved only after every layer has moved, so the next remap starts from these edges.
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void onLayerRemoved(int position, int count) {

    }

    @Override
    public void onLayerInserted(int position) {
        // isEditLocked returns false here, so this check matters only where a subclass overrides
        // it.
        if (! isEditLocked()) {
            // Before any rect change a new layer is not fitted; applyRects and applyBounds reach
            // it later, since they visit every layer.
            if (isDirty()) {
                LayerStack layerManager = getLayerStack();
                Layer layer = layerManager.getLayer(position);
                boolean trigger = layer.fitBounds(boundsRect, contentRect, displayRect, false);
                if (trigger) {
                    ProcessRequest request = layer.getFirstRequest();
                    EditorHost host = getHost();
                    if (host != null) {
                        host.setEffect(request);
                    }
                }
                ProcessChain chain = getProcessChain();
                if (chain != null) {
                    chain.onEditorInvalid();
                }
            }
        }
    }

    @Override
    public void onSelectionChanged(int oldIndex, int curIndex) {
	    requestRender();
    }

    @Override
    public void onLayerMoved(int fromPosition, int toPosition) {
    }

    public boolean isEditLocked() {
	    return false;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
		// Writes the same Bounds and Layers keys that parse reads, with the stored edges and the
		// layers in stack order.
		writer.beginObject();
		writer.name("Bounds");
			writer.beginObject();
			writer.name("Left").value(left);
			writer.name("Right").value(right);
			writer.name("Top").value(top);
			writer.name("Bottom").value(bottom);
			writer.endObject();
		writer.name("Layers").beginArray();
		Iterable<Layer> layers = getLayerStack();
		for (Layer layer : layers) {
			layer.writeJson(writer);
		}
		writer.endArray();
		writer.endObject();
	}
}
