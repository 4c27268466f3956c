package com.fenvaro.lib.photos.editor.listener;

import android.text.Layout;

import com.fenvaro.lib.photos.editor.layout.TextStyle;

/**
 * Commands for the edited text; applyStyle takes a whole TextStyle, while each setter changes one
 * property.
 */
public interface TextController {
    void applyStyle(TextStyle textStyle);

    void clearText();

    void resetStyle();

    void setAlignment(Layout.Alignment alignment);

    void setBold(boolean z);

    void setCurve(int i);

    void setFontColor(int i);

    void setGravity(int i);

    void setLetterSpacing(float f);

    void setLineSpacing(float f);

    void setMaxLines(int i);

    void setOpacity(int i);

    void setOutlineColor(int i);

    void setPadding(int i);

    void setRotation(int i);

    /**
     * Takes three ints: x, y and radius.
     */
    void setShadow(int i, int i2, int i3);

    void setShadowColor(int i);

    void setSkew(int i);

    void setStrokeWidth(int i);

    void setText(String str);

    void setTextAlpha(int i);

    void setWidth(int i);
}
