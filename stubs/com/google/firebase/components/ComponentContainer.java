// Stand-in for com.google.firebase.components.ComponentContainer (firebase-components, an AAR),
// the argument type of ComponentFactory.create.
package com.google.firebase.components;

public interface ComponentContainer {
}
