// Stands for the video library's exception for a file operation that is not allowed (e.g. renaming the root folder).
package com.app.video.library.exception;

public class OperationException extends Exception {
    public OperationException(String message) {
        super(message);
    }
}
