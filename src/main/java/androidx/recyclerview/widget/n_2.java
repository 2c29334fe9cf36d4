package androidx.recyclerview.widget;

/** The shrinker's outline of a string build: {@code sb.append(i).append(c).toString()}. */
public final class n_2 {
    public static String b(StringBuilder sb, int i, char c) {
        return sb.append(i).append(c).toString();
    }
}
