package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModel;

/**
 * A fragment with a bound layout and a view model: the layout comes from initContentView(), the
 * view model from the second type argument, then initData and initViewObservable run once the
 * view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = BaseActivity.createViewModel(this, getClass(), BaseFragment.class);
        initData();
        initViewObservable();
    }

    public abstract int initContentView();

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Lets the fragment take the back key first; false means it used the key, true leaves the key
     * to the screen.
     */
    public boolean onBackPressed() {
        return false;
    }
}
