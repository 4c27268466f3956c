/*
 * Group of checkable items addressed by int id, whose checking can be switched on or off.
 */
package com.fenvaro.lib.photos.editor.listener;

public interface CheckableGroup {
    void checkItem(int i);

    void setCheckable(boolean z);

    int getCheckedId();

    void setCheckedId(int i);
}
