/*
 * Lists the integer ids of the app's ad seats as compile-time constants and ties them to a
 * SOURCE-retained IntDef, so lint checks int parameters annotated with AdsSeat. Interface fields
 * are implicitly public static final, so each value is copied into the code that uses it. The
 * static import of the interface's own members lets the annotation above the declaration name
 * these constants.
 */
package ads;

import static ads.AdsSeat.*;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means lint checks int arguments against this list at compile time. Nothing is
 * enforced at runtime.
 */
@IntDef({
        // All 40 constants declared below appear in this list, though in a different order from
        // the declarations; a constant left out would still compile, but lint would flag it
        // wherever an AdsSeat parameter takes it.
        START_INSERT_SEAT,
        HOME_INSERT_SEAT,
        MERGE_INSERT_SEAT,
        PREVIEW_INSERT_SEAT,
        BACK_REPORT_INSERT_SEAT,
        CAMERA_GO_INSERT_SEAT,
        BACK_CAMERA_INSERT_SEAT,
        BACK_EDIT_INSERT_SEAT,
        CREATE_PDF_INSERT_SEAT,

        HOME_NATIVE_SEAT,
        PREVIEW_NATIVE_SEAT,
        REPORT_NATIVE_SEAT,
        EDIT_NATIVE_SEAT,
        POP_UPS_NATIVE_SEAT,
        RECYCLE_BIN_NATIVE_SEAT,

        SEARCH_INSERT_SEAT,
        MERGE_SUCCESS_INSERT_SEAT,
        CONFIRM_BUTTON_INSERT_SEAT,
        START_OPEN_INSERT_SEAT,
        HOME_OPEN_INSERT_SEAT,
        RECYCLE_ENTER_INSERT_SEAT,
        SETTING_ENTER_INSERT_SEAT,
        PHOTO_NATIVE_SEAT,
        PRIVATE_GO_INSERT_SEAT,

        PASS_WORD_NATIVE_SEAT,
        LANGUAGE_NATIVE_SEAT,
        SCAN_NATIVE_SEAT,
        FLOAT_CAMERA_GO_INSERT_SEAT,
        SCAN_GO_INSERT_SEAT,
        MERGE_NATIVE_SEAT,

        BACK_COMMON_SEAT,
        ADD_GO_SEAT,
        EDIT_GO_SEAT,
        NEXT_COMMON_SEAT,
        SWITCH_LANGUAGE_INSERT_SEAT,
        PRIVACY_PDF_NATIVE_SEAT,
        LANGUAGE_GO_INSERT_SEAT,
        PHOTO_GO_INSERT_SEAT,
        PHOTO_RETURN_INSERT_SEAT,
        PHOTO_CONFIRM_INSERT_SEAT,
})
@Retention(RetentionPolicy.SOURCE)
public @interface AdsSeat {

    // The values are not contiguous and are used as map keys in AdTimeManager, so each must be
    // unique. A repeated value would merge two seats' counts. A new seat needs a constant, an
    // entry in the IntDef list and an entry in createEmptySeatCounts, or its increments are
    // ignored.
    int START_INSERT_SEAT = 8;
    int HOME_INSERT_SEAT = 9;
    int MERGE_INSERT_SEAT = 10;
    int PREVIEW_INSERT_SEAT = 11;

    int BACK_REPORT_INSERT_SEAT = 12;
    int CAMERA_GO_INSERT_SEAT = 18;
    int BACK_CAMERA_INSERT_SEAT = 30;
    int BACK_EDIT_INSERT_SEAT = 31;
    int CREATE_PDF_INSERT_SEAT = 188;

    int HOME_NATIVE_SEAT = 13;
    int PREVIEW_NATIVE_SEAT = 14;
    int REPORT_NATIVE_SEAT = 15;
    int EDIT_NATIVE_SEAT = 16;
    int POP_UPS_NATIVE_SEAT = 189;
    int RECYCLE_BIN_NATIVE_SEAT = 190;


    int SEARCH_INSERT_SEAT = 191;
    int MERGE_SUCCESS_INSERT_SEAT = 228;
    int CONFIRM_BUTTON_INSERT_SEAT = 149;
    int START_OPEN_INSERT_SEAT = 150;
    int HOME_OPEN_INSERT_SEAT = 151;
    int RECYCLE_ENTER_INSERT_SEAT = 231;
    int SETTING_ENTER_INSERT_SEAT = 229;
    int PHOTO_NATIVE_SEAT = 226;
    int PRIVATE_GO_INSERT_SEAT = 225;
    int LANGUAGE_NATIVE_SEAT = 239;
    int PASS_WORD_NATIVE_SEAT = 240;
    int SCAN_NATIVE_SEAT = 238;
    int FLOAT_CAMERA_GO_INSERT_SEAT = 237;
    // MainDialogScanListener passes the bare literal 114 rather than this name, so renumbering
    // this constant would not move that call with it.
    int SCAN_GO_INSERT_SEAT = 114;
    int MERGE_NATIVE_SEAT = 223;
    int SWITCH_LANGUAGE_INSERT_SEAT = 271;
    int PRIVACY_PDF_NATIVE_SEAT = 272;
    int LANGUAGE_GO_INSERT_SEAT = 288;
    int PHOTO_GO_INSERT_SEAT = 313;
    int PHOTO_RETURN_INSERT_SEAT = 314;
    int PHOTO_CONFIRM_INSERT_SEAT = 315;

    int BACK_COMMON_SEAT = 267;
    // PdfDetailsAddPagesListener passes the bare literal 268, so that call keeps 268 if this value
    // changes.
    int ADD_GO_SEAT = 268;
    int EDIT_GO_SEAT = 269;
    int NEXT_COMMON_SEAT = 270;
}
