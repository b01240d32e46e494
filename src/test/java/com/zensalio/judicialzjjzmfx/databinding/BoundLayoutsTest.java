package com.zensalio.judicialzjjzmfx.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout that carries a binding tag inflates through DataBindingUtil into its binding, with all its views found. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {
    @Test
    public void everyBoundLayoutGivesItsBindingWithItsViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
        List<String> faults = new ArrayList<>();
        int bound = 0;
        for (Field layout : com.zensalio.judicialzjjzmfx.R.layout.class.getFields()) {
            int id = layout.getInt(null);
            View plain;
            try {
                plain = inflater.inflate(id, new FrameLayout(app), false);
            } catch (RuntimeException notInflatable) {
                continue; // library layouts that need their own parents or attributes
            }
            if (!(plain.getTag() instanceof String) || !((String) plain.getTag()).startsWith("layout/")) continue;
            bound++;
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(app), false);
            } catch (RuntimeException e) {
                faults.add(layout.getName() + ": " + e);
                continue;
            }
            if (binding == null) {
                faults.add(layout.getName() + ": no binding");
                continue;
            }
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                            && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                        f.setAccessible(true);
                        if (f.get(binding) == null) faults.add(layout.getName() + ": " + f.getName() + " not found");
                    }
                }
            }
        }
        assertTrue("bound layouts: " + bound, bound > 80);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
