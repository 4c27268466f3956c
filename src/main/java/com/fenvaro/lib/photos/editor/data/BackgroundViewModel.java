/*
 * Gives UI code access to background data: the DAO is fetched from the process-wide
 * EditorDatabaseHolder on each call, and getGroups exposes its observable list of groups.
 */
package com.fenvaro.lib.photos.editor.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.fenvaro.lib.photos.editor.background.BackgroundGroup;

import java.util.List;

public class BackgroundViewModel extends AndroidViewModel {

    public BackgroundViewModel(Application application) {
        super(application);
    }

    public BackgroundDao getBackgroundDao() {
        return EditorDatabaseHolder.getInstance(getApplication()).getBackgroundDao();
    }

    public LiveData<List<BackgroundGroup>> getGroups() {
        return getBackgroundDao().getGroups();
    }
}
