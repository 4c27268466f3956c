/*
 * Receives the progress values a ProcessRequest reports through publishProgress.
 */
package com.fenvaro.photos.imageprocs.process;

public interface ProgressListener {

    void onProgress(ProcessRequest task, int progress);
}
