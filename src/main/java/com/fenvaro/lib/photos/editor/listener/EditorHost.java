package com.fenvaro.lib.photos.editor.listener;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.sticker.listener.StickerPackCallback;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.image.DecodedImage;
import com.fenvaro.photos.imageprocs.image.EditorImage;
import com.fenvaro.photos.imageprocs.effect.ImageEffect;

import java.util.List;

/**
 * Host that editor screens query for their controllers and listeners; it also takes sticker pack
 * callbacks.
 */
public interface EditorHost extends StickerPackCallback {
    /**
     * Value returned by getSelectionMode.
     */
    public enum SelectionMode {
        None,
        Single,
        Collage
    }

    ActionListener getActionListener();

    CategoryListener getCateogyrListener();

    CheckableGroup getCheckableGroup();

    /**
     * decodeImage returns the decoded image to its caller, while loadImage returns nothing.
     */
    DecodedImage decodeImage(Uri uri);

    FilterController getFilterController();

    ImageListProvider getImageListProvider();

    ItemProvider getItemProvider();

    OperationListener getOperationListener();

    ParamListener getParamListener();

    /**
     * Read through getSelectionMode; None means no selection state.
     */
    SelectionMode getSelectionMode();

    SliderController getSliderController();

    TextController getTextController();

    ViewController getViewController();

    WhiteBalanceController getWhiteBalanceController();

    void loadImage(Uri uri);

    void reset();

    void selectTab(int i);

    void setEffect(ImageEffect imageEffect);

    void setFilters(List<FilterPresetProcess> list);

    void setLoading(boolean z);

    void setPhotos(List<EditorImage> list);

    void setSelectedImages(List<EditorImage> list);

    void setToolbarVisible(boolean z);

    void showFragment2(Fragment fragment);
}
