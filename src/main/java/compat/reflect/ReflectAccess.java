package compat.reflect;

import java.lang.reflect.AccessibleObject;

import platform.RuntimeVersion;

public abstract class ReflectAccess {
  // Picks the implementation by the runtime's major version.
  public static final ReflectAccess INSTANCE = RuntimeVersion.major < 9 ? new LegacyReflectAccess() : new ModernReflectAccess();

  public abstract void grantAccess(AccessibleObject target);
}
