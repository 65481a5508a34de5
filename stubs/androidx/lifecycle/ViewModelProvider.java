// Stand-in for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel, an AAR): only the
// application-wide AndroidViewModelFactory that the app uses.
package androidx.lifecycle;

import android.app.Application;

public class ViewModelProvider {
    public static class AndroidViewModelFactory {
        private static AndroidViewModelFactory instance;
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        public static AndroidViewModelFactory getInstance(Application application) {
            if (instance == null) {
                instance = new AndroidViewModelFactory(application);
            }
            return instance;
        }

        /** Builds the model through its (Application) constructor, else its no-argument one. */
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                    return modelClass.getConstructor(Application.class).newInstance(application);
                }
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
