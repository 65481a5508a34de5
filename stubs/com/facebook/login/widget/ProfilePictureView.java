// Stand-in for Facebook Login's ProfilePictureView (com.facebook.android:facebook-login, an AAR):
// only the type that the dead ProfilePictureListener holds.
package com.facebook.login.widget;

public class ProfilePictureView {
}
