package flags;

/** The debug switch: off in this build, so config keys are read without the debug prefix. */
public final class Flags {
    public static boolean enabled = false;
}
