/*
 * A preference row drawn with the preference_recommend layout, whose badge shows the level of the
 * loaded puzzle.
 */
package com.fenvaro.camera.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import promotion.puzzle.AdPuzzle;
import promotion.puzzle.PuzzleProxyLoader;

public class PreferenceRecommend extends Preference {
    private TextView badgeView;
    
    public PreferenceRecommend(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("Recycle")
    public PreferenceRecommend(Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context);
    }

    private void setupView(Context context) {
        setLayoutResource(LayoutIds.preference_recommend);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder pref) {
        super.onBindViewHolder(pref);
    
        // The badge is checked again on every bind, so it reflects the puzzle state when the row
        // is shown. If the layout has no tv_badge, this step is skipped.
        badgeView = (TextView) pref.findViewById(ResourceIds.tv_badge);
        if (badgeView != null) {
            AdPuzzle puzzle = PuzzleProxyLoader.getPuzzle();
            // The badge shows only when a puzzle exists, has loaded and has a level above zero.
            // For example, level 3 shows the text 3, while level 0 sets the badge to GONE so it
            // takes no space.
            if (puzzle != null && puzzle.isLoaded() && puzzle.getLevel() > 0) {
                badgeView.setText(String.valueOf(puzzle.getLevel()));
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }
    }
}
