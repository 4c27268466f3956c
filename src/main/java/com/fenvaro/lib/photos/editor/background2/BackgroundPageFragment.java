/*
 * Shows the background images of one group as a horizontal list. newInstance stores the group name
 * in the arguments. onViewCreated builds the adapter around a shared Glide request and wires the
 * host activity in as the click listener when it implements OnBackgroundClickListener. It then
 * starts GroupLoadTask, which gets a LiveData of items from the view model's DAO off the main
 * thread. When the task finishes, it observes that LiveData with the view's lifecycle and hands
 * each emitted list to the adapter.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvaro.lib.photos.editor.R;
import com.fenvaro.lib.photos.editor.background.BackgroundAdapter;
import com.fenvaro.lib.photos.editor.background.BackgroundItem;
import com.fenvaro.lib.photos.editor.background.OnBackgroundClickListener;
import com.fenvaro.lib.photos.editor.data.BackgroundViewModel;

import java.util.List;

public class BackgroundPageFragment extends Fragment  {
    private RecyclerView recyclerView;

    private BackgroundAdapter adapter;

    private BackgroundViewModel viewModel;

    /**
     * The argument is stored under the key "groupName", even though the parameter is called
     * jsonPath. Both onViewCreated and GroupLoadTask read the value back with that exact key.
     */
    public static BackgroundPageFragment newInstance(String jsonPath) {
        BackgroundPageFragment fragment = new BackgroundPageFragment();

        Bundle arguments = new Bundle();
        arguments.putString("groupName", jsonPath);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.editor_fragment_background_page, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field means the fragment instance no longer refers to the discarded view,
        // for example while it sits on the back stack.
        if (this.recyclerView != null) {
            this.recyclerView = null;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.editor_background_pagerRecyclerView);
        // Glide.with(this) ties image requests to this fragment's lifecycle. The adapter shares
        // this one fit-center request builder for every item.
        com.bumptech.glide.RequestBuilder glide = Glide.with(this)
                .asDrawable().apply(com.bumptech.glide.request.RequestOptions.fitCenterTransform());
        adapter = new BackgroundAdapter(getContext(), glide);

        FragmentActivity activity = getActivity();
        // The listener is set only when the host implements the interface. Under any other host,
        // taps on items go to no listener.
        if (activity instanceof OnBackgroundClickListener) {
            adapter.setOnItemClickListener((OnBackgroundClickListener) activity);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The view model must be assigned before the task starts, because
            // GroupLoadTask.doInBackground reads this field. ViewModelProviders.of(this) scopes
            // the instance to this fragment.
            viewModel = ViewModelProviders.of(this).get(BackgroundViewModel.class);

            String groupName = arguments.getString("groupName");
            if(groupName != null) {
                // A new task runs each time the view is created, so a view rebuilt from the back
                // stack loads the group again.
                new GroupLoadTask().execute(groupName);
            }
        }
    }

    /**
     * The String input and the String progress type go unused. The group name is re-read from the
     * arguments, and the result is a LiveData that gets observed on the main thread.
     */
    public class GroupLoadTask extends AsyncTask<String, String, LiveData<List<BackgroundItem>>> {

        @Override
        protected LiveData<List<BackgroundItem>> doInBackground(String... url) {
            // This reads the same "groupName" value that onViewCreated passed to execute, rather
            // than the varargs parameter.
            String groupName = getArguments().getString("groupName");
            return viewModel.getBackgroundDao().getBackgroundsByGroup(groupName);
        }

        @Override
        protected void onPostExecute(LiveData<List<BackgroundItem>> liveData) {
            super.onPostExecute(liveData);
            // The load can finish after the view is destroyed or the fragment is detached. In that
            // case getViewLifecycleOwner would throw, so the result is dropped.
            if (!isAdded() || getView() == null) {
                return;
            }
            // Because the observer is bound to the view's lifecycle, it is removed when the view
            // is destroyed. Each later emission replaces the adapter's whole list.
            liveData.observe(getViewLifecycleOwner(), new Observer<List<BackgroundItem>>() {
                @Override
                public void onChanged(List<BackgroundItem> backgroundItems) {
                    adapter.setBackgrounds(backgroundItems);
                }
            });
        }
    }

}
