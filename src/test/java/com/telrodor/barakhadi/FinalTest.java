/*
 * Robolectric tests for Final, each launched with an intent holding a position and the whole a2
 * group under the extras Final reads. They check that the entry is split across two text views,
 * how next and previous move, when the speak button is usable, and that the back image closes the
 * screen.
 */
package com.telrodor.barakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FinalTest {

    private static Final launch(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Final.class).putExtra("position", position)
                .putExtra("number", RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.a2));
        return Robolectric.buildActivity(Final.class, intent).setup().get();
    }

    private static String shown(Final screen) {
        // Rejoins the two views with " - " so the result compares directly with a raw array entry.
        return ((TextView) screen.findViewById(R.id.textView1)).getText() + " - "
                + ((TextView) screen.findViewById(R.id.textView2)).getText();
    }

    private static ShadowTextToSpeech speech(int status) {
        // Takes the speech engine made by the latest launch and calls its init listener by hand
        // with the chosen status.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(status);
        return speech;
    }

    @Test
    public void showsTheEntryAtPositionSplitIntoSyllableAndSpelling() {
        assertEquals("खा - khaa", shown(launch(1)));
    }

    @Test
    public void nextWrapsPastTheEndAndPreviousStopsAtTheFirst() {
        // Position 11 is the last of 12 entries: next wraps to entry 0, previous at 0 stays there,
        // and next then previous goes from 0 to 1 and back.
        Final screen = launch(11);
        screen.findViewById(R.id.button_next).performClick();
        assertEquals("ख - kha", shown(screen));
        screen.findViewById(R.id.button_prev).performClick();
        assertEquals("ख - kha", shown(screen));
        screen.findViewById(R.id.button_next).performClick();
        screen.findViewById(R.id.button_prev).performClick();
        assertEquals("ख - kha", shown(screen));
    }

    @Test
    public void speakIsEnabledOnlyWhenHindiIsUsableAndSpeaksTheSyllable() {
        View speak = launch(0).findViewById(R.id.button_speak);
        // A failed init hides the button outright.
        speech(TextToSpeech.ERROR);
        assertEquals(View.GONE, speak.getVisibility());

        speak = launch(0).findViewById(R.id.button_speak);
        speech(TextToSpeech.SUCCESS);
        // Init succeeded but Hindi for India is not available, so the button stays shown but
        // disabled.
        assertFalse(speak.isEnabled());

        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        speak = launch(3).findViewById(R.id.button_speak);
        // Before init runs the button is disabled even with the language available.
        assertFalse(speak.isEnabled());
        ShadowTextToSpeech speech = speech(TextToSpeech.SUCCESS);
        assertTrue(speak.isEnabled());
        speak.performClick();
        // Only the syllable of entry 3 is spoken, not the spelling after " - ".
        assertEquals("खी", speech.getLastSpokenText());
    }

    @Test
    public void backImageFinishes() {
        Final screen = launch(0);
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
