// Stand-in for androidx.lifecycle.AndroidViewModel (lifecycle-viewmodel, an AAR): a ViewModel that
// holds the Application.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    /**
     * Returns a plain Application here; the AndroidX getApplication is generic and casts to
     * whatever Application type the caller asks for.
     */
    public Application getApplication() {
        return application;
    }
}
