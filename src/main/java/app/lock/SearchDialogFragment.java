/*
 * Shows a frameless, top-anchored search dialog that opens and closes with a reveal animation
 * centred on the search icon. The show animation starts on the icon's first pre-draw, and the
 * keyboard comes up when the animator reports onShown. Back key, back icon, outside tap and a
 * successful submit all go through closeSearch. That hides the keyboard and runs the hide
 * animation, and onHidden then clears the text and dismisses. Non-empty queries go to the optional
 * SearchListener.
 */
package app.lock;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import app.ids.LayoutRes;
import app.ids.StyleRes;
import app.ids.ViewIds;
import app.lock.video.util.KeyboardUtils;

import com.fenvaro.video.ui.widget.RevealAnimator;

public class SearchDialogFragment extends DialogFragment implements View.OnClickListener,
        RevealAnimator.AnimationListener, DialogInterface.OnKeyListener, ViewTreeObserver.OnPreDrawListener {
    public final static String tag = SearchDialogFragment.class.getSimpleName();


    private RevealAnimator revealAnimator;
    private AppCompatEditText searchInput;
    private AppCompatImageView searchIcon;
    private View rootView;
    private SearchListener searchListener;
    /**
     * Host activity cached in onAttach and cleared in onDetach; used for keyboard calls.
     */
    private Activity activity;

    /**
     * Dismissal is deferred to onHidden so that the hide animation can finish first.
     */
    private void closeSearch() {
        KeyboardUtils.hideKeyboard(activity, searchInput);
        revealAnimator.startHideAnimation(searchIcon, rootView);
    }

    public static SearchDialogFragment newInstance() {
        SearchDialogFragment dialogFragment = new SearchDialogFragment();
        dialogFragment.setArguments(new Bundle());
        return dialogFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleRes.AppTheme_SearchDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.fragment_search, container, false);
        View view = rootView.findViewById(ViewIds.view_outside);
        AppCompatImageView backIcon = rootView.findViewById(ViewIds.iv_back);
        searchIcon = rootView.findViewById(ViewIds.iv_search);
        searchInput = rootView.findViewById(ViewIds.et_search);
        revealAnimator = new RevealAnimator();
        revealAnimator.setAnimationListener(SearchDialogFragment.this);
        // The key listener sits on the dialog itself so that Back and Enter reach onKey.
        requireDialog().setOnKeyListener(this);
        // Waiting for pre-draw ensures the icon has been laid out before the reveal is measured
        // from it.
        searchIcon.getViewTreeObserver().addOnPreDrawListener(this);
        view.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onHidden() {
        // Clears the query before dismissing so the text does not linger.
        searchInput.setText("");
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Width is 98% of the screen, e.g. 1080 px gives 1058 after the cast truncates 1058.4;
            // height fills the screen.
            window.setLayout((int) (displayMetrics.widthPixels * 0.98), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.TOP);
            window.setWindowAnimations(StyleRes.AppTheme_SearchDialog_Animation);
        }
    }

    @Override
    public void onShown() {
        // The animation can end after the fragment is detached, when activity is null, so the
        // keyboard is shown only while added.
        if (isAdded()) {
            KeyboardUtils.showKeyboard(activity, searchInput);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.iv_back || v.getId() == ViewIds.view_outside) {
            closeSearch();
        } else if (v.getId() == ViewIds.iv_search) {
            submitSearch();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is consumed on key-up. Enter submits on key-down but returns false, so the event
        // still propagates.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            closeSearch();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            submitSearch();
        }
        return false;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the show animation runs once; returning true lets the frame draw.
        searchIcon.getViewTreeObserver().removeOnPreDrawListener(this);
        revealAnimator.startShowAnimation(searchIcon, rootView);
        return true;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    private void submitSearch() {
        String key = searchInput.getText().toString();
        // An empty query does nothing and leaves the dialog open.
        if (!TextUtils.isEmpty(key)) {
            if (searchListener != null) {
                searchListener.onSearch(key);
            }
            closeSearch();
        }
    }

    /**
     * Receives the submitted non-empty query text.
     */
    public interface SearchListener {
        void onSearch(String key);
    }
}
