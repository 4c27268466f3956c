/*
 * Holds a crop rectangle kept inside a bounds rectangle, draws it with a guide grid and edge and
 * corner handles, and edits it from touch events. onTouchEvent hit-tests the down point into a
 * touchMode. Each move then resizes or shifts cropRect through resizeBy, or, with two pointers and
 * the Free ratio, scales it by the change in finger spread. setRatio replaces cropRect with the
 * largest centered rect of a fixed aspect, and setBounds rescales or resets it. After these
 * changes the handles are moved onto cropRect, and draw reads touchMode to highlight the dragged
 * handle.
 */
package com.fenvaro.photos.imageprocs.crop;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.util.SparseArray;

import com.photos.imageprocs.res.values.Dimens;

public class CropView {
	public static final RectF UNIT_RECT = new RectF(0, 0, 1, 1);

	private final Resources resources;
	// The touch tolerance of crop edges
	private float touchTolerance;

	/**
	 * Set at the end of the constructor, so the constructor's own setBounds call takes the reset
	 * branch.
	 */
	private boolean initialized = false;
	private RectF bounds = new RectF(UNIT_RECT);
	private RectF cropRect =  new RectF(UNIT_RECT);

	private Paint paint;

	/**
	 * Chosen on ACTION_DOWN and reset to INVALID on ACTION_UP or ACTION_CANCEL. resizeBy and draw
	 * act only on exact single-flag values.
	 */
	private int touchMode = LocateMode.INVALID;
	/**
	 * These are bit flags, so hitTestRect can OR one vertical and one horizontal edge together.
	 * Such a combination, e.g. LEFT_EDGE | TOP_EDGE = 0x0003, matches no case in resizeBy or draw.
	 */
	private static final class LocateMode {
		// Invalid touch area
		public static final int INVALID = 0;
		// edges
		public static final int LEFT_EDGE = 0x0001;
		public static final int TOP_EDGE = 0x0002;
		public static final int RIGHT_EDGE = 0x0004;
		public static final int BOTTOM_EDGE = 0x0008;
		// corners
		public static final int TOP_LEFT = 0x0010;
		public static final int TOP_RIGHT = 0x0020;
		public static final int BOTTOM_LEFT = 0x0040;
		public static final int BOTTOM_RIGHT = 0x0080;
		// inside
		public static final int INSIDE = 0x0100;
	}

	// Crop ratio
	private CropRatio ratio = CropRatio.Free;

	// Crop edge thumbnails
	private SparseArray<CropEdge> edgeThumbs;
	// Crop corner thumbnails
	private SparseArray<CropCorner> cornerThumbs;

	/**
	 * Scratch value for resizeBy: the farthest a moved side may go while staying at least
	 * touchTolerance from the opposite side.
	 */
	private float minLimit;

	public CropView(Resources resources, RectF bounds) {
		this.resources = resources;
		setBounds(bounds);
		touchTolerance = resources.getDimension(Dimens.imgprocs_cropEdgeDefaultTouchTolerance);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);

