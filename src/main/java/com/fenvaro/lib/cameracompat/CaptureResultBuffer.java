/*
 * Pairs camera images with their capture metadata in a five-slot ring, matching an Image and a
 * TotalCaptureResult by sensor timestamp because the two arrive separately. addImage and addResult
 * each advance their own cursor. When the slot under a cursor does not match, the add searches the
 * ring for a partner and jumps the cursor there, stores the item alone, or drops input older than
 * the slot's partner. takeCompleteFrame hands out a paired frame whose metadata shows settled
 * lens, exposure, focus and white balance, and removes it from the ring. One lock guards all
 * state, and clear() releases everything and leaves the buffer permanently empty.
 */
package com.fenvaro.lib.cameracompat;

import android.annotation.TargetApi;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class CaptureResultBuffer {

    private final Object lock = new Object();
    /**
     * Read only by the constructor to size the ring.
     */
    private int capacity = 5;
    private CaptureFrame[] frames;
    /**
     * Next slot for an incoming image; resultIndex is the next slot for an incoming result. Both
     * wrap modulo the ring length.
     */
    private int imageIndex;
    private int resultIndex;

    public CaptureResultBuffer() {
        synchronized (lock) {
            frames = new CaptureFrame[capacity];
            imageIndex = 0;
            resultIndex = 0;
        }
    }

    // A result is settled when lens, AE, AF and AWB are no longer converging.
    private boolean isSettled(TotalCaptureResult result) {
        // Any converging subsystem rejects the result. A key missing from the result never blocks
        // settling.
        if ((result.get(CaptureResult.LENS_STATE) != null
                && result.get(CaptureResult.LENS_STATE) == CaptureResult.LENS_STATE_MOVING)
                || (result.get(CaptureResult.CONTROL_AE_STATE) != null
                && (result.get(CaptureResult.CONTROL_AE_STATE)
                == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
                || result.get(CaptureResult.CONTROL_AE_STATE)
                == CaptureResult.CONTROL_AE_STATE_SEARCHING))
                || (result.get(CaptureResult.CONTROL_AF_STATE) != null
                && (result.get(CaptureResult.CONTROL_AF_STATE)
                == CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN
                || result.get(CaptureResult.CONTROL_AF_STATE)
                == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN))) {
            return false;
        }
        // When AE reports that flash is required and flash is not off, the result counts as
        // settled without checking AWB.
        if (result.get(CaptureResult.CONTROL_AE_STATE) != null
                && result.get(CaptureResult.FLASH_MODE) != null
                && result.get(CaptureResult.CONTROL_AE_STATE)
                == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                && result.get(CaptureResult.FLASH_MODE) != CaptureRequest.FLASH_MODE_OFF) {
            return true;
        }
        return result.get(CaptureResult.CONTROL_AWB_STATE) == null
                || result.get(CaptureResult.CONTROL_AWB_STATE)
                != CaptureResult.CONTROL_AWB_STATE_SEARCHING;
    }

    /**
     * Scans every slot once, starting at index and wrapping. For example, with index 3 the order
     * is 3, 4, 0, 1, 2. Returns -1 if no image has the timestamp.
     */
    private int findImageIndex(long timestamp, int index) {
        int idx = index;
        while (true) {
            if (frames[idx] != null
                    && frames[idx].getImage() != null
                    && frames[idx].getImage().getTimestamp() == timestamp) {
                return idx;
            }
            idx++;
            idx %= frames.length;
            if (idx == index) {
                break;
            }
        }
        return -1;
    }

    /**
     * Same wrapped scan as findImageIndex, but compares each slot's result SENSOR_TIMESTAMP.
     */
    private int findResultIndex(long timestamp, int index) {
        int idx = index;
        while (true) {
            if (frames[idx] != null
                    && frames[idx].getResult() != null
                    && frames[idx].getResult().get(CaptureResult.SENSOR_TIMESTAMP) == timestamp) {
                return idx;
            }
            idx++;
            idx %= frames.length;
            if (idx == index) {
                break;
            }
        }
        return -1;
    }

    public void addResult(TotalCaptureResult result) {
        synchronized (lock) {
            if (frames == null) {
                return;
            }
            long resultTimestamp;
            try {
                resultTimestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
            } catch (IllegalStateException e) {
                return;
            }
            // A timestamp of -1 cannot be matched, so the result is ignored.
            if (resultTimestamp == -1) {
                return;
            }
            if (frames[resultIndex] == null) {
                frames[resultIndex] = new CaptureFrame();
            } else {
                // The slot's old result is dropped before any branch below, including the branch
                // that discards the new result.
                frames[resultIndex].clearResult();
            }
            if (frames[resultIndex].getImage() != null) {
                if (frames[resultIndex].getImage().getTimestamp() == resultTimestamp) {
                    frames[resultIndex].setResult(result);
                    resultIndex = (resultIndex + 1) % frames.length;
                    return;
                }
                // The slot's image is newer than this result, so no later image can match it and
                // the result is discarded.
                if (frames[resultIndex].getImage().getTimestamp()
                        > resultTimestamp) {
                    return;
                }
                // Example: resultIndex 2 holds an image at 100 and the result is at 130. If slot 3
                // holds the image at 130, the cursor jumps to 3, stores the result there and moves
                // on to 4.
                int index = findImageIndex(resultTimestamp, resultIndex);
                if (index == -1) {
                    // No image matches, so the slot's stale image is closed and the result waits
                    // alone for a later image.
                    frames[resultIndex].setImage(null);
                    frames[resultIndex].setResult(result);
                    resultIndex = (resultIndex + 1) % frames.length;
                } else {
                    resultIndex = index;
                    frames[resultIndex].setResult(result);
                    resultIndex = (resultIndex + 1) % frames.length;
                }
            } else {
                frames[resultIndex].setResult(result);
                resultIndex = (resultIndex + 1) % frames.length;
            }
        }
    }

    public void addImage(Image image) {
        synchronized (lock) {
            if (frames == null) {
                // Once cleared, the buffer closes every incoming image so none is left open.
                image.close();
                return;
            }
            if (frames[imageIndex] != null) {
                // Closes the image about to be replaced; the slot's result stays for matching.
                frames[imageIndex].releaseImage();
            } else {
                frames[imageIndex] = new CaptureFrame();
            }
            if (frames[imageIndex].getResult() != null) {
                if (frames[imageIndex].getResult().get(CaptureResult.SENSOR_TIMESTAMP)
                        == image.getTimestamp()) {
                    frames[imageIndex].setImage(image);
                    imageIndex = (imageIndex + 1) % frames.length;
                    return;
                }
                if (frames[imageIndex].getResult().get(CaptureResult.SENSOR_TIMESTAMP)
                        > image.getTimestamp()) {
                    // This image is older than the slot's result, so it can never be paired and is
                    // closed immediately.
                    image.close();
                    return;
                }
                int index = findResultIndex(image.getTimestamp(), imageIndex);
                if (index == -1) {
                    frames[imageIndex].setImage(image);
                    // No result matches, so the stale result is dropped and the image waits alone.
                    frames[imageIndex].setResult(null);
                    imageIndex = (imageIndex + 1) % frames.length;
                } else {
                    imageIndex = index;
                    frames[imageIndex].setImage(image);
                    imageIndex = (imageIndex + 1) % frames.length;
                }
            } else {
                frames[imageIndex].setImage(image);
                imageIndex = (imageIndex + 1) % frames.length;
            }
        }
    }

    public void clear() {
        synchronized (lock) {
            if (frames == null) {
                return;
            }
            for (int i = 0; i < frames.length; i++) {
                if (frames[i] != null) {
                    frames[i].releaseImage();
                    frames[i].clearResult();
                    frames[i] = null;
                }
            }
            // frames is set only in the constructor, so after clear() every add and take is a
            // no-op for this instance.
            frames = null;
            imageIndex = 0;
            resultIndex = 0;
        }
    }

    // Walks backwards through the ring, starting at the image slot.
    public CaptureFrame takeCompleteFrame() {
        synchronized (lock) {
            if (frames == null) {
                return null;
            }
            // The first slot checked is the next image slot. The most recently written one comes
            // next, so newer frames are preferred. With imageIndex 3 the order is 3, 2, 1, 0, 4.
            int i = imageIndex;
            do {
                CaptureFrame frame = frames[i];
                if (frame != null
                        && frame.isComplete()
                        && isSettled(frame.getResult())) {
                    // Emptying the slot hands the frame and its open image to the caller. Later
                    // adds then create a fresh CaptureFrame instead of closing that image.
                    frames[i] = null;
                    return frame;
                }
                if (--i < 0) {
                    i = frames.length - 1;
                }
            } while (i != imageIndex);
            return null;
        }
    }

    /**
     * Holds at most one image and one result. It owns the image until it is replaced, released or
     * taken.
     */
    static class CaptureFrame {

        private Image image = null;
        private TotalCaptureResult result = null;

        public void releaseImage() {
            if (image != null) {
                image.close();
            }
            image = null;
        }

        public void clearResult() {
            result = null;
        }

        public Image getImage() {
            return image;
        }

        public TotalCaptureResult getResult() {
            return result;
        }

        public boolean isComplete() {
            return image != null && result != null;
        }

        public void setImage(Image image) {
            // Closes the previous image so replacing it never leaves one open.
            if (this.image != null) {
                this.image.close();
            }
            this.image = image;
        }

        public void setResult(TotalCaptureResult result) {
            this.result = result;
        }
    }
}
