// Stand-in for Facebook Login's LoginButton (com.facebook.android:facebook-login, an AAR): only the
// static field that the dead PlaceholderCallback reads, under the name it uses.
package com.facebook.login.widget;

public class LoginButton {
    public static int tytvnnyty;
}
