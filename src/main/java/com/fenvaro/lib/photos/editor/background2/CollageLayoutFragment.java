/*
 * Shows the layout picker page: it inflates the page, lays the RecyclerView out horizontally and
 * fills it with a CollageLayoutAdapter fed by the activity's item provider. Rows appear only when
 * the activity implements EditorHost; otherwise the adapter has no data and reports zero items.
 * When arguments are present, the "layoutSelectPosition" value picks the highlighted layout and
 * the strip scrolls to it.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.fenvaro.lib.photos.editor.R;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.ItemProvider;

public class CollageLayoutFragment extends Fragment {
    private RecyclerView layoutsRecyclerView;
    private CollageLayoutAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.editor_fragment_layout_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        layoutsRecyclerView = view.findViewById(R.id.editor_layoutsRecyclerView);
        LinearLayoutManager f = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutsRecyclerView.setLayoutManager(f);
        // Glide.with(this) ties the thumbnail requests to this fragment's lifecycle, and each
        // drawable is fit-centred into its view.
        RequestBuilder requestManager = Glide.with(this)
                .asDrawable().apply(RequestOptions.fitCenterTransform());

        adapter = new CollageLayoutAdapter(getContext(), requestManager);

        FragmentActivity context = getActivity();
        if (context instanceof EditorHost) {
            EditorHost provider = (EditorHost) context;
            ItemProvider layoutProvider = provider.getItemProvider();
            adapter.setLayoutProvider(layoutProvider);
        }
        layoutsRecyclerView.setAdapter(adapter);

        Bundle args = getArguments();
        if (null != args) {
            // getInt returns 0 when the key is absent, so the first layout is highlighted.
            int p = args.getInt("layoutSelectPosition");
            // The adapter's selection is set before scrollToPosition is called with the same position.
            adapter.setSelectedPosition(p);
            layoutsRecyclerView.scrollToPosition(p);
        }
    }
}
