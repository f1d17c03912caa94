package com.smart.oem.basemodule.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import repository.AppRepository;

/**
 * A view model that reaches the server through the app's repository.
 */
public class BaseViewModel extends AndroidViewModel {
    public AppRepository repository;

    public BaseViewModel(@NonNull BaseApplication application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * The service interface the subclass calls; subclasses narrow the type.
     */
    public Object getApiService() {
        return null;
    }
}
