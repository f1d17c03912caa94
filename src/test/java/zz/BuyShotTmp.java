package zz;

import static org.robolectric.Shadows.shadowOf;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyShotTmp {
    @Rule public BackendRule backend = new BackendRule();
    @Test public void shot() throws Exception {
        backend.login();
        BuyDeviceActivity a = Robolectric.buildActivity(BuyDeviceActivity.class).setup().get();
        BackendRule.waitFor(() -> a.binding.totalPriceTv.getText().toString().contains("19.90"));
        a.binding.tvAdd.performClick();
        BackendRule.waitFor(() -> a.binding.totalPriceTv.getText().toString().contains("29.80"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(a.getWindow().getDecorView(), "/tmp/buy1.png");
        a.binding.llDetail.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(a.getWindow().getDecorView(), "/tmp/buy2.png");
    }
    static void save(View root, String f) throws Exception {
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
