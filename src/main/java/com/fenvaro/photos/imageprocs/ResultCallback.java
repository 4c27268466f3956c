package com.fenvaro.photos.imageprocs;

/**
 * A result callback for a {@link ResultProcess}.
 */
public interface ResultCallback<T> {

    /**
     * Callback method to be invoked when the result is ready.
     */
    void onResult(T result);

    /**
     * ResultProcess.finishWith never calls this. It calls only onResult before finish().
     */
    void onFinished();

}
