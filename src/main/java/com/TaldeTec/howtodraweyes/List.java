/*
 * Shows a scrolling list of 45 titled rows with thumbnails and a banner ad. Rows are built by
 * ListAdapter from two parallel arrays. Tapping a row stores its zero-based index in the static
 * field chose and then starts GridViewActivity12 with an Intent that carries no extras.
 */
package com.TaldeTec.howtodraweyes;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class List extends AppCompatActivity {

    /**
     * Zero-based index of the last tapped row; tapping "Eyes 3" stores 2. Being static, it lives
     * on the class rather than on an instance.
     */
    static int chose;
    /**
     * Thumbnails matched to rows by index; these 45 entries must stay in step with titles.
     */
    static Integer[] imagid = {
            R.drawable.a14,
            R.drawable.b15,
            R.drawable.c18,
            R.drawable.cinco11,
            R.drawable.cuatro9,
            R.drawable.d19,
            R.drawable.diecinueve8,
            R.drawable.dieciocho8,
            R.drawable.dieciseis9,
            R.drawable.diecisiete13,
            R.drawable.diez9,
            R.drawable.doce9,
            R.drawable.dos8,
            R.drawable.e11,
            R.drawable.f20,
            R.drawable.g17,
            R.drawable.h16,
            R.drawable.i19,
            R.drawable.j17,
            R.drawable.k14,
            R.drawable.l20,
            R.drawable.m20,
            R.drawable.n19,
            R.drawable.nueve10,
            R.drawable.o17,
            R.drawable.ocho9,
            R.drawable.once11,
            R.drawable.p17,
            R.drawable.proa10,
            R.drawable.prof8,
            R.drawable.prog4,
            R.drawable.q6,
            R.drawable.quince10,
            R.drawable.seis8,
            R.drawable.siete11,
            R.drawable.trece8,
            R.drawable.tres8,
            R.drawable.uno9,
            R.drawable.veinte9,
            R.drawable.veinticinco13,
            R.drawable.veinticuatro9,
            R.drawable.veintidos10,
            R.drawable.veintiseis10,
            R.drawable.veintisiete10,
            R.drawable.veintiuno9,
    };
    /**
     * Row labels; label i is shown beside imagid[i], and the adapter's row count is the length of
     * this array.
     */
    String[] titles = {

            "Eyes 1",
            "Eyes 2",
            "Eyes 3",
            "Eyes 4",
            "Eyes 5",
            "Eyes 6",
            "Eyes 7",
            "Eyes 8",
            "Eyes 9",
            "Eyes 10",
            "Eyes 11",
            "Eyes 12",
            "Eyes 13",
            "Eyes 14",
            "Eyes 15",
            "Eyes 16",
            "Eyes 17",
            "Eyes 18",
            "Eyes 19",
            "Eyes 20",
            "Eyes 21",
            "Eyes 22",
            "Eyes 23",
            "Eyes 24",
            "Eyes 25",
            "Eyes 26",
            "Eyes 27",
            "Eyes 28",
            "Eyes 29",
            "Eyes 30",
            "Eyes 31",
            "Eyes 32",
            "Eyes 33",
            "Eyes 34",
            "Eyes 35",
            "Eyes 36",
            "Eyes 37",
            "Eyes 38",
            "Eyes 39",
            "Eyes 40",
            "Eyes 41",
            "Eyes 42",
            "Eyes 43",
            "Eyes 44",
            "Eyes 45"


    };
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_list);

        TextView title;
        title = (TextView) findViewById(R.id.titleText);


        // The banner view comes from the layout; a default request is built and loaded into it.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Both arrays are handed over as the same references, so changes to them show up in the
        // adapter.
        ListAdapter adapter = new ListAdapter(List.this, titles, imagid);
        list = (ListView) findViewById(R.id.list);

        list.setAdapter(adapter);

        // The index i is the tapped row's position in the adapter.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Written before the next activity starts, so the chosen index is already set when
                // it opens.
                chose = i;

                // No row data is put into this Intent; the choice travels only through chose.
                Intent intent = new Intent(List.this, GridViewActivity12.class);
                startActivity(intent);

            }
        });

    }
}
