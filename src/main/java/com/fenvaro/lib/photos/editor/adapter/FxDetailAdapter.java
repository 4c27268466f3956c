/*
 * Shows a list of effect choices, each an icon and a name from a TextInfo, and highlights the
 * selected one. selectedPosition is the shared state. It starts at -1 so nothing is highlighted,
 * and it is changed either by setSelectedPosition from outside or by a tap in the view holder.
 * bind reads it to draw the border and the theme color. Only a tap sends the new position to
 * OnFxSelectedListener; setSelectedPosition refreshes the rows without calling it.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.layout.TextInfo;
import com.fenvaro.lib.photos.editor.widget.BorderImageView;

import java.util.ArrayList;
import java.util.List;

public class FxDetailAdapter extends RecyclerView.Adapter<FxDetailAdapter.FxDetailViewHolder> {
    private LayoutInflater inflater;
    /**
     * The adapter's own list; the constructor and updateFxList replace its contents rather than
     * keep the caller's list object.
     */
    private List<TextInfo> fxList = new ArrayList<>();

    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    private int previousPosition;
    private OnFxSelectedListener listener;
    private Context context;

    public FxDetailAdapter(Context context, List<TextInfo> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // A null or empty list leaves fxList empty.
        if (data != null && data.size() > 0) {
            fxList.clear();
            fxList.addAll(data);
        }
    }

    @Override
    public void onBindViewHolder(FxDetailViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public FxDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(EditorLayout.editor_adapter_detail_fx, parent, false);
        return new FxDetailViewHolder(item);
    }

    /**
     * A null or empty list is ignored: the current items stay and notifyDataSetChanged() is not called.
     */
    public void updateFxList(List<TextInfo> newList) {
        if (newList != null && newList.size() > 0) {
            fxList.clear();
            fxList.addAll(newList);
            notifyDataSetChanged();
        }
    }

    public void setOnFxSelectedListener(OnFxSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Setting the current position again does nothing. Otherwise both the old and the new position
     * are passed to notifyItemChanged.
     */
    public void setSelectedPosition(int position) {
        if (position != selectedPosition) {
            previousPosition = selectedPosition;
            selectedPosition = position;
            // Refreshes the old row so its border is dropped and the new row so it gets one,
            // instead of rebinding every row. Example: moving from 2 to 5 calls
            // notifyItemChanged(2), then notifyItemChanged(5).
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        return fxList != null ? fxList.size() : 0;
    }

    public class FxDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BorderImageView icon;
        private TextView name;

        public FxDetailViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(EditorResourceIds.iv_fx_detail_icon);
            name = itemView.findViewById(EditorResourceIds.tv_fx_detail_name);
            itemView.setOnClickListener(this);
        }

        public void bind() {
            int position = getAdapterPosition();
            if (position != -1) {
                // getIndex() is passed straight to setImageResource, so it must hold a drawable
                // resource id.
                icon.setImageResource(fxList.get(position).getIndex());
                // A space is appended to every name before display.
                name.setText(fxList.get(position).getText() + " ");
                // The selected row gets the border and the theme text color. Each other row is
                // reset explicitly, because holders are reused for different positions.
                if (selectedPosition == position) {
                    icon.setShowBorder(true);
                    name.setTextColor(context.getResources().getColor(ColorRes.editor_theme_color));
                } else {
                    icon.setShowBorder(false);
                    name.setTextColor(context.getResources().getColor(ColorRes.editor_colorPrimaryText));
                }
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Row 0 never becomes selected by a tap and never reaches the listener.
            if (position != -1 && position != 0) {
                previousPosition = selectedPosition;
                // Tapping the row that is already selected does nothing more; the listener is
                // called only when the selection changes.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    // Every row is rebound here, which also clears the border on the previously
                    // selected row.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onFxSelected(position);
                    }
                }
            }
        }
    }

    public interface OnFxSelectedListener {
        void onFxSelected(int position);
    }
}