		initialized = true;
	}

	/**
	 * Position of the previous touch event, written on every event so each move applies only the
	 * delta since the last one.
	 */
	private float lastX, lastY;

	/**
	 * Each case moves the dragged sides, clamps them to bounds, then clamps them to stay
	 * touchTolerance from the opposite side. The second clamp runs last, so the minimum size wins.
	 * With right = 100 and tolerance 40, dragging left to 80 ends at left = 60.
	 */
	private void resizeBy(float dx, float dy) {
		switch (touchMode) {
		case LocateMode.LEFT_EDGE:
			cropRect.left += dx;
			if (cropRect.left < bounds.left) {
				cropRect.left = bounds.left;
			}
			minLimit = cropRect.right - touchTolerance;
			if (cropRect.left > minLimit) {
				cropRect.left = minLimit;
			}
			break;
		case LocateMode.TOP_EDGE:
			cropRect.top += dy;
			if (cropRect.top < bounds.top) {
				cropRect.top = bounds.top;
			}
			minLimit = cropRect.bottom - touchTolerance;
			if (cropRect.top > minLimit) {
				cropRect.top = minLimit;
			}
			break;
		case LocateMode.RIGHT_EDGE:
			cropRect.right += dx;
			if (cropRect.right > bounds.right) {
				cropRect.right = bounds.right;
			}
			minLimit = cropRect.left + touchTolerance;
			if (cropRect.right < minLimit) {
				cropRect.right = minLimit;
			}
			break;
		case LocateMode.BOTTOM_EDGE:
			cropRect.bottom += dy;
			if (cropRect.bottom > bounds.bottom) {
				cropRect.bottom = bounds.bottom;
			}
			minLimit = cropRect.top + touchTolerance;
			if (cropRect.bottom < minLimit) {
				cropRect.bottom = minLimit;
			}
			break;
		case LocateMode.TOP_LEFT:
			cropRect.left += dx;
			if (cropRect.left < bounds.left) {
				cropRect.left = bounds.left;
			}
			cropRect.top += dy;
			if (cropRect.top < bounds.top) {
				cropRect.top = bounds.top;
			}
			minLimit = cropRect.right - touchTolerance;
			if (cropRect.left > minLimit) {
				cropRect.left = minLimit;
			}
			minLimit = cropRect.bottom - touchTolerance;
			if (cropRect.top > minLimit) {
				cropRect.top = minLimit;
			}
			break;
		case LocateMode.TOP_RIGHT:
			cropRect.right += dx;
			if (cropRect.right > bounds.right) {
				cropRect.right = bounds.right;
			}
			cropRect.top += dy;
			if (cropRect.top < bounds.top) {
				cropRect.top = bounds.top;
			}
			minLimit = cropRect.left + touchTolerance;
			if (cropRect.right < minLimit) {
				cropRect.right = minLimit;
			}
			minLimit = cropRect.bottom - touchTolerance;
			if (cropRect.top > minLimit) {
				cropRect.top = minLimit;
			}
			break;
		case LocateMode.BOTTOM_LEFT:
			cropRect.left += dx;
			if (cropRect.left < bounds.left) {
				cropRect.left = bounds.left;
			}
			cropRect.bottom += dy;
			if (cropRect.bottom > bounds.bottom) {
				cropRect.bottom = bounds.bottom;
			}
			minLimit = cropRect.right - touchTolerance;
			if (cropRect.left > minLimit) {
				cropRect.left = minLimit;
			}
			minLimit = cropRect.top + touchTolerance;
			if (cropRect.bottom < minLimit) {
				cropRect.bottom = minLimit;
			}
			break;
		case LocateMode.BOTTOM_RIGHT:
			cropRect.right += dx;
			if (cropRect.right > bounds.right) {
				cropRect.right = bounds.right;
			}
			cropRect.bottom += dy;
			if (cropRect.bottom > bounds.bottom) {
				cropRect.bottom = bounds.bottom;
			}
			minLimit = cropRect.left + touchTolerance;
			if (cropRect.right < minLimit) {
				cropRect.right = minLimit;
			}
			minLimit = cropRect.top + touchTolerance;
			if (cropRect.bottom < minLimit) {
				cropRect.bottom = minLimit;
			}
			break;
		// Moves the whole rect, then shifts it back inside bounds without changing its size.
		case LocateMode.INSIDE:
			cropRect.offset(dx, dy);
			clampInside(bounds, cropRect);
			break;
		default:
			break;
		}

		// The handles are realigned on every call, including the default case where cropRect is
		// unchanged.
		CropEdge.updateEdges(edgeThumbs, cropRect);
		CropCorner.updateCorners(cornerThumbs, cropRect);
	}

	/**
	 * Corners are tested first, so a touch inside a corner's hit square wins over the edges it
	 * overlaps. Edges use a third of the tolerance, e.g. a 48 px tolerance gives a 16 px band on
	 * either side of each side.
	 */
	private static int hitTestMode(RectF cropRect, SparseArray<CropEdge> edges,
			SparseArray<CropCorner> corners, float touchTolerance,
			float x, float y) {
		// Test if hit on the corners
		CropCorner corner = (corners != null? findCornerAt(corners, x, y) : null);
		if (corner != null) {
			switch (corner.getIndex()) {
			case 0: return LocateMode.TOP_LEFT;
			case 1: return LocateMode.TOP_RIGHT;
			case 2: return LocateMode.BOTTOM_LEFT;
			case 3: return LocateMode.BOTTOM_RIGHT;
			}
		}

		// Test if hit on the edges
		return hitTestRect(cropRect, touchTolerance / 3.0f, x, y);
	}

	private static int hitTestRect(RectF rect, float touchTolerance,
			float hitX, float hitY) {
		// These are the distances from the touch to each side. A side is hit within the tolerance
		// band, but only over its length extended by the tolerance at both ends.
		float dl = Math.abs(hitX - rect.left);
		float dr = Math.abs(hitX - rect.right);
		float dt = Math.abs(hitY - rect.top);
		float db = Math.abs(hitY - rect.bottom);

		int mode = LocateMode.INVALID;
		// When the rect is narrower than twice the tolerance, a touch can be near both vertical
		// sides. The dl < dr test gives it to the nearer side, and a tie goes to the right. Top
		// and bottom work the same way.
		if (dl <= touchTolerance && (
				(hitY + touchTolerance >= rect.top && hitY - touchTolerance <= rect.bottom) )
				&& dl < dr) {
			mode |= LocateMode.LEFT_EDGE;
		} else if (dr <= touchTolerance && (
				(hitY + touchTolerance >= rect.top && hitY - touchTolerance <= rect.bottom) )) {
			mode |= LocateMode.RIGHT_EDGE;
		}
		if (dt <= touchTolerance && (
				(hitX + touchTolerance >= rect.left && hitX - touchTolerance <= rect.right) )
				&& dt < db) {
			mode |= LocateMode.TOP_EDGE;
		} else if (db <= touchTolerance && (
				(hitX + touchTolerance >= rect.left && hitX - touchTolerance <= rect.right) )) {
			mode |= LocateMode.BOTTOM_EDGE;
		}
		if (mode == LocateMode.INVALID && rect.contains(hitX, hitY)) {
			mode = LocateMode.INSIDE;
		}
		return mode;
	}

	/**
	 * Returns the first handle in key order whose hit square holds the point, or null.
	 */
	private static CropCorner findCornerAt(SparseArray<CropCorner> corners, float x, float y) {
		for (int i = 0; i < corners.size(); ++i) {
			final CropCorner corner = corners.get(corners.keyAt(i));
			if (corner != null && corner.contains(x, y)) {
				return corner;
			}
		}
		return null;
	}

	/**
	 * Shifts the rect back inside bounds without resizing it. Bounds 0..100 and a rect at 90..130
	 * give dx = -30 and a rect at 60..100. When the rect is wider than bounds, only one side is
	 * aligned.
	 */
	private static void clampInside(RectF bounds, RectF rectToClamp) {
		float dx = 0.0f, dy = 0.0f;
		if (rectToClamp.left < bounds.left) {
			dx = bounds.left - rectToClamp.left;
		} else if (rectToClamp.right > bounds.right) {
			dx = bounds.right - rectToClamp.right;
		}
		if (rectToClamp.top < bounds.top) {
			dy = bounds.top - rectToClamp.top;
		} else if (rectToClamp.bottom > bounds.bottom) {
			dy = bounds.bottom - rectToClamp.bottom;
		}
		rectToClamp.offset(dx, dy);
	}

	// ***************************** Operations ******************************

	public RectF getCropRect() {
		// Returns the live instance, so changes made through it alter the crop state without
		// moving the handles.
		return cropRect;
	}

	/**
	 * Builds the largest rect of the chosen aspect that fits in bounds, at the origin, then
	 * centers it on bounds. Each fixed ratio tries one full dimension and falls back to the other.
	 * For Ratio43 with bounds 400 x 200, 400 / 4 * 3 = 300 exceeds 200, so the rect becomes 266.67
	 * x 200.
	 */
	public void setRatio(CropRatio ratio) {
		// update crop rect
		RectF rect = new RectF();
		float w = bounds.width();
		float h = bounds.height();
		float minWH = Math.min(w, h);
		float minWOrH = Math.min(w, h);
		switch (ratio) {
		case Free:
			rect.set(bounds);
			break;
		case Ratio11:
			rect.set(0, 0, minWH, minWH);
			break;
		case Ratio43:
			if (w /4*3 <= h) {
				rect.set(0, 0, w, w /4*3);
			} else if (h /3*4 <= w) {
				rect.set(0, 0, h /3*4, h);
			}
			break;
		case Ratio34:
			if (h /4*3 <= w) {
				rect.set(0, 0, h /4*3, h);
			} else if (w /3*4 <= h) {
				rect.set(0, 0, w, w /3*4);
			}
			break;
		case Ratio169:
			if (w /16*9 <= h) {
				rect.set(0, 0, w, w /16*9);
			} else if (h /9*16 <= w) {
				rect.set(0, 0, h /9*16, h);
			}
			break;
		case Ratio23:
			if (h /3*2 <= w) {
				rect.set(0, 0, h /3*2, h);
			} else if (w /2*3 <= h) {
				rect.set(0, 0, w, w /2*3);
			}
			break;
		case Ratio32:
			if (w /3*2 <= h) {
				rect.set(0, 0, w, w /3*2);
			} else if (h /2*3 <= w) {
				rect.set(0, 0, h /2*3, h);
			}
			break;
		case Ratio916:
			if (h /16*9 <= w) {
				rect.set(0, 0, h /16*9, h);
			} else if (w /9*16 <= h) {
				rect.set(0, 0, w, w /9*16);
			}
			break;
		case Ratio12:
			if (h /2 <= w) {
				rect.set(0, 0, h /2, h);
			} else if (w *2 <= h) {
				rect.set(0, 0, w, w *2);
			}
			break;
		case Ratio21:
			if (w /2 <= h) {
				rect.set(0, 0, w, w /2);
			} else {
				rect.set(0, 0, h*2, h);
			}
			break;
		// Reached only for a CropRatio value not listed above, and cropRect is left unchanged
		// then.
		default:
			throw new IllegalArgumentException("Crop ratio is not supported!");
		}
		rect.offset(bounds.centerX() - rect.centerX(),
				bounds.centerY() - rect.centerY());
		cropRect.set(rect);

		// update edges
		CropEdge.updateEdges(edgeThumbs, rect);
		// update corners
		CropCorner.updateCorners(cornerThumbs, rect);

		// Set after cropRect and the handles, so an exception above leaves the old ratio in place.
		this.ratio = ratio; // last
	}

	/**
	 * Stroke style and color are set at the start of every call because the handle loops leave the
	 * paint in FILL style with a handle color.
	 */
	public void draw(Canvas canvas) {
		// Draw crop frame lines
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(resources.getDimensionPixelOffset(Dimens.imgprocsCropLineStroke));
		canvas.drawRect(cropRect, paint);

		// Draw crop grids
		CropDrawHelper.drawGuides(canvas, paint, cropRect,
				resources.getDimensionPixelOffset(Dimens.imgprocsCropLineStroke));

		// Draw edges (left, top, right, bottom)
		if (edgeThumbs != null) {
			paint.setStyle(Paint.Style.FILL);
			for (int i = 0; i < edgeThumbs.size(); ++i) {
				final int key = edgeThumbs.keyAt(i);
				CropEdge edge = edgeThumbs.get(key);
				if (edge != null) {
					final RectF rect = edge.getRect();
					// Only the handle whose flag equals touchMode exactly is highlighted. INSIDE
					// or a combined edge value highlights none.
					boolean selected = (LocateMode.LEFT_EDGE == touchMode && edge.getIndex() == 0) ||
							(LocateMode.TOP_EDGE == touchMode && edge.getIndex() == 1) ||
							(LocateMode.RIGHT_EDGE == touchMode && edge.getIndex() == 2) ||
							(LocateMode.BOTTOM_EDGE == touchMode && edge.getIndex() == 3);
					if (selected) {
						paint.setColor(0xff00a3ff);
					} else {
						paint.setColor(Color.WHITE);
					}
					canvas.drawRoundRect(rect, 6, 6, paint);
				}
			}//end for
		}

		// Draw corners (top left, top right, bottom left, bottom right)
		if (cornerThumbs != null) {
			for (int i = 0; i < cornerThumbs.size(); ++i) {
				final int key = cornerThumbs.keyAt(i);
				final CropCorner corner = cornerThumbs.get(key);
				if (corner != null) {
					boolean selected = (LocateMode.TOP_LEFT == touchMode && corner.getIndex() == 0) ||
							(LocateMode.BOTTOM_LEFT == touchMode && corner.getIndex() == 2) ||
							(LocateMode.TOP_RIGHT == touchMode && corner.getIndex() == 1) ||
							(LocateMode.BOTTOM_RIGHT == touchMode && corner.getIndex() == 3);
					if (selected) {
						paint.setColor(0xff00a3ff);
					} else {
						paint.setColor(Color.WHITE);
					}
					canvas.drawCircle(corner.getCenterX(), corner.getCenterY(), corner.getRadius(), paint);
				}
			}//end for
		}
	}

	/**
	 * Returns true for down, move, up and cancel when touchMode is not INVALID. Pointer down and
	 * pointer up events return false.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float x = event.getX(), y = event.getY();
		boolean handled = false;
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// pointerCount only ever holds 1 or 2. Any extra pointer down sets it to 2, and any
			// pointer up sets it back to 1.
			pointerCount = 1;
			// With a fixed ratio, only moving the whole rect is allowed. Outside the rect,
			// touchMode stays INVALID because ACTION_UP and ACTION_CANCEL reset it.
			if (ratio == CropRatio.Free) {
				touchMode = hitTestMode(cropRect, edgeThumbs, cornerThumbs, touchTolerance, x, y);
			} else if (cropRect.contains(x, y)) {
				touchMode = LocateMode.INSIDE;
			}

			if (touchMode != LocateMode.INVALID) {
				handled = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Pinch scaling runs only with the Free ratio and two fingers, whatever the touchMode.
			// Other moves go to resizeBy.
			if (pointerCount == 2 && ratio == CropRatio.Free) {
				if (touchMode != LocateMode.INVALID) {
					handled = true;
				}
				final float span = spanOf(event);
				// initialSpan is set only on pointer down, so each move applies a step based on
				// the whole spread since then. With bounds width 1000 and the span grown by 200,
				// dp = 200 * 0.05 / 1000 = 0.01. Left and top are then multiplied by 0.99, and
				// right and bottom by 1.01.
				float dp = (span - initialSpan) * 0.05f / bounds.width();
				float left = cropRect.left * (1f - dp),
						top = cropRect.top * (1f - dp),
						right = cropRect.right * (1f + dp),
						bottom = cropRect.bottom * (1f + dp);
				// A rect already wider than bounds is pinned to them. One narrower than
				// touchTolerance swaps the factors, so with positive coordinates a negative dp
				// moves its sides apart.
				if (cropRect.width() > bounds.width()) {
					left = bounds.left;
					right = bounds.right;
				} else if (cropRect.width() < touchTolerance) {
					left = cropRect.left * (1f + dp);
					right = cropRect.right * (1f - dp);
				}
				if (cropRect.height() > bounds.height()) {
					top = bounds.top;
					bottom = bounds.bottom;
				} else if (cropRect.height() < touchTolerance) {
					top = cropRect.top * (1f + dp);
					bottom = cropRect.bottom * (1f - dp);
				}
				if (left <= bounds.left) {
					left = bounds.left;
				}
				if (top <= bounds.top) {
					top = bounds.top;
				}
				if (right >= bounds.right) {
					right = bounds.right;
				}
				if (bottom >= bounds.bottom) {
					bottom = bounds.bottom;
				}
				cropRect.set(left, top, right, bottom);
				CropEdge.updateEdges(edgeThumbs, cropRect);
				CropCorner.updateCorners(cornerThumbs, cropRect);
			} else {
				if (touchMode != LocateMode.INVALID) {
					handled = true;
				}
				// With touchMode INVALID this changes nothing but still realigns the handles.
				resizeBy(x - lastX, y - lastY);
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			pointerCount = 2;
			if (ratio == CropRatio.Free) {
				// The span is recorded only for the Free ratio, which is the only case the pinch
				// branch uses.
				initialSpan = spanOf(event);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			pointerCount = 1;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			handled = (touchMode != LocateMode.INVALID);
			touchMode = LocateMode.INVALID;
			break;
		}
		// Updated for every action, including down, so the first move's delta is measured from the
		// down point.
		lastX = x;
		lastY = y;
		return handled;
	}

	private int pointerCount;
	private float initialSpan;
	/**
	 * Distance between pointers 0 and 1, e.g. 5 for points 3 apart in x and 4 in y. Any other
	 * pointer count gives 0.
	 */
	private float spanOf(MotionEvent event) {
		if (event.getPointerCount() == 2) {
			float distanceX = event.getX(0) - event.getX(1),
					distanceY = event.getY(0) - event.getY(1);
			return (float) Math.sqrt(distanceX*distanceX + distanceY*distanceY);
		}
		return 0;
	}

	/**
	 * After construction, with bounds other than UNIT_RECT, cropRect's coordinates are scaled
	 * about the origin by the ratio of new to old width and height. Bounds going from 100 x 50 to
	 * 200 x 100 turn (10, 10, 50, 40) into (20, 20, 100, 80). Otherwise cropRect is reset to the
	 * new bounds.
	 */
	public void setBounds(RectF newBounds) {
		if (initialized && !UNIT_RECT.equals(bounds)) {
			Matrix m = new Matrix();
			m.setScale(newBounds.width() / bounds.width(), newBounds.height() / bounds.height());
			m.mapRect(cropRect);
			bounds.set(newBounds);
		} else {
			bounds.set(newBounds);
			cropRect.set(bounds);
		}

		// New handle objects replace the old maps on each call, so the handles sit on the updated
		// cropRect.
		edgeThumbs = CropEdge.createEdges(resources, cropRect);
		cornerThumbs = CropCorner.createCorners(resources, cropRect);
	}

}
