/*
 * Central host for the photo editor, extending StickerPackCallback. It hands out the controllers
 * and listeners that tools talk to, among them the filter, slider, text, view and white balance
 * controllers. It also takes editor-wide commands: loading an image from a Uri, or decoding one
 * into a UriHistory. Other commands reset the editor, select a tab and set the effect, filter
 * list, photos and selected images. The rest switch loading and toolbar visibility and hide a tool
 * fragment.
 */
package com.fenvaro.lib.photos.editor.listener;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.sticker.listener.StickerPackCallback;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.history.UriHistory;
import com.fenvaro.photos.imageprocs.result.ProcessResult;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

import java.util.List;

public interface EditorHost extends StickerPackCallback {
    /**
     * Selection mode the host reports through getSelectionMode.
     */
    public enum SelectionMode {
        None,
        Single,
        Collage
    }

    ActionListener getActionListener();

    CategoryListener getToolController();

    CheckableGroup getCheckableGroup();

    UriHistory decodeImage(Uri uri);

    FilterController getFilterController();

    ImageListProvider getImageListProvider();

    ItemProvider getItemProvider();

    OperationListener getOperationListener();

    ParamListener getParamListener();

    SelectionMode getSelectionMode();

    SliderController getSliderController();

    TextController getTextController();

    ViewController getViewController();

    WhiteBalanceController getWhiteBalanceController();

    void loadImage(Uri uri);

    void reset();

    void selectTab(int colorIndex);

    void setEffect(ProcessRequest imageEffect);

    void setFilters(List<FilterPresetProcess> list);

    void setLoading(boolean loading);

    void setPhotos(List<ProcessResult> list);

    void setSelectedImages(List<ProcessResult> list);

    void setToolbarVisible(boolean visible);

    void hideToolFragment(Fragment fragment);
}
