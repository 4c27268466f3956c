/*
 * Keeps four round drag handles on the corners of a rectangle, indexed 0 to 3 for top left, top
 * right, bottom left and bottom right. Each has a fixed radius read from resources. createCorners
 * builds them from a rect and updateCorners moves them onto a new one. setCenter also rebuilds the
 * square hit area that contains uses, so hit tests follow every move.
 */
package com.fenvaro.photos.imageprocs.crop;

import android.content.res.Resources;
import android.graphics.RectF;
import android.util.SparseArray;

import com.photos.imageprocs.res.values.Dimens;

public final class CropCorner {
	public static SparseArray<CropCorner> createCorners(Resources resources, RectF rect) {
		final SparseArray<CropCorner> thumbs = new SparseArray<CropCorner>();
		// four corners: top left, top right, bottom left, bottom right
		CropCorner tl = new CropCorner(resources, 0, rect.left, rect.top);
		CropCorner tr = new CropCorner(resources, 1, rect.right, rect.top);
		CropCorner bl = new CropCorner(resources, 2, rect.left, rect.bottom);
		CropCorner br = new CropCorner(resources, 3, rect.right, rect.bottom);
		thumbs.put(0, tl);
		thumbs.put(1, tr);
		thumbs.put(2, bl);
		thumbs.put(3, br);
		return thumbs;
	}

	/**
	 * Looks each handle up by key but places it by its own index, so keys need not match indices.
	 * A null entry or an index outside 0 to 3 is skipped and keeps its old center.
	 */
	public static void updateCorners(SparseArray<CropCorner> corners, RectF rect) {
		for (int i = 0; i < corners.size(); ++i) {
			CropCorner corner = corners.get(corners.keyAt(i));
			if (corner != null) {
				float cx, cy;
				switch (corner.getIndex()) {
				case 0:// top left corner
					cx = rect.left;
					cy = rect.top;
					break;
				case 1:// top right corner
					cx = rect.right;
					cy = rect.top;
					break;
				case 2:// bottom left corner
					cx = rect.left;
					cy = rect.bottom;
					break;
				case 3:// bottom right corner
					cx = rect.right;
					cy = rect.bottom;
					break;
				default:
					continue;
				}
				corner.setCenter(cx, cy);
			}
		}
	}

	private final RectF hitRect = new RectF();
	private final int index;
	private final float radius;
	private float centerX, centerY;

	private CropCorner(Resources resources, int index, float centerX, float centerY) {
		this.index = index;
		this.radius = resources.getDimension(Dimens.imgprocs_cropCornerThumbRadius);
		setCenter(centerX, centerY);
	}

	public float getRadius() {
		return radius;
	}

	public int getIndex() {
		return index;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	public boolean contains(float x, float y) {
		return hitRect.contains(x, y);
	}

	public void setCenter(float centerX, float centerY) {
		this.centerX = centerX;
		this.centerY = centerY;

		// The hit area is a square of side 2 * radius around the center, so a touch in its corners
		// outside the drawn circle still counts. With radius 20 and center (100, 50) it spans
		// 80..120 by 30..70.
		hitRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
	}

}
