/*
 * Picks how to record a suppressed exception: the platform's Throwable.addSuppressed when the SDK
 * level is 19 or higher or unknown, otherwise the inherited Kotlin implementation. SdkVersion
 * reads the level once, by reflection, in its static initializer, so the class also loads where
 * android.os.Build is absent.
 */
package app.exception;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.internal.PlatformImplementations;

public class AndroidSuppressStrategy extends PlatformImplementations {
      
      public static final class SdkVersion {
            @JvmField
            @Nullable
            public static final Integer sdkInt;
            
            static {
                  Integer value;
                  try {
                        // Reflection avoids linking to android.os.Build; any failure, including a
                        // missing class, is caught and leaves the value null.
                        Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                        if (field instanceof Integer) {
                              value = (Integer) field;
                        }
                        else {
                              value = null;
                        }
                  }
                  catch (Throwable ignored) {
                        value = null;
                  }
                  // Only a positive version is taken as known
                  sdkInt = value != null && value.intValue() > 0 ? value : null;
            }
      }
      
      @Override
      public final void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
            // The platform's addSuppressed is used from API 19 on, or when the version is unknown
            boolean DexIntrinsics = false;
            Integer sdkInt = SdkVersion.sdkInt;
            // Example: a level of 18 takes the superclass path, while 19, 30 or an unknown level
            // call cause.addSuppressed directly.
            if (sdkInt == null) {
                  DexIntrinsics = true;
            }
            else {
                  if (sdkInt.intValue() >= 19) {
                        DexIntrinsics = true;
                  }
                  else {
                        DexIntrinsics = false;
                  }
            }
            if (DexIntrinsics) {
                  cause.addSuppressed(exception);
            }
            else {
                  super.addSuppressed(cause, exception);
            }
      }
}
