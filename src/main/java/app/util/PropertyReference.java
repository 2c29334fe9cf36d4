package app.util;

import kotlin.jvm.internal.PropertyReference0;

/**
 * The shrinker's name for Kotlin's bound property reference ({@code receiver::property}): a subclass gives get()
 * from {@link #receiver}; name and signature are the property's.
 */
public abstract class PropertyReference extends PropertyReference0 {
    public PropertyReference(Object receiver, String name, String signature) {
        super(receiver, receiver.getClass(), name, signature, 0);
    }
}
