/*
 * Finds every generated view-binding class in the test classpath and calls its static
 * inflate(LayoutInflater) through reflection. Failures are collected rather than thrown, so one
 * run reports every broken layout. The fixed count at the end also fails the test when bindings
 * are added or removed.
 */
package com.misaria.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every screen's layout inflates as the screens do it: through its binding's inflate(). */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A set-up AppCompatActivity supplies an activity's themed inflater, which the AppCompat
        // widgets in the layouts need.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        // Turns the binding package into a folder by resource lookup; this only works while the
        // classes sit in a directory rather than a jar.
        File folder = new File(ViewBinding.class.getResource("/com/misaria/databinding").toURI());
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String name : folder.list()) {
            // Skips nested classes, whose file names carry a $ between the outer and inner names.
            if (name.contains("$")) {
                continue;
            }
            Class<?> binding = Class.forName("com.misaria.databinding." + name.replace(".class", ""));
            try {
                ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(inflated.getRoot() != null);
                bound++;
            } catch (ReflectiveOperationException e) {
                // Method.invoke wraps an exception thrown by inflate in InvocationTargetException,
                // so getCause gives the real inflate error.
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Comparing against "" makes the failure message list every binding that failed, one per
        // line.
        assertEquals("", String.join("\n", failed));
        assertEquals(204, bound);
    }
}
