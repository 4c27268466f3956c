/*
 * Keeps four bar-shaped handles for the left, top, right and bottom sides of a rectangle, indexed
 * 0 to 3. Each stores its side's endpoints and a thumb rect centered on that side's midpoint.
 * createEdges sizes the thumbs from resources. updateEdges later hands new endpoints to setEdge,
 * which shifts each thumb by how far the midpoint moved instead of rebuilding it, so thumb size
 * stays fixed.
 */
package com.fenvaro.photos.imageprocs.crop;

import android.content.res.Resources;
import android.graphics.RectF;
import android.util.SparseArray;

import com.photos.imageprocs.res.values.Dimens;

public final class CropEdge {
	public static SparseArray<CropEdge> createEdges(Resources resources, RectF rect) {
		final SparseArray<CropEdge> thumbs = new SparseArray<CropEdge>(4);
		// four edges: left, top, right, bottom
		thumbs.put(0, new CropEdge(resources, 0, rect.left, rect.top, rect.left, rect.bottom));
		thumbs.put(1, new CropEdge(resources, 1, rect.left, rect.top, rect.right, rect.top));
		thumbs.put(2, new CropEdge(resources, 2, rect.right, rect.top, rect.right, rect.bottom));
		thumbs.put(3, new CropEdge(resources, 3, rect.left, rect.bottom, rect.right, rect.bottom));
		return thumbs;
	}

	public static void updateEdges(SparseArray<CropEdge> edges, RectF rect) {
		for (int i = 0; i < edges.size(); ++i) {
			CropEdge edge = edges.get(edges.keyAt(i));
			if (edge != null) {
				switch (edge.getIndex()) {
				case 0:// left edge
					edge.setEdge(rect.left, rect.top, rect.left, rect.bottom);
					break;
				case 1:// top edge
					edge.setEdge(rect.left, rect.top, rect.right, rect.top);
					break;
				case 2:// right edge
					edge.setEdge(rect.right, rect.top, rect.right, rect.bottom);
					break;
				case 3:// bottom edge
					edge.setEdge(rect.left, rect.bottom, rect.right, rect.bottom);
					break;
				default:
					continue;
				}
			}
		}
	}

	private float[] coords = new float[4];
	private final RectF rect = new RectF();
	private final int index;

	private CropEdge(Resources resources, int index, float x1, float y1, float x2, float y2) {
		this.index = index;
		coords[0] = x1;
		coords[1] = y1;
		coords[2] = x2;
		coords[3] = y2;

		// calculate bounding rect of the edge
		float edgeThumbWidth = resources.getDimension(Dimens.imgprocs_cropEdgeThumbWidth),
				edgeThumbHeight = resources.getDimension(Dimens.imgprocs_cropEdgeThumbHeight);
		// For left and right sides the thumb is width across and height along the side. For top
		// and bottom the two are swapped, so hafHeight spans x and halfWidth spans y. With width 8
		// and height 40, a top side from (0,10) to (100,10) gets the thumb (30, 6, 70, 14).
		float halfWidth = edgeThumbWidth / 2.0f, hafHeight = edgeThumbHeight / 2.0f;
		float left = 0, top = 0, right = 0, bottom = 0;
		switch (this.index) {
		case 0:// left edge
		case 2:// right edge
			left = x1 - halfWidth;
			top = (y1 + y2) / 2.0f - hafHeight;
			right = x1 + halfWidth;
			bottom = (y1 + y2) / 2.0f + hafHeight;
			break;
		case 1:// top edge
		case 3:// bottom edge
			left = (x1 + x2) / 2.0f - hafHeight;
			top = y1 - halfWidth;
			right = (x1 + x2) / 2.0f + hafHeight;
			bottom = y1 + halfWidth;
			break;
		default:
			break;
		}
		// An index outside 0 to 3 leaves all four values at 0, giving an empty thumb at the
		// origin.
		rect.set(left, top, right, bottom);
	}

	// offset thumb rect
	private void offsetRect(float dx, float dy) {
		rect.offset(dx, dy);
	}

	private void setEdge(float x1, float y1, float x2, float y2) {
		switch (index) {
		case 0:// left edge
		case 2:// right edge
			// Offsets by the change of the side's x and of its midpoint's y. A left side moving
			// from (10,0)-(10,100) to (20,0)-(20,200) shifts the thumb by (10, 50).
			this.offsetRect(x1 - coords[0], (y1 + y2)/2.0f - (coords[1] + coords[3])/2.0f);
			break;
		case 1:// top edge
		case 3:// bottom edge
			this.offsetRect((x1 + x2)/2.0f - (coords[0] + coords[2])/2.0f, y1 - coords[1]);
			break;
		}
		// The new endpoints are stored only after the offset, because the offset is measured
		// against the old ones.
		coords[0] = x1;
		coords[1] = y1;
		coords[2] = x2;
		coords[3] = y2;
	}

	public RectF getRect() {
		return rect;
	}

	public int getIndex() {
		return index;
	}

}
