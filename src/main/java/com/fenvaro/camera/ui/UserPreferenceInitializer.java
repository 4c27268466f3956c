/*
 * An androidx.startup initializer that sets up AppPreferences from a context and returns the
 * instance that AppPreferences.init produces. Its empty dependency list means no other initializer
 * has to run first.
 */
package com.fenvaro.camera.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class UserPreferenceInitializer implements Initializer<AppPreferences> {
    @NonNull
    @Override
    public AppPreferences create(@NonNull Context context) {
        return AppPreferences.init(context);
    }
    
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
