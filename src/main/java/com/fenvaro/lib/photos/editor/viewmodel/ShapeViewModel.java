package com.fenvaro.lib.photos.editor.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

import com.fenvaro.lib.photos.editor.layout.LayoutLoader;
import com.fenvaro.lib.photos.editor.layout.ShapeLayout;
import com.fenvaro.lib.photos.editor.util.DataSource;

import d.a.e_2;

/**
 * Loads the shape layouts for one layout id and hands them to observers through LiveData.
 */
public class ShapeViewModel extends AndroidViewModel {

    public ShapeViewModel(Application application) {
        super(application);
    }

    /**
     * The returned LiveData gets a value only when the callback that calls liveData.k runs.
     */
    public LiveData<DataSource<ShapeLayout>> loadLayout(int layoutId) {
        r<DataSource<ShapeLayout>> liveData = new r<>();
        d.a.d_2.c(new d.a.f_2<DataSource<ShapeLayout>>() {
            @Override
            public void b(e_2<DataSource<ShapeLayout>> emitter) {
                Application application = ShapeViewModel.this.getApplication();
                // With no Application nothing is emitted, so observers never receive a value.
                if (application != null) {
                    emitter.c(LayoutLoader.loadShapeLayouts(application, layoutId));
                }
            }
        }).j(d.a.t.a_2.c())
                .e(d.a.t.a_2.b(b.b.a.a.a_2.g()))
                .g(new d.a.q.d_2<DataSource<ShapeLayout>>() {
                    @Override
                    public void accept(DataSource<ShapeLayout> data) {
                        liveData.k(data);
                    }
                });
        return liveData;
    }

}
