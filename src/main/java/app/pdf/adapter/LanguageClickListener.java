/*
 * Handles a tap on one language row. It stores the row's code in AppState.language, shows that
 * row's trailing icon and asks the adapter to redraw. It then applies the locale through the
 * adapter's listener activity, opens MainActivity and shows an interstitial ad. The adapter's
 * selectable flag picks between the two navigation paths.
 */
package app.pdf.adapter;

import android.view.View;

import com.lorranix.pool.tools.MainActivity;
import com.lorranix.pool.tools.entybean.LanguageBean;

import java.util.HashMap;

import app.pdf.ui.BasicActivity;
import app.util.AppState;
import app.util.KeyValueStore;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the listener activity and the selectable flag read on each tap.
     */
    public final LanguageAdapter adapter;
    public final LanguageBean languageBean;
    /**
     * The view holder of the tapped row, whose trailing icon is toggled directly.
     */
    public final LanguageAdapter.LanguageViewHolder viewHolder;

    public LanguageClickListener(LanguageAdapter adapter, LanguageBean languageBean, LanguageAdapter.LanguageViewHolder viewHolder) {
        this.adapter = adapter;
        this.languageBean = languageBean;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        LanguageAdapter adapter = this.adapter;
        LanguageBean languageBean = this.languageBean;
        // language is assigned before the comparison, so selected is always true here.
        boolean selected = (AppState.language = languageBean.getLanguageCode()).equals(languageBean.getLanguageCode());
        viewHolder.binding.trailingIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Redraws every row after AppState.language changes, not just the tapped one.
        adapter.notifyDataSetChanged();
        BasicActivity activity = adapter.listener;
        // With no listener activity, only the icon and the list redraw happen: no locale change,
        // navigation or ad.
        if (activity != null) {
            // The locale is applied before MainActivity starts, so the new screen opens in the
            // chosen language.
            activity.setLocale(languageBean.getLanguageCode());
            // On first launch, the code stores isAuth, opens main without extras, clears
            // isEnabled and finishes this screen. Otherwise main is opened with "recreat" set and
            // this screen stays.
            if (adapter.selectable) {
                KeyValueStore.getCommonInstance().putCommonValue(Boolean.TRUE, "isAuth");
                BasicActivity.startActivityWithExtras(activity, MainActivity.class, null);
                adapter.listener.showInterstitialAd(288, true, true, new EmptyRunnableD(), null);
                AppState.isEnabled = false;
                activity.finish();
            } else {
                // The raw map carries the "recreat" flag as the only extra for MainActivity.
                HashMap map = new HashMap<>();
                map.put("recreat", Boolean.TRUE);
                BasicActivity.startActivityWithExtras(activity, MainActivity.class, map);
                adapter.listener.showInterstitialAd(271, true, true, new EmptyRunnableC(), null);
            }
        }
    }
}
