/*
 * A single-method callback that is handed a ResultProcess.
 */
package com.fenvaro.photos.imageprocs.process;

import com.fenvaro.photos.imageprocs.ResultProcess;

public interface TaskVisitor {

    void visit(ResultProcess process);
}
