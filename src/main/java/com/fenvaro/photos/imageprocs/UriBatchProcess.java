/*
 * Groups requests for one Uri and finishes itself once every child has reported done.
 * ResultProcess children get this batch as their parent, so their completion reaches onChildDone.
 * Other children are only stored.
 */
package com.fenvaro.photos.imageprocs;

import android.net.Uri;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imageprocs.process.ChildListener;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class UriBatchProcess<R extends ProcessRequest> extends ProcessRequest<ProcessType, ProcessResult, R> implements ChildListener, Iterable<R> {

    private final ArrayList<R> children = new ArrayList<>();
    private final Uri uri;
    private AtomicInteger completed = new AtomicInteger(0);

    public UriBatchProcess(ProcessType stage, Uri uri) {
        super(stage);
        this.uri = uri;
    }

    @Override
    public void writeJson(JsonWriter out) {

    }

    @Override
    protected void setParent(ChildListener parent) {
        super.setParent(parent);
    }

    @Override
    public void onChildStart(final ProcessRequest task) {

    }

    @Override
    public void onChildDone(ProcessRequest task) {
        // At least one child must be added before any completes, since the count is divided by the
        // child count.
        final int fin = completed.incrementAndGet();

        /**
         *  for 100 tasks, progress goes from 1 to 100, denoting the completion %
         */
        final int p = (fin * 100) / children.size();

        publishProgress(p);

        // Integer division reaches 100 only when the done count reaches the child count: with 7
        // children the steps are 14, 28, 42, 57, 71, 85, 100, and finish runs on the seventh.
        if (p == 100) {
            finish();
        }
    }

    public void addChild(R child) {
        if (child instanceof ResultProcess) {
            ((ResultProcess) child).setParent(this);
        }
        children.add(child);
    }

    public void addAllChildren(final List<R> allChildren) {
        for (R r : allChildren) {
            addChild(r);
        }
    }

    @Override
    public R parse(JSONObject value, ProcessType type) {
        return null;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public Iterator<R> iterator() {
        return children.iterator();
    }

}
