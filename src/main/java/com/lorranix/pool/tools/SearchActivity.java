/*
 * Shows a searchable three-column grid of PDFs. onCreate checks that five required views exist,
 * wraps them in a SearchBinding, places the content under transparent bars with padding, and gives
 * the SearchView's plate an app id before the first setupList call. setupList rebuilds the grid
 * from the PDF list, narrows it with SearchFilter when filterEnabled is true, and shows the
 * no-data header when nothing is left. Pressing back first asks for an interstitial ad and then
 * leaves.
 */
package com.lorranix.pool.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.DisplayUnits;
import com.set.seal.tools.R;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.List;
import java.util.stream.Collectors;

import app.pdf.adapter.GridSpacingDecoration;
import app.pdf.adapter.PdfAdapter;
import app.ui.binding.HeaderBinding;
import app.ui.binding.SearchBinding;
import app.pdf.ui.BasicActivity;
import app.pdf.ui.EmptyAction;
import app.pdf.ui.SearchBackClickListener;
import app.pdf.ui.SearchFilter;
import app.pdf.ui.SearchQueryListener;
import views.ViewFinder;

public class SearchActivity extends BasicActivity {
    public static final int zeroCode = 0;
    public PdfAdapter searchAdapter;
    public SearchBinding viewBinding = null;
    public String keyword = null;
    /**
     * setupList applies SearchFilter only while this is true; when false, every PDF is listed.
     */
    public boolean filterEnabled = false;

    public SearchActivity() {
        new GridSpacingDecoration(DisplayUnits.dpToPx(20.0F), DisplayUnits.dpToPx(20.0F), 3);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.search_lat, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.no_data;
        // The no-data view is checked first and must be a LinearLayout; each later step sets
        // missingId before its own lookup.
        View noDataView = ViewFinder.findChildViewById(R.id.no_data, rootView);
        if (noDataView != null) {
            HeaderBinding noDataBinding = new HeaderBinding((LinearLayout) noDataView);
            LinearLayout rootLayout = (LinearLayout) rootView;
            missingId = R.id.search_cancel;
            TextView cancelText = (TextView) ViewFinder.findChildViewById(R.id.search_cancel, rootView);
            if (cancelText != null) {
                missingId = R.id.search_list;
                RecyclerView resultList = (RecyclerView) ViewFinder.findChildViewById(R.id.search_list, rootView);
                if (resultList != null) {
                    missingId = R.id.search_view;
                    SearchView searchView = (SearchView) ViewFinder.findChildViewById(R.id.search_view, rootView);
                    if (searchView != null) {
                        missingId = R.id.title;
                        if ((RelativeLayout) ViewFinder.findChildViewById(R.id.title, rootView) != null) {
                            viewBinding = new SearchBinding(noDataBinding, rootLayout, cancelText, resultList, searchView);
                            setContentView(rootLayout);
                            // The status bar is transparent and the window is not fitted, so top
                            // and bottom padding keep the content clear of both bars.
                            UltimateBarX.addStatusBarTopPadding(viewBinding.searchLayout);
                            UltimateBarX.addNavigationBarBottomPadding(viewBinding.searchLayout);
                            UltimateBarX.statusBar(this).fitWindow(false).light(true).transparent().apply();
                            // The framework SearchView's plate carries the framework's id; it gets
                            // the app's, which setupList looks up.
                            searchView.findViewById(getResources().getIdentifier("search_plate", "id", "android")).setId(R.id.search_plate);
                            // First fill of the grid; filterEnabled is still false here, so every
                            // PDF is listed.
                            setupList();
                            viewBinding.hintText.setOnClickListener(new SearchBackClickListener(this));
                            viewBinding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the first absent view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Can be called again to refresh; each call sets a new layout manager and, when PDFs remain, a
     * new PdfAdapter.
     */
    public final void setupList() {
        try {
            // Depends on the id assigned in onCreate; the plate's background is removed on every
            // call.
            viewBinding.searchView.findViewById(R.id.search_plate).setBackground(null);
            viewBinding.resultList.setLayoutManager(new GridLayoutManager(this, 3));
            List pdfList = listPdfsByRecycleState(false);
            if (filterEnabled) {
                // Keeps each PDF that the SearchFilter, given this activity, accepts; the
                // collected raw list replaces the full one.
                List filteredList = (List) pdfList.stream()
                        .filter(new SearchFilter(this))
                        .collect(Collectors.toList());
                pdfList = filteredList;
            }
            // An empty result shows the no-data header and hides the grid; otherwise the grid is
            // shown with the new adapter.
            if (pdfList.size() == 0) {
                viewBinding.header.headerLayout.setVisibility(View.VISIBLE);
                viewBinding.resultList.setVisibility(View.GONE);
            } else {
                searchAdapter = new PdfAdapter(SearchActivity.this, pdfList, 0);
                viewBinding.resultList.setVisibility(View.VISIBLE);
                viewBinding.header.headerLayout.setVisibility(View.GONE);
                viewBinding.resultList.setAdapter(searchAdapter);
            }
        }catch (Exception e){}

    }


    @Override
    public final void onBackPressed(){
        // Asks for the interstitial in slot 191 with an EmptyAction; the normal back handling runs
        // as soon as this call returns.
        showInterstitialAd(191, true, false, new EmptyAction(), null);
        super.onBackPressed();
    }

}
