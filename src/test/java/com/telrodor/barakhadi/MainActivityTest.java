/*
 * Checks that the manifest's launcher intent opens MainActivity, that its list shows all 34
 * consonants, and that tapping one saves its 1-based number and starts Detail.
 */
package com.telrodor.barakhadi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsConsonantsAndTappedOneSavesItsNumberForDetail() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.Main_rv);
        assertEquals(34, list.getAdapter().getItemCount());

        // Position 2 is the third consonant in the array.
        TextView third = (TextView) list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("ग", third.getText().toString());
        third.performClick();
        // Zero-based position 2 is saved as 3.
        assertEquals(3, context.getSharedPreferences("BA", Context.MODE_PRIVATE).getInt("number", 0));
        // Robolectric records the started intent instead of running Detail, so only its target
        // class is checked.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Detail.class.getName(), next.getComponent().getClassName());
    }
}
