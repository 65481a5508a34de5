/*
 * Adds nothing to AndroidViewModel; it only passes the Application through, which getApplication()
 * later returns.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The application-wide view model, created once when the app starts.
 */
public class AppViewModel extends AndroidViewModel {

    public AppViewModel(@NonNull Application application) {
        super(application);
    }
}
