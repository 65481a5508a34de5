/*
 * Holds process-wide mutable state as public static fields that any code reads and writes
 * directly, with no locking. @JvmField exposes them as plain fields instead of accessors.
 */
package app.util;

import com.lorranix.pool.tools.entybean.EntityAppsInfo;

import java.util.ArrayList;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppState {
	@JvmField
	@Nullable public static EntityAppsInfo.EntityAppsDetailInfo appDetail = null;
    @JvmField
	public static boolean isLoggedIn = false;
    @JvmField
	@NotNull public static String language = "en";      // 默认英文
    @JvmField
	public static boolean isFirstRun = true;
    @JvmField
	@NotNull public static String sessionToken = "";
    /**
     * Stays 0 until a session time is stored.
     */
    @JvmField
	public static long sessionTime = 0L;
    @JvmField
	@Nullable public static ArrayList adSlots = null;
    @JvmField
	public static boolean isEnabled = false;
    @JvmField
	@Nullable public static String advertisingId = null;
}
