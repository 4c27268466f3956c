/*
 * Styles an editable text item through colours, opacities, stroke, shadow, background, spacing,
 * font path, alignment and layout mode. It can also apply a whole TextStyle, reset the style,
 * clear the text, and show or hide text input.
 */
package com.fenvaro.lib.photos.editor.listener;

import android.text.Layout;

import com.fenvaro.lib.photos.editor.layout.TextStyle;

public interface TextController {
    void applyStyle(TextStyle textStyle);

    void clearText();

    void resetStyle();

    void setAlignment(Layout.Alignment alignment);

    void showTextInput(boolean keyboardShown);

    void setTransparency(int transparency);

    void setBackgroundStyle(int decoration);

    void setShadowRadius(int radius);

    void setLetterSpacing(float spacing);

    void setLineSpacing(float spacing);

    void setTextBackgroundColor(int color);

    void setStrokeColor(int color);

    void setBackgroundOpacity(int opacity);

    void setTextColor(int color);

    void setStrokeWidth(int width);

    /**
     * Sets all three shadow values in one call, while setShadowX, setShadowY and setShadowRadius
     * each set only one.
     */
    void setShadow(int dx, int dy, int radius);

    void setLayoutMode(int layoutMode);

    void setTextOpacity(int opacity);

    void setShadowY(int dy);

    void setFontPath(String fontPath);

    void setShadowX(int dx);

    void setShadowColor(int color);
}
