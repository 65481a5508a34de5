/*
 * Runs the app as a device would, across test runs. KeptDataApplication puts the last run's data
 * directory back before the app's own code runs. start() then follows every activity the app
 * starts and taps the requested views, and snapshot draws each new screen to a numbered PNG. At
 * the end the data directory and its path are saved for the next run. copy and deleteTree are the
 * file helpers that both ends share.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorranix.pool.tools.LaunchActivity;
import com.lorranix.pool.tools.application.AppApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import support.Stands;

/**
 * The start command (see README): starts the app from its launcher activity with the stand-ins up,
 * follows every screen the app opens until it settles, and writes a PNG of each screen to
 * target/screens/. The app's data (preferences, files) is kept in target/app-data between starts,
 * as a device keeps it; -Dstart.taps=id,id,... taps views by id name once a screen settles.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppStart.KeptDataApplication.class, qualifiers = "w360dp-h640dp-hdpi")
public class AppStart {
    static final File DATA = new File("target/app-data");
    static final File SCREENS = new File("target/screens");
    /** Where the last start's data lived: the records keep absolute paths, moved to this start's. */
    static final File DATA_DIR = new File("target/app-data.dir");

    /** The app, its data restored from the last start before it runs. */
    public static class KeptDataApplication extends AppApplication {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            // This runs after super.attachBaseContext, because getDataDir needs the base context.
            // On the first run DATA is not a directory, so copy returns and the app starts empty.
            copy(DATA.toPath(), getDataDir().toPath());
            File[] prefs = new File(getDataDir(), "shared_prefs").listFiles();
            try {
                // Each preference file has every occurrence of the last run's data-dir path, read
                // from DATA_DIR, replaced by this run's path, so stored absolute paths point into
                // the restored files again. Without a DATA_DIR file or a shared_prefs folder the
                // loop does nothing.
                for (int i = 0; DATA_DIR.exists() && prefs != null && i < prefs.length; i++) {
                    String old = new String(Files.readAllBytes(DATA_DIR.toPath()), StandardCharsets.UTF_8);
                    String text = new String(Files.readAllBytes(prefs[i].toPath()), StandardCharsets.UTF_8);
                    Files.write(prefs[i].toPath(), text.replace(old, getDataDir().getPath()).getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                // attachBaseContext cannot throw a checked exception, so the IOException is
                // wrapped.
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void start() throws Exception {
        // Must come before the launcher is built, so the server URL, the media provider and the
        // permissions are in place when its onCreate runs.
        Stands.up();
        deleteTree(SCREENS.toPath());
        SCREENS.mkdirs();
        // With no property set, the empty string splits to one empty name, and the isEmpty check
        // then keeps the loop from tapping. With "a,b" it taps a, then b, in order.
        String[] taps = System.getProperty("start.taps", "").split(",");
        int tapped = 0;
        int shot = 0;
        Activity current = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN))
                .setup().get();
        shot = snapshot(current, shot);
        // Up to two minutes of app time; a screen that opens no other for 10 s is where the app settled.
        for (int quiet = 0, t = 0; t < 120_000 && quiet < 10_000; t += 250, quiet += 250) {
            Stands.settle(250);
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A tap waits until the screen has been quiet for 3 s, and only one tap is made per
            // step. A name with no view is still used up but does not reset quiet; a real click
            // resets it, so what the click opens gets the full 10 s.
            if (next == null && quiet >= 3_000 && tapped < taps.length && !taps[tapped].isEmpty()) {
                int id = current.getResources().getIdentifier(taps[tapped++], "id", current.getPackageName());
                View view = current.findViewById(id);
                System.out.println("tap " + taps[tapped - 1] + (view == null ? ": no such view" : ""));
                if (view != null) {
                    view.performClick();
                    quiet = 0;
                }
                continue;
            }
            if (next == null) {
                continue;
            }
            // setup takes the new activity through create, start and resume. It becomes current,
            // so later taps and the final report refer to the newest screen; asSubclass throws if
            // the component is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
            shot = snapshot(current, shot);
            quiet = 0;
        }
        System.out.println("settled on " + current.getClass().getSimpleName());
        Stands.server.stop();
        // DATA is replaced, not merged, so files the app deleted in this run do not come back next
        // time. DATA_DIR records this run's path for the rewrite in attachBaseContext.
        deleteTree(DATA.toPath());
        copy(RuntimeEnvironment.getApplication().getDataDir().toPath(), DATA.toPath());
        Files.write(DATA_DIR.toPath(), RuntimeEnvironment.getApplication().getDataDir().getPath()
                .getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The 500 ms settle lets layout and posted work finish before the decor view is drawn at its
     * own size. Bitmap.createBitmap throws if that size is 0. The shot count is passed by value,
     * so the new count is returned: the third screen, if it is a LaunchActivity, becomes
     * 03-LaunchActivity.png.
     */
    private static int snapshot(Activity activity, int shot) throws IOException {
        Stands.settle(500);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(SCREENS, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
        return shot;
    }

    /**
     * Returns silently when the source is not a directory. Files.walk yields a directory before
     * its contents, so each target folder exists before its files are copied. Existing files are
     * replaced, and files found only in the target are kept.
     */
    static void copy(Path from, Path to) {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reverse order puts a directory's longer child paths before the directory itself, so files
     * are deleted before the folders that hold them. A failed delete is ignored.
     */
    static void deleteTree(Path root) throws IOException {
        if (Files.exists(root)) {
            try (Stream<Path> paths = Files.walk(root)) {
                paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }
}
