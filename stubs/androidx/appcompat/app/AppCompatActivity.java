// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat, an AAR): the app calls no
// AppCompat-only member, so it is the ComponentActivity stand-in under this name.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
}
