/*
 * Shows the chapter titles from the chapters string array in a plain list and starts PDFOpener
 * with the tapped title as the pdfFileName extra. The array is read once in onCreate and captured
 * by the click listener, so a row's position indexes the same array the adapter displays.
 */
package com.pririnex.samanyahindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the chapter titles; a tap opens the chosen chapter in PDFOpener.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, or chapterList is null and setAdapter
        // throws.
        setContentView(R.layout.activity_main);

        final String[] chapters = getResources().getStringArray(R.array.chapters);
        ListView chapterList = findViewById(R.id.chapterList);
        chapterList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, chapters));

        chapterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // PDFOpener matches the title character for character.
                Intent intent = new Intent(MainActivity.this, PDFOpener.class);
                // position is zero-based, so tapping the fourth row (position 3) sends "4. रस".
                intent.putExtra("pdfFileName", chapters[position]);
                startActivity(intent);
            }
        });
    }
}
