/*
 * Base for serializable callable references that keep a receiver, owner class, name, signature and
 * top-level flag, set once by the constructor. Subclasses provide createReflected, and
 * computeReflected turns the owner class into a declaration container, or null when there is no
 * owner class. NoReceiver is a serializable singleton.
 */
package app.reflect;

import java.io.Serializable;

import kotlin.SinceKotlin;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KCallable;

public abstract class CallableRef implements KCallable, Serializable {
      /**
       * Transient, so serialization skips it and a deserialized reference holds null here.
       */
      public transient KCallable reflected;
      @SinceKotlin(
            version = "1.4"
      ) public final Class ownerClass;
      
      @SinceKotlin(
            version = "1.1"
      ) public final Object receiver;
      @SinceKotlin(
            version = "1.4"
      ) public final String name;
      @SinceKotlin(
            version = "1.4"
      ) public final String signature;
      @SinceKotlin(
            version = "1.4"
      ) public final boolean isTopLevel;
      
      public abstract KCallable createReflected();
      
      // Top-level callables belong to a package, all others to a class
      public final ClassBasedDeclarationContainer computeReflected() {
            // Class owners go through ReflectionHolder.createKotlinClass; package references use
            // an empty module name.
            return this.ownerClass == null ? null : (this.isTopLevel ? new PackageReference(this.ownerClass, "") : ReflectionHolder.createKotlinClass(this.ownerClass));
      }
      
      @SinceKotlin(
            version = "1.4"
      ) public CallableRef(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
            super();
            // Arguments are stored as given, with no null checks.
            this.receiver = receiver;
            this.ownerClass = ownerClass;
            this.name = name;
            this.signature = signature;
            this.isTopLevel = isTopLevel;
      }
      
      @SinceKotlin(
            version = "1.2"
      ) public static final class NoReceiver implements Serializable {
            public static final NoReceiver INSTANCE;
            
            static {
                  NoReceiver instance = new NoReceiver();
                  INSTANCE = instance;
            }
            
            // Keeps the singleton after deserialization
            private Object readResolve() {
                  return INSTANCE;
            }
      }
}
