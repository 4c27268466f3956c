/*
 * Shows the editor's operation entries, each an icon and a title taken from an OperateItem, and
 * forwards taps to a listener. Items are copied once in the constructor and never replaced. The
 * click handler on each row's container passes that container view and the row's adapter position
 * to OnOperateClickListener.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.photos.imageprocs.OperateItem;

import java.util.ArrayList;
import java.util.List;

public class OperateAdapter extends RecyclerView.Adapter<OperateAdapter.OperateViewHolder> {
    private LayoutInflater inflater;
    private List<OperateItem> items = new ArrayList<>();
    private OnOperateClickListener listener;

    /**
     * data is copied into items with addAll, so it must not be null.
     */
    public OperateAdapter(Context context, List<OperateItem> data) {
        this.inflater = LayoutInflater.from(context);
        items.clear();
        items.addAll(data);
    }

    @Override
    public void onBindViewHolder(OperateViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        // getIconRes() is passed to setImageResource, so it must be a drawable resource id.
        holder.icon.setImageResource(items.get(position).getIconRes());
    }

    @Override
    public OperateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(EditorLayout.editor_adapter_operate_item, parent, false);
        return new OperateViewHolder(item);
    }

    public void setOnOperateClickListener(OnOperateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnOperateClickListener {
        void onOperateClick(View view, int position);
    }

    protected class OperateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView title;
        private LinearLayout container;

        public OperateViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(EditorResourceIds.iv_operate_icon);
            title = itemView.findViewById(EditorResourceIds.tv_operate_title);
            container = itemView.findViewById(EditorResourceIds.ll_adapter_operate);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The id check limits reports to clicks on the row container, the only view this
            // holder registers.
            if (id == EditorResourceIds.ll_adapter_operate
                    && listener != null) {
                // The position is read at click time. If the row has no current adapter position,
                // this is RecyclerView.NO_POSITION (-1), and it is passed on unchanged.
                listener.onOperateClick(container, getAdapterPosition());
            }

        }
    }
}
