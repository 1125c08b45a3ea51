/*
 * Fills Main_rv with one detail_item_card row per entry of the consonants array and, on a tap,
 * stores the row's number in the BA preferences before starting Detail.
 */
package com.telrodor.barakhadi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrodor.barakhadi.Adaptor.NameAdaptor;

/**
 * The start: lists the consonants and saves the tapped one's 1-based number, which Detail reads
 * to pick its string array.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.Main_rv);
        NameAdaptor adapter = new NameAdaptor(this, getResources().getStringArray(R.array.consonants),
                R.layout.detail_item_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(number -> {
            // Adding 1 to the zero-based position makes the third row save 3; apply updates the
            // in-memory preferences at once, so Detail reads the new value even before the disk
            // write ends.
            getSharedPreferences("BA", Context.MODE_PRIVATE).edit().putInt("number", number + 1).apply();
            startActivity(new Intent(this, Detail.class));
        });
    }
}
