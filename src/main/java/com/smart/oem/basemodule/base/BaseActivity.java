package com.smart.oem.basemodule.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import repository.AppRepository;

/**
 * A screen with a bound layout and a view model: the content view comes from getLayoutId(), the
 * view model from the second type argument, then initParam, initData and initViewObservable run
 * in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel(this, getClass(), BaseActivity.class);
        initParam();
        initData();
        initViewObservable();
    }

    public abstract int getLayoutId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Gives the view its height as the status bar's, so the content starts below it.
     */
    public void paddingStatusBar(int viewId) {
        View view = findViewById(viewId);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (view != null && resourceId > 0) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = getResources().getDimensionPixelSize(resourceId);
            view.setLayoutParams(lp);
        }
    }

    /**
     * Makes the view model named by the owner class's second type argument of base.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> cls, Class<?> base) {
        Map<Type, Type> given = new HashMap<>();
        Type type = cls.getGenericSuperclass();
        while (!(type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base)) {
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            for (int i = 0; type instanceof ParameterizedType && i < raw.getTypeParameters().length; i++) {
                // What an intermediate base's type variable stands for, e.g. VM of UpgradeActivity<V, VM>.
                given.put(raw.getTypeParameters()[i], ((ParameterizedType) type).getActualTypeArguments()[i]);
            }
            type = raw.getGenericSuperclass();
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
        while (!(arg instanceof Class)) {
            arg = given.containsKey(arg) ? given.get(arg) : arg instanceof TypeVariable ? ((TypeVariable<?>) arg).getBounds()[0]
                    : ((ParameterizedType) arg).getRawType();
        }
        AppViewModelFactory factory = new AppViewModelFactory(BaseApplication.getApplication(), AppRepository.getRepository());
        return (VM) new ViewModelProvider(owner, factory).get((Class<VM>) arg);
    }
}
