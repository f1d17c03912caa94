/*
 * Builds view models by reflection, passing the shared application and repository to each
 * constructor; a view model class needs a public constructor taking exactly those two types, in
 * that order.
 */
package com.smart.oem.basemodule.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.AppRepository;

/**
 * Makes every view model of the app with the application and the repository.
 */
public class AppViewModelFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;
    private final AppRepository repository;

    public AppViewModelFactory(BaseApplication application, AppRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(BaseApplication.class, AppRepository.class).newInstance(application, repository);
        } catch (ReflectiveOperationException e) {
            // A missing or unreachable constructor, an abstract class, or a constructor that
            // throws all end here as an IllegalArgumentException naming the class.
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
