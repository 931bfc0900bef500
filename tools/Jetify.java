// Points a support-library-era jar at AndroidX: rewrites the android.support.* class references of
// every class in the jar to the AndroidX classes that replaced them (the served AARs such as emojicon,
// arouter-api, acra and android-pdf-viewer were built against the support library, which no registry
// here serves). Run by tools/android-res.sh with ASM on the class path:
//   java -cp asm.jar:asm-commons.jar tools/Jetify.java in.jar out.jar
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Copies a jar entry by entry, passing each class file through ASM so that its references to
 * support-library classes are renamed, and every other entry through unchanged.
 */
public class Jetify {
    // support prefix -> AndroidX prefix; the first match wins (internal names)
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
        {"android/support/v4/app/ListFragment", "androidx/fragment/app/ListFragment"},
        {"android/support/v4/app/", "androidx/core/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/hardware/", "androidx/core/hardware/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/DrawerLayout", "androidx/drawerlayout/widget/DrawerLayout"},
        {"android/support/v4/widget/SwipeRefreshLayout", "androidx/swiperefreshlayout/widget/SwipeRefreshLayout"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
        {"android/support/v7/widget/DividerItemDecoration", "androidx/recyclerview/widget/DividerItemDecoration"},
        {"android/support/v7/widget/helper/ItemTouchHelper", "androidx/recyclerview/widget/ItemTouchHelper"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    };

    /**
     * Turns an internal class name such as a/b/C into its AndroidX name by swapping the first
     * listed prefix it starts with; a name matching no prefix comes back as it is.
     */
    static String map(String name) {
        for (String[] m : MAP) {
            // Specific entries sit above their package's general prefix, so
            // android/support/v4/view/ViewPager becomes androidx/viewpager/widget/ViewPager, while
            // android/support/v4/view/ViewCompat falls through to androidx/core/view/ViewCompat.
            if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        }
        return name;
    }

    public static void main(String[] args) throws IOException {
        // ClassRemapper sends every internal class name it meets through this map, in signatures,
        // descriptors and instructions alike.
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return Jetify.map(internalName); }
        };
        // Closing the output stream at the end of the try block writes the zip's central
        // directory.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Reads only the current entry, since the zip stream reports end of data at each
                // entry's boundary.
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // Flags 0 keep the stack sizes and frames as the reader passes them, which is
                    // enough because renaming classes leaves the bytecode's shape unchanged.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // The new entry carries only the name, so the original entry's other metadata is
                // not copied.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
