/*
 * Keeps per-day, per-seat counters of ad requests ("tickets") and ad displays in the count store,
 * as JSON strings under the keys "tickets" and "display". Each store value is an outer JSON map
 * from a day key such as "<yyyy-MM-dd>_display" to a string that itself holds JSON of a
 * seat-to-count map, so reads parse twice and writes serialize twice. The two increment methods
 * read, bump and write back the whole value, while getTodayCount and getTodayTotal only read it.
 * Earlier days stay in the outer map, since nothing here removes them.
 */
package ads;

import static ads.AdsSeat.*;

import android.text.TextUtils;
import android.util.Log;

import app.util.KeyValueStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class AdTimeManager {
    /**
     * Adds one to today's request count for the seat location, creating the stored structure or
     * today's entry on first use.
     */
    public static void incrementTicketCount(int location) {
        Gson gson = new Gson();
        // This day key format must match the one built in getTodayCount and getTodayTotal, or
        // those readers find no entry.
        String today = getTodayDate() + "_tickets";
        // A missing value casts to null, which TextUtils.isEmpty treats as empty.
        String valueString = (String) KeyValueStore.getCountInstance().getCountValue("tickets");
        Log.d("AdTimesUtils.", "holdAdsTicketTimes : " + valueString);

        HashMap<String, String> mmvTimes;
        HashMap<Integer, Integer> oneArrayMmvTimes;
        if (!TextUtils.isEmpty(valueString)) {
            mmvTimes = gson.fromJson(valueString, new TypeToken<HashMap<String, String>>() {
            }.getType());
            Log.d("AdTimesUtils.", "holdAdsTicketTimes mmvTimes : " + mmvTimes.toString());
            String todayTimes = mmvTimes.get(today);
            // A stored map without today's key means nothing was counted yet today, so counting
            // restarts from zeroed seats.
            if (!TextUtils.isEmpty(todayTimes)) {
                oneArrayMmvTimes = gson.fromJson(todayTimes, new TypeToken<HashMap<Integer, Integer>>() {
                }.getType());
            } else {
                oneArrayMmvTimes = createEmptySeatCounts();
            }
        } else {
            oneArrayMmvTimes = createEmptySeatCounts();
            mmvTimes = new HashMap<>();
        }

        Log.d("AdTimesUtils.", "holdAdsTicketTimes oneArrayMmvTimes : " + oneArrayMmvTimes.toString());

        // seat unboxes for the comparison, so it matches by value; a location that is not among
        // the map's keys changes no count, though the map is still written back.
        for (Integer seat : oneArrayMmvTimes.keySet()) {
            if (seat == location) {
                oneArrayMmvTimes.put(seat, oneArrayMmvTimes.get(seat) + 1);
                break;
            }
        }
        // Today's seat map is stored as a JSON string inside the outer map; for example, a seat
        // counted 2 becomes 3 and is saved re-encoded under today's key.
        mmvTimes.put(today, gson.toJson(oneArrayMmvTimes));
        KeyValueStore.getCountInstance().putCountValue(gson.toJson(mmvTimes), "tickets");
    }

    /**
     * Formats the current time in the device's default time zone as yyyy-MM-dd; Locale.US keeps
     * the digits ASCII whatever the device language, so day keys stay stable.
     */
    public static String getTodayDate() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return dateFormat.format(date);
    }

    /**
     * Same read-increment-write sequence as incrementTicketCount, but on the "display" store key
     * with the "_display" day suffix.
     */
    public static void incrementDisplayCount(int location) {
        Gson gson = new Gson();
        String today = getTodayDate() + "_display";
        String valueString = (String) KeyValueStore.getCountInstance().getCountValue("display");
        Log.d("AdTimesUtils.", "displayString : " + valueString);
        HashMap<String, String> mmvTimes;
        HashMap<Integer, Integer> oneArrayMmvTimes;
        if (!TextUtils.isEmpty(valueString)) {
            mmvTimes = gson.fromJson(valueString, new TypeToken<HashMap<String, String>>() {
            }.getType());
            Log.d("AdTimesUtils.", "mmvTimes : " + mmvTimes.toString());
            String todayTimes = mmvTimes.get(today);
            if (!TextUtils.isEmpty(todayTimes)) {
                oneArrayMmvTimes = gson.fromJson(todayTimes, new TypeToken<HashMap<Integer, Integer>>() {
                }.getType());
            } else {
                oneArrayMmvTimes = createEmptySeatCounts();
            }
        } else {
            oneArrayMmvTimes = createEmptySeatCounts();
            mmvTimes = new HashMap<>();
        }

        Log.d("AdTimesUtils.", "oneArrayMmvTimes count start: " + oneArrayMmvTimes.toString());
        for (Integer seat : oneArrayMmvTimes.keySet()) {
            if (seat == location) {
                oneArrayMmvTimes.put(seat, oneArrayMmvTimes.get(seat) + 1);
                break;
            }
        }
        Log.d("AdTimesUtils.", "oneArrayMmvTimes count end: " + oneArrayMmvTimes.toString());

        mmvTimes.put(today, gson.toJson(oneArrayMmvTimes));
        KeyValueStore.getCountInstance().putCountValue(gson.toJson(mmvTimes), "display");
    }

    /**
     * Builds the zero-count seat map used when a day has no stored entry; only seats listed here
     * can be incremented on such a day, since the increment loops match existing keys only.
     */
    public static HashMap<Integer, Integer> createEmptySeatCounts() {
        HashMap<Integer, Integer> oneArrayMmvTimes = new HashMap<>();
        oneArrayMmvTimes.put(START_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(HOME_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(MERGE_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(PREVIEW_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(BACK_REPORT_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(CAMERA_GO_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(BACK_CAMERA_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(BACK_EDIT_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(CREATE_PDF_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(HOME_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(PREVIEW_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(REPORT_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(EDIT_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(POP_UPS_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(RECYCLE_BIN_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(SEARCH_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(MERGE_SUCCESS_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(CONFIRM_BUTTON_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(START_OPEN_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(HOME_OPEN_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(RECYCLE_ENTER_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(SETTING_ENTER_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(PHOTO_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(PRIVATE_GO_INSERT_SEAT, 0);

        oneArrayMmvTimes.put(PASS_WORD_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(LANGUAGE_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(SCAN_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(FLOAT_CAMERA_GO_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(SCAN_GO_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(MERGE_NATIVE_SEAT, 0);

        oneArrayMmvTimes.put(BACK_COMMON_SEAT, 0);
        oneArrayMmvTimes.put(ADD_GO_SEAT, 0);
        oneArrayMmvTimes.put(EDIT_GO_SEAT, 0);
        oneArrayMmvTimes.put(NEXT_COMMON_SEAT, 0);
        oneArrayMmvTimes.put(SWITCH_LANGUAGE_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(PRIVACY_PDF_NATIVE_SEAT, 0);
        oneArrayMmvTimes.put(LANGUAGE_GO_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(PHOTO_GO_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(PHOTO_RETURN_INSERT_SEAT, 0);
        oneArrayMmvTimes.put(PHOTO_CONFIRM_INSERT_SEAT, 0);
        return oneArrayMmvTimes;
    }

    /**
     * Returns today's request or display count for one seat, or 0 when the store is empty, today
     * has no entry, or the seat is absent.
     */
    public static int getTodayCount(int seat, boolean isDisplay) {
        Gson gson = new Gson();
        String today = getTodayDate() + "_" + (isDisplay ? "display" : "tickets");
        String key = isDisplay ? "display" : "tickets";
        String valueString = (String) KeyValueStore.getCountInstance().getCountValue(key);
        int count = 0;
        if (!TextUtils.isEmpty(valueString)) {
            HashMap<String, String> mmvTimes = gson.fromJson(valueString, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (mmvTimes.containsKey(today)) {
                String valueString1 = mmvTimes.get(today);
                HashMap<Integer, Integer> oneArrayMmvTimes = gson.fromJson(valueString1, new TypeToken<HashMap<Integer, Integer>>() {
                }.getType());
                for (Integer key1 : oneArrayMmvTimes.keySet()) {
                    if (key1 == seat) {
                        count = oneArrayMmvTimes.get(key1);
                        break;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Sums today's counts over every seat in the stored map for the chosen kind; for example,
     * seats at 2, 0 and 3 give 5. Returns 0 when nothing is stored for today.
     */
    public static int getTodayTotal(boolean isDisplay) {
        Gson gson = new Gson();
        String today = getTodayDate() + "_" + (isDisplay ? "display" : "tickets");
        String key = isDisplay ? "display" : "tickets";
        String valueString = (String) KeyValueStore.getCountInstance().getCountValue(key);
        int count = 0;
        if (!TextUtils.isEmpty(valueString)) {
            HashMap<String, String> mmvTimes = gson.fromJson(valueString, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (mmvTimes.containsKey(today)) {
                String valueString1 = mmvTimes.get(today);
                HashMap<Integer, Integer> oneArrayMmvTimes = gson.fromJson(valueString1, new TypeToken<HashMap<Integer, Integer>>() {
                }.getType());
                for (Integer key1 : oneArrayMmvTimes.keySet()) {
                    count = count + oneArrayMmvTimes.get(key1);
                }
            }
        }
        return count;
    }
}
