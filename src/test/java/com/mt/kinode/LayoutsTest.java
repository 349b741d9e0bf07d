/*
 * Inflates every XML file in the source layout folder, in sorted name order, under a themed
 * activity, and fails on the first layout that throws or gives no root view. The test method lists
 * the files and passes each name to inflate. That method turns the snake_case name into a
 * generated binding class name and calls the class's static inflate method by reflection. When no
 * such class exists, it falls back to the R.layout id of the same name.
 */
package com.mt.kinode;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Every layout in res/layout inflates under the app's theme: through its checked-in view-binding
 * class where it has one (so each bound view has the class the binding expects), else by its id.
 */
@RunWith(StandInRunner.class)
public class LayoutsTest {

    @Before
    public void setUp() {
        AppHarness.device();
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the activity, so the theme is already in place
        // when the activity's inflater resolves theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test must run from the module
        // folder; if the folder is missing, list() gives null and the sort throws.
        String[] layouts = new File("src/main/res/layout").list();
        Arrays.sort(layouts);
        for (String file : layouts) {
            // Cuts the four-character extension, e.g. item_row.xml becomes item_row; every file in
            // the folder is taken to end in .xml.
            String name = file.substring(0, file.length() - ".xml".length());
            View root;
            try {
                // Each layout gets a fresh parent, so layout params are generated from a
                // FrameLayout and no earlier layout's views linger.
                root = inflate(name, inflater, new FrameLayout(activity));
            } catch (Throwable e) {
                // A failure inside a reflectively called binding method arrives wrapped in
                // InvocationTargetException, so its cause is reported instead of the wrapper.
                throw new AssertionError("layout " + name + " does not inflate",
                        e instanceof InvocationTargetException ? e.getCause() : e);
            }
            assertNotNull("layout " + name + " has no root", root);
        }
    }

    /** Through the binding's inflate(inflater, parent, false), or inflate(inflater, parent) for a merge root. */
    private static View inflate(String name, LayoutInflater inflater, ViewGroup parent) throws Exception {
        StringBuilder binding = new StringBuilder("com.mt.kinode.databinding.");
        // Builds the class name, e.g. item_movie_row becomes
        // com.mt.kinode.databinding.ItemMovieRowBinding; empty parts from doubled underscores are
        // skipped.
        for (String part : name.split("_")) {
            if (!part.isEmpty()) binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> type;
        try {
            type = Class.forName(binding.append("Binding").toString());
        } catch (ClassNotFoundException noBinding) {
            // A missing R.layout field throws NoSuchFieldException, which the test reports as a
            // layout that does not inflate.
            return inflater.inflate(R.layout.class.getField(name).getInt(null), parent, false);
        }
        for (Method m : type.getMethods()) {
            // The overload is picked by parameter count, not by exact types; the first
            // three-parameter inflate found is used.
            if (m.getName().equals("inflate") && m.getParameterCount() == 3) {
                return ((ViewBinding) m.invoke(null, inflater, parent, false)).getRoot();
            }
        }
        // Reached only when the binding has no three-parameter inflate; the non-null FrameLayout
        // is passed because this form needs a parent to put the merged children into.
        return ((ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                .invoke(null, inflater, parent)).getRoot();
    }
}
