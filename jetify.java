import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * The build's jetifier: some served libraries (SmartRefreshLayout 2.0.5) were compiled against the
 * old Android support library, whose classes moved to androidx. As Gradle's Jetifier does, this
 * rewrites those class names in every class file under the given directories (all names and
 * descriptors sit in the constant pool's UTF-8 entries; the rest of each file is copied as is).
 * Run: java jetify.java DIR...
 */
public class jetify {
    static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    byte[] out = rewrite(Files.readAllBytes(p));
                    if (out != null) {
                        Files.write(p, out);
                    }
                }
            }
        }
    }

    /** The rewritten class, or null when it names no support class. */
    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new java.io.ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(bytes);
        w.writeInt(r.readInt());
        w.writeInt(r.readInt());
        int count = r.readUnsignedShort();
        w.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                case 1: {
                    String s = r.readUTF();
                    String t = s;
                    for (String[] m : MAP) {
                        t = t.replace(m[0], m[1]);
                    }
                    changed |= !t.equals(s);
                    w.writeUTF(t);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20:
                    w.writeShort(r.readUnsignedShort());
                    break;
                case 15:
                    w.writeByte(r.readUnsignedByte());
                    w.writeShort(r.readUnsignedShort());
                    break;
                case 5: case 6:
                    w.writeLong(r.readLong());
                    i++;
                    break;
                default: // 3, 4, 9, 10, 11, 12, 17, 18: four bytes
                    w.writeInt(r.readInt());
            }
        }
        if (!changed) {
            return null;
        }
        w.write(r.readAllBytes());
        return bytes.toByteArray();
    }
}
