/*
 * Keeps a RecyclerView list in step with a layer stack, one row per layer: it registers itself as
 * the stack's listener and turns each stack event into the matching notify call. Each row shows
 * the layer's order and marks its state from its priority, and a tap on the row text moves the
 * stack's selection to that row.
 */
package com.fenvaro.lib.photos.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.photos.imageprocs.Layer;
import com.fenvaro.photos.imageprocs.LayerStack;

public class LayerHistoryAdapter extends RecyclerView.Adapter<LayerHistoryAdapter.LayerHistoryViewHolder> implements LayerStack.LayerListener {

    private final LayoutInflater inflater;
    private final LayerStack layerManager;

    public LayerHistoryAdapter(Context context, LayerStack layerStack) {
        inflater = LayoutInflater.from(context);
        context.getResources();
        layerManager = layerStack;
        layerManager.addListener(this);
    }

    /**
     * Only moves the stack's selection to index; no layer is removed.
     */
    private void removeLayerAt(int index) {
        layerManager.updateSelection(index);
    }

    private void onItemClicked(int position) {
        removeLayerAt(position);
    }

    @Override
    public void onBindViewHolder(@NonNull LayerHistoryAdapter.LayerHistoryViewHolder holder, int position) {
        holder.bindLayer(layerManager.getLayer(position));
    }

    @Override
    public void onLayerMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    @NonNull
    @Override
    public LayerHistoryAdapter.LayerHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LayerHistoryViewHolder(inflater.inflate(R.layout.editor_layer_history_item, parent, false));
    }

    @Override
    public void onLayerInserted(int index) {
        notifyItemInserted(index);
    }

    @Override
    public void onLayerRemoved(int oldItemCount, int newItemCount) {
        // The two values are passed as start position and item count, so onLayerRemoved(2, 3)
        // removes rows 2, 3 and 4.
        notifyItemRangeRemoved(oldItemCount, newItemCount);
    }

    @Override
    public int getItemCount() {
        return layerManager.size();
    }

    @Override
    public void onSelectionChanged(int old, int curs) {
        // Likewise start and count: onSelectionChanged(1, 4) refreshes rows 1 to 4, while (4, 1)
        // refreshes row 4 only.
        notifyItemRangeChanged(old, curs);
    }

    /**
     * view holder
     */
    public final class LayerHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageButton deleteButton;
        private AppCompatCheckedTextView textView;

        public LayerHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.editor_layerHistoryItemText);
            this.deleteButton = itemView.findViewById(R.id.editor_layerHistoryItemDelete);
            // Only the text listens for clicks; the delete button gets no listener here.
            this.textView.setOnClickListener(this);
        }

        public void bindLayer(Layer layer) {
            this.textView.setText(layer.getOrder());
            // Priority 4 checks the row, 8 selects it unchecked and 0 clears both; any other value
            // keeps the state from the holder's earlier binding, so a recycled row left selected
            // by 8 and then bound to 4 stays selected and becomes checked.
            switch (layer.getPriority()) {
                case 4:
                    this.textView.setChecked(true);
                    break;
                case 8:
                    this.textView.setChecked(false);
                    this.textView.setSelected(true);
                    break;
                case 0:
                    this.textView.setSelected(false);
                    this.textView.setChecked(false);
                    break;
            }
        }

        public void setActionState(int pos) {
            // Each call flips the delete button between visible and gone.
            this.deleteButton.setVisibility(this.deleteButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            int currentPos = getAdapterPosition();
            // -1 is RecyclerView's no-position value, for a holder not tied to a current item, and
            // such clicks are ignored.
            if (currentPos != -1) {
                if (v.getId() == R.id.editor_layerHistoryItemText) {
                    onItemClicked(currentPos);
                }
            }
        }
    }
}
