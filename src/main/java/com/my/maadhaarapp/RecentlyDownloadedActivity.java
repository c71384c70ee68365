/*
 * Lists the PDFs in the download folder, newest first, and opens the tapped one through
 * PdfStorage.openPdf.
 */
package com.my.maadhaarapp;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.actionbar.ActivityHolder;

import java.io.File;
import java.util.Arrays;

import pdf.PdfStorage;

/**
 * Lists the PDFs saved in PdfStorage.directory; a tap opens one.
 */
public class RecentlyDownloadedActivity extends ActivityHolder {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recently_downloaded);
        // The filter matches the ".pdf" suffix case-sensitively.
        File[] files = PdfStorage.directory.listFiles((dir, name) -> name.endsWith(".pdf"));
        // listFiles returns null when the folder is missing or unreadable; the empty array then
        // leaves the list empty, so the empty view shows.
        final File[] pdfs = files == null ? new File[0] : files;
        // Newest first
        Arrays.sort(pdfs, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        String[] names = new String[pdfs.length];
        for (int i = 0; i < pdfs.length; i++) {
            names[i] = pdfs[i].getName();
        }
        ListView list = findViewById(R.id.list);
        list.setEmptyView(findViewById(R.id.empty));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // names is filled from the sorted array, so a row's position indexes the same file in
        // pdfs.
        list.setOnItemClickListener((parent, view, position, id) -> PdfStorage.openPdf(this, pdfs[position].getPath()));
    }
}
