/*
 * Presents a horizontal list of nine fixed aspect ratios and reports the one the user taps.
 * Selection state lives in the inner RatioAdapter. A tap reaches RatioViewHolder.onClick, which
 * calls selectRatio on the fragment's adapter. selectRatio sends the position and ratio to the
 * host's OperationListener, and also to the activity itself when it implements OperationListener.
 * It then rebinds the new and old rows so that only the selected one shows its selected icon. An
 * initial selection can be passed in the arguments under "radioSelectPosition".
 */
package com.fenvaro.lib.photos.editor.background2;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.OperationListener;
import com.fenvaro.photos.imageprocs.AspectRatio;

public class RatioFragment extends Fragment {
    private EditorHost listener;
    private OperationListener ratioCallback;
    private RecyclerView ratioListView;
    private RatioAdapter ratioAdapter;

    /**
     * The index here is the position reported to the listeners, so position 0 is OneToOne and
     * position 8 is SixteenToNine.
     */
    private final AspectRatio[] ratioOptions = new AspectRatio[]{
            AspectRatio.OneToOne,
            AspectRatio.TwoToThree,
            AspectRatio.ThreeToTwo,
            AspectRatio.ThreeToFour,
            AspectRatio.FourToThree,
            AspectRatio.FourToFive,
            AspectRatio.FiveToFour,
            AspectRatio.NineToSixteen,
            AspectRatio.SixteenToNine
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int itemWidth = screenWidth / 5;
        // Each of the two listeners is set only if the activity implements that interface. Either
        // may stay null, and selectRatio checks both before calling them.
        FragmentActivity activity = getActivity();
        if (activity instanceof EditorHost) {
            listener = (EditorHost) activity;
        }
        if (activity instanceof OperationListener) {
            ratioCallback = (OperationListener) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(EditorLayout.editor_fragment_ratio, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ratioListView = view.findViewById(EditorResourceIds.editor_ratio_listView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        ratioListView.setLayoutManager(layoutManager);
        ratioAdapter = new RatioAdapter(getContext(), ratioOptions);
        ratioListView.setAdapter(ratioAdapter);

        // When arguments exist but lack the key, position 0 starts selected. With no arguments at
        // all, no row starts selected.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int selectPosition = bundle.getInt("radioSelectPosition", 0);
            ratioAdapter.restoreSelection(selectPosition);
        }
    }

    /**
     * A non-static inner class, so onClick can reach the fragment's ratioAdapter field.
     */
    class RatioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView iconView;

        public RatioViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(EditorResourceIds.editor_ratio_icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // NO_POSITION is -1, reported while the row's adapter position is unknown. Passing it
            // on would index ratios with -1 and throw.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (ratioAdapter != null) {
                ratioAdapter.selectRatio(pos);
            }
        }
    }

    public class RatioAdapter extends RecyclerView.Adapter<RatioFragment.RatioViewHolder> {
        /**
         * -1 means no row is selected.
         */
        private int selectedPosition = -1;
        /**
         * Records the last selected row that was bound, so selectRatio knows which row to redraw
         * with its plain icon.
         */
        private int previousPosition = -1;
        private final LayoutInflater inflater;
        private AspectRatio[] ratios;

        public RatioAdapter(Context context, AspectRatio[] ratios) {
            this.inflater = LayoutInflater.from(context);
            this.ratios = ratios;
        }

        @Override
        public RatioFragment.RatioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(EditorLayout.editor_ratio_list_item, parent, false);
            return new RatioViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RatioFragment.RatioViewHolder holder, int position) {
            AspectRatio ratio = ratios[position];
            // Binding the selected row is what updates previousPosition. For example, after row 2
            // is bound as selected, tapping row 5 sets selectedPosition to 5 and redraws rows 5
            // and 2. Row 2 then binds with its plain icon, and row 5 becomes the new
            // previousPosition.
            if (selectedPosition == position) {
                previousPosition = selectedPosition;
                holder.iconView.setImageResource(ratio.selectedIconId);
            } else {
                holder.iconView.setImageResource(ratio.iconId);
            }
        }

        /**
         * Both listeners are told about the tap before the adapter records the new selection and
         * redraws.
         */
        void selectRatio(int position) {
            AspectRatio ratio = ratios[position];
            if (listener != null) {
                OperationListener externalListener = listener.getOperationListener();
                if (externalListener != null) {
                    externalListener.onOperation(position, ratio);
                }
            }

            if (ratioCallback != null) {
                ratioCallback.onOperation(position, ratio);
            }

            // Two rows are redrawn: the new one picks up selectedIconId, and the old one goes back
            // to iconId.
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            notifyItemChanged(previousPosition);
        }

        /**
         * Redraws only the restored row and notifies no listener, so restoring a selection is not
         * reported as an operation.
         */
        public void restoreSelection(int position) {
            selectedPosition = position;
            notifyItemChanged(position);
        }

        @Override
        public int getItemCount() {
            // A null array yields zero rows instead of an exception.
            return ratios != null ? ratios.length : 0;
        }
    }
}
