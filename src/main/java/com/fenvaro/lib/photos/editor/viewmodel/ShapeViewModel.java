/*
 * Loads the shape layouts for one layout id away from the main thread and exposes them as
 * LiveData. loadLayout returns a new, empty MutableLiveData at once. LayoutLoader.loadLayouts runs
 * on RxJava's io scheduler, and its result is switched to the main-thread executor and posted to
 * that LiveData. Each call starts its own load and returns its own LiveData.
 */
package com.fenvaro.lib.photos.editor.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvaro.lib.photos.editor.layout.LayoutLoader;
import com.fenvaro.lib.photos.editor.layout.ShapeLayout;
import androidx.collection.SparseArrayCompat;

import io.reactivex.ObservableEmitter;

public class ShapeViewModel extends AndroidViewModel {

    public ShapeViewModel(Application application) {
        super(application);
    }

    /**
     * The returned LiveData gets a value only when the callback that calls liveData.postValue runs.
     */
    public LiveData<SparseArrayCompat<ShapeLayout>> loadLayout(int layoutId) {
        MutableLiveData<SparseArrayCompat<ShapeLayout>> liveData = new MutableLiveData<>();
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<SparseArrayCompat<ShapeLayout>>() {
            @Override
            public void subscribe(ObservableEmitter<SparseArrayCompat<ShapeLayout>> emitter) {
                Application application = ShapeViewModel.this.getApplication();
                // Without an application, nothing is emitted and the returned LiveData never gets
                // a value.
                if (application != null) {
                    emitter.onNext(LayoutLoader.loadLayouts(application, layoutId));
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.from(androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor()))
                .subscribe(new io.reactivex.functions.Consumer<SparseArrayCompat<ShapeLayout>>() {
                    @Override
                    public void accept(SparseArrayCompat<ShapeLayout> data) {
                        liveData.postValue(data);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // A failed load emits nothing, so observers never receive a value.
                    }
                });
        // Returned before the background load finishes; observers get the layouts only when the
        // result is posted.
        return liveData;
    }

}
