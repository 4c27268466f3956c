/*
 * Shows a folder path as a row of tappable segments, one per directory name, so the user can jump
 * to an ancestor folder. setPath splits the path into pathSegments and stores it as currentPath. A
 * tap rebuilds the path up to the tapped segment, calls setPath with it and then reports it to
 * OnPathSelectedListener. setPath must be called before rows appear, because pathSegments is null
 * until then and the count stays 0.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;

import java.util.Arrays;
import java.util.List;

public class PathAdapter extends RecyclerView.Adapter<PathAdapter.PathViewHolder> {
    private List<String> pathSegments;
    private String currentPath; // 当前完整路径，如：/storage/emulated/0/DCIM/Pictures
    private OnPathSelectedListener listener;

    @Override
    public void onBindViewHolder(PathViewHolder holder, int position) {
        String segment = pathSegments.get(position);
        holder.pathText.setText(segment);

        // Every segment is drawn white; no segment is marked as the current one.
        holder.pathText.setTextColor(Color.WHITE);
    }

    @Override
    public PathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(EditorLayout.editor_layout_item_path, parent, false);
        return new PathViewHolder(view);
    }

    /**
     * Splitting on "/" leaves an empty first element for the leading slash, and the copy drops
     * that first element. Example: "/storage/emulated/0/DCIM" splits into ["", "storage",
     * "emulated", "0", "DCIM"] and becomes ["storage", "emulated", "0", "DCIM"]. Java's split also
     * drops trailing empty strings, so a trailing slash adds no segment.
     */
    public void setPath(String absolutePath) {
        String[] segments = absolutePath.split("/");
        String[] resultSegments = new String[segments.length - 1];
        for (int i = 0; i < segments.length - 1; i++) {
            resultSegments[i] = segments[i + 1];
        }

        // Arrays.asList gives a fixed-size list backed by the array; here it is only read and
        // sublisted.
        pathSegments = Arrays.asList(resultSegments);
        this.currentPath = absolutePath;
        notifyDataSetChanged();
    }

    public void setOnPathSelectedListener(OnPathSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return pathSegments == null ? 0 : pathSegments.size();
    }

    public interface OnPathSelectedListener {
        void onPathSelected(String selectedPath);
    }

    public class PathViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView pathText;

        public PathViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Prefixes each segment with "/", so the result starts with a slash; an empty list gives
         * "".
         */
        private String joinPath(List<String> pathSegments) {
            StringBuilder pathBuilder = new StringBuilder();
            for (int i = 0; i < pathSegments.size(); i++) {
                pathBuilder.append("/").append(pathSegments.get(i));
            }
            return pathBuilder.toString();
        }

        private void initView(View itemView) {
            pathText = itemView.findViewById(EditorResourceIds.tv_path);
            pathText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Takes the segments up to and including the tapped one. Example: with the segments
            // above, tapping position 2 ("0") gives ["storage","emulated","0"], joined as
            // "/storage/emulated/0".
            List<String> selectedSegments = pathSegments.subList(0, pos + 1);
            String selectedPath = joinPath(selectedSegments);
            // With a path in the form shown above, tapping the last segment rebuilds the current
            // path, and nothing happens.
            if (selectedPath.equals(currentPath)) {
                return;
            }

            // Taps that would navigate to /storage or /storage/emulated are ignored, so the path
            // is not shortened to those levels.
            if ("/storage/emulated".equals(selectedPath) || "/storage".equals(selectedPath)) {
                return;
            }

            // The adapter is updated before the listener runs, so the shortened list is already in
            // place when the listener is called.
            setPath(selectedPath);

            if (listener != null) {
                listener.onPathSelected(selectedPath);
            }
        }
    }
}
