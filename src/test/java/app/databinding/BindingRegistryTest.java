/*
 * Robolectric tests of the login layout's data binding. Inflating through DataBindingUtil must
 * give a LoginBinding whose fields match the views found by id, including views inside the
 * included title layout. Binding a view from another layout must throw IllegalArgumentException.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yunshouji.yjb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingRegistryTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateGivesTheMappersBindingWithItsViews() {
        ActivityLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
        // The inflated object must be a LoginBinding, not only the generated ActivityLoginBinding
        // type.
        assertTrue(binding instanceof LoginBinding);
        assertEquals(binding.getRoot().findViewById(R.id.activity_login_btn), binding.activityLoginBtn);
        assertEquals(binding.getRoot().findViewById(R.id.image_back), binding.layoutTitle.imageBack);
    }

    @Test
    public void bindingAViewOfAnotherLayoutFails() {
        View other = inflater.inflate(R.layout.activity_main, null, false);
        assertThrows(IllegalArgumentException.class, () -> LoginBinding.bind(other));
    }
}
