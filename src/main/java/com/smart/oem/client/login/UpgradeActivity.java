package com.smart.oem.client.login;

import androidx.databinding.ViewDataBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModel;

/**
 * The base of the launcher screen.
 */
public abstract class UpgradeActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
}
