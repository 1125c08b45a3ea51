/*
 * Robolectric tests for Detail: which syllable group it lists from the saved number, that each of
 * the 34 arrays a1 to a34 matches its consonant, what a tapped row sends to Final, and the back
 * image and banner. Each test launches a fresh Detail, and row checks for 12 rows before returning
 * the one asked for.
 */
package com.telrodor.barakhadi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    private static Detail launch() {
        Detail detail = Robolectric.buildActivity(Detail.class).setup().get();
        // Runs pending main-thread work so the list has laid out its rows; before that a holder
        // lookup can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private static TextView row(Detail detail, int position) {
        RecyclerView rows = detail.findViewById(R.id.Detail_rv);
        assertEquals(12, rows.getAdapter().getItemCount());
        return (TextView) rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheSavedGroupAndTheFirstWhenNothingIsSaved() {
        // Nothing is saved yet, so Detail falls back to group 1, where position 2 is the first
        // consonant with the third sign.
        assertEquals("कि - ki", row(launch(), 2).getText().toString());
        RuntimeEnvironment.getApplication().getSharedPreferences("BA", Context.MODE_PRIVATE)
                .edit().putInt("number", 5).commit();
        // Number 5 selects the fifth consonant's group, and position 4 holds that consonant with
        // the fifth sign.
        assertEquals("चु - chu", row(launch(), 4).getText().toString());
    }

    @Test
    public void everyGroupHoldsTwelveSyllablesOfItsConsonant() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[] consonants = res.getStringArray(R.array.consonants);
        // The empty first sign makes entry 0 of each group the bare consonant.
        String[] signs = {"", "ा", "ि", "ी", "ु", "ू", "े", "ै", "ो", "ौ", "ं", "ः"};
        for (int k = 1; k <= 34; k++) {
            String[] group = res.getStringArray(res.getIdentifier("a" + k, "array", "com.telrodor.barakhadi"));
            assertEquals(12, group.length);
            for (int n = 0; n < 12; n++) {
                // Array ak belongs to entry k-1 of the zero-based consonants array; only the text
                // before " - " is compared, so spellings go unchecked.
                assertEquals(consonants[k - 1] + signs[n], group[n].split(" - ")[0]);
            }
        }
    }

    @Test
    public void tappedRowOpensFinalWithItsPositionAndTheWholeGroup() {
        Detail detail = launch();
        row(detail, 3).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(Final.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("position", -1));
        // With nothing saved the group is a1, and the whole array travels under the extra named
        // number.
        assertArrayEquals(detail.getResources().getStringArray(R.array.a1), started.getStringArrayExtra("number"));
    }

    @Test
    public void backImageFinishesAndBannerSitsInItsContainer() {
        Detail detail = launch();
        assertTrue(((ViewGroup) detail.findViewById(R.id.cantainAds3)).getChildAt(0) instanceof AdView);
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }
}
