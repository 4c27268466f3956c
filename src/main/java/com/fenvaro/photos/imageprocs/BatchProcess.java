/*
 * Groups child requests into one request and reports their progress through publishProgress.
 * Children added as FilterPresetProcess or UriBatchProcess get this batch as their parent, and
 * children report back through the ChildListener calls. On each completion the share of finished
 * children is published. On each progress report the slowest child's value is published.
 */
package com.fenvaro.photos.imageprocs;

import android.os.Build;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imageprocs.process.ChildListener;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class BatchProcess<T extends ProcessRequest> extends ProcessRequest<ProcessType, ProcessResult, T>
        implements Iterable<T>, ChildListener {

    private final ArrayList<T> children = new ArrayList<>();
    /**
     * Holds the last progress each child reported, starting at 0 when it is added; onChildProgress
     * reads an entry for every child, so each child must have one.
     */
    private final Map<T, Integer> progressMap = new HashMap<>();
    private AtomicInteger completedCount = new AtomicInteger(0);

    public BatchProcess(ProcessType stage) {
        super(stage);
    }

    @Override
    public void writeJson(JsonWriter out) {
    }

    @Override
    public synchronized void onChildDone(ProcessRequest task) {

        // At least one child must be added first, since the count is divided by the child count;
        // with 3 children the second completion publishes 2 * 100 / 3 = 66.
        final int fin = completedCount.incrementAndGet();

        /**
         *  for 100 tasks, progress goes from 1 to 100, denoting the completion %
         */
        final int p = (fin * 100) / children.size();
        publishProgress(p);
    }


    public void addChild(T child) {

        if (child instanceof FilterPresetProcess) {
            ((FilterPresetProcess) child).setParent(this);
        }

        else if (child instanceof UriBatchProcess) {
            ((UriBatchProcess) child).setParent(this);
        }

        progressMap.put(child, 0);
        children.add(child);
    }

    public void addAllChildren(final List<T> allChildren) {
        for (T t : allChildren) {
            addChild(t);
        }
    }

    @Override
    public T parse(JSONObject value, ProcessType type) {
        return null;
    }

    @Override
    public Iterator<T> iterator() {
        return children.iterator();
    }

    @Override
    public void onChildStart(ProcessRequest task) {

    }

    @Override
    public void onChildProgress(ProcessRequest task, int i) {

        // Below API 24, Map.replace is unavailable, so the entry is removed and put back; unlike
        // replace, this path also adds a task that was not yet in the map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressMap.replace((T) task, i);
        }

        else {
            progressMap.remove((T) task);
            progressMap.put((T) task, i);
        }

        /**
         *  denote progress for all batch items. Get the
         *    progress value of the task which is lagging behind
         */

        int p = 100;

        // Example: children at 40, 75 and 100 publish 40; with no children the value stays 100.
        for (T t : children) {
            final int x = progressMap.get(t);
            if (x < p) {
                p = x;
            }
        }

        publishProgress(p);
    }
}
