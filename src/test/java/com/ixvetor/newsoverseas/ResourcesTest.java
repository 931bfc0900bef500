/*
 * Checks under Robolectric that the app's resources link and load: one test compares each field of
 * the library's R classes with the same-named field of the app's R, and the others walk the files
 * under src/main/res and load each one through Host. The loading tests gather every failure in a
 * list and assert once at the end, so one run names every broken resource rather than stopping at
 * the first.
 */
package com.ixvetor.newsoverseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources as aapt links them: fixed ids and layouts that inflate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    /**
     * A bare activity, so that loading resolves theme attributes the way a real screen would.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, because AppCompatActivity needs an AppCompat
            // theme when its delegate is set up and throws otherwise.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /** com.jaltato.customview.R holds the values aapt assigns. */
    @Test
    public void idsHeldAsNumbersKeepTheirValues() throws Exception {
        for (Class<?> fixed : com.jaltato.customview.R.class.getDeclaredClasses()) {
            String type = fixed.getSimpleName().toLowerCase();
            if (type.equals("attr") || type.equals("styleable")) {
                continue; // aapt v1 puts attributes in type 0x01 (see public.xml)
            }
            // The nested type is looked up by its binary name with "$". A type missing from the
            // app's R throws ClassNotFoundException and fails the test.
            Class<?> app = Class.forName("com.ixvetor.newsoverseas.R$" + type);
            for (Field f : fixed.getFields()) {
                // getInt(null) reads the static field. A name missing from the app's R throws
                // NoSuchFieldException rather than failing the assertion.
                assertEquals(type + "/" + f.getName(), f.getInt(null), app.getField(f.getName()).getInt(null));
            }
        }
    }

    /** Every drawable, menu and animation of src/main/res loads. */
    @Test
    public void everyDrawableMenuAndAnimationLoads() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<String> failures = new ArrayList<>();
        for (String type : new String[] {"drawable", "menu", "anim"}) {
            // The path is relative to the working directory. listFiles gives null when the folder
            // is absent, which the next line turns into a failure.
            File[] files = new File("src/main/res/" + type).listFiles();
            assertTrue(type, files != null && files.length > 0);
            for (File file : files) {
                // Everything from the first dot is cut, so "bg.9.png" gives "bg", the resource
                // name of a nine-patch.
                String name = file.getName().replaceAll("\\..*", "");
                // getIdentifier gives 0 for an unknown name. Loading 0 then throws
                // Resources.NotFoundException, which is caught and recorded below.
                int id = host.getResources().getIdentifier(name, type, host.getPackageName());
                try {
                    if (type.equals("drawable")) {
                        // Only a width of exactly 0 fails; a drawable without a size reports -1
                        // and passes.
                        assertTrue(name, host.getDrawable(id).getIntrinsicWidth() != 0);
                    } else if (type.equals("menu")) {
                        // The menu is inflated into the Menu of a throwaway PopupMenu.
                        host.getMenuInflater().inflate(id, new android.widget.PopupMenu(host, null).getMenu());
                    } else {
                        android.view.animation.AnimationUtils.loadAnimation(host, id);
                    }
                } catch (RuntimeException | AssertionError e) {
                    failures.add(type + "/" + name + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Every layout of src/main/res inflates, but for views whose class is not in the build yet. */
    @Test
    public void everyLayoutInflates() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(host);
        List<String> failures = new ArrayList<>();
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue(files != null && files.length > 0);
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            int id = host.getResources().getIdentifier(name, "layout", host.getPackageName());
            try {
                // Passing a parent with attachToRoot false lets the root's layout_ attributes be
                // read without attaching the view.
                inflater.inflate(id, new FrameLayout(host), false);
            } catch (RuntimeException e) {
                Throwable cause = e;
                // Inflation wraps its errors, so the loop walks to the innermost cause, where a
                // missing view class shows as ClassNotFoundException.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (!(cause instanceof ClassNotFoundException)) {
                    failures.add(name + ": " + cause);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
