package com.quaredor.SATPrep.tmpd;

import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.navigation.NavigationView;

import com.quaredor.SATPrep.AppDriver;
import com.quaredor.SATPrep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class TmpResCheckD {
    @Test
    public void all() throws Exception {
        StringBuilder fails = new StringBuilder();
        for (Field f : R.layout.class.getFields()) {
            try {
                AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
                a.setContentView(f.getInt(null));
                AppDriver.settle(50);
                AppDriver.screenshot(a, new File("/tmp/D-shots"), f.getName());
            } catch (Throwable t) {
                fails.append(f.getName()).append(": ").append(t).append('\n');
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                fails.append("   cause: ").append(c).append('\n');
            }
        }
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View v = a.getLayoutInflater().inflate(R.layout.relative_answer_choices, null);
        assertTrue(v instanceof LinearLayout);
        assertTrue(((ViewGroup) v).getChildAt(0) instanceof TextView);
        assertTrue(((ViewGroup) v).getChildAt(1) instanceof WebView);
        View c = a.getLayoutInflater().inflate(R.layout.common_dialog_activity, null);
        LayerDrawable ld = (LayerDrawable) ((RatingBar) c.findViewById(R.id.ratingBar)).getProgressDrawable();
        assertTrue(ld.getNumberOfLayers() >= 3);
        a.setContentView(R.layout.activity_home);
        NavigationView nv = a.findViewById(R.id.activity_home_nv);
        assertEquals(R.id.apply_to_university, nv.getMenu().getItem(2).getItemId());
        nv.getMenu().getItem(2).setActionView(R.layout.menu_new_image);
        assertNotNull(nv.getHeaderView(0).findViewById(R.id.nav_header_test_date));
        View p = a.getLayoutInflater().inflate(R.layout.fragment_profile, null);
        assertEquals("Yes", ((RadioButton) p.findViewById(R.id.fragment_profile_rb_yes)).getText().toString());
        assertEquals("Next Question", a.getString(R.string.next_question));
        assertEquals("", fails.toString());
    }
}
