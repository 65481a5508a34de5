// Stand-in for com.google.firebase.components.ComponentFactory (firebase-components, an AAR),
// which the unreferenced leftover imagecapture/ImageCaptureComponent implements.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
