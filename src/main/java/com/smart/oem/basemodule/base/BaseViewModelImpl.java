package com.smart.oem.basemodule.base;

import androidx.annotation.NonNull;

import repository.AppRepository;

/**
 * The view model of a screen that makes no calls of its own.
 */
public class BaseViewModelImpl extends BaseViewModel {
    public BaseViewModelImpl(@NonNull BaseApplication application, AppRepository repository) {
        super(application, repository);
    }
}
